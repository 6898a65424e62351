/*
 * Handles clicks for several controls of a conversation screen, choosing the behavior from the
 * action number given at construction and acting on the fragment it holds. Depending on that
 * number it opens a popup menu under the menu button, launches a file, media or camera picker
 * through the fragment's launchers, toggles the emoji picker or voice recording, shows one of two
 * information dialogs, or goes back. Launch failures in the picker and camera actions are logged
 * and the click ends there. Shown dialogs are stored in the fragment's currentDialog.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.linphone.R;
import org.linphone.core.tools.Log;
import org.linphone.ui.main.chat.fragment.ConversationFragment;

public final class ConversationClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 7 each pick one action and any other value goes back.
     */
    public final int action;
    public final ConversationFragment fragment;

    public ConversationClickListener(ConversationFragment conversationFragment, int i) {
        this.action = i;
        this.fragment = conversationFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ConversationFragment conversationFragment = this.fragment;
        switch (i) {
            case 0:
                // The menu layout is inflated with no parent and wrapped in a focusable popup
                // (last constructor argument true), anchored below the menu button.
                ImageView imageView = conversationFragment.getBinding().menuButton;
                DataBindingBase binding = BindingInflater.inflate(LayoutInflater.from(conversationFragment.requireContext()), R.layout.chat_conversation_popup_menu, null);
                ConversationPopupMenuBinding popupMenuBinding = (ConversationPopupMenuBinding) binding;
                PopupWindow popupWindow = new PopupWindow(popupMenuBinding.root, -2, -2, true);
                // Each flag is compared with Boolean.TRUE, so a null value shows the menu as if
                // that flag were false.
                popupMenuBinding.setIsExpanded(ObjectHelpers.areEqual(conversationFragment.getViewModel().isExpanded.getValue(), Boolean.TRUE));
                popupMenuBinding.setIsAutoTranslateVisible(ObjectHelpers.areEqual(conversationFragment.getViewModel().isAutoTranslateVisible.getValue(), Boolean.TRUE));
                popupMenuBinding.setIsMuted(ObjectHelpers.areEqual(conversationFragment.getViewModel().isMuted.getValue(), Boolean.TRUE));
                popupMenuBinding.setIsAutoTranslateEnabled(ObjectHelpers.areEqual(conversationFragment.getViewModel().isAutoTranslateEnabled.getValue(), Boolean.TRUE));
                // Every item listener gets the fragment, the same popup window and an index from 0
                // to 7, so one listener class serves all eight menu items.
                popupMenuBinding.setTitleClickListener(new MenuItemClickListener(conversationFragment, popupWindow, 0));
                popupMenuBinding.setMoreClickListener(new MenuItemClickListener(conversationFragment, popupWindow, 1));
                popupMenuBinding.setDisableClickListener(new MenuItemClickListener(conversationFragment, popupWindow, 2));
                popupMenuBinding.setAutoClickListener(new MenuItemClickListener(conversationFragment, popupWindow, 3));
                popupMenuBinding.setCollapseClickListener(new MenuItemClickListener(conversationFragment, popupWindow, 4));
                popupMenuBinding.setMediaClickListener(new MenuItemClickListener(conversationFragment, popupWindow, 5));
                popupMenuBinding.setCloseClickListener(new MenuItemClickListener(conversationFragment, popupWindow, 6));
                popupMenuBinding.setRetryClickListener(new MenuItemClickListener(conversationFragment, popupWindow, 7));
                popupWindow.setElevation(20.0f);
                popupWindow.showAsDropDown(imageView, 0, 0, 80);
                return;
            case 1:
                Log.i("[Conversation Fragment] Opening file picker");
                try {
                    conversationFragment.filePickerLauncher.launch(new String[]{"*/*"});
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e(KotlinHelpers.withCause("[Conversation Fragment] Failed to start file picker: ", e));
                    return;
                }
            case 2:
                Log.i("[Conversation Fragment] Opening media picker");
                try {
                    ResultLauncher mediaPickerLauncher = conversationFragment.mediaPickerLauncher;
                    ImageAndVideoType mediaType = ImageAndVideoType.INSTANCE;
                    VisualMediaRequest request = new VisualMediaRequest();
                    request.mediaType = mediaType;
                    mediaPickerLauncher.launch(request);
                    return;
                } catch (ActivityNotFoundException e2) {
                    Log.e(KotlinHelpers.withCause("[Conversation Fragment] Failed to start media picker: ", e2));
                    return;
                }
            case 3:
                // A result other than 0 is treated as permission not granted: the permission is
                // requested and this click does not open the camera.
                if (BindingAdapters.checkPermission(conversationFragment.requireContext(), "android.permission.CAMERA") != 0) {
                    Log.w("[Conversation Fragment] Asking for CAMERA permission");
                    conversationFragment.cameraPermissionLauncher.launch("android.permission.CAMERA");
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                Calendar instance = Calendar.getInstance(TimeZone.getDefault());
                instance.setTimeInMillis(currentTimeMillis);
                // The name is the current local time formatted as yyyyMMdd_HHmmss plus .jpg, so
                // pictures taken in different seconds get different names.
                String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(instance.getTime());
                String concat = format.concat(".jpg");
                Log.i(KotlinHelpers.join("[Conversation Fragment] Opening camera to take a picture, will be stored in file [", concat, "]"));
                File file = FileUtils.createFile(14, concat, false, false);
                try {
                    // The camera app is given a content URI from the app's FileProvider authority,
                    // while the absolute path is kept on the send-message view model; any
                    // exception in this block is logged and the click ends.
                    Uri uri = FileProvider.getUriForFile(conversationFragment.requireContext(), conversationFragment.requireContext().getString(R.string.file_provider), file);
                    SendMessageViewModel messageViewModel = conversationFragment.getSendMessageViewModel();
                    String absolutePath = file.getAbsolutePath();
                    // The path is saved before the launch, so it is already set when the camera is
                    // started.
                    messageViewModel.pendingImageCapturePath = absolutePath;
                    conversationFragment.cameraLauncher.launch(uri);
                    return;
                } catch (Exception e3) {
                    Log.e(KotlinHelpers.withException("[Conversation Fragment] Failed to get public URI for file in which to store captured image: ", e3));
                    return;
                }
            case 4:
                conversationFragment.toggleEmojiPicker();
                return;
            case 5:
                conversationFragment.toggleVoiceRecording();
                return;
            case 6:
                // Each dialog is shown with its class name as fragment tag and kept in
                // currentDialog, replacing any dialog stored there.
                EndToEndEncryptionDetailsDialogFragment encryptionDialog = new EndToEndEncryptionDetailsDialogFragment(0);
                encryptionDialog.show(conversationFragment.requireActivity().getSupportFragmentManager(), "EndToEndEncryptionDetailsDialogFragment");
                conversationFragment.currentDialog = encryptionDialog;
                return;
            case 7:
                UnsafeConversationDisabledDetailsDialogFragment unsafeDialog = new UnsafeConversationDisabledDetailsDialogFragment(0);
                unsafeDialog.show(conversationFragment.requireActivity().getSupportFragmentManager(), "UnsafeConversationDisabledDetailsDialogFragment");
                conversationFragment.currentDialog = unsafeDialog;
                return;
            default:
                // Any action number outside 0 to 7 falls through to goBack.
                conversationFragment.goBack();
                return;
        }
    }
}
