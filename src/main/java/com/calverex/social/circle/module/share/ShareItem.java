/*
 * Plain holder for one share-grid cell: an icon, a display name and an integer index, set in the
 * constructor and changeable through setters.
 */
package com.calverex.social.circle.module.share;

import android.graphics.drawable.Drawable;

public class ShareItem {
    /**
     * SharePopup gives 0 to 3 here, matching list order, but its click handler reads the adapter
     * position, not this value.
     */
    private int platIndex;
    private Drawable pIcon;
    private String pName;

    public ShareItem(Drawable pIcon, String pName, int platIndex) {
        this.pIcon = pIcon;
        this.pName = pName;
        this.platIndex = platIndex;
    }

    public int getPlatIndex() {
        return platIndex;
    }

    public void setPlatIndex(int platIndex) {
        this.platIndex = platIndex;
    }

    public Drawable getpIcon() {
        return pIcon;
    }

    public void setpIcon(Drawable pIcon) {
        this.pIcon = pIcon;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }
}
