/*
 * Walks circle creation from the main screen's circle tab through the type, logo and name,
 * location and permission steps, then checks the saved circle with myCircles. Each step is created
 * from the intent the previous one recorded, and its view controller's methods are called on the
 * binding. The second test checks each step's refusals and that the stored validate type indexes
 * back to the picked valid_list row. It also checks that at the circle limit, create leads to the
 * all-circles screen.
 */
package com.calverex.social.circle.module.moment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.calverex.social.circle.R;
import com.calverex.social.circle.databinding.ActMomentCreateBinding;
import com.calverex.social.circle.databinding.ActMomentCreateStep2Binding;
import com.calverex.social.circle.databinding.ActMomentCreateStep3Binding;
import com.calverex.social.circle.main.activity.MainActivity;
import com.calverex.social.circle.module.moment.loaction.CircleLoactionActivity;
import com.calverex.social.circle.module.moment.viewModel.receive.CircleRec;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** E1: create a circle through all steps, from the circle tab's publish button. */
public class CreateCircleTest extends CircleTest {

    @Test
    public void createCircleThroughAllSteps() throws Exception {
        register(newPhone(), "圈主");
        MainActivity.start(app(), null);
        MainActivity main = started(null);
        // Page 1 is the tab whose fragment in action_fragment holds the publish button
        // imageView24.
        main.jumpToAnotherPage(1);
        idle();
        Fragment map = main.getSupportFragmentManager().findFragmentById(R.id.action_fragment);
        map.getView().findViewById(R.id.imageView24).performClick();
        tapInPopup("创建圈子");
        Activity step1 = awaitStarted(main);
        assertTrue(step1 instanceof CreateCircle2Act);

        ActMomentCreateStep2Binding b1 = binding(step1);
        b1.getViewCtrl().student(b1.getRoot());
        // student() starts the next step directly, so it is taken from the recorded intent without
        // waiting.
        Activity step2 = started(step1);
        ActMomentCreateBinding b2 = binding(step2);
        b2.getViewCtrl().nextStep(b2.getRoot());
        // nextStep checks the logo before the name: the first refusal is about the image, and the
        // second, after the logo arrives, is about the name.
        assertEquals("请上传圈子图片", toast());
        System.setProperty("circle.pick.image", image().getPath());
        b2.getViewCtrl().showPickImg(b2.getRoot());
        idle();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.first).performClick();
        // deliverResult creates the picker started from step2 and returns its result; the logo URL
        // is set once the upload answers.
        deliverResult(step2);
        await(() -> b2.getViewCtrl().vm.getLogoUrl() != null);
        b2.getViewCtrl().nextStep(b2.getRoot());
        assertEquals("请输入社圈名称", toast());
        String name = "跑步圈" + System.nanoTime() % 100000;
        edit(b2.getRoot()).setText(name);
        b2.getViewCtrl().nextStep(b2.getRoot());

        Activity step3 = started(step2);
        assertTrue(step3 instanceof CircleLoactionActivity);
        ((EditText) step3.findViewById(R.id.et_name)).setText("体育场");
        step3.findViewById(R.id.submit).performClick();
        Activity step4 = started(step3);
        ActMomentCreateStep3Binding b4 = binding(step4);
        b4.getViewCtrl().create(b4.getRoot());
        Activity step5 = awaitStarted(step4);
        assertTrue(step5.getClass().getName(), step5 instanceof CircleCheckingAct);

        List<CircleRec> mine = myCircles("", "");
        assertEquals(name, mine.get(0).getName());
        // The new circle comes first in my list, waiting for review, with the type chosen by
        // student() and the address typed at the location step.
        assertEquals("WAIT", mine.get(0).getExamineState());
        assertEquals("学生", mine.get(0).getType());
        assertEquals("体育场", mine.get(0).getAddress());
    }

    @Test
    public void createChecks() throws Exception {
        register(newPhone(), "圈主");
        CreateCircleAct step2 = open(null, "Moment/CircleCreateStepTwo?type=学生&sub=");
        ActMomentCreateBinding b2 = binding(step2);
        java.io.File logo = image();
        System.setProperty("circle.pick.image", logo.getPath());
        b2.getViewCtrl().showPickImg(b2.getRoot());
        idle();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.first).performClick();
        Activity picker = startedForResult(step2);
        // The picked file is deleted before the picker's result returns, so the screen asks for
        // another image.
        assertTrue(logo.delete());
        returnResult(step2, picker);
        assertEquals("请重新选择图片", toast());

        // The location step is built directly with the extras the earlier steps would pass.
        Activity where = Robolectric.buildActivity(CircleLoactionActivity.class, new Intent(app(), CircleLoactionActivity.class)
                .putExtra("logoUrl", "http://127.0.0.1/logo.jpg").putExtra("name", "棋社" + System.nanoTime() % 100000)
                .putExtra("type", "学生")).setup().get();
        where.findViewById(R.id.submit).performClick();
        assertEquals("请输入地点名称", toast());
        ((EditText) where.findViewById(R.id.et_name)).setText("活动室");
        where.findViewById(R.id.submit).performClick();

        // 验证方式：存下的值按 valid_list 的下标读回，须是所选的那一行
        Activity step4 = started(where);
        ActMomentCreateStep3Binding b4 = binding(step4);
        b4.getViewCtrl().selectValidType(b4.getRoot());
        idle();
        String[] rows = app().getResources().getStringArray(R.array.valid_list);
        pickRow(rows.length - 1);
        b4.getViewCtrl().create(b4.getRoot());
        awaitStarted(step4);
        String stored = myCircles("", "").get(0).getValidateType();
        // The stored value is parsed as an index into valid_list and must give back the picked
        // last row; with three rows, pickRow(2) stores "2" and rows[2] matches.
        assertEquals(rows[rows.length - 1], rows[Integer.parseInt(stored)]);

        // 圈子数已达上限：弹窗，「确定」去看全部社圈
        while (myCircles("", "").size() < 10) newCircle("满员" + System.nanoTime(), null);
        // Once myCircles lists ten circles, the create option from the circle tab shows the limit
        // popup instead of starting the first step.
        MainActivity.start(app(), null);
        MainActivity main = started(null);
        main.jumpToAnotherPage(1);
        idle();
        main.getSupportFragmentManager().findFragmentById(R.id.action_fragment).getView().findViewById(R.id.imageView24).performClick();
        tapInPopup("创建圈子");
        await(() -> popupHas(app().getString(R.string.check_circle)));
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.submit).performClick();
        assertTrue(started(main) instanceof CircleAllAct);
    }
}
