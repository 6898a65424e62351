/*
 * Abstract data binding around a single image view; subclasses implement the setters that store
 * the click listener and content callback used by the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public abstract class ClickableImageBinding extends DataBindingBase {
    public static final int DEFAULT_ALPHA = 0;
    public View.OnClickListener clickListener;
    public ContentCallback contentCallback;
    public final ImageView imageView;

    public ClickableImageBinding(DataBindingComponent bindingComponent, View view, ImageView imageView) {
        super(1, view, bindingComponent);
        this.imageView = imageView;
    }

    public abstract void setOnClickListener(View.OnClickListener listener);

    public abstract void setContentCallback(ContentCallback contentCallback);
}
