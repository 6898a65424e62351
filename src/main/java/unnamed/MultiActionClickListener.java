/*
 * Single click listener whose actionType picks how the stored target is cast and handled: dismiss,
 * dialog button dispatch, cancel on outside touch, picker mode toggle, time-picker selection or
 * collapse of a toolbar's expanded item. Any actionType outside 0 to 4 takes the toolbar path.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.timepicker.TimePickerView;

import org.linphone.R;

public final class MultiActionClickListener implements View.OnClickListener {
  public final int actionType;

  public final Object target;

  public MultiActionClickListener(int actionType, Object target) {
    this.actionType = actionType;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    int actionType = this.actionType;
    ExpandableMenuItem expandedItem = null;
    Message message = null;
    Object target = this.target;
    switch (actionType) {
      case 0: {
        ((Dismissable) target).dismiss();
        return;
      }
      case 1: {
        DialogController controller = (DialogController) target;
        Message positiveMessage;
        // Sends a copy of the Message stored for the clicked button. A button without a message,
        // or a view that matches no button, sends nothing, but the handler message with what 1
        // below is sent in every case.
        if (view == controller.buttonPositive && (positiveMessage = controller.buttonPositiveMessage) != null) {
          message = Message.obtain(positiveMessage);
        } else {
          Message negativeMessage;
          if (view == controller.buttonNegative && (negativeMessage = controller.buttonNegativeMessage) != null) {
            message = Message.obtain(negativeMessage);
          } else if (view == controller.buttonNeutral) {
            Message neutralMessage = controller.buttonNeutralMessage;
            if (neutralMessage != null) {
              message = Message.obtain(neutralMessage);
            }
          }
        }
        if (message != null) {
          message.sendToTarget();
        }

        controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
        return;
      }
      case 2: {
        CancelableDialog dialog = (CancelableDialog) target;
        if (dialog.cancelable && dialog.isShowing()) {
          // The theme's windowCloseOnTouchOutside is read once, defaulting to true, and is cached
          // with a flag so later clicks skip the lookup.
          if (!dialog.canceledOnTouchOutsideSet) {
            TypedArray array = dialog.getContext()
                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
            dialog.canceledOnTouchOutside = array.getBoolean(0, true);
            array.recycle();
            dialog.canceledOnTouchOutsideSet = true;
          }

          if (dialog.canceledOnTouchOutside) {
            dialog.cancel();
          }
        }

        return;
      }
      case 3: {
        ModeSwitchingPicker picker = (ModeSwitchingPicker) target;
        int mode = picker.mode;
        // Toggles mode 2 to 1 and mode 1 to 2. Any other mode is kept, yet the toggle view is
        // still refreshed.
        if (mode == 2) {
          picker.setMode(1);
        } else if (mode == 1) {
          picker.setMode(2);
        }

        picker.updateModeToggle(picker.modeToggle);
        return;
      }
      case 4: {
        TimePickerController controller = ((TimePickerView) target).onSelectionChangeListener;
        if (controller != null) {
          // Passes the view's selection_type tag, together with true, to the listener; nothing
          // happens when no listener is set.
          controller.onSelectionChanged((Integer) view.getTag(R.id.selection_type), true);
        }

        return;
      }
      default: {
        // Collapses the action view only when the presenter and an expanded item both exist.
        ExpandedMenuPresenter presenter = ((Toolbar) target).mExpandedMenuPresenter;
        if (presenter != null) {
          expandedItem = presenter.currentExpandedItem;
        }

        if (expandedItem != null) {
          expandedItem.collapseActionView();
        }

        return;
      }
    }
  }
}
