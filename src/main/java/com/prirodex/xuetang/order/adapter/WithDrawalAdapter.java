/*
 * Renders the withdrawal amount options as a list and keeps one selected row, stored as an index
 * rather than as an item. Each row is either a custom-amount tile or a fixed-amount tile. For
 * fixed tiles, convert picks the visible badges from the item's flags and the background and icons
 * from whether the row is the selected one. setCurPosition accepts only rows whose status is 1 and
 * then redraws every row, so the old and new selection both refresh.
 */
package com.prirodex.xuetang.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.order.bean.WithdrawalInfoResp;

public class WithDrawalAdapter extends BaseQuickAdapter<WithdrawalInfoResp.WithdrawalItem, BaseViewHolder> {

    /**
     * -1 means nothing is selected, so getCurWithdrawalItem returns null until a valid position is
     * accepted.
     */
    private int curPosition = -1;

    public WithDrawalAdapter() {
        super(R.layout.item_withdrawal, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalInfoResp.WithdrawalItem item) {
        // The custom tile hides every badge and shows only its hint text, but the selected check
        // mark at the end still applies to it.
        if (item.isInputSelf) {
            helper.setText(R.id.tvAmount, "自定义");
            helper.setVisible(R.id.tvNewUser, false);
            helper.setVisible(R.id.ivNewUser, false);
            helper.setVisible(R.id.ivOnce, false);
            helper.setVisible(R.id.ivNotOpen, false);
            helper.setVisible(R.id.tvCustom, true);
            helper.setText(R.id.tvCustom, "10的整数倍，最高5000元");
        } else {
            helper.setText(R.id.tvAmount, item.amount + "元");
            helper.setVisible(R.id.tvCustom, false);
            // Badge rules, traced: is_open=0 shows only ivNotOpen; is_open=1 with is_new_user=1
            // shows ivNewUser; is_open=1, is_new_user=0, is_once=1 shows only ivOnce. tvNewUser
            // follows is_new_user alone, even when the item is closed.
            helper.setVisible(R.id.tvNewUser, item.is_new_user == 1);
            helper.setVisible(R.id.ivNewUser, item.is_open == 1 && item.is_new_user == 1);
            helper.setVisible(R.id.ivOnce, item.is_open == 1 && item.is_new_user == 0 && item.is_once == 1);
            helper.setVisible(R.id.ivNotOpen, item.is_open == 0);

            // This is a reference comparison with the item at curPosition. Selection is tested
            // before status, so a selected row always gets the purple border.
            if (item == getCurWithdrawalItem()) {
                helper.setBackgroundRes(R.id.rlItemRoot, R.drawable.shape_bwhite_s1dppurple_c5);
                helper.setImageResource(R.id.ivNewUser, R.drawable.icon_withdraw_new_user);
                helper.setImageResource(R.id.ivOnce, R.drawable.icon_withdraw_once);
            } else if (item.status == 0) {
                helper.setBackgroundRes(R.id.rlItemRoot, R.drawable.shape_bf0f1f2_sbcbcbc_c5);
                helper.setImageResource(R.id.ivNewUser, R.drawable.icon_withdraw_new_user_gray);
                helper.setImageResource(R.id.ivOnce, R.drawable.icon_withdraw_once_gray);
            } else {
                helper.setBackgroundRes(R.id.rlItemRoot, R.drawable.shape_bwhite_sbbbbbb_c5);
                helper.setImageResource(R.id.ivNewUser, R.drawable.icon_withdraw_new_user);
                helper.setImageResource(R.id.ivOnce, R.drawable.icon_withdraw_once);
            }
        }
        // This runs for both tile kinds, so exactly the row at curPosition shows the check mark.
        helper.setVisible(R.id.ivSelected, (item == getCurWithdrawalItem() ? true : false));
    }

    public WithdrawalInfoResp.WithdrawalItem getCurWithdrawalItem() {
        // The bounds check turns -1 or a stale index into null. For example, with 3 items and
        // curPosition 3, the method returns null instead of throwing.
        if (getData() != null && getData().size() > curPosition && curPosition >= 0) {
            return getData().get(curPosition);
        }
        return null;
    }

    public void setCurPosition(int position) {
        if (getData() != null && getData().size() > position && position >= 0) {
            // A position whose status is not 1 is ignored silently, so the previous selection and
            // the display stay unchanged.
            if (getData().get(position).status == 1) {
                this.curPosition = position;
                notifyDataSetChanged();
            }
        }
    }
}
