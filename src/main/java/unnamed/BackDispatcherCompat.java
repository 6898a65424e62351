/*
 * Static helpers for the platform back-navigation dispatcher: they fetch an activity's dispatcher
 * and add or remove back callbacks on it.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherCompat {

   public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
      return activity.getOnBackInvokedDispatcher();
   }

   public static OnBackInvokedCallback registerBackCallback(Object dispatcher, BackEventHandler handler) {
      Objects.requireNonNull(handler);
      // The callback is returned so the caller can later pass the same object to
      // unregisterBackCallback.
      OnBackInvokedCallback callback = new BackCallbackAdapter(0, handler);
      BackCallbacks.register((OnBackInvokedDispatcher)dispatcher, callback);
      return callback;
   }

   public static void unregisterBackCallback(Object dispatcher, Object callback) {
      // dispatcher is cast to OnBackInvokedDispatcher, so any other object throws
      // ClassCastException.
      OnBackInvokedCallback backCallback = BackCallbacks.asCallback(callback);
      ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback(backCallback);
   }
}
