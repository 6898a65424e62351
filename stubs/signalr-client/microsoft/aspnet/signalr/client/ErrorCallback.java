/*
 * Stand-in for the SignalR 2 Java client, which no registry serves: it holds only what this app
 * calls and hands each call on to signalr4j (com.github.signalr4j.client), the same client.
 */
package microsoft.aspnet.signalr.client;

public interface ErrorCallback extends com.github.signalr4j.client.ErrorCallback {
}
