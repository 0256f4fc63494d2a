/*
 * Full-screen image preview that overrides onCreateViewHolder directly. AdImageAdapter's
 * onCreateHolder settings (scale type, error image, padding) are therefore not applied here.
 * Images still load through the inherited onBindView.
 */
package com.prirodex.xuetang.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.prirodex.xuetang.common.view.NiceImageView;

import java.util.List;

/**
 * 图片预览适配器
 */
public class ImagePreviewAdapter extends AdImageAdapter {

    public ImagePreviewAdapter(Context context, List<String> data) {
       super(context,data);
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NiceImageView imageView = new NiceImageView(parent.getContext());
        imageView.setDoubleClick(false);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Tapping an image closes the host screen; this requires the view's context to be an
        // Activity.
        imageView.setOnClickListener(view -> ((Activity) view.getContext()).finish());
        return new AdImageAdapter.BannerViewHolder(imageView);
    }
}
