/*
 * Shows school positions as pill-shaped tags the user can toggle, with at most three selected at
 * once. Selection is held in each SchoolPositionBean's select flag, not in the adapter. convert
 * paints each tag from that flag and installs a click listener that recounts the selected beans
 * across getData() before deciding whether to toggle.
 */
package com.prirodex.xuetang.teacher.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.teacher.bean.SchoolPositionBean;

import java.util.ArrayList;

public class SelectSchoolPositionAdapter extends BaseQuickAdapter<SchoolPositionBean, BaseViewHolder> {


    private ArrayList<SchoolPositionBean> selected;

    public SelectSchoolPositionAdapter() {
        super(R.layout.item_select_subject);
    }

    public void setSelected(ArrayList<SchoolPositionBean> selected) {
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolPositionBean item) {

        helper.setText(R.id.tvSubjectName, item.getName());

        // Both branches set colour and background because view holders are recycled; without the
        // else branch a reused holder could keep the selected look of an earlier item.
        if (item.getSelect()) {
            helper.setTextColor(R.id.tvSubjectName, Color.WHITE);
            helper.setBackgroundRes(R.id.tvSubjectName, R.drawable.shape_bp2_c25);
        } else {
            helper.setTextColor(R.id.tvSubjectName, 0XFF999999);
            helper.setBackgroundRes(R.id.tvSubjectName, R.drawable.shape_bf5f5f5_c25);
        }

        helper.getView(R.id.tvSubjectName).setOnClickListener(v -> {

            // Counts selected beans over the whole data set at click time, not only the visible
            // rows; for example, three flagged beans give select = 3.
            int select = 0;
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getSelect()) {
                    select++;
                }
            }

            // Selecting a fourth tag is refused with a toast, but deselecting is allowed even when
            // three are already selected, because the check only applies when the tapped item is
            // unselected.
            if (!item.getSelect() && select >= 3) {
                ToastUtil.showToast("最多选择三个标签");
            } else {

                // Flips the bean's flag and restyles this holder in place, with no notify call, so
                // only this row changes on screen and the flag stays the source for later binds.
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
