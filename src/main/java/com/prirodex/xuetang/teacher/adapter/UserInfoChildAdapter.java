/*
 * Binds each child record to a row with name, avatar, sex icon and first school. Each field falls
 * back to a placeholder state when its data is absent. Every branch sets both visibility and
 * content, so a recycled row never keeps the previous child's values. Taps on the cl_all container
 * are reported through the adapter's child-click listener.
 */
package com.prirodex.xuetang.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.user.bean.MyChildListDangAnBean;

public class UserInfoChildAdapter extends BaseQuickAdapter<MyChildListDangAnBean, BaseViewHolder> {


    Context mContext;

    public UserInfoChildAdapter(Context context) {
        super(R.layout.item_user_info_child_list_item);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyChildListDangAnBean item) {

        // A null or empty name writes an empty string instead of skipping, which clears text left
        // on a recycled row.
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.mkbsi_tv_user_name, item.getName());
        } else {
            helper.setText(R.id.mkbsi_tv_user_name, "");
        }
        // With no head image URL, the bundled default_avatar is loaded through the same GlideUtils
        // helper, replacing any image left on the recycled view.
        if (!TextUtils.isEmpty(item.getHead_image())) {
            GlideUtils.loadImage(mContext, item.getHead_image(), (ImageView) helper.getView(R.id.iv_head_img));
        } else {
            GlideUtils.loadImage(mContext, R.drawable.default_avatar, (ImageView) helper.getView(R.id.iv_head_img));
        }

        // Sex code 1 shows icon_iv_sex_nan and 2 shows icon_iv_sex_nv. Any other value, such as 0,
        // hides the icon.
        if (item.getSex() == 1) {
            helper.setVisible(R.id.iv_sex, true);
            helper.setImageResource(R.id.iv_sex, R.drawable.icon_iv_sex_nan);
        } else if (item.getSex() == 2) {
            helper.setVisible(R.id.iv_sex, true);
            helper.setImageResource(R.id.iv_sex, R.drawable.icon_iv_sex_nv);
        } else {
            helper.setVisible(R.id.iv_sex, false);
        }

        // Only the first school in the archives is shown. A null archives object, a null school
        // list or an empty list hides ll_all_xuexiao and shows tv_xuexiao_no instead.
        if (item.getArchives() != null && item.getArchives().getSchool() != null && item.getArchives().getSchool().size() > 0) {
            helper.setVisible(R.id.ll_all_xuexiao, true);
            helper.setVisible(R.id.tv_xuexiao_no, false);
            helper.setText(R.id.tv_xuexiao, item.getArchives().getSchool().get(0).getSchool_name());
        } else {
            helper.setVisible(R.id.ll_all_xuexiao, false);
            helper.setVisible(R.id.tv_xuexiao_no, true);
        }
        // Registers cl_all so BaseQuickAdapter passes its clicks, with this row's position, to the
        // item child click listener set by the host.
        helper.addOnClickListener(R.id.cl_all);

    }

}
