/*
 * Carries a list of SelectWhoItemVM rows as an event payload. The list is kept by reference, so
 * later changes to it are visible to whoever holds the event.
 */
package com.calverex.social.circle.module.moment.viewModel;

import java.util.List;

public class SelectMemberEvent {

    private List<SelectWhoItemVM> list;

    public SelectMemberEvent(List<SelectWhoItemVM> list) {
        this.list = list;
    }

    public List<SelectWhoItemVM> getList() {
        return list;
    }

    public void setList(List<SelectWhoItemVM> list) {
        this.list = list;
    }
}
