/*
 * Drives two detail screens end to end against the backend: a single friend moment opened by route
 * with an id and a position, and a circle post opened by id. Each test creates its users and
 * content through the app's services, then opens the screen, clicks real views or popup views, and
 * checks each effect by asking the service again. The row helper binds the first adapter item into
 * a new view holder, so its popup can be clicked without the list laying itself out. The circle
 * test depends on call order, because after login switches accounts it goes back to the binding of
 * the first screen it opened.
 */
package com.calverex.social.circle.module.moment.ui;

import static com.calverex.social.circle.MineViews.texts;
import static com.calverex.social.circle.MineViews.withText;
import static com.calverex.social.circle.module.moment.ui.MomentRoastTest.field;
import static com.calverex.social.circle.module.moment.ui.MomentRoastTest.moment;
import static com.calverex.social.circle.module.moment.ui.MomentRoastTest.popupView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.databinding.ActFriendCircleDetailsBinding;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.adapter.FriendCircleAdapter;
import com.calverex.social.circle.module.moment.adapter.viewholder.CircleViewHolder;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** F4 a single moment (Moment/SingleFriendCircleDetails), F5 a circle post's details (Moment/SingleSchoolCircleDetails). */
public class DetailsTest extends AppTest {

    @Test
    public void singleMomentLikeAndComment() throws Exception {
        LoginRec owner = register(newPhone(), "作者");
        // The author posts through AlbumTest.post, and a second account is registered just before
        // the screen opens.
        String id = AlbumTest.post(owner, "单条吐槽");
        register(newPhone(), "路人");
        // The id query parameter selects the moment, and position=0 is passed along with it.
        FriendMomentDetailsAct act = open(null, "Moment/SingleFriendCircleDetails?id=" + id + "&position=0");
        // The list sits in a fragment inside fragment_container, and its adapter is private, so
        // field reads it by reflection.
        FriendMomentFragment frag = (FriendMomentFragment) act.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        FriendCircleAdapter adapter = (FriendCircleAdapter) field(frag, "adapter");
        // The screen should hold exactly the one moment it was asked for.
        await(() -> adapter.getItemCount() == 1);
        assertEquals("单条吐槽", ((MomentItem) adapter.getDatas().get(0)).getTextContent());

        CircleViewHolder row = row(act, adapter);
        // Tag 0 in the row's popup is the like action and tag 1 opens the comment box; each effect
        // is checked on the server copy of the moment.
        row.snsPopupWindow.getContentView().findViewWithTag(0).performClick();
        await(() -> moment(id).getLikes().size() == 1);
        // row is called again, so the comment action runs on a newly bound holder.
        row(act, adapter).snsPopupWindow.getContentView().findViewWithTag(1).performClick();
        ((EditText) popupView(R.id.circleEt)).setText("路过");
        popupView(R.id.sendIv).performClick();
        await(() -> moment(id).getComments().size() == 1);
        assertEquals("路过", moment(id).getComments().get(0).getContent());
    }

    /**
     * Creates a holder of item 0's view type against the activity's recycler and binds position 0,
     * as the list would. Each call returns a new holder, so callers must not expect state from an
     * earlier call to carry over.
     */
    private static CircleViewHolder row(FriendMomentDetailsAct act, FriendCircleAdapter adapter) {
        RecyclerView parent = act.findViewById(R.id.recycler);
        CircleViewHolder h = (CircleViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(h, 0);
        return h;
    }

    @Test
    public void circlePostLikeCommentReplyAndDelete() throws Exception {
        String ownerPhone = newPhone();
        LoginRec owner = register(ownerPhone, "圈主");
        MomentService service = SCClient.getService(MomentService.class);
        // The new society's id comes back as the response data, and String.valueOf turns it into
        // the string used in later JSON. System.nanoTime keeps the circle name unique between
        // runs.
        String circle = String.valueOf(service.createMemberSociety(owner.getToken(),
                "{\"name\":\"圈" + System.nanoTime() + "\",\"logoUrl\":\"http://x/l.jpg\"}").execute().body().getData());
        // The circle is approved through BackendServer before any post is added, and the test
        // stops here if that call returns false.
        assertTrue(BackendServer.reviewSociety(circle, true));
        String id = String.valueOf(service.addSocietyCircles(owner.getToken(),
                "{\"societyId\":\"" + circle + "\",\"textContent\":\"圈内帖子\",\"type\":\"text\"}").execute().body().getData());

        FCircleDetailsAct act = open(null, "Moment/SingleSchoolCircleDetails?id=" + id);
        // binding and viewCtrl are private fields of the activity. A non-null rec on viewCtrl is
        // the condition the test waits on before it clicks.
        ActFriendCircleDetailsBinding b = (ActFriendCircleDetailsBinding) field(act, "binding");
        await(() -> field(field(act, "viewCtrl"), "rec") != null);
        b.tvLike.performClick();
        // The like count comes back as a string, so it is compared with "1".
        await(() -> "1".equals(service.getSchoolCircleDetailsById(owner.getToken(), id, 1, 10).execute().body().getData().getLikeCount()));

        b.bottomLayout.performClick();
        popupView(R.id.sendIv).performClick();
        // Sending with an empty box must raise the empty-comment toast before any text is typed.
        assertEquals("评论内容不能为空...", ShadowToast.getTextOfLatestToast());
        ((EditText) popupView(R.id.circleEt)).setText("顶");
        popupView(R.id.sendIv).performClick();
        await(() -> service.getSchoolCircleDetailsById(owner.getToken(), id, 1, 10).execute().body().getData().getCommentList().size() == 1);

        // 圈友回复圈主的评论：回复挂在那条评论下
        LoginRec friend = register(newPhone(), "圈友");
        // The friend joins the circle and then opens the same post in a fresh screen, where the
        // owner's comment offers the reply link.
        service.joinSchoolCircle(friend.getToken(), circle).execute();
        FCircleDetailsAct other = open(null, "Moment/SingleSchoolCircleDetails?id=" + id);
        await(() -> withText(other.getWindow().getDecorView(), "回复") != null);
        withText(other.getWindow().getDecorView(), "回复").performClick();
        ((EditText) popupView(R.id.circleEt)).setText("同意");
        popupView(R.id.sendIv).performClick();
        // The reply lands in the first comment's commentSub list and not as a second top-level
        // comment.
        await(() -> service.getSchoolCircleDetailsById(owner.getToken(), id, 1, 10).execute().body().getData()
                .getCommentList().get(0).getCommentSub().size() == 1);
        FCircleDetailsAct again = open(null, "Moment/SingleSchoolCircleDetails?id=" + id);
        // A third screen must show the reply text after opening fresh.
        await(() -> texts(again.getWindow().getDecorView()).contains("同意"));
        // The test switches back to the owner, and b still points at the first screen, which is
        // where the delete button is clicked.
        login(ownerPhone);

        b.deleteBtn.performClick();
        // Delete asks for confirmation in a popup, and submit confirms it.
        popupView(R.id.submit).performClick();
        await(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Once the post is deleted, the details call returns this error text.
        assertEquals("帖子不存在", service.getSchoolCircleDetailsById(owner.getToken(), id, 1, 10).execute().body().getErrorInfo());

        // 删掉后再打开：详情没有内容，发评论不崩；服务器不收，先显示的评论随之撤下
        FCircleDetailsAct gone = open(null, "Moment/SingleSchoolCircleDetails?id=" + id);
        await(() -> field(field(gone, "viewCtrl"), "rec") != null);
        // Clearing toasts means the awaited error toast can only come from the send that follows.
        ShadowToast.reset();
        ((ActFriendCircleDetailsBinding) field(gone, "binding")).bottomLayout.performClick();
        ((EditText) popupView(R.id.circleEt)).setText("还在吗");
        popupView(R.id.sendIv).performClick();
        await(() -> "帖子不存在".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> !texts(gone.getWindow().getDecorView()).contains("还在吗"));
    }
}
