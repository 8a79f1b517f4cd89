/*
 * Drives the daily points log. One header row, holding the day's income and the chosen date with a
 * date picker, stays first in the bound list. loadData fetches the log for a date and rebuilds the
 * rows below the header. The constructor wires the picker buttons, adds the header and loads the
 * header's starting date straight away. A reply is applied only while its date still equals the
 * header's date, so a slow reply for an earlier pick cannot overwrite a newer one.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActIntegralDetailsBinding;
import com.calverex.social.circle.module.mine.viewModel.IntegralDetailsHeaderItemVM;
import com.calverex.social.circle.module.mine.viewModel.IntegralDetailsModel;
import com.calverex.social.circle.module.mine.viewModel.IntegralDetailsNormalItemVM;
import com.calverex.social.circle.module.mine.viewModel.receive.IntegralDetailsRec;
import com.calverex.social.circle.module.mine.viewModel.receive.IntegralDetailsTodayRec;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.UserService;
import com.calverex.social.circle.network.entity.DataE;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 积分明细：头部（当日收入、所选日期，点日期弹日历）+ 当日明细行
 */
public class IntegralDetailsCtrl {
    private ActIntegralDetailsBinding binding;
    public IntegralDetailsModel viewModel;
    /**
     * The single header row; it is reused across reloads and is the reference for which date is
     * current.
     */
    private IntegralDetailsHeaderItemVM header;

    public IntegralDetailsCtrl(ActIntegralDetailsBinding binding) {
        this.binding = binding;
        viewModel = new IntegralDetailsModel();
        header = new IntegralDetailsHeaderItemVM();
        header.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.submit:
                        // The pick is read before dismissing. An empty pick closes the picker but
                        // keeps the old date and the old rows.
                        String date = header.getSelectDate();
                        header.dismiss();
                        if (!TextUtils.isEmpty(date)) {
                            // This must be set before loadData, so that the reply's date check
                            // matches this request.
                            header.setDateTime(date);
                            loadData(date);
                        }
                        break;
                    case R.id.cancel:
                        header.dismiss();
                        break;
                }
            }
        });
        viewModel.items.add(header);
        loadData(header.getDateTime());
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }

    private void loadData(final String dateStr) {
        // dateStr is final so the callback can compare it with the header's date when the reply
        // arrives.
        Call<DataE<IntegralDetailsRec>> call = SCClient.getService(UserService.class).getIntegralDayLog(CommonUtils.getToken(), dateStr);
        call.enqueue(new RequestCallBack<DataE<IntegralDetailsRec>>() {
            @Override
            public void onSuccess(Call<DataE<IntegralDetailsRec>> call, Response<DataE<IntegralDetailsRec>> response) {
                DataE<IntegralDetailsRec> rec = response.body();
                if (rec.getStatus().equals("1")) {
                    // 只认最后一次所选日期的返回
                    if (rec.getData() != null && dateStr.equals(header.getDateTime())) {
                        convertViewModel(rec.getData());
                    }
                } else if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                    ToastUtil.toast(rec.getErrorInfo());
                }
            }
        });
    }

    private void convertViewModel(IntegralDetailsRec rec) {
        // 保留头部，重建明细行
        viewModel.items.clear();
        viewModel.items.add(header);
        // With no summary in the reply, income is reset to "0", so the header does not keep the
        // previous date's figure.
        if (rec.getOne() != null) {
            header.setOne(rec.getOne());
        } else {
            header.setReward("0");
        }
        List<IntegralDetailsTodayRec> list = rec.getList();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            IntegralDetailsTodayRec idt = list.get(i);
            IntegralDetailsNormalItemVM item = new IntegralDetailsNormalItemVM();
            item.setTime(idt.getTime());
            item.setActionType(idt.getActionType());
            item.setBalance(idt.getBalance());
            // 时间轴：首行不画上半截线，末行不画下半截线
            item.setShowTop(i > 0);
            // Example: three rows give showTop false, true, true and showBottom true, true, false.
            // A single row gets both false.
            item.setShowBottom(i < list.size() - 1);
            viewModel.items.add(item);
        }
    }
}
