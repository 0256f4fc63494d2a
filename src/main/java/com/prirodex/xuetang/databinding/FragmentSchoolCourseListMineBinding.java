/*
 * Wraps the fragment_school_course_list_mine layout, whose LinearLayout root holds an included
 * part and a SmartRefreshLayout. Bind first finds the included part by id and wraps it with
 * LayoutHomeTopnewsBinding.bind, then finds the refresh layout. It builds the object only if both
 * lookups succeed. The inflate overloads inflate the layout and pass the tree to bind.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentSchoolCourseListMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding object built from the layout_my_school_course subtree, not the view
   * itself.
   */
  @NonNull
  public final LayoutHomeTopnewsBinding layoutMySchoolCourse;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentSchoolCourseListMineBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHomeTopnewsBinding layoutMySchoolCourse,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.layoutMySchoolCourse = layoutMySchoolCourse;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolCourseListMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolCourseListMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is left to the check below,
    // which fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.fragment_school_course_list_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolCourseListMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_my_school_course;
      View layoutMySchoolCourse = rootView.findViewById(id);
      if (layoutMySchoolCourse == null) {
        break missingId;
      }
      // The nested bind runs before srl_refresh is looked up, so it is reached even when that
      // later lookup fails.
      LayoutHomeTopnewsBinding binding_layoutMySchoolCourse = LayoutHomeTopnewsBinding.bind(layoutMySchoolCourse);

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other type throws ClassCastException.
      return new FragmentSchoolCourseListMineBinding((LinearLayout) rootView,
          binding_layoutMySchoolCourse, srlRefresh);
    }
    // Example: with layout_my_school_course present and srl_refresh absent, id is
    // R.id.srl_refresh, and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
