// Stand-in for the app's remote data service (resource.data-host.example), used by the
// README's start command and the tests. JDK only; run as a single-file program:
//   java stubs/data-server/DataServer.java PORT [DATA_DIR]   (DATA_DIR defaults to stubs/data-server/data)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

public class DataServer {

    private final Path dataDir;

    DataServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs/data-server/DataServer.java PORT [DATA_DIR]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/data-server/data").toAbsolutePath().normalize();
        DataServer ds = new DataServer(dir);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ds::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("DataServer listening on http://127.0.0.1:" + server.getAddress().getPort());
        System.out.flush();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/data/getOssUrlByDataId")) {
                ossUrl(ex);
            } else if (path.startsWith("/list/") && path.endsWith(".json")) {
                list(ex, path.substring("/list/".length(), path.length() - ".json".length()));
            } else if (path.startsWith("/media/")) {
                media(ex, path.substring("/media/".length()));
            } else {
                notFound(ex);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void ossUrl(HttpExchange ex) throws IOException {
        String id = queryParam(ex.getRequestURI().getRawQuery(), "dataId");
        String json;
        if (listFile(id) != null) {
            json = "{\"code\":10000,\"msg\":\"\",\"data\":\"" + esc(base(ex) + "/list/" + id + ".json") + "\"}";
        } else {
            String msg = id == null || id.isEmpty() ? "missing dataId" : "unknown dataId: " + id;
            json = "{\"code\":40004,\"msg\":\"" + esc(msg) + "\",\"data\":null}";
        }
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private void list(HttpExchange ex, String id) throws IOException {
        Path file = listFile(id);
        if (file == null) {
            notFound(ex);
            return;
        }
        String body = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{base}", base(ex));
        send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private void media(HttpExchange ex, String name) throws IOException {
        String type = contentType(name);
        Path file = dataDir.resolve("media").resolve(name);
        if (name.isEmpty() || name.contains("..") || name.contains("/") || name.contains("\\")
                || type == null || !Files.isRegularFile(file)) {
            notFound(ex);
            return;
        }
        send(ex, 200, type, Files.readAllBytes(file));
    }

    /** The list file for a data id, or null if the id is missing, malformed or unknown. */
    private Path listFile(String id) {
        if (id == null || !id.matches("[A-Za-z0-9_-]+")) {
            return null;
        }
        Path file = dataDir.resolve(id + ".json");
        return Files.isRegularFile(file) ? file : null;
    }

    private static String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        }
        return "http://" + host;
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        return null;
    }

    private static String queryParam(String rawQuery, String key) {
        if (rawQuery == null) return null;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            if (URLDecoder.decode(k, StandardCharsets.UTF_8).equals(key)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String esc(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
            }
        }
        return sb.toString();
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
