/*
 * Validates by taking the worker of the MeasurementHost host, making sure it is initialized, and
 * then calling its validate.
 */
package unnamed;

public abstract class BaseOwnerHandler extends HostComponent {

   @Override
   public final void validate() {
      WorkerComponent worker = ((MeasurementHost)this.host).worker;
      MeasurementHost.ensureInitialized(worker);
      worker.validate();
   }

   public BaseOwnerHandler(MeasurementHost host) {
      super(host);
   }
}
