/*
 * Binds the fragment_study_experience layout: a SmartRefreshLayout root wrapping a RecyclerView.
 * bind needs only the RecyclerView lookup to succeed and reuses the root as smartRefresh. As a
 * result, smartRefresh and getRoot() return the same object.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentStudyExperienceBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView rvStudyExperience;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    private FragmentStudyExperienceBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView rvStudyExperience, @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.rvStudyExperience = rvStudyExperience;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStudyExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStudyExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, so the parent only sizes it, and addView then attaches it
        // when asked. That step requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_study_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStudyExperienceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvStudyExperience;
            RecyclerView rvStudyExperience = rootView.findViewById(id);
            if (rvStudyExperience == null) {
                break missingId;
            }

            // The root doubles as smartRefresh. This cast runs only after rvStudyExperience is
            // found, and a root of another type throws ClassCastException.
            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

            return new FragmentStudyExperienceBinding((SmartRefreshLayout) rootView,
                    rvStudyExperience, smartRefresh);
        }
        // Only a missing rvStudyExperience reaches this line, so the message always carries that
        // ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
