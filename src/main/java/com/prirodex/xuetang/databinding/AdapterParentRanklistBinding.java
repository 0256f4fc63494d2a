/*
 * Wraps one inflated adapter_parent_ranklist row, where the rank appears as text in tvRank rather
 * than as an image as in the ranklist_2 and ranklist_3 bindings. The inflate overloads inflate the
 * layout and call bind. bind looks up avatar, content, name, rank and time in that order and
 * throws naming the first id not found. getRoot returns the LinearLayout passed to bind.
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

@SuppressWarnings("all")
public final class AdapterParentRanklistBinding implements ViewBinding {
    /**
     * Set only through bind, which casts the given root to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * 头像
     */
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    /**
     * 排名数字
     */
    @NonNull
    public final TextView tvRank;
    /**
     * 日期
     */
    @NonNull
    public final TextView tvTime;

    private AdapterParentRanklistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvRank,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterParentRanklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterParentRanklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the row is what inflate returns; parent, when given, only supplies
        // layout params.
        View root = inflater.inflate(R.layout.adapter_parent_ranklist, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterParentRanklistBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Checks stop at the first null; if tv_rank is missing, id is R.id.tv_rank and tv_time is
        // never looked up.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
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

            id = R.id.tv_rank;
            TextView tvRank = rootView.findViewById(R.id.tv_rank);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // All five views were found; the cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new AdapterParentRanklistBinding((LinearLayout) rootView, ivAvatar, tvContent,
                    tvName, tvRank, tvTime);
        }
        // Converts the failing int id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
