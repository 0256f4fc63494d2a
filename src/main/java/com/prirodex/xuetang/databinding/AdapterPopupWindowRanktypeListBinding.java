/*
 * Wraps one inflated adapter_popup_window_ranktype_list row, a LinearLayout with one tvType text.
 * The inflate overloads inflate the layout and delegate to bind, which requires tvType and
 * otherwise throws NullPointerException with that id's resource name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * 排序条件
 */
@SuppressWarnings("all")
public final class AdapterPopupWindowRanktypeListBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout to fill this, so another root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * 类型
     */
    @NonNull
    public final TextView tvType;

    private AdapterPopupWindowRanktypeListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root's layout_ attributes are not applied and the view stays
     * unattached.
     */
    @NonNull
    public static AdapterPopupWindowRanktypeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPopupWindowRanktypeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attachToParent is true, so that inflate returns the row;
        // addView below attaches it.
        View root = inflater.inflate(R.layout.adapter_popup_window_ranktype_list, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPopupWindowRanktypeListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tvType;
            TextView tvType = rootView.findViewById(R.id.tvType);
            if (tvType == null) {
                break missingId;
            }

            return new AdapterPopupWindowRanktypeListBinding((LinearLayout) rootView, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
