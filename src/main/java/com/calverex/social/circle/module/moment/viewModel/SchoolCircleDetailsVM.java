/*
 * Holds a school circle's detail fields for data binding. Each bindable setter stores its value
 * and notifies bound views with a fixed numeric id. teamId and id are plain fields, stored without
 * notification. The member and moment counts are kept as display strings, not numbers, so callers
 * format them before setting.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class SchoolCircleDetailsVM extends BaseObservable implements Serializable{

    private String teamId;
    @Bindable
    private String scIcon;
    @Bindable
    private boolean joined;//是否已加入
    private String id;
    @Bindable
    private String name;
    @Bindable
    private String desc;
    /**
     * The filter label starts as "全部", so it has text before setFilterTips is ever called.
     */
    @Bindable
    private String filterTips = "全部";
    /**
     * Both counts start as "0", so bound text shows zero instead of null until the setters run.
     */
    @Bindable
    private String memCount ="0";
    @Bindable
    private String momentCount = "0";

    public String getTeamId() {
        return teamId;
    }

    /**
     * Like setId, this only stores the value. Nothing bound is refreshed, because teamId carries
     * no binding annotation.
     */
    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(26);
    }

    public String getFilterTips() {
        return filterTips;
    }

    public void setFilterTips(String filterTips) {
        this.filterTips = filterTips;
        notifyPropertyChanged(32);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemCount() {
        return memCount;
    }

    public void setMemCount(String memCount) {
        this.memCount = memCount;
        notifyPropertyChanged(54);
    }

    public String getMomentCount() {
        return momentCount;
    }

    public void setMomentCount(String momentCount) {
        this.momentCount = momentCount;
        notifyPropertyChanged(55);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(58);
    }

    public boolean isJoined() {
        return joined;
    }

    /**
     * joined marks membership, per the field's note. Setting it notifies bound views like the
     * other bindable setters do.
     */
    public void setJoined(boolean joined) {
        this.joined = joined;
        notifyPropertyChanged(45);
    }

    public String getScIcon() {
        return scIcon;
    }

    public void setScIcon(String scIcon) {
        this.scIcon = scIcon;
        notifyPropertyChanged(74);
    }
}
