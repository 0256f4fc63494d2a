// Stand-in for zxing-scanner's ScannerView (com.mylhyl:zxing-scanner, not served): shows the
// camera preview under a scan frame with a moving laser line, decodes preview frames with zxing
// core off the main thread and reports the first code found, then waits for
// restartPreviewAfterDelay.
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("deprecation")
public class ScannerView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private ScannerOptions options = new ScannerOptions.Builder().build();
    private OnScannerCompletionListener listener;
    private boolean scanInvert;
    private int frameWidthDp = 250, frameHeightDp = 250;
    private Camera camera;
    private boolean surfaceReady;
    private volatile boolean decoding;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewfinderView = new ViewfinderView(context);
        addView(viewfinderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.listener = listener;
    }

    /** Also tries each frame with its colours inverted (light codes on dark). */
    public void isScanInvert(boolean invert) {
        scanInvert = invert;
    }

    /** Size of the scan frame in dp. */
    public void setLaserFrameSize(int width, int height) {
        frameWidthDp = width;
        frameHeightDp = height;
        viewfinderView.invalidate();
    }

    public void setScannerOptions(ScannerOptions options) {
        this.options = options;
        viewfinderView.invalidate();
    }

    public void onResume() {
        decoding = true;
        if (surfaceReady) openCamera();
    }

    public void onPause() {
        decoding = false;
        closeCamera();
    }

    /** Starts decoding frames again after delayMS. */
    public void restartPreviewAfterDelay(long delayMS) {
        postDelayed(() -> {
            decoding = true;
            requestFrame();
        }, delayMS);
    }

    private void openCamera() {
        if (camera != null) return;
        try {
            camera = Camera.open();
            if (camera == null) return;
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            requestFrame();
        } catch (Exception e) {
            // No camera, or it is taken: the frame stays empty.
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    private void requestFrame() {
        if (camera != null && decoding) camera.setOneShotPreviewCallback(this);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (!decoding || data == null) return;
        Camera.Size size = cam.getParameters().getPreviewSize();
        int width = size.width, height = size.height;
        decoder.execute(() -> {
            Result result = decode(data, width, height);
            post(() -> {
                if (!decoding) return;
                if (result == null) {
                    requestFrame();
                    return;
                }
                decoding = false;
                if (listener != null) listener.OnScannerCompletion(result, ResultParser.parseResult(result), null);
            });
        });
    }

    private Result decode(byte[] data, int width, int height) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (options.scanMode != null) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.valueOf(options.scanMode)));
        }
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        // The whole preview frame is handed to zxing, whereas the library crops to the area under
        // the scan frame.
        LuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            if (!scanInvert) return null;
        } finally {
            reader.reset();
        }
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source.invert())));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (decoding) openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        closeCamera();
    }

    @Override
    protected void onDetachedFromWindow() {
        closeCamera();
        decoder.shutdown();
        super.onDetachedFromWindow();
    }

    /** Dims all but the scan frame, draws its corners, the moving laser line and the tip. */
    private class ViewfinderView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect frame = new Rect();
        private int laserY;

        ViewfinderView(Context context) {
            super(context);
        }

        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = Math.min(dp(frameWidthDp), getWidth()), h = Math.min(dp(frameHeightDp), getHeight());
            frame.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
            paint.setColor(0x60000000);
            canvas.drawRect(0, 0, getWidth(), frame.top, paint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
            canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
            canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
            int corner = dp(18), thick = dp(3), in = options.frameCornerInside ? 0 : -thick;
            Rect f = new Rect(frame.left + in, frame.top + in, frame.right - in, frame.bottom - in);
            paint.setColor(options.frameCornerColor);
            canvas.drawRect(f.left, f.top, f.left + corner, f.top + thick, paint);
            canvas.drawRect(f.left, f.top, f.left + thick, f.top + corner, paint);
            canvas.drawRect(f.right - corner, f.top, f.right, f.top + thick, paint);
            canvas.drawRect(f.right - thick, f.top, f.right, f.top + corner, paint);
            canvas.drawRect(f.left, f.bottom - thick, f.left + corner, f.bottom, paint);
            canvas.drawRect(f.left, f.bottom - corner, f.left + thick, f.bottom, paint);
            canvas.drawRect(f.right - corner, f.bottom - thick, f.right, f.bottom, paint);
            canvas.drawRect(f.right - thick, f.bottom - corner, f.right, f.bottom, paint);
            if (h > 0) {
                laserY = (laserY + options.laserMoveSpeed) % h;
                paint.setColor(options.laserColor);
                canvas.drawRect(frame.left + dp(4), frame.top + laserY, frame.right - dp(4), frame.top + laserY + dp(2), paint);
            }
            if (options.tipText != null && !options.tipText.isEmpty()) {
                paint.setColor(options.tipTextColor);
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.tipTextSize,
                        getResources().getDisplayMetrics()));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(options.tipText, getWidth() / 2f, frame.bottom + options.tipTextToFrameMargin + paint.getTextSize(), paint);
            }
            if (decoding) postInvalidateDelayed(16);
        }
    }
}
