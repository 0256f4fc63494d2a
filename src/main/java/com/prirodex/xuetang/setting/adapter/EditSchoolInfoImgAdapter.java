/*
 * Binds a list of image strings to grid cells for editing school pictures. The entry "-1" becomes
 * an add-image cell that shows only the camera icon. Any other entry becomes a picture cell with a
 * delete button, and its image is loaded through GlideUtils.
 */
package com.prirodex.xuetang.setting.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.GlideUtils;

public class EditSchoolInfoImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EditSchoolInfoImgAdapter() {
        super(R.layout.item_shcool_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // "-1" marks the "add image" placeholder slot
        if ("-1".equals(item)) {
            helper.getView(R.id.delete).setVisibility(View.GONE);
            helper.getView(R.id.iv_camera).setVisibility(View.VISIBLE);
            helper.getView(R.id.school_img).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_camera).setVisibility(View.GONE);
            helper.getView(R.id.delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.school_img).setVisibility(View.VISIBLE);
            // An empty string keeps the picture cell and delete button visible but loads nothing
            // into the image view.
            if (!TextUtils.isEmpty(item))
                GlideUtils.loadImage(mContext, item, (ImageView) helper.getView(R.id.school_img));
        }
        // Registered on every cell whichever branch ran, so the adapter's child-click listener
        // receives taps on all three views and must tell them apart by view id.
        helper.addOnClickListener(R.id.delete, R.id.school_img, R.id.iv_camera);
    }
}
