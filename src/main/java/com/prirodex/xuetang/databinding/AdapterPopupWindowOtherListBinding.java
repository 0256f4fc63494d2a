/*
 * Wraps one inflated adapter_popup_window_other_list row: a LinearLayout root with a single tvType
 * text. It has the same shape as the adapter_popup_window_list binding and differs only in the
 * layout it inflates. bind accepts any LinearLayout root that contains a TextView under
 * R.id.tvType.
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

@SuppressWarnings("all")
public final class AdapterPopupWindowOtherListBinding implements ViewBinding {
    /**
     * Filled by bind's cast; a root that is not a LinearLayout throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * 类型
     */
    @NonNull
    public final TextView tvType;

    private AdapterPopupWindowOtherListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPopupWindowOtherListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPopupWindowOtherListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the row itself; parent, if any, only supplies layout
        // params.
        View root = inflater.inflate(R.layout.adapter_popup_window_other_list, parent, false);
        // parent may be null only when this is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPopupWindowOtherListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // tvType is the single required view, so a failure always names R.id.tvType.
        missingId: {
            id = R.id.tvType;
            TextView tvType = rootView.findViewById(R.id.tvType);
            if (tvType == null) {
                break missingId;
            }

            return new AdapterPopupWindowOtherListBinding((LinearLayout) rootView, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
