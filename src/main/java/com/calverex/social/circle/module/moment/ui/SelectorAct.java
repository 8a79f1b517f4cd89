/*
 * Shows a selection screen whose logic lives in SelectManCtrl: onHandleIntent copies an id, type,
 * request code, title and a serializable list of SelectWhoItemVM out of the launching Intent into
 * fields, and onCreate hands those fields to the controller along with the data binding. The
 * controller only sees what the fields hold when it is built, so the intent must be handled before
 * onCreate creates it.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.common.utils.AndroidBug5497Workaround;
import com.calverex.social.circle.databinding.ActSelectManBinding;
import com.calverex.social.circle.module.moment.viewCtrl.SelectManCtrl;
import com.calverex.social.circle.module.moment.viewModel.SelectWhoItemVM;

import java.util.ArrayList;

public class SelectorAct extends BaseActivity {

    private ActSelectManBinding binding;

    private String id;
    private int type;
    private int code;
    private String title;
    private ArrayList<SelectWhoItemVM> listAll = new ArrayList<>();

    private SelectManCtrl viewCtrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_select_man);
        // The controller gets the field values as they stand at this point; if onHandleIntent has
        // not run yet it gets a null id and title, type 0, code 0 and an empty list.
        viewCtrl = new SelectManCtrl(binding,id,listAll,type,title,code);
        binding.setViewCtrl(viewCtrl);

        ImmersionBar.with(this).statusBarView(binding.topView).init();
        AndroidBug5497Workaround.assistActivity(this, this);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The list travels inside a nested Bundle stored under the extra "bundle" and comes back
        // as a Serializable, so this cast is unchecked.
        listAll = (ArrayList<SelectWhoItemVM>) intent.getBundleExtra("bundle").getSerializable("listAll");
        id = intent.getStringExtra("id");
        type = intent.getIntExtra("type",0);
        // An absent code reads as -1, while an absent type falls back to 0.
        code = intent.getIntExtra("code",-1);
        title = intent.getStringExtra("title");
    }
}
