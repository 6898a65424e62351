/*
 * Builds a bottom-sheet style dialog whose content is an inflated delete-menu binding, wiring the
 * cancelable flag and two click listeners into it. Both listeners are ca2 objects holding this
 * dialog, told apart only by the int 0 or 1. When the dialog is cancelled or dismissed, the
 * optional dismissCallback is invoked through b(). onDismiss also hands control to the base class
 * afterwards.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ChatMessageDeleteDialog extends ms {
	public final boolean isCancelable;
	public final di0 dismissCallback;
	public final ji0 positiveCallback;
	public final ji0 negativeCallback;

	public ChatMessageDeleteDialog(boolean isCancelable, di0 dismissCallback, ji0 positiveCallback, ji0 negativeCallback) {
		this.isCancelable = isCancelable;
		this.dismissCallback = dismissCallback;
		this.positiveCallback = positiveCallback;
		this.negativeCallback = negativeCallback;
	}

	@Override
	public final View D(LayoutInflater inflater, ViewGroup container) {
		LayoutInflater layoutInflater = m();
		
		// Inflation goes through m() rather than the inflater parameter, with a null parent, so
		// the view is not attached to container here.
		final ChatMessageDeleteMenuBinding binding = (ChatMessageDeleteMenuBinding) cq0.a(
			layoutInflater, org.linphone.R.layout.chat_message_delete_menu, null);
		
		binding.setCancelable(this.isCancelable);
		binding.setPositiveClickListener(new ca2(this, 0));
		binding.setNegativeClickListener(new ca2(this, 1));

		// The binding's d field is its root view, which the framework places into the dialog.
		View root = binding.d;
		return root;
	}

	@Override
	public final Dialog c0(Bundle savedInstanceState) {
		ls dialog = (ls) super.c0(savedInstanceState);
		
		dialog.f().O(3);
		
		return dialog;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		// dismissCallback may be null, so both cancel and dismiss check it before calling b().
		di0 listener = this.dismissCallback;
		if (listener != null)
			listener.b();
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		di0 listener = this.dismissCallback;
		if (listener != null)
			listener.b();
		
		// The base dismissal runs only after the callback has been notified.
		super.onDismiss(dialog);
	}
}
