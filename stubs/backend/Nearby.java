// Stands in for the app's REST backend: positions, nearby people/circles/events/moments computed
// from the stored positions, danmu (barrage) messages and system parameters.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Nearby {
    static void register() {
        BackendServer.route("systemParam/findByParamCode", r -> {
            Map<String, Object> p = Store.get().params.get(r.f("paramCode"));
            return p == null ? Req.fail("参数不存在") : Req.ok(p);
        });
        BackendServer.route("people/updateNearby", r -> {
            Double lat = Store.num(r.f("latitude")), lng = Store.num(r.f("longitude"));
            if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) return Req.fail("位置信息有误");
            r.user.lat = lat;
            r.user.lng = lng;
            r.user.posTime = System.currentTimeMillis();
            return Req.ok();
        });
        BackendServer.route("people/getPeopleNearby", Nearby::people);
        BackendServer.route("people/getSocietyNearby", r -> Req.ok(societies(r.user, Double.MAX_VALUE)));
        BackendServer.route("people/getUserMomentsNearby", r -> Req.ok(moments(r, false)));
        BackendServer.route("people/getUserMomentsNearbyNew", r -> Req.ok(moments(r, true)));
        BackendServer.route("people/getNearbySocietyAndEvent", Nearby::societyAndEvent);
        BackendServer.route("people/getNearbySocietyAndEventNew", Nearby::societyAndEvent);
        BackendServer.route("people/getNearbySocietyAndEventList", Nearby::nearList);
        BackendServer.route("userEvent/getUserEventsList", r -> {
            Store.User at = new Store.User(); // 以传来的坐标为中心
            at.lat = Store.num(r.f("latitude"));
            at.lng = Store.num(r.f("longitude"));
            if (at.lat == null || at.lng == null) at = r.user;
            return Req.ok(events(r.user, at, Double.MAX_VALUE));
        });
        BackendServer.route("userBarrage/sendBarrage", Nearby::sendBarrage);
        BackendServer.route("userBarrage/getBarrageList", Nearby::barrages);
    }

    /** 地图缩放级别对应的半径（米）：约为屏幕宽度所见范围，zoomLevel 缺省时不限。 */
    static double radius(Req r) {
        Double z = Store.num(r.f("zoomLevel"));
        return z == null ? Double.MAX_VALUE : 40075000d / Math.pow(2, z) * 5;
    }

    /** 在 viewer 周围 radius 内（viewer 无位置时不限）并按距离排序，返回 [距离, 对象]。 */
    private static <T> List<T> near(List<T> items, java.util.function.Function<T, Double[]> pos, Store.User viewer,
                                    double radius, java.util.function.BiFunction<T, Double, T> withDist) {
        List<Object[]> kept = new ArrayList<>();
        for (T t : items) {
            Double[] p = pos.apply(t);
            if (p[0] == null || p[1] == null) continue;
            Double d = Store.dist(viewer, p[0], p[1]);
            if (d != null && d > radius) continue;
            kept.add(new Object[]{d == null ? 0d : d, t});
        }
        kept.sort(Comparator.comparingDouble(o -> (Double) o[0]));
        List<T> out = new ArrayList<>();
        for (Object[] o : kept) {
            @SuppressWarnings("unchecked") T t = (T) o[1];
            out.add(withDist.apply(t, viewer != null && viewer.lat != null ? (Double) o[0] : null));
        }
        return out;
    }

    private static Object people(Req r) {
        Store st = Store.get();
        List<Store.User> others = new ArrayList<>();
        for (Store.User u : st.users.values()) if (u != r.user && !st.hidden(r.user, u.userId)) others.add(u);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.User u : near(others, u -> new Double[]{u.lat, u.lng}, r.user, Double.MAX_VALUE, (u, d) -> u))
            out.add(Req.obj("id", u.userId, "userId", u.userId, "accid", u.accid, "name", u.realName, "icon", u.portrait,
                    "sex", u.sex, "sign", u.sign, "latitude", Store.str(u.lat), "longitude", Store.str(u.lng),
                    "distanceStr", distStr(r.user, u.lat, u.lng)));
        return Req.ok(out);
    }

    private static String distStr(Store.User viewer, Double lat, Double lng) {
        Double d = Store.dist(viewer, lat, lng);
        return d == null ? "" : Store.distanceStr(d);
    }

    /** 附近已通过审核的圈子（CreateMemberCircleSub 的字段）。 */
    static List<Object> societies(Store.User viewer, double radius) {
        List<Store.Society> all = new ArrayList<>();
        for (Store.Society s : Store.get().societies.values()) if ("SUCCESS".equals(s.examineState)) all.add(s);
        List<Object> out = new ArrayList<>();
        for (Store.Society s : near(all, s -> new Double[]{s.lat, s.lng}, viewer, radius, (s, d) -> s))
            out.add(Circles.subJson(s, distStr(viewer, s.lat, s.lng)));
        return out;
    }

    /** center 周围的事件（NearEventRec 的字段）。 */
    static List<Object> events(Store.User viewer, Store.User center, double radius) {
        List<Store.Post> all = Store.get().postsOf("event", p -> true, viewer);
        List<Object> out = new ArrayList<>();
        for (Store.Post p : near(all, p -> new Double[]{p.lat, p.lng}, center, radius, (p, d) -> p)) {
            Store.User a = Store.get().user(p.userId);
            out.add(Req.obj("id", p.id, "title", p.title, "textContent", p.textContent, "type", p.type, "infoType", "event",
                    "icon", p.imgs.isEmpty() ? (a == null ? "" : a.portrait) : p.imgs.get(0),
                    "imgUrl", Store.joinImgs(p.imgs), "videoUrl", p.videoUrl, "userId", p.userId,
                    "accid", a == null ? "" : a.accid, "name", a == null ? "" : a.realName,
                    "latitude", Store.str(p.lat), "longitude", Store.str(p.lng), "sendAddress", p.sendAddress,
                    "distanceStr", distStr(center, p.lat, p.lng), "insertTime", Store.fmt(p.time)));
        }
        return out;
    }

    private static Object societyAndEvent(Req r) {
        double radius = radius(r);
        return Req.ok(Req.obj("societyList", societies(r.user, radius), "userEventList", events(r.user, r.user, radius)));
    }

    /** 附近用户的吐槽（NearActionRec）；onePerUser 时每人只取最新一条。 */
    private static List<Object> moments(Req r, boolean onePerUser) {
        Set<String> seen = new HashSet<>();
        List<Store.Post> all = new ArrayList<>();
        for (Store.Post p : Store.get().postsOf("moment", p -> true, r.user))
            if (!onePerUser || seen.add(p.userId)) all.add(p);
        List<Object> out = new ArrayList<>();
        for (Store.Post p : near(all, Nearby::momentPos, r.user, radius(r), (p, d) -> p)) {
            Store.User a = Store.get().user(p.userId);
            Double[] pos = momentPos(p);
            out.add(Req.obj("id", p.id, "userId", p.userId, "accid", a == null ? "" : a.accid,
                    "name", a == null ? "" : a.realName, "icon", a == null ? "" : a.portrait, "textContent", p.textContent,
                    "latitude", Store.str(pos[0]), "longitude", Store.str(pos[1]), "distanceStr", distStr(r.user, pos[0], pos[1])));
        }
        return out;
    }

    /** 吐槽的位置：发时带的位置，没有时用发帖人最近上报的位置。 */
    private static Double[] momentPos(Store.Post p) {
        if (p.lat != null) return new Double[]{p.lat, p.lng};
        Store.User a = Store.get().user(p.userId);
        return a == null ? new Double[]{null, null} : new Double[]{a.lat, a.lng};
    }

    /** 动态列表：type "1" 社圈帖子，"2" 事件；由近到远，同距离新的在前。 */
    private static Object nearList(Req r) {
        String kind = "1".equals(r.f("type")) ? "society" : "event";
        Store st = Store.get();
        List<Store.Post> all = st.postsOf(kind, p -> !"society".equals(p.kind) || visibleSociety(p, r.user), r.user);
        List<Store.Post> located = near(all, p -> new Double[]{p.lat, p.lng}, r.user, Double.MAX_VALUE, (p, d) -> p);
        for (Store.Post p : all) if (!located.contains(p)) located.add(p); // 没有位置的排在后面
        return Req.ok(Req.page(st.postsJson(located, r.user), r, "list"));
    }

    /** 圈子帖子对 viewer 可见：圈子已通过审核，且允许游客查看或 viewer 是成员。 */
    static boolean visibleSociety(Store.Post p, Store.User viewer) {
        Store.Society s = Store.get().societies.get(p.societyId);
        return s != null && "SUCCESS".equals(s.examineState)
                && ("1".equals(s.isVisitorSee) || s.memberOf(viewer.userId) != null);
    }

    private static Object sendBarrage(Req r) {
        if (r.f("content").isEmpty()) return Req.fail("内容不能为空");
        Store.Barrage b = new Store.Barrage();
        b.id = Store.get().nextId();
        b.userId = r.user.userId;
        b.content = r.f("content");
        b.isOpenUserInfo = "Y".equalsIgnoreCase(r.f("isOpenUserInfo")) ? "Y" : "N";
        Double lat = Store.num(r.f("latitude")), lng = Store.num(r.f("longitude"));
        b.lat = lat != null ? lat : r.user.lat != null ? r.user.lat : 0;
        b.lng = lng != null ? lng : r.user.lng != null ? r.user.lng : 0;
        b.time = System.currentTimeMillis();
        Store.get().barrages.add(b);
        return Req.ok();
    }

    /** 最近 50 条弹幕，新的在前；发送人不公开信息时不带其账号。 */
    private static Object barrages(Req r) {
        List<Object> out = new ArrayList<>();
        List<Store.Barrage> all = Store.get().barrages;
        for (int i = all.size() - 1; i >= 0 && out.size() < 50; i--) {
            Store.Barrage b = all.get(i);
            if (Store.get().hidden(r.user, b.userId)) continue;
            Store.User a = "Y".equals(b.isOpenUserInfo) ? Store.get().user(b.userId) : null;
            out.add(Req.obj("id", b.id, "content", b.content, "isOpenUserInfo", b.isOpenUserInfo,
                    "accid", a == null ? null : a.accid, "name", a == null ? null : a.realName,
                    "icon", a == null ? null : a.portrait, "latitude", String.valueOf(b.lat),
                    "longitude", String.valueOf(b.lng), "insertTime", Store.fmt(b.time)));
        }
        return Req.ok(out);
    }
}
