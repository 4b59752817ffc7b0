// Stand-in server (tests only): stands in for the app's backend; one parsed request.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Req {
    public final String path;
    final HttpExchange ex;
    final State state;
    final byte[] body;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileNames = new HashMap<>();
    private JsonObject json = new JsonObject();

    Req(HttpExchange ex, State state) throws IOException {
        this.ex = ex;
        this.state = state;
        this.path = ex.getRequestURI().getPath();
        this.body = readAll(ex.getRequestBody());
        parseForm(ex.getRequestURI().getRawQuery());
        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.startsWith("{")) {
                try {
                    json = JsonParser.parseString(s).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        if (params.containsKey(e.getKey())) continue;
                        JsonElement v = e.getValue();
                        if (v.isJsonNull()) continue;
                        params.put(e.getKey(), v.isJsonPrimitive() ? primitive(v) : v.toString());
                    }
                } catch (RuntimeException ignored) {
                    json = new JsonObject();
                }
            } else if (s.contains("=")) {
                parseForm(s);
            }
        }
    }

    private static String primitive(JsonElement v) {
        if (v.getAsJsonPrimitive().isNumber()) {
            String n = v.getAsString();
            if (n.endsWith(".0")) n = n.substring(0, n.length() - 2);
            return n;
        }
        return v.getAsString();
    }

    public String param(String name) {
        return params.get(name);
    }

    /** param as int, or def when absent or not a number. */
    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            try {
                return (int) Double.parseDouble(params.get(name).trim());
            } catch (RuntimeException e2) {
                return def;
            }
        }
    }

    public JsonObject json() {
        return json;
    }

    public byte[] file(String name) {
        return files.get(name);
    }

    public String fileName(String name) {
        return fileNames.get(name);
    }

    /** The first multipart file part, whatever its name, or null. */
    public String firstFileField() {
        return files.isEmpty() ? null : files.keySet().iterator().next();
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    public State.User user() {
        String a = header("Authorization");
        String t = null;
        if (a != null && a.startsWith("Bearer ")) t = a.substring(7).trim();
        if (t == null || t.isEmpty()) t = header("token");
        return t == null || t.isEmpty() ? null : state.userByToken(t);
    }

    public State.User requireUser() {
        State.User u = user();
        if (u == null) throw new ApiError(401, "请先登录");
        return u;
    }

    private void parseForm(String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i));
            String v = i < 0 ? "" : dec(kv.substring(i + 1));
            params.put(k, v);
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(String contentType) {
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = contentType.substring(bi + 9).trim();
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.indexOf('"', 1));
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before delimiter
            byte[] content = new byte[Math.max(0, end - headEnd - 4)];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (name != null) {
                if (fileName != null) {
                    files.put(name, content);
                    fileNames.put(name, fileName);
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        String k = " " + key + "=\"";
        int i = head.indexOf(k);
        if (i < 0) i = head.indexOf(";" + key + "=\"") ;
        if (i < 0) return null;
        int s = head.indexOf('"', i) + 1;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
