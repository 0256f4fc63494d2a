// Stand-in for uCrop (com.yalantis.ucrop, the picture selector's crop screen; not served): no crop
// screen, the image is cut at once to the centred largest area of the asked ratio and handed back
// to the fragment as uCrop's result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** dataSource (the other images of a multi-crop) is not used: one image is cut. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        // Decoding, cutting and the JPEG write all run inside this posted task on the main thread,
        // and the result reaches the fragment by a direct onActivityResult call, not through a
        // started activity's result as in the library.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent data = new Intent();
            int resultCode;
            try {
                crop(context, data);
                resultCode = Activity.RESULT_OK;
            } catch (Exception e) {
                data.putExtra(EXTRA_ERROR, e);
                resultCode = RESULT_ERROR;
            }
            fragment.onActivityResult(requestCode, resultCode, data);
        });
    }

    private void crop(Context context, Intent data) throws Exception {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("Cannot decode " + source);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (options.aspectX > 0 && options.aspectY > 0) {
            float ratio = options.aspectX / options.aspectY;
            if (width > height * ratio) {
                width = Math.round(height * ratio);
            } else {
                height = Math.round(width / ratio);
            }
        }
        int offsetX = (bitmap.getWidth() - width) / 2;
        int offsetY = (bitmap.getHeight() - height) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, offsetX, offsetY, width, height);
        try (OutputStream out = context.getContentResolver().openOutputStream(destination)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        data.putExtra(EXTRA_OUTPUT_URI, destination)
                .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, width / (float) height)
                .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, width)
                .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, height)
                .putExtra(EXTRA_OUTPUT_OFFSET_X, offsetX)
                .putExtra(EXTRA_OUTPUT_OFFSET_Y, offsetY);
    }

    public static class Options {
        private float aspectX;
        private float aspectY;
        private boolean circleDimmedLayer;
        private boolean freeStyleCropEnabled;

        /** Only drawn by the crop screen: the cut stays a rectangle. */
        public void setCircleDimmedLayer(boolean isCircle) {
            circleDimmedLayer = isCircle;
        }

        /** Without a crop screen there is no free frame to drag: the whole image is kept. */
        public void setFreeStyleCropEnabled(boolean enable) {
            freeStyleCropEnabled = enable;
        }

        public void withAspectRatio(float x, float y) {
            aspectX = x;
            aspectY = y;
        }
    }
}
