/*
 * Wraps the adapter_teacher_join_sch_org_title layout, whose whole tree is a single TitleTextView.
 * The binding therefore holds only that root and has no child fields or id lookups.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.statistics.view.TitleTextView;

public final class AdapterTeacherJoinSchOrgTitleBinding implements ViewBinding {
  @NonNull
  private final TitleTextView rootView;

  private AdapterTeacherJoinSchOrgTitleBinding(@NonNull TitleTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TitleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeacherJoinSchOrgTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeacherJoinSchOrgTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_teacher_join_sch_org_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeacherJoinSchOrgTitleBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A non-null root that is
    // not a TitleTextView still fails, with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterTeacherJoinSchOrgTitleBinding((TitleTextView) rootView);
  }
}
