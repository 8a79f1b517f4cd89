/*
 * Shows a QR code for one circle, reached by a route that carries id, img and name. onHandleIntent
 * stores those extras in fields. onCreate then builds a ScanCircleQRCreateCtrl for the id and
 * loads name and img into its view model as nickname and avatar. Next it appends the invite code,
 * type and circle id as parameters to the share page address. That text is encoded into a QR
 * bitmap shown in ivScanCode.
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
import com.calverex.social.circle.databinding.ActScanCircleCodeBinding;
import com.calverex.social.circle.module.mine.viewCtrl.ScanCircleQRCreateCtrl;
import com.calverex.social.circle.module.moment.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/*
 * 圈子二维码
 */
@Router(value = "appCommon/Scan_Code_Circle_Create?id=%1$s&img=%2$s&name=%3$s", stringParams = {"id", "img", "name"})
public class CircleQRCodeAct extends BaseActivity {

    private ActScanCircleCodeBinding binding;
    private ScanCircleQRCreateCtrl viewCtrl;
    // Holds the circle id, logo address and name, copied from intent extras in onHandleIntent and
    // read once in onCreate.
    private String id;
    private String logoUrl;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_scan_circle_code);
        // Relies on onHandleIntent having already run. Otherwise id, name and logoUrl are still
        // null at this point.
        viewCtrl = new ScanCircleQRCreateCtrl(binding,id);
        viewCtrl.vm.setNick(name);
        viewCtrl.vm.setAvatar(logoUrl);
        binding.setViewCtrl(viewCtrl);
        Map<String, String> params = new HashMap<>();
        // The invite code comes from CommonUtils.getCircleNumber(), and SGCircleId carries the
        // same id that the controller receives.
        params.put("SGinviteCode", CommonUtils.getCircleNumber());
        params.put("type","2");
        params.put("SGCircleId",id);
        String baseUrl = "http://www.share-host.example/h5/share/web/index.html";
        // Util.appendParams joins baseUrl with the entries of params, and the result is the exact
        // text placed in the QR code.
        String content = Util.appendParams(baseUrl,params);
        createQRCode(content,500,0xE0000000,0x00000000);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        id = intent.getStringExtra("id");
        logoUrl = intent.getStringExtra("img");
        name = intent.getStringExtra("name");

    }

    /**
     * 生成二维码（固定 500x500，size 与颜色参数未使用）
     */
    private void createQRCode(String content , int size, int foreColor, int backColor) {
        Bitmap bp = QRUtils.getInstance().createQRCode(content, 500, 500);
        binding.ivScanCode.setImageBitmap(bp);
    }
}
