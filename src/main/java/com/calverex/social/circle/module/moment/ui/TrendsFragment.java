/*
 * Fragment that shows a list of MomentItem entries in a RecyclerView and acts as the view side of
 * TrendsContract. onCreateView inflates the binding and builds the adapter and TrendsPresenter in
 * initViews. It then reads type and id from the arguments set by newInstance and passes them, with
 * the presenter, to TrendsCtrl. Loaded pages come back through update2loadData, which replaces or
 * appends to listData, while EventBus events delete an entry by id or re-run the controller's
 * listener setup. onDestroy recycles the presenter and drops the bus subscription.
 */
package com.calverex.social.circle.module.moment.ui;

import android.app.Activity;
import android.content.Intent;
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
import com.calverex.social.circle.databinding.TrendsFragBinding;
import com.calverex.social.circle.module.moment.adapter.TrendsAdapter;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.module.moment.bus.RefreshEvent;
import com.calverex.social.circle.module.moment.bus.SCDeleteEvent;
import com.calverex.social.circle.module.moment.mvp.contract.TrendsContract;
import com.calverex.social.circle.module.moment.mvp.presenter.TrendsPresenter;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewCtrl.TrendsCtrl;
import com.netease.nim.uikit.common.fragment.TFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendsFragment extends TFragment implements TrendsContract.View {


    private RecyclerView circleRecyclerView;

    private LinearLayoutManager linearLayoutManager;

    private TrendsAdapter adapter;

    private TrendsPresenter presenter;

    /**
     * Backing list for loaded pages: a type 16 load replaces its contents and a type 17 load adds
     * to its end.
     */
    List<MomentItem> listData = new ArrayList<>();

    private int type = 0;
    private String id;

    private TrendsFragBinding binding;
    public TrendsCtrl viewCtrl;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void del(SCDeleteEvent event) {
        update2DeleteCircle(event.getCircleId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        viewCtrl.initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times in the fragment's life, so the check prevents a second
        // registration; the subscription is removed only in onDestroy, so events still arrive
        // while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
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

    public void refresh() {
        // Depends on viewCtrl, which exists only after onCreateView has run.
        viewCtrl.getSmartRefreshLayout().autoRefresh();
    }

    public static TrendsFragment newInstance(int index, String id) {
        TrendsFragment frag = new TrendsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
        bundle.putString("id", id);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState
    ) {

        // Inflated with no parent and not attached; the root is returned so the fragment system
        // places it.
        binding = DataBindingUtil.inflate(inflater, R.layout.trends_frag, null, false);

        // Must run before TrendsCtrl is built below, because it creates the presenter that the
        // controller receives; in the other order the controller would get null.
        initViews();
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            id = getArguments().getString("id");
        }

        viewCtrl = new TrendsCtrl(binding, presenter, type, id);
        binding.setViewCtrl(viewCtrl);

        return binding.getRoot();
    }

    private void initViews() {

        circleRecyclerView = binding.recycler;
        circleRecyclerView.setBackgroundColor(Color.WHITE);

        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        circleRecyclerView.setLayoutManager(linearLayoutManager);



        adapter = new TrendsAdapter(getActivity());

        presenter = new TrendsPresenter(this);


        adapter.setCirclePresenter(presenter);

        circleRecyclerView.setAdapter(adapter);



    }

    @Override
    public void update2AddFavorite(int circlePosition, final MomentItem item, String type) {
    }

    @Override
    public void update2DeleteCircle(String circleId) {
        List<MomentItem> circleItems = adapter.getDatas();
        // Only the first entry with a matching id is removed; if none matches, the list, adapter
        // and toast are all left untouched.
        for (int i = 0; i < circleItems.size(); i++) {
            if (circleId.equals(circleItems.get(i).getId())) {
                circleItems.remove(i);
                adapter.notifyDataSetChanged();
                ToastUtil.toast("删除成功");
                break;
            }
        }
    }

    @Override
    public void update2loadData(int loadType, List<MomentItem> datas, int page, int rows, int total) {

        // End-of-paging test: with page 2 and 10 rows, a total of 18 gives 20 >= 18 and no more
        // data, while a total of 25 leaves more to load.
        if (page * rows >= total) {
            viewCtrl.setNoMoreData();
        } else {
            viewCtrl.setHasMoreData();
        }

        // Type 16 is a full reload. An empty result keeps the current items, stops the refresh
        // indicator and sets placeholder state 1. A non-empty result replaces listData and sets
        // state 0.
        if (loadType == 16) {

            if (CommonUtils.isListEmpty(datas)) {
                viewCtrl.getSmartRefreshLayout().finishRefresh();
                viewCtrl.placeholderState.set(1);

            } else {
                listData.clear();
                listData.addAll(datas);
                adapter.setDatas(listData);
                viewCtrl.placeholderState.set(0);
                adapter.notifyDataSetChanged();

            }
        } else if (loadType == 17) {
            // Type 17 appends. The new items are notified as inserted after the existing ones.
            int start = listData.size();
            listData.addAll(datas);
            adapter.notifyItemRangeInserted(start, datas.size());
        }

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Any successful result, whatever the request code, triggers a full type 16 reload of
            // page 1 with 10 rows.
            presenter.loadData(16, 1, 10);
        }
    }
}
