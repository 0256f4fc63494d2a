/*
 * Compresses the images the picture selector picked, using Luban, and hands each result back to
 * the selector's callback. The callback gets the source with either the compressed file's path or
 * null.
 */
package com.prirodex.xuetang.common.picture.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Compress engine of the picture selector: Luban, images under 100 KB stay as they are.
 */
public class ImageCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // Luban takes the whole list of uris at once. launch() starts the work, and results then
        // arrive one source at a time through the listener below.
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String source, File compressFile) {
                // A null callback is allowed, and the results are then dropped.
                if (call != null) {
                    call.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                // No compressed path: the selector keeps the original.
                if (call != null) {
                    // A null path is passed for the source rather than skipping it, so the
                    // selector still gets an answer for every picked image.
                    call.onCallback(source, null);
                }
            }
        }).launch();
    }
}
