/*
 * Shows one post by adding FriendMomentFragment under the layout's title. It builds the fragment
 * container in code and appends it to the binding root. The routed position parameter is never
 * read.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActFriendMomentDetailsBinding;
import com.github.mzule.activityrouter.annotation.Router;

/**
 * 单条吐槽详情页：标题下放 FriendMomentFragment。position 为来源列表中的位置（-1 表示不在列表中），这里不用。
 */
@Router(value = "Moment/SingleFriendCircleDetails?id=%1$s&position=%2$s", stringParams = {"id", "position"})
public class FriendMomentDetailsAct extends BaseActivity {

    private ActFriendMomentDetailsBinding binding;
    private String id;

    @Override
    public void onHandleIntent(Intent intent) {
        id = intent.getStringExtra("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_friend_moment_details);
        // 布局只有标题，片段的容器放在标题下面
        FrameLayout container = new FrameLayout(this);
        // A fixed id lets the fragment manager find the container again when it restores the
        // fragment after recreation.
        container.setId(R.id.fragment_container);
        ((ViewGroup) binding.getRoot()).addView(container,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // Added only on first creation, since a restored fragment is reattached automatically.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, FriendMomentFragment.newInstance(id)).commit();
        }
    }
}
