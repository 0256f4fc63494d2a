/*
 * Binds the views of the activity_child_teacher_school layout to typed final fields, so callers
 * can reach them without doing their own lookups. Both inflate overloads build the layout's root
 * view and pass it to bind. bind finds each required view by ID, wraps the included no-data view
 * in its own binding, and passes the results to the private constructor. A missing view ends in a
 * NullPointerException that names its resource. The layout root must be a FrameLayout.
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

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.mainPage.view.ScrollChildSwipeRefreshLayout;

public final class ActivityChildTeacherSchoolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout llBottomParent;

  @NonNull
  public final LayoutChildRelativeshipNoDataBinding noDataLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ScrollChildSwipeRefreshLayout schoolOrgSrl;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvInviteChildSch;

  @NonNull
  public final TextView tvInviteChildTeacher;

  @NonNull
  public final TextView tvTitle;

  private ActivityChildTeacherSchoolBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull LinearLayout llBottomParent,
      @NonNull LayoutChildRelativeshipNoDataBinding noDataLayout,
      @NonNull RecyclerView rvContent, @NonNull ScrollChildSwipeRefreshLayout schoolOrgSrl,
      @NonNull TextView tvBottomContent, @NonNull TextView tvInviteChildSch,
      @NonNull TextView tvInviteChildTeacher, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.llBottomParent = llBottomParent;
    this.noDataLayout = noDataLayout;
    this.rvContent = rvContent;
    this.schoolOrgSrl = schoolOrgSrl;
    this.tvBottomContent = tvBottomContent;
    this.tvInviteChildSch = tvInviteChildSch;
    this.tvInviteChildTeacher = tvInviteChildTeacher;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildTeacherSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and the caller must
    // add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildTeacherSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because with a parent and
    // attach true the inflater returns the parent, while bind needs the layout's own root; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_child_teacher_school, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildTeacherSchoolBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id is updated just before each lookup, so after a break it holds the first ID not found;
    // e.g. if ivBackIcon is found but llBottomParent is not, id equals R.id.llBottomParent and no
    // later lookup runs.
    missingId: {
      id = R.id.ivBackIcon;
      ImageView ivBackIcon = rootView.findViewById(R.id.ivBackIcon);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.llBottomParent;
      LinearLayout llBottomParent = rootView.findViewById(R.id.llBottomParent);
      if (llBottomParent == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      View noDataLayout = rootView.findViewById(R.id.noDataLayout);
      if (noDataLayout == null) {
        break missingId;
      }
      // Built as soon as its root is found and before the remaining lookups; if a later view is
      // missing, this binding is discarded with the rest.
      LayoutChildRelativeshipNoDataBinding binding_noDataLayout = LayoutChildRelativeshipNoDataBinding.bind(noDataLayout);

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.schoolOrgSrl;
      ScrollChildSwipeRefreshLayout schoolOrgSrl = rootView.findViewById(R.id.schoolOrgSrl);
      if (schoolOrgSrl == null) {
        break missingId;
      }

      id = R.id.tvBottomContent;
      TextView tvBottomContent = rootView.findViewById(R.id.tvBottomContent);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tvInviteChildSch;
      TextView tvInviteChildSch = rootView.findViewById(R.id.tvInviteChildSch);
      if (tvInviteChildSch == null) {
        break missingId;
      }

      id = R.id.tvInviteChildTeacher;
      TextView tvInviteChildTeacher = rootView.findViewById(R.id.tvInviteChildTeacher);
      if (tvInviteChildTeacher == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a FrameLayout; any other type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityChildTeacherSchoolBinding((FrameLayout) rootView, ivBackIcon,
          llBottomParent, binding_noDataLayout, rvContent, schoolOrgSrl, tvBottomContent,
          tvInviteChildSch, tvInviteChildTeacher, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
