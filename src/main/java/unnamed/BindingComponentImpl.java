/*
 * Empty BindingComponent implementation that declares no fields or methods.
 */
package unnamed;

public final class BindingComponentImpl implements BindingComponent {}
