/*
 * Runs on a worker thread to produce one value and hand it back through a shared AtomicReference.
 * Modes 0 to 4 read a typed configuration flag for the host's app ID, store it in the reference
 * and call notify while holding the reference's monitor, which wakes a thread waiting on that
 * monitor. Higher modes build a service request and enqueue a RemoteCallTask that is given the
 * same reference.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiterRunnable implements Runnable {
    /**
     * Selects the work done in run. 0 reads a string flag, 1 a long, 2 an int, 3 a double and 4 a
     * boolean. 5 makes a remote call carrying the saved bundle, and any other value makes a remote
     * call with an SGTM client request.
     */
    public final int mode;
    public final ScopedTaskOwner owner;
    /**
     * Shared with the waiting thread, and also used as the monitor for the wait/notify handoff.
     */
    public final AtomicReference result;

    /**
     * Every mode takes the same path here. result is assigned before requireNonNull rejects a null
     * owner, so a null owner throws before the object is complete.
     */
    public ResultWaiterRunnable(ScopedTaskOwner owner, AtomicReference result, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
            default:
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
        }
    }

    /**
     * Boolean-flag counterpart of the blocks in run, used by mode 4.
     */
    private final void publishResult() {
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            try {
                AppHost appHost = (AppHost) this.owner.host;
                atomicReference.set(appHost.config.getBooleanFlag(appHost.identity().getAppId(), ConfigParams.BOOLEAN_FLAG));
            } finally {
                // Called in finally so the waiter is woken even if reading the flag throws. notify
                // is legal here only because this thread holds the reference's monitor.
                this.result.notify();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                AtomicReference atomicReference = this.result;
                synchronized (atomicReference) {
                    try {
                        AppHost appHost = (AppHost) this.owner.host;
                        // Each typed read follows the same pattern: set the reference while
                        // locked, then notify in finally.
                        atomicReference.set(appHost.config.getStringFlag(appHost.identity().getAppId(), ConfigParams.STRING_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            }
            case 1: {
                AtomicReference atomicReference2 = this.result;
                synchronized (atomicReference2) {
                    try {
                        AppHost appHost2 = (AppHost) this.owner.host;
                        atomicReference2.set(appHost2.config.getLongFlag(appHost2.identity().getAppId(), ConfigParams.LONG_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            }
            case 2: {
                AtomicReference atomicReference3 = this.result;
                synchronized (atomicReference3) {
                    try {
                        AppHost appHost3 = (AppHost) this.owner.host;
                        atomicReference3.set(appHost3.config.getIntFlag(appHost3.identity().getAppId(), ConfigParams.INT_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            }
            case 3: {
                AtomicReference atomicReference4 = this.result;
                synchronized (atomicReference4) {
                    try {
                        AppHost appHost4 = (AppHost) this.owner.host;
                        atomicReference4.set(appHost4.config.getDoubleFlag(appHost4.identity().getAppId(), ConfigParams.DOUBLE_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            }
            case 4:
                publishResult();
                return;
            case 5: {
                TaskOwner taskOwner = this.owner;
                StoredState stateStore = ((AppHost) taskOwner.host).stateStore;
                // Initialization is ensured before the saved parameters are read into a Bundle.
                AppHost.ensureInitialized(stateStore);
                Bundle bundle = stateStore.savedParams.readBundle();
                RemoteServiceClient client = ((AppHost) taskOwner.host).remoteService();
                AtomicReference reference = this.result;
                // Both checks run before the request is built and enqueued.
                client.assertWorkerThread();
                client.assertInitialized();
                ServiceRequest request = client.buildRequest(false);
                // Unlike modes 0 to 4, this mode neither sets nor notifies the reference itself.
                // It only passes the reference to the enqueued task, along with kind 11.
                client.enqueue(new RemoteCallTask(client, reference, request, bundle, 11));
                return;
            }
            default: {
                RemoteServiceClient client = ((AppHost) this.owner.host).remoteService();
                ClientRequest clientRequest = ClientRequest.of(ClientKind.SGTM_CLIENT);
                AtomicReference reference = this.result;
                client.assertWorkerThread();
                client.assertInitialized();
                ServiceRequest request = client.buildRequest(false);
                // Same sequence as mode 5, but it passes the client request and kind 12 instead of
                // a bundle.
                client.enqueue(new RemoteCallTask(client, reference, request, clientRequest, 12));
                return;
            }
        }
    }

    /**
     * Stores all three values without the null check done by the other constructor; the boolean is
     * not used.
     */
    public ResultWaiterRunnable(ScopedTaskOwner owner, AtomicReference result, int i, boolean remaining) {
        this.mode = i;
        this.owner = owner;
        this.result = result;
    }
}
