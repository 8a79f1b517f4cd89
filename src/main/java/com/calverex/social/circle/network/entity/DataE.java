/*
 * Plain three-field bean with getters and setters, holding a response status, an error text and a
 * payload of any type T.
 */
package com.calverex.social.circle.network.entity;

/**
 * 积分接口的外层，与 Data 相同：status 为 "1" 表示成功，否则 errorInfo 为错误提示，data 为内容。
 */
public class DataE<T> {

    /**
     * Kept as a String, so callers compare it against a string value, not a number.
     */
    private String status;
    private String errorInfo;
    private T data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
