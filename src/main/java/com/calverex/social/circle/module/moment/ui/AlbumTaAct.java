/*
 * Routed screen that shows one account's moments by hosting AlbumFragment with the id and type
 * from the intent. onHandleIntent copies both extras into fields, and onCreate reads those fields,
 * so they must be set before the fragment is built.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActTaAlbumBinding;
import com.calverex.social.circle.module.moment.viewCtrl.AlbumTaCtrl;

/**
 * The router fills the "id" and "type" extras from this path's two placeholders.
 */
@Router(value = "mine/TaAlbum?id=%1$s&type=%2$s", stringParams = {"id", "type"})
public class AlbumTaAct extends BaseActivity {

    private ActTaAlbumBinding binding;
    private AlbumTaCtrl viewCtrl;
    private String accid, type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_ta_album);
        viewCtrl = new AlbumTaCtrl(binding);
        binding.setViewCtrl(viewCtrl);
        // On recreation the fragment manager restores the existing fragment, so a new one is only
        // added on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, AlbumFragment.newInstance(accid, type)).commit();
        }
    }

    @Override public void onHandleIntent(Intent intent) {
        accid = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
    }
}
