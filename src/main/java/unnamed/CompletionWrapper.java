/*
 * Adapts a completion handler to the continuation and error-handler interfaces: invoke calls go
 * straight to the handler, a reported throwable makes the handler cancel, and the coroutine
 * context comes from the wrapped delegate.
 */
package unnamed;

public final class CompletionWrapper implements Continuation, CoroutineErrorHandler {
    public final Continuation delegate;
    public final CompletionHandler handler;

    public CompletionWrapper(Continuation continuation, CompletionHandler completionHandler) {
        this.handler = completionHandler;
        this.delegate = continuation;
    }

    @Override
    public final Object invoke(Frame frame, Object arg) {
        return this.handler.invoke(frame, arg);
    }

    @Override
    public final boolean onThrowable(Throwable th) {
        // The throwable itself is not passed on; cancel receives null and false, and its result is
        // returned.
        return this.handler.cancel(null, false);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final Object resumeWith(Object result) {
        throw null;
    }
}
