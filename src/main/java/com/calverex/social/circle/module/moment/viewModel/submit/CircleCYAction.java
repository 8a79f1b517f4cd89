/*
 * Pairs a circle id with a list of member ids. setMemberIds keeps the caller's list itself, so
 * later edits to that list show here.
 */
package com.calverex.social.circle.module.moment.viewModel.submit;

import java.util.List;

/**
 * 删除圈子成员：圈子 id 与要删除的成员 id。
 */
public class CircleCYAction {

    private String societyId;
    private List<String> memberIds;

    public String getSocietyId() {
        return societyId;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public List<String> getMemberIds() {
        return memberIds;
    }

    public void setMemberIds(List<String> memberIds) {
        this.memberIds = memberIds;
    }
}
