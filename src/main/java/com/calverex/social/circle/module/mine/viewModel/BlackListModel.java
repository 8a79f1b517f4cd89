/*
 * Backs a blocked-user list screen with a grey divider, an observable list of BlackListItemVM rows
 * bound to item_black_list, and a row click listener. Tapping a row opens a confirmation popup.
 * Confirming sends a remove-from-blacklist request with the user token and the row's aaccid. A
 * reply with status "1" calls initListener on the controller given to the constructor. The request
 * runs asynchronously, and this class never edits items itself after a removal.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport;
import com.calverex.social.circle.common.views.recyclerView.SimpleDividerItemDecoration;
import com.calverex.social.circle.module.mine.viewCtrl.BlackListCtrl;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.netease.nim.uikit.common.activity.EditPopup;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import retrofit2.Call;
import retrofit2.Response;

public class BlackListModel{

    public final int type = 0;
    /**
     * The divider is built from ContextHolder's context, so ContextHolder must already hold a
     * context when this model is constructed. The x15 dimension is cut to whole pixels by the int
     * cast.
     */
    public SimpleDividerItemDecoration itemDecoration = new SimpleDividerItemDecoration(ContextHolder.getContext(),
            ContextHolder.getContext().getResources().getDrawable(R.color.colorGrey),
            (int) ContextHolder.getContext().getResources().getDimension(R.dimen.x15));
    /**
     * The click listener reads rows by adapter position, so this list must stay in the same order
     * as the rows on screen.
     */
    public final ObservableList<BlackListItemVM> items = new ObservableArrayList<>();
    public final ItemBinding<BlackListItemVM> itemBinding = ItemBinding.of(44, R.layout.item_black_list);
    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {

        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            // A position outside items throws IndexOutOfBoundsException. It is printed and
            // otherwise ignored, so the tap does nothing.
            try {
                onItemClick(recyclerView, position, v, items.get(position));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        }

        private void onItemClick(RecyclerView recyclerView, int position, View v, BlackListItemVM itemVM) {
            releaseBlack(Util.getActivity(recyclerView), itemVM.getAaccid());
        }
    };
    private BlackListCtrl viewCtrl;
    /**
     * This is a field so that the anonymous click listener built inside releaseBlack can dismiss
     * the popup that owns it. Each call to releaseBlack replaces it with a new popup.
     */
    private EditPopup editPopup;

    public BlackListModel(BlackListCtrl viewCtrl) {
        this.viewCtrl = viewCtrl;
    }

    private void releaseBlack(Context context, final String accid) {
        editPopup = new EditPopup(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPopup.dismiss();
                // The popup is dismissed on any click it reports. Only the view with id submit
                // goes on to send the removal request.
                switch (v.getId()) {
                    case R.id.submit:
                        releaseBack(accid);
                        break;
                }
            }
        }, context.getResources().getString(R.string.release_black), "", false);
        editPopup.showPopupWindow();
    }

    private void releaseBack(String accid) {
        // The token and the account id go out in one call. The callback runs later, after this
        // method has returned.
        Call<Data> call = SCClient.getService(MomentService.class).removeBlackList(CommonUtils.getToken(), accid);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    // Success means a status string exactly equal to "1". Any other status, or a
                    // null body, leaves the screen unchanged.
                    if (rec.getStatus().equals("1")) {
                        viewCtrl.initListener();
                    }
                }
            }

            @Override
            public void onFailed(Call<Data> call, Response<Data> response) {
                // Failure handling is left entirely to RequestCallBack's default behaviour.
                super.onFailed(call, response);
            }
        });
    }


}
