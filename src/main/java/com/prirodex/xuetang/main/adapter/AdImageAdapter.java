/*
 * Banner adapter that shows each URL string in a full-size ImageView loaded by Glide, with
 * optional scale type, error image and side padding.
 */
package com.prirodex.xuetang.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AdImageAdapter extends BannerAdapter<String, AdImageAdapter.BannerViewHolder> {
    private Context mContext;
    /**
     * Applied when a holder is created, so setScaleType only affects holders created after the
     * call.
     */
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.CENTER_CROP;
    /**
     * 0 means no error image. Creation checks != 0 but binding checks > 0.
     */
    private int errorImageResource;
    /**
     * Applied equally to the left and right sides only; top and bottom stay 0.
     */
    private int mPadding;

    public AdImageAdapter(Context context, List<String> data) {
        super(data);
        this.mContext = context;
    }

    public AdImageAdapter(Context context, List<String> data, int padding) {
        super(data);
        this.mContext = context;
        this.mPadding = padding;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The error image, when set, is also the initial image until Glide's load replaces it.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(mScaleType);
        if (errorImageResource != 0) {
            imageView.setImageResource(errorImageResource);
        }
        if (mPadding > 0) {
            imageView.setPadding(mPadding, 0, mPadding, 0);
        }
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView( BannerViewHolder holder, String data, int position, int size) {
        // Glide falls back to errorImageResource when loading the URL fails.
        if (errorImageResource > 0) {
            Glide.with(mContext)
                    .load(data)
                    .error(errorImageResource)
                    .into(holder.imageView);
        } else {
            Glide.with(mContext)
                    .load(data)
                    .into(holder.imageView);
        }
    }

    public void setErrorResource(int error) {
        this.errorImageResource = error;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.mScaleType = scaleType;
    }

    /**
     * Holds the ImageView so onBindView can load into it without casting itemView.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
