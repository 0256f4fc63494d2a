/*
 * Lists visitors with avatar, display name, introduction, a follow button styled by follow state,
 * role tags and the visit time. The avatar and the follow button are child click targets. User
 * fields are bound only when the visit carries a user; the visit time is bound on every row.
 */
package com.prirodex.xuetang.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.TimeUtil;
import com.prirodex.xuetang.common.utils.UtilDpOrPx;
import com.prirodex.xuetang.common.widget.CircleHeadView;
import com.prirodex.xuetang.user.bean.VisitiorListBean;

public class VisitorAdapter extends BaseQuickAdapter<VisitiorListBean.VisitiorBean, BaseViewHolder> {
    public VisitorAdapter() {
        super(R.layout.item_visitor_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitiorListBean.VisitiorBean item) {
        helper.addOnClickListener(R.id.tvFocusBtn)
                .addOnClickListener(R.id.ivHead);
        if (item.getUser() != null) {
            ((CircleHeadView) helper.getView(R.id.ivHead)).setHeadUrl(item.getUser().getRole_type_default(),
                    item.getUser().getHead_img(), item.getUser().getUser_role());
            // A non-empty darling nickname is shown in place of the user's nick_name.
            String nickNameRemarks = item.getUser().getDarlingNickName();
            if (TextUtils.isEmpty(nickNameRemarks)) {
                helper.setText(R.id.tvName, item.getUser().getNick_name());
            } else {
                helper.setText(R.id.tvName, nickNameRemarks);
            }
            // An empty description hides the introduction view; otherwise the view is shown and
            // filled.
            if (TextUtils.isEmpty(item.getUser().getDescribe_info())) {
                helper.getView(R.id.tvIntroduce).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tvIntroduce).setVisibility(View.VISIBLE);
                helper.setText(R.id.tvIntroduce, item.getUser().getDescribe_info());
            }
            // is_care 0 shows the follow label with p2 text. 1 shows the followed label, and any
            // other value shows the mutual-follow label; both use the shape_b3b4b5_c13 background
            // with color_B3B4B5 text.
            if (item.getUser().getIs_care() == 0) {
                helper.getView(R.id.tvFocusBtn).setBackgroundResource(R.drawable.shape_btran_s1p2_c25);
                helper.setText(R.id.tvFocusBtn, "关注");

                ((TextView) helper.getView(R.id.tvFocusBtn)).setTextColor(mContext.getResources().getColor(R.color.p2));
            } else if (item.getUser().getIs_care() == 1) {
                helper.getView(R.id.tvFocusBtn).setBackgroundResource(R.drawable.shape_b3b4b5_c13);
                helper.setText(R.id.tvFocusBtn, "已关注");
                ((TextView) helper.getView(R.id.tvFocusBtn)).setTextColor(mContext.getResources().getColor(R.color.color_B3B4B5));

            } else {
                helper.getView(R.id.tvFocusBtn).setBackgroundResource(R.drawable.shape_b3b4b5_c13);
                helper.setText(R.id.tvFocusBtn, "互相关注");
                ((TextView) helper.getView(R.id.tvFocusBtn)).setTextColor(mContext.getResources().getColor(R.color.color_B3B4B5));
            }
            // The tag row is emptied before it is filled because holders are reused; without this,
            // a recycled row would keep the previous visitor's tags and append the new ones after
            // them.
            helper.getView(R.id.ll_user_type).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_user_type)).removeAllViews();
            // Each role tag becomes a new TextView with 2dp horizontal padding, a 5dp end margin
            // and 11sp text, added in list order.
            for (String roleTag : item.getUser().getAll_role_tag()) {
                TextView tv = new TextView(mContext);
                tv.setPadding(UtilDpOrPx.dp2px(mContext, 2), 0, UtilDpOrPx.dp2px(mContext, 2), 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMarginEnd(UtilDpOrPx.dp2px(mContext, 5));
                tv.setLayoutParams(params);
                tv.setBackgroundResource(R.drawable.shape_b10purple_c2);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.p2));
                tv.setTextSize(11);
                tv.setText(roleTag);
                ((LinearLayout) helper.getView(R.id.ll_user_type)).addView(tv);
            }

        }
        // 86400000 ms is 24 hours. A visit more than a day old is formatted with dateFormat5 and a
        // newer one with dateFormatHM; for example, a visit from 25 hours ago takes the first
        // branch.
        if ((System.currentTimeMillis() - item.getCreated_at()) > 86400000) {
            helper.setText(R.id.tvTime, "访问时间：" + TimeUtil.getStringByFormat(item.getCreated_at(), TimeUtil.dateFormat5));
        } else {
            helper.setText(R.id.tvTime, "访问时间：" + TimeUtil.getStringByFormat(item.getCreated_at(), TimeUtil.dateFormatHM));
        }
    }
}
