/*
 * Binds joined-school rows from ParentJoinedSchoolBean: school name and avatar, child name, a
 * class or training-course line, and a status label. The constructor flag chooses whether the row
 * describes an organisation's training course or a school class. Status also controls whether the
 * more-actions icon is shown, and taps on go-to-school and more-actions reach the host as child
 * clicks.
 */
package com.prirodex.xuetang.user.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.user.bean.ParentJoinedSchoolBean;

public class ParentJionSchoolSucAdapter extends BaseQuickAdapter<ParentJoinedSchoolBean, BaseViewHolder> {
    /**
     * Set once by the constructor. When true, rows show a training course title in place of grade
     * and class.
     */
    private boolean isOrganise;

    public ParentJionSchoolSucAdapter(boolean org) {
        super(R.layout.item_parent_jion_school_suc);
        this.isOrganise = org;
    }

    @Override
    protected void convert(BaseViewHolder helper, ParentJoinedSchoolBean item) {

        helper.setText(R.id.titleTv, item.getSchool_name()).setText(R.id.childNameTv, item.getChild_name());
        // The school avatar falls back to a default school portrait when the image can't be
        // loaded.
        GlideUtils.loadImage(mContext, item.getSchool_head_img(), (ImageView) helper.getView(R.id.ivSchoolAvatar),R.drawable.ic_default_head_portrait_school);
        if (isOrganise) {
            helper.setText(R.id.tvChildClassTile, "培训课程");
            helper.setText(R.id.classNameTv, item.getTrainingCourseTitle());
        } else {
            // Grade and class names are joined with no separator.
            helper.setText(R.id.classNameTv, item.getGradeName() + item.getClass_name());
            helper.setText(R.id.tvChildClassTile, "孩子班级");
        }

        //0：待审核；1：已通过；2：未通过
        if (item.getStatus().equals("0")) {
            // Status is compared as a string: "0" pending, "1" passed, "2" failed, anything else
            // "other". More-actions appears only for passed and failed.
            helper.setText(R.id.statusTv, "待审核");
            // INVISIBLE hides the icon but keeps its space, so the row layout does not shift
            // between statuses.
            helper.getView(R.id.ivActionMore).setVisibility(View.INVISIBLE);
        } else if (item.getStatus().equals("1")) {
            helper.setText(R.id.statusTv, "已通过");
            helper.getView(R.id.ivActionMore).setVisibility(View.VISIBLE);
        } else if (item.getStatus().equals("2")) {
            helper.setText(R.id.statusTv, "未通过");
            helper.getView(R.id.ivActionMore).setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.statusTv, "其它");
            helper.getView(R.id.ivActionMore).setVisibility(View.INVISIBLE);
        }
        helper.addOnClickListener(R.id.tvGoSchool, R.id.ivActionMore);
    }
}
