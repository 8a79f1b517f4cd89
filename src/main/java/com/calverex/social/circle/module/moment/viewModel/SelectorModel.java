/*
 * Backs a person list whose tap behaviour is fixed by the index and code passed to the
 * constructor. With index 0 and code 17, a tap sends an add or remove admin request for the tapped
 * row through MomentService. The request carries the user's token and this model's id, and the
 * row's selected flag flips only after the server answers with status "1". With index 1 and code
 * 18, a tap just flips the flag locally. Any other pair ignores taps. hasSelected lets callers ask
 * whether any row is selected.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import retrofit2.Call;
import retrofit2.Response;

public class SelectorModel {

    public final int type = 9;
    public final ObservableList<SelectWhoItemVM> items = new ObservableArrayList<>();
    public final ItemBinding<SelectWhoItemVM> itemBinding=ItemBinding.of(44,R.layout.item_select_who);

    /**
     * id is passed as the second argument of both admin requests, and the tapped row's id as the
     * third. index and code are read on every tap.
     */
    private String id;
    private int index;
    private int code;

    public SelectorModel(String id, int index, int code) {
        this.id = id;
        this.index = index;
        this.code = code;
    }

    /**
     * item 点击事件
     */
    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView mRecyclerView, int position, View v) {
            try {
                onItemClick(mRecyclerView, position, v, items.get(position));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        private void onItemClick(RecyclerView mRecyclerView, int position, View v, SelectWhoItemVM itemVM) {
            // Both values must match. For example, index 0 with code 18 fits neither branch, so
            // the tap does nothing.
            if(index == 0 && code == 17){//添加或移除管理员
                doGLYAction(itemVM);
            }else if(index == 1 && code == 18){//切换选中状态
                itemVM.setSelected(itemVM.isSelected() ? false : true);
            }

        }

    };

    /**
     * The row's selected flag stands for its current admin state. A selected row gets a remove
     * request, and an unselected one gets an add request.
     */
    private void doGLYAction(SelectWhoItemVM itemVM) {
        if(itemVM.isSelected()){
            removeGLY(itemVM);
        }else {
            addGLY(itemVM);
        }
    }

    /**
     * 添加管理员
     */
    private void addGLY(SelectWhoItemVM swivm) {
        // enqueue runs the request asynchronously, and the row is not changed until the response
        // arrives. A second tap before then reads the same flag and sends the same request again.
        Call<Data> call = SCClient.getService(MomentService.class).addGLY(CommonUtils.getToken() , id , swivm.getId());
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if(response.body() !=null){
                    Data rec = response.body();
                    // Only status "1" counts as success. Any other status shows the server's
                    // errorInfo if it is non-empty, and otherwise shows nothing. A null body is
                    // ignored entirely.
                    if(rec.getStatus().equals("1")){
                        swivm.setSelected(!swivm.isSelected());
                        ToastUtil.toast("添加管理员成功");
                    }else {
                        if(!TextUtils.isEmpty(rec.getErrorInfo())){
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data> call, Response<Data> response) {
                // Failed calls are left to RequestCallBack's own handling, and the row's selected
                // flag stays as it was.
                super.onFailed(call, response);
            }
        });
    }

    /**
     * 移除管理员
     */
    private void removeGLY(SelectWhoItemVM swivm) {
        Call<Data> call = SCClient.getService(MomentService.class).removeGLY(CommonUtils.getToken() , id , swivm.getId());
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if(response.body() !=null){
                    Data rec = response.body();
                    if(rec.getStatus().equals("1")){
                        // On success the flag flips from selected to unselected, which matches the
                        // removal. The next tap on this row will then send an add request.
                        swivm.setSelected(!swivm.isSelected());
                        ToastUtil.toast("移除管理员成功");
                    }else {
                        if(!TextUtils.isEmpty(rec.getErrorInfo())){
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
     * 单选：再次点击已选中项则取消选中，否则取消其他选中项并选中当前项
     */
    private void changeOtherState(SelectWhoItemVM itemVM) {
        if(hasSelected() && selectedIsSelf(itemVM)){

            itemVM.setSelected(false);
        }else {
            if(hasSelected()){
                for(SelectWhoItemVM s : items){
                    if(s.isSelected()){
                        s.setSelected(false);
                        break;
                    }
                }
            }
            itemVM.setSelected(true);
        }

    }

    /**
     * Returns true as soon as one selected row is found. An empty items list gives false.
     */
    public boolean hasSelected() {
        boolean b = false;
        for(SelectWhoItemVM s : items){
            if(s.isSelected()){
                b = true;
                break;
            }
        }
        return b;
    }

    private boolean selectedIsSelf(SelectWhoItemVM itemVM) {
        boolean b = false;
        for(SelectWhoItemVM vm : items){
            if(vm.isSelected() && itemVM.equals(vm)){
                b = true;
                break;
            }
        }
        return b;
    }
}
