/*
 * Lets a ScopeContext be closed with try-with-resources: close looks up the context's JOB element
 * and cancels it with no cause, and does nothing when there is no job. getHolder returns the
 * context given at construction, which must not be null.
 */
package unnamed;

import java.util.Objects;

public final class ResourceHandle implements AutoCloseable, ContextScope {
    public final ScopeContext holder;

    public ResourceHandle(ScopeContext scopeContext) {
        Objects.requireNonNull(scopeContext);
        this.holder = scopeContext;
    }

    @Override
    public final void close() {
        CancellableJob job = (CancellableJob) this.holder.getElement(ContextKey.JOB);
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final ScopeContext getHolder() {
        return this.holder;
    }
}
