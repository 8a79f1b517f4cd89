// Stand-in for the NetEase IM UIKit: the contact-selector option for creating a team.
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;

import java.util.ArrayList;

public class TeamHelper {

    /** Picks friends for a new team of at most teamCapacity members, memberAccounts (may be null) being in it already. */
    public static ContactSelectActivity.Option getCreateContactSelectOption(ArrayList<String> memberAccounts, int teamCapacity) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "创建群组";
        option.type = ContactSelectActivity.ContactSelectType.BUDDY;
        option.multi = true;
        option.itemFilter = memberAccounts;
        option.maxSelectNum = teamCapacity - (memberAccounts == null ? 0 : memberAccounts.size());
        return option;
    }
}
