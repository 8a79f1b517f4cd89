/*
 * Checks the album screens and the report and blacklist actions against the backend. Users and
 * their text moments are seeded through MomentService calls, and screens are opened by route
 * string. Once the first AlbumFragment's adapter holds an item, it is read through
 * MomentRoastTest.field. Rows are bound by calling the adapter's create and bind methods directly,
 * and popup options are tapped by their visible text.
 */
package com.calverex.social.circle.module.moment.ui;

import static com.calverex.social.circle.module.moment.ui.MomentRoastTest.field;
import static com.calverex.social.circle.module.moment.ui.MomentRoastTest.popupView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.adapter.AlbumAdapter;
import com.calverex.social.circle.module.moment.adapter.viewholder.CircleViewHolder;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** F3 albums (mine/MyAlbum, mine/FriendAlbum, mine/TaAlbum) and F9 report / blacklist from a feed. */
public class AlbumTest extends AppTest {

    /**
     * Sends a text moment with who's token and returns the response data as a string; the report
     * test uses it as the moment id. The text is spliced into the JSON unescaped, so callers pass
     * plain text without quotes or backslashes.
     */
    static String post(LoginRec who, String text) throws Exception {
        return String.valueOf(SCClient.getService(MomentService.class).sendFriendMoments(who.getToken(),
                "{\"textContent\":\"" + text + "\",\"type\":\"text\"}").execute().body().getData());
    }

    /** The first AlbumFragment of the screen, once its list shows an item. */
    static AlbumAdapter album(FragmentActivity act) throws Exception {
        AlbumFragment frag = null;
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            // The frag == null check keeps the first match while the loop still visits every
            // fragment.
            if (f instanceof AlbumFragment && frag == null) frag = (AlbumFragment) f;
        }
        assertNotNull(frag);
        AlbumAdapter adapter = (AlbumAdapter) field(frag, "adapter");
        // Callers read position 0, so the list must hold at least one item before the adapter is
        // returned.
        await(() -> adapter.getItemCount() > 0);
        return adapter;
    }

    static String text(AlbumAdapter adapter, int pos) {
        return ((MomentItem) adapter.getDatas().get(pos)).getTextContent();
    }

    static CircleViewHolder row(FragmentActivity act, AlbumAdapter adapter, int pos) {
        RecyclerView parent = act.findViewById(R.id.recycler);
        // Each call makes a fresh holder with the screen's recycler as parent and binds it to pos,
        // so the row's views are reachable without a layout pass.
        CircleViewHolder h = (CircleViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(pos));
        adapter.onBindViewHolder(h, pos);
        return h;
    }

    static void clickText(String text) {
        idle();
        View v = find(shadowOf(app()).getLatestPopupWindow().getContentView(), text);
        // A missing text fails here with the text as message. The matched label may sit in a row
        // whose listener is on a container, so the next loop climbs to the first ancestor that has
        // one.
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        // Depth-first and pre-order: returns the first TextView, EditText included, whose text
        // equals the string exactly, or null.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void myFriendsAndSomeonesAlbums() throws Exception {
        String mePhone = newPhone();
        LoginRec me = register(mePhone, "相册主人");
        post(me, "我的吐槽");
        LoginRec friend = register(newPhone(), "相册好友");
        post(friend, "好友的吐槽");
        BackendServer.makeFriends(me.getAccid(), friend.getAccid());
        login(mePhone);

        // type=0 with my accid shows my moment; FriendAlbum with type=1 and the same accid shows
        // the friend's moment instead.
        FragmentActivity mine = open(null, "mine/MyAlbum?id=" + me.getAccid() + "&type=0");
        assertEquals("我的相册", ((TextView) mine.findViewById(R.id.title)).getText().toString());
        assertEquals("我的吐槽", text(album(mine), 0));

        FragmentActivity friends = open(null, "mine/FriendAlbum?id=" + me.getAccid() + "&type=1");
        assertEquals("好友的吐槽", text(album(friends), 0));

        FragmentActivity his = open(null, "mine/TaAlbum?id=" + friend.getAccid() + "&type=0");
        AlbumAdapter adapter = album(his);
        // Someone else's album holds exactly the friend's single post, so my moment must not
        // appear in it.
        assertEquals(1, adapter.getItemCount());
        assertEquals("好友的吐槽", text(adapter, 0));
    }

    @Test
    public void albumWithoutAccidToasts() throws Exception {
        register(newPhone(), "无名");
        // An empty id parameter is expected to give the accid failure toast instead of a list.
        open(null, "mine/TaAlbum?id=&type=0");
        await(() -> "accid 获取失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reportNeedsReasonThenBlacklistHidesThePoster() throws Exception {
        String mePhone = newPhone();
        LoginRec other = register(newPhone(), "被举报者");
        String id = post(other, "广告");
        LoginRec me = register(mePhone, "举报者");
        FragmentActivity his = open(null, "mine/TaAlbum?id=" + other.getAccid() + "&type=0");
        AlbumAdapter adapter = album(his);

        row(his, adapter, 0).iv_report.performClick();
        // The report icon opens a menu popup. Choosing the report option opens the reason form,
        // whose submit is first tapped with an empty reason.
        clickText("举报");
        popupView(R.id.submit).performClick();
        // This toast is read without waiting, so the empty-reason refusal happens before any
        // request.
        assertEquals("请输入举报理由", ShadowToast.getTextOfLatestToast());
        ((EditText) popupView(R.id.et_name)).setText("发广告");
        popupView(R.id.submit).performClick();
        await(() -> "举报已提交".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh holder is bound again because the same row opens the menu a second time, now for
        // the blacklist option.
        row(his, adapter, 0).iv_report.performClick();
        clickText("加入黑名单");
        await(() -> "拉黑成功！".equals(ShadowToast.getTextOfLatestToast()));
        // After blacklisting, fetching the poster's moment by id with my token returns the
        // not-found error.
        assertEquals("该动态不存在或已删除", SCClient.getService(MomentService.class)
                .getOneMomentById(me.getToken(), id).execute().body().getErrorInfo());
    }
}
