/*
 * Reports an upload result in three read-only text fields. There is no setter or constructor, so
 * the fields stay null unless they are filled by reflection.
 */
package com.calverex.social.circle.module.moment.viewModel.receive;

/**
 * 文件上传的返回。
 */
public class UploadRec {
    private String status;
    private String errorInfo;
    private String url;

    public String getStatus() {
        return status;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getUrl() {
        return url;
    }
}
