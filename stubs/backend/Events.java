// Stands in for the app's REST backend: hot events (userEvent/*, friends/getMyFriendEvents).
package backend;

final class Events {
    static void register() {
        BackendServer.route("userEvent/addUserEvents", r -> {
            Store.Post p = Posts.create(r.user, "event", r.json("data"));
            if (p.title.isEmpty()) return Req.fail("请输入标题");
            if (p.textContent.isEmpty()) return Req.fail("请输入内容");
            if (p.lat == null) {
                p.lat = r.user.lat;
                p.lng = r.user.lng;
            }
            Posts.add(p);
            Points.award(r.user, "EVENT");
            return Req.ok(p.id);
        });
        BackendServer.route("userEvent/getUserEventsListByAccid", r -> {
            Store.User u = Store.get().byAccidOrId(r.f("accid"));
            if (u == null) return Req.fail("用户不存在");
            return Req.ok(Req.page(Store.get().postsJson(
                    Store.get().postsOf("event", p -> p.userId.equals(u.userId), r.user), r.user), r, "list"));
        });
        BackendServer.route("friends/getMyFriendEvents", r -> Req.ok(Req.page(Store.get().postsJson(
                Store.get().postsOf("event", p -> r.user.friends.contains(p.userId), r.user), r.user), r, "list")));
        BackendServer.route("userEvent/findOneUserEvent", r -> {
            Store.Post p = event(r.f("id"));
            return p == null ? Req.fail("该事件不存在或已删除") : Req.ok(Store.get().postJson(p, r.user, false));
        });
        BackendServer.route("userEvent/findOneUserEventComment", r -> {
            Store.Post p = event(r.f("id"));
            return p == null ? Req.fail("该事件不存在或已删除")
                    : Req.ok(Req.page(Store.get().commentsJson(p, r.user), r, "list"));
        });
        BackendServer.route("userEvent/doComment", r -> {
            Store.Post p = event(r.f("userEventId"));
            if (p == null) return Req.fail("该事件不存在或已删除");
            String[] err = new String[1];
            Store.Comment c = Posts.comment(r.user, p, r.f("commentId"), r.f("content"), r.f("type"), err);
            return c == null ? Req.fail(err[0]) : Req.ok(Store.get().commentJson(c, r.user));
        });
        BackendServer.route("userEvent/doLike", Events::like);
        BackendServer.route("userEvent/removeComment", r -> {
            String err = Posts.removeComment(r.user, r.f("commentId"), "event");
            return err == null ? Req.ok() : Req.fail(err);
        });
        BackendServer.route("userEvent/removeUserEvent", r -> {
            Store.Post p = event(r.f("userEventId"));
            if (p == null) return Req.fail("该事件不存在或已删除");
            if (!p.userId.equals(r.user.userId)) return Req.fail("只能删除自己发布的事件");
            Posts.remove(p);
            return Req.ok();
        });
        BackendServer.route("userEvent/getNotice", r -> Posts.notices(r, "event"));
    }

    private static Store.Post event(String id) {
        Store.Post p = Store.get().posts.get(id);
        return p != null && "event".equals(p.kind) ? p : null;
    }

    /** type 为 "2" 时 id 是评论 id（给评论点赞），否则是事件 id；都是点一次赞、再点取消，返回 "Y"/"N"。 */
    private static Object like(Req r) {
        Store st = Store.get();
        if ("2".equals(r.f("type"))) {
            Store.Comment c = st.comments.get(r.f("id"));
            Store.Post p = c == null ? null : event(c.postId);
            if (p == null) return Req.fail("评论不存在");
            if (c.likes.remove(r.user.userId)) return Req.ok("N");
            c.likes.add(r.user.userId);
            Points.award(r.user, "LIKE");
            st.notice(c.userId, r.user, "event", p.id, "LIKE", null, null, null);
            return Req.ok("Y");
        }
        Store.Post p = event(r.f("id"));
        return p == null ? Req.fail("该事件不存在或已删除") : Req.ok(Posts.toggleLike(r.user, p) ? "Y" : "N");
    }
}
