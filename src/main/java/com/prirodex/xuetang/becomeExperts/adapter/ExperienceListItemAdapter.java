/*
 * Binds each ExperienceListBean to one row of item_experience_list_item, showing its title, a
 * "start-end" time range and a description line, and registers cl_all as a child click target so
 * taps on the whole row reach the host's child-click listener.
 */
package com.prirodex.xuetang.becomeExperts.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.becomeExperts.bean.ExperienceListBean;

public class ExperienceListItemAdapter extends BaseQuickAdapter<ExperienceListBean, BaseViewHolder> {
    public ExperienceListItemAdapter() {
        super(R.layout.item_experience_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExperienceListBean item) {
        String myTitle = item.getTitle();
        helper.setText(R.id.tv_title, myTitle);
        String myTime = item.getStart_time() + "-" + item.getEnd_time();
        helper.setText(R.id.tv_time, myTime);
        // desc_2 is appended only when non-empty: desc "Teacher" with desc_2 "" gives "Teacher",
        // and with desc_2 "Math" gives "Teacher·Math".
        helper.setText(R.id.tv_desc, (item.getDesc() + "") + (TextUtils.isEmpty(item.getDesc_2()) ? "" :("·"+item.getDesc_2())));
        helper.addOnClickListener(R.id.cl_all);
    }
}
