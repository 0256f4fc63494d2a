/*
 * Lists the schools or organisations a teacher has joined, showing name, post, avatar, subject,
 * audit status and a post label. Each row registers the go-to-school view and the more-actions
 * icon as child click targets. isOrganise is fixed at construction and only changes the text of
 * the post label.
 */
package com.prirodex.xuetang.user.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.user.bean.ParentJoinedSchoolBean;

public class TeacherJionSchoolListAdapter extends BaseQuickAdapter<ParentJoinedSchoolBean, BaseViewHolder> {
    private boolean isOrganise = false;

    public TeacherJionSchoolListAdapter(boolean isOrganise) {//isOrganise 是否选择入驻机构
        super(R.layout.item_teacher_join_school_list);
        this.isOrganise = isOrganise;
    }

    @Override
    protected void convert(BaseViewHolder helper, ParentJoinedSchoolBean item) {
        helper.setText(R.id.tvSchoolName, item.getSchool_name());
        helper.setText(R.id.tv_teacher_position, item.getSchool_posts_name());
        String head_url = null;
        // The avatar falls back from the row's head image to the school's head image and then to
        // an empty URL; the default school portrait resource is always passed to GlideUtils with
        // it.
        if (item.getHead_img() != null && !item.getHead_img().isEmpty()) {
            head_url = item.getHead_img();
        } else if (item.getSchool_head_img() != null && !item.getSchool_head_img().isEmpty()) {
            head_url = item.getSchool_head_img();
        } else {
            head_url = "";
        }
        GlideUtils.loadImage(mContext, head_url, (ImageView) helper.getView(R.id.ivSchoolAvatar), R.drawable.ic_default_head_portrait_school);

        // An empty subject hides the whole subject block, but the subject text is still set
        // afterwards.
        if (item.getTeach_subject_name().isEmpty()) {
            helper.getView(R.id.llSubject).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.llSubject).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvSubject, item.getTeach_subject_name());
        //0、审核中 1、审核通过 2、拒绝
        if (item.getStatus().equals("0")) {
            // The more-actions icon is visible only for status 1 and 2. Pending rows and any
            // unknown code hide it, and an unknown code falls to the final branch with a generic
            // label.
            helper.setText(R.id.tv_status, "待审核");
            helper.getView(R.id.ivActionMore).setVisibility(View.INVISIBLE);
        } else if (item.getStatus().equals("1")) {
            helper.setText(R.id.tv_status, "已通过");
            helper.getView(R.id.ivActionMore).setVisibility(View.VISIBLE);
        } else if (item.getStatus().equals("2")) {
            helper.setText(R.id.tv_status, "未通过");
            helper.getView(R.id.ivActionMore).setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.tv_status, "其它");
            helper.getView(R.id.ivActionMore).setVisibility(View.INVISIBLE);
        }
        if (isOrganise) {
            helper.setText(R.id.tv_oranise_out_job, "担任职务");
        } else {
            helper.setText(R.id.tv_oranise_out_job, "在校职务");
        }
        helper.addOnClickListener(R.id.tvGoSchool, R.id.ivActionMore);

    }

}
