/*
 * Holds the binding for the joined-circles screen, exposes an observable title that starts empty,
 * and provides a back handler that finishes the Activity owning the clicked view.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.databinding.ObservableField;
import android.view.View;

import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActSchoolCircleMeJoinBinding;

public class SchoolCircleMeJoinCtrl {
    private ActSchoolCircleMeJoinBinding binding;
    public ObservableField<String> title = new ObservableField<String>("");


    public SchoolCircleMeJoinCtrl(ActSchoolCircleMeJoinBinding binding){
        this.binding = binding;
    }

    public void back(View view){
        Util.getActivity(view).finish();
    }
}
