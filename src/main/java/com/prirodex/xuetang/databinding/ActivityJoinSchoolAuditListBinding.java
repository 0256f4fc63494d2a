/*
 * Binds the join-school audit list layout, whose LinearLayout root holds a CommonTabLayout and a
 * ViewPager, and exposes both as final fields. inflate creates the view tree and passes it to
 * bind. bind checks the two ids in order and throws on the first one that is missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.prirodex.xuetang.R;

public final class ActivityJoinSchoolAuditListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tlTab;

  @NonNull
  public final ViewPager vp;

  private ActivityJoinSchoolAuditListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tlTab, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tlTab = tlTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinSchoolAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinSchoolAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and parent only shapes its layout params. addView
    // attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_join_school_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinSchoolAuditListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tl_tab;
      CommonTabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      // The ViewPager is checked only after the tab layout is found, so when both are absent the
      // error names R.id.tl_tab.
      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityJoinSchoolAuditListBinding((LinearLayout) rootView, tlTab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
