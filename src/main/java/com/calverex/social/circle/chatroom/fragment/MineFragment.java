package com.calverex.social.circle.chatroom.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.views.BadgeView;
import com.calverex.social.circle.databinding.MineFragBinding;
import com.calverex.social.circle.module.greendao.helper.EventCircleDaoUtil;
import com.calverex.social.circle.module.greendao.helper.FriendCircleDaoUtil;
import com.calverex.social.circle.module.greendao.helper.MasterCircleDaoUtil;
import com.calverex.social.circle.module.mine.viewCtrl.MineCtrl;
import com.calverex.social.circle.module.push.PushEvent;
import com.netease.nim.uikit.common.fragment.TFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends TFragment {

    private static final String TAG = MineFragment.class.getSimpleName();
    private MineFragBinding binding;
    private MineCtrl viewCtrl;
    BadgeView bv;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCommmentCounts(PushEvent event) {
       loadCommentData();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void loadCommentData(){
        bv = new BadgeView(getActivity());
        bv.setTargetView(binding.ivMsg);
        bv.setBadgeMargin(5,0,0,5);
        bv.setTextSize(6);

        int commentCountS = MasterCircleDaoUtil.getRecordCount(getActivity());
        int commentCountF = FriendCircleDaoUtil.getRecordCount(getActivity());
        int commentCountE = EventCircleDaoUtil.getRecordCount(getActivity());
        int sum = commentCountE + commentCountF + commentCountS;
        if(sum > 0){
            bv.setText(sum+"");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_frag, null, false);
        viewCtrl = new MineCtrl(binding);
        binding.setViewCtrl(viewCtrl);
        return binding.getRoot();
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void onCurrent(){
        fetchData();
    }

    private void fetchData(){

    }

    @Override
    public void onResume() {
        super.onResume();
        loadCommentData();
        viewCtrl.onResume();
    }

}
