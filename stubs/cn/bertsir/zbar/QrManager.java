// Stand-in for zbar QR's QrManager (cn.bertsir.zbar, not served). Scanning is a device (camera + decoder) that this
// host lacks: startScan takes the scanned text from the system property "circle.scan.code" and hands it to the
// callback on the main thread, as the scanner screen would after a successful scan. Without the property nothing is
// scanned, as when the user backs out of the scanner.
package cn.bertsir.zbar;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class QrManager {
    private static final QrManager INSTANCE = new QrManager();
    private QrConfig config;

    public interface OnScanResultCallback {
        void onScanSuccess(Qr.ScanResult result);
    }

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public QrManager init(QrConfig config) {
        this.config = config;
        return this;
    }

    public void startScan(Activity activity, final OnScanResultCallback callback) {
        final String code = System.getProperty("circle.scan.code");
        if (code == null || callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onScanSuccess(new Qr.ScanResult(code));
            }
        });
    }
}
