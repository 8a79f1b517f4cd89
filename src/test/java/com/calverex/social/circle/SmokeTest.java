package com.calverex.social.circle;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calverex.social.circle.main.activity.MainActivity;

import org.junit.Test;

public class SmokeTest extends AppTest {
    @Test
    public void mainOpens() throws Exception {
        register(newPhone(), "小明");
        MainActivity.start(app(), null);
        Activity main = started(null);
        assertTrue(main instanceof MainActivity);
        idle();
    }
}
