/*
 * Base activity that fills intent fields before subclass setup, and adds view lookup and
 * keyboard-hiding helpers.
 */
package com.calverex.social.circle.common.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 页面基类：在子类的 onCreate 正文之前先读路由参数
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs inside super.onCreate, so a subclass's code after its own super.onCreate
        // already sees the parsed extras.
        onHandleIntent(getIntent());
    }

    public abstract void onHandleIntent(Intent intent);

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    protected void hideSoftKeyBoard() {
        // With no focused view there is nothing to hide.
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
