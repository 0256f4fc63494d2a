/*
 * Wraps one inflated adapter_parent_ranklist_2 row, a LinearLayout holding an avatar, a rank
 * image, content, name and time texts, and a plain View behind the avatar. Both inflate overloads
 * inflate the layout and then call bind. bind looks up the six ids in order and either builds the
 * binding or throws naming the first absent id. getRoot hands back the same LinearLayout that bind
 * received.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * 排行榜相关item
 */
@SuppressWarnings("all")
public final class AdapterParentRanklist2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * 头像
     */
    @NonNull
    public final ImageView ivAvatar;
    /**
     * Bound from R.id.iv_rank_2; it is an image, where the first ranklist binding shows its rank
     * as text in tvRank.
     */
    @NonNull
    public final ImageView ivRank2;
    /**
     * 内容
     */
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    /**
     * 日期
     */
    @NonNull
    public final TextView tvTime;
    /**
     * 头像底
     */
    @NonNull
    public final View viewRankAvatarBkg;

    private AdapterParentRanklist2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivRank2, @NonNull TextView tvContent, @NonNull TextView tvName,
            @NonNull TextView tvTime, @NonNull View viewRankAvatarBkg) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivRank2 = ivRank2;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.viewRankAvatarBkg = viewRankAvatarBkg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterParentRanklist2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterParentRanklist2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned view is the row, not parent; parent still
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.adapter_parent_ranklist_2, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterParentRanklist2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Six lookups in field order; a null at, say, tv_name leaves id at R.id.tv_name, skips
        // tv_time and view_rank_avatar_bkg, and reaches the throw.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_rank_2;
            ImageView ivRank2 = rootView.findViewById(R.id.iv_rank_2);
            if (ivRank2 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_rank_avatar_bkg;
            // Typed as View, so any view class under view_rank_avatar_bkg satisfies bind; only its
            // absence fails.
            View viewRankAvatarBkg = rootView.findViewById(R.id.view_rank_avatar_bkg);
            if (viewRankAvatarBkg == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, otherwise it throws
            // ClassCastException.
            return new AdapterParentRanklist2Binding((LinearLayout) rootView, ivAvatar, ivRank2,
                    tvContent, tvName, tvTime, viewRankAvatarBkg);
        }
        // The message carries the full resource name, package:id/entry, of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
