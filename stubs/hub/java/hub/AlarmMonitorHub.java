/*
 * Stand-in for the alarm monitor hub server, which can't be had here. It speaks enough of the
 * SignalR 2 protocol (server-sent events) for the app's client and does the hub's work on the
 * alarms it holds: the starting ones from stubs/hub/alarms.json, plus those added and cancelled
 * through its admin requests. It serves the control images from stubs/hub/images.
 */
package hub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Endpoints under /LvMonitor: signalr/negotiate, connect, reconnect, send and abort for the hub
 * EMSHistoryHub; content/images/control/FILE; and the admin requests POST admin/add (body: an
 * alarm's JSON with its DeviceId) and POST admin/cancel?id=N.
 */
public class AlarmMonitorHub {
    public static final String HUB = "EMSHistoryHub";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final long KEEP_ALIVE_SECONDS = 5;

    private final Path dir;
    private final HttpServer server;
    private final ScheduledExecutorService keepAlive = Executors.newSingleThreadScheduledExecutor();
    private final List<JsonObject> active = new ArrayList<>();
    private final List<JsonObject> history = new ArrayList<>();
    /** The open event streams, by connection token. */
    private final Map<String, OutputStream> streams = new LinkedHashMap<>();
    private final List<String> sentMessages = new ArrayList<>();
    private int nextId = 1;
    private int messageId;
    private int connects;

    /**
     * Loads the starting alarms from DIR/alarms.json and listens on 127.0.0.1:PORT (0: any free
     * port).
     */
    public AlarmMonitorHub(int port, Path dir) throws IOException {
        this.dir = dir;
        JsonObject alarms = JsonParser.parseString(Files.readString(dir.resolve("alarms.json"))).getAsJsonObject();
        for (JsonElement alarm : alarms.getAsJsonArray("active")) {
            active.add(withId(alarm.getAsJsonObject()));
        }
        for (JsonElement alarm : alarms.getAsJsonArray("history")) {
            history.add(withId(alarm.getAsJsonObject()));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/LvMonitor/", this::handle);
        server.start();
        keepAlive.scheduleAtFixedRate(() -> broadcast("{}"), KEEP_ALIVE_SECONDS, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS);
    }

    public static void main(String[] args) throws IOException {
        AlarmMonitorHub hub = new AlarmMonitorHub(args.length > 0 ? Integer.parseInt(args[0]) : 8088, Paths.get("stubs/hub"));
        System.out.println("Alarm monitor hub stand-in at " + hub.url());
    }

    /** The URL that the app's setting takes, ending in /signalr. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/LvMonitor/signalr";
    }

    /** The messages that clients sent through the hub's Send method. */
    public synchronized List<String> sentMessages() {
        return new ArrayList<>(sentMessages);
    }

    /** How many event streams clients opened, by connect or reconnect. */
    public synchronized int connects() {
        return connects;
    }

    /** Ends every client's connection the way a SignalR server does: {"D":1} on its stream. */
    public synchronized void disconnectClients() {
        broadcast("{\"D\":1}");
        for (OutputStream stream : streams.values()) {
            close(stream);
        }
        streams.clear();
    }

    /** Disconnects the clients, then stops listening. */
    public void stop() {
        keepAlive.shutdownNow();
        disconnectClients();
        server.stop(0);
    }

    /** Stops as the hub's process ends: the event streams break off without {"D":1}. */
    public void kill() {
        keepAlive.shutdownNow();
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/LvMonitor/".length());
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        try {
            if (path.equals("signalr/negotiate")) {
                reply(exchange, 200, negotiate());
            } else if (path.equals("signalr/connect") || path.equals("signalr/reconnect")) {
                // In this stub any connectionToken opens a stream, even a missing one, whereas a
                // SignalR server rejects a token it did not issue.
                openStream(exchange, query.get("connectionToken"));
            } else if (path.equals("signalr/send")) {
                reply(exchange, 200, invoke(form(body(exchange)).get("data")));
            } else if (path.equals("signalr/abort")) {
                synchronized (this) {
                    close(streams.remove(query.get("connectionToken")));
                }
                reply(exchange, 200, "");
            } else if (path.startsWith("content/images/control/")) {
                Path image = dir.resolve("images").resolve(Paths.get(path).getFileName());
                if (Files.isRegularFile(image)) {
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                    reply(exchange, 200, Files.readAllBytes(image));
                } else {
                    reply(exchange, 404, "no such image");
                }
            } else if (path.equals("admin/add") && exchange.getRequestMethod().equals("POST")) {
                reply(exchange, 200, addAlarm(JsonParser.parseString(body(exchange)).getAsJsonObject()));
            } else if (path.equals("admin/cancel") && exchange.getRequestMethod().equals("POST")) {
                String cancelled = cancelAlarm(Integer.parseInt(query.get("id")));
                reply(exchange, cancelled != null ? 200 : 404, cancelled != null ? cancelled : "no such active alarm");
            } else {
                reply(exchange, 404, "not found");
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, String.valueOf(e));
        }
    }

    private synchronized String negotiate() {
        JsonObject reply = new JsonObject();
        reply.addProperty("Url", "/LvMonitor/signalr");
        reply.addProperty("ConnectionToken", UUID.randomUUID().toString());
        reply.addProperty("ConnectionId", UUID.randomUUID().toString());
        reply.addProperty("KeepAliveTimeout", 20.0);
        reply.addProperty("DisconnectTimeout", 30.0);
        reply.addProperty("TryWebSockets", false);
        reply.addProperty("ProtocolVersion", "1.3");
        reply.addProperty("TransportConnectTimeout", 5.0);
        return reply.toString();
    }

    private void openStream(HttpExchange exchange, String token) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        exchange.sendResponseHeaders(200, 0);
        OutputStream stream = exchange.getResponseBody();
        synchronized (this) {
            connects++;
            close(streams.put(token, stream));
            write(stream, "initialized");
            // A reconnect's messageId is ignored, and the stream starts at the hub's current id,
            // so pushes made while a client was away are never sent again; SignalR would replay
            // them from its message buffer.
            write(stream, "{\"C\":\"d-" + messageId + "\",\"S\":1,\"M\":[]}");
        }
    }

    /** Runs one hub invocation, {"I","H","M","A"}, and returns its reply. */
    private String invoke(String data) {
        JsonObject call = JsonParser.parseString(data).getAsJsonObject();
        JsonObject reply = new JsonObject();
        reply.add("I", call.get("I"));
        String method = call.get("M").getAsString();
        JsonArray args = call.getAsJsonArray("A");
        if (!HUB.equalsIgnoreCase(call.get("H").getAsString())) {
            reply.addProperty("E", "There is no hub " + call.get("H").getAsString());
        } else if (method.equalsIgnoreCase("getMonitorAlarmDevice")) {
            reply.addProperty("R", alarmsOf(active, args.get(0).getAsString()));
        } else if (method.equalsIgnoreCase("getHistoryDevice")) {
            reply.addProperty("R", alarmsOf(history, args.get(0).getAsString()));
        } else if (method.equalsIgnoreCase("Send")) {
            synchronized (this) {
                sentMessages.add(args.get(0).getAsString());
            }
            System.out.println("Send: " + args.get(0).getAsString());
        } else {
            reply.addProperty("E", "There is no method " + method);
        }
        return reply.toString();
    }

    /**
     * The given device's alarms, as a string holding a JSON array. An active alarm's DateDif is
     * the minutes since it went on.
     */
    private synchronized String alarmsOf(List<JsonObject> alarms, String deviceId) {
        JsonArray result = new JsonArray();
        for (JsonObject alarm : alarms) {
            if (alarm.get("DeviceId").getAsString().equals(deviceId)) {
                if (alarms == active) {
                    alarm.addProperty("DateDif", minutesSince(alarm.get("DateOn").getAsString(), LocalDateTime.now()));
                }
                result.add(alarm);
            }
        }
        return result.toString();
    }

    private String addAlarm(JsonObject alarm) {
        if (!alarm.has("DeviceId")) {
            throw new IllegalArgumentException("an alarm needs its DeviceId");
        }
        if (!alarm.has("DateOn")) {
            alarm.addProperty("DateOn", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DATE));
        }
        synchronized (this) {
            active.add(withId(alarm));
        }
        push("SendMonitorAlarm");
        return alarm.toString();
    }

    /** Moves an active alarm to the history, with DateOff now and DateDif its minutes. */
    private String cancelAlarm(int id) {
        JsonObject alarm = null;
        synchronized (this) {
            for (JsonObject candidate : active) {
                if (candidate.get("Id").getAsInt() == id) {
                    alarm = candidate;
                }
            }
            if (alarm == null) {
                return null;
            }
            LocalDateTime off = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
            alarm.addProperty("DateOff", off.format(DATE));
            alarm.addProperty("DateDif", minutesSince(alarm.get("DateOn").getAsString(), off));
            active.remove(alarm);
            history.add(alarm);
        }
        push("SendHistoryAlarm");
        return alarm.toString();
    }

    private static long minutesSince(String dateOn, LocalDateTime then) {
        return Duration.between(LocalDateTime.parse(dateOn, DATE), then).toMinutes();
    }

    private synchronized JsonObject withId(JsonObject alarm) {
        if (alarm.has("Id")) {
            nextId = Math.max(nextId, alarm.get("Id").getAsInt() + 1);
        } else {
            alarm.addProperty("Id", nextId++);
        }
        return alarm;
    }

    /** Calls a client method of the hub on every connected client. */
    private synchronized void push(String clientMethod) {
        JsonObject call = new JsonObject();
        call.addProperty("H", HUB);
        call.addProperty("M", clientMethod);
        call.add("A", new JsonArray());
        JsonObject message = new JsonObject();
        message.addProperty("C", "d-" + (++messageId));
        JsonArray messages = new JsonArray();
        messages.add(call);
        message.add("M", messages);
        broadcast(message.toString());
    }

    private synchronized void broadcast(String data) {
        for (OutputStream stream : new ArrayList<>(streams.values())) {
            write(stream, data);
        }
    }

    private void write(OutputStream stream, String data) {
        try {
            stream.write(("data: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
            stream.flush();
        } catch (IOException e) {
            streams.values().remove(stream);
        }
    }

    private static void close(OutputStream stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // the client has gone already
        }
    }

    private static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        reply(exchange, status, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
