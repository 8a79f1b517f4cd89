/*
 * Plain string holder for ErrorInfo, status and sendWord, with no validation or defaults; each
 * reads null until set.
 */
package com.calverex.social.circle.module.mine.viewModel.receive;

public class ProbeSmsRec {

    /**
     * The field name is capitalized while its accessors are getErrorInfo and setErrorInfo, so
     * anything matching by field name sees ErrorInfo.
     */
    private String ErrorInfo;
    private String status;
    private String sendWord;

    public String getErrorInfo() {
        return ErrorInfo;
    }

    public void setErrorInfo(String ErrorInfo) {
        this.ErrorInfo = ErrorInfo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSendWord() {
        return sendWord;
    }

    public void setSendWord(String sendWord) {
        this.sendWord = sendWord;
    }
}
