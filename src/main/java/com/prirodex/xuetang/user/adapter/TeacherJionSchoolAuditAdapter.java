/*
 * Lists school join requests for audit. convert binds no data from the item. It only registers the
 * refuse, pass and go-to-school views as child click targets, so the adapter's child-click
 * listener handles those taps.
 */
package com.prirodex.xuetang.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.user.bean.ParentJoinedSchoolBean;

public class TeacherJionSchoolAuditAdapter extends BaseQuickAdapter<ParentJoinedSchoolBean, BaseViewHolder> {


    public TeacherJionSchoolAuditAdapter() {
        super(R.layout.item_teacher_jion_school_audit);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParentJoinedSchoolBean item) {
        helper.addOnClickListener(R.id.tvRefuse)
                .addOnClickListener(R.id.tvPass)
                .addOnClickListener(R.id.tvGoSchool);
    }

}
