/*
 * Binds a sectioned region list: header rows show the section title and item rows show a region
 * name. The region passed to setCurSelected is marked with bold text and a visible check image,
 * matched by region_code.
 */
package com.prirodex.xuetang.user.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.bean.Region;
import com.prirodex.xuetang.user.bean.RegionSection;

public class RegionSectionAdapterA extends BaseSectionQuickAdapter <RegionSection, BaseViewHolder> {
    private Region curSelected;

    public void setCurSelected(Region curSelected) {
        this.curSelected = curSelected;
    }

    public RegionSectionAdapterA() {
        super(R.layout.item_region_a, R.layout.item_region_head_a, null);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, RegionSection item) {
        helper.setText(R.id.tvRegionName, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionSection item) {
        if (item.t != null) {
            helper.setText(R.id.tvName, item.t.name);
            // TextUtils.equals accepts nulls, so two missing codes count as a match. The same test
            // drives the check image below. A new selection shows only after the rows are rebound.
            if (curSelected != null && TextUtils.equals(curSelected.region_code, item.t.region_code)) {
                helper.setTypeface(R.id.tvName, Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                helper.setTypeface(R.id.tvName, Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            helper.getView(R.id.ivSelected).setVisibility(curSelected != null && TextUtils.equals(curSelected.region_code, item.t.region_code)
            ? View.VISIBLE:View.INVISIBLE);
        } else {
            // An item with no region clears the name and hides the check, so a recycled row shows
            // nothing stale.
            helper.setText(R.id.tvName, "");
            helper.getView(R.id.ivSelected).setVisibility(View.INVISIBLE);
        }

    }
}
