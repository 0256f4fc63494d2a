/*
 * Binds rows for join-school requests that ended with the parent being removed. Each
 * ParentJoinSchoolBean row shows the school avatar and name, who removed the parent, a formatted
 * date and the child's avatar and name. The re-edit, delete and school-avatar views report child
 * clicks to the host.
 */
package com.prirodex.xuetang.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.common.utils.TimeUtil;
import com.prirodex.xuetang.user.bean.ParentJoinSchoolListBean;

public class ParentJionSchoolFailAdapter extends BaseQuickAdapter<ParentJoinSchoolListBean.ParentJoinSchoolBean, BaseViewHolder> {

    public ParentJionSchoolFailAdapter() {
        super(R.layout.item_parent_jion_school_fail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParentJoinSchoolListBean.ParentJoinSchoolBean item) {

        GlideUtils.loadImage(mContext, item.getSchool_head_img(), (ImageView) helper.getView(R.id.ivSchoolAvatar));
        helper.setText(R.id.titleTv, item.getSchool_name());
        // The checking user's name is joined to a fixed message saying that person removed the
        // parent from the school.
        helper.setText(R.id.orgNameTv, item.getCheck_user_name() + "将您移除了学校");
        // The creation date is turned into display text by TimeUtil using its dateFormat2 pattern.
        helper.setText(R.id.dateTv, TimeUtil.getStringByFormat(item.getCreated_at_date(), TimeUtil.dateFormat2));

        // This overload takes a fallback drawable, so the default avatar is shown when the child's
        // image is missing or fails to load.
        GlideUtils.loadImage(mContext,item.getChild_head_image(),(ImageView) helper.getView(R.id.ivChildAvatar),R.drawable.default_avatar);
        helper.setText(R.id.childNameTv, item.getChild_name());

        helper.addOnClickListener(R.id.tvReEdit, R.id.delteIv,R.id.ivSchoolAvatar);
    }
}
