/*
 * Renders a sectioned region list in which header rows show the section title and item rows show a
 * region name. The one region whose code matches the region set through setCurSelected is
 * highlighted. The selection is only read while rows are bound, so rows already on screen keep
 * their old look until the adapter rebinds them.
 */
package com.prirodex.xuetang.setting.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.bean.RegionNew;
import com.prirodex.xuetang.common.bean.RegionSectionNew;

public class RegionSectionAdapterANew extends BaseSectionQuickAdapter<RegionSectionNew, BaseViewHolder> {


    /**
     * Matched by code rather than by reference, so a different RegionNew object with the same code
     * still counts as selected; null highlights nothing.
     */
    private RegionNew curSelected;

    public void setCurSelected(RegionNew curSelected) {
        this.curSelected = curSelected;
    }

    public RegionSectionAdapterANew() {
        // Passing null as the initial data leaves the list empty until data is supplied.
        super(R.layout.item_region_a, R.layout.item_region_head_a, null);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, RegionSectionNew item) {
        helper.setText(R.id.header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionSectionNew item) {
        if (item.t != null) {
            helper.setText(R.id.tv_name, item.t.name);
            helper.setTextColor(R.id.tv_name, Color.parseColor((curSelected != null && TextUtils.equals(curSelected.code, item.t.code)) ? "#773085" : "#252627"));
            helper.getView(R.id.ivSelected).setVisibility((curSelected != null && TextUtils.equals(curSelected.code, item.t.code)) ? View.VISIBLE : View.INVISIBLE);
        } else {
            // Rows without a region are blanked instead of keeping a recycled name; their text
            // colour is left as it was.
            helper.setText(R.id.tv_name, "");
            helper.getView(R.id.ivSelected).setVisibility(View.INVISIBLE);
        }
    }
}
