/*
 * Shows up to six circular school logos from a list of joined schools, plus an overflow marker
 * when the list is longer. setDate first hides every logo slot and the marker. Then, for each
 * index it shows, getView reveals the matching slot and hands it to GlideUtils to load that
 * school's head image, so slots past the list size stay hidden.
 */
package com.prirodex.xuetang.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.common.view.CircleImageView;
import com.prirodex.xuetang.databinding.LayoutAddSchoolLogoListBinding;
import com.prirodex.xuetang.user.bean.ParentJoinedSchoolBean;

import java.util.List;

public class AddSchoolLogoListLayout extends FrameLayout {
    public static AddSchoolLogoListLayout getInstance(Context context) {
        return new AddSchoolLogoListLayout(context);
    }

    public AddSchoolLogoListLayout(Context context) {
        super(context);
        initView(context);

    }

    public AddSchoolLogoListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private LayoutAddSchoolLogoListBinding mBinding;

    private void initView(Context context) {

        // Inflates with attachToRoot set to true, so the layout's views become children of this
        // FrameLayout.
        mBinding = LayoutAddSchoolLogoListBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setDate(List<ParentJoinedSchoolBean> list) {
        // Resets all slots on every call, so logos from an earlier, longer list do not stay
        // visible after a shorter or empty one.
        mBinding.ivLogo1.setVisibility(View.GONE);
        mBinding.ivLogo2.setVisibility(View.GONE);
        mBinding.ivLogo3.setVisibility(View.GONE);
        mBinding.ivLogo4.setVisibility(View.GONE);
        mBinding.ivLogo5.setVisibility(View.GONE);
        mBinding.ivLogo6.setVisibility(View.GONE);
        mBinding.tvOmit.setVisibility(View.GONE);

        if (list == null || list.size() == 0)
            return;
        int count = list.size();
        // Example: 9 schools show the first 6 logos and make tvOmit visible, while exactly 6
        // schools show all six with no marker.
        if (count > 6) {
            count = 6;
            mBinding.tvOmit.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < count; i++) {
            GlideUtils.loadImage(getContext(), list.get(i).getSchool_head_img(), getView(i));
        }
    }

    /**
     * Maps index 0..5 to ivLogo1..ivLogo6 and makes that slot visible as a side effect. Any other
     * index returns ivLogo1 without changing its visibility.
     */
    private CircleImageView getView(int i) {
        if (i == 0) {
            mBinding.ivLogo1.setVisibility(View.VISIBLE);
            return mBinding.ivLogo1;
        } else if (i == 1) {
            mBinding.ivLogo2.setVisibility(View.VISIBLE);
            return mBinding.ivLogo2;
        } else if (i == 2) {
            mBinding.ivLogo3.setVisibility(View.VISIBLE);
            return mBinding.ivLogo3;
        } else if (i == 3) {
            mBinding.ivLogo4.setVisibility(View.VISIBLE);
            return mBinding.ivLogo4;
        } else if (i == 4) {
            mBinding.ivLogo5.setVisibility(View.VISIBLE);
            return mBinding.ivLogo5;
        } else if (i == 5) {
            mBinding.ivLogo6.setVisibility(View.VISIBLE);
            return mBinding.ivLogo6;
        } else
            return mBinding.ivLogo1;
    }
}
