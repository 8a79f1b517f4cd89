/*
 * Tests the labels page. One test opens it from the profile screen, picks labels in edit mode and
 * submits. The result is handed back to the profile by hand, and the test expects "体育,美食" both in
 * the profile row and on the server. The other test shows that deselecting the only label is
 * refused with a toast and the page stays open.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import static com.calverex.social.circle.MineViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.UserService;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LabelsActTest extends AppTest {

    @Test
    public void twoLabelsAreSavedAndShownOnMyProfile() throws Exception {
        LoginRec me = register(newPhone(), "小明");
        final MineInfoAct profile = open(null, "mine/accountCenter?type=0");
        ((View) profile.findViewById(R.id.tv_labels).getParent()).performClick();
        // The request intent is read before started(profile) so the same intent can be passed back
        // to receiveResult.
        Intent request = shadowOf(profile).peekNextStartedActivityForResult().intent;
        final LabelsAct act = started(profile);
        View root = act.findViewById(R.id.channel_view);
        // "编辑" switches to edit mode first. After taps on 要闻, 体育 and 美食 the expected result is
        // "体育,美食", so the 要闻 tap does not end selected.
        withText(root, "编辑").performClick();
        withText(root, "要闻").performClick();
        withText(root, "体育").performClick();
        withText(root, "美食").performClick();
        act.findViewById(R.id.labels_submit).performClick();
        await(act::isFinishing);
        // The finished page's result code and intent are delivered to the profile by hand.
        shadowOf(profile).receiveResult(request, shadowOf(act).getResultCode(), shadowOf(act).getResultIntent());
        await(() -> "体育,美食".equals(MineInfoActTest.value(profile, R.id.tv_labels)));
        // The server copy is read with the user's token and checked as well as the screen.
        await(() -> "体育,美食".equals(SCClient.getService(UserService.class).getUserInfo(me.getToken()).execute().body().getData().getLabels()));
    }

    @Test
    public void noLabelIsRefused() throws Exception {
        register(newPhone(), "小明");
        // The page starts with 读书 as its only label through the labels query parameter.
        LabelsAct act = open(null, "appCommon/My_Labels?labels=读书");
        View root = act.findViewById(R.id.channel_view);
        withText(root, "编辑").performClick();
        withText(root, "读书").performClick();
        act.findViewById(R.id.labels_submit).performClick();
        assertEquals("必须选择一个标签", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        assertTrue(withText(root, "读书") != null);
    }
}
