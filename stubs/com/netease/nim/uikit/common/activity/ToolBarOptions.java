// Stand-in for the NetEase IM UIKit: what UI.setToolBar shows (title by resource or text, navigation icon).
package com.netease.nim.uikit.common.activity;

public class ToolBarOptions {
    public int titleId = 0;
    public String titleString;
    public int navigateId = 0;
}
