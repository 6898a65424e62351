/*
 * Stand-in for the SignalR 2 Java client, which no registry serves: it holds only what this app
 * calls and hands each call on to signalr4j (com.github.signalr4j.client), the same client.
 */
package microsoft.aspnet.signalr.client.hubs;

import com.github.signalr4j.client.SignalRFuture;

public class HubProxy {
    private final com.github.signalr4j.client.hubs.HubProxy proxy;

    HubProxy(com.github.signalr4j.client.hubs.HubProxy proxy) {
        this.proxy = proxy;
    }

    public SignalRFuture<Void> invoke(String method, Object... args) {
        return proxy.invoke(method, args);
    }

    public <E> SignalRFuture<E> invoke(Class<E> resultClass, String method, Object... args) {
        return proxy.invoke(resultClass, method, args);
    }
}
