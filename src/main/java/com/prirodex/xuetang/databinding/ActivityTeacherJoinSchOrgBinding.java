/*
 * Holds the views of the activity_teacher_join_sch_org layout under a LinearLayout root: a back
 * image, a FrameLayout bar, a RecyclerView, a SmartRefreshLayout and two TextViews. bind looks up
 * the six ids in a fixed order and returns a binding only when all of them are present. Either
 * inflate overload routes through bind, so every instance has passed the same checks.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

/**
 * 老师加入学校/机构 com.prirodex.xuetang.databinding.ActivityTeacherJoinSchOrgBinding.java
 */
public final class ActivityTeacherJoinSchOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llTopBar;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Typed as its concrete library class, so its own methods are reachable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAddOrganise;

  @NonNull
  public final TextView tvTitle;

  private ActivityTeacherJoinSchOrgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull FrameLayout llTopBar, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAddOrganise,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTopBar = llTopBar;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvAddOrganise = tvAddOrganise;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherJoinSchOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that add getRoot() to a container themselves; no parent means no layout
    // parameters are taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherJoinSchOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_join_sch_org, parent, false);
    // The root is added as the parent's last child, carrying the layout parameters that inflation
    // derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherJoinSchOrgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order ivBack, llTopBar, rvContent, srlRefresh, tvAddOrganise, tvTitle decides
    // which id is reported: if both rvContent and tvTitle are absent, the message names rvContent.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      FrameLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvAddOrganise;
      TextView tvAddOrganise = rootView.findViewById(id);
      if (tvAddOrganise == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, even though llTopBar is a FrameLayout
      // inside it.
      return new ActivityTeacherJoinSchOrgBinding((LinearLayout) rootView, ivBack, llTopBar,
          rvContent, srlRefresh, tvAddOrganise, tvTitle);
    }
    // The resource name is looked up only on this failure path, so a successful bind does no
    // string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
