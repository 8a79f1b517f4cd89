/*
 * Controller for the web page screen. The constructor sets the title, configures the WebView and
 * loads url when one is given; html content arrives separately through the content field. back
 * steps through page history before closing the activity. share fills a ShareUtils and shows a
 * popup that is created once and reused.
 */
package com.calverex.social.circle.common.ui;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.WebViewActBinding;
import com.calverex.social.circle.module.share.SharePopup;
import com.calverex.social.circle.module.share.ShareUtils;

/**
 * H5 页面：标题栏、网页内容（地址或 html）、返回与分享
 */
public class WebViewCtrl {
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * html 内容（loadHtmlData 绑定）
     */
    public final ObservableField<String> content = new ObservableField<>();

    private WebViewActBinding binding;
    private String url;
    private String img;
    private SharePopup sharePopup;

    public WebViewCtrl(WebViewActBinding binding, String id, String type, String title, String url, String img) {
        this.binding = binding;
        this.url = url;
        this.img = img;
        this.title.set(title);
        // Clients and settings are set before the first load, so that load already drives the
        // progress bar and stays inside the WebView.
        initWebView();
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    private void initWebView() {
        WebView webView = binding.webView;
        // JavaScript and DOM storage are turned on so that script-driven pages and pages using
        // localStorage work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 页面内的链接在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and reappears when a new load reports
                // less.
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    public void back(View view) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            Util.getActivity(view).finish();
        }
    }

    public void share(View view) {
        Activity activity = Util.getActivity(view);
        ShareUtils shareUtils = new ShareUtils(activity);
        shareUtils.setTitle(title.get());
        // url and img may be null when the route gave none.
        shareUtils.setText("示例社区");
        shareUtils.setUrl(url);
        shareUtils.setImageUrl(img);
        if (sharePopup == null) {
            sharePopup = new SharePopup(activity, shareUtils);
        }
        // The isShowing check keeps a second tap from opening the popup again while it is open.
        if (!sharePopup.isShowing()) {
            sharePopup.showPopupWindow();
        }
    }
}
