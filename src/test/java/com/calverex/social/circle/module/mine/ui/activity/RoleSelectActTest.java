/*
 * Registers a user, opens the role page by link and taps a role card. Once the page finishes, it
 * reads the user's info straight from the API with that user's token and checks that the stored
 * type is "2".
 */
package com.calverex.social.circle.module.mine.ui.activity;

import static org.junit.Assert.assertTrue;

import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;

import org.junit.Test;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RoleSelectActTest extends AccountTest {

    /** Tapping a role card saves the user type on the server and closes the page. */
    @Test
    public void choosingRoleSavesType() throws Exception {
        LoginRec me = register(newPhone(), "小刚");
        RoleSelectAct act = link("userInfoManage/RoleSelect");
        tap(act, "我已工作");
        await(act::isFinishing);
        Request request = new Request.Builder().url(System.getProperty("circle.api.url") + "user/getUserInfo")
                .header("token", me.getToken()).post(new FormBody.Builder().build()).build();
        String user = new OkHttpClient().newCall(request).execute().body().string();
        assertTrue(user, user.contains("\"type\":\"2\""));
    }
}
