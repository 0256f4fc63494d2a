/*
 * Binds a list of strings to rows of the given layout, writing each string into the row's
 * item_live_text view.
 */
package com.prirodex.xuetang.module.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;

import java.util.List;

/**
 * 直播
 */

public class LiveQueListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public LiveQueListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_live_text,item);
    }
}
