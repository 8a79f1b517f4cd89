/*
 * Shows the user's withdrawal history as a pull-to-refresh list. The constructor puts the
 * placeholder into its loading state and registers the swipe and reload listeners. Both a
 * pull-down and a placeholder reload call loadData, which fetches every record in one request and
 * hands the list to convertViewModel. That method rebuilds the item view models from scratch,
 * mapping each state code to display text and masking the card number. Paging is not supported,
 * since loadMore has an empty body.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActWithdrawRecordsBinding;
import com.calverex.social.circle.module.mine.viewModel.WithdrawRecordItemVM;
import com.calverex.social.circle.module.mine.viewModel.WithdrawRecordsModel;
import com.calverex.social.circle.module.mine.viewModel.receive.WithdrawRec;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.UserService;
import com.calverex.social.circle.network.entity.DataE;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WithdrawRecordsCtrl extends BaseViewCtrl {

    private ActWithdrawRecordsBinding binding;

    public WithdrawRecordsModel viewModel;


    public WithdrawRecordsCtrl(ActWithdrawRecordsBinding binding) {
        this.binding = binding;
        viewModel = new WithdrawRecordsModel();
        // State 0 is the loading placeholder and state 1 the empty-data placeholder.
        placeholderState.set(0); // 加载中
        initListener();
    }

    /**
     * back键
     * @param v
     */
    public void back(View v) {
        Util.getActivity(v).finish();
    }

    /**
     * 下拉刷新回调
     */
    public void initListener() {
        listener.set(new SwipeListener() {
            @Override
            public void swipeInit(SmartRefreshLayout smartRefreshLayout) {
                // Keeps the layout so loadData can pass it to the request callback.
                setSmartRefreshLayout(smartRefreshLayout);
            }

            @Override
            public void refresh() {
                loadData(); // 刷新数据
            }

            // All records come back in one call, so there is nothing further to load.
            @Override
            public void loadMore() {

            }
        });

        // Lets the placeholder's reload action retry the same request.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadData(); // 刷新数据
            }
        };
    }

    /**
     * 数据加载
     */
    private void loadData() {
        Call<DataE<List<WithdrawRec>>> call = SCClient.getService(UserService.class)
                .integralToCardRecord(CommonUtils.getToken());

        // The refresh layout and placeholder state are passed to the callback's constructor, so
        // swipeInit must have run first for the layout to be set.
        call.enqueue(new RequestCallBack<DataE<List<WithdrawRec>>>
                (getSmartRefreshLayout(), placeholderState) {

            @Override
            public void onSuccess(Call<DataE<List<WithdrawRec>>> call,
                                  Response<DataE<List<WithdrawRec>>> response) {

                DataE<List<WithdrawRec>> rec = response.body();

                // Only status "1" updates the list; other statuses show the server's error text
                // when there is some.
                if (rec.getStatus().equals("1")) {
                    convertViewModel(rec.getData());
                } else if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                    ToastUtil.toast(rec.getErrorInfo());
                }
            }

            @Override
            public void onFailure(Call<DataE<List<WithdrawRec>>> call, Throwable t) {

            }
        });
    }

    /**
     * 数据转换
     * @param list
     */
    private void convertViewModel(List<WithdrawRec> list) {

        // Clearing first makes a refresh replace the list instead of appending to it.
        viewModel.items.clear();

        // An empty result sets the empty placeholder; a non-empty one does not change the
        // placeholder state here.
        if (list.isEmpty() && placeholderState != null) {
            placeholderState.set(1); // 空数据
        } else {
            for (WithdrawRec wr : list) {
                WithdrawRecordItemVM vm = new WithdrawRecordItemVM();
                vm.setId(wr.getId());
                // The raw state code is kept as the mode; the success page checks it for "FAIL" to
                // pick its icon.
                vm.setMode(wr.getCashState());

                // Codes are matched ignoring case; any other code leaves both state texts unset.
                String state = wr.getCashState();
                if ("WAIT".equalsIgnoreCase(state)) {
                    vm.setState("正在提现中");
                    vm.setStateStr("正在提现中...");
                } else if ("SUCCESS".equalsIgnoreCase(state)) {
                    vm.setState("成功");
                    vm.setStateStr("提现成功！");
                } else if ("FAIL".equalsIgnoreCase(state)) {
                    vm.setState("失败");
                    vm.setStateStr("提现失败！");
                }

                vm.setTime(wr.getInsertTime());
                // The amount is shown as a yuan-sign prefix plus the server's value unchanged.
                vm.setMoney("￥" + wr.getCashNum());
                vm.setDescribes(wr.getDescribes());
                // Keeps the first four digits, masks the next four and keeps the following eight.
                // For example "1234567890123456" becomes "1234****90123456", and with 19 digits
                // the last three are kept after them. Numbers shorter than 16 digits do not match
                // and are shown in full.
                vm.setCashCardNo(TextUtils.isEmpty(wr.getCashCardNo()) ? "" : wr.getCashCardNo()
                        .replaceAll("(\\d{4})\\d{4}(\\d{8})", "$1****$2"));

                vm.setCashPhoneNumber(wr.getCashPhoneNumber());
                vm.setCashRealName(wr.getCashRealName());

                viewModel.items.add(vm);
            }
        }
    }
}
