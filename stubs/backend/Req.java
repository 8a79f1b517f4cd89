// Stands in for the app's REST backend: one parsed request (query, form fields, json body,
// multipart parts) and the json answer helpers.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static final class Part {
        String name, filename, contentType;
        byte[] bytes;
    }

    final String path, host;
    final Map<String, String> fields = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();
    private final String headerToken;
    Store.User user;

    Req(HttpExchange ex) throws IOException {
        path = ex.getRequestURI().getPath();
        String h = ex.getRequestHeaders().getFirst("Host");
        host = h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
        headerToken = ex.getRequestHeaders().getFirst("token");
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (ct.startsWith("multipart/")) {
            parseMultipart(body, ct.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (body.length > 0) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.startsWith("{")) putJson(JsonParser.parseString(s).getAsJsonObject(), fields);
        }
    }

    String token() {
        String t = headerToken != null && !headerToken.isEmpty() ? headerToken : fields.get("token");
        return t == null ? "" : t;
    }

    /** 字段值，缺省时为 ""。 */
    String f(String name) {
        String v = fields.get(name);
        return v == null ? "" : v.trim();
    }

    int i(String name, int def) {
        try {
            return (int) Double.parseDouble(f(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** 把表单里某个字段（如 data）当作 json 对象读出，字段值都转成字符串，数组转成逗号分隔。 */
    Map<String, String> json(String name) {
        Map<String, String> m = new LinkedHashMap<>();
        String s = f(name);
        if (s.startsWith("{")) putJson(JsonParser.parseString(s).getAsJsonObject(), m);
        return m;
    }

    /** 同上，数组保留为列表。 */
    List<String> jsonList(String name, String key) {
        List<String> out = new ArrayList<>();
        String s = f(name);
        if (!s.startsWith("{")) return out;
        JsonElement e = JsonParser.parseString(s).getAsJsonObject().get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    private static void putJson(JsonObject o, Map<String, String> into) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull()) continue;
            if (v.isJsonPrimitive()) into.put(e.getKey(), v.getAsString());
            else if (v.isJsonArray()) {
                StringBuilder sb = new StringBuilder();
                for (JsonElement x : v.getAsJsonArray())
                    if (x.isJsonPrimitive()) sb.append(sb.length() > 0 ? "," : "").append(x.getAsString());
                into.put(e.getKey(), sb.toString());
            } else into.put(e.getKey(), v.toString());
        }
    }

    private void parseForm(String s) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
            fields.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            Part p = new Part();
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String low = line.toLowerCase();
                if (low.startsWith("content-disposition:")) {
                    p.name = attr(line, "name");
                    p.filename = attr(line, "filename");
                } else if (low.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            int end = next - 2; // CRLF before the delimiter
            p.bytes = new byte[Math.max(0, end - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, p.bytes, 0, p.bytes.length);
            boolean text = p.filename == null && (p.contentType == null || p.contentType.startsWith("text/"));
            if (text) fields.put(p.name, new String(p.bytes, StandardCharsets.UTF_8));
            else files.add(p);
            pos = next;
        }
    }

    private static String attr(String header, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?i)(?:^|[;\\s])" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    // ---- 返回体 ----

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "1");
        if (data != null) m.put("data", data);
        return m;
    }

    static Map<String, Object> ok() {
        return ok(null);
    }

    static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "0");
        m.put("errorInfo", msg);
        return m;
    }

    /** 按 page（从 1 起）、rows 取一页，包成 {list,total}（key 为 "records" 时用于 ListDatas）。 */
    static <T> Map<String, Object> page(List<T> all, Req r, String key) {
        int page = Math.max(1, r.i("page", 1)), rows = Math.max(1, r.i("rows", 10));
        int from = Math.min(all.size(), (page - 1) * rows), to = Math.min(all.size(), from + rows);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, new ArrayList<>(all.subList(from, to)));
        m.put("total", all.size());
        return m;
    }

    /** 小工具：按 key, value, key, value… 建一个有序 map，值为 null 的跳过。 */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
