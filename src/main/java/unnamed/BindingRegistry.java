/*
 * Keeps a map of binding objects beside the base registry; unregistering a key removes its map
 * entry too.
 */
package unnamed;

import java.util.HashMap;

public final class BindingRegistry extends BindingRegistryBase {
   public final HashMap bindings = new HashMap();

   @Override
   public final BindingBase getBinding(Object obj) {
      return (BindingBase)this.bindings.get(obj);
   }

   @Override
   public final Object unregister(Object obj) {
      Object removed = super.unregister(obj);
      this.bindings.remove(obj);
      return removed;
   }
}
