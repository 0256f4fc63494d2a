/*
 * Binds the fragment_study_plan2 layout, a LinearLayout root holding a TabLayout and a ViewPager2.
 * inflate creates the tree and passes it to bind. bind finds both views by ID in order and builds
 * the holder only if both exist.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prirodex.xuetang.R;

/**
 * tablayout+viewpager2
 */
public final class FragmentStudyPlan2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout planLearnOtherTl;

    @NonNull
    public final ViewPager2 planLearnOtherVp;

    private FragmentStudyPlan2Binding(@NonNull LinearLayout rootView,
            @NonNull TabLayout planLearnOtherTl, @NonNull ViewPager2 planLearnOtherVp) {
        this.rootView = rootView;
        this.planLearnOtherTl = planLearnOtherTl;
        this.planLearnOtherVp = planLearnOtherVp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStudyPlan2Binding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStudyPlan2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below, so the parent only contributes layout
        // params. A true attachToParent with a null parent throws there.
        View root = inflater.inflate(R.layout.fragment_study_plan2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStudyPlan2Binding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. If planLearnOtherTl is missing, the break happens before
        // id changes to planLearnOtherVp, so the message names the tab layout.
        missingId: {
            id = R.id.planLearnOtherTl;
            TabLayout planLearnOtherTl = rootView.findViewById(id);
            if (planLearnOtherTl == null) {
                break missingId;
            }

            id = R.id.planLearnOtherVp;
            ViewPager2 planLearnOtherVp = rootView.findViewById(id);
            if (planLearnOtherVp == null) {
                break missingId;
            }

            return new FragmentStudyPlan2Binding((LinearLayout) rootView, planLearnOtherTl,
                    planLearnOtherVp);
        }
        // Converts the failed ID to its package:id/name form and throws NullPointerException with
        // that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
