/*
 * ServiceBase implementation that passes each overridden call unchanged to a ServiceImpl and
 * returns its result. It covers event logging, event ids, current screen name and class,
 * conditional properties, exposure begin and end, instance and app ids, and user properties. It
 * keeps no state apart from the delegate, so its behavior is entirely the delegate's.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ServiceDelegate extends ServiceBase {

   /**
    * Set once in the constructor with no null check, so a null delegate makes each forwarded call
    * throw NullPointerException.
    */
   public final ServiceImpl delegate;


   @Override
   public final String getCurrentName() {
      return this.delegate.getCurrentName();
   }

   @Override
   public final void logEvent(String origin, String name, Bundle params) {
      // origin, name and params reach the delegate as given, with no copying or checks here.
      this.delegate.logEvent(origin, name, params);
   }

   @Override
   public final long generateEventId() {
      // The id comes straight from the delegate; this class keeps no counter of its own.
      return this.delegate.generateEventId();
   }

   @Override
   public final String getCurrentClass() {
      return this.delegate.getCurrentClass();
   }

   @Override
   public final void setConditionalProperty(Bundle params) {
      this.delegate.setConditionalProperty(params);
   }

   @Override
   public final void beginExposure(String name) {
      this.delegate.beginExposure(name);
   }

   @Override
   public final void endExposure(String name) {
      this.delegate.endExposure(name);
   }

   @Override
   public final void clearConditionalProperty(String name, String origin, Bundle params) {
      this.delegate.clearConditionalProperty(name, origin, params);
   }

   @Override
   public final List getConditionalProperties(String origin, String prefix) {
      // The list is the delegate's own return value, passed back without filtering by origin or
      // prefix here.
      return this.delegate.getConditionalProperties(origin, prefix);
   }

   @Override
   public final int getMaxProperties(String origin) {
      return this.delegate.getMaxProperties(origin);
   }

   @Override
   public final String getInstanceId() {
      return this.delegate.getInstanceId();
   }

   @Override
   public final String getAppId() {
      return this.delegate.getAppId();
   }

   @Override
   public final Map getUserProperties(String origin, String prefix, boolean includeInternal) {
      // includeInternal is passed through, and the delegate alone decides what it filters.
      return this.delegate.getUserProperties(origin, prefix, includeInternal);
   }

   public ServiceDelegate(ServiceImpl delegate) {
      this.delegate = delegate;
   }
}
