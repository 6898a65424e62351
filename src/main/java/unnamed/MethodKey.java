/*
 * Pairs an int index with a reflected Method to serve as a hash key, and makes the method
 * accessible at construction. Two keys with the same index and same-named methods are equal
 * whatever their parameter types.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
   public final int index;
   public final Method method;

   public MethodKey(int index, Method method) {
      this.index = index;
      this.method = method;
      method.setAccessible(true);
   }

   // Methods are compared by index and name only
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MethodKey) {
            MethodKey that = (MethodKey)other;
            if (this.index == that.index && this.method.getName().equals(that.method.getName())) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is index*31 plus the name's hash. For example, index 2 gives 62 plus the name
      // hash, using the same two fields as equals.
      int result = this.index * 31;
      result += this.method.getName().hashCode();
      return result;
   }
}
