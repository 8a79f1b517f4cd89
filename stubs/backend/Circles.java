// Stands in for the app's REST backend: circles (society/*) with owner, admins, members, review
// state, group chat, posts, likes and comments. A circle's group chat is a team in the IM stand-in (ImServer, in the
// same process), created with the circle and following its members as they join, quit or are removed.
package backend;

import com.netease.nimlib.sdk.ImServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Circles {
    /** 每人最多加入（含创建）的圈子数。 */
    static final int MAX_CIRCLES = 10, MAX_ADMINS = 10;

    static void register() {
        BackendServer.route("society/isCanCreateSociety",
                r -> Req.ok(Req.obj("isCanCreate", count(r.user) < MAX_CIRCLES ? "Y" : "N")));
        BackendServer.route("society/createSociety", Circles::create);
        BackendServer.route("society/updateSociety", Circles::update);
        BackendServer.route("society/getOneSocietyById", r -> {
            Store.Society s = Store.get().societies.get(r.f("societyId"));
            if (s == null || !visible(s, r.user)) return Req.fail("圈子不存在");
            return Req.ok(recJson(s, r.user, true));
        });
        BackendServer.route("society/getMeSociety", Circles::mine);
        BackendServer.route("society/getMeLikeSociety", r -> {
            List<Object> out = new ArrayList<>();
            for (Object o : Nearby.societies(r.user, Double.MAX_VALUE)) {
                Store.Society s = Store.get().societies.get(String.valueOf(((Map<?, ?>) o).get("id")));
                if (s.memberOf(r.user.userId) == null) out.add(recJson(s, r.user, false));
            }
            return Req.ok(out);
        });
        BackendServer.route("society/addSociety", Circles::join);
        BackendServer.route("society/removeSocietyMember", Circles::quit);
        BackendServer.route("society/delSocietyMember", Circles::delMembers);
        BackendServer.route("society/addGLY", r -> setRole(r, "CY", "GLY"));
        BackendServer.route("society/removeGLY", r -> setRole(r, "GLY", "CY"));
        BackendServer.route("society/removeToQZ", Circles::transfer);
        BackendServer.route("society/removeSociety", r -> {
            Store.Society s = Store.get().societies.get(r.f("societyId"));
            if (s == null) return Req.fail("圈子不存在");
            if (!s.ownerId.equals(r.user.userId)) return Req.fail("只有圈主可以解散圈子");
            for (Store.Post p : Store.get().postsOf("society", p -> s.id.equals(p.societyId), null)) Posts.remove(p);
            Store.get().societies.remove(s.id);
            return Req.ok();
        });
        BackendServer.route("society/addSocietyGroupChat", r -> {
            Store.Society s = Store.get().societies.get(r.f("societyId"));
            if (s == null || !"SUCCESS".equals(s.examineState)) return Req.fail("圈子不存在");
            if (s.memberOf(r.user.userId) == null) return Req.fail("请先加入该圈子");
            return Req.ok(s.tId);
        });
        BackendServer.route("society/addSocietyCircles", Circles::addPost);
        BackendServer.route("society/getSocietyListById", Circles::postList);
        BackendServer.route("society/getSocietyOneById", r -> {
            Store.Post p = post(r.f("id"), r.user);
            if (p == null) return Req.fail("帖子不存在");
            Map<String, Object> m = Store.get().postJson(p, r.user, false);
            m.put("commentList", Req.page(Store.get().commentsJson(p, r.user), r, "list").get("list"));
            return Req.ok(m);
        });
        BackendServer.route("society/getMeSocietyCircles", r -> Req.ok(Req.page(Store.get().postsJson(
                Store.get().postsOf("society", p -> member(p, r.user) && Nearby.visibleSociety(p, r.user), r.user), r.user), r, "list")));
        BackendServer.route("society/getSocietyCirclesByAccid", r -> {
            Store.User u = Store.get().byAccidOrId(r.f("accid"));
            if (u == null) return Req.fail("用户不存在");
            return Req.ok(Req.page(Store.get().postsJson(Store.get().postsOf("society",
                    p -> p.userId.equals(u.userId) && Nearby.visibleSociety(p, r.user), r.user), r.user), r, "list"));
        });
        BackendServer.route("society/doLike", r -> {
            Store.Post p = post(r.f("societyCirclesId"), r.user);
            return p == null ? Req.fail("帖子不存在") : Req.ok(Posts.toggleLike(r.user, p) ? "Y" : "N");
        });
        BackendServer.route("society/doComment", r -> {
            Store.Comment to = Store.get().comments.get(r.f("commentId")); // 回复只带 commentId：帖子从它找
            Store.Post p = post(to != null && r.f("societyCirclesId").isEmpty() ? to.postId : r.f("societyCirclesId"), r.user);
            if (p == null) return Req.fail("帖子不存在");
            String[] err = new String[1];
            Store.Comment c = Posts.comment(r.user, p, r.f("commentId"), r.f("content"), r.f("type"), err);
            return c == null ? Req.fail(err[0]) : Req.ok(Store.get().commentJson(c, r.user));
        });
        BackendServer.route("society/removeComment", r -> {
            String err = Posts.removeComment(r.user, r.f("commentId"), "society");
            return err == null ? Req.ok() : Req.fail(err);
        });
        BackendServer.route("society/removeSocietyCircles", r -> {
            Store.Post p = post(r.f("societyCirclesId"), r.user);
            if (p == null) return Req.fail("帖子不存在");
            Store.Member m = Store.get().societies.get(p.societyId).memberOf(r.user.userId);
            if (!p.userId.equals(r.user.userId) && (m == null || "CY".equals(m.role))) return Req.fail("只能删除自己的帖子");
            Posts.remove(p);
            return Req.ok();
        });
        BackendServer.route("society/getNotice", r -> Posts.notices(r, "society"));
    }

    /** 用户所在（含审核中）的圈子数。 */
    private static int count(Store.User u) {
        int n = 0;
        for (Store.Society s : Store.get().societies.values())
            if (!"FAIL".equals(s.examineState) && s.memberOf(u.userId) != null) n++;
        return n;
    }

    /** 已通过审核的圈子人人可见；审核中的只有圈主看得到。 */
    private static boolean visible(Store.Society s, Store.User u) {
        return "SUCCESS".equals(s.examineState) || s.ownerId.equals(u.userId);
    }

    private static boolean member(Store.Post p, Store.User u) {
        Store.Society s = Store.get().societies.get(p.societyId);
        return s != null && s.memberOf(u.userId) != null;
    }

    /** viewer 看得到的圈子帖子。 */
    private static Store.Post post(String id, Store.User viewer) {
        Store.Post p = Store.get().posts.get(id);
        return p != null && "society".equals(p.kind) && Nearby.visibleSociety(p, viewer) ? p : null;
    }

    private static Store.Member addMember(Store.Society s, String userId, String role) {
        Store.Member m = new Store.Member();
        m.id = Store.get().nextId();
        m.userId = userId;
        m.role = role;
        m.time = System.currentTimeMillis();
        s.members.put(m.id, m);
        return m;
    }

    /** 把 data（CreateMemberCircleSub 的 json）里带来的字段写进圈子。 */
    private static void apply(Store.Society s, Map<String, String> d) {
        if (d.containsKey("name")) s.name = d.get("name").trim();
        if (d.containsKey("logoUrl")) s.logoUrl = d.get("logoUrl");
        if (d.containsKey("type")) s.type = d.get("type");
        if (d.containsKey("typeSub")) s.typeSub = d.get("typeSub");
        if (d.containsKey("briefIntroduction")) s.briefIntroduction = d.get("briefIntroduction");
        if (d.containsKey("address")) s.address = d.get("address");
        if (d.containsKey("isVisitorSee")) s.isVisitorSee = d.get("isVisitorSee");
        if (d.containsKey("peopleNum")) s.peopleNum = d.get("peopleNum");
        Double v = Store.num(d.get("validateType"));
        if (v != null) s.validateType = v.intValue();
        if (Store.num(d.get("latitude")) != null) s.lat = Store.num(d.get("latitude"));
        if (Store.num(d.get("longitude")) != null) s.lng = Store.num(d.get("longitude"));
    }

    private static Object create(Req r) {
        Store st = Store.get();
        Map<String, String> d = r.json("data");
        if (Store.nz(d.get("name")).trim().isEmpty()) return Req.fail("请输入社圈名称");
        if (Store.nz(d.get("logoUrl")).isEmpty()) return Req.fail("请上传圈子图片");
        if (count(r.user) >= MAX_CIRCLES) return Req.fail("您加入的圈子已达上限");
        for (Store.Society o : st.societies.values())
            if (o.name.equals(d.get("name").trim()) && !"FAIL".equals(o.examineState)) return Req.fail("该社圈名称已存在");
        Store.Society s = new Store.Society();
        s.id = st.nextId();
        s.ownerId = r.user.userId;
        s.tId = "t" + s.id;
        s.time = System.currentTimeMillis();
        apply(s, d);
        // 新圈子待运营审核（BackendServer.reviewSociety）；backend.autoApprove=true 时直接通过。
        s.examineState = Boolean.getBoolean("backend.autoApprove") ? "SUCCESS" : "WAIT";
        addMember(s, r.user.userId, "QZ");
        ImServer.get().createTeam(s.tId, s.name, r.user.accid); // 圈子的群聊：云信里的群，随成员进出
        st.societies.put(s.id, s);
        return Req.ok(s.id);
    }

    private static Object update(Req r) {
        Map<String, String> d = r.json("data");
        Store.Society s = Store.get().societies.get(Store.nz(d.get("id")));
        if (s == null) return Req.fail("圈子不存在");
        Store.Member m = s.memberOf(r.user.userId);
        if (m == null || "CY".equals(m.role)) return Req.fail("只有圈主或管理员可以修改圈子");
        if (d.containsKey("name") && d.get("name").trim().isEmpty()) return Req.fail("请输入社圈名称");
        apply(s, d);
        return Req.ok();
    }

    /** type "2"：我加入的已通过的圈子（带搜索词时在全部已通过的圈子里按名称搜）；其他：我所在的全部圈子，含审核状态。 */
    private static Object mine(Req r) {
        String search = r.f("search"), type = r.f("type");
        boolean joined = "2".equals(type) || "join".equalsIgnoreCase(type);
        List<Object> out = new ArrayList<>();
        List<Store.Society> all = new ArrayList<>(Store.get().societies.values());
        all.sort((a, b) -> Long.compare(b.time, a.time));
        for (Store.Society s : all) {
            boolean in = s.memberOf(r.user.userId) != null, ok = "SUCCESS".equals(s.examineState);
            boolean keep = joined ? ok && (in || !search.isEmpty()) : in;
            if ("admin".equalsIgnoreCase(type)) keep = in && !"CY".equals(s.memberOf(r.user.userId).role);
            if (keep && (search.isEmpty() || s.name.contains(search))) out.add(recJson(s, r.user, false));
        }
        return Req.ok(Req.page(out, r, "list"));
    }

    private static Object join(Req r) {
        Store.Society s = Store.get().societies.get(r.f("societyId"));
        if (s == null || !"SUCCESS".equals(s.examineState)) return Req.fail("圈子不存在");
        if (s.memberOf(r.user.userId) != null) return Req.fail("您已加入该圈子");
        if (count(r.user) >= MAX_CIRCLES) return Req.fail("您加入的圈子已达上限");
        addMember(s, r.user.userId, "CY");
        ImServer.get().setTeamMember(s.tId, r.user.accid, true);
        return Req.ok();
    }

    private static Object quit(Req r) {
        Store.Society s = Store.get().societies.get(r.f("societyId"));
        Store.Member m = s == null ? null : s.memberOf(r.user.userId);
        if (m == null) return Req.fail("您不在该圈子中");
        if ("QZ".equals(m.role)) return Req.fail("圈主不能退出圈子，请先移交圈主或解散圈子");
        s.members.remove(m.id);
        ImServer.get().setTeamMember(s.tId, r.user.accid, false);
        return Req.ok();
    }

    /** data：{"memberIds":[…],"societyId":…}；圈主可移除管理员和成员，管理员只能移除成员。 */
    private static Object delMembers(Req r) {
        Store.Society s = Store.get().societies.get(Store.nz(r.json("data").get("societyId")));
        Store.Member me = s == null ? null : s.memberOf(r.user.userId);
        if (me == null || "CY".equals(me.role)) return Req.fail("只有圈主或管理员可以移除成员");
        List<String> ids = r.jsonList("data", "memberIds");
        if (ids.isEmpty()) return Req.fail("请选择要移除的成员");
        for (String id : ids) {
            Store.Member m = s.members.get(id);
            if (m == null) return Req.fail("成员不存在");
            if ("QZ".equals(m.role) || ("GLY".equals(m.role) && !"QZ".equals(me.role))) return Req.fail("没有权限移除该成员");
        }
        for (String id : ids) {
            Store.Member m = s.members.remove(id);
            Store.User u = Store.get().user(m.userId);
            if (u != null) ImServer.get().setTeamMember(s.tId, u.accid, false);
        }
        return Req.ok();
    }

    /** 圈主把成员设为管理员（CY→GLY）或撤销（GLY→CY）。 */
    private static Object setRole(Req r, String from, String to) {
        Store.Society s = Store.get().societies.get(r.f("societyId"));
        if (s == null) return Req.fail("圈子不存在");
        if (!s.ownerId.equals(r.user.userId)) return Req.fail("只有圈主可以设置管理员");
        Store.Member m = s.members.get(r.f("societyMemberId"));
        if (m == null) return Req.fail("成员不存在");
        if (!from.equals(m.role)) return Req.fail("GLY".equals(to) ? "该成员已是管理员" : "该成员不是管理员");
        if ("GLY".equals(to)) {
            int admins = 0;
            for (Store.Member x : s.members.values()) if ("GLY".equals(x.role)) admins++;
            if (admins >= MAX_ADMINS) return Req.fail("管理员最多" + MAX_ADMINS + "个");
        }
        m.role = to;
        return Req.ok();
    }

    /** 移交圈主：目标成员成为圈主，原圈主成为普通成员。 */
    private static Object transfer(Req r) {
        Store.Society s = Store.get().societies.get(r.f("societyId"));
        if (s == null) return Req.fail("圈子不存在");
        if (!s.ownerId.equals(r.user.userId)) return Req.fail("只有圈主可以移交圈主");
        Store.Member m = s.members.get(r.f("societyMemberId"));
        if (m == null || "QZ".equals(m.role)) return Req.fail("成员不存在");
        s.memberOf(r.user.userId).role = "CY";
        m.role = "QZ";
        s.ownerId = m.userId;
        return Req.ok();
    }

    /** data 为发帖 json，圈子 id 在 societyId（也认 circleId / id）。 */
    private static Object addPost(Req r) {
        Map<String, String> d = r.json("data");
        String sid = d.containsKey("societyId") ? d.get("societyId") : d.containsKey("circleId") ? d.get("circleId") : Store.nz(d.get("id"));
        Store.Society s = Store.get().societies.get(sid);
        if (s == null || !"SUCCESS".equals(s.examineState)) return Req.fail("圈子不存在");
        if (s.memberOf(r.user.userId) == null) return Req.fail("请先加入该圈子");
        Store.Post p = Posts.create(r.user, "society", d);
        if (p.textContent.isEmpty() && p.imgs.isEmpty() && p.videoUrl.isEmpty()) return Req.fail("请输入内容");
        p.societyId = s.id;
        if (p.lat == null) {
            p.lat = s.lat;
            p.lng = s.lng;
        }
        Posts.add(p);
        Points.award(r.user, "SOCIETY");
        return Req.ok(p.id);
    }

    /** 圈子帖子：sortType ""全部 1最新回复 2最新发布 3动态热度 4我的发布。 */
    private static Object postList(Req r) {
        Store st = Store.get();
        Store.Society s = st.societies.get(r.f("id"));
        if (s == null || !visible(s, r.user)) return Req.fail("圈子不存在");
        String sort = r.f("sortType");
        List<Store.Post> list = st.postsOf("society",
                p -> s.id.equals(p.societyId) && (!"4".equals(sort) || p.userId.equals(r.user.userId)), r.user);
        if (!"1".equals(s.isVisitorSee) && s.memberOf(r.user.userId) == null) list.clear();
        if ("1".equals(sort)) list.sort((a, b) -> Long.compare(b.lastReply, a.lastReply));
        if ("3".equals(sort)) list.sort((a, b) -> Integer.compare(heat(b), heat(a)));
        return Req.ok(Req.page(st.postsJson(list, r.user), r, "list"));
    }

    private static int heat(Store.Post p) {
        return p.likes.size() + Store.get().commentCount(p);
    }

    /** 地图/附近用的圈子（CreateMemberCircleSub）。 */
    static Map<String, Object> subJson(Store.Society s, String distanceStr) {
        return Req.obj("id", s.id, "name", s.name, "logoUrl", s.logoUrl, "type", s.type, "typeSub", s.typeSub,
                "briefIntroduction", s.briefIntroduction, "address", s.address, "isVisitorSee", s.isVisitorSee,
                "peopleNum", s.peopleNum, "validateType", s.validateType, "latitude", Store.str(s.lat),
                "longitude", Store.str(s.lng), "distanceStr", distanceStr, "infoType", "society",
                "memberCount", String.valueOf(s.members.size()));
    }

    /** 圈子详情（CircleRec），withMembers 时带 QZ/GLY/CY 三个名单。 */
    static Map<String, Object> recJson(Store.Society s, Store.User viewer, boolean withMembers) {
        Store st = Store.get();
        int posts = 0, comments = 0;
        for (Store.Post p : st.posts.values())
            if (s.id.equals(p.societyId)) {
                posts++;
                comments += st.commentCount(p);
            }
        Store.Member me = s.memberOf(viewer.userId);
        Map<String, Object> m = Req.obj("id", s.id, "name", s.name, "logoUrl", s.logoUrl, "type", s.type,
                "typeSub", s.typeSub, "briefIntroduction", s.briefIntroduction, "address", s.address,
                "latitude", Store.str(s.lat), "longitude", Store.str(s.lng), "validateType", String.valueOf(s.validateType),
                "isVisitorSee", s.isVisitorSee, "peopleNum", s.peopleNum, "userId", s.ownerId,
                "memberCount", String.valueOf(s.members.size()), "circlesCount", String.valueOf(posts),
                "commentCount", String.valueOf(comments), "isJoin", me != null ? "Y" : "N",
                "isQZ", me != null && "QZ".equals(me.role) ? "Y" : "N", "isGLY", me != null && "GLY".equals(me.role) ? "Y" : "N",
                "examineState", s.examineState, "tId", s.tId, "insertTime", Store.fmt(s.time));
        if (withMembers) for (String role : new String[]{"QZ", "GLY", "CY"}) {
            List<Object> list = new ArrayList<>();
            for (Store.Member x : s.members.values()) {
                Store.User u = st.user(x.userId);
                if (role.equals(x.role) && u != null) list.add(Req.obj("id", x.id, "userId", u.userId,
                        "accid", u.accid, "name", u.realName, "icon", u.portrait));
            }
            m.put(role, list);
        }
        return m;
    }
}
