/*
 * Finishes connecting a ServiceBinder's controller once a connection is handed over. Both modes
 * clear the binder's connecting flag under the binder's lock. Only if the controller is not yet
 * connected do they log, call ensureState, store the connection, call onConnected and then
 * processPending. Any mode other than 0 logs at debug level instead of verbose, and afterwards
 * shuts down and clears the controller's executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectionTask implements Runnable {
    public final int mode;
    public final ConnectionHandler connection;
    public final ServiceBinder owner;

    public ServiceConnectionTask(ServiceBinder owner, ConnectionHandler connection, int mode) {
        this.mode = mode;
        this.connection = connection;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ServiceBinder owner = this.owner;
                // Holding the binder's lock makes clearing the flag and updating the controller
                // one step for other code that locks the same binder.
                synchronized (owner) {
                    owner.connecting = false;
                    ServiceController controller = owner.controller;
                    if (!controller.isConnected()) {
                        ServiceLogger logger = ((ServiceHost) controller.host).logger;
                        ServiceHost.checkInitialized(logger);
                        logger.verbose.log("Connected to service");
                        ConnectionHandler connection = this.connection;
                        controller.ensureState();
                        // The connection is stored before onConnected and processPending run, so
                        // both see it in place.
                        controller.service = connection;
                        controller.onConnected();
                        controller.processPending();
                    }
                }
                return;
            }
            default: {
                ServiceBinder owner = this.owner;
                synchronized (owner) {
                    owner.connecting = false;
                    ServiceController controller = owner.controller;
                    if (!controller.isConnected()) {
                        ServiceLogger logger = ((ServiceHost) controller.host).logger;
                        ServiceHost.checkInitialized(logger);
                        logger.debug.log("Connected to remote service");
                        ConnectionHandler connection = this.connection;
                        controller.ensureState();
                        controller.service = connection;
                        controller.onConnected();
                        controller.processPending();
                    }
                }
                ServiceController remoteController = this.owner.controller;
                // This shutdown runs outside the lock; shutdownNow interrupts running tasks, and
                // the field is nulled so a later pass skips it.
                ExecutorService executor = remoteController.executor;
                if (executor != null) {
                    executor.shutdownNow();
                    remoteController.executor = null;
                }
                return;
            }
        }
    }
}
