/*
 * Builds a list holding one DefaultServiceProvider once, at class load; an exception thrown while
 * creating the provider or its iterator is rethrown as ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders {
   public static final List providers;

   static {
      Iterator iterator;
      try {
         iterator = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
      providers = SequenceUtils.toList(SequenceUtils.asSequence(iterator));
   }
}
