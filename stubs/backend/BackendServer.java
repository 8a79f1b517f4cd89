// Stands in for the app's REST backend (the network/api/*Service endpoints): an in-memory server
// on loopback, built on the JDK HttpServer and Gson.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * 后端替身：一个请求路由，按路径末尾的 "模块/方法"（或 upload.do 这类单段）分发给各模块的处理方法。
 * 除登录注册类接口外都要带 token（请求头或表单字段），否则返回 status "0" 与 "请重新登录"。
 */
public final class BackendServer {

    /** 处理一个请求，返回要写成 json 的对象。 */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Map<String, Boolean> OPEN = new HashMap<>();

    static void route(String path, Handler h) {
        ROUTES.put(path, h);
    }

    /** 不需要 token 的接口。 */
    static void open(String path, Handler h) {
        ROUTES.put(path, h);
        OPEN.put(path, true);
    }

    static {
        Account.register();
        Points.register();
        Nearby.register();
        Circles.register();
        Moments.register();
        Events.register();
        Uploads.register();
    }

    private BackendServer() {
    }

    /** 在 127.0.0.1:port 上启动（port 为 0 时取空闲端口），数据从空开始；用返回值的 stop(0) 停止。 */
    public static HttpServer start(int port) throws IOException {
        Store.reset();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendServer::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        System.out.println("backend listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /** 最近一次发出的短信验证码（短信发不出去，测试从这里读）。 */
    public static String lastSmsCode() {
        return Store.get().lastCode;
    }

    /** 某个手机号当前有效的验证码，没有时为 null。 */
    public static String smsCodeFor(String phone) {
        Store.Code c = Store.get().codes.get(phone);
        return c == null ? null : c.code;
    }

    /** IM 登录校验：accid 与 imToken 是否为本服务发给同一用户的（供 IM 替身判断登录是否成功）。 */
    public static boolean checkImLogin(String accid, String imToken) {
        synchronized (Store.get()) {
            Store.User u = Store.get().byAccid.get(accid);
            return u != null && u.imToken.equals(imToken);
        }
    }

    /** 运营审核圈子：pass 为 true 时 SUCCESS，否则 FAIL。找不到圈子时返回 false。 */
    public static boolean reviewSociety(String societyId, boolean pass) {
        synchronized (Store.get()) {
            Store.Society s = Store.get().societies.get(societyId);
            if (s == null) return false;
            s.examineState = pass ? "SUCCESS" : "FAIL";
            return true;
        }
    }

    /** 运营处理提现：SUCCESS 或 FAIL（FAIL 退回积分）。 */
    public static boolean settleWithdraw(String withdrawId, boolean success) {
        synchronized (Store.get()) {
            return Points.settle(withdrawId, success);
        }
    }

    /** 运营发放积分（测试用：每日任务有上限，攒够提现门槛要很多天）。 */
    public static void grantPoints(String accid, int score) {
        synchronized (Store.get()) {
            Points.grant(Store.get().byAccid.get(accid), score);
        }
    }

    /** 双方成为好友（好友关系由 IM 建立，这里记下供好友动态使用）。 */
    public static boolean makeFriends(String accidA, String accidB) {
        synchronized (Store.get()) {
            Store.User a = Store.get().byAccid.get(accidA), b = Store.get().byAccid.get(accidB);
            if (a == null || b == null || a == b) return false;
            a.friends.add(b.userId);
            b.friends.add(a.userId);
            return true;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8081"));
        start(port);
        Thread.currentThread().join();
    }

    private static void serve(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req(ex);
            Uploads.File f = Uploads.find(r.path);
            if (f != null) {
                out = f.bytes;
                type = f.contentType;
            } else {
                String key = routeKey(r.path);
                Object res;
                if (key == null) {
                    code = 404;
                    res = Req.fail("接口不存在: " + r.path);
                } else {
                    synchronized (Store.get()) {
                        r.user = Store.get().byToken.get(r.token());
                        if (r.user == null && !OPEN.containsKey(key)) res = Req.fail("请重新登录");
                        else res = ROUTES.get(key).handle(r);
                    }
                }
                out = Req.GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = Req.GSON.toJson(Req.fail("服务器错误: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** ".../user/userLoginApp" → "user/userLoginApp"；".../upload/upload.do" → "upload.do"。 */
    private static String routeKey(String path) {
        String[] seg = path.replaceAll("/+$", "").split("/");
        if (seg.length >= 2) {
            String two = seg[seg.length - 2] + "/" + seg[seg.length - 1];
            if (ROUTES.containsKey(two)) return two;
        }
        return seg.length > 0 && ROUTES.containsKey(seg[seg.length - 1]) ? seg[seg.length - 1] : null;
    }
}
