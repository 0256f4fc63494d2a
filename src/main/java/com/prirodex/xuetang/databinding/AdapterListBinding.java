/*
 * Binds the type text view and the divider view of the adapter_list layout to fields. The inflate
 * overloads build the layout and hand its root to bind, which looks up both children by ID and
 * throws with the missing view's resource name if one is absent.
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

public final class AdapterListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final View vDivider;

    private AdapterListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvType, @NonNull View vDivider) {
        this.rootView = rootView;
        this.tvType = tvType;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_list, parent, false);
        // Attaching is done here, not by the inflater, so a true flag with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterListBinding bind(@NonNull View rootView) {
        // The last looked-up ID is kept so a missing view can be reported by name.
        int id;
        // tvType is checked before v_divider, so when both are missing only tvType is named in the
        // exception.
        missingId: {
            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, else this cast throws
            // ClassCastException.
            return new AdapterListBinding((LinearLayout) rootView, tvType, vDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
