/*
 * Binds a CourseBean to a course card. The card has price, reward lines, learner count, teacher, a
 * "new" badge and a rounded cover image. The instance convert only forwards to the static convert
 * with the adapter's context, so other lists can bind the same layout with their own context.
 * Price and reward fields take one of two branches, depending on whether is_free is "2".
 */
package com.prirodex.xuetang.module.ui.adapter;

import android.content.Context;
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

public class CourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    public CourseAdapter(int layoutResId, @Nullable List<CourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        convert(mContext, helper, item);
    }

    /**
     * Every view this card uses is set in both branches, so a recycled card keeps nothing from the
     * course it showed before. A null study_number is shown as "0人学过".
     */
    public static void convert(Context context, BaseViewHolder helper, CourseBean item) {
        helper.setText(R.id.tvSeeCount,(item.study_number==null? "0" : item.study_number)+"人学过");
        helper.setText(R.id.tvTeacher,item.teacher_name + " · "+item.graduate);

        // Paid course: an orange price in 学豆. Each reward line is visible only when its token
        // string is non-empty. The day count gets a suffix only when day is set, for example "7"
        // gives "/ 7日课".
        if (!TextUtils.equals(item.is_free,"2")){
            helper.setText(R.id.tvPrice, item.present_price + "学豆");
            helper.setTextColor(R.id.tvPrice, Color.parseColor("#FF4400"));

            helper.setText(R.id.tvEarnCredit, "学完得" + item.curriculum_token + "元");
            helper.setVisible(R.id.tvEarnCredit, !TextUtils.isEmpty(item.curriculum_token));


            helper.setText(R.id.tvEarnYuan, "净赚" + item.gain_token + "元");
            helper.setVisible(R.id.tvEarnYuan, !TextUtils.isEmpty(item.gain_token));

            helper.setText(R.id.tvClassCount, TextUtils.isEmpty(item.day)? "" : ("/ " + item.day + "日课"));
        }else {
            helper.setText(R.id.tvPrice, "免费课");
            helper.setTextColor(R.id.tvPrice, Color.parseColor("#2CC17B"));

            helper.setText(R.id.tvEarnCredit, "每天学免费课最高得"+item.curriculum_token+"奖学金");
            helper.setVisible(R.id.tvEarnCredit, true);

            helper.setVisible(R.id.tvEarnYuan,false);

            helper.setText(R.id.tvClassCount, "");
        }

        // Only "1" shows the new badge. The title then gets leading spaces, and it is set unpadded
        // otherwise.
        if("1".equals(item.is_new)){
            helper.setVisible(R.id.tvNew,true);
            helper.setText(R.id.tvTitle, "         " + item.title);
        }else{
            helper.setVisible(R.id.tvNew,false);
            helper.setText(R.id.tvTitle, item.title);
        }
        GlideImageUtils.loadRoundImage(context, item.picture, (ImageView) helper.getView(R.id.ivPicture));
    }
}
