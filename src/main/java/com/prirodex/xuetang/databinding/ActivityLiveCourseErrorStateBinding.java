/*
 * Binds the activity_live_course_error_state layout, whose LinearLayout root must contain a
 * TextView under R.id.tvTips. inflate inflates without attaching, adds the root to parent only
 * when asked, and then calls bind. bind returns the binding, or throws a NullPointerException
 * naming tvTips when that view is absent.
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

public final class ActivityLiveCourseErrorStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTips;

    private ActivityLiveCourseErrorStateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveCourseErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveCourseErrorStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_live_course_error_state, parent, false);
        // With attachToParent true, parent must be non-null or addView throws. The root is added
        // before bind runs, so it stays attached even if bind fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveCourseErrorStateBinding bind(@NonNull View rootView) {
        // The lookup records its id first, so a missing view can be reported by name below.
        int id;
        missingId: {
            id = R.id.tvTips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // The LinearLayout cast comes only after tvTips is found, so a root of another type
            // fails with a ClassCastException, not the missing-view message.
            return new ActivityLiveCourseErrorStateBinding((LinearLayout) rootView, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
