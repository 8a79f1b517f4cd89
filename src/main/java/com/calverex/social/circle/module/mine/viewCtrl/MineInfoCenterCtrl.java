/*
 * Backs a profile-editing screen. The constructor asks the app server for the user's profile and
 * copies it into PersonCenterVM, and it also starts parsing region data for the area picker. Each
 * edit action changes the view model through a routed edit screen, a sex picker, an area picker or
 * an avatar upload. updateUserInfo then sends the whole view model to the app server and merges
 * the accepted fields into the locally cached LoginRec. Nickname, gender and avatar changes also
 * go to the IM user profile through UserUpdateHelper. mHandler carries the parse-thread messages
 * and the avatar timeout, so the host should call onDestory when the screen goes away.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.Gson;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.SharedInfo;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.common.utils.cityselect.GetJsonDataUtil;
import com.calverex.social.circle.common.utils.cityselect.JsonBean;
import com.calverex.social.circle.contact.helper.UserUpdateHelper;
import com.calverex.social.circle.databinding.ActMineInfoCenterBinding;
import com.calverex.social.circle.main.activity.MainActivity;
import com.calverex.social.circle.main.activity.PickPopupWindow;
import com.calverex.social.circle.module.mine.viewModel.PersonCenterVM;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.mine.viewModel.submit.PersonSub;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.UserService;
import com.calverex.social.circle.network.entity.Data;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.EditPopup;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Response;

public class MineInfoCenterCtrl {
    private ActMineInfoCenterBinding binding;
    public PersonCenterVM vm;
    /**
     * A value of -1 makes the view model show the Done button; any other value hides it.
     */
    private int type = -1;

    private LoginRec loginRec;
    private NimUserInfo userInfo;
    /**
     * Built lazily by update(); it maps the integer keys callers pass to IM profile fields.
     */
    private Map<Integer, UserInfoFieldEnum> fieldMap;
    PickPopupWindow pickWin;
    /**
     * Non-null only while an avatar upload is running. cancelUpload and the timeout check it, and
     * onUpdateDone clears it.
     */
    AbortableFuture<String> uploadAvatarFuture;
    private EditPopup editPopup;
    /**
     * The region-parse thread. It is created at most once per controller, because the
     * MSG_LOAD_DATA handler starts one only while this is null.
     */
    private Thread thread;

    /**
     * These request codes go to PickImageActivity.start and Routers.openForResult, so results for
     * this screen come back under these values.
     */
    public static final int REQUEST_PICK_ICON = 104;
    private static final int AVATAR_TIME_OUT = 30 * 1000;
    public static final int REQUEST_EDIT_NICK = 105;
    public static final int REQUEST_EDIT_SIGN = 106;
    public static final int REQUEST_EDIT_LABELS = 107;

    /**
     * Set to true only when MSG_LOAD_SUCCESS arrives, and it gates whether area() opens the
     * picker.
     */
    private boolean isLoaded = false;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    private TimePickerView pvTime;
    private OptionsPickerView pvSex;

    /**
     * Index 0 and index 1 of this list match the sex codes "1" and "2" used in selectSex and
     * initBaseInfo.
     */
    private List<String> listSex = new ArrayList<String>();

    public MineInfoCenterCtrl(ActMineInfoCenterBinding binding, int type) {
        this.binding = binding;
        this.type = type;
        this.vm = new PersonCenterVM();
        // The view model must exist before initBaseInfo, because that method's async callback
        // writes into it.
        vm.setShowDone(type == -1 ? true : false);
        // Shows the IM account at once; a successful profile fetch later replaces it with the
        // server's user name.
        vm.setPhone(NimUIKit.getAccount());

        listSex.add("男");
        listSex.add("女");

        initBaseInfo();

        // Starts parsing the region data up front, so the area picker is usually ready by the time
        // the user taps it.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    private void initBaseInfo() {
        // Sends the stored token and fills the view model only if the response status is "1" and
        // the data is non-null; on any other status it toasts the server's error text, if there is
        // any.
        Call<Data<LoginRec>> call = SCClient.getService(UserService.class).getUserInfo(CommonUtils.getToken());
        call.enqueue(new RequestCallBack<Data<LoginRec>>() {
            @Override
            public void onSuccess(Call<Data<LoginRec>> call, Response<Data<LoginRec>> response) {
                if (response.body() != null) {
                    Data<LoginRec> rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        if (rec.getData() != null) {
                            LoginRec loginRec = rec.getData();
                            vm.setAvatar(loginRec.getPortrait());
                            vm.setPhone(loginRec.getUserName());
                            vm.setNickname(loginRec.getRealName());
                            vm.setArea(loginRec.getAddress());
                            vm.setCircleNum(loginRec.getCircleNumber());
                            // Empty or null sign and labels become "", so the edit screens receive
                            // an empty value that Uri.encode can handle.
                            vm.setSign(TextUtils.isEmpty(loginRec.getSign()) ? "" : loginRec.getSign());
                            vm.setLabels(TextUtils.isEmpty(loginRec.getLabels()) ? "" : loginRec.getLabels());
                            String sex = loginRec.getSex();
                            // Maps the server sex code to a display label: empty or "0" gives the
                            // unknown label, "1" gives listSex's first entry, and any other value
                            // such as "2" gives the second.
                            String sexStr = TextUtils.isEmpty(sex) || "0".equalsIgnoreCase(sex) ? "未知" : ("1".equalsIgnoreCase(sex) ? "男" : "女");
                            vm.setSexStr(sexStr);
                        }
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<LoginRec>> call, Response<Data<LoginRec>> response) {
                super.onFailed(call, response);
            }
        });
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }

    /**
     * Nickname
     * */
    public void editNick(View view) {
        // Opens the shared edit screen with type "1" for the nickname. Uri.encode keeps
        // query-breaking characters intact, so "a&b" is sent as "a%26b".
        Routers.openForResult(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("mine/EditNickName?name=%1$s&type=%2$s", Uri.encode(vm.getNickname()), "1")), REQUEST_EDIT_NICK);
    }

    public void toMore(View view) {
        Routers.open(Util.getActivity(view),  RouterUrl.getRouterUrl("mine/MoreInformation"));
    }

    public void selectAvatar(View view) {
        showSelector(R.string.set_head_image, REQUEST_PICK_ICON);
    }

    public void sign(View view) {
        // Opens the same edit screen as editNick, but with type "2", which selects signature
        // editing.
        Routers.openForResult(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("mine/EditNickName?name=%1$s&type=%2$s", Uri.encode(vm.getSign()), "2")), REQUEST_EDIT_SIGN);
    }

    public void myLabels(View view) {
        // The current labels are URL-encoded into the route query, so commas or spaces in them do
        // not split the parameter.
        Routers.openForResult(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("appCommon/My_Labels?labels=%1$s", Uri.encode(vm.getLabels()))), REQUEST_EDIT_LABELS);
    }

    /**
     * Checks avatar, then nickname, then sex, and stops at the first one missing with a toast.
     * Only when all three pass does it open MainActivity and close this screen.
     */
    public void done(View view) {
        // An avatar URL that contains this marker substring counts as not yet uploaded, just like
        // an empty one.
        if (TextUtils.isEmpty(vm.getAvatar()) || vm.getAvatar().contains("morentouxiang")) {
            ToastUtil.toast("请上传头像");
            return;
        }
        // The fixed nickname string compared here (ignoring case) counts as unset, just like an
        // empty nickname.
        if (TextUtils.isEmpty(vm.getNickname()) || "社圈用户".equalsIgnoreCase(vm.getNickname())) {
            ToastUtil.toast("请设置昵称");
            return;
        }
        // The unknown label that initBaseInfo assigns for sex "0" or empty counts as not set.
        if (TextUtils.isEmpty(vm.getSexStr()) || "未知".equalsIgnoreCase(vm.getSexStr())) {
            ToastUtil.toast("请设置性别");
            return;
        }

        MainActivity.start(Util.getActivity(view), null);
        Util.getActivity(view).finish();
    }

    /**
     * Builds single-image, cropped pick options at 720×720 pixels and shows a bottom popup whose
     * two buttons start the image picker in its two source modes.
     */
    private void showSelector(int titleId, final int requestCode) {
        final PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        option.titleResId = titleId;
        option.multiSelect = false;
        option.crop = true;
        option.cropOutputImageWidth = 720;
        option.cropOutputImageHeight = 720;

        // pickWin is assigned before the listener can run, so the click handler can dismiss the
        // popup before launching the picker.
        pickWin = new PickPopupWindow(Util.getActivity(binding.getRoot()), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickWin.dismiss();
                switch (v.getId()) {
                    case R.id.first:// No.1:相册
                        PickImageActivity.start(Util.getActivity(binding.getRoot()), requestCode, 1, option.outputPath, option.multiSelect, 1, false, true, option.cropOutputImageWidth, option.cropOutputImageHeight);
                        break;
                    case R.id.second:// No.2:相机
                        PickImageActivity.start(Util.getActivity(binding.getRoot()), requestCode, 2, option.outputPath, option.multiSelect, 1, false, true, option.cropOutputImageWidth, option.cropOutputImageHeight);
                        break;
                    default:
                        break;
                }
            }
        }, true);
        pickWin.showAtLocation(binding.getRoot(), Gravity.BOTTOM , 0, 0);
    }

    /**
     * An empty path does nothing. Otherwise it shows a cancellable progress dialog, arms the
     * 30-second timeout, uploads the file as JPEG and, on success, saves the returned URL.
     */
    public void updateAvatar(final String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file != null) {
                // Cancelling the dialog, including a touch outside it, aborts the running upload
                // through cancelUpload.
                DialogMaker.showProgressDialog(Util.getActivity(binding.getRoot()), null, null, true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cancelUpload(R.string.user_info_update_cancel);
                    }
                }).setCanceledOnTouchOutside(true);
                // This timeout goes on mHandler, so onUpdateDone and onDestory remove it. After
                // 30,000 ms it only acts if uploadAvatarFuture is still non-null.
                mHandler.postDelayed(outimeTask, AVATAR_TIME_OUT);
                uploadAvatarFuture = NIMClient.getService(NosService.class).upload(file, "image/jpeg");
                uploadAvatarFuture.setCallback(new RequestCallbackWrapper<String>() {
                    @Override
                    public void onResult(int code, String url, Throwable exception) {
                        // Counts as success only when the code is 200 and the returned URL is
                        // non-empty; anything else toasts a failure and tears the upload down.
                        if (code == 200 && !TextUtils.isEmpty(url)) {
                            vm.setAvatar(url);
                            // Pushes the new URL to the app server along with every other
                            // view-model field, while the IM avatar update runs separately. The
                            // dialog is dismissed only when the IM call reports back.
                            updateUserInfo();
                            UserUpdateHelper.update(UserInfoFieldEnum.AVATAR, url, new RequestCallbackWrapper<Void>() {
                                @Override
                                public void onResult(int code, Void result, Throwable exception) {
                                    if (code != 200) {
                                        ToastUtil.toast(ContextHolder.getContext().getResources().getString(R.string.head_update_failed));
                                    }
                                    onUpdateDone();
                                }
                            });
                        } else {
                            ToastUtil.toast(ContextHolder.getContext().getResources().getString(R.string.user_info_update_failed));
                            onUpdateDone();
                        }
                    }
                });
            }
        }
    }

    /**
     * Does nothing when no upload is running. Because of this, a timeout that fires after
     * onUpdateDone has already run is harmless.
     */
    private void cancelUpload(int resId) {
        if (uploadAvatarFuture != null) {
            uploadAvatarFuture.abort();
            ToastUtil.toast(resId);
            onUpdateDone();
        }
    }

    /**
     * Clearing the future and removing the timeout together keep a finished upload from being
     * aborted or toasted later.
     */
    private void onUpdateDone() {
        uploadAvatarFuture = null;
        mHandler.removeCallbacks(outimeTask);
        DialogMaker.dismissProgressDialog();
    }

    /**
     * Only keys 1 (Name) and 2 (GENDER) are mapped. The progress dialog stays up until the IM
     * callback runs, and a toast appears only for code 408.
     */
    public void update(int key, final Serializable content) {
        RequestCallbackWrapper callback = new RequestCallbackWrapper() {
            @Override
            public void onResult(int code, Object result, Throwable exception) {
                DialogMaker.dismissProgressDialog();
                // 408: request timed out
                if (code == 408) {
                    ToastHelper.showToast(Util.getActivity(binding.getRoot()), R.string.user_info_update_failed);
                }
            }
        };

        if (fieldMap == null) {
            fieldMap = new HashMap<Integer, UserInfoFieldEnum>();
            fieldMap.put(1, UserInfoFieldEnum.Name);
            fieldMap.put(2, UserInfoFieldEnum.GENDER);
        }

        // The dialog is shown before the request is sent, so the callback's dismiss always has a
        // dialog to close.
        DialogMaker.showProgressDialog(Util.getActivity(binding.getRoot()), null, true);
        UserUpdateHelper.update(fieldMap.get(key), content, callback);
    }

    /**
     * Opens a one-column picker over listSex. Choosing index 1, for example, sets sex "2" and the
     * second label, sends the full profile to the app server, and calls update(2, 2) for the IM
     * gender.
     */
    public void selectSex(View view) {
        Util.hideKeyBoard(view);
        pvSex = new OptionsPickerBuilder(Util.getActivity(view), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3,View v) {
                vm.setSex(""+(options1+1));
                vm.setSexStr(options1 == 0 ? "男" : "女");
                updateUserInfo();
                // The int is autoboxed to Integer, which satisfies the Serializable parameter.
                update(2, options1+1);
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("性别")//标题
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .isDialog(true)
                .setDecorView(null)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .build();
        pvSex.setPicker(listSex, null, null);
        pvSex.show();
    }

    /**
     * Serializes a snapshot of avatar, nickname, sex, area, sign and labels to JSON and sends it
     * with the token. On status "1" it reloads the cached LoginRec and overwrites portrait, name,
     * sex and address only where the view-model value is non-empty; sign and labels are sent but
     * not cached.
     */
    public void updateUserInfo() {
        PersonSub sub = new PersonSub();
        sub.setPortrait(vm.getAvatar());
        sub.setRealName(vm.getNickname());
        sub.setSex(vm.getSex());
        sub.setAddress(vm.getArea());
        sub.setSign(vm.getSign());
        sub.setLabels(vm.getLabels());
        String data = new Gson().toJson(sub);
        Call<Data> call = SCClient.getService(UserService.class).updateUserInfo(CommonUtils.getToken(), data);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    if (rec.getStatus().equals("1")) {
                            // The entity is re-read from SharedInfo on every success, so the merge
                            // starts from whatever is saved at that moment.
                            loginRec = SharedInfo.getInstance().getEntity(LoginRec.class);
                            if (!TextUtils.isEmpty(vm.getAvatar())) {
                                loginRec.setPortrait(vm.getAvatar());
                            }
                            if (!TextUtils.isEmpty(vm.getNickname())) {
                                loginRec.setRealName(vm.getNickname());
                            }
                            if (!TextUtils.isEmpty(vm.getSex())) {
                                loginRec.setSex(vm.getSex());
                            }
                            if (!TextUtils.isEmpty(vm.getArea())) {
                                loginRec.setAddress(vm.getArea());
                            }
                            SharedInfo.getInstance().saveEntity(loginRec);
                            ToastUtil.toast("个人信息更新成功");
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data> call, Response<Data> response) {
                super.onFailed(call, response);
            }
        });
    }

    /**
     * Fires through mHandler after AVATAR_TIME_OUT and treats an upload that is still running as
     * failed.
     */
    private Runnable outimeTask = new Runnable() {
        @Override
        public void run() {
            cancelUpload(R.string.user_info_update_failed);
        }
    };

    /**
     * Until parsing has finished, a tap only re-sends MSG_LOAD_DATA and shows no picker; a tap
     * after MSG_LOAD_SUCCESS opens it.
     */
    public void area(View view) {
        if (isLoaded) {
            showPickerView();
        } else {
            mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        }
    }

    /**
     * Parallel lists for the three picker levels: options2Items[i] holds the cities of province i,
     * and options3Items[i][c] holds the areas of city c.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(Util.getActivity(binding.getRoot()), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String city = options1Items.get(options1).getName();
                String tx = "";
                // For these names the province text is left out and the city and area are joined;
                // every other province is prefixed. For example, province P, city C and area A
                // give "CA" in the first case and "PCA" otherwise.
                if ("北京市".equals(city) || "上海市".equals(city) || "天津市".equals(city) || "重庆市".equals(city) || "澳门".equals(city) || "香港".equals(city)) {
                    tx = options2Items.get(options1).get(options2)
                            + options3Items.get(options1).get(options2).get(options3);
                } else {
                    tx = options1Items.get(options1).getPickerViewText()
                            + options2Items.get(options1).get(options2)
                            + options3Items.get(options1).get(options2).get(options3);
                }
                vm.setArea(tx);
                // Saves the chosen area to the app server at once; the IM profile is not updated
                // for area.
                updateUserInfo();
            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK).setContentTextSize(16)//滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .build();

        // All three lists must line up index for index, which is why initJsonData pads cities that
        // have no areas.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Runs on the parse thread. It reads province.json from assets, fills the three picker lists,
     * then posts MSG_LOAD_SUCCESS so isLoaded is set on the handler's thread.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(Util.getActivity(binding.getRoot()), "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c=0; c<jsonBean.get(i).getCityList().size(); c++){//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        ||jsonBean.get(i).getCityList().get(c).getArea().size()==0) {
                    City_AreaList.add("");
                }else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * 将json数据转为实体
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    /**
     * This only drops queued mHandler messages, including the avatar timeout. A running parse
     * thread continues.
     */
    public void onDestory(){
        if (mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

}
