/*
 * Binds pending join-school audit rows in item_parent_jion_school_audit. It sets no text or images
 * from the bean; it only makes the refuse, pass and school-avatar views report child clicks.
 */
package com.prirodex.xuetang.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.user.bean.ParentJoinedSchoolBean;

public class ParentJionSchoolAuditAdapter extends BaseQuickAdapter<ParentJoinedSchoolBean, BaseViewHolder> {
    public ParentJionSchoolAuditAdapter() {
        super(R.layout.item_parent_jion_school_audit);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParentJoinedSchoolBean item) {
        // addOnClickListener returns the holder, which lets the three registrations chain.
        helper.addOnClickListener(R.id.tvRefuse).addOnClickListener(R.id.tvPass).addOnClickListener(R.id.ivSchoolAvatar);
    }
}
