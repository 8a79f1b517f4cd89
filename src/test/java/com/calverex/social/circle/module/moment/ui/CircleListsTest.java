/*
 * Checks three circle lists against the backend: searching all circles and opening a match,
 * listing my created circles with their review state, and picking a joined circle for a post.
 * Circles are seeded with CircleTest.newCircle. Rows are tapped through tapRow, which climbs to
 * the RecyclerView's child, and started screens are created from their recorded intents.
 */
package com.calverex.social.circle.module.moment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.databinding.ActCircleAllBinding;
import com.calverex.social.circle.databinding.ActCircleSelectBinding;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;

import org.junit.Test;
import org.robolectric.Robolectric;

/** E4 all circles with search, E5 my circles, E6 pick a circle for a post. */
public class CircleListsTest extends CircleTest {

    @Test
    public void allCirclesSearchOpensCircle() throws Exception {
        register(newPhone(), "圈主");
        String name = "登山队" + System.nanoTime() % 100000;
        newCircle(name, true);
        register(newPhone(), "路人");
        CircleAllAct all = open(null, "Moment/SchoolCircleAll");
        ActCircleAllBinding b = binding(all);
        drainNetwork(); // the first (unfiltered) list has answered before the search goes out
        // Setting the search text is what sends the filtered request, and the awaited row appears
        // once it answers.
        b.tvSearch.setText(name);
        View list = all.frag.getView();
        await(() -> find(list, name) != null);
        tapRow(list, name);
        assertTrue(started(all) instanceof CircleDetailsAct);
    }

    @Test
    public void myCreatedCirclesShowReviewState() throws Exception {
        register(newPhone(), "圈主");
        String name = "合唱团" + System.nanoTime() % 100000;
        // pass is null, so the circle is never reviewed and is listed with the pending-review
        // label.
        newCircle(name, null);
        SchoolCircleMeJoinAct act = open(null, "Moment/SchoolCircleMeJoin?type=2");
        View root = act.findViewById(android.R.id.content);
        await(() -> find(root, name) != null);
        assertTrue(find(root, "待审核") != null);
        tapRow(root, name);
        assertTrue(started(act) instanceof CircleCheckingAct);
    }

    @Test
    public void pickCircleForPost() throws Exception {
        register(newPhone(), "圈主");
        String name = "骑行社" + System.nanoTime() % 100000;
        String id = newCircle(name, true);
        register(newPhone(), "车友");
        SCClient.getService(MomentService.class).joinSchoolCircle(CommonUtils.getToken(), id).execute();
        // PublishActivity is built directly with type 0 instead of by route; its circle row starts
        // the picker for result.
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class,
                new Intent(app(), PublishActivity.class).putExtra("type", 0)).setup().get();
        publish.findViewById(R.id.ll_circle).performClick();
        CircleSelectAct select = startedForResult(publish);
        View root = select.findViewById(android.R.id.content);
        await(() -> find(root, name) != null);
        tapRow(root, name);
        ActCircleSelectBinding b = binding(select);
        b.getViewCtrl().select(b.getRoot());
        // Handing the picker's result back must fill the circle label with the chosen name.
        returnResult(publish, select);
        assertEquals(name, ((TextView) publish.findViewById(R.id.tv_circle)).getText().toString());
    }
}
