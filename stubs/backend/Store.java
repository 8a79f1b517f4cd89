// Stands in for the app's REST backend: the in-memory data (users, circles, posts, comments,
// notices, points) and the helpers that turn them into the json the app reads.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Store {
    private static volatile Store current = new Store();

    static Store get() {
        return current;
    }

    static void reset() {
        current = new Store();
    }

    // ---- 实体 ----

    static final class Code {
        String code;
        long time;
    }

    static final class User {
        String userId, accid, imToken, phone, password, realName = "", portrait = "", sex = "0", sign = "", labels = "",
                address = "", type = "", circleNumber, email = "";
        Double lat, lng;
        long posTime;
        int balance;
        final List<PointLog> logs = new ArrayList<>();
        final Map<String, Integer> taskCount = new HashMap<>(); // "日期|任务" → 次数
        final Map<String, Long> blacklist = new LinkedHashMap<>(); // 被拉黑的 userId → 时间
        final Set<String> friends = new LinkedHashSet<>();
        final List<Withdraw> withdrawals = new ArrayList<>();
    }

    static final class PointLog {
        String id, type, name;
        int score, balance;
        long time;
    }

    static final class Withdraw {
        String id, userId, cashNum, realName, cardNo, bankType, phone, state = "WAIT", describes;
        long time;
    }

    static final class Member {
        String id, userId, role; // QZ 圈主, GLY 管理员, CY 成员
        long time;
    }

    static final class Society {
        String id, ownerId, name = "", logoUrl = "", type = "", typeSub = "", briefIntroduction = "", address = "",
                isVisitorSee = "1", peopleNum = "1", examineState = "WAIT", tId;
        int validateType;
        Double lat, lng;
        long time;
        final Map<String, Member> members = new LinkedHashMap<>();

        Member memberOf(String userId) {
            for (Member m : members.values()) if (m.userId.equals(userId)) return m;
            return null;
        }
    }

    /** 帖子：kind 为 moment（吐槽/朋友圈）、society（圈子帖子）或 event（事件）。 */
    static final class Post {
        String id, kind, userId, societyId, title = "", textContent = "", type = "text", videoUrl = "", sendAddress = "";
        List<String> imgs = new ArrayList<>();
        Double lat, lng;
        long time, lastReply;
        final Set<String> likes = new LinkedHashSet<>(); // userId
        final List<String> comments = new ArrayList<>(); // 顶层评论 id
    }

    static final class Comment {
        String id, postId, userId, parentId, replyToUserId, content, type;
        long time;
        final Set<String> likes = new LinkedHashSet<>();
        final List<String> replies = new ArrayList<>();
    }

    /** 给 toUserId 的点赞/评论通知。 */
    static final class Notice {
        String id, toUserId, fromUserId, kind, postId, type, commentType, content, bName;
        long time;
    }

    static final class Barrage {
        String id, userId, content, isOpenUserInfo;
        double lat, lng;
        long time;
    }

    // ---- 数据 ----

    private long seq = 1000;
    final Random random = new Random();
    volatile String lastCode;
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>(), byPhone = new HashMap<>(), byAccid = new HashMap<>(),
            byToken = new HashMap<>(), byCircleNumber = new HashMap<>();
    final Map<String, Society> societies = new LinkedHashMap<>();
    final Map<String, Post> posts = new LinkedHashMap<>();
    final Map<String, Comment> comments = new HashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Barrage> barrages = new ArrayList<>();
    final List<Map<String, Object>> complaints = new ArrayList<>();
    final Map<String, Map<String, Object>> params = new HashMap<>();

    Store() {
        // 系统参数：integral_box 的 param1 为 "Y" 时客户端重新弹出积分任务框。
        params.put("integral_box", Req.obj("paramCode", "integral_box", "paramName", "积分宝箱", "param1", "N"));
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    // ---- 公共工具 ----

    static String fmt(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    /** 刚刚 / n分钟前 / n小时前 / n天前 / 日期。 */
    static String show(long t) {
        long s = (System.currentTimeMillis() - t) / 1000;
        if (s < 60) return "刚刚";
        if (s < 3600) return s / 60 + "分钟前";
        if (s < 86400) return s / 3600 + "小时前";
        if (s < 86400 * 7) return s / 86400 + "天前";
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(t));
    }

    /** 两点间距离（米）。 */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static String distanceStr(double m) {
        return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }

    static Double num(String s) {
        try {
            return s == null || s.trim().isEmpty() ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String str(Double d) {
        return d == null ? "" : String.valueOf(d);
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static String joinImgs(List<String> imgs) {
        return String.join(",", imgs);
    }

    static List<String> splitImgs(String s) {
        List<String> out = new ArrayList<>();
        for (String x : nz(s).split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    User user(String userId) {
        return userId == null ? null : users.get(userId);
    }

    /** viewer 拉黑了 author 时，author 的内容对 viewer 隐藏。 */
    boolean hidden(User viewer, String authorId) {
        return viewer != null && viewer.blacklist.containsKey(authorId);
    }

    /** 某条内容相对 viewer 位置的距离，viewer 或内容没有位置时为 null。 */
    static Double dist(User viewer, Double lat, Double lng) {
        if (viewer == null || viewer.lat == null || lat == null || lng == null) return null;
        return distance(viewer.lat, viewer.lng, lat, lng);
    }

    void notice(String toUserId, User from, String kind, String postId, String type, String commentType,
                String content, String bName) {
        if (toUserId == null || toUserId.equals(from.userId)) return;
        Notice n = new Notice();
        n.id = nextId();
        n.toUserId = toUserId;
        n.fromUserId = from.userId;
        n.kind = kind;
        n.postId = postId;
        n.type = type;
        n.commentType = commentType;
        n.content = content;
        n.bName = bName;
        n.time = System.currentTimeMillis();
        notices.add(n);
    }

    // ---- json ----

    /** 登录信息（LoginRec）。 */
    static Map<String, Object> loginJson(User u, String token) {
        return Req.obj("token", token, "userId", u.userId, "accid", u.accid, "imToken", u.imToken, "userName", u.phone,
                "realName", u.realName, "portrait", u.portrait, "sex", u.sex, "address", u.address,
                "circleNumber", u.circleNumber, "inviteCode", u.circleNumber, "sign", u.sign, "labels", u.labels,
                "type", u.type, "email", u.email);
    }

    /** 点赞人（LikeItem）。 */
    Map<String, Object> likeJson(String userId) {
        User u = user(userId);
        return Req.obj("userId", userId, "accid", u == null ? "" : u.accid, "friendAlias", u == null ? "" : u.realName,
                "name", u == null ? "" : u.realName, "icon", u == null ? "" : u.portrait);
    }

    /** 评论（MCommentItem / UniversityItem），replies 在 commentSub 里。 */
    Map<String, Object> commentJson(Comment c, User viewer) {
        User a = user(c.userId), b = user(c.replyToUserId);
        List<Object> sub = new ArrayList<>();
        for (String rid : c.replies) {
            Comment r = comments.get(rid);
            if (r != null && !hidden(viewer, r.userId)) sub.add(commentJson(r, viewer));
        }
        Post p = posts.get(c.postId);
        String kind = p == null ? "" : p.kind;
        return Req.obj("id", c.id, "type", c.type, "content", c.content,
                "insertTime", fmt(c.time), "insertTimeShow", show(c.time), "insertTimeStr", show(c.time),
                "userId", c.userId, "accid", a == null ? "" : a.accid, "aaccid", a == null ? "" : a.accid,
                "name", a == null ? "" : a.realName, "aAlias", a == null ? "" : a.realName,
                "icon", a == null ? "" : a.portrait, "aIcon", a == null ? "" : a.portrait,
                "bUserId", c.replyToUserId, "baccid", b == null ? null : b.accid, "bName", b == null ? null : b.realName,
                "bAlias", b == null ? null : b.realName, "bIcon", b == null ? null : b.portrait,
                "likeCount", String.valueOf(c.likes.size()),
                "isLike", viewer != null && c.likes.contains(viewer.userId) ? "Y" : "N", "isDel", "N",
                "societyCirclesCommentId", c.parentId,
                "society".equals(kind) ? "societyCirclesId" : "event".equals(kind) ? "userEventId" : "userMomentsId", c.postId,
                "commentSub", sub);
    }

    List<Object> commentsJson(Post p, User viewer) {
        List<Object> out = new ArrayList<>();
        for (String cid : p.comments) {
            Comment c = comments.get(cid);
            if (c != null && !hidden(viewer, c.userId)) out.add(commentJson(c, viewer));
        }
        return out;
    }

    int commentCount(Post p) {
        int n = 0;
        for (String cid : p.comments) {
            Comment c = comments.get(cid);
            if (c != null) n += 1 + c.replies.size();
        }
        return n;
    }

    /** 帖子（MomentItem / EventDetailsRec），withComments 为 false 时不带评论列表。 */
    Map<String, Object> postJson(Post p, User viewer, boolean withComments) {
        User a = user(p.userId);
        Society s = p.societyId == null ? null : societies.get(p.societyId);
        List<Object> likes = new ArrayList<>();
        for (String uid : p.likes) if (!hidden(viewer, uid)) likes.add(likeJson(uid));
        Double d = dist(viewer, p.lat, p.lng);
        Map<String, Object> m = Req.obj("id", p.id, "infoType", p.kind, "type", p.type,
                "userId", p.userId, "accid", a == null ? "" : a.accid,
                "name", a == null ? "" : a.realName, "icon", a == null ? "" : a.portrait,
                "title", p.title, "textContent", p.textContent, "imgUrl", joinImgs(p.imgs), "videoUrl", p.videoUrl,
                "insertTime", fmt(p.time), "insertTimeShow", show(p.time), "insertTimeStr", show(p.time),
                "sendAddress", p.sendAddress, "sendLatitude", str(p.lat), "sendLongitude", str(p.lng),
                "latitude", str(p.lat), "longitude", str(p.lng), "distanceStr", d == null ? "" : distanceStr(d),
                "societyId", p.societyId, "societyName", s == null ? null : s.name,
                "commentCount", String.valueOf(commentCount(p)), "likeCount", String.valueOf(p.likes.size()),
                "isLike", viewer != null && p.likes.contains(viewer.userId) ? "Y" : "N", "likes", likes);
        if (withComments) {
            List<Object> cs = commentsJson(p, viewer);
            List<Object> flat = new ArrayList<>(); // 吐槽的 comments 平铺：顶层评论后跟它的回复（回复带 bName）
            for (Object c : cs) {
                flat.add(c);
                flat.addAll((List<?>) ((Map<?, ?>) c).get("commentSub"));
            }
            m.put("comments", "moment".equals(p.kind) ? flat : cs);
            m.put("commentList", cs);
        }
        return m;
    }

    List<Object> postsJson(List<Post> list, User viewer) {
        List<Object> out = new ArrayList<>();
        for (Post p : list) out.add(postJson(p, viewer, true));
        return out;
    }

    /** 某人发的、viewer 可见的某类帖子，新的在前。kind 为 null 时不限。 */
    List<Post> postsOf(String kind, java.util.function.Predicate<Post> keep, User viewer) {
        List<Post> out = new ArrayList<>();
        for (Post p : posts.values())
            if ((kind == null || kind.equals(p.kind)) && keep.test(p) && !hidden(viewer, p.userId)) out.add(p);
        out.sort((x, y) -> Long.compare(y.time, x.time));
        return out;
    }

    /** 按发帖人查：accid 找不到人时为 null。 */
    User byAccidOrId(String accid) {
        User u = byAccid.get(accid);
        return u != null ? u : users.get(accid);
    }
}
