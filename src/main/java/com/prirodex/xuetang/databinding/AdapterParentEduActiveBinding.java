/*
 * Wraps one inflated adapter_parent_edu_active item so callers reach its flower, detail, count,
 * time and title views through final fields. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each required id once and throws if any is absent, so no binding
 * exists with a missing view.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.TagTextView;

/**
 * 家长端 科普活动列表 item
 */
@SuppressWarnings("all")
public final class AdapterParentEduActiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * 鲜花
     */
    @NonNull
    public final ImageView ivFlower;
    /**
     * 查看详情
     */
    @NonNull
    public final TextView tvDetail;
    /**
     * 鲜花数量
     */
    @NonNull
    public final TextView tvFlower;
    @NonNull
    public final TextView tvTime;
    /**
     * Assigned from findViewById as a TagTextView, so a view of another class under R.id.tvTitle
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final TagTextView tvTitle;

    private AdapterParentEduActiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivFlower, @NonNull TextView tvDetail, @NonNull TextView tvFlower,
            @NonNull TextView tvTime, @NonNull TagTextView tvTitle) {
        this.rootView = rootView;
        this.ivFlower = ivFlower;
        this.tvDetail = tvDetail;
        this.tvFlower = tvFlower;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterParentEduActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterParentEduActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root take layout params that parent
        // understands, while inflate still returns the item root; attaching happens separately
        // below.
        View root = inflater.inflate(R.layout.adapter_parent_edu_active, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterParentEduActiveBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup sets id first, so if tvDetail is missing the break leaves id at
        // R.id.tvDetail and later views are not looked up.
        missingId: {
            id = R.id.ivFlower;
            ImageView ivFlower = rootView.findViewById(R.id.ivFlower);
            if (ivFlower == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = rootView.findViewById(R.id.tvDetail);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvFlower;
            TextView tvFlower = rootView.findViewById(R.id.tvFlower);
            if (tvFlower == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(R.id.tvTime);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TagTextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new AdapterParentEduActiveBinding((ConstraintLayout) rootView, ivFlower,
                    tvDetail, tvFlower, tvTime, tvTitle);
        }
        // getResourceName turns the int id into its full name, package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
