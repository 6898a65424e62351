/*
 * ValueFactory that creates state holders on demand. Every branch of create, cases 0 to 28 and the
 * default, builds a new ObservableValue, so the kind given to the constructor does not change the
 * type returned. Each call yields a fresh instance, and no instance is cached or shared between
 * calls.
 */
package unnamed;

public final class MutableStateFactory implements ValueFactory {

   /**
    * Fixed at construction and read on every create call.
    */
   public final int kind;


   public MutableStateFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object create() {
      // Kinds outside 0 to 28, negative ones included, reach the default branch, which also
      // returns a new ObservableValue.
      switch(this.kind) {
      case 0:
         return new ObservableValue();
      case 1:
         return new ObservableValue();
      case 2:
         return new ObservableValue();
      case 3:
         return new ObservableValue();
      case 4:
         return new ObservableValue();
      case 5:
         return new ObservableValue();
      case 6:
         return new ObservableValue();
      case 7:
         return new ObservableValue();
      case 8:
         return new ObservableValue();
      case 9:
         return new ObservableValue();
      case 10:
         return new ObservableValue();
      case 11:
         return new ObservableValue();
      case 12:
         return new ObservableValue();
      case 13:
         return new ObservableValue();
      case 14:
         return new ObservableValue();
      case 15:
         return new ObservableValue();
      case 16:
         return new ObservableValue();
      case 17:
         return new ObservableValue();
      case 18:
         return new ObservableValue();
      case 19:
         return new ObservableValue();
      case 20:
         return new ObservableValue();
      case 21:
         return new ObservableValue();
      case 22:
         return new ObservableValue();
      case 23:
         return new ObservableValue();
      case 24:
         return new ObservableValue();
      case 25:
         return new ObservableValue();
      case 26:
         return new ObservableValue();
      case 27:
         return new ObservableValue();
      case 28:
         return new ObservableValue();
      default:
         return new ObservableValue();
      }
   }
}
