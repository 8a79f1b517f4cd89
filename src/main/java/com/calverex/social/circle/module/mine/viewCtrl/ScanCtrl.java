/*
 * Keeps the scan screen's data binding; no actions are defined here.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import com.calverex.social.circle.databinding.ActScanBinding;

public class ScanCtrl {
    private ActScanBinding binding;

    public ScanCtrl(ActScanBinding binding) {
        this.binding = binding;
    }
}
