/*
 * Lets the user pick a remote address to forward a message to and finds or creates the one-to-one
 * chat room for it through the Linphone core. createConversation builds conference parameters from
 * the default account's settings, chooses an end-to-end encrypted or basic SIP backend, then
 * reuses a matching room or creates a new one. Progress is reported through conversationLiveData,
 * true while preparing and false once a room is found, created or fails, and the room's identifier
 * is delivered as a one-shot event on getConversationEvent. A new encrypted room not yet in the
 * Created state gets chatRoomListener attached instead.
 */
package unnamed;

import org.linphone.R;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.ChatParams;
import org.linphone.core.ChatRoom;
import org.linphone.core.Conference;
import org.linphone.core.ConferenceParams;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;

public final class ForwardMessageViewModel extends SelectionViewModel {
    /**
     * Posted true once a default account is found and false when a room is found, created or
     * fails; it stays true while a new encrypted room waits for the Created state.
     */
    public final ObservableValue conversationLiveData = new ObservableValue();
    /**
     * Creates the conversation event holder only when getConversationEvent is first called.
     */
    public final LazyValue conversationLazy;
    /**
     * Listener added only to newly created encrypted rooms that have not reached the Created state
     * when createChatRoom returns.
     */
    public final ChatRoomStateListener chatRoomListener;

    public ForwardMessageViewModel() {
        MutableStateFactory tmp = new MutableStateFactory(20);
        this.conversationLazy = new LazyValue(tmp);
        this.chatRoomListener = new ChatRoomStateListener(this);
        this.multipleSelectionMode = false;
    }

    @Override
    public final void createConversation(Address remoteAddress) {
        ((ObservableValue)(this.operationStartedEvent.getValue())).post(new ConsumableEvent(Boolean.TRUE));

        CoreManager mgr = CoreManager.getInstance();
        Core core = mgr.getCore();
        // Only the default account is used, both as the conference account and as the source of
        // the local identity for the room search.
        Account defaultAccount = core.getDefaultAccount();
        
        // Without a default account the method only logs; conversationLiveData is not posted, but
        // the search-filter check at the end still runs.
        if (defaultAccount == null) {
            String address = remoteAddress.asStringUriOnly();
            String logMsg = StringUtils2.concat3("[Conversation Forward Message ViewModel] No default account found, can't create conversation with [", address, "]!");
            Log.e(logMsg);
        } else {
            BooleanLiveData showPreparingConversationLiveData = this.conversationLiveData;
            Boolean val = Boolean.TRUE;
            showPreparingConversationLiveData.post(val);
            
            Core core1 = CoreManager.getInstance().getCore();
            ConferenceParams params = core1.createConferenceParams((Conference)null);
            // getClass() throws NullPointerException when createConferenceParams returns null,
            // halting the method before any parameter is set; the same holds for the subject
            // string below.
            params.getClass();
            
            params.setChatEnabled(true);
            // Chat on and group off asks for a one-to-one room; its subject comes from a string
            // resource rather than user input.
            params.setGroupEnabled(false);
            mgr = CoreManager.getInstance();
            String subject = mgr.context.getString(R.string.conversation_one_to_one_hidden_subject);
            subject.getClass();
            
            params.setSubject(subject);
            params.setAccount(defaultAccount);
            
            ChatParams chatParams = params.getChatParams();
            // Backend selection, search and creation all depend on chat params; if they are null
            // the method goes straight to the search-filter check and conversationLiveData stays
            // true.
            if (chatParams != null) {
                // Ephemeral messages are turned off in the params used for both searching and
                // creating the room.
                chatParams.deactivateEphemeral();
                
                // Check account security mode
                boolean encryptionMandatory = defaultAccount.getParams().getInstantMessagingEncryptionMandatory();
                
                // An account that requires encryption gets the FlexisipChat backend with
                // end-to-end security, without checking LIME or server settings.
                if (encryptionMandatory) {
                    Log.i("[Conversation Forward Message ViewModel] Account is in secure mode & domain matches, creating an E2E encrypted conversation");
                    chatParams.setBackend(ChatRoom.Backend.FlexisipChat);
                    params.setSecurityLevel(Conference.SecurityLevel.EndToEnd);
                } else if (!defaultAccount.getParams().getInstantMessagingEncryptionMandatory()) {
                    // Otherwise encryption is used only if LIME X3DH is enabled on the core and
                    // the default account has both a LIME server URL and a conference factory URI;
                    // any missing piece falls back to Basic with security None. Example: LIME
                    // enabled and a LIME URL set but no factory URI gives Basic and None.
                    if (!core.isLimeX3DhEnabled()) {
                        Log.i("[Conversation Forward Message ViewModel] Account is in interop mode but LIME isn't available, creating a SIP simple conversation");
                        chatParams.setBackend(ChatRoom.Backend.Basic);
                        params.setSecurityLevel(Conference.SecurityLevel.None);
                    } else {
                        Account acc = core.getDefaultAccount();
                        String limeServerUrl = null;
                        // The default account is read again from the core here, and a null account
                        // or null params count the same as a missing URL.
                        if (acc != null) {
                            AccountParams accParams = acc.getParams();
                            if (accParams != null) limeServerUrl = accParams.getLimeServerUrl();
                        }
                        
                        if (limeServerUrl == null) {
                            Log.i("[Conversation Forward Message ViewModel] Account is in interop mode but LIME isn't available, creating a SIP simple conversation");
                            chatParams.setBackend(ChatRoom.Backend.Basic);
                            params.setSecurityLevel(Conference.SecurityLevel.None);
                        } else {
                            // Check conference factory
                            acc = core.getDefaultAccount();
                            String conferenceFactoryUri = null;
                            if (acc != null) {
                                AccountParams accParams = acc.getParams();
                                if (accParams != null) conferenceFactoryUri = accParams.getConferenceFactoryUri();
                            }
                            if (conferenceFactoryUri == null) {
                                Log.i("[Conversation Forward Message ViewModel] Account is in interop mode but LIME isn't available, creating a SIP simple conversation");
                                chatParams.setBackend(ChatRoom.Backend.Basic);
                                params.setSecurityLevel(Conference.SecurityLevel.None);
                            } else {
                                Log.i("[Conversation Forward Message ViewModel] Account is in interop mode but LIME is available, creating an E2E encrypted conversation");
                                chatParams.setBackend(ChatRoom.Backend.FlexisipChat);
                                params.setSecurityLevel(Conference.SecurityLevel.EndToEnd);
                            }
                        }
                    }
                } else if (!core.isLimeX3DhEnabled()) {
                    Log.i("[Conversation Forward Message ViewModel] Account is in secure mode, different domain, LIME unavailable, falling back to basic SIP conversation");
                    chatParams.setBackend(ChatRoom.Backend.Basic);
                    params.setSecurityLevel(Conference.SecurityLevel.None);
                } else {
                    Account acc = core.getDefaultAccount();
                    String limeServerUrl = null;
                    if (acc != null) {
                        AccountParams accParams = acc.getParams();
                        if (accParams != null) limeServerUrl = accParams.getLimeServerUrl();
                    }
                    
                    if (limeServerUrl == null) {
                        Log.i("[Conversation Forward Message ViewModel] Account is in secure mode, different domain, LIME unavailable, falling back to basic SIP conversation");
                        chatParams.setBackend(ChatRoom.Backend.Basic);
                        params.setSecurityLevel(Conference.SecurityLevel.None);
                    } else {
                        acc = core.getDefaultAccount();
                        String conferenceFactoryUri = null;
                        if (acc != null) {
                            AccountParams accParams = acc.getParams();
                            if (accParams != null) conferenceFactoryUri = accParams.getConferenceFactoryUri();
                        }
                        if (conferenceFactoryUri == null) {
                            Log.i("[Conversation Forward Message ViewModel] Account is in secure mode, different domain, LIME unavailable, falling back to basic SIP conversation");
                            chatParams.setBackend(ChatRoom.Backend.Basic);
                            params.setSecurityLevel(Conference.SecurityLevel.None);
                        } else {
                            Log.i("[Conversation Forward Message ViewModel] Account is in secure mode, different domain but LIME is available, creating an E2E encrypted conversation");
                            chatParams.setBackend(ChatRoom.Backend.FlexisipChat);
                            params.setSecurityLevel(Conference.SecurityLevel.EndToEnd);
                        }
                    }
                }
                
                // Search for existing room
                Address[] participants = {remoteAddress};
                Address identityAddress = defaultAccount.getParams().getIdentityAddress();
                // The participant array holds only the remote address and is reused for creation
                // below; the search is given the same params as that creation, with the account
                // identity as local address.
                ChatRoom existingRoom = core.searchChatRoom(params, identityAddress, null, participants);
                
                if (existingRoom == null) {
                    String local = identityAddress != null ? 
                        identityAddress.asStringUriOnly() : null;
                    String remote = remoteAddress.asStringUriOnly();
                    local = StringUtils2.concat5("[Conversation Forward Message ViewModel] No existing 1-1 conversation between local account [", local, "] and remote [", remote, "] was found for given parameters, let's create it");
                    Log.i(local);
                    ChatRoom createdRoom = core.createChatRoom(params, participants);
                    
                    if (createdRoom != null) {
                        ChatRoom.Backend backend = chatParams.getBackend();
                        // Encrypted rooms may still be setting up when createChatRoom returns, so
                        // only a room already in Created is reported now; otherwise
                        // chatRoomListener is attached and conversationLiveData stays true.
                        if (backend == ChatRoom.Backend.FlexisipChat) {
                            ChatRoom.State state = createdRoom.getState();
                            if (state == ChatRoom.State.Created) {
                                String identifier = createdRoom.getIdentifier();
                                if (identifier == null) identifier = "";
                                identifier = StringUtils2.concat3("[Conversation Forward Message ViewModel] 1-1 conversation [", identifier, "] has been created");
                                Log.i(identifier);
                                this.conversationLiveData.post(Boolean.FALSE);
                                String roomId = createdRoom.getIdentifier();
                                // A null identifier is delivered as an empty string, so observers
                                // always receive a non-null value; the other success paths do the
                                // same.
                                ConsumableEvent event = new ConsumableEvent(roomId == null ? "" : roomId);
                                this.getConversationEvent().post(event);
                            } else {
                                Log.i("[Conversation Forward Message ViewModel] Conversation isn't in Created state yet, wait for it");
                                createdRoom.addListener(this.chatRoomListener);
                            }
                        } else {
                            // Basic rooms are reported as soon as createChatRoom returns, with no
                            // state check.
                            String identifier = createdRoom.getIdentifier();
                            if (identifier == null) identifier = "";
                            identifier = StringUtils2.concat3("[Conversation Forward Message ViewModel] Conversation successfully created [", identifier, "]");
                            Log.i(identifier);
                            this.conversationLiveData.post(Boolean.FALSE);
                            String roomId = createdRoom.getIdentifier();
                            ConsumableEvent event = new ConsumableEvent(roomId == null ? "" : roomId);
                            this.getConversationEvent().post(event);
                        }
                    } else {
                        // A null room means creation failed: the preparing flag is cleared and a
                        // warning toast is shown, but no conversation event is posted.
                        String address = remoteAddress.asStringUriOnly();
                        String logMsg = StringUtils2.concat3("[Conversation Forward Message ViewModel] Failed to create 1-1 conversation with [", address, "]!");
                        Log.e(logMsg);
                        this.conversationLiveData.post(Boolean.FALSE);
                        this.showToast(R.string.conversation_failed_to_create_toast, R.drawable.warning_circle);
                    }
                } else {
                    // An existing match is logged as a warning and reported the same way as a new
                    // room, by clearing the preparing flag and posting its identifier.
                    String local = identityAddress != null ? 
                        identityAddress.asStringUriOnly() : null;
                    String remote = remoteAddress.asStringUriOnly();
                    local = StringUtils2.concat5("[Conversation Forward Message ViewModel] A 1-1 conversation between local account [", local, "] and remote [", remote, "] for given parameters already exists!");
                    Log.w(local);
                    this.conversationLiveData.post(Boolean.FALSE);
                    String identifier = existingRoom.getIdentifier();
                    if (identifier == null) identifier = "";
                    ConsumableEvent event = new ConsumableEvent(identifier);
                    this.getConversationEvent().post(event);
                }
            }
        }
        
        // Runs on every path, including the no-account case: when the search filter holds
        // non-empty text, a ForwardMessageTask with argument 1 is posted to the core thread.
        String text = (String)this.searchFilter.getValue();
        int len = text != null ? text.length() : 0;
        if (len > 0) {
            CoreManager.getInstance().postOnCoreThread(new ForwardMessageTask(this, 1));
        }
    }

    /**
     * Returns the lazily created holder whose events carry a room identifier for observers to
     * consume.
     */
    public final ObservableValue getConversationEvent() {
        return (ObservableValue)this.conversationLazy.getValue();
    }
}
