/*
 * Builds a share link whose query carries the value from CommonUtils.getCircleNumber as
 * SGinviteCode plus type 1. It encodes the link as a QR bitmap with QRUtils and shows it in
 * ivScanCode. The link is built once in onCreate, so the code reflects the circle number at that
 * moment and is not rebuilt later.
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
import com.calverex.social.circle.databinding.ActScanCodeBinding;
import com.calverex.social.circle.module.mine.viewCtrl.ScanCodeCreateCtrl;
import com.calverex.social.circle.module.moment.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享二维码页面
 */
@Router(value = "appCommon/Scan_Code_Create")
public class ScanCodeAct extends BaseActivity {
	private ActScanCodeBinding binding;
	private ScanCodeCreateCtrl viewCtrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this,R.layout.act_scan_code);
		viewCtrl = new ScanCodeCreateCtrl(binding);
		binding.setViewCtrl(viewCtrl);

		// 生成二维码
		Map<String, String> params = new HashMap<>();
		params.put("SGinviteCode", CommonUtils.getCircleNumber());
		params.put("type","1");

		String baseUrl = "http://www.circle-share.example/h5/share/web/index.html";
		// Util.appendParams combines the base link with the two pairs in params to form the
		// encoded content.
		String content = Util.appendParams(baseUrl,params);

		createQRCode(content, 500,  0xe0000000, 0x00000000);
	}

	/**
	 * 生成二维码, 固定 500x500, 颜色参数未使用
	 */
	private void createQRCode(String content, int widthPix, int foreColor, int backColor) {
		// The bitmap is made on the main thread during onCreate, before the screen first draws.
		Bitmap bp = QRUtils.getInstance().createQRCode(content, 500, 500);
		binding.ivScanCode.setImageBitmap(bp);

	}

	@Override
	public void onHandleIntent(Intent intent) {

	}
}
