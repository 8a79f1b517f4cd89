/*
 * One suggested circle in a list, holding its icon, title, member count text, a status string and
 * an enable flag. It also has a join action that asks the server to add the signed-in user to
 * circle id. Every bindable setter notifies with its property's generated id, so changes show at
 * once; id is neither bindable nor notified.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;

import retrofit2.Call;
import retrofit2.Response;

public class IntrestSuggestItemVM extends BaseObservable {
    @Bindable
    private String icon;
    @Bindable
    private String title;
    @Bindable
    private String str;
    @Bindable
    private boolean enable;
    @Bindable
    private String mcount;

    private String id;

    /**
     * Assigns fields directly without change notifications; enable starts false, and id and str
     * stay null until set.
     */
    public IntrestSuggestItemVM(String icon,String title,String mcount) {
        this.icon=icon;
        this.title=title;
        this.mcount=mcount;
    }

    public IntrestSuggestItemVM() {
    }

    public String getMcount() {
        return mcount;
    }

    public void setMcount(String mcount) {
        this.mcount = mcount;
        notifyPropertyChanged(53);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(30);
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
        notifyPropertyChanged(97);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(39);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(102);
    }


    /**
     * Uses the id field, so setId must run first. With a body status of exactly "1"
     * (case-sensitive), enable is set to false. Any other status shows errorInfo when it is
     * non-empty, and a null body leaves everything unchanged.
     */
    public void joinCircle(View view) {
        Call<Data> call = SCClient.getService(MomentService.class).joinSchoolCircle(CommonUtils.getToken(),id);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if(response.body()!=null){
                    Data  rec=response.body();
                    if(rec.getStatus().equals("1")){
                        if(response.body()!=null){
                            Data data=response.body();
                            if(data.getStatus().equals("1")){
                                setEnable(false);
                            }else{
                                if(!TextUtils.isEmpty(data.getErrorInfo()))
                                    ToastUtil.toast(data.getErrorInfo());
                            }
                        }
                    }else{
                        if(!TextUtils.isEmpty(rec.getErrorInfo()))
                            ToastUtil.toast(rec.getErrorInfo());
                    }
                }
            }
            @Override
            public void onFailed(Call<Data> call, Response<Data> response) {
                // Server-reported failures fall through to RequestCallBack's default handling.
                super.onFailed(call, response);
            }
        });
    }


}
