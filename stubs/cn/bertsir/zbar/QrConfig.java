// Stand-in for zbar QR's QrConfig (cn.bertsir.zbar, not served): the scanner's settings, made with its Builder.
// The scan stand-in (QrManager) has no camera screen, so these settings are kept but change nothing.
package cn.bertsir.zbar;

/**
 * Holds the scanner settings in public fields that the Builder's chained setters fill, and create
 * returns that one config. Settings never set keep Java's zero, false or null here, whereas the
 * library's QrConfig starts with its own defaults for colours, texts and shown parts.
 */
public class QrConfig {
    public String desText;
    public String titleText;
    public String openAlbumText;
    public boolean showDes;
    public boolean showLight;
    public boolean showTitle;
    public boolean showAlbum;
    public boolean showVibrator;
    public boolean playSound;
    public int cornerColor;
    public int lineColor;
    public int titleBackgroundColor;
    public int titleTextColor;
    public boolean needCrop;
    public int lineSpeed;
    public int scanType;
    public int scanViewType;
    public int customBarcodeFormat;
    public boolean onlyCenter;
    public boolean autoZoom;
    public boolean fingerZoom;
    public boolean doubleEngine;
    public int screenOrientation;
    public boolean looperScan;
    public int looperWaitTime;
    public int scanLineStyle;
    public boolean autoLight;

    public static class Builder {
        private final QrConfig config = new QrConfig();

        public Builder setDesText(String value) {
            config.desText = value;
            return this;
        }

        public Builder setTitleText(String value) {
            config.titleText = value;
            return this;
        }

        public Builder setOpenAlbumText(String value) {
            config.openAlbumText = value;
            return this;
        }

        public Builder setShowDes(boolean value) {
            config.showDes = value;
            return this;
        }

        public Builder setShowLight(boolean value) {
            config.showLight = value;
            return this;
        }

        public Builder setShowTitle(boolean value) {
            config.showTitle = value;
            return this;
        }

        public Builder setShowAlbum(boolean value) {
            config.showAlbum = value;
            return this;
        }

        public Builder setShowVibrator(boolean value) {
            config.showVibrator = value;
            return this;
        }

        public Builder setPlaySound(boolean value) {
            config.playSound = value;
            return this;
        }

        public Builder setCornerColor(int value) {
            config.cornerColor = value;
            return this;
        }

        public Builder setLineColor(int value) {
            config.lineColor = value;
            return this;
        }

        public Builder setTitleBackgroudColor(int value) {
            config.titleBackgroundColor = value;
            return this;
        }

        public Builder setTitleTextColor(int value) {
            config.titleTextColor = value;
            return this;
        }

        public Builder setNeedCrop(boolean value) {
            config.needCrop = value;
            return this;
        }

        public Builder setLineSpeed(int value) {
            config.lineSpeed = value;
            return this;
        }

        public Builder setScanType(int value) {
            config.scanType = value;
            return this;
        }

        public Builder setScanViewType(int value) {
            config.scanViewType = value;
            return this;
        }

        public Builder setCustombarcodeformat(int value) {
            config.customBarcodeFormat = value;
            return this;
        }

        public Builder setIsOnlyCenter(boolean value) {
            config.onlyCenter = value;
            return this;
        }

        public Builder setAutoZoom(boolean value) {
            config.autoZoom = value;
            return this;
        }

        public Builder setFingerZoom(boolean value) {
            config.fingerZoom = value;
            return this;
        }

        public Builder setDoubleEngine(boolean value) {
            config.doubleEngine = value;
            return this;
        }

        public Builder setScreenOrientation(int value) {
            config.screenOrientation = value;
            return this;
        }

        public Builder setLooperScan(boolean value) {
            config.looperScan = value;
            return this;
        }

        public Builder setLooperWaitTime(int value) {
            config.looperWaitTime = value;
            return this;
        }

        public Builder setScanLineStyle(int value) {
            config.scanLineStyle = value;
            return this;
        }

        public Builder setAutoLight(boolean value) {
            config.autoLight = value;
            return this;
        }

        public QrConfig create() {
            return config;
        }
    }
}
