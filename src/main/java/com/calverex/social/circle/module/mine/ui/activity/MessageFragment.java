/*
 * Shows one page of the message list. newInstance stores the page type in the fragment arguments,
 * and onCreateView reads it back, inflates message_frag and hands the binding and type to a new
 * MessageCtrl, which becomes the layout's viewCtrl variable.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;
import com.calverex.social.circle.databinding.MessageFragBinding;
import com.calverex.social.circle.module.mine.viewCtrl.MessageCtrl;

/**
 * 消息列表的一页：type 0 吐槽，1 社圈，2 事件
 */
public class MessageFragment extends Fragment {
    private MessageFragBinding binding;
    private MessageCtrl viewCtrl;

    /**
     * The type is kept in arguments because Android restores them when it recreates the fragment,
     * whereas a constructor value would be lost.
     */
    public static MessageFragment newInstance(int type) {
        MessageFragment frag = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        frag.setArguments(bundle);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.message_frag, container, false);
        // Without arguments, the page falls back to type 0.
        int type = getArguments() != null ? getArguments().getInt("type") : 0;
        // A fresh controller is made each time the view is created and is tied to that view's
        // binding.
        viewCtrl = new MessageCtrl(binding, type);
        binding.setViewCtrl(viewCtrl);
        return binding.getRoot();
    }
}
