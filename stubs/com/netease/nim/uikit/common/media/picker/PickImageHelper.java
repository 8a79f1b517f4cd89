// Stand-in for the NetEase IM UIKit: the options of the image picker.
package com.netease.nim.uikit.common.media.picker;

public class PickImageHelper {

    public static class PickImageOption {
        public int titleResId;
        public boolean multiSelect = true;
        public boolean crop = false;
        public int cropOutputImageWidth = 720;
        public int cropOutputImageHeight = 720;
        /** Where a cropped picture goes; null means a file in the app's cache. */
        public String outputPath;
    }
}
