// Stand-in for zbar QR's Qr (cn.bertsir.zbar, not served): holds the scan result type.
package cn.bertsir.zbar;

public class Qr {
    public static class ScanResult {
        public String content;

        public ScanResult(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            return "ScanResult{content='" + content + "'}";
        }
    }
}
