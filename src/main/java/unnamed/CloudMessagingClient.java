/*
 * Binds to the Google Play services cloud messaging service. It supplies the service descriptor,
 * the start action, a minimum APK version of 261200000 and the feature list that the ServiceClient
 * base class needs, and it turns the bound IBinder into a service interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CloudMessagingClient extends ServiceClient {

   @Override
   public final ApiFeature[] getFeatures() {
      return BindingAdapters.cloudMessagingFeatures;
   }

   @Override
   public final int getMinApkVersion() {
      return 261200000;
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.cloudmessaging.service.START";
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
         // A local binder that is already a CloudMessagingServiceProxy is returned as is, and any
         // other binder is wrapped in a new proxy.
         return (IInterface)(local instanceof CloudMessagingServiceProxy?(CloudMessagingServiceProxy)local:new CloudMessagingServiceProxy(binder));
      }
   }

   public CloudMessagingClient(Context context, Looper looper, int id, ClientConfig config, ConnectionCallback connectionCallback, FailureCallback failureCallback) {
      super(context, looper, id, config, connectionCallback, failureCallback);
   }
}
