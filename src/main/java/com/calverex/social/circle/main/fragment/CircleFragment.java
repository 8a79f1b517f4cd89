/*
 * Main tab that, once its layout is loaded, passes tab-activation calls on to the chatroom
 * CircleFragment declared in that layout.
 */
package com.calverex.social.circle.main.fragment;

import com.calverex.social.circle.R;
import com.calverex.social.circle.main.model.MainTab;

public class CircleFragment extends MainTabFragment {
    private com.calverex.social.circle.chatroom.fragment.CircleFragment fragment;

    public CircleFragment() {
        setContainerId(MainTab.ACTION.fragmentId);
    }

    @Override
    protected void onInit() {
        // Looked up in the activity's fragment manager because the tab layout was inflated with
        // the activity; it stays null if no fragment has this id, and onCurrent then skips the
        // call.
        fragment = (com.calverex.social.circle.chatroom.fragment.CircleFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.action_fragment);
    }

    @Override
    public void onCurrent() {
        super.onCurrent();
        if (fragment != null) {
            fragment.onCurrent();
        }
    }
}
