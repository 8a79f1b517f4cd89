/*
 * A selectable person row for data binding. avatar, name and selected notify bound views when set,
 * while id and accid are plain fields. Equality and hashing depend on id alone.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.Objects;

public class SelectWhoItemVM extends BaseObservable implements Serializable{
    private String id;
    @Bindable
    private String avatar;
    @Bindable
    private String name;
    @Bindable
    private boolean selected;
    private String accid;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(8);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(58);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(77);
    }


    /**
     * Two rows are equal when their ids match, even if name, avatar, accid or selected differ. Two
     * rows with null ids also count as equal, since Objects.equals treats null and null as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SelectWhoItemVM that = (SelectWhoItemVM) o;
        return Objects.equals(id, that.id);
    }

    /**
     * Hashes id alone, which keeps it consistent with equals, so rows with the same id land in the
     * same hash bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
