// Stands in for the app's REST backend: moments (roasts) and the friends' feeds (moments/*,
// friends/*).
package backend;

import java.util.List;

final class Moments {
    static void register() {
        BackendServer.route("moments/addFriendMoments", r -> {
            Store.Post p = Posts.create(r.user, "moment", r.json("data"));
            if (p.textContent.isEmpty() && p.imgs.isEmpty() && p.videoUrl.isEmpty()) return Req.fail("请输入内容");
            if (p.lat == null) { // 没带位置时用发帖人最近上报的位置
                p.lat = r.user.lat;
                p.lng = r.user.lng;
            }
            Posts.add(p);
            Points.award(r.user, "MOMENT");
            return Req.ok(p.id);
        });
        BackendServer.route("moments/getMeAllMoments", r -> list(r, Store.get().postsOf("moment",
                p -> p.userId.equals(r.user.userId) || r.user.friends.contains(p.userId), r.user)));
        BackendServer.route("friends/getMyFriendMoments",
                r -> list(r, Store.get().postsOf("moment", p -> r.user.friends.contains(p.userId), r.user)));
        BackendServer.route("friends/getMyFriendSocietyCircles", r -> list(r, Store.get().postsOf("society",
                p -> r.user.friends.contains(p.userId) && Nearby.visibleSociety(p, r.user), r.user)));
        BackendServer.route("moments/getMomentsByUserId", r -> {
            Store.User u = Store.get().byAccidOrId(r.f("accid"));
            if (u == null) return Req.fail("用户不存在");
            return list(r, Store.get().postsOf("moment", p -> p.userId.equals(u.userId), r.user));
        });
        BackendServer.route("moments/getUserMomentOneById", r -> {
            Store.Post p = moment(r.f("id"));
            return p == null || Store.get().hidden(r.user, p.userId) ? Req.fail("该动态不存在或已删除")
                    : Req.ok(Store.get().postJson(p, r.user, true));
        });
        BackendServer.route("moments/doLike", r -> {
            Store.Post p = moment(r.f("userMomentsId"));
            if (p == null) return Req.fail("该动态不存在或已删除");
            boolean want = !"N".equalsIgnoreCase(r.f("type")), liked = p.likes.contains(r.user.userId);
            if (want != liked) Posts.toggleLike(r.user, p);
            return Req.ok(want ? "Y" : "N");
        });
        BackendServer.route("moments/doComment", r -> {
            Store.Post p = moment(r.f("userMomentsId"));
            if (p == null) return Req.fail("该动态不存在或已删除");
            String[] err = new String[1];
            Store.Comment c = Posts.comment(r.user, p, r.f("commentId"), r.f("content"), r.f("type"), err);
            return c == null ? Req.fail(err[0]) : Req.ok(Store.get().commentJson(c, r.user));
        });
        BackendServer.route("moments/removeComment", r -> {
            String err = Posts.removeComment(r.user, r.f("commentId"), "moment");
            return err == null ? Req.ok() : Req.fail(err);
        });
        BackendServer.route("moments/removeFriendMoments", r -> {
            Store.Post p = moment(r.f("userMomentsId"));
            if (p == null) return Req.fail("该动态不存在或已删除");
            if (!p.userId.equals(r.user.userId)) return Req.fail("只能删除自己的动态");
            Posts.remove(p);
            return Req.ok();
        });
        BackendServer.route("moments/getNotice", r -> Posts.notices(r, "moment"));
    }

    private static Store.Post moment(String id) {
        Store.Post p = Store.get().posts.get(id);
        return p != null && "moment".equals(p.kind) ? p : null;
    }

    private static Object list(Req r, List<Store.Post> posts) {
        return Req.ok(Req.page(Store.get().postsJson(posts, r.user), r, "list"));
    }
}
