/*
 * Adapts a linphone Call to the Call2 interface. The constructor copies the call's id, remote
 * address and URI, video flag, direction and start date into final fields. It then attaches a
 * CallListenerAdapter to the call and posts the call's current state, converted by toCallState, to
 * the state observable. Pause, resume, DTMF and muting go straight to the wrapped call, and muting
 * also publishes its new value to muteState. listeners collects the CallEventListener objects
 * given to addListener.
 */
package unnamed;

import java.util.ArrayList;

import org.linphone.LinphoneApplication;
import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.CoreController;

public final class CallSession implements Call2 {

   public final Call call;
   public final ObservableValue stateSource;
   public final ObservableValue state;
   public final ObservableValue muteState;
   public final ObservableValue muteStateView;
   public final String callId;
   public final Address remoteAddress;
   public final String remoteUri;
   public final boolean videoEnabled;
   public final boolean outgoing;
   public final boolean active;
   public final long startDate;
   public final ArrayList listeners;


   // maps Call.State ordinals to CallState
   public static CallState toCallState(Call.State callState) {
      // The mapping depends on the declaration order of Call.State. Ordinal 7 gives Connected, 1
      // and 17 give Incoming, and 3 to 6 give Outgoing. Ordinals 0, 2, 12, 15, 16 and 18, and any
      // ordinal above 19, fall to Idle.
      int ordinal = callState.ordinal();
      CallState result;
      switch(ordinal) {
      case 1:
      case 17:
         result = CallState.Incoming;
         break;
      case 2:
      case 12:
      case 15:
      case 16:
      case 18:
      default:
         result = CallState.Idle;
         break;
      case 3:
      case 4:
      case 5:
      case 6:
         result = CallState.Outgoing;
         break;
      case 7:
         result = CallState.Connected;
         break;
      case 8:
         result = CallState.StreamsRunning;
         break;
      case 9:
         result = CallState.Pausing;
         break;
      case 10:
         result = CallState.Paused;
         break;
      case 11:
         result = CallState.Resuming;
         break;
      case 13:
         result = CallState.Error;
         break;
      case 14:
         result = CallState.End;
         break;
      case 19:
         result = CallState.Released;
      }

      return result;
   }

   @Override
   public final void addListener(CallEventListener listener) {
      this.listeners.add(listener);
   }

   @Override
   public final String getRemoteUri() {
      return this.remoteUri;
   }

   @Override
   public final boolean isActive() {
      return this.active;
   }

   @Override
   public final ObservableValue getMuteState() {
      // muteStateView is the same object as muteState, so its observers see every value posted by
      // setMicrophoneMuted.
      return this.muteStateView;
   }

   @Override
   public final void enableSpeaker() {
      SettingsHolder holder = LinphoneApplication.settingsHolder;
      CoreController controller = CoreManager.getController();
      // The call is handed to the core controller's updateCall with false as the second argument.
      controller.updateCall(this.call, false);
   }

   @Override
   public final void disableSpeaker() {
      SettingsHolder holder = LinphoneApplication.settingsHolder;
      CoreManager.getController();
      // Unlike enableSpeaker, this uses the static resetCall rather than a method of the
      // controller instance.
      CoreController.resetCall(this.call);
   }

   @Override
   public final int getDuration() {
      return this.call.getDuration();
   }

   @Override
   public final String getId() {
      return this.callId;
   }

   @Override
   public final Address getRemoteAddress() {
      return this.remoteAddress;
   }

   @Override
   public final long getStartDate() {
      return this.startDate;
   }

   @Override
   public final ObservableValue getState() {
      return this.state;
   }

   @Override
   public final boolean isOutgoing() {
      return this.outgoing;
   }

   @Override
   public final boolean isVideoEnabled() {
      return this.videoEnabled;
   }

   @Override
   public final void pause() {
      this.call.pause();
   }

   @Override
   public final void resume() {
      this.call.resume();
   }

   @Override
   public final void sendDtmf(char digit) {
      this.call.sendDtmf(digit);
   }

   @Override
   public final void setMicrophoneMuted(boolean muted) {
      this.call.setMicrophoneMuted(muted);
      // The new value is posted only after the call itself has been muted or unmuted.
      this.muteState.postValue(Boolean.valueOf(muted));
   }

   public CallSession(Call call) {
      this.call = call;
      this.stateSource = new ObservableValue();
      // state and stateSource refer to one observable.
      this.state = this.stateSource;
      new ObservableValue();
      this.muteState = new ObservableValue();
      this.muteStateView = this.muteState;
      String id = call.getCallLog().getCallId();
      if(id == null) {
         // A call log without an id yields an empty string, so callId is never null.
         id = "";
      }

      this.callId = id;
      this.remoteAddress = call.getRemoteAddress();
      String uri = call.getRemoteAddress().asStringUriOnly();
      // getClass() on a null URI throws NullPointerException, so construction fails rather than
      // storing a null remoteUri.
      uri.getClass();
      this.remoteUri = uri;
      this.videoEnabled = call.getCurrentParams().isVideoEnabled();
      this.outgoing = call.getDir() == Call.Dir.Outgoing;
      // active is fixed at true for the life of the object.
      this.active = true;
      this.startDate = call.getCallLog().getStartDate();
      this.listeners = new ArrayList();
      // The listener is attached before the initial state is posted.
      call.addListener(new CallListenerAdapter(this));
      Call.State callState = call.getState();
      // As with the URI, a null state throws here before toCallState is reached.
      callState.getClass();
      this.state.postValue(toCallState(callState));
   }
}
