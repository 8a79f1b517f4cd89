// Stands in for the app's REST backend: points (daily tasks, day log) and withdrawals to a card.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Points {
    /** 每日任务：类型, 名称, 说明, 每次积分, 每日次数上限。 */
    static final String[][] TASKS = {
            {"LOGIN", "每日登录", "每天登录可得积分", "5", "1"},
            {"MOMENT", "发布吐槽", "发布一条吐槽", "5", "2"},
            {"SOCIETY", "发布社圈动态", "在社圈里发一条帖子", "5", "2"},
            {"EVENT", "发布事件", "发布一个热门事件", "10", "1"},
            {"COMMENT", "发表评论", "评论或回复一次", "2", "5"},
            {"LIKE", "点赞", "为动态点一次赞", "1", "5"},
            {"SHARE", "分享", "分享给好友", "5", "1"},
    };
    /** 1 元 = 100 积分，满 1000 积分可提现，每次至少 10 元。 */
    static final int RATE = 100, MIN_BALANCE = 1000, MIN_CASH = 10;

    static void register() {
        BackendServer.route("integral/getTodayType", Points::today);
        BackendServer.route("integral/getIntegralByType", r -> {
            // 服务器看得到的任务（登录、发帖、评论、点赞）在发生时已记分；这里只认分享这类客户端上报的任务。
            if (!"SHARE".equalsIgnoreCase(r.f("type"))) return Req.fail("该任务完成后自动获得积分");
            return Req.ok(award(r.user, "SHARE"));
        });
        BackendServer.route("user/getLoginIntegral", r -> Req.ok(award(r.user, "LOGIN")));
        BackendServer.route("integral/getDayLog", Points::dayLog);
        BackendServer.route("integral/integralToCard", Points::withdraw);
        BackendServer.route("integral/integralToCardRecord", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = r.user.withdrawals.size() - 1; i >= 0; i--) out.add(withdrawJson(r.user.withdrawals.get(i)));
            return Req.ok(out);
        });
    }

    private static String[] task(String type) {
        for (String[] t : TASKS) if (t[0].equalsIgnoreCase(type)) return t;
        return null;
    }

    private static void log(Store.User u, String type, String name, int score) {
        Store.PointLog l = new Store.PointLog();
        l.id = Store.get().nextId();
        l.type = type;
        l.name = name;
        l.score = score;
        u.balance += score;
        l.balance = u.balance;
        l.time = System.currentTimeMillis();
        u.logs.add(l);
    }

    static void grant(Store.User u, int score) {
        log(u, "GRANT", "运营奖励", score);
    }

    /** 完成一次任务：未到当日上限时加分，返回加的分数。 */
    static int award(Store.User u, String type) {
        String[] t = task(type);
        String key = Store.day(System.currentTimeMillis()) + "|" + t[0];
        int done = u.taskCount.getOrDefault(key, 0);
        if (done >= Integer.parseInt(t[4])) return 0;
        u.taskCount.put(key, done + 1);
        int score = Integer.parseInt(t[3]);
        log(u, t[0], t[1], score);
        return score;
    }

    private static Object today(Req r) {
        Store.User u = r.user;
        String day = Store.day(System.currentTimeMillis());
        List<Object> list = new ArrayList<>();
        int todayScore = 0;
        for (String[] t : TASKS) {
            int done = u.taskCount.getOrDefault(day + "|" + t[0], 0), unit = Integer.parseInt(t[3]);
            todayScore += done * unit;
            list.add(Req.obj("id", t[0], "type", t[0], "name", t[1], "describes", t[2], "unitNum", t[3],
                    "countNum", t[4], "doneNum", String.valueOf(done), "rewarded", String.valueOf(done * unit),
                    "isDone", done >= Integer.parseInt(t[4]) ? "Y" : "N"));
        }
        Map<String, Object> one = Req.obj("balance", String.valueOf(u.balance), "todayScore", String.valueOf(todayScore),
                "canWithdraw", u.balance >= MIN_BALANCE ? "Y" : "N");
        return Req.ok(Req.obj("one", one, "list", list));
    }

    /** 某天（yyyy-MM-dd，缺省今天）的收支明细。 */
    private static Object dayLog(Req r) {
        String day = r.f("dateStr").length() >= 10 ? r.f("dateStr").substring(0, 10) : Store.day(System.currentTimeMillis());
        int in = 0, out = 0, balance = 0;
        List<Object> list = new ArrayList<>();
        for (Store.PointLog l : r.user.logs) {
            String d = Store.day(l.time);
            if (d.compareTo(day) <= 0) balance = l.balance;
            if (!d.equals(day)) continue;
            if (l.score >= 0) in += l.score;
            else out -= l.score;
            list.add(0, Req.obj("id", l.id, "type", l.type, "actionType", l.name, "name", l.name,
                    "score", String.valueOf(l.score), "balance", (l.score >= 0 ? "+" : "") + l.score,
                    "time", Store.fmt(l.time), "insertTime", Store.fmt(l.time)));
        }
        return Req.ok(Req.obj("one", Req.obj("balance", balance, "srMoney", in, "zcMoney", out), "list", list));
    }

    private static Object withdraw(Req r) {
        Store.User u = r.user;
        int cash;
        try {
            cash = (int) Math.floor(Double.parseDouble(r.f("cashNum")));
        } catch (NumberFormatException e) {
            return Req.fail("请输入提现金额");
        }
        if (u.balance < MIN_BALANCE) return Req.fail("积分满" + MIN_BALANCE + "才能提现");
        if (cash < MIN_CASH || cash * RATE > u.balance) return Req.fail("请输入正确金额");
        if (r.f("cashRealName").isEmpty()) return Req.fail("请输入姓名！");
        if (!r.f("cashCardNo").replace(" ", "").matches("\\d{12,19}")) return Req.fail("请输入正确银行卡号！");
        if (r.f("bankType").isEmpty()) return Req.fail("请输入开户行！");
        if (!r.f("cardPhoneNumber").matches("1\\d{10}")) return Req.fail("请输入正确预留手机号！");
        Store.Withdraw w = new Store.Withdraw();
        w.id = Store.get().nextId();
        w.userId = u.userId;
        w.cashNum = String.valueOf(cash);
        w.realName = r.f("cashRealName");
        w.cardNo = r.f("cashCardNo").replace(" ", "");
        w.bankType = r.f("bankType");
        w.phone = r.f("cardPhoneNumber");
        w.describes = "提现申请已提交，等待审核";
        w.time = System.currentTimeMillis();
        u.withdrawals.add(w);
        log(u, "WITHDRAW", "提现", -cash * RATE);
        return Req.ok(withdrawJson(w));
    }

    /** 运营处理一笔提现；失败时退回积分。 */
    static boolean settle(String id, boolean success) {
        for (Store.User u : Store.get().users.values())
            for (Store.Withdraw w : u.withdrawals)
                if (w.id.equals(id) && "WAIT".equals(w.state)) {
                    w.state = success ? "SUCCESS" : "FAIL";
                    w.describes = success ? "提现成功" : "提现失败，积分已退回";
                    if (!success) log(u, "WITHDRAW_BACK", "提现退回", Integer.parseInt(w.cashNum) * RATE);
                    return true;
                }
        return false;
    }

    private static Map<String, Object> withdrawJson(Store.Withdraw w) {
        return Req.obj("id", w.id, "userId", w.userId, "cashNum", w.cashNum, "cashRealName", w.realName,
                "cashCardNo", w.cardNo, "bank_type", w.bankType, "bankType", w.bankType, "cashPhoneNumber", w.phone,
                "cashState", w.state, "describes", w.describes, "insertTime", Store.fmt(w.time));
    }
}
