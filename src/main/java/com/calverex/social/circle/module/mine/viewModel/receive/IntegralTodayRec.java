/*
 * One points task as received, with every field a string. IntegralCtrl parses unitNum, countNum
 * and rewarded as numbers for the progress bar. The maximum is unitNum times countNum, rewarded is
 * the current amount, and any text that does not parse counts as 0.
 */
package com.calverex.social.circle.module.mine.viewModel.receive;

/**
 * 一条积分任务：名称、说明、奖励、单次数量与已完成次数。
 */
public class IntegralTodayRec {

    private String id;
    private String name;
    private String describes;
    /**
     * Points already earned from this task. The task counts as done once this reaches unitNum ×
     * countNum, provided that product is above 0.
     */
    private String rewarded;
    private String unitNum;
    /**
     * Multiplied by unitNum to give the task's progress maximum.
     */
    private String countNum;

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

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getRewarded() {
        return rewarded;
    }

    public void setRewarded(String rewarded) {
        this.rewarded = rewarded;
    }

    public String getUnitNum() {
        return unitNum;
    }

    public void setUnitNum(String unitNum) {
        this.unitNum = unitNum;
    }

    public String getCountNum() {
        return countNum;
    }

    public void setCountNum(String countNum) {
        this.countNum = countNum;
    }
}
