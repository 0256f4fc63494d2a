/*
 * Supplies rows for a policy-information list with the item_policy_info_mation_list layout.
 * convert binds nothing to the row views, and the row count comes from getItemCount rather than
 * from the data list passed in.
 */
package com.prirodex.xuetang.teacher.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;

import java.util.List;

public class PolicyInformationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Context mContext;

    public PolicyInformationAdapter(Context mContext, List<String> data) {
        super(R.layout.item_policy_info_mation_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {


    }

    @Override
    public int getItemCount() {
        // A fixed count of 20 is reported, so 20 layout rows are created whatever the size of
        // data, including an empty list.
        return 20;
    }

}
