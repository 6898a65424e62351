/*
 * Handles a conversation lookup for a conversation info screen in two stages chosen by mode. Mode
 * 0 receives a ConsumableEvent and consumes it with a new mode 1 callback that carries the same ID
 * and fragment. Any other mode receives a Boolean: true displays the conversation, false logs an
 * error, navigates back and shows a warning toast.
 */
package unnamed;

import org.linphone.R;
import org.linphone.core.tools.Log;
import org.linphone.ui.main.chat.fragment.ConversationInfoFragment;

public final class ConversationMatchCallback implements ActionCallback {
    public final int mode;
    public final String conversationId;
    public final ConversationInfoFragment fragment;

    public ConversationMatchCallback(int mode, String conversationId, ConversationInfoFragment fragment) {
        this.mode = mode;
        this.conversationId = conversationId;
        this.fragment = fragment;
    }

    @Override // unnamed.ActionCallback
    public final Object onResult(Object obj) {
        int mode = this.mode;
        UnitInstance unitInstance = UnitInstance.INSTANCE;
        ConversationInfoFragment conversationInfoFragment = this.fragment;
        String str = this.conversationId;
        switch (mode) {
            case 0:
                ((ConsumableEvent) obj).consume(new ConversationMatchCallback(1, str, conversationInfoFragment));
                return unitInstance;
            default:
                // In every mode other than 0, obj must be a Boolean; a null value throws
                // NullPointerException on unboxing.
                if ((Boolean) obj) {
                    Log.i(StringUtils2.surround("[Conversation Info Fragment] Found matching conversation with conversation ID [", str, "]"));
                    conversationInfoFragment.displayConversation();
                } else {
                    Log.e("[Conversation Info Fragment] Failed to find conversation, going back");
                    // Navigation happens before the toast is shown. requireActivity throws
                    // IllegalStateException if the fragment is no longer attached.
                    conversationInfoFragment.goBack();
                    String message = conversationInfoFragment.getString(R.string.conversation_to_display_no_found_toast);
                    // The cast requires the hosting activity to implement ToastHost, otherwise it
                    // throws ClassCastException.
                    ToastHost.showToast((ToastHost) conversationInfoFragment.requireActivity(), message, R.drawable.warning_circle);
                }
                return unitInstance;
        }
    }
}
