/*
 * Gives typed access to the views of the fragment_join_school_org_identity layout, whose root is a
 * NestedScrollView with parent and teacher sections. inflate builds the tree and passes it to
 * bind, and bind can also wrap an existing tree. bind checks four ids in order and throws naming
 * the first one absent, and it exposes the root twice, as getRoot and as nvsScrollView.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentJoinSchoolOrgIdentityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTeacher;

  /**
   * The same object as the root: bind casts rootView for this field instead of looking up a child
   * by id.
   */
  @NonNull
  public final NestedScrollView nvsScrollView;

  @NonNull
  public final TextView tvJoinParent;

  @NonNull
  public final TextView tvJoinTeacher;

  private FragmentJoinSchoolOrgIdentityBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llTeacher,
      @NonNull NestedScrollView nvsScrollView, @NonNull TextView tvJoinParent,
      @NonNull TextView tvJoinTeacher) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.llTeacher = llTeacher;
    this.nvsScrollView = nvsScrollView;
    this.tvJoinParent = tvJoinParent;
    this.tvJoinTeacher = tvJoinTeacher;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinSchoolOrgIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinSchoolOrgIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only provides layout params; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_join_school_org_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinSchoolOrgIdentityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the exception if it is missing.
    int id;
    // Each lookup sets id first and breaks on null, so the code after this block names the first
    // missing view in order ll_parent, ll_teacher, tv_join_parent, tv_join_teacher.
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = rootView.findViewById(R.id.ll_teacher);
      if (llTeacher == null) {
        break missingId;
      }

      // Leaves id unchanged and is not part of the missing-view chain; a root that is not a
      // NestedScrollView throws ClassCastException here, after the two LinearLayout checks have
      // passed.
      NestedScrollView nvsScrollView = (NestedScrollView) rootView;

      id = R.id.tv_join_parent;
      TextView tvJoinParent = rootView.findViewById(R.id.tv_join_parent);
      if (tvJoinParent == null) {
        break missingId;
      }

      id = R.id.tv_join_teacher;
      TextView tvJoinTeacher = rootView.findViewById(R.id.tv_join_teacher);
      if (tvJoinTeacher == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView is passed both as the root and as
      // nvsScrollView.
      return new FragmentJoinSchoolOrgIdentityBinding((NestedScrollView) rootView, llParent,
          llTeacher, nvsScrollView, tvJoinParent, tvJoinTeacher);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
