/*
 * Binds one follower row per FansUserBean into item_fan_user through BaseQuickAdapter's convert
 * callback. Each row gets an avatar, a shortened nickname, profile text, a follow button whose
 * label, colour and icon come from is_care, and a row of role tags. Taps on the follow button and
 * avatar go to the host through the adapter's child-click mechanism. The button is hidden on the
 * row whose id matches the logged-in user's id from Preferences.
 */
package com.prirodex.xuetang.user.adapter;

import android.graphics.drawable.Drawable;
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

public class FanAdapter extends BaseQuickAdapter<FansUserBean, BaseViewHolder> {


    public FanAdapter() {
        super(R.layout.item_fan_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FansUserBean item) {
        // Registers the follow button and avatar as child-click targets, so the host's item-child
        // listener gets these taps and this adapter does not handle them.
        helper.addOnClickListener(R.id.tvFocusBtn, R.id.civHead);
        //头像
        CircleHeadView view = helper.getView(R.id.civHead);
        view.setHeadUrl(item.getRole_type_default(), item.getHead_img(),item.getUser_role());
        //nick_name
        if (item.getNick_name() != null && item.getNick_name().length() > 6) {
            // A name longer than six characters keeps its first six and gains "...", so a
            // nine-character name shows six characters plus the ellipsis. A name of exactly six
            // characters, or a null name, goes to the else branch unchanged.
            helper.setText(R.id.tvNickName, item.getNick_name().substring(0, 6) + "...");
        } else {
            helper.setText(R.id.tvNickName, item.getNick_name());
        }
        if (item.getDescribe_info() != null && !item.getDescribe_info().isEmpty()) {
            helper.setText(R.id.tvPersonalProfileContent, item.getDescribe_info());
        } else {
            // Null or empty profile text shows a fixed placeholder rather than hiding the view.
            helper.setText(R.id.tvPersonalProfileContent, "Ta还没添加简介哦~");
        }
        TextView btn_follow = helper.getView(R.id.tvFocusBtn);
        // Clears icons left over from an earlier bind, because recycled rows keep their old
        // drawables; each branch below then sets its own icon.
        btn_follow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // is_care 0 shows the follow label with an accent colour and icon, 1 shows the followed
        // label with no icon, and any other value shows the mutual-follow label and icon.
        if (item.getIs_care() == 0) {
            //当is_care 为 0 的时候互相关注按钮显示成：关注
            btn_follow.setText("关注");
            btn_follow.setTextColor(btn_follow.getResources().getColor(R.color.color_773085));
            Drawable drawable = btn_follow.getResources().getDrawable(R.mipmap.follow_icon_773085);
            // setCompoundDrawables draws nothing without bounds, so the icon is sized to its
            // minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            btn_follow.setCompoundDrawables(drawable, null, null, null);

        } else if (item.getIs_care() == 1) {
            btn_follow.setText("已关注");
            btn_follow.setTextColor(btn_follow.getResources().getColor(R.color.color_666666));
            btn_follow.setCompoundDrawables(null, null, null, null);

        } else {
            //其它情况按钮显示成：互相关注
            btn_follow.setText("互相关注");
            btn_follow.setTextColor(btn_follow.getResources().getColor(R.color.color_666666));
            Drawable drawable = btn_follow.getResources().getDrawable(R.mipmap.each_other_follow_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            btn_follow.setCompoundDrawables(drawable, null, null, null);

        }

        // Both visibility states are set so that a recycled row hidden for the current user
        // becomes visible again for anyone else.
        if(item.getId().equals(Preferences.getUserId())){
            helper.getView(R.id.tvFocusBtn).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tvFocusBtn).setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.ll_user_type).setVisibility(View.VISIBLE);
        ((LinearLayout) helper.getView(R.id.ll_user_type)).removeAllViews();
        // The container is emptied above and refilled with one new TextView per role tag, so
        // rebinding never stacks tags from an earlier item.
        for (String string : item.getAll_role_tag()) {
            TextView tv = new TextView(mContext);
            // The 2dp padding and margins are turned into pixels for the current screen density
            // through UtilDpOrPx.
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
