/*
 * Binds a CourseBean to a row in a list of courses the user has studied. The row shows the title,
 * teacher with graduate info, learner count, progress text, last-study time or a free-course
 * label, and a rounded cover image.
 */
package com.prirodex.xuetang.module.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.entity.CourseBean;
import com.prirodex.xuetang.utils.GlideImageUtils;

import java.util.List;

public class CenterLateAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public CenterLateAdapter(int layoutResId, @Nullable List<CourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        helper.setText(R.id.item_center_title, "" + item.title);
        helper.setText(R.id.item_center_teacher, item.teacher_name + " · "+item.graduate);
        helper.setText(R.id.item_center_study_number, item.study_number+"人学过");

        // Progress from 1 to 99 shows a green percentage, for example 45 becomes "已学习:45%". 0
        // clears the text. Any other value, such as 100, shows the grey finished label.
        if(item.percent>0&&item.percent<100){
            helper.setText(R.id.item_center_precent,"已学习:"+item.percent+"%");
            helper.setTextColor(R.id.item_center_precent,Color.parseColor("#2CC17B"));
        } else if(item.percent==0){
            helper.setText(R.id.item_center_precent,"");
        } else {
            helper.setText(R.id.item_center_precent,"已学完");
            helper.setTextColor(R.id.item_center_precent,Color.parseColor("#8A8E95"));
        }

        // An is_free value of "2" marks a free course, which gets a label instead of the
        // last-study time. TextUtils.equals also accepts a null is_free, which counts as not free.
        if (!TextUtils.equals(item.is_free,"2")){
            helper.setText(R.id.item_center_date, "最近学习: " + item.study_time);
        }else {
            helper.setText(R.id.item_center_date, "免费课");
        }

        GlideImageUtils.loadRoundImage(mContext, item.picture, (ImageView) helper.getView(R.id.item_center_img));
    }
}
