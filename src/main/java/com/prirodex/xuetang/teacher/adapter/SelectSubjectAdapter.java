/*
 * Shows subjects as tags the user can toggle, capping the selection at three. Each bean's select
 * flag holds the live selection, and convert styles every row from it. A separate list, filled by
 * setSelected and returned by getSelected, is kept alongside the flags. Clicks recount the flagged
 * beans in getData() to enforce the cap, then flip the tapped bean and restyle its row directly.
 */
package com.prirodex.xuetang.teacher.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.teacher.bean.SchoolPositionBean;

import java.util.ArrayList;

public class SelectSubjectAdapter extends BaseQuickAdapter<SchoolPositionBean, BaseViewHolder> {


    /**
     * Starts as an empty list, so getSelected never returns null. Only setSelected changes it;
     * clicks change the beans' flags, not this list.
     */
    private ArrayList<SchoolPositionBean> selected = new ArrayList<>();

    public SelectSubjectAdapter() {
        super(R.layout.item_select_subject);
    }

    /**
     * Appends rather than replaces, so passing the same list twice stores each bean twice. A null
     * argument is ignored. notifyDataSetChanged rebinds every row.
     */
    public void setSelected(ArrayList<SchoolPositionBean> selected) {
        if (selected != null) {
            this.selected.addAll(selected);
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolPositionBean item) {

        helper.setText(R.id.tvSubjectName, item.getName());

        // Both branches style the row, so a recycled holder shows this bean's state and not a
        // previous bean's.
        if (item.getSelect()) {
            helper.setTextColor(R.id.tvSubjectName, Color.WHITE);
            helper.setBackgroundRes(R.id.tvSubjectName, R.drawable.shape_bp2_c25);
        } else {
            helper.setTextColor(R.id.tvSubjectName, 0XFF999999);
            helper.setBackgroundRes(R.id.tvSubjectName, R.drawable.shape_bf5f5f5_c25);
        }

        helper.getView(R.id.tvSubjectName).setOnClickListener(v -> {

            // Counts the flagged beans across all data, not just the visible rows; for example,
            // two flagged beans give select = 2, so one more may be chosen.
            int select = 0;
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getSelect()) {
                    select++;
                }
            }

            // Only a new selection is blocked once three are flagged; tapping a selected tag
            // always clears it.
            if (!item.getSelect() && select >= 3) {
                ToastUtil.showToast("最多选择三个标签");
            } else {

                // Updates the flag first and then restyles this holder in place, so later binds of
                // this position match what is shown now.
                if(item.getSelect()){
                    item.setSelect(false);
                    helper.setTextColor(R.id.tvSubjectName, 0XFF999999);
                    helper.setBackgroundRes(R.id.tvSubjectName, R.drawable.shape_bf5f5f5_c25);
                }else{
                    item.setSelect(true);
                    helper.setTextColor(R.id.tvSubjectName, Color.WHITE);
                    helper.setBackgroundRes(R.id.tvSubjectName, R.drawable.shape_bp2_c25);
                }
            }
        });
    }

    public ArrayList<SchoolPositionBean> getSelected() {
        return selected;
    }
}
