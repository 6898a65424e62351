/*
 * Abstract ConstraintLayout that also implements ViewContract; its constructor passes a null
 * context to the superclass.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewContract {

   public static final int DEFAULT_VALUE = 0;


   protected BaseConstraintLayout() {
      super(null);
   }
}
