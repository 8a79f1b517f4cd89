/*
 * Groups two lists from one response: societyList, typed as CreateMemberCircleSub, and
 * userEventList of NearEventRec. The accessors store and return the list references unchanged, and
 * both lists are null until set.
 */
package com.calverex.social.circle.module.moment.viewModel.receive;

import com.calverex.social.circle.module.moment.viewModel.NearEventRec;
import com.calverex.social.circle.module.moment.viewModel.submit.CreateMemberCircleSub;

import java.util.List;

public class EventAndActionRec {

    /**
     * societyList reuses a type from the submit package, so a change to that class reshapes this
     * field too.
     */
    private List<CreateMemberCircleSub> societyList;
    private List<NearEventRec> userEventList;

    public List<CreateMemberCircleSub> getSocietyList() {
        return societyList;
    }

    public void setSocietyList(List<CreateMemberCircleSub> societyList) {
        this.societyList = societyList;
    }

    public List<NearEventRec> getUserEventList() {
        return userEventList;
    }

    public void setUserEventList(List<NearEventRec> userEventList) {
        this.userEventList = userEventList;
    }
}
