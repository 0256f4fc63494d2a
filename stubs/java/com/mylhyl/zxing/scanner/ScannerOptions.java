// Stand-in for zxing-scanner's ScannerOptions (com.mylhyl:zxing-scanner, not served): the look of
// the scan frame, laser and tip, and the barcode format to decode.
package com.mylhyl.zxing.scanner;

public class ScannerOptions {
    public enum LaserStyle {
        COLOR_LINE
    }

    boolean frameCornerInside;
    LaserStyle laserStyle = LaserStyle.COLOR_LINE;
    int laserColor = 0xFF00FF00;
    int frameCornerColor = 0xFF00FF00;
    String tipText = "";
    /** In sp. */
    int tipTextSize = 15;
    int tipTextColor = 0xFFFFFFFF;
    int tipTextToFrameMargin = 40;
    /** A com.google.zxing.BarcodeFormat name; null decodes every format. */
    String scanMode;
    int laserMoveSpeed = 6;

    public static class Builder {
        private final ScannerOptions options = new ScannerOptions();

        public Builder setFrameCornerInside(boolean inside) {
            options.frameCornerInside = inside;
            return this;
        }

        public Builder setLaserStyle(LaserStyle style, int color) {
            options.laserStyle = style;
            options.laserColor = color;
            return this;
        }

        public Builder setFrameCornerColor(int color) {
            options.frameCornerColor = color;
            return this;
        }

        public Builder setTipText(String text) {
            options.tipText = text;
            return this;
        }

        public Builder setTipTextSize(int size) {
            options.tipTextSize = size;
            return this;
        }

        public Builder setTipTextColor(int color) {
            options.tipTextColor = color;
            return this;
        }

        public Builder setTipTextToFrameMargin(int margin) {
            options.tipTextToFrameMargin = margin;
            return this;
        }

        public Builder setScanMode(String scanMode) {
            options.scanMode = scanMode;
            return this;
        }

        public Builder setLaserMoveSpeed(int speed) {
            options.laserMoveSpeed = speed;
            return this;
        }

        public ScannerOptions build() {
            return options;
        }
    }
}
