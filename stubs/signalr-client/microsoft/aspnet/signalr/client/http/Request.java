/*
 * Stand-in for the SignalR 2 Java client, which no registry serves: it holds only what this app
 * calls and hands each call on to signalr4j (com.github.signalr4j.client), the same client.
 */
package microsoft.aspnet.signalr.client.http;

/**
 * A request about to be sent, as a Credentials sees it.
 */
public class Request {
    private final com.github.signalr4j.client.http.Request request;

    public Request(com.github.signalr4j.client.http.Request request) {
        this.request = request;
    }

    public void addHeader(String name, String value) {
        request.addHeader(name, value);
    }
}
