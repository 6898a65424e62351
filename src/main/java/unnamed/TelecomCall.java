/*
 * Adapts an Android telecom Call to the Call2 interface. The constructor captures fixed facts from
 * the call details, registers a CallCallback and posts the current state mapped through
 * toCallState. Control actions forward to the wrapped Call. Muting goes through the system in-call
 * service when its instance exists, and the requested value is posted either way.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telecom.Call;
import android.telecom.InCallService;
import android.telecom.VideoProfile;

import java.util.ArrayList;

import org.linphone.core.Address;
import org.linphone.core.tools.Log;
import org.linphone.telecom.SystemInCallService;

public final class TelecomCall implements Call2 {
   public long mutedState;
   public final Call call;
   public final ObservableValue state;
   public final ObservableValue stateLiveData;
   public final ObservableValue mutedStateSource;
   public final ObservableValue mutedLiveData;
   public final String callId;
   public final LazyValue remoteAddress$delegate;
   public final String remoteNumber;
   public final boolean videoEnabled;
   public final boolean outgoing;
   public final long startDate;
   public final ArrayList listeners;

   public TelecomCall(Call call) {
      this.call = call;
      this.state = new ObservableValue();
      this.stateLiveData = this.state;
      new ObservableValue();
      this.mutedStateSource = new ObservableValue();
      this.mutedLiveData = this.mutedStateSource;
      // The identifier is the decimal hash code of the wrapped Call.
      this.callId = String.valueOf(call.hashCode());
      BoundSupplier supplier = new BoundSupplier(14, this);
      this.remoteAddress$delegate = new LazyValue(supplier);
      Uri handle = call.getDetails().getHandle();
      String schemeSpecificPart;
      if (handle != null) {
         schemeSpecificPart = handle.getSchemeSpecificPart();
      } else {
         schemeSpecificPart = null;
      }

      // Example: a handle tel:+331234 yields +331234; a call with no handle gets an empty string.
      this.remoteNumber = schemeSpecificPart == null ? "" : schemeSpecificPart;
      this.videoEnabled = VideoProfile.isVideo(call.getDetails().getVideoState());
      // Call direction is only available from API 29. Earlier versions treat a call still in
      // STATE_DIALING at construction as outgoing.
      this.outgoing = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? call.getDetails().getCallDirection() == Call.Details.DIRECTION_OUTGOING
            : call.getState() == Call.STATE_DIALING;
      // Start date in whole seconds since the epoch, taken at construction.
      this.startDate = System.currentTimeMillis() / 1000L;
      this.listeners = new ArrayList<>();
      call.registerCallback(new CallCallback(this));
      // Publishes the call's state at construction, right after the callback is registered.
      this.stateLiveData.postValue(toCallState(call.getState()));
   }

   /**
    * CONNECTING, NEW and any unlisted value all map to Idle; DISCONNECTING maps to End and
    * DISCONNECTED maps to Released.
    */
   public static CallState toCallState(int telecomState) {
      CallState idle = CallState.Idle;
      switch (telecomState) {
      case Call.STATE_NEW:
         return idle;
      case Call.STATE_DIALING:
         return CallState.Outgoing;
      case Call.STATE_RINGING:
         return CallState.Incoming;
      case Call.STATE_HOLDING:
         return CallState.Paused;
      case Call.STATE_ACTIVE:
         return CallState.StreamsRunning;
      case Call.STATE_DISCONNECTED:
         return CallState.Released;
      case Call.STATE_CONNECTING:
         return idle;
      case Call.STATE_DISCONNECTING:
         return CallState.End;
      default:
         return idle;
      }
   }

   @Override
   public final void addListener(CallListener listener) {
      this.listeners.add(listener);
   }

   @Override
   public final String getRemoteNumber() {
      return this.remoteNumber;
   }

   @Override
   public final boolean isConference() {
      return false;
   }

   @Override
   public final ObservableValue getMutedState() {
      return this.mutedLiveData;
   }

   @Override
   public final void accept() {
      // Video state 0 is VideoProfile.STATE_AUDIO_ONLY, so the call is answered without video.
      this.call.answer(0);
   }

   @Override
   public final void hangUp() {
      this.call.disconnect();
   }

   @Override
   public final int getElapsedSeconds() {
      // mutedState is read as an elapsedRealtime baseline in milliseconds, and zero gives 0.
      // Example: a baseline of 10000 with now at 25500 gives 15, since the division truncates.
      if (this.mutedState == 0L) {
         return 0;
      }

      return (int) ((SystemClock.elapsedRealtime() - this.mutedState) / 1000L);
   }

   @Override
   public final String getId() {
      return this.callId;
   }

   @Override
   public final Address getRemoteAddress() {
      return (Address) this.remoteAddress$delegate.getValue();
   }

   @Override
   public final long getStartDate() {
      return this.startDate;
   }

   @Override
   public final ObservableValue getState() {
      return this.stateLiveData;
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
      this.call.hold();
   }

   @Override
   public final void resume() {
      this.call.unhold();
   }

   @Override
   public final void sendDtmf(char digit) {
      this.call.playDtmfTone(digit);
      // ReadyCallback mode 13 runs on the main looper 200 ms after the tone starts.
      new Handler(Looper.getMainLooper()).postDelayed(new ReadyCallback(13, this), 200L);
   }

   @Override
   public final void setMicrophoneMuted(boolean muted) {
      SystemInCallService service = SystemInCallService.instance;
      InCallService inCallService = SystemInCallService.instance;
      // With no service instance the mute request does not reach the system, but the muted value
      // below is still posted.
      if (inCallService != null) {
         Log.i("[System InCall Service] requestMute: " + muted);
         inCallService.setMuted(muted);
      }

      this.mutedStateSource.postValue(muted);
   }
}
