/*
 * A two-button popup. onCreateContentView supplies the layout, and the constructor wires both
 * buttons to the shared onClick.
 */
package com.calverex.social.circle.module.moment.ui;

import android.app.Activity;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.SharedInfo;
import com.github.mzule.activityrouter.router.Routers;

import razerdp.basepopup.BasePopupWindow;

/**
 * 积分任务提示框：「去完成」打开我的积分，关闭则不再提示（存 "mession_pop" = true，服务端再下发 "Y" 时重新提示）。
 */
public class MessionPopup extends BasePopupWindow implements View.OnClickListener {

    private final Activity activity;

    public MessionPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.moment_pop_mession);
    }

    @Override
    public void onClick(View v) {
        // Both buttons store the flag before dismissing, so accepting and closing both stop the
        // prompt. Only submit then opens the points page, through the router and the activity kept
        // from the constructor.
        SharedInfo.getInstance().saveValue("mession_pop", true);
        dismiss();
        if (v.getId() == R.id.submit) {
            Routers.open(activity, RouterUrl.getRouterUrl("mine/Integral"));
        }
    }
}
