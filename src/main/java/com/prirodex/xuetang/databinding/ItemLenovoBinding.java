/*
 * Binds a layout with a LinearLayout root and one TextView, tvContent: inflate produces the tree,
 * and bind checks that the TextView exists under the root, returning a holder with both views or
 * throwing NullPointerException with the missing id's resource name.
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

public final class ItemLenovoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    private ItemLenovoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLenovoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes from the XML cannot be turned into
        // layout params and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLenovoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lenovo, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, where a null parent would throw here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLenovoBinding bind(@NonNull View rootView) {
        // The first required view that is missing is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException.
            return new ItemLenovoBinding((LinearLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
