/*
 * Abstract base that hands the fixed arguments zero and null to SuspendBlock.
 */
package unnamed;

public abstract class BaseViewModel extends SuspendBlock implements Invocable {
   protected BaseViewModel() {
      super(0, null);
   }
}
