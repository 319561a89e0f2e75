// Stand-in for the app's registration server, on localhost: keeps each device and answers with its notice.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Start: DeviceServer [Title Message Actions Data]; with no arguments it answers {}. */
public final class DeviceServer {
    public static final int PORT = 18080;
    public final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final JsonObject notice = new JsonObject();

    public DeviceServer(int port, String... notice) throws IOException {
        String[] keys = {"Title", "Message", "Actions", "Data"};
        for (int i = 0; i < notice.length && i < keys.length; i++) {
            this.notice.addProperty(keys[i], notice[i]);
        }
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/api/SetDevice", this::setDevice);
        http.start();
    }

    private void setDevice(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject device = JsonParser.parseString(body).getAsJsonObject();
        devices.put(device.has("DeviceID") ? device.get("DeviceID").getAsString() : "", device);
        System.out.println("SetDevice " + device);
        byte[] reply = notice.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new DeviceServer(PORT, args);
        System.out.println("DeviceServer on http://localhost:" + PORT + "/api/SetDevice");
    }
}
