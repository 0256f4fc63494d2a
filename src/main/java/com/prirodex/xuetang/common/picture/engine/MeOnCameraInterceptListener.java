package com.prirodex.xuetang.common.picture.engine;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.utils.MediaStoreUtils;

/**
 * Opens the system camera for the picture selector; the shot goes to a new media store entry that
 * the selector reads back as the camera result.
 */
public class MeOnCameraInterceptListener implements OnCameraInterceptListener {

    @Override
    public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        boolean isVideo = cameraMode == SelectMimeType.TYPE_VIDEO;
        Uri output = isVideo ? MediaStoreUtils.createCameraOutVideoUri(fragment.requireContext(), config)
                : MediaStoreUtils.createCameraOutImageUri(fragment.requireContext(), config);
        Intent intent = new Intent(isVideo ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        fragment.startActivityForResult(intent, requestCode);
    }
}
