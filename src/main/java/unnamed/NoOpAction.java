/*
 * An action whose run returns at once without doing anything.
 */
package unnamed;

public final class NoOpAction extends BaseAction {

    @Override
    public final void run() {
        // No operation
    }
}
