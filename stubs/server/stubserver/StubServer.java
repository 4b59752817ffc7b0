// Stand-in server (tests only): stands in for the app's backend, the PPT service and the prompts host,
// on 127.0.0.1. Run alone: java stubserver.StubServer [port]   (default 8765)
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    public interface RawHandler {
        void handle(Req req, HttpExchange ex) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final State state = new State();
    private final HttpServer server;
    private final String baseUrl;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, RawHandler> raws = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        state.baseUrl = baseUrl;
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::dispatch);
        raw("/files/", (req, ex) -> serveFile(req, ex));
        MainRoutes.register(this);
        WriteRoutes.register(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Exact path match (without query), any method. A path ending in "/" matches every path under it. */
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    public void raw(String path, RawHandler h) {
        raws.put(path, h);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            Req req = new Req(ex, state);
            String p = req.path;
            if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
            RawHandler raw = raws.get(p);
            Handler h = raw == null ? routes.get(p) : null;
            if (raw == null && h == null) {
                String best = null;
                for (String k : raws.keySet()) if (k.endsWith("/") && p.startsWith(k) && (best == null || k.length() > best.length())) best = k;
                for (String k : routes.keySet()) if (k.endsWith("/") && p.startsWith(k) && (best == null || k.length() > best.length())) best = k;
                if (best != null) {
                    raw = raws.get(best);
                    h = raw == null ? routes.get(best) : null;
                }
            }
            if (raw != null) {
                raw.handle(req, ex);
            } else if (h != null) {
                Object data;
                try {
                    data = h.handle(req);
                } catch (ApiError e) {
                    sendEnvelope(ex, e.code, e.getMessage(), null);
                    return;
                }
                sendEnvelope(ex, 200, "操作成功", data);
            } else {
                sendJson(ex, 404, envelope(404, "not found: " + req.path, null));
            }
        } catch (ApiError e) {
            sendEnvelope(ex, e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                sendEnvelope(ex, 500, String.valueOf(e), null);
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private void serveFile(Req req, HttpExchange ex) throws IOException {
        String[] parts = req.path.split("/");
        State.StoredFile f = null;
        try {
            f = parts.length > 2 ? state.file(Long.parseLong(parts[2])) : null;
        } catch (NumberFormatException ignored) {
        }
        if (f == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, contentType(f.name), f.data);
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".pptx")) return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        if (n.endsWith(".json")) return "application/json; charset=utf-8";
        if (n.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    public static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    public static void sendJson(HttpExchange ex, int httpStatus, Object body) throws IOException {
        send(ex, httpStatus, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    public static void sendEnvelope(HttpExchange ex, int code, String msg, Object data) throws IOException {
        sendJson(ex, 200, envelope(code, msg, data));
    }

    public static void send(HttpExchange ex, int httpStatus, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(httpStatus, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] a) throws Exception {
        StubServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8765);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }
}
