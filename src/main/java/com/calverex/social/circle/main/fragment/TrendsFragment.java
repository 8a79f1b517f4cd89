package com.calverex.social.circle.main.fragment;

import com.calverex.social.circle.R;
import com.calverex.social.circle.main.model.MainTab;

public class TrendsFragment extends MainTabFragment {
    private com.calverex.social.circle.module.moment.ui.TrendsFragment fragment;

    public TrendsFragment() {
        setContainerId(MainTab.ACTION.fragmentId);
    }

    @Override
    protected void onInit() {
        // Looked up through the activity's fragment manager by action_fragment; the cast throws if
        // a different fragment type holds that id.
        fragment = (com.calverex.social.circle.module.moment.ui.TrendsFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.action_fragment);
    }

    @Override
    public void onCurrent() {
        super.onCurrent();
    }
}
