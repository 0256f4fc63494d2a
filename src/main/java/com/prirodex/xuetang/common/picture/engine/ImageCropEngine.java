package com.prirodex.xuetang.common.picture.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

/**
 * Crop engine of the picture selector: hands the picked image to UCrop with the given options.
 */
public class ImageCropEngine implements CropFileEngine {
    private final UCrop.Options options;

    public ImageCropEngine() {
        this(getCropOptions(false, -1, -1));
    }

    public ImageCropEngine(UCrop.Options options) {
        this.options = options;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }

    /**
     * @param isCircle round crop frame
     * @param aspectX  width part of a fixed ratio; with aspectY, a value of 0 or less leaves the ratio free
     */
    public static UCrop.Options getCropOptions(boolean isCircle, int aspectX, int aspectY) {
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(isCircle);
        if (aspectX > 0 && aspectY > 0) {
            options.withAspectRatio(aspectX, aspectY);
            options.setFreeStyleCropEnabled(false);
        } else {
            options.setFreeStyleCropEnabled(true);
        }
        return options;
    }
}
