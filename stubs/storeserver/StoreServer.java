/*
 * A small working replacement for the store server, which is not in the project and can't be had:
 * it serves store listings, the config links and the stores' files from a data folder
 * (stubs/store-data), on 127.0.0.1, with the JDK's com.sun.net.httpserver and the platform's org.json.
 *
 *   GET  /api/config                          config.json: {"home", "donate", "contact"}
 *   GET  /api/stores/{code}[?password=...]    stores/{code}.json as a listing; 404 for an unknown code
 *                                             or a missing / wrong password, 410 for a store marked
 *                                             "unavailable"
 *   GET  /files/{code}/{name}, HEAD           files/{code}/{name}, with Range (206, Content-Range)
 *
 * A store file holds the listing plus "password" (optional) and "unavailable" (optional); the
 * listing's files name their "file" and "image" inside files/{code}/, and are served as URLs back to
 * this server (built from the request's Host header).
 *
 * Run: java -cp CLASSES:ANDROID_ALL_JAR storeserver.StoreServer [port (0 = any free port)] [data folder]
 */
package storeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves store data from a data folder over HTTP on the loopback address, using the JDK's
 * HttpServer with a cached pool of daemon threads; start builds the server and then starts it, and
 * stop halts the server before shutting the pool down. Each request goes through handle, which
 * splits the path on slashes, routes GET and HEAD to the config, store or file senders, answers
 * anything else with a JSON error, and closes the exchange in a finally block. A store listing
 * loses its password and unavailable fields, gets its code added, and has each file name rewritten
 * into a URL under /files/ built from the request's Host header. Files are streamed in 8 KiB
 * chunks, and a single bytes range gives 206 with Content-Range, or 416 when the range starts past
 * the end.
 */
public final class StoreServer {

    private static final Pattern NAME = Pattern.compile("[A-Za-z0-9._-]+");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final File dataDir;
    private final HttpServer server;
    private final ExecutorService executor;

    private StoreServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "store-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) serving the given data folder. */
    public static StoreServer start(int port, File dataDir) throws IOException {
        StoreServer storeServer = new StoreServer(port, dataDir);
        storeServer.server.start();
        return storeServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL, ending with a slash: http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8321;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/store-data");
        StoreServer storeServer = start(port, dataDir);
        System.out.println("Store server at " + storeServer.url() + " serving " + dataDir.getAbsolutePath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String[] path = exchange.getRequestURI().getPath().split("/");
            boolean head = method.equals("HEAD");
            if (!head && !method.equals("GET")) {
                sendJson(exchange, 405, error("method not allowed"));
            } else if (path.length == 3 && path[1].equals("api") && path[2].equals("config")) {
                sendJson(exchange, 200, new String(Files.readAllBytes(new File(dataDir, "config.json").toPath()),
                        StandardCharsets.UTF_8));
            } else if (path.length == 4 && path[1].equals("api") && path[2].equals("stores")) {
                sendStore(exchange, path[3].toLowerCase());
            } else if (path.length == 4 && path[1].equals("files")) {
                sendFile(exchange, path[2], path[3], head);
            } else {
                sendJson(exchange, 404, error("not found"));
            }
        } finally {
            exchange.close();
        }
    }

    private void sendStore(HttpExchange exchange, String code) throws IOException {
        File storeFile = new File(new File(dataDir, "stores"), code + ".json");
        if (!NAME.matcher(code).matches() || !storeFile.isFile()) {
            sendJson(exchange, 404, error("not found"));
            return;
        }
        JSONObject store;
        try {
            store = new JSONObject(new String(Files.readAllBytes(storeFile.toPath()), StandardCharsets.UTF_8));
            if (store.optBoolean("unavailable")) {
                sendJson(exchange, 410, error("unavailable"));
                return;
            }
            String password = store.optString("password", null);
            if (password != null && !password.equals(queryParameter(exchange, "password"))) {
                sendJson(exchange, 404, error("not found"));
                return;
            }
            store.remove("password");
            store.remove("unavailable");
            store.put("code", code);
            String host = exchange.getRequestHeaders().getFirst("Host");
            String files = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/files/" + code + "/";
            JSONArray items = store.getJSONArray("files");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                item.put("url", files + item.remove("file"));
                if (item.has("image")) {
                    item.put("image", files + item.getString("image"));
                }
            }
        } catch (JSONException e) {
            sendJson(exchange, 500, error(String.valueOf(e)));
            return;
        }
        sendJson(exchange, 200, store.toString());
    }

    private void sendFile(HttpExchange exchange, String code, String name, boolean head) throws IOException {
        File file = new File(new File(new File(dataDir, "files"), code), name);
        if (!NAME.matcher(code).matches() || !NAME.matcher(name).matches() || !file.isFile()) {
            sendJson(exchange, 404, error("not found"));
            return;
        }
        long length = file.length();
        long start = 0;
        long end = length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher matcher = range == null ? null : RANGE.matcher(range.trim());
        if (matcher != null && matcher.matches() && !(matcher.group(1).isEmpty() && matcher.group(2).isEmpty())) {
            if (matcher.group(1).isEmpty()) {
                start = Math.max(0, length - Long.parseLong(matcher.group(2)));
            } else {
                start = Long.parseLong(matcher.group(1));
                if (!matcher.group(2).isEmpty()) {
                    end = Math.min(end, Long.parseLong(matcher.group(2)));
                }
            }
            if (start >= length || start > end) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
                sendJson(exchange, 416, error("range not satisfiable"));
                return;
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        String type = URLConnection.guessContentTypeFromName(name);
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        long count = end - start + 1;
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", Long.toString(count));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, count);
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
            in.seek(start);
            byte[] buffer = new byte[8192];
            while (count > 0) {
                int read = in.read(buffer, 0, (int) Math.min(buffer.length, count));
                if (read < 0) {
                    break;
                }
                out.write(buffer, 0, read);
                count -= read;
            }
        }
    }

    private static String queryParameter(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            if (URLDecoder.decode(key, StandardCharsets.UTF_8).equals(name)) {
                return equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String error(String message) {
        return "{\"error\":" + JSONObject.quote(message) + "}";
    }

    private static void sendJson(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", Integer.toString(bytes.length));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
