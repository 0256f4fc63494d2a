/*
 * Binds one followed-user row per FansUserBean into item_focus_on_user: avatar, shortened
 * nickname, optional profile text, a follow button styled by is_care, and role-tag chips. The
 * logged-in user's id is read once when the adapter is built and compared with each item id to
 * hide the button on the user's own row. Taps on the follow button and avatar reach the host as
 * child clicks.
 */
package com.prirodex.xuetang.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.UtilDpOrPx;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.common.widget.CircleHeadView;
import com.prirodex.xuetang.user.bean.FansUserBean;

public class FocusOnAdapter extends BaseQuickAdapter<FansUserBean, BaseViewHolder> {

    /**
     * Logged-in user id, cached by the constructor. A later change in Preferences is not seen by
     * an adapter that already exists.
     */
    private String userId = "";

    public FocusOnAdapter() {
        super(R.layout.item_focus_on_user);
        userId = Preferences.getUserId();
    }

    @Override
    protected void convert(BaseViewHolder helper, final FansUserBean item) {
        // Follow button and avatar taps are delivered to the host's item-child click listener.
        helper.addOnClickListener(R.id.tvFocusBtn, R.id.civHead);
        //头像
        CircleHeadView view = helper.getView(R.id.civHead);
        view.setHeadUrl(item.getRole_type_default(), item.getHead_img(), item.getUser_role());

        //nick_name
        if (item.getNick_name() != null && item.getNick_name().length() > 6) {
            // Names longer than six characters are cut to six plus "...". For example, an
            // eight-character name shows six characters and the ellipsis. A null name is passed
            // through unchanged.
            helper.setText(R.id.tvNickName, item.getNick_name().substring(0, 6) + "...");
        } else {
            helper.setText(R.id.tvNickName, item.getNick_name());
        }
        if (item.getDescribe_info() != null && !item.getDescribe_info().isEmpty()) {
            // Visibility is set in both branches for recycled rows. An empty description hides the
            // view rather than showing placeholder text.
            helper.getView(R.id.tvPersonalProfileContent).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvPersonalProfileContent, item.getDescribe_info());
        } else {
            helper.getView(R.id.tvPersonalProfileContent).setVisibility(View.GONE);
        }
        TextView btn_follow = helper.getView(R.id.tvFocusBtn);
        // Clears icons from a previous bind. The followed state sets no icon, so it relies on this
        // clear.
        btn_follow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // Hides the follow button on the user's own row and shows it again on others, since rows
        // are reused.
        if (userId.equals(item.getId())){
            helper.getView(R.id.tvFocusBtn).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvFocusBtn).setVisibility(View.VISIBLE);
        }
        // is_care 0 gives the follow label with a p2-coloured text and icon, 1 gives the followed
        // label in grey, and anything else gives the mutual-follow label and icon.
        if (item.getIs_care() == 0) {
            //当is_care 为 0 的时候互相关注按钮显示成：关注
            helper.setText(R.id.tvFocusBtn, "关注");
            // The intrinsic-bounds setter sizes the icon itself, so no setBounds call is needed
            // before attaching it.
            btn_follow.setCompoundDrawablesWithIntrinsicBounds(
                    helper.itemView.getContext().getResources().getDrawable(R.mipmap.follow_icon_773085), null, null, null);
            ((TextView) helper.getView(R.id.tvFocusBtn)).setTextColor(mContext.getResources().getColor(R.color.p2));
        } else if (item.getIs_care() == 1) {
            helper.setText(R.id.tvFocusBtn, "已关注");
            ((TextView) helper.getView(R.id.tvFocusBtn)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else {
            //其它情况按钮显示成：互相关注
            helper.setText(R.id.tvFocusBtn, "互相关注");
            btn_follow.setCompoundDrawablesWithIntrinsicBounds(
                    helper.itemView.getContext().getResources().getDrawable(R.mipmap.each_other_follow_icon), null, null, null);
            ((TextView) helper.getView(R.id.tvFocusBtn)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }

        helper.getView(R.id.ll_user_type).setVisibility(View.VISIBLE);
        ((LinearLayout) helper.getView(R.id.ll_user_type)).removeAllViews();
        // Tag chips are rebuilt from scratch each bind, one TextView per entry of getAll_role_tag,
        // after the container was emptied above.
        for (String string : item.getAll_role_tag()) {
            TextView tv = new TextView(mContext);
            tv.setPadding(UtilDpOrPx.dp2px(mContext, 2), 0, UtilDpOrPx.dp2px(mContext, 2), 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);//创建线性布局的相关参数
            layoutParams.setMarginEnd(UtilDpOrPx.dp2px(mContext, 2));
            layoutParams.setMarginStart(UtilDpOrPx.dp2px(mContext, 2));
            tv.setLayoutParams(layoutParams);
            tv.setBackgroundResource(R.drawable.shape_b10purple_c2);//以上部分设置相关参数
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.p2));//设置文字等相关属性
            tv.setTextSize(11);
            tv.setText(string);
            ((LinearLayout) helper.getView(R.id.ll_user_type)).addView(tv);//将这个textview加入线性布局中
        }

    }
}
