/*
 * Drives the circle details screen. Each time it resumes, it fetches one circle by the stored id
 * with the user's token and copies the reply into vm. The View-taking handlers either open another
 * screen or send one Retrofit call through SCClient. Each callback treats status "1" as success
 * and otherwise toasts the server's errorInfo when it is non-empty. Joining takes two calls in a
 * row: an eligibility check first, then the join request only when the check does not answer "N".
 * The filter popup stores the chosen index in selectIndex and passes it to the activity fragment's
 * controller as a sort type.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActSchoolCircleDetailsBinding;
import com.calverex.social.circle.module.moment.ui.CheckCreateCirlcePopup;
import com.calverex.social.circle.module.moment.ui.CircleDetailsAct;
import com.calverex.social.circle.module.moment.ui.ImagePagerActivity;
import com.calverex.social.circle.module.moment.ui.PublishActivity;
import com.calverex.social.circle.module.moment.ui.SlideBottomBasePop;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewModel.SchoolCircleDetailsVM;
import com.calverex.social.circle.module.moment.viewModel.receive.CheckCreateCircle;
import com.calverex.social.circle.module.moment.viewModel.receive.CircleRec;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.calverex.social.circle.session.SessionHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SchoolCircleDetailsCtrl extends BaseViewCtrl {

    private ActSchoolCircleDetailsBinding binding;
    /**
     * Circle id given by the caller; used for the details fetch, the join, the group-chat request
     * and the publish screen.
     */
    private String id;
    /**
     * Read once at construction, so every later request in this controller reuses the same token.
     */
    private String token;
    /**
     * Holds the screen state; callbacks write into it instead of touching views directly.
     */
    public SchoolCircleDetailsVM vm;
    /**
     * Kept in a field so the popup's own click listener can dismiss it.
     */
    CheckCreateCirlcePopup cccPop;
    /**
     * Built on the first quit tap and reused on later taps.
     */
    private SlideBottomBasePop quitPop ;
    private CircleDetailsAct act;
    /**
     * Replaced each time the filter popup opens; the filter click listener dismisses whichever
     * instance is current.
     */
    private CustomPopWindow popWindow;
    /**
     * Current filter choice, 0 to 4, in the order all, new_reply, new_release, hot_momment,
     * me_release.
     */
    int selectIndex = 0;

    public SchoolCircleDetailsCtrl(ActSchoolCircleDetailsBinding binding,String id,CircleDetailsAct act) {
        this.binding = binding;
        this.id = id;
        this.act = act;
        vm = new SchoolCircleDetailsVM();
        token = CommonUtils.getToken();
    }

    /**
     * Refetches on every resume, so joined state and counts show changes made on other screens.
     */
    public void onResume() {
        requestCircleData();
    }
    /**
     * 获取圈子详情
     */
    public void requestCircleData(){
        Call<Data<CircleRec>> call = SCClient.getService(MomentService.class).getOneSocietyById(token,id);
        call.enqueue(new RequestCallBack<Data<CircleRec>>() {
            @Override
            public void onSuccess(Call<Data<CircleRec>> call, Response<Data<CircleRec>> response) {
                if (response.body() != null) {
                    Data<CircleRec> rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        if (rec.getData() != null) {
                            CircleRec circleRec = rec.getData();
                            if(circleRec != null) {
                                vm.setId(circleRec.getId());
                                vm.setName(circleRec.getName());
                                vm.setScIcon(circleRec.getLogoUrl());
                                // Only the exact string "Y" marks the circle as joined; any other
                                // value, including null, gives false without a null check.
                                vm.setJoined("Y".equals(circleRec.getIsJoin()));
                                vm.setMemCount(circleRec.getMemberCount());
                                vm.setMomentCount(circleRec.getCirclesCount());
                                vm.setDesc(circleRec.getBriefIntroduction());
                                // Stored for joinTeamSeesion, which opens the team session with
                                // it.
                                vm.setTeamId(circleRec.gettId());
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<CircleRec>> call, Response<Data<CircleRec>> response) {
                super.onFailed(call, response);
            }
        });
    }

    /** 加入圈子 */
    public void joinCircle(View view){
        checkJoinCircle();
    }
    /**
     * Sends the join for the constructor id; on success it sets joined to true, so the bound UI
     * changes without a refetch.
     */
    private void joinCircle(){
        Call<Data> call = SCClient.getService(MomentService.class).joinSchoolCircle(token, id);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        if (response.body() != null) {
                            Data rec1 = response.body();
                            if (rec1.getStatus().equals("1")) {
                                vm.setJoined(true);
                                ToastUtil.toast("加入成功！");
                            } else {
                                if (!TextUtils.isEmpty(rec1.getErrorInfo())) {
                                    ToastUtil.toast(rec1.getErrorInfo());
                                }
                            }
                        }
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
     * Asks the server whether the user can create a circle before joining. An answer of "N" shows
     * the blocking popup; any other value goes on to joinCircle.
     */
    private void checkJoinCircle(){
        Call<Data<CheckCreateCircle>> call = SCClient.getService(MomentService.class).checkCanCreateCircle(token);
        call.enqueue(new RequestCallBack<Data<CheckCreateCircle>>() {
            @Override
            public void onSuccess(Call<Data<CheckCreateCircle>> call, Response<Data<CheckCreateCircle>> response) {
                if (response.body() != null) {
                    Data<CheckCreateCircle> rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        // The comparison ignores case, so "n" also blocks the join.
                        if ("N".equalsIgnoreCase(rec.getData().getIsCanCreate())) {
                            showNotCreatePop(Util.getActivity(binding.getRoot()));
                        }else{
                            joinCircle();
                        }
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<CheckCreateCircle>> call, Response<Data<CheckCreateCircle>> response) {
                super.onFailed(call, response);
            }
        });
    }

    /**
     * Builds a new popup on each call and assigns it to cccPop before it is shown, so the listener
     * always dismisses the popup it belongs to.
     */
    private void showNotCreatePop(final Context context) {
        cccPop = new CheckCreateCirlcePopup(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses on any click; only the submit button then routes to
                // "Moment/SchoolCircleAll".
                cccPop.dismiss();
                switch (v.getId()) {
                    case R.id.submit:
                        Routers.open(context, RouterUrl.getRouterUrl("Moment/SchoolCircleAll"));
                        break;
                    default:
                        break;
                }

            }
        }, context.getResources().getString(R.string.check_circle),
                context.getResources().getString(R.string.check_circle_prompt));
        cccPop.showPopupWindow();
    }

    /** 加入群聊 */
    public void joinTeamSeesion(View view){
        Call<Data> call = SCClient.getService(MomentService.class).addSocietyGroupChat(token,id);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        // teamId comes from the last requestCircleData reply, so it is empty until
                        // a fetch has filled it. In that case the handler toasts and opens
                        // nothing.
                        if(TextUtils.isEmpty(vm.getTeamId())){
                            ToastUtil.toast("群聊不存在");
                            return;
                        }else{
                            SessionHelper.startTeamSession(Util.getActivity(view), vm.getTeamId());
                        }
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

    /** 退出圈子 */
    public void quitCircle(View view){
        showQuitPop();
    }
    /**
     * The sheet has one button. Its label list is built on every call but is used only when the
     * popup is first created.
     */
    private void showQuitPop() {
        List<String> btnNames = new ArrayList<>();
        btnNames.add("退出圈子");
        if (quitPop == null) {
            quitPop = new SlideBottomBasePop(Util.getActivity(binding.getRoot()), btnNames, new SlideBottomBasePop.BaseOnButtonClickListener() {
                @Override
                public void onButtonClick(String name) {
                    // The label passed back is matched by string, so this text must stay identical
                    // to the one added to btnNames.
                    if(name.equals("退出圈子")){
                        quit();
                    }
                    // Dismisses after any button, whether or not a quit was sent.
                    quitPop.dismiss();
                }
            },true);
        }
        quitPop.showPopupWindow();
    }
    /**
     * Uses vm.getId(), the id from the details reply, not the constructor id, so it depends on a
     * completed requestCircleData. On success it sets joined to false.
     */
    private void quit(){
        Call<Data> call = SCClient.getService(MomentService.class).quitSchoolCircle(token,vm.getId());
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        ToastUtil.toast("退出圈子成功！");
                        vm.setJoined(false);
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
    /** 查看更多资料 */
    public void moreInfo(View view){
        // Builds the route with the vm id as the query value; for example, id "42" yields
        // "Moment/CircleInformation?id=42".
        Routers.open(Util.getActivity(view),RouterUrl.getRouterUrl(String.format(String.format("Moment/CircleInformation?id=%1$s",vm.getId()))));
    }
    //返回
    public void back(View view){
        Util.getActivity(view).finish();
    }
    /** 发布圈聊 */
    public void releaseCircle(View view){
        Intent i =  new Intent(Util.getActivity(binding.getRoot()), PublishActivity.class);
        // Type 0 and the circle id are handed to PublishActivity as extras.
        i.putExtra("type",0);
        i.putExtra("circleId",id);
        // Request code 222 identifies this launch when the result comes back to the hosting
        // Activity.
        Util.getActivity(binding.getRoot()).startActivityForResult(i,222);
    }
    /**
     * Opens the image pager on a one-item list holding the circle logo URL, starting at index 0.
     */
    public void showImg(View view){
        List<String> listImg = new ArrayList<>();
        listImg.add(vm.getScIcon());
        ImagePagerActivity.startImagePagerActivity(Util.getActivity(view), listImg, 0, null);
    }

    public void showFilters(View view) {
       showPopBottom(view);
    }

    /**
     * Inflates a fresh view on each call, so label colors start from the layout defaults and only
     * the current choice is recolored.
     */
    private void showPopBottom(View v) {
        final View view = LayoutInflater.from(Util.getActivity(binding.getRoot())).inflate(R.layout.popup_filter_data, null);

        int colorSelect = ContextHolder.getContext().getResources().getColor(R.color.text_price_red_color);
        int colorNormal = ContextHolder.getContext().getResources().getColor(R.color.text_main_color);
        TextView all = (TextView) view.findViewById(R.id.all);
        TextView new_reply = (TextView) view.findViewById(R.id.new_reply);
        TextView new_release = (TextView) view.findViewById(R.id.new_release);
        TextView hot_momment = (TextView) view.findViewById(R.id.hot_momment);
        TextView me_release = (TextView) view.findViewById(R.id.me_release);
        // Only the label matching selectIndex gets the highlight color; an index outside 0 to 4
        // highlights none.
        if(selectIndex == 0){
            all.setTextColor(colorSelect);
        }else if(selectIndex == 1){
            new_reply.setTextColor(colorSelect);
        }else if(selectIndex == 2){
            new_release.setTextColor(colorSelect);
        }else if(selectIndex == 3){
            hot_momment.setTextColor(colorSelect);
        }else if(selectIndex == 4){
            me_release.setTextColor(colorSelect);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popWindow is assigned below before the popup is shown, so it is set by the time
                // a label can be clicked.
                popWindow.dissmiss();
                if(v.getId() == R.id.all){
                    vm.setFilterTips("全部");
                    selectIndex = 0;
                }else if(v.getId() == R.id.new_reply){
                    vm.setFilterTips("最新回复");
                    selectIndex = 1;
                }else if(v.getId() == R.id.new_release){
                    vm.setFilterTips("最新发布");
                    selectIndex = 2;
                }else if(v.getId() == R.id.hot_momment){
                    vm.setFilterTips("动态热度");
                    selectIndex = 3;
                }else if(v.getId() == R.id.me_release){
                    vm.setFilterTips("我的发布");
                    selectIndex = 4;
                }
                // Index 0 sends an empty sort type and the others send the index as text; for
                // example, choosing new_reply gives selectIndex 1 and sends "1".
                act.fragment.viewCtrl.setSortType(selectIndex==0?"":""+selectIndex);

            }
        };

        all.setOnClickListener(listener);
        new_reply.setOnClickListener(listener);
        new_release.setOnClickListener(listener);
        hot_momment.setOnClickListener(listener);
        me_release.setOnClickListener(listener);

        // Focusable and outside-touchable options are set on the window holding the inflated
        // filter view.
        popWindow = new CustomPopWindow.PopupWindowBuilder(Util.getActivity(binding.getRoot()))
                .setView(view)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        // Anchored under the tapped view with a 10-pixel vertical offset.
        popWindow.showAsDropDown(v,0,10);
    }

}
