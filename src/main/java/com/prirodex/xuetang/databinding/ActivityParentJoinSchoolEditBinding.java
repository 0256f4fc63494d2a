/*
 * Binds the activity_parent_join_school_edit layout. The inflate overloads create the view tree,
 * and bind resolves its eight required child views by id before the private constructor stores
 * them together with the LinearLayout root. The references are fixed for the life of the binding,
 * and bind throws NullPointerException naming the first id it cannot find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityParentJoinSchoolEditBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRpAuthCheck;

  @NonNull
  public final LinearLayout llEditInfoContainer;

  @NonNull
  public final LinearLayout llRpAuth;

  /**
   * The only list view in this layout; it comes without an adapter, which the caller must attach
   * before any items show.
   */
  @NonNull
  public final RecyclerView rvChildren;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvTitleBaseInfo;

  @NonNull
  public final TextView tvTitleChild;

  @NonNull
  public final TextView tvTopDesc;

  private ActivityParentJoinSchoolEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRpAuthCheck, @NonNull LinearLayout llEditInfoContainer,
      @NonNull LinearLayout llRpAuth, @NonNull RecyclerView rvChildren,
      @NonNull TextView tvBottomBtn, @NonNull TextView tvTitleBaseInfo,
      @NonNull TextView tvTitleChild, @NonNull TextView tvTopDesc) {
    this.rootView = rootView;
    this.ivRpAuthCheck = ivRpAuthCheck;
    this.llEditInfoContainer = llEditInfoContainer;
    this.llRpAuth = llRpAuth;
    this.rvChildren = rvChildren;
    this.tvBottomBtn = tvBottomBtn;
    this.tvTitleBaseInfo = tvTitleBaseInfo;
    this.tvTitleChild = tvTitleChild;
    this.tvTopDesc = tvTopDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentJoinSchoolEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentJoinSchoolEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the returned view is the
    // layout root and its layout params still come from parent. addView then attaches it only on
    // request, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parent_join_school_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentJoinSchoolEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup, so the error path reports the first missing view;
      // views after it are never looked up.
      id = R.id.ivRpAuthCheck;
      ImageView ivRpAuthCheck = rootView.findViewById(id);
      if (ivRpAuthCheck == null) {
        break missingId;
      }

      id = R.id.llEditInfoContainer;
      LinearLayout llEditInfoContainer = rootView.findViewById(id);
      if (llEditInfoContainer == null) {
        break missingId;
      }

      id = R.id.llRpAuth;
      LinearLayout llRpAuth = rootView.findViewById(id);
      if (llRpAuth == null) {
        break missingId;
      }

      id = R.id.rvChildren;
      RecyclerView rvChildren = rootView.findViewById(id);
      if (rvChildren == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      TextView tvBottomBtn = rootView.findViewById(id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvTitleBaseInfo;
      TextView tvTitleBaseInfo = rootView.findViewById(id);
      if (tvTitleBaseInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleChild;
      TextView tvTitleChild = rootView.findViewById(id);
      if (tvTitleChild == null) {
        break missingId;
      }

      id = R.id.tvTopDesc;
      TextView tvTopDesc = rootView.findViewById(id);
      if (tvTopDesc == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or ClassCastException is raised here
      // even though all eight lookups succeeded.
      return new ActivityParentJoinSchoolEditBinding((LinearLayout) rootView, ivRpAuthCheck,
          llEditInfoContainer, llRpAuth, rvChildren, tvBottomBtn, tvTitleBaseInfo, tvTitleChild,
          tvTopDesc);
    }
    // For example, if tvBottomBtn is absent, the four earlier lookups pass, id is R.id.tvBottomBtn
    // at the break, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
