/*
 * Holds typed references to the fragment_select_expert_tag layout: cancel and submit TextViews, a
 * top LinearLayout, a tag RecyclerView, a title and a divider view, all under a RelativeLayout
 * root. Both inflate overloads pass the inflated root to bind. bind resolves all six views by ID
 * before the private constructor runs, so every public field of a returned instance is set.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentSelectExpertTagBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine1;

    private FragmentSelectExpertTagBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnSubmit,
            @NonNull LinearLayout llTop, @NonNull RecyclerView rvTag, @NonNull TextView tvTitle,
            @NonNull View vLine1) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.llTop = llTop;
        this.rvTag = rvTag;
        this.tvTitle = tvTitle;
        this.vLine1 = vLine1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectExpertTagBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectExpertTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false here and done by the addView below. Passing attachToParent
        // true with a null parent therefore fails at parent.addView.
        View root = inflater.inflate(R.layout.fragment_select_expert_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectExpertTagBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each findViewById call, so a break out of this block leaves it holding
        // the ID of the first missing view.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            TextView btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rvTag;
            RecyclerView rvTag = rootView.findViewById(id);
            if (rvTag == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vLine1;
            // vLine1 is typed as plain View, so a view of any class with this ID passes the check.
            View vLine1 = rootView.findViewById(id);
            if (vLine1 == null) {
                break missingId;
            }

            // The cast to RelativeLayout comes after all lookups. A root of another type throws
            // ClassCastException here instead of the missing-view exception.
            return new FragmentSelectExpertTagBinding((RelativeLayout) rootView, btnCancel,
                    btnSubmit, llTop, rvTag, tvTitle, vLine1);
        }
        // Only reached by a break. For example, a layout lacking rvTag leaves id at R.id.rvTag,
        // and its resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
