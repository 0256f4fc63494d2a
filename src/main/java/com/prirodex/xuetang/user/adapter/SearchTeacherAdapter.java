/*
 * Uses the same item_search_user_parent layout as the parent search list; convert binds no fields
 * and registers no click targets, so each row shows the layout as inflated.
 */
package com.prirodex.xuetang.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.user.bean.UserBean;

public class SearchTeacherAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    public SearchTeacherAdapter() {
        super(R.layout.item_search_user_parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {

    }
}
