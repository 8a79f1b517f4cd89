/*
 * Holds one text field, isCanCreate, with no parsing or checks; it is null until set.
 */
package com.calverex.social.circle.module.moment.viewModel.receive;

public class CheckCreateCircle {

    private String isCanCreate;

    public String getIsCanCreate() {
        return isCanCreate;
    }

    public void setIsCanCreate(String isCanCreate) {
        this.isCanCreate = isCanCreate;
    }
}
