/*
 * Lists position entries, showing each position name; checked entries get a visible selection mark
 * and purple text.
 */
package com.prirodex.xuetang.module.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.entity.PositionEntity;

import java.util.List;

public class PositionAdapter extends BaseQuickAdapter<PositionEntity.DataBean,BaseViewHolder> {

    public PositionAdapter(int layoutResId, @Nullable List<PositionEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionEntity.DataBean item) {

        // Both branches set the mark and the colour because rows are recycled; a reused row that
        // was checked would otherwise keep its mark.
        if (item.isCheck()){
            helper.getView(R.id.item_position_select).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.item_position_name,Color.parseColor("#6317A5"));
        }else {
            helper.getView(R.id.item_position_select).setVisibility(View.GONE);
            helper.setTextColor(R.id.item_position_name,Color.parseColor("#303030"));
        }

        helper.setText(R.id.item_position_name,item.getPosition_name());

    }

}
