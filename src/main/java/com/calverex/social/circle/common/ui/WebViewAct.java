/*
 * Routed activity that shows a web page. The router fills five string extras, onHandleIntent
 * copies them to fields, and onCreate hands them to a WebViewCtrl bound to the layout.
 */
package com.calverex.social.circle.common.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.calverex.social.circle.R;
import com.calverex.social.circle.databinding.WebViewActBinding;
import com.github.mzule.activityrouter.annotation.Router;

/**
 * H5 页面（隐私声明、规则、邀请好友等）
 */
@Router(value = "appCommon/webView?id=%1$s&type=%2$s&title=%3$s&url=%4$s&img=%5$s",
        stringParams = {"id", "type", "title", "url", "img"})
public class WebViewAct extends BaseActivity {
    private WebViewActBinding binding;
    private String id;
    private String type;
    private String title;
    private String url;
    private String img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.web_view_act);
        // The fields are already set here because BaseActivity calls onHandleIntent inside
        // super.onCreate.
        binding.setViewCtrl(new WebViewCtrl(binding, id, type, title, url, img));
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A parameter absent from the route leaves its field null.
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        img = intent.getStringExtra("img");
    }
}
