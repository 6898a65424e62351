/*
 * Abstract data-binding holder for a contact form: it keeps the avatar image, a title and a
 * subtitle label and four text inputs from the inflated view, plus the view model and click
 * listener that concrete subclasses store through the abstract setters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ContactEditBinding extends DataBindingBase {
    public View.OnClickListener clickListener;
    public FormViewModel viewModel;
    public final ImageView avatarImage;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatTextView titleLabel;
    public final AppCompatEditText domainInput;
    public final AppCompatEditText usernameInput;
    public final AppCompatEditText passwordInput;
    public final AppCompatEditText displayNameInput;

    /**
     * Inputs arrive as username, password, domain, then display name; since all four share one
     * type, swapping two still compiles, so callers must keep this order.
     */
    public ContactEditBinding(BindingComponent component, View view, ImageView avatarImageView, 
            AppCompatEditText usernameField, AppCompatEditText passwordField, AppCompatEditText domainField, 
            AppCompatEditText displayNameField, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(6, view, component);
        this.avatarImage = avatarImageView;
        this.usernameInput = usernameField;
        this.passwordInput = passwordField;
        this.domainInput = domainField;
        this.displayNameInput = displayNameField;
        this.titleLabel = titleView;
        this.subtitleLabel = subtitleView;
    }

    public abstract void setViewModel(FormViewModel viewModel);
    public abstract void setClickListener(View.OnClickListener listener);

    public static final int NO_VALUE = 0;
}
