/*
 * Wraps a single text value in param1, with only a getter and a setter.
 */
package com.calverex.social.circle.module.moment.viewModel.receive;

/**
 * 系统参数，param1 为参数值。
 */
public class SystemRec {

    private String param1;

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }
}
