/*
 * Carries the text read from a scanned code. The text is set once in the constructor and only read
 * afterwards.
 */
package com.calverex.social.circle.module.mine.viewModel;

/**
 * 扫码得到的内容。
 */
public class ScanCodeEvent {

    private String scanCode;

    public ScanCodeEvent(String scanCode) {
        this.scanCode = scanCode;
    }

    public String getScanCode() {
        return scanCode;
    }
}
