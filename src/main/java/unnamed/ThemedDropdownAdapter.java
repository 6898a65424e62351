/*
 * Array adapter for dropdown entries that highlights the row whose text equals the dropdown's
 * current text. updateColors derives, from the config's selectedRippleColor and selectedItemColor,
 * a ripple colour for the pressed state and a tint list for the highlight. The constructor calls
 * it once, so later config changes need another call. getView gives the matching row a colour
 * background, wrapped in a ripple when a ripple colour exists, and clears the background of other
 * text rows.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;

public final class ThemedDropdownAdapter extends ArrayAdapter {
    public ColorStateList checkedTint;
    public ColorStateList rippleColor;
    public final DropdownConfig dropdownSettings;

    public ThemedDropdownAdapter(DropdownConfig complexDropDown, Context context,
                                 int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
        this.dropdownSettings = complexDropDown;
        this.updateColors();
    }

    public final void updateColors() {
        ColorStateList colorstatelist = this.dropdownSettings.selectedRippleColor;
        ColorStateList tintList = null;
        ColorStateList colorstatelist2;
        if (colorstatelist != null) {
            int[] pressedState = {android.R.attr.state_pressed};
            // Pressed maps to the config's pressed colour; every other state maps to 0, fully
            // transparent.
            colorstatelist2 = new ColorStateList(
                    new int[][]{pressedState, new int[0]},
                    new int[]{colorstatelist.getColorForState(pressedState, 0), 0});
        } else {
            colorstatelist2 = null;
        }
        this.rippleColor = colorstatelist2;
        // The tint list is built only when both a non-zero item colour and a ripple list exist;
        // otherwise checkedTint is null.
        if (this.dropdownSettings.selectedItemColor != 0 && this.dropdownSettings.selectedRippleColor != null) {
            int[] hoveredState = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int[] selectedState = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int selectedColor = this.dropdownSettings.selectedRippleColor.getColorForState(selectedState, 0);
            int hoverColor = this.dropdownSettings.selectedRippleColor.getColorForState(hoveredState, 0);
            // Each state's ripple colour is layered over the item colour. Entries are matched in
            // order, so selected wins over hovered and the empty set falls back to the plain item
            // colour.
            int hColor = ColorUtils.compositeColors(selectedColor, this.dropdownSettings.selectedItemColor);
            int hColor2 = ColorUtils.compositeColors(hoverColor, this.dropdownSettings.selectedItemColor);
            int selected = this.dropdownSettings.selectedItemColor;
            tintList = new ColorStateList(
                    new int[][]{selectedState, hoveredState, new int[0]},
                    new int[]{hColor, hColor2, selected});
        }
        this.checkedTint = tintList;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Drawable background;
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Rows are compared to the dropdown text exactly, and an item colour of 0 turns
            // highlighting off; rows that are not TextViews are returned untouched.
            if (this.dropdownSettings.getText().toString().contentEquals(textView.getText()) &&
                    this.dropdownSettings.selectedItemColor != 0) {
                background = new ColorDrawable(this.dropdownSettings.selectedItemColor);
                if (this.rippleColor != null) {
                    background.setTintList(this.checkedTint);
                    RippleDrawable rippleDrawable = new RippleDrawable(this.rippleColor, background, null);
                    FocusRingDrawable focusRingD = FocusRingDrawable.f(getContext(), rippleDrawable, null);

                    if (focusRingD != null) {
                        focusRingD.z.x = this.dropdownSettings.stateSet;
                    }
                    background = rippleDrawable;
                }
            } else {
                background = null;
            }
            // Setting null on non-matching rows removes any highlight left on a recycled view.
            textView.setBackground(background);
        }
        return view;
    }
}
