/*
 * Binds the fragment_study_plan layout, whose JudgeNestScrollView root contains a notice TextView,
 * two FrameLayouts, a more TextView, a notice LinearLayout, a course RecyclerView and a TabLayout
 * with its ViewPager2. bind checks eight IDs in order, reuses the root as planLearnCourseCl, and
 * only then calls the private constructor. As a result, every public field of a returned instance
 * is set, and planLearnCourseCl is the same object getRoot() returns.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.plan.widget.JudgeNestScrollView;

public final class FragmentStudyPlanBinding implements ViewBinding {
    @NonNull
    private final JudgeNestScrollView rootView;

    @NonNull
    public final TextView orderListTvNotice;

    @NonNull
    public final JudgeNestScrollView planLearnCourseCl;

    @NonNull
    public final FrameLayout planLearnCourseFl;

    @NonNull
    public final FrameLayout planLearnCourseMoreFl;

    @NonNull
    public final TextView planLearnCourseMoreTv;

    @NonNull
    public final LinearLayout planLearnCourseNotice;

    @NonNull
    public final RecyclerView planLearnCourseRv;

    @NonNull
    public final TabLayout planLearnOtherTl;

    @NonNull
    public final ViewPager2 planLearnOtherVp;

    private FragmentStudyPlanBinding(@NonNull JudgeNestScrollView rootView,
            @NonNull TextView orderListTvNotice, @NonNull JudgeNestScrollView planLearnCourseCl,
            @NonNull FrameLayout planLearnCourseFl, @NonNull FrameLayout planLearnCourseMoreFl,
            @NonNull TextView planLearnCourseMoreTv, @NonNull LinearLayout planLearnCourseNotice,
            @NonNull RecyclerView planLearnCourseRv, @NonNull TabLayout planLearnOtherTl,
            @NonNull ViewPager2 planLearnOtherVp) {
        this.rootView = rootView;
        this.orderListTvNotice = orderListTvNotice;
        this.planLearnCourseCl = planLearnCourseCl;
        this.planLearnCourseFl = planLearnCourseFl;
        this.planLearnCourseMoreFl = planLearnCourseMoreFl;
        this.planLearnCourseMoreTv = planLearnCourseMoreTv;
        this.planLearnCourseNotice = planLearnCourseNotice;
        this.planLearnCourseRv = planLearnCourseRv;
        this.planLearnOtherTl = planLearnOtherTl;
        this.planLearnOtherVp = planLearnOtherVp;
    }

    @Override
    @NonNull
    public JudgeNestScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, and the addView below attaches it. A request to attach
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_study_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStudyPlanBinding bind(@NonNull View rootView) {
        int id;
        // Before each findViewById call its ID goes into id. Any null result breaks out of this
        // block, leaving id set to that view, and later lookups are skipped.
        missingId: {
            // Resource IDs here are partly snake_case while the fields are camelCase. For example,
            // R.id.order_list_tv_notice fills orderListTvNotice and R.id.planLearnOtherTl fills
            // planLearnOtherTl. A renamed ID in the layout means changing the matching constant
            // here.
            id = R.id.order_list_tv_notice;
            TextView orderListTvNotice = rootView.findViewById(id);
            if (orderListTvNotice == null) {
                break missingId;
            }

            // The root is used directly as planLearnCourseCl. This cast runs after the first
            // lookup, and a root that is not a JudgeNestScrollView throws ClassCastException.
            JudgeNestScrollView planLearnCourseCl = (JudgeNestScrollView) rootView;

            id = R.id.plan_learn_course_fl;
            FrameLayout planLearnCourseFl = rootView.findViewById(id);
            if (planLearnCourseFl == null) {
                break missingId;
            }

            id = R.id.plan_learn_course_more_fl;
            FrameLayout planLearnCourseMoreFl = rootView.findViewById(id);
            if (planLearnCourseMoreFl == null) {
                break missingId;
            }

            id = R.id.plan_learn_course_more_tv;
            TextView planLearnCourseMoreTv = rootView.findViewById(id);
            if (planLearnCourseMoreTv == null) {
                break missingId;
            }

            id = R.id.plan_learn_course_notice;
            LinearLayout planLearnCourseNotice = rootView.findViewById(id);
            if (planLearnCourseNotice == null) {
                break missingId;
            }

            id = R.id.plan_learn_course_rv;
            RecyclerView planLearnCourseRv = rootView.findViewById(id);
            if (planLearnCourseRv == null) {
                break missingId;
            }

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

            // Reached only when all eight lookups succeed. The root is cast again for the private
            // rootView, so both constructor arguments are the same view.
            return new FragmentStudyPlanBinding((JudgeNestScrollView) rootView, orderListTvNotice,
                    planLearnCourseCl, planLearnCourseFl, planLearnCourseMoreFl,
                    planLearnCourseMoreTv, planLearnCourseNotice, planLearnCourseRv,
                    planLearnOtherTl, planLearnOtherVp);
        }
        // For example, a layout without plan_learn_course_rv stops at that lookup with id at
        // R.id.plan_learn_course_rv. The message then carries that name, and TabLayout and
        // ViewPager2 are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
