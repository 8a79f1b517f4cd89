/*
 * Tab wrapper that, on init, looks up the fragment with id mine_fragment in the host activity's
 * support fragment manager and forwards each onCurrent call to it.
 */
package com.calverex.social.circle.main.fragment;

import com.calverex.social.circle.R;
import com.calverex.social.circle.main.model.MainTab;

public class MineFragment extends MainTabFragment {
private com.calverex.social.circle.chatroom.fragment.MineFragment fragment;
    public MineFragment() {
        setContainerId(MainTab.ACTION.fragmentId);
    }

    @Override
    protected void onInit() {
        fragment= (com.calverex.social.circle.chatroom.fragment.MineFragment)getActivity().getSupportFragmentManager().findFragmentById(R.id.mine_fragment);
    }

    @Override
    public void onCurrent() {
        super.onCurrent();
        // The lookup finds nothing when the layout has no such fragment, so forwarding is skipped
        // instead of failing.
        if (fragment!=null) {
            fragment.onCurrent();
        }
    }
}
