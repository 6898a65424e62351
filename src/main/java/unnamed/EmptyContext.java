/*
 * Singleton context with no elements that serves as its own key; lookups, combining and key
 * removal are handed to ContextElements helpers, and fold applies the operation exactly once, with
 * this instance as the only element.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class EmptyContext implements ContextElement, ContextKey
{
  public static final EmptyContext INSTANCE = new EmptyContext();

  @Override
  public final ContextElement get(@NonNull ContextKey key)
  {
    return ContextElements.get(this, key);
  }

  @Override
  public final Object fold(Object initial, @NonNull BinaryOperation operation)
  {
    return operation.apply(initial, this);
  }

  @NonNull
  @Override
  public final ExecutionContext plus(@NonNull ExecutionContext context)
  {
    return ContextElements.plus(this, context);
  }

  @NonNull
  @Override
  public final ExecutionContext minusKey(@NonNull ContextKey key)
  {
    return ContextElements.minusKey(this, key);
  }

  @NonNull
  @Override
  public final ContextKey getKey()
  {
    return this;
  }
}
