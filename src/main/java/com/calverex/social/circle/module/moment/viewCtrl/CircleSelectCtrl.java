/*
 * Returns the chosen circle id and name to the caller as an OK result, then closes the screen;
 * back closes it without setting a result.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActCircleSelectBinding;
import com.calverex.social.circle.module.moment.ui.PublishActivity;

//选择校际圈
public class CircleSelectCtrl {
    public ObservableField<String> title = new ObservableField<>("");//TOP
    /**
     * Both values are set from outside before select is called; if they are not set, they are sent
     * as null.
     */
    public String circleId, circleName;

    private ActCircleSelectBinding binding;

    public CircleSelectCtrl(ActCircleSelectBinding binding){
        this.binding=binding;

    }

    public void back(View v) {
        Activity activity = Util.getActivity(v);
        activity.finish();
    }

    public void select(View v){
        Activity activity = Util.getActivity(v);
        Intent i=new Intent(activity, PublishActivity.class);
        i.putExtra("circleId",circleId);
        i.putExtra("circleName",circleName);
        // The PublishActivity class in the intent only labels the result; the caller reads the two
        // extras.
        activity.setResult(Activity.RESULT_OK,i);
        activity.finish();
    }
}
