/*
 * Binds the activity_teacher_join_sch_examine layout under a ConstraintLayout root: a
 * CommonTabLayout, a ViewPager2, a plain background view, and an included top bar held as its own
 * HeaderPublicTransparentBlackBinding. bind resolves the four ids in order and builds the binding,
 * or throws naming the first id it does not find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.prirodex.xuetang.R;

/**
 * 老师审核界面 com.prirodex.xuetang.databinding.ActivityTeacherJoinSchExamineBinding.java
 */
public final class ActivityTeacherJoinSchExamineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout tlTab;

  /**
   * A nested binding for the included top bar, built from the View found at R.id.top_bar.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  @NonNull
  public final View vSecondTitleBg;

  @NonNull
  public final ViewPager2 vps2Content;

  private ActivityTeacherJoinSchExamineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout tlTab, @NonNull HeaderPublicTransparentBlackBinding topBar,
      @NonNull View vSecondTitleBg, @NonNull ViewPager2 vps2Content) {
    this.rootView = rootView;
    this.tlTab = tlTab;
    this.topBar = topBar;
    this.vSecondTitleBg = vSecondTitleBg;
    this.vps2Content = vps2Content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherJoinSchExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherJoinSchExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_join_sch_examine, parent, false);
    // Needs a non-null parent when true; the root is added after inflation so that bind gets the
    // inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherJoinSchExamineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tl_tab;
      CommonTabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Found as a plain View and wrapped at once, before v_second_title_bg and vps2_content are
      // checked.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

      id = R.id.v_second_title_bg;
      View vSecondTitleBg = rootView.findViewById(id);
      if (vSecondTitleBg == null) {
        break missingId;
      }

      id = R.id.vps2_content;
      ViewPager2 vps2Content = rootView.findViewById(id);
      if (vps2Content == null) {
        break missingId;
      }

      // topBar receives the wrapped binding, and the cast requires a ConstraintLayout at the top
      // of the layout.
      return new ActivityTeacherJoinSchExamineBinding((ConstraintLayout) rootView, tlTab,
          binding_topBar, vSecondTitleBg, vps2Content);
    }
    // id holds whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
