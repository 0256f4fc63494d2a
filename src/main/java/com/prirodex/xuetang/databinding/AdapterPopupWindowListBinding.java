/*
 * Wraps one inflated adapter_popup_window_list row holding a single tvType text view inside a
 * LinearLayout root. The inflate overloads inflate the layout and call bind, which throws
 * NullPointerException naming tvType if that id is absent.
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
public final class AdapterPopupWindowListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * 类型
     */
    @NonNull
    public final TextView tvType;

    private AdapterPopupWindowListBinding(@NonNull LinearLayout rootView,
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
    public static AdapterPopupWindowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPopupWindowListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the row as inflate's return value; parent only informs its layout
        // params.
        View root = inflater.inflate(R.layout.adapter_popup_window_list, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPopupWindowListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // With one lookup, the only id that can reach the throw is R.id.tvType.
        missingId: {
            id = R.id.tvType;
            TextView tvType = rootView.findViewById(R.id.tvType);
            if (tvType == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a LinearLayout.
            return new AdapterPopupWindowListBinding((LinearLayout) rootView, tvType);
        }
        // Resolved to the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
