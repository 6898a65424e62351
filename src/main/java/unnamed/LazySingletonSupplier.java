/*
 * Supplies one SuppliedObject per supplier. The holder receives the object at construction, and
 * get returns that same instance on every call made through INSTANCE.
 */
package unnamed;

public final class LazySingletonSupplier implements ObjectSupplier {
    public static final LazySingletonSupplier INSTANCE = new LazySingletonSupplier();
    public final ValueHolder lazy = new ValueHolder(new SuppliedObject());

    public LazySingletonSupplier() {
    }

    @Override
    public final Object get() {
        return (SuppliedObject) this.lazy.value;
    }
}
