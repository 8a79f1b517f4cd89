// Stands in for the app's REST backend: what moments, circle posts and events share (publishing,
// likes, comments and replies, deleting, like/comment notices).
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Posts {
    /** 按发帖 json（data 字段）建一条帖子；imgUrl 可为数组或逗号分隔。 */
    static Store.Post create(Store.User u, String kind, Map<String, String> d) {
        Store st = Store.get();
        Store.Post p = new Store.Post();
        p.id = st.nextId();
        p.kind = kind;
        p.userId = u.userId;
        p.title = Store.nz(d.get("title")).trim();
        p.textContent = Store.nz(d.containsKey("textContent") ? d.get("textContent") : d.get("content")).trim();
        p.imgs = Store.splitImgs(d.get("imgUrl"));
        p.videoUrl = Store.nz(d.get("videoUrl")).trim();
        p.sendAddress = Store.nz(d.containsKey("sendAddress") ? d.get("sendAddress") : d.get("address"));
        p.lat = Store.num(d.containsKey("sendLatitude") ? d.get("sendLatitude") : d.get("latitude"));
        p.lng = Store.num(d.containsKey("sendLongitude") ? d.get("sendLongitude") : d.get("longitude"));
        String type = Store.nz(d.get("type")).toLowerCase();
        p.type = type.matches("text|img|video|url") ? type
                : !p.videoUrl.isEmpty() ? "video" : !p.imgs.isEmpty() ? "img" : "text";
        p.time = p.lastReply = System.currentTimeMillis();
        return p;
    }

    static void add(Store.Post p) {
        Store.get().posts.put(p.id, p);
    }

    /** 点赞/取消点赞，返回点赞后的状态。 */
    static boolean toggleLike(Store.User u, Store.Post p) {
        if (p.likes.remove(u.userId)) return false;
        p.likes.add(u.userId);
        Points.award(u, "LIKE");
        Store.get().notice(p.userId, u, p.kind, p.id, "LIKE", null, null, null);
        return true;
    }

    /** 评论（type "1"）或回复 commentId（type "2"）；出错时 err[0] 为提示。 */
    static Store.Comment comment(Store.User u, Store.Post p, String commentId, String content, String type, String[] err) {
        Store st = Store.get();
        if (content.trim().isEmpty()) {
            err[0] = "评论内容不能为空";
            return null;
        }
        Store.Comment parent = null;
        if ("2".equals(type) || !commentId.isEmpty()) { // 顶层评论不带 commentId；带了就是回复（type 1 回复评论，2 回复回复）
            parent = st.comments.get(commentId);
            if (parent == null || !parent.postId.equals(p.id)) {
                err[0] = "评论不存在";
                return null;
            }
        }
        Store.Comment c = new Store.Comment();
        c.id = st.nextId();
        c.postId = p.id;
        c.userId = u.userId;
        c.content = content.trim();
        c.time = p.lastReply = System.currentTimeMillis();
        if (parent == null) {
            c.type = "1";
            p.comments.add(c.id);
            st.notice(p.userId, u, p.kind, p.id, "COMMENT", "1", c.content, null);
        } else {
            c.type = "2";
            c.parentId = parent.parentId != null ? parent.parentId : parent.id; // 回复都挂在顶层评论下
            c.replyToUserId = parent.userId;
            st.comments.get(c.parentId).replies.add(c.id);
            Store.User b = st.user(parent.userId);
            st.notice(parent.userId, u, p.kind, p.id, "COMMENT", "2", c.content, b == null ? "" : b.realName);
            if (!p.userId.equals(parent.userId)) st.notice(p.userId, u, p.kind, p.id, "COMMENT", "2", c.content,
                    b == null ? "" : b.realName);
        }
        st.comments.put(c.id, c);
        Points.award(u, "COMMENT");
        return c;
    }

    /** 删评论：评论人或帖子作者可删；顶层评论连同回复一起删。 */
    static String removeComment(Store.User u, String commentId, String kind) {
        Store st = Store.get();
        Store.Comment c = st.comments.get(commentId);
        Store.Post p = c == null ? null : st.posts.get(c.postId);
        if (c == null || p == null || !p.kind.equals(kind)) return "评论不存在";
        if (!u.userId.equals(c.userId) && !u.userId.equals(p.userId)) return "只能删除自己的评论";
        if (c.parentId == null) {
            p.comments.remove(c.id);
            for (String rid : c.replies) st.comments.remove(rid);
        } else {
            Store.Comment top = st.comments.get(c.parentId);
            if (top != null) top.replies.remove(c.id);
        }
        st.comments.remove(c.id);
        return null;
    }

    /** 删帖子及其评论和通知。 */
    static void remove(Store.Post p) {
        Store st = Store.get();
        for (String cid : p.comments) {
            Store.Comment c = st.comments.remove(cid);
            if (c != null) for (String rid : c.replies) st.comments.remove(rid);
        }
        st.notices.removeIf(n -> n.postId.equals(p.id));
        st.posts.remove(p.id);
    }

    /** 我收到的某类点赞/评论通知（PushCommentItem），新的在前，分页包成 {records,total}。 */
    static Object notices(Req r, String kind) {
        Store st = Store.get();
        List<Object> out = new ArrayList<>();
        for (int i = st.notices.size() - 1; i >= 0; i--) {
            Store.Notice n = st.notices.get(i);
            if (!n.toUserId.equals(r.user.userId) || !n.kind.equals(kind) || st.hidden(r.user, n.fromUserId)) continue;
            Store.User a = st.user(n.fromUserId);
            Store.Post p = st.posts.get(n.postId);
            if (a == null || p == null) continue;
            out.add(Req.obj("id", n.id, "type", n.type, "commentType", n.commentType, "content", n.content,
                    "bName", n.bName, "aName", a.realName, "aAlias", a.realName, "name", a.realName, "aIcon", a.portrait,
                    "aaccid", a.accid, "accid", a.accid, "userId", a.userId, "insertTimeShow", Store.show(n.time),
                    "showType", p.type, "imgUrl", Store.joinImgs(p.imgs), "videoUrl", p.videoUrl,
                    "textContent", "event".equals(p.kind) ? p.title : p.textContent, "isDel", "N",
                    "userMomentsId", "moment".equals(kind) ? p.id : null,
                    "societyCirclesId", "society".equals(kind) ? p.id : null,
                    "usereventId", "moment".equals(kind) ? null : p.id));
        }
        return Req.ok(Req.page(out, r, "records"));
    }
}
