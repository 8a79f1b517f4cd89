/*
 * One row of the points list. It holds a name, a description, a reward text, unit and count
 * strings, the progress values progressMax and progressCur, and a done flag. None of its setters
 * notify, so fill in the values before the row is bound. A bound view shows later changes only
 * after the row is bound again. goMain is a click handler that opens MainActivity from the row's
 * view.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.multibinding.BindingAdapterItem;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.main.activity.MainActivity;

public class IntegralNormalItemVM extends BaseObservable implements BindingAdapterItem {

    @Bindable
    private String describes;
    @Bindable
    private String id;
    @Bindable
    private String name;
    @Bindable
    private String rewarded;
    @Bindable
    private String unitNum;
    @Bindable
    private String countNum;

    public String getUnitNum() {
        return unitNum;
    }

    public void setUnitNum(String unitNum) {
        this.unitNum = unitNum;
    }

    public int getProgressMax() {
        return progressMax;
    }

    public void setProgressMax(int progressMax) {
        this.progressMax = progressMax;
    }

    public int getProgressCur() {
        return progressCur;
    }

    public void setProgressCur(int progressCur) {
        this.progressCur = progressCur;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
    /**
     * progressMax and progressCur are plain ints with no range check here. The layout receives
     * whatever pair is set, for example 3 of 5.
     */
    @Bindable
    private int progressMax;
    @Bindable
    private int progressCur;

    @Bindable
    private boolean done;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRewarded() {
        return rewarded;
    }

    public void setRewarded(String rewarded) {
        this.rewarded = rewarded;
    }

    public String getCountNum() {
        return countNum;
    }

    public void setCountNum(String countNum) {
        this.countNum = countNum;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    /**
     * Returns the same layout that IntegralModel's binder picks for this class.
     */
    @Override
    public int getViewType() {
        return R.layout.item_integral_normal;
    }

    /**
     * Looks up the activity owning the clicked view and starts MainActivity from it. The intent
     * passed along carries the extra APP_RESUME set to EXTRA_APP_RESUME.
     */
    public void goMain(View view) {
        Intent i = new Intent();
        i.putExtra("APP_RESUME", "EXTRA_APP_RESUME");
        MainActivity.start(Util.getActivity(view), i);
    }
}
