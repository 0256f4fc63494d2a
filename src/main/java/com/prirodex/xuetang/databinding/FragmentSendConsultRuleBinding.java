/*
 * Binds the fragment_send_consult_rule layout, whose NestedScrollView root holds a tvTitle1
 * TextView. bind casts the root, looks up tvTitle1, and returns a holder in which canScrollView
 * and the private rootView are the same object.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentSendConsultRuleBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NestedScrollView canScrollView;

    @NonNull
    public final TextView tvTitle1;

    private FragmentSendConsultRuleBinding(@NonNull NestedScrollView rootView,
            @NonNull NestedScrollView canScrollView, @NonNull TextView tvTitle1) {
        this.rootView = rootView;
        this.canScrollView = canScrollView;
        this.tvTitle1 = tvTitle1;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSendConsultRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendConsultRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params. Attaching happens through addView
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_send_consult_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSendConsultRuleBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a NestedScrollView fails with
        // ClassCastException before the missing-view check.
        NestedScrollView canScrollView = (NestedScrollView) rootView;

        int id;
        missingId: {
            id = R.id.tvTitle1;
            TextView tvTitle1 = rootView.findViewById(id);
            if (tvTitle1 == null) {
                break missingId;
            }

            return new FragmentSendConsultRuleBinding((NestedScrollView) rootView, canScrollView,
                    tvTitle1);
        }
        // The only way here is a null tvTitle1, so the message always names R.id.tvTitle1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
