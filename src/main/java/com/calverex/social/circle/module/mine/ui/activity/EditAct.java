/*
 * Hosts the nickname editing screen, reached through the route mine/EditNickName with name and
 * type parameters. onHandleIntent copies both extras into fields, and onCreate passes them to a
 * new EditCtrl that is bound to the layout. ImmersionBar then uses the layout's topView as the
 * status bar's backing view.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActEditBinding;
import com.calverex.social.circle.module.mine.viewCtrl.EditCtrl;

/*
 * 修改昵称
 */
@Router(value = "mine/EditNickName?name=%1$s&type=%2$s", stringParams = {"name", "type"})
public class EditAct extends BaseActivity {

    private ActEditBinding binding;
    private EditCtrl viewCtrl;
    private String name;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_edit);
        // Depends on onHandleIntent having filled name and type before this line. Otherwise the
        // controller receives null for each missing extra.
        viewCtrl = new EditCtrl(binding,name,type);
        binding.setViewCtrl(viewCtrl);
        // statusBarView makes ImmersionBar give topView the status bar's height, so the content
        // starts below the bar.
        ImmersionBar.with(this)
                .statusBarView(binding.topView)
                .init();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        name = intent.getStringExtra("name");
        type = intent.getStringExtra("type");
    }
}
