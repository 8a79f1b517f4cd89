/*
 * Shows a vertical list of moments of one type, loaded page by page. newInstance stores type,
 * accid and refresh as arguments. onCreateView builds the adapter and EventPresenter, then an
 * EventCtrl holding the binding, the presenter and those arguments. The presenter reports back
 * through update2loadData, which replaces or extends listData and tells EventCtrl whether more
 * pages exist. EventBus events delete a row by id or ask EventCtrl to reload; the fragment
 * registers in onStart, and in onDestroy it unregisters and recycles the presenter.
 */
package com.calverex.social.circle.module.moment.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.databinding.EventFragBinding;
import com.calverex.social.circle.module.moment.adapter.EventAdapter;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.module.moment.bus.ActionEvent;
import com.calverex.social.circle.module.moment.bus.DeleteEvent;
import com.calverex.social.circle.module.moment.bus.RefreshEvent;
import com.calverex.social.circle.module.moment.bus.SCDeleteEvent;
import com.calverex.social.circle.module.moment.mvp.contract.EventContract;
import com.calverex.social.circle.module.moment.mvp.presenter.EventPresenter;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewCtrl.EventCtrl;
import com.netease.nim.uikit.common.fragment.TFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区列表界面
 *
 */
public class EventFragment extends TFragment implements EventContract.View {
    private RecyclerView circleRecyclerView;//社区显示界面
    private LinearLayoutManager linearLayoutManager;//社区显示布局器
    private EventAdapter adapter;//社区显示适配器
    private EventFragBinding binding;
    private EventPresenter presenter;
    private String accid;
    private boolean refresh;
    public EventCtrl viewCtrl;
    private int total;
    /**
     * Replaced by the "type" argument in onCreateView; it stays 0 only when no arguments were set.
     */
    private int type = 0;//动态类型

    /*
     * 社区列表显示数据类
     * */
    List<MomentItem> listData = new ArrayList<>();

    /**
     * Both deletion events feed into update2DeleteCircle on the main thread, so the adapter is
     * changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void del(SCDeleteEvent event) {
        update2DeleteCircle(event.getCircleId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delEvent(DeleteEvent event) {
        update2DeleteCircle(event.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        // A refresh event reinstalls the controller's listeners instead of touching listData
        // directly.
        viewCtrl.initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times while the fragment lives, and EventBus rejects a second
        // registration of the same subscriber, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 删除社区成功后更新界面
     * @param circleId 需删除的社区ID
     */
    @Override
    public void update2DeleteCircle(String circleId) {
        // Edits the adapter's own list in place and removes the first item whose id equals
        // circleId. If nothing matches, nothing happens; circleId must not be null, because equals
        // is called on it.
        List<MomentItem> circleItems = adapter.getDatas();
        for (int i = 0; i < circleItems.size(); i++) {
            String id = circleItems.get(i).getId();
            if (circleId.equals(id)) {
                circleItems.remove(i);
                adapter.notifyDataSetChanged();//更新列表
                ToastUtil.toast("删除成功！");
                EventBus.getDefault().post(new ActionEvent());
                // Stopping after the first removal also avoids checking the next item at a shifted
                // index.
                break;
            }
        }
    }
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.recycle();
        }
        super.onDestroy();
    }

    /**
     * Creates the fragment and passes its three settings as arguments, so they are read back in
     * onCreateView.
     */
    public static EventFragment newInstance(int type, String accid, boolean refresh) {
        EventFragment frag = new EventFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("accid", accid);
        bundle.putBoolean("refresh", refresh);
        frag.setArguments(bundle);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the host adds the returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.event_frag, null, false);
        // Must run before EventCtrl is built, because initViews is where the presenter passed to
        // it is created.
        initViews();
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            accid = getArguments().getString("accid");
            refresh = getArguments().getBoolean("refresh");
        }
        viewCtrl = new EventCtrl(binding, presenter, type, accid, refresh);
        binding.setViewCtrl(viewCtrl);
        return binding.getRoot();
    }


    private void initViews() {
        circleRecyclerView = binding.recycler;

        //设置背景色
        circleRecyclerView.setBackgroundColor(Color.WHITE);
        //创建适配器
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        circleRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new EventAdapter(getActivity());
        presenter = new EventPresenter(this);
        adapter.setCirclePresenter(presenter);
        circleRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void update2loadData(int loadType, List<MomentItem> datas, int page, int rows, int total) {
        // For example, page 3 with rows 10 and total 25 gives 30 ≥ 25, so there is no more data;
        // page 2 gives 20 < 25, so there is more. A total of 0 always means no more data.
        if (page * rows >= total) {
            viewCtrl.setNoMoreData();
        } else {
            viewCtrl.setHasMoreData();
        }
        // Code 16 is the first load. An empty result shows placeholder status 1 and ends the
        // refresh; otherwise listData is replaced and handed to the adapter. Codes other than 16
        // and 17 only update the more-data flag.
        if (loadType == 16) {//首次加载
            if (CommonUtils.isListEmpty(datas)) {
                binding.placeholder.setStatus(1);
                viewCtrl.getSmartRefreshLayout().finishRefresh();
            } else {
                listData.clear();
                listData.addAll(datas);
                adapter.setDatas(listData);
                adapter.notifyDataSetChanged();
            }
        } else if (loadType == 17) {//加载下一页
            // Insertion starts at the old size. For example, with 10 rows shown and 10 new ones,
            // positions 10 to 19 are notified.
            int start = listData.size();
            listData.addAll(datas);
            // Notifies the rows this page inserted after the ones already shown.
            adapter.notifyItemRangeInserted(start, datas.size());
        }
    }

    @Override
    public void update2AddFavorite(int circlePosition, MomentItem item, String status) {

    }

}
