/*
 * Backs one top-level comment row on a moment's details screen. It holds the author, text, time,
 * avatar, nested reply list and expand state, and provides the actions the row's views call. Those
 * actions are opening the author's profile by accid, and a bottom menu that leads either to a
 * report dialog or to a blacklist request. Both network actions read the token from CommonUtils
 * and use the shared accid field, so accid must be set before the menu is used. Results arrive
 * asynchronously and are shown only as toasts. Only setCanReport notifies data binding; the other
 * setters just store the value, so bound views pick those up on the next rebind.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.module.moment.bean.MCommentItem;
import com.calverex.social.circle.module.moment.ui.SlideBottomBasePop;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.netease.nim.uikit.common.activity.EditPopup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DetailsCommentItemVM extends BaseObservable {
    @Bindable
    private String content;
    @Bindable
    private boolean expand;
    @Bindable
    private List<MCommentItem> subComments;
    @Bindable
    private String name;
    @Bindable
    private String time;
    @Bindable
    private String type;
    /**
     * id identifies the comment itself and is used for delete and reply; accid identifies its
     * author for the profile link, report and blacklist requests; userId is compared by
     * DetailsCommentModel with the signed-in user's id to choose between delete and reply.
     */
    private String id;
    private String accid;
    private String userId;
    @Bindable
    private String haedImg;
    /**
     * Starts true, so the report entry is enabled until setCanReport(false) is called.
     */
    @Bindable
    private boolean canReport=true;


    /**
     * Both popups are kept in fields so their own click listeners can dismiss them; the report
     * menu is built once and reused, while a new edit popup replaces this reference on every
     * report() call.
     */
    private EditPopup editPopup;
    private SlideBottomBasePop reportPop;

    public boolean isCanReport() {
        return canReport;
    }

    /**
     * Notifies with the generated binding id of canReport, so the bound view refreshes
     * immediately.
     */
    public void setCanReport(boolean canReport) {
        this.canReport = canReport;
        notifyPropertyChanged(14);
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }



    public boolean isExpand() {
        return expand;
    }

    /**
     * DetailsCommentModel calls this from the text view's expand listener and reads it back on
     * every bind, so the expanded state follows the item when views are recycled.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<MCommentItem> getSubComments() {
        return subComments;
    }

    public void setSubComments(List<MCommentItem> subComments) {
        this.subComments = subComments;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHaedImg() {
        return haedImg;
    }

    public void setHaedImg(String haedImg) {
        this.haedImg = haedImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Inserts accid into the mine/PersonProfile route, so an accid of abc gives accid=abc, and
     * opens it from ContextHolder's context; the view argument is not used.
     */
    public void toPersonInfo(View view) {
        Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("mine/PersonProfile?accid=%1$s",accid)));
    }


    /**
     * Offers two choices, Report (举报) and Add to blacklist (加入黑名单). The popup is created on the
     * first call only, and its listener keeps the view passed on that call; later calls just show
     * it again.
     */
    public void showReportPop(final View view) {
        List<String> btnNames = new ArrayList<>();
        btnNames.add("举报");
        btnNames.add("加入黑名单");
        if (reportPop == null)
            reportPop = new SlideBottomBasePop(Util.getActivity(view), btnNames, new SlideBottomBasePop.BaseOnButtonClickListener() {
                @Override
                public void onButtonClick(String name) {
                    // Dispatches on the tapped button's label text, so these strings must match
                    // the labels added above.
                    if (name.equals("举报")) report(view);
                    else if(name.equals("加入黑名单")) doBlackBlank(view,accid);
                    // The menu closes after either choice, and also after a tap on any other
                    // label.
                    reportPop.dismiss();
                }
            }, true);
        reportPop.showPopupWindow();
    }


    /**
     * Opens a new edit popup titled 举报; cancel just closes it, and submit sends the entered text
     * as the reason.
     */
    public void report(View view) {
        editPopup = new EditPopup(Util.getActivity(view), new

                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.cancel:
                                editPopup.dismiss();
                                break;
                            case R.id.submit:
                                // An empty reason shows a prompt toast and leaves the popup open
                                // so the user can type one.
                                if (TextUtils.isEmpty(editPopup.getTxt())) {
                                    ToastUtil.toast("请输入举报理由");
                                } else {
                                    doReport(editPopup.getTxt());
                                    editPopup.dismiss();
                                }
                                break;
                        }
                    }
                }, "举报", "", true);
        editPopup.showPopupWindow();
    }

    /**
     * Files a complaint against the author accid with the given reason. A body status of "1"
     * (compared ignoring case) shows a confirmation toast. Any other status shows the server's
     * errorInfo when it is non-empty, and a null body shows nothing.
     */
    private void doReport(String reason) {
        Call<Data> call = SCClient.getService(MomentService.class).addComplaint(CommonUtils.getToken(), accid, reason);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data data = response.body();
                    if ("1".equalsIgnoreCase(data.getStatus())) {
                        ToastUtil.toast("举报已提交");
                    } else {
                        if (!TextUtils.isEmpty(data.getErrorInfo()))
                            ToastUtil.toast(data.getErrorInfo());
                    }
                }
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                // Network failures are left to RequestCallBack's default handling.
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Follows the same request and result pattern as doReport, but asks the server to blacklist
     * targetAccid; the view argument is not used.
     */
    private void doBlackBlank(View view,String targetAccid){

        Call<Data> call = SCClient.getService(MomentService.class).addBlackList(CommonUtils.getToken(), targetAccid);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data data = response.body();
                    if ("1".equalsIgnoreCase(data.getStatus())) {
                        ToastUtil.toast("拉黑成功！");
                    } else {
                        if (!TextUtils.isEmpty(data.getErrorInfo()))
                            ToastUtil.toast(data.getErrorInfo());
                    }
                }
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }



}
