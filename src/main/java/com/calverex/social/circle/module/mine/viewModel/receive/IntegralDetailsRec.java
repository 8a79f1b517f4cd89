/*
 * Pairs one IntegralDetailsDayRec summary with a list of IntegralDetailsTodayRec entries. Both are
 * null until set, and the getters return the exact objects stored, not copies.
 */
package com.calverex.social.circle.module.mine.viewModel.receive;

import java.util.List;

public class IntegralDetailsRec {
    private IntegralDetailsDayRec one;
    private List<IntegralDetailsTodayRec> list;

    public IntegralDetailsDayRec getOne() {
        return one;
    }

    public void setOne(IntegralDetailsDayRec one) {
        this.one = one;
    }

    public List<IntegralDetailsTodayRec> getList() {
        return list;
    }

    public void setList(List<IntegralDetailsTodayRec> list) {
        this.list = list;
    }
}
