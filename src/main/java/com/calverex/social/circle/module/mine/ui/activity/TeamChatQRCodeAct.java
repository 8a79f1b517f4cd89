/*
 * Shows a QR code that invites others into a circle: the routed id, img and name values arrive as
 * intent extras, and the name and avatar fill the view model of a TeamChatQRCreateCtrl. The code
 * encodes a share page address that carries the user's invite code and the circle id.
 * onHandleIntent must have stored the extras before onCreate builds the controller, because
 * onCreate reads the fields as they stand.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;

import cn.bertsir.zbar.utils.QRUtils;

import com.github.mzule.activityrouter.annotation.Router;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActTeamChatCodeBinding;
import com.calverex.social.circle.module.mine.viewCtrl.TeamChatQRCreateCtrl;
import com.calverex.social.circle.module.moment.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The route declares id, img and name as string parameters, and onHandleIntent reads them back
 * under the same keys.
 */
@Router(value = "appCommon/Scan_Code_TeamChat_Create?id=%1$s&img=%2$s&name=%3$s",stringParams = {"id","img","name"})
public class TeamChatQRCodeAct extends BaseActivity {

    private ActTeamChatCodeBinding binding;
    private TeamChatQRCreateCtrl viewCtrl;
    private String id;
    private String logoUrl;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_team_chat_code);

        // If the extras were absent, id, name and logoUrl are still null here and are passed on as
        // null.
        viewCtrl = new TeamChatQRCreateCtrl(binding, id);
        viewCtrl.vm.setNick(name);
        viewCtrl.vm.setAvatar(logoUrl);
        binding.setViewCtrl(viewCtrl);

        // The query has three keys: the current invite code, a fixed type of 3 and the circle id.
        // Util.appendParams joins them onto the share page address to form the text that the QR
        // code encodes.
        Map<String,String> params = new HashMap<>();
        params.put("SGinviteCode", CommonUtils.getInviteCode());
        params.put("type", "3");
        params.put("SGCircleId", id);
        String baseUrl = "http://www.share-site.example/h5/share/web/index.html";
        String content = Util.appendParams(baseUrl, params);
        createQRCode(content, 500, 0xE0000000, 0);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        id = intent.getStringExtra("id");
        logoUrl = intent.getStringExtra("img");
        name = intent.getStringExtra("name");
    }

    /**
     * 生成二维码扫描图
     */
    private void createQRCode(String content,int size,int foreColor,int backColor) {
        // Renders content into a 500 by 500 bitmap and shows it in ivScanCode.
        Bitmap bp = QRUtils.getInstance().createQRCode(content,500,500);//生成二维码图片;
        binding.ivScanCode.setImageBitmap(bp);
    }
}
