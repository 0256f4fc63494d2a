/*
 * Drives one upload slot built from an inflated view: an image plus four overlay panels, of which
 * setViewForStatus shows one per upload status. fill attaches an UploadMedia, moving this holder's
 * status callback from the previous media to the new one, then loads the local file, the remote
 * URL or the placeholder. Taps go to the Callback, which asks for a media selection when the slot
 * is empty or a panel requests it, or for an upload retry when a failed upload has no URL. Upload
 * progress comes back through onStatusChanged, which ignores events once the activity is finishing
 * or destroyed or the root is detached.
 */
package com.prirodex.xuetang.common.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.network.load.UploadMedia;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.main.view.ImagePreviewActivity;
import com.prirodex.xuetang.common.widget.ScaleImageView;

/**
 * desc: 上传图片view，带状态
 */

public class UploadPicBigHolder implements UploadMedia.StatusCallback{
    @BindView(R.id.ivPic)
    ScaleImageView ivPic;
    @BindView(R.id.llUpload)
    LinearLayout llUpload;
    @BindView(R.id.tvUploadText)
    TextView tvUploadText;
    @BindView(R.id.llProgess)
    LinearLayout llProgess;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.llFaild)
    LinearLayout llFaild;
    @BindView(R.id.llStatusComplete)
    LinearLayout llStatusComplete;

    private Context mContext;
    private int requestCode;  //请求码,主要是回调时区分是哪个image
    private Callback callback;
    private UploadMedia uploadMedia;
    /**
     * Placeholder drawable used whenever there is no media or no URL; setUiParam replaces it.
     */
    private int addBgResId = R.drawable.placeholder;
    /**
     * When set, the remote URL gets a query string appended before loading, so a thumbnail image
     * is requested instead of the raw file.
     */
    private boolean isVideo;
    private View root;

    public UploadPicBigHolder(View root, int requestCode, Callback callback) {
        this.root = root;
        this.mContext = root.getContext();
        this.callback = callback;
        this.requestCode = requestCode;
        // Binding must come before fill(null), because fill and setViewForStatus use the bound
        // views and would throw on null fields.
        ButterKnife.bind(this, root);
        root.setOnClickListener(v -> {
            onRootClick();
        });
        // Starts in the empty state: the UNSTART panel is shown and the placeholder is loaded.
        fill(null);
    }

    /**
     * Stores the background so later empty states reuse it, then loads it immediately.
     */
    public void setUiParam(int imageViewScaleWidth, int imageViewScaleHeight, int addBgResId, String uploadTvText) {
        this.addBgResId = addBgResId;
        this.ivPic.setScaleWidth(imageViewScaleWidth);
        this.ivPic.setScaleHeight(imageViewScaleHeight);
        GlideUtils.loadImage(mContext,  addBgResId, ivPic);
        this.tvUploadText.setText(uploadTvText);
    }

    /**
     * Unlike setUiParam this leaves addBgResId unchanged, so a later fill(null) shows the earlier
     * placeholder again rather than pic_url.
     */
    public void setReviewUiParam(int imageViewScaleWidth, int imageViewScaleHeight,String pic_url, String uploadTvText) {
        this.ivPic.setScaleWidth(imageViewScaleWidth);
        this.ivPic.setScaleHeight(imageViewScaleHeight);
        GlideUtils.loadImage(mContext,  pic_url, ivPic);
        this.tvUploadText.setText(uploadTvText);
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public void fill(UploadMedia uploadMedia) {
        // Unregistering first stops the old media's status events from updating this holder;
        // refilling with the same media removes it and then adds it back.
        if(this.uploadMedia != null) this.uploadMedia.removeStatusCallback(this);
        this.uploadMedia = uploadMedia;
        // A null media is shown as UNSTART.
        setViewForStatus(uploadMedia == null ? UploadMedia.STATUS.UNSTART : uploadMedia.getStatus());
        if(this.uploadMedia == null) {
            GlideUtils.loadImage(mContext, addBgResId, ivPic);
        } else {
            this.uploadMedia.addStatusCallback(this);
            if(this.uploadMedia.localMedia != null) {
                GlideUtils.loadImage(mContext, this.uploadMedia.localMedia.getAvailablePath(), ivPic, R.drawable.placeholder); //显示本地文件
                // Uploading starts automatically only for fresh local media, with no URL yet and
                // never started; a failed media waits for a tap instead.
                if(TextUtils.isEmpty(this.uploadMedia.getUrl()) && this.uploadMedia.getStatus() == UploadMedia.STATUS.UNSTART) {
                    if(callback != null) {
                        callback.uploadImage(this.uploadMedia);
                    }
                }
            }else {
                if(!TextUtils.isEmpty(this.uploadMedia.getUrl())) {
                    String url = this.uploadMedia.getUrl();
                    // Example: a URL ending in "a.mp4" becomes "a.mp4?vframe/jpg/offset/1" before
                    // loading.
                    if (isVideo) url += "?vframe/jpg/offset/1";
                    GlideUtils.loadImage(mContext, url, ivPic, addBgResId);
                }else {
                    GlideUtils.loadImage(mContext, addBgResId, ivPic);
                }
            }
        }
    }

    /**
     * Each of the four known statuses shows one panel and hides the other three; any other value
     * leaves the panels as they were.
     */
    public void setViewForStatus(UploadMedia.STATUS status) {
        if(status == UploadMedia.STATUS.UNSTART) {
            llUpload.setVisibility(View.VISIBLE);
            llProgess.setVisibility(View.GONE);
            llFaild.setVisibility(View.GONE);
            llStatusComplete.setVisibility(View.GONE);
        }else  if(status == UploadMedia.STATUS.UPLOADING) {
            llUpload.setVisibility(View.GONE);
            llProgess.setVisibility(View.VISIBLE);
            llFaild.setVisibility(View.GONE);
            llStatusComplete.setVisibility(View.GONE);
        }else  if(status == UploadMedia.STATUS.FAILED) {
            llUpload.setVisibility(View.GONE);
            llProgess.setVisibility(View.GONE);
            llFaild.setVisibility(View.VISIBLE);
            llStatusComplete.setVisibility(View.GONE);
        }else  if(status == UploadMedia.STATUS.SUC) {
            llUpload.setVisibility(View.GONE);
            llProgess.setVisibility(View.GONE);
            llFaild.setVisibility(View.GONE);
            llStatusComplete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty slot asks for a selection; a failed media without a URL is retried; in every other
     * state the tap does nothing.
     */
    void onRootClick() {
        if(uploadMedia == null) {
            if(callback != null) {
                callback.selectMedia(requestCode);
            }
        }else {
            if(TextUtils.isEmpty(uploadMedia.getUrl()) && uploadMedia.getStatus() == UploadMedia.STATUS.FAILED) {
                if(callback != null) {
                    callback.uploadImage(uploadMedia); //上传失败时
                }
            }
        }
    }

    @OnClick(R.id.llUpload)
    void onUploadClick() {
        if(callback != null) {
            callback.selectMedia(requestCode);
        }
    }

    @OnClick(R.id.llFaild)
    void onFaildClick() {
        // Expects uploadMedia to be set. The retry is sent only when the upload failed and no URL
        // was obtained.
        if(TextUtils.isEmpty(uploadMedia.getUrl()) && uploadMedia.getStatus() == UploadMedia.STATUS.FAILED) {
            if(callback != null) {
                callback.uploadImage(uploadMedia); //上传失败时
            }
        }
    }

    @OnClick(R.id.llSeePic)
    void onSeePicClick() {
        // The local path wins over the URL; the preview opens at index 0 with that single image,
        // and nothing opens when neither is available.
        String[] imgs = null;
        if(uploadMedia != null && uploadMedia.localMedia != null) {
            imgs = new String[]{uploadMedia.localMedia.getAvailablePath()};
        }else if(uploadMedia != null && !TextUtils.isEmpty(uploadMedia.getUrl())) {
            imgs = new String[]{uploadMedia.getUrl()};
        }
        if(imgs != null) ImagePreviewActivity.Companion.startImagePreView(mContext, 0, new java.util.ArrayList<>(java.util.Arrays.asList(imgs)));
    }

    @OnClick(R.id.llDelete)
    void onDeleteClick() {
        if(uploadMedia != null) {
            // Cancelling and clearing callbacks first keeps the discarded media from reporting
            // into the views; fill(null) then resets the slot to its empty state.
            uploadMedia.cancelUploadTask();
            uploadMedia.clearStatusViewCallback();
        }
        this.fill(null);
    }

    /**
     * Asks for a fresh selection instead of retrying the current media.
     */
    @OnClick(R.id.llReUpload)
    void onReUploadClick() {
        if(callback != null) {
            callback.selectMedia(requestCode);
        }
    }

    @Override
    public void onStatusChanged(UploadMedia.STATUS status, int percent) {
        if (mContext instanceof Activity) { // 活动已结束或销毁时不再更新界面
            Activity a = (Activity) mContext;
            if (a.isDestroyed() || a.isFinishing()) {
                return;
            }
        }
        // A detached root, such as a removed view, is not updated either.
        if (!root.isAttachedToWindow()) {
            return;
        }
        this.setViewForStatus(status);
        // Percent is shown only while uploading, e.g. 42 becomes "42%".
        if (status == UploadMedia.STATUS.UPLOADING) tvProgress.setText(percent + "%");
    }

    public UploadMedia getUploadMedia() {
        return uploadMedia;
    }

    /**
     * Unlike fill, this neither moves the status callback nor refreshes the views.
     */
    public void setMedia(UploadMedia uploadMedia){
        this.uploadMedia=uploadMedia;
    }

    /**
     * The holder never uploads by itself; selectMedia receives the requestCode, and uploadImage
     * receives the media to upload.
     */
    public interface Callback {
        void selectMedia(int requestCode);
        void uploadImage(UploadMedia uploadMedia);
    }

}
