/*
 * Binds only to the loopback address; port 0 takes a free port that port() reports, and main falls
 * back to 8080. A GET path is normalized and must stay under the given folder and name a regular
 * file, otherwise it gets 404.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

/**
 * Stand-in for the app's update and ping server, which cannot be had here. GET serves the files of
 * the folder it is given (latest-android.json and the APK it names), 404 for a missing one; POST
 * /daily-ping appends the request body as one line to pings.jsonl in that folder.
 *
 * Start: java stubs/server/UpdateServer.java FOLDER [PORT], then run the app with
 * -Dupdate.base=http://127.0.0.1:PORT/
 */
public final class UpdateServer {
    private final HttpServer server;
    private final Path folder;

    public UpdateServer(Path folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public UpdateServer start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        if ("POST".equals(exchange.getRequestMethod()) && name.equals("daily-ping")) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            Files.write(folder.resolve("pings.jsonl"), (new String(body, StandardCharsets.UTF_8) + "\n")
                .getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            respond(exchange, 204, null);
            return;
        }
        Path file = folder.resolve(name).normalize();
        if (!"GET".equals(exchange.getRequestMethod()) || !file.startsWith(folder) || !Files.isRegularFile(file)) {
            respond(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type",
            name.endsWith(".json") ? "application/json" : "application/vnd.android.package-archive");
        respond(exchange, 200, Files.readAllBytes(file));
    }

    private static void respond(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        Path folder = Path.of(args[0]).toAbsolutePath().normalize();
        UpdateServer server = new UpdateServer(folder, args.length > 1 ? Integer.parseInt(args[1]) : 8080).start();
        System.out.println("Serving " + folder + " on http://127.0.0.1:" + server.port() + "/");
    }
}
