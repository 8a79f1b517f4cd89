/*
 * Observable state for a circle's information screen: display text such as name, counts,
 * description and filter label, plus flags for joined, admin and three role-visibility switches.
 * Every bindable setter stores the value and then calls notifyPropertyChanged with its own numeric
 * property id, so bound views refresh one field at a time; id is the exception and changes
 * silently.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class CircleInformationVM extends BaseObservable {
    @Bindable
    private boolean joined;
    @Bindable
    private String name;
    /**
     * Counts are kept as strings, so any formatting happens before they reach this model and views
     * show them verbatim.
     */
    @Bindable
    private String momentCount;
    @Bindable
    private String memCount;
    /**
     * Starts with a non-empty label so the filter text shows something before any filter is
     * chosen.
     */
    @Bindable
    private String filterTips ="全部";
    @Bindable
    private boolean admin;
    /**
     * Non-empty default so the description area is filled when setDesc is never called; passing
     * null to setDesc still replaces it.
     */
    @Bindable
    private String desc="暂无";
    /**
     * Plain identifier with no binding annotation; setId does not notify, so layouts should not
     * depend on it changing.
     */
    private String id;
    @Bindable
    private String logoUrl;
    @Bindable
    private boolean showCY;
    @Bindable
    private boolean showGLY;
    @Bindable
    private boolean showQZ;
    @Bindable
    private String scIcon;

    public boolean isShowQZ() {
        return showQZ;
    }

    public void setShowQZ(boolean showQZ) {
        this.showQZ = showQZ;
        notifyPropertyChanged(88);
    }

    public boolean isShowGLY() {
        return showGLY;
    }

    public void setShowGLY(boolean showGLY) {
        this.showGLY = showGLY;
        notifyPropertyChanged(86);
    }

    public boolean isShowCY() {
        return showCY;
    }

    public void setShowCY(boolean showCY) {
        this.showCY = showCY;
        notifyPropertyChanged(83);
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        notifyPropertyChanged(51);
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
        notifyPropertyChanged(6);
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
