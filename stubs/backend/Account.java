// Stands in for the app's REST backend: accounts (SMS code, register, login, password, profile,
// blacklist, complaints, friends).
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Account {
    private static final long CODE_TTL = 10 * 60 * 1000L;

    static void register() {
        BackendServer.open("user/sendCodeToPhone", Account::sendCode);
        BackendServer.open("user/registerUserApp", Account::registerUser);
        BackendServer.open("user/userLoginApp", Account::login);
        BackendServer.open("user/userLoginAppByCode", Account::loginByCode);
        BackendServer.open("user/doResetPassWord", Account::resetPassword);
        BackendServer.route("user/updatePassWord", Account::updatePassword);
        BackendServer.route("user/getUserInfo", r -> Req.ok(Store.loginJson(r.user, r.token())));
        BackendServer.route("user/updateUserInfo", Account::updateUserInfo);
        BackendServer.route("user/getUserInfoByAccid", Account::profile);
        BackendServer.route("user/getUserInfoByCircleNumber", Account::byCircleNumber);
        BackendServer.route("user/getUserDynamicInfo", r -> {
            Store.User u = Store.get().byAccidOrId(r.f("accid"));
            if (u == null) return Req.fail("用户不存在");
            return Req.ok(Req.page(Store.get().postsJson(dynamics(u, r.user), r.user), r, "list"));
        });
        BackendServer.route("user/addComplaint", r -> complaint(r, "accid", r.f("accid")));
        BackendServer.route("user/addComplaintTeam", r -> complaint(r, "tid", r.f("tid")));
        BackendServer.route("user/getBlackList", Account::blackList);
        BackendServer.route("user/addBlackList", r -> black(r, true));
        BackendServer.route("user/removeBlackList", r -> black(r, false));
        BackendServer.route("friends/delFriend", r -> friendship(r.user, other(r), false));
        BackendServer.route("friends/setAgreeOrRefuseFriend", r -> {
            String t = r.f("type");
            boolean agree = t.equals("1") || t.equalsIgnoreCase("Y") || t.equalsIgnoreCase("agree");
            return agree ? friendship(r.user, other(r), true) : Req.ok();
        });
    }

    private static boolean isPhone(String s) {
        return s.matches("1\\d{10}");
    }

    /** 密码字段：Sub 类用 passWord，也接受 password。 */
    private static String pwd(Req r) {
        return !r.f("passWord").isEmpty() ? r.f("passWord") : r.f("password");
    }

    private static Map<String, Object> smsFail(String msg) {
        Map<String, Object> m = Req.fail(msg);
        m.put("ErrorInfo", msg); // ProbeSmsRec 的字段名是 ErrorInfo
        return m;
    }

    /** 发验证码：6 位随机数，10 分钟内有效；短信发不出去，打印到标准输出。 */
    private static Object sendCode(Req r) {
        String phone = r.f("userName");
        if (!isPhone(phone)) return smsFail("请输入正确的手机号");
        Store st = Store.get();
        Store.Code c = new Store.Code();
        c.code = String.format("%06d", st.random.nextInt(1000000));
        c.time = System.currentTimeMillis();
        st.codes.put(phone, c);
        st.lastCode = c.code;
        System.out.println("[backend] 短信验证码 " + phone + ": " + c.code);
        Map<String, Object> m = Req.ok();
        m.put("sendWord", c.code);
        return m;
    }

    /** 校验并用掉验证码，出错时返回提示。 */
    private static String useCode(String phone, String code) {
        Store.Code c = Store.get().codes.get(phone);
        if (code.isEmpty()) return "请输入验证码";
        if (c == null || System.currentTimeMillis() - c.time > CODE_TTL) return "请先获取验证码";
        if (!c.code.equals(code)) return "验证码错误";
        Store.get().codes.remove(phone);
        return null;
    }

    private static String newToken(Store.User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        Store.get().byToken.put(t, u);
        return t;
    }

    private static Object registerUser(Req r) {
        Store st = Store.get();
        String phone = r.f("userName"), pwd = pwd(r);
        if (!isPhone(phone)) return Req.fail("请输入正确的手机号");
        if (st.byPhone.containsKey(phone)) return Req.fail("该手机号已注册");
        if (pwd.isEmpty()) return Req.fail("请输入密码");
        String err = useCode(phone, r.f("validCode"));
        if (err != null) return Req.fail(err);
        Store.User u = new Store.User();
        u.userId = st.nextId();
        u.accid = "sc" + u.userId;
        u.imToken = UUID.randomUUID().toString().replace("-", "");
        u.phone = phone;
        u.password = pwd;
        u.realName = r.f("realName");
        do {
            u.circleNumber = String.valueOf(10000000 + st.random.nextInt(90000000));
        } while (st.byCircleNumber.containsKey(u.circleNumber));
        st.users.put(u.userId, u);
        st.byPhone.put(phone, u);
        st.byAccid.put(u.accid, u);
        st.byCircleNumber.put(u.circleNumber, u);
        com.netease.nimlib.sdk.ImServer.get().createAccount(u.accid, u.realName); // 同时开通云信账号
        return Req.ok(Store.loginJson(u, newToken(u)));
    }

    private static Object loggedIn(Store.User u) {
        String token = newToken(u);
        Points.award(u, "LOGIN");
        return Req.ok(Store.loginJson(u, token));
    }

    private static Object login(Req r) {
        Store.User u = Store.get().byPhone.get(r.f("userName"));
        if (u == null || !u.password.equals(pwd(r))) return Req.fail("账号或密码错误");
        return loggedIn(u);
    }

    private static Object loginByCode(Req r) {
        Store.User u = Store.get().byPhone.get(r.f("userName"));
        if (u == null) return Req.fail("该手机号未注册");
        String err = useCode(u.phone, r.f("validCode"));
        return err != null ? Req.fail(err) : loggedIn(u);
    }

    private static Object resetPassword(Req r) {
        Store.User u = Store.get().byPhone.get(r.f("userName"));
        if (u == null) return Req.fail("该手机号未注册");
        if (pwd(r).isEmpty()) return Req.fail("请输入新密码");
        String err = useCode(u.phone, r.f("validCode"));
        if (err != null) return Req.fail(err);
        u.password = pwd(r);
        return Req.ok();
    }

    private static Object updatePassword(Req r) {
        if (!r.user.password.equals(r.f("oldPassWord"))) return Req.fail("原密码错误");
        if (pwd(r).isEmpty()) return Req.fail("请输入新密码");
        r.user.password = pwd(r);
        return Req.ok();
    }

    /** data 为 PersonSub 的 json，只改带来的字段。 */
    private static Object updateUserInfo(Req r) {
        Map<String, String> d = r.json("data");
        Store.User u = r.user;
        if (d.containsKey("realName")) u.realName = d.get("realName").trim();
        if (d.containsKey("portrait")) u.portrait = d.get("portrait");
        if (d.containsKey("sex")) u.sex = d.get("sex");
        if (d.containsKey("address")) u.address = d.get("address");
        if (d.containsKey("sign")) u.sign = d.get("sign");
        if (d.containsKey("labels")) u.labels = d.get("labels");
        if (d.containsKey("type")) u.type = d.get("type");
        if (d.containsKey("email")) u.email = d.get("email");
        return Req.ok(Store.loginJson(u, r.token()));
    }

    /** 某人的动态：他发的事件和圈子帖子。 */
    static List<Store.Post> dynamics(Store.User u, Store.User viewer) {
        return Store.get().postsOf(null, p -> p.userId.equals(u.userId) && !"moment".equals(p.kind), viewer);
    }

    private static Object profile(Req r) {
        Store.User u = Store.get().byAccidOrId(r.f("accid"));
        if (u == null) return Req.fail("用户不存在");
        return Req.ok(Req.obj("userId", u.userId, "accid", u.accid, "avatar", u.portrait, "portrait", u.portrait,
                "realname", u.realName, "realName", u.realName, "sex", u.sex, "sign", u.sign, "labels", u.labels,
                "address", u.address, "circleNumber", u.circleNumber, "dynamicCount", dynamics(u, r.user).size(),
                "isFriend", r.user.friends.contains(u.userId) ? "Y" : "N",
                "isBlack", r.user.blacklist.containsKey(u.userId) ? "Y" : "N"));
    }

    private static Object byCircleNumber(Req r) {
        Store.User u = Store.get().byCircleNumber.get(r.f("circleNumber"));
        if (u == null) return Req.fail("用户不存在");
        return Req.ok(Req.obj("userId", u.userId, "accid", u.accid, "realName", u.realName, "portrait", u.portrait,
                "circleNumber", u.circleNumber));
    }

    private static Object complaint(Req r, String key, String target) {
        if (target.isEmpty()) return Req.fail("举报对象不存在");
        if (r.f("complaintReason").isEmpty()) return Req.fail("请输入举报理由");
        Store.get().complaints.add(Req.obj("id", Store.get().nextId(), "userId", r.user.userId, key, target,
                "tName", r.fields.get("tName"), "complaintReason", r.f("complaintReason"),
                "insertTime", Store.fmt(System.currentTimeMillis())));
        return Req.ok();
    }

    private static Object blackList(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : r.user.blacklist.entrySet()) {
            Store.User b = Store.get().user(e.getKey());
            if (b != null) out.add(Req.obj("userId", b.userId, "accid", b.accid, "name", b.realName,
                    "icon", b.portrait, "insertTime", Store.fmt(e.getValue())));
        }
        return Req.ok(out);
    }

    private static Object black(Req r, boolean add) {
        Store.User b = Store.get().byAccidOrId(r.f("accid"));
        if (b == null) return Req.fail("用户不存在");
        if (b == r.user) return Req.fail("不能把自己加入黑名单");
        if (add) r.user.blacklist.put(b.userId, System.currentTimeMillis());
        else r.user.blacklist.remove(b.userId);
        return Req.ok();
    }

    /** userId / friendUserId 里不是自己的那一方。 */
    private static Store.User other(Req r) {
        Store.User b = Store.get().byAccidOrId(r.f("friendUserId"));
        return b != r.user ? b : Store.get().byAccidOrId(r.f("userId"));
    }

    /** 好友关系由 IM 建立；这里记下，供好友动态使用。 */
    private static Object friendship(Store.User a, Store.User b, boolean make) {
        if (b == null) return Req.fail("用户不存在");
        if (make && a != b) {
            a.friends.add(b.userId);
            b.friends.add(a.userId);
        } else {
            a.friends.remove(b.userId);
            b.friends.remove(a.userId);
        }
        return Req.ok();
    }
}
