/*
 * Shows the current user's children as list rows. For each MyChildListDangAnBean, convert sets the
 * name, loads the avatar with Glide, shows a sex icon, and shows either the first school's name
 * and class or a no-school view. Taps on the whole row go to the host as child clicks on cl_all.
 */
package com.prirodex.xuetang.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.user.bean.MyChildListDangAnBean;

/**
 * 我的-孩子列表
 */
public class MyChildAdapter extends BaseQuickAdapter<MyChildListDangAnBean, BaseViewHolder> {
    /**
     * Context passed to the constructor; the Glide loads in convert use this field.
     */
    Context mContext;

    public MyChildAdapter(Context context) {
        super(R.layout.item_my_fragment_child_list_item);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyChildListDangAnBean item) {

        //姓名
        String s = "";
        // An empty or null name is shown as an empty string.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? s : item.getName());
        // With no head image URL, the bundled default avatar is loaded through Glide instead.
        if (!TextUtils.isEmpty(item.getHead_image())){
            GlideUtils.loadImage(mContext,item.getHead_image(),(ImageView) helper.getView(R.id.iv_head_img));
        }else {
            GlideUtils.loadImage(mContext,R.drawable.default_avatar, (ImageView) helper.getView(R.id.iv_head_img));
        }

        //性别 1男 2女 其它不显示
        if (item.getSex() == 1) {
            // Sex 1 and 2 choose between two icons. Any other value hides the icon, and setting
            // visibility in every branch resets recycled rows.
            helper.setVisible(R.id.iv_sex, true);
            helper.setImageResource(R.id.iv_sex, R.drawable.icon_iv_sex_nan);
        } else if (item.getSex() == 2) {
            helper.setVisible(R.id.iv_sex, true);
            helper.setImageResource(R.id.iv_sex, R.drawable.icon_iv_sex_nv);
        } else {
            helper.setVisible(R.id.iv_sex, false);
        }

        //所在学校
        if (item.getArchives() != null && item.getArchives().getSchool() != null
            && item.getArchives().getSchool().size() > 0) {
            // Only the first school in the archives list is shown. The school block and the
            // no-school view are toggled together, so exactly one of them is visible.
            helper.setVisible(R.id.ll_all_xuexiao, true);
            helper.setVisible(R.id.tv_xuexiao_no, false);
            helper.setText(R.id.tv_xuexiao, item.getArchives().getSchool().get(0).getSchool_name());
            // The class line joins learning stage, grade and class names with no separator.
            helper.setText(R.id.tv_banji, item.getArchives().getSchool().get(0).getLearn_stage_name() + item.getArchives().getSchool().get(0).getGrade_name()
                + item.getArchives().getSchool().get(0).getClass_name());
        } else {
            helper.setVisible(R.id.ll_all_xuexiao, false);
            helper.setVisible(R.id.tv_xuexiao_no, true);
        }

        helper.addOnClickListener(R.id.cl_all);

    }
}
