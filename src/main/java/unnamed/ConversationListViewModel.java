/*
 * Keeps the observable list of conversations for the default account, or for the first account
 * when none is default, and reacts to new chat rooms, text filtering and requests to open a
 * one-to-one conversation. Work that touches the core is posted to the core context. Results reach
 * observers through postValue on conversations, on loading and on the lazily created
 * createdConversation event. onChatRoomCreated, filterConversations and reorderConversations build
 * a fresh ArrayList instead of editing the list already posted. startConversation picks an
 * encrypted or a basic backend from the account settings, and reuses an existing matching room
 * before creating a new one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.linphone.LinphoneApplication;
import org.linphone.R;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.ChatParams;
import org.linphone.core.ChatRoom;
import org.linphone.core.Conference;
import org.linphone.core.ConferenceParams;
import org.linphone.core.Core;
import org.linphone.core.Friend;
import org.linphone.core.MagicSearch;
import org.linphone.core.tools.Log;

public final class ConversationListViewModel extends ViewModelBase {
   /**
    * Holds the List of ConversationItem shown to observers; it is replaced as a whole through
    * postValue.
    */
   public final ObservableValue conversations = new ObservableValue();
   public final ObservableValue loading = new ObservableValue();
   /**
    * Lazily creates the ObservableValue that carries a ConsumableEvent with the identifier of the
    * conversation opened or created by startConversation.
    */
   public final LazyValue createdConversation$delegate;
   /**
    * Receives the sorted result of filterConversations when the filter is not empty, instead of
    * that result being posted to conversations.
    */
   public final ArrayList allConversations;
   /**
    * Created once from the core and reused for every asynchronous contact lookup made while
    * filtering.
    */
   public final MagicSearch magicSearch;
   public final CoreListener coreListener;
   public final ChatRoomListener chatRoomListener;
   public final AccountListener accountListener;
   public final RegistrationListener registrationListener;

   public ConversationListViewModel() {
      ObjectSupplier supplier = new ObjectSupplier(13);
      this.createdConversation$delegate = new LazyValue(supplier);
      this.allConversations = new ArrayList<>();
      AppComponent component = LinphoneApplication.appComponent;
      MagicSearch search = CoreManager.getContext().getCore().createMagicSearch();
      this.magicSearch = search;
      this.coreListener = new CoreListener(this, 1);
      this.chatRoomListener = new ChatRoomListener(this);
      this.accountListener = new AccountListener(this);
      this.registrationListener = new RegistrationListener(5, this);
      // Set before the initial core action is posted, so observers see loading from construction
      // on.
      this.loading.setValue(Boolean.TRUE);
      CoreManager.getContext().post(new CoreStateAction(this, 0));
   }

   /**
    * A new room joins the list only if every check passes: it belongs to the default account (or
    * the first account), it is not tied to a conference, it passes empty-room hiding, it is not
    * listed yet, and it matches the active filter.
    */
   public static final void onChatRoomCreated(ConversationListViewModel viewModel, ChatRoom room) {
      ObservableValue conversations = viewModel.conversations;
      String identifier = room.getIdentifier();
      Account account = room.getAccount();
      AppComponent component = LinphoneApplication.appComponent;
      // Falls back to the first configured account when no default is set; with no accounts at all
      // the room is rejected by the final log below.
      Account defaultAccount = StringUtils2.getDefaultAccount();
      if (defaultAccount == null) {
         Account[] accounts = StringUtils2.getAccounts();
         if (accounts.length == 0) {
            defaultAccount = null;
         } else {
            defaultAccount = accounts[0];
         }
      }

      if (defaultAccount != null && account != null && account.equals(defaultAccount)) {
         // Rooms carrying conference info are rejected even when they belong to the default
         // account.
         if (room.getConferenceInfo() != null) {
            Log.w(StringUtils2.concat("[Conversations List ViewModel] Chat room with identifier [", identifier, "] was created but not displaying it because it is related to a conference"));
            return;
         }

         // The hide setting counts as true when it is absent. Only rooms without history that are
         // one-to-one, or that lack the Conference capability, are hidden; an empty group room
         // with Conference but not OneToOne is still added.
         if (CoreManager.getContext().getCore().getConfig().getBool("misc", "hide_empty_chat_rooms", true)) {
            boolean oneToOne = room.hasCapability(ChatRoom.Capabilities.OneToOne.toInt());
            boolean conference = room.hasCapability(ChatRoom.Capabilities.Conference.toInt());
            if ((oneToOne || !conference) && room.getLastMessageInHistory() == null) {
               Log.w(StringUtils2.concat("[Conversations List ViewModel] Chat room with identifier [", identifier, "] is empty, not adding it to match Core setting"));
               return;
            }
         }

         List list = (List) conversations.getValue();
         if (list == null) {
            list = DefaultValues.EMPTY_LIST;
         }

         // Linear search for an item whose wrapped room has the same identifier; items without a
         // conversation compare as null, so they never match a non-null identifier.
         Iterator iterator = list.iterator();
         Object existing;
         ChatRoomWrapper model;
         do {
            if (!iterator.hasNext()) {
               existing = null;
               break;
            }

            existing = iterator.next();
            model = ((ConversationItem) existing).conversation;
         } while (!Intrinsics.areEqual(model != null ? model.chatRoom.getIdentifier() : null, identifier));

         if (existing != null) {
            Log.w(StringUtils2.concat("[Conversations List ViewModel] Created chat room with identifier [", identifier, "] is already in the list, skipping"));
            return;
         }

         // With an active filter the room is kept if the account's own filter returns it or
         // ChatRoomFilter matches it locally; otherwise the method returns without posting.
         if (viewModel.filter.length() > 0) {
            ChatRoom[] rooms = defaultAccount.filterChatRooms(viewModel.filter);
            int length = rooms.length;
            int index = 0;

            while (true) {
               if (index >= length) {
                  if (ChatRoomFilter.matches(room, viewModel.filter)) {
                     break;
                  }

                  return;
               }

               if (Intrinsics.areEqual(rooms[index], room)) {
                  break;
               }

               ++index;
            }
         }

         // The new room goes first, followed by the existing items, and the comparator sets the
         // final order; the previously posted list is not modified.
         ArrayList newList = new ArrayList<>();
         ChatRoomWrapper wrapper = new ChatRoomWrapper(room);
         newList.add(new ConversationItem(wrapper, null));
         newList.addAll(list);
         if (newList.size() > 1) {
            ListSorter.sortWith(newList, new ConversationComparator(viewModel, 0));
         }

         Log.i(StringUtils2.concat("[Conversations List ViewModel] Adding chat room with identifier [", identifier, "] to list"));
         conversations.postValue(newList);
         return;
      }

      // Reached when no account exists or when the room's account differs from the chosen one.
      Log.w(StringUtils2.concat("[Conversations List ViewModel] Chat room with identifier [", identifier, "] was created but not displaying it because it doesn't belong to currently default account"));
   }

   // Lower values sort first: top items, then pinned conversations, then the rest
   public static final int compareItems(ConversationListViewModel viewModel, ConversationItem item) {
      // Items flagged sortFirst return 0 before the pinned check, so such an item ranks 0 even
      // when it is pinned.
      if (item.sortFirst) {
         return 0;
      }

      ChatRoomWrapper model = item.conversation;
      if (model != null) {
         AppComponent component = LinphoneApplication.appComponent;
         AppComponent preferences = CoreManager.getPreferences();
         String id = model.id;
         // Pins are read from preferences on every comparison, so a change in pins takes effect on
         // the next sort.
         if (preferences.getPinnedConversations().contains(id)) {
            return 1;
         }
      }

      return 2;
   }

   /**
    * Creates a Friend through the core that holds only the address and its display name, and wraps
    * it in a ContactAvatar whose first argument is null.
    */
   public static ContactAvatar createFriendItem(Address address) {
      AppComponent component = LinphoneApplication.appComponent;
      Friend friend = CoreManager.getContext().getCore().createFriend();
      friend.setName(AddressUtils.getDisplayName(address));
      friend.setAddress(address);
      return new ContactAvatar(null, friend);
   }

   @Override
   public final void onStart() {
      super.onStart();
      AppComponent component = LinphoneApplication.appComponent;
      // Start and stop work runs on the core context, as CoreStateAction modes 1 and 2.
      CoreManager.getContext().post(new CoreStateAction(this, 1));
   }

   @Override
   public final void onStop() {
      AppComponent component = LinphoneApplication.appComponent;
      CoreManager.getContext().post(new CoreStateAction(this, 2));
   }

   /**
    * Rebuilds the list for filter; an empty string lists every room of the chosen account.
    */
   public final void filterConversations(String filter) {
      ObservableValue conversations = this.conversations;
      Iterable items = (List) conversations.getValue();
      List emptyList = DefaultValues.EMPTY_LIST;
      // destroy is called on each currently posted item before any new items are made.
      for (Iterator iterator = (items == null ? emptyList : items).iterator(); iterator.hasNext(); ) {
         ConversationItem item = (ConversationItem) iterator.next();
         item.destroy();
      }

      List list = (List) conversations.getValue();
      // Loading is raised here only when the current list is empty.
      boolean empty = (list != null ? list : emptyList).isEmpty();
      ObservableValue loading = this.loading;
      if (empty) {
         loading.postValue(Boolean.TRUE);
      }

      boolean emptyFilter;
      if (filter.length() == 0) {
         emptyFilter = true;
      } else {
         emptyFilter = false;
      }

      // A non-empty filter also starts an asynchronous contact search across all sources, limited
      // to the preferred domain and aggregated per Friend; this method does not read its results.
      if (!emptyFilter) {
         AppComponent component = LinphoneApplication.appComponent;
         String domain = CoreManager.getPreferences().getDomain();
         int sources = MagicSearch.Source.All.toInt();
         MagicSearch.Aggregation aggregation = MagicSearch.Aggregation.Friend;
         this.magicSearch.getContactsListAsync(filter, domain, sources, aggregation);
      }

      ArrayList newList = new ArrayList<>();
      AppComponent component = LinphoneApplication.appComponent;
      Account account = StringUtils2.getDefaultAccount();
      if (account == null) {
         Account[] accounts = StringUtils2.getAccounts();
         if (accounts.length == 0) {
            account = null;
         } else {
            account = accounts[0];
         }
      }

      List rooms;
      // Example: for filter "ann" with account rooms A, B and C, if the account filter returns C
      // and the local matcher accepts A, the result is [A, C] before sorting.
      if (filter.length() == 0) {
         ChatRoom[] chatRooms;
         if (account != null) {
            chatRooms = account.getChatRooms();
         } else {
            chatRooms = null;
         }

         rooms = ArrayUtils.toList(chatRooms == null ? new ChatRoom[0] : chatRooms);
      } else {
         ChatRoom[] filteredRooms;
         if (account != null) {
            filteredRooms = account.filterChatRooms(filter);
         } else {
            filteredRooms = null;
         }

         List filtered = ArrayUtils.toList(filteredRooms == null ? new ChatRoom[0] : filteredRooms);
         ChatRoom[] chatRooms;
         if (account != null) {
            chatRooms = account.getChatRooms();
         } else {
            chatRooms = null;
         }

         if (chatRooms == null) {
            chatRooms = new ChatRoom[0];
         }

         ArrayList localMatches = new ArrayList<>();
         int length = chatRooms.length;
         for (int index = 0; index < length; ++index) {
            ChatRoom room = chatRooms[index];
            // Rooms already returned by the account filter are skipped so that no room appears
            // twice.
            if (!filtered.contains(room)) {
               if (ChatRoomFilter.matches(room, filter)) {
                  localMatches.add(room);
               }
            }
         }

         // Rooms matched only by the local filter come before those the account matched
         rooms = ListUtils.plus(localMatches, filtered);
      }

      for (ChatRoom room : (List<ChatRoom>) rooms) {
         // A null element fails here with a NullPointerException.
         ChatRoomWrapper wrapper = new ChatRoomWrapper(Objects.requireNonNull(room));
         newList.add(new ConversationItem(wrapper, null));
      }

      if (newList.size() > 1) {
         ListSorter.sortWith(newList, new ConversationComparator(this, 1));
      }

      // Only the empty-filter result is posted directly; a filtered result goes into
      // allConversations while loading stays true.
      if (emptyFilter) {
         conversations.postValue(newList);
         return;
      }

      loading.postValue(Boolean.TRUE);
      ArrayList all = this.allConversations;
      all.clear();
      all.addAll(newList);
   }

   /**
    * Opens or creates a one-to-one chat with address for the core's default account, then posts
    * the room identifier as a ConsumableEvent through createdConversation.
    */
   public final void startConversation(Address address) {
      AppComponent component = LinphoneApplication.appComponent;
      Core core = CoreManager.getContext().getCore();
      Account defaultAccount = core.getDefaultAccount();
      // Unlike the list code, this method has no fallback to the first account; without a default
      // account nothing is posted, loading included.
      if (defaultAccount == null) {
         Log.e(StringUtils2.concat("[Conversations List ViewModel] No default account found, can't create conversation with [", address.asStringUriOnly(), "]!"));
         return;
      }

      Boolean isLoading = Boolean.TRUE;
      ObservableValue loading = this.loading;
      loading.postValue(isLoading);
      Core paramsCore = CoreManager.getContext().getCore();
      String missingAddress = null;
      // These params describe a non-group chat with the hidden subject, bound to the default
      // account; the same params are used both to search for an existing room and to create a new
      // one.
      ConferenceParams params = paramsCore.createConferenceParams(null);
      params.setChatEnabled(true);
      params.setGroupEnabled(false);
      String subject = CoreManager.getContext().context.getString(R.string.conversation_one_to_one_hidden_subject);
      params.setSubject(subject);
      params.setAccount(defaultAccount);
      ChatParams chatParams = params.getChatParams();
      if (chatParams == null) {
         return;
      }

      // Ephemeral messages are turned off for this conversation.
      chatParams.deactivateEphemeral();
      // When encryption is mandatory, the FlexisipChat backend with end-to-end security is used.
      if (defaultAccount.getParams().getInstantMessagingEncryptionMandatory()) {
         Log.i("[Conversations List ViewModel] Account is in secure mode, creating an E2E encrypted conversation");
         chatParams.setBackend(ChatRoom.Backend.FlexisipChat);
         params.setSecurityLevel(Conference.SecurityLevel.EndToEnd);
      } else if (!defaultAccount.getParams().getInstantMessagingEncryptionMandatory()) {
         if (core.isLimeX3DhEnabled()) {
            Account limeAccount = core.getDefaultAccount();
            AccountParams limeParams;
            String limeServerUrl;
            if (limeAccount != null && (limeParams = limeAccount.getParams()) != null) {
               limeServerUrl = limeParams.getLimeServerUrl();
            } else {
               limeServerUrl = null;
            }

            if (limeServerUrl != null) {
               Account factoryAccount = core.getDefaultAccount();
               AccountParams factoryParams;
               String conferenceFactoryUri;
               if (factoryAccount != null && (factoryParams = factoryAccount.getParams()) != null) {
                  conferenceFactoryUri = factoryParams.getConferenceFactoryUri();
               } else {
                  conferenceFactoryUri = null;
               }

               if (conferenceFactoryUri != null) {
                  Log.i("[Conversations List ViewModel] Account is in interop mode but LIME is available, creating an E2E encrypted conversation");
                  chatParams.setBackend(ChatRoom.Backend.FlexisipChat);
                  params.setSecurityLevel(Conference.SecurityLevel.EndToEnd);
               } else {
                  Log.i("[Conversations List ViewModel] Account is in interop mode but LIME isn't available, creating a SIP simple conversation");
                  chatParams.setBackend(ChatRoom.Backend.Basic);
                  params.setSecurityLevel(Conference.SecurityLevel.None);
               }
            } else {
               Log.i("[Conversations List ViewModel] Account is in interop mode but LIME isn't available, creating a SIP simple conversation");
               chatParams.setBackend(ChatRoom.Backend.Basic);
               params.setSecurityLevel(Conference.SecurityLevel.None);
            }
         } else {
            Log.i("[Conversations List ViewModel] Account is in interop mode but LIME isn't available, creating a SIP simple conversation");
            chatParams.setBackend(ChatRoom.Backend.Basic);
            params.setSecurityLevel(Conference.SecurityLevel.None);
         }
      } else if (core.isLimeX3DhEnabled()) {
         Account limeAccount = core.getDefaultAccount();
         AccountParams limeParams;
         String limeServerUrl;
         if (limeAccount != null && (limeParams = limeAccount.getParams()) != null) {
            limeServerUrl = limeParams.getLimeServerUrl();
         } else {
            limeServerUrl = null;
         }

         if (limeServerUrl != null) {
            Account factoryAccount = core.getDefaultAccount();
            AccountParams factoryParams;
            String conferenceFactoryUri;
            if (factoryAccount != null && (factoryParams = factoryAccount.getParams()) != null) {
               conferenceFactoryUri = factoryParams.getConferenceFactoryUri();
            } else {
               conferenceFactoryUri = null;
            }

            if (conferenceFactoryUri != null) {
               Log.i("[Conversations List ViewModel] Account is in secure mode, different domain but LIME is available, creating an E2E encrypted conversation");
               chatParams.setBackend(ChatRoom.Backend.FlexisipChat);
               params.setSecurityLevel(Conference.SecurityLevel.EndToEnd);
            } else {
               Log.i("[Conversations List ViewModel] Account is in secure mode, different domain, LIME unavailable, falling back to basic SIP conversation");
               chatParams.setBackend(ChatRoom.Backend.Basic);
               params.setSecurityLevel(Conference.SecurityLevel.None);
            }
         } else {
            Log.i("[Conversations List ViewModel] Account is in secure mode, different domain, LIME unavailable, falling back to basic SIP conversation");
            chatParams.setBackend(ChatRoom.Backend.Basic);
            params.setSecurityLevel(Conference.SecurityLevel.None);
         }
      } else {
         Log.i("[Conversations List ViewModel] Account is in secure mode, different domain, LIME unavailable, falling back to basic SIP conversation");
         chatParams.setBackend(ChatRoom.Backend.Basic);
         params.setSecurityLevel(Conference.SecurityLevel.None);
      }

      Address[] participants = {address};
      Address identityAddress = defaultAccount.getParams().getIdentityAddress();
      // The search uses the same params, the identity address and the single participant, so a
      // matching room is reused instead of duplicated.
      ChatRoom room = core.searchChatRoom(params, identityAddress, null, participants);
      LazyValue createdConversation = this.createdConversation$delegate;
      String emptyId = "";
      if (room == null) {
         Log.i(StringUtils2.concat("[Conversations List ViewModel] No existing 1-1 conversation between local account [", identityAddress != null ? identityAddress.asStringUriOnly() : missingAddress, "] and remote [", address.asStringUriOnly(), "] was found for given parameters, let's create it"));
         ChatRoom newRoom = core.createChatRoom(params, participants);
         if (newRoom != null) {
            // A FlexisipChat room is announced at once only if it is already in Created state;
            // otherwise chatRoomListener is attached and the method returns with loading still
            // true.
            if (chatParams.getBackend() == ChatRoom.Backend.FlexisipChat) {
               ChatRoom.State state = newRoom.getState();
               if (state == ChatRoom.State.Created) {
                  String identifier = newRoom.getIdentifier();
                  Log.i(StringUtils2.concat("[Conversations List ViewModel] 1-1 conversation [", identifier == null ? "" : identifier, "] has been created"));
                  loading.postValue(Boolean.FALSE);
                  String createdId;
                  ((ObservableValue) createdConversation.getValue()).postValue(new ConsumableEvent((createdId = newRoom.getIdentifier()) != null ? createdId : emptyId));
                  return;
               }

               Log.i("[Conversations List ViewModel] Conversation isn't in Created state yet (state is [" + state + "]), wait for it");
               newRoom.addListener(this.chatRoomListener);
               return;
            }

            // A Basic room is announced right after creation, without any state check.
            String identifier = newRoom.getIdentifier();
            Log.i(StringUtils2.concat("[Conversations List ViewModel] Conversation successfully created [", identifier == null ? "" : identifier, "]"));
            loading.postValue(Boolean.FALSE);
            String createdId;
            ((ObservableValue) createdConversation.getValue()).postValue(new ConsumableEvent((createdId = newRoom.getIdentifier()) != null ? createdId : emptyId));
            return;
         }

         // When createChatRoom returns null, loading is cleared and the failure toast is shown; no
         // event is posted.
         Log.e(StringUtils2.concat("[Conversations List ViewModel] Failed to create 1-1 conversation with [", address.asStringUriOnly(), "]!"));
         loading.postValue(Boolean.FALSE);
         showToast(R.string.conversation_failed_to_create_toast, R.drawable.warning_circle);
         return;
      }

      Log.w(StringUtils2.concat("[Conversations List ViewModel] A 1-1 conversation between local account [", identityAddress != null ? identityAddress.asStringUriOnly() : missingAddress, "] and remote [", address.asStringUriOnly(), "] for given parameters already exists!"));
      // An existing room clears loading and posts its identifier the same way as a newly created
      // room.
      loading.postValue(Boolean.FALSE);
      String identifier;
      ((ObservableValue) createdConversation.getValue()).postValue(new ConsumableEvent((identifier = room.getIdentifier()) != null ? identifier : emptyId));
   }

   /**
    * Re-sorts a copy of the posted list and posts that copy; it is skipped entirely while a filter
    * is active.
    */
   public final void reorderConversations() {
      if (this.filter.length() > 0) {
         Log.w("[Conversations List ViewModel] List filter isn't empty, do not re-order list");
         return;
      }

      Log.i("[Conversations List ViewModel] Re-ordering conversations");
      ArrayList list = new ArrayList<>();
      ObservableValue conversations = this.conversations;
      List current = (List) conversations.getValue();
      list.addAll(current == null ? DefaultValues.EMPTY_LIST : current);
      if (list.size() > 1) {
         // Two sorts run in turn, first OrderComparator and then ConversationComparator; the
         // second sort produces the final order.
         ListSorter.sortWith(list, new OrderComparator(2));
      }

      if (list.size() > 1) {
         ListSorter.sortWith(list, new ConversationComparator(this, 2));
      }

      conversations.postValue(list);
   }
}
