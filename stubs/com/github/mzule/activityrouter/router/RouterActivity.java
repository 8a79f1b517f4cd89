// Stand-in for ActivityRouter's RouterActivity: the activity that a circle:// link (a browser, a web page, another
// app) reaches through its VIEW intent filter; it opens the link's Uri through the route table of Routers.open,
// then finishes.
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.os.Bundle;

public class RouterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getData() != null) {
            Routers.open(this, getIntent().getData().toString());
        }
        finish();
    }
}
