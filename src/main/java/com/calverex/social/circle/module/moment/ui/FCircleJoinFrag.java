/*
 * Thin fragment that builds SchoolMeJoinCtrl from the type and code arguments set by newInstance.
 * It forwards onResume to the controller and lets the host rerun the query through setSearch.
 */
package com.calverex.social.circle.module.moment.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;
import com.calverex.social.circle.databinding.FragMeSchoolJoinBinding;
import com.calverex.social.circle.module.moment.viewCtrl.SchoolMeJoinCtrl;

/**
 * 社圈列表页（frag_me_school_join + SchoolMeJoinCtrl）。type 为列表类别（"1" 我创建的，"2" 我加入的），
 * code 0 为普通列表，非 0 为单选（选中时发出 CircleSelectEvent）。
 */
public class FCircleJoinFrag extends Fragment {

    /**
     * Page size used by setSearch.
     */
    private static final int ROWS = 10;
    private FragMeSchoolJoinBinding binding;
    private SchoolMeJoinCtrl viewCtrl;

    public static FCircleJoinFrag newInstance(String type, int code) {
        FCircleJoinFrag frag = new FCircleJoinFrag();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("code", code);
        frag.setArguments(bundle);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_me_school_join, container, false);
        Bundle args = getArguments();
        // Assumes the arguments came from newInstance; a bare constructor leaves getArguments()
        // null.
        viewCtrl = new SchoolMeJoinCtrl(binding, args.getString("type"), args.getInt("code"));
        binding.setViewCtrl(viewCtrl);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewCtrl.onResume();
    }

    /**
     * 按关键字重新从第一页查（空串为不过滤）
     */
    public void setSearch(String search) {
        if (viewCtrl != null) {
            // Searching always restarts at page 1 with ROWS items.
            viewCtrl.requestDataLists(search, 1, ROWS);
        }
    }
}
