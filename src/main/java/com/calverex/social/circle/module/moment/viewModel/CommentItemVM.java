/*
 * Observable model for one comment row, holding author, content, like state and nested replies,
 * and also running the row's user actions. doLike flips the like flag and count locally first and
 * then posts the like to the server through Retrofit, only toasting a server error. showReportPop
 * offers two actions: the first leads to report, whose text popup submits through doReport, and
 * the second calls doBlackBlank directly; both send the author's aaccid with the current token and
 * toast the outcome.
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

public class CommentItemVM extends BaseObservable {
    @Bindable
    private String type;
    @Bindable
    private String haedImg;
    private String id;
    @Bindable
    private String name;
    /**
     * Remembered expansion of the content text; CommentModel writes it from the text view's
     * listener and reads it on every bind, which is how a recycled row reopens in the same state.
     * The setter does not notify, because only rebinding reads it.
     */
    @Bindable
   private boolean expand;
    @Bindable
    private String content;
    /**
     * Nested replies; CommentModel hands this exact list to the row's reply view and removes
     * entries from it when a reply is deleted, so whatever list is set here is changed in place.
     */
    private List<UniversityItem> subComments;
    @Bindable
    private String time;
    private String baccid;
    /**
     * Account of the comment's author, used for profile navigation, for the complaint and for the
     * blacklist request.
     */
    private String aaccid;
    /**
     * Kept as a decimal string because doLike parses it with Integer.parseInt; a value that is not
     * an integer makes that call throw NumberFormatException.
     */
    @Bindable
    private String likeCount="0";
    @Bindable
    private boolean like=false;
    private String bname;

    /**
     * 用户id
     */
    private String userId;
    @Bindable
    private boolean canReport=true;

    public boolean isCanReport() {
        return canReport;
    }

    public void setCanReport(boolean canReport) {
        this.canReport = canReport;
        notifyPropertyChanged(14);
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
        notifyPropertyChanged(48);
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
        notifyPropertyChanged(49);
    }

    public String getAaccid() {
        return aaccid;
    }

    public void setAaccid(String aaccid) {
        this.aaccid = aaccid;
    }

    public String getBaccid() {
        return baccid;
    }

    public void setBaccid(String baccid) {
        this.baccid = baccid;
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

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<UniversityItem> getSubComments() {
        return subComments;
    }

    public void setSubComments(List<UniversityItem> subComments) {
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


    public void toPersonInfo(View view){
        Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl("mine/PersonProfile?accid=" + aaccid));
    }

    /**
     * 点赞
     */
    public void doLike(){
        // Example: likeCount "3" with like true becomes 2 and like false; "3" with like false
        // becomes 4 and like true.
        int likeCountInt=Integer.parseInt(getLikeCount());
        if(like){
            likeCountInt--;
            setLike(false);
            // Keeps the count from going below zero, e.g. "0" while liked becomes 0, not -1.
            if(likeCountInt<0){
                likeCountInt=0;
            }
        }else{
            likeCountInt++;
            setLike(true);
        }
        // The UI changes before the request is sent and stays as set whatever the server answers;
        // a rejected like only produces a toast.
        setLikeCount("" + likeCountInt);
                //点赞接口
        Call<Data> call = SCClient.getService(MomentService.class).doEventLike(CommonUtils.getToken(),id,"2");
        call.enqueue(new RequestCallBack<Data>(){
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if(response.body()!=null){
                    Data data=response.body();
                    // A status other than "1" shows the server's error text only when there is
                    // some; a null body shows nothing at all.
                    if(!data.getStatus().equals("1")&&!TextUtils.isEmpty(data.getErrorInfo())){
                        ToastUtil.toast(data.getErrorInfo());
                    }
                }
            }

        });
    }
    /**
     * Created once and then reused, so its button listener keeps the view from the first
     * showReportPop call for later report and blacklist actions.
     */
    private SlideBottomBasePop reportPop;
    public void showReportPop(final View view) {
        // The label list is rebuilt on every call but only reaches the popup the first time, while
        // reportPop is still null.
        List<String> btnName = new ArrayList<>();
        btnName.add("举报");
        btnName.add("加入黑名单");
        if (reportPop == null) {
            reportPop = new SlideBottomBasePop(Util.getActivity(view), btnName, new SlideBottomBasePop.BaseOnButtonClickListener() {
                @Override
                public void onButtonClick(String name) {
                    // Matching is by exact label text, so these strings must stay identical to the
                    // ones added to btnName above.
                    if (name.equals("举报")) {
                        report(view);
                    }else if (name.equals("加入黑名单")) {
                        doBlackBlank(view, aaccid);
                    }
                    reportPop.dismiss();
                }
            }, true);
        }
        reportPop.showPopupWindow();
    }
    private EditPopup editPopup;
    public void report(final View view){
        // A fresh popup is built on each call and replaces the field; the click listener reads the
        // field at click time, so it acts on the popup most recently created.
        editPopup = new EditPopup(Util.getActivity(view),
                new View.OnClickListener(){
                    @Override
                    public void onClick(final View v) {
                        switch (v.getId()) {
                            case R.id.cancel:
                                editPopup.dismiss();
                                break;
                            case R.id.submit:
                                // Empty text only shows a prompt and leaves the popup open;
                                // otherwise the text is read and sent before the popup is
                                // dismissed.
                                if(TextUtils.isEmpty(editPopup.getTxt())){//发表
                                    ToastUtil.toast("请输入举报理由");
                                }else{
                                    doReport(editPopup.getTxt());
                                    editPopup.dismiss();
                                }

                                break;
                        }
                    }
                },"举报", "",true);
        editPopup.showPopupWindow();
    }
    private void doReport(String txt) {
        // Files the complaint against aaccid, the comment author, not against the comment id.
        Call<Data> call= SCClient.getService(MomentService.class).addComplaint(CommonUtils.getToken(),aaccid,txt);
        call.enqueue(new RequestCallBack<Data>(){
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if(response.body()!=null){
                    Data data=response.body();
                    // Success is a status equal to "1" ignoring case; any other status toasts the
                    // server's error text when present.
                    if("1".equalsIgnoreCase(data.getStatus())){
                        ToastUtil.toast("举报已提交");
                    }else if(!TextUtils.isEmpty(data.getErrorInfo())){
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

    private void doBlackBlank(View view, String aaccid) {
        // Uses the aaccid parameter, which showReportPop fills from the field of the same name.
        Call<Data> call= SCClient.getService(MomentService.class).addBlackList(CommonUtils.getToken(),aaccid);
        call.enqueue(new RequestCallBack<Data>(){
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if(response.body()!=null){
                    Data data=response.body();
                    if("1".equalsIgnoreCase(data.getStatus())){
                        ToastUtil.toast("拉黑成功！");
                    }else if(!TextUtils.isEmpty(data.getErrorInfo())){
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
