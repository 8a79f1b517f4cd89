/*
 * Exercises a circle's information screen as owner, then as new owner or removed member. The fan
 * is registered first and the owner second. The owner's circle is created approved, and the fan
 * joins through MomentService before the session returns to the owner. Sub-screens are opened with
 * CircleTest.startedForResult, driven through their binding's view controller, and answered with
 * returnResult. Each effect is checked by reading the circle again with circle(id).
 */
package com.calverex.social.circle.module.moment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.calverex.social.circle.R;
import com.calverex.social.circle.databinding.ActCircleInformationBinding;
import com.calverex.social.circle.databinding.ActEditMemberDescBinding;
import com.calverex.social.circle.databinding.ActMomentCreateStep3Binding;
import com.calverex.social.circle.databinding.ActSelectManBinding;
import com.calverex.social.circle.module.mine.ui.activity.CircleQRCodeAct;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewCtrl.CircleInformationCtrl;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;

import org.junit.Test;

/** E3: information and management — admins, intro, permissions, transfer, QR, dissolve. */
public class CircleInformationTest extends CircleTest {

    @Test
    public void manageCircle() throws Exception {
        String owner = newPhone(), fan = newPhone();
        register(fan, "书友");
        register(owner, "圈主");
        String name = "茶会" + System.nanoTime() % 100000;
        String id = newCircle(name, true);
        login(fan);
        SCClient.getService(MomentService.class).joinSchoolCircle(CommonUtils.getToken(), id).execute();
        login(owner);

        CircleInformationAct info = open(null, "Moment/CircleInformation?id=" + id);
        ActCircleInformationBinding b = binding(info);
        await(() -> find(b.getRoot(), "添加") != null);
        tapRow(b.getRoot(), "添加");
        Activity selector = startedForResult(info);
        // Tapping the fan's row in the selector toggles admin status: add, remove, then add again,
        // each confirmed by a toast or the admin list.
        tapRow(selector.findViewById(android.R.id.content), "书友");
        await(() -> "添加管理员成功".equals(toast()));
        assertEquals("书友", circle(id).getGLY().get(0).getName());
        tapRow(selector.findViewById(android.R.id.content), "书友");
        await(() -> "移除管理员成功".equals(toast()));
        assertTrue(circle(id).getGLY().isEmpty());
        tapRow(selector.findViewById(android.R.id.content), "书友");
        await(() -> circle(id).getGLY().size() == 1);
        selector.finish();
        // The selector is finished first so returnResult reads the result it set.
        returnResult(info, selector);

        b.getViewCtrl().editDesc(b.getRoot());
        Activity edit = startedForResult(info);
        ActEditMemberDescBinding e = binding(edit);
        e.getViewCtrl().save(e.getRoot());
        // Saving an empty intro is refused with a toast that is checked at once.
        assertEquals("内容为空", toast());
        edit(e.getRoot()).setText("每周六品茶");
        e.getViewCtrl().save(e.getRoot());
        returnResult(info, edit);
        await(() -> "每周六品茶".equals(circle(id).getBriefIntroduction()));

        b.getViewCtrl().toScanCode(b.getRoot());
        assertTrue(started(info) instanceof CircleQRCodeAct);

        b.getViewCtrl().updateRights(b.getRoot());
        Activity rights = startedForResult(info);
        ActMomentCreateStep3Binding r = binding(rights);
        r.getViewCtrl().selectValidType(r.getRoot());
        // pickRow(1) sets the option wheel to row 1 and confirms; the stored validate type is that
        // index as a string, "1".
        pickRow(1);
        r.getViewCtrl().create(r.getRoot());
        await(rights::isFinishing);
        assertEquals("1", circle(id).getValidateType());
        returnResult(info, rights);
        // returning reloads the circle, which empties the member list the transfer page gets until the answer comes
        await(() -> !CircleInformationCtrl.allList.isEmpty());
        b.getViewCtrl().updateRights(b.getRoot());
        rights = startedForResult(info);
        ((ActMomentCreateStep3Binding) binding(rights)).getViewCtrl().create(rights.findViewById(android.R.id.content)); // saved without picking again
        await(rights::isFinishing);
        assertEquals("1", circle(id).getValidateType());
        returnResult(info, rights);
        await(() -> !CircleInformationCtrl.allList.isEmpty());

        b.getViewCtrl().updateRights(b.getRoot());
        rights = startedForResult(info);
        r = binding(rights);
        r.getViewCtrl().transfer(r.getRoot());
        Activity who = startedForResult(rights);
        ActSelectManBinding w = binding(who);
        // done is called without tapping a row, and the test still expects the fan, the only other
        // member, to become owner.
        w.getViewCtrl().done(w.getRoot());
        returnResult(rights, who);
        // First the test waits for the owner to lose ownership; reading again as the fan then
        // confirms the fan holds it.
        await(() -> !"Y".equals(circle(id).getIsQZ()));
        login(fan);
        assertEquals("Y", circle(id).getIsQZ());

        CircleInformationAct info2 = open(null, "Moment/CircleInformation?id=" + id);
        ActCircleInformationBinding b2 = binding(info2);
        await(() -> b2.getViewCtrl().vm.isAdmin());
        // As the new owner, confirming the popup from quitOrJoinCircle dissolves the circle, which
        // then no longer appears by name among the fan's circles.
        b2.getViewCtrl().quitOrJoinCircle(b2.getRoot());
        idle();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.submit).performClick();
        await(info2::isFinishing);
        assertTrue(myCircles("", name).isEmpty());
    }

    @Test
    public void removeMemberChangeLogoRejoin() throws Exception {
        String owner = newPhone(), fan = newPhone();
        register(fan, "球友");
        register(owner, "圈主");
        String id = newCircle("球队" + System.nanoTime() % 100000, true);
        login(fan);
        SCClient.getService(MomentService.class).joinSchoolCircle(CommonUtils.getToken(), id).execute();
        login(owner);

        CircleInformationAct info = open(null, "Moment/CircleInformation?id=" + id);
        ActCircleInformationBinding b = binding(info);
        await(() -> b.getViewCtrl().vm.isAdmin());
        b.getViewCtrl().doCYAction(b.getRoot());
        Activity selector = startedForResult(info);
        ActSelectManBinding s = binding(selector);
        s.getViewCtrl().done(s.getRoot());
        // done with nothing selected is refused with this toast at once, before any request.
        assertEquals("您必须选择一个在操作", toast());
        tapRow(s.getRoot(), "球友");
        s.getViewCtrl().done(s.getRoot());
        await(() -> "移除成员成功".equals(toast()));
        returnResult(info, selector);
        assertTrue(circle(id).getCY().isEmpty());

        // The circle.pick.image system property names the temp file from image() before the logo
        // popup's first option is tapped. deliverResult then creates the started picker and
        // returns its result at once.
        System.setProperty("circle.pick.image", image().getPath());
        b.getViewCtrl().updateLogo(b.getRoot());
        idle();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.first).performClick();
        deliverResult(info);
        // The logo differs from the one newCircle set only once the upload is saved.
        await(() -> !"http://127.0.0.1/logo.jpg".equals(circle(id).getLogoUrl()));

        // The removed fan opens the screen again, and the same quitOrJoinCircle call now joins
        // once the popup is confirmed.
        login(fan);
        CircleInformationAct again = open(null, "Moment/CircleInformation?id=" + id);
        ActCircleInformationBinding a = binding(again);
        await(() -> a.getViewCtrl().vm.getName() != null);
        a.getViewCtrl().quitOrJoinCircle(a.getRoot());
        await(() -> shadowOf(app()).getLatestPopupWindow().isShowing());
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.submit).performClick();
        await(again::isFinishing);
        assertEquals("Y", circle(id).getIsJoin());
    }
}
