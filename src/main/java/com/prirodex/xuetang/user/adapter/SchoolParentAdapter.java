/*
 * Supplies the item_school_parent layout for UserBean rows; convert binds no fields and registers
 * no click targets, so each row shows the layout as inflated.
 */
package com.prirodex.xuetang.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.user.bean.UserBean;

public class SchoolParentAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    public SchoolParentAdapter() {
        super(R.layout.item_school_parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {

    }
}
