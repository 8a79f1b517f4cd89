/*
 * Pairs one IntegralMineRec with a list of IntegralTodayRec entries. Both are null until set and
 * are returned as the same references that were stored.
 */
package com.calverex.social.circle.module.mine.viewModel.receive;

import java.util.List;

public class IntegralRec {
    private IntegralMineRec one;
    private List<IntegralTodayRec> list;

    public IntegralMineRec getOne() {
        return one;
    }

    public void setOne(IntegralMineRec one) {
        this.one = one;
    }

    public List<IntegralTodayRec> getList() {
        return list;
    }

    public void setList(List<IntegralTodayRec> list) {
        this.list = list;
    }
}
