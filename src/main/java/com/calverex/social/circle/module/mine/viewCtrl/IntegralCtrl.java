/*
 * Drives the points page. loadData asks the user service for the balance and today's tasks, using
 * the stored token. When the reply has status "1", convertViewModel rebuilds the bound item list
 * as one header row followed by one row per task. Each task row's progress bar runs from the
 * points already rewarded up to per-time points times the daily count, and the current value is
 * capped at that maximum. Any other status only shows the server's error text as a toast.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActIntegralBinding;
import com.calverex.social.circle.module.mine.viewModel.IntegralHeaderItemVM;
import com.calverex.social.circle.module.mine.viewModel.IntegralModel;
import com.calverex.social.circle.module.mine.viewModel.IntegralNormalItemVM;
import com.calverex.social.circle.module.mine.viewModel.receive.IntegralRec;
import com.calverex.social.circle.module.mine.viewModel.receive.IntegralTodayRec;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.UserService;
import com.calverex.social.circle.network.entity.DataE;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的积分：头部（积分余额）+ 今日任务列表
 */
public class IntegralCtrl {
    private ActIntegralBinding binding;
    /**
     * Public so the layout can bind to its item list; it is created in the constructor, so it is
     * ready before loadData runs.
     */
    public IntegralModel viewModel;

    public IntegralCtrl(ActIntegralBinding binding) {
        this.binding = binding;
        viewModel = new IntegralModel();
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }

    /**
     * 拉取积分余额与今日任务，整表重建
     */
    public void loadData() {
        // The request runs asynchronously, and its result is handled only in onSuccess below.
        Call<DataE<IntegralRec>> call = SCClient.getService(UserService.class).getIntegralTodayType(CommonUtils.getToken());
        call.enqueue(new RequestCallBack<DataE<IntegralRec>>() {
            @Override
            public void onSuccess(Call<DataE<IntegralRec>> call, Response<DataE<IntegralRec>> response) {
                DataE<IntegralRec> rec = response.body();
                if (rec.getStatus().equals("1")) {
                    if (rec.getData() != null) {
                        convertViewModel(rec.getData());
                    }
                } else if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                    ToastUtil.toast(rec.getErrorInfo());
                }
            }
        });
    }

    private void convertViewModel(IntegralRec rec) {
        // Clearing first makes a repeated load replace the rows rather than append to them. The
        // header is added before the null check, so a reply without tasks still shows the balance.
        viewModel.items.clear();
        viewModel.items.add(new IntegralHeaderItemVM(rec.getOne()));
        if (rec.getList() == null) {
            return;
        }
        for (IntegralTodayRec itr : rec.getList()) {
            IntegralNormalItemVM item = new IntegralNormalItemVM();
            item.setId(itr.getId());
            item.setName(itr.getName());
            item.setDescribes(itr.getDescribes());
            item.setUnitNum(itr.getUnitNum());
            item.setCountNum(itr.getCountNum());
            item.setRewarded(itr.getRewarded());
            // 进度：已获得积分 / 每日上限积分（每次积分 × 每日次数）
            int max = toInt(itr.getUnitNum()) * toInt(itr.getCountNum());
            int cur = toInt(itr.getRewarded());
            item.setProgressMax(max);
            item.setProgressCur(Math.min(cur, max));
            item.setDone(max > 0 && cur >= max);
            viewModel.items.add(item);
        }
    }

    /**
     * Parses a server number string and truncates decimals, so "2.9" becomes 2. Null, empty or
     * non-numeric text yields 0, so one bad field cannot abort the whole list build.
     */
    private int toInt(String s) {
        try {
            return TextUtils.isEmpty(s) ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
