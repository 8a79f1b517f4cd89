/*
 * Carries just two strings. No success flag is worked out here, so callers compare the status text
 * themselves.
 */
package com.calverex.social.circle.module.mine.viewModel.receive;

/**
 * 重置密码的返回：status 为 "1" 表示成功，否则 errorInfo 为错误提示。
 */
public class ForgetRec {

    private String status;
    private String errorInfo;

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
}
