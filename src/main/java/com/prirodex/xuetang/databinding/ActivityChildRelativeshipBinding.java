/*
 * Binds the relationship screen: a SwipeRefreshLayout, a back icon, a bottom LinearLayout, a list,
 * four labels, and an included empty-state layout wrapped in its own binding. bind walks the IDs
 * in a fixed order. The include is found as a plain View and handed to
 * LayoutChildRelativeshipNoDataBinding.bind before the remaining lookups continue. The instance is
 * built only when all nine lookups succeed, so its fields are never null; the first miss throws
 * with that ID's resource name.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityChildRelativeshipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout contentRefreshLayout;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout llBottomParent;

  /**
   * A nested binding for the included layout, not a view; its widgets are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutChildRelativeshipNoDataBinding noDataLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvInviteChildRelatives;

  @NonNull
  public final TextView tvInviteChildTeacher;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityChildRelativeshipBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout contentRefreshLayout, @NonNull ImageView ivBackIcon,
      @NonNull LinearLayout llBottomParent,
      @NonNull LayoutChildRelativeshipNoDataBinding noDataLayout,
      @NonNull RecyclerView rvContent, @NonNull TextView tvBottomContent,
      @NonNull TextView tvInviteChildRelatives, @NonNull TextView tvInviteChildTeacher,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentRefreshLayout = contentRefreshLayout;
    this.ivBackIcon = ivBackIcon;
    this.llBottomParent = llBottomParent;
    this.noDataLayout = noDataLayout;
    this.rvContent = rvContent;
    this.tvBottomContent = tvBottomContent;
    this.tvInviteChildRelatives = tvInviteChildRelatives;
    this.tvInviteChildTeacher = tvInviteChildTeacher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildRelativeshipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildRelativeshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root that bind expects; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_child_relativeship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildRelativeshipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // Every lookup sets id before searching, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.contentRefreshLayout;
      SwipeRefreshLayout contentRefreshLayout = rootView.findViewById(id);
      if (contentRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ivBackIcon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.llBottomParent;
      LinearLayout llBottomParent = rootView.findViewById(id);
      if (llBottomParent == null) {
        break missingId;
      }

      // The ID is no_data_layout while the field is noDataLayout; renaming the ID in the layout
      // means changing this constant too.
      id = R.id.no_data_layout;
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The nested bind runs before rvContent and the later views are checked, and nothing here
      // catches what it throws, so its failure would surface before any later missing ID.
      LayoutChildRelativeshipNoDataBinding binding_noDataLayout = LayoutChildRelativeshipNoDataBinding.bind(noDataLayout);

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvBottomContent;
      TextView tvBottomContent = rootView.findViewById(id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tvInviteChildRelatives;
      TextView tvInviteChildRelatives = rootView.findViewById(id);
      if (tvInviteChildRelatives == null) {
        break missingId;
      }

      id = R.id.tvInviteChildTeacher;
      TextView tvInviteChildTeacher = rootView.findViewById(id);
      if (tvInviteChildTeacher == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or it throws ClassCastException.
      return new ActivityChildRelativeshipBinding((FrameLayout) rootView, contentRefreshLayout,
          ivBackIcon, llBottomParent, binding_noDataLayout, rvContent, tvBottomContent,
          tvInviteChildRelatives, tvInviteChildTeacher, tvTitle);
    }
    // Example: if the layout lacks tvInviteChildTeacher, seven lookups and the nested bind
    // succeed, and the message names tvInviteChildTeacher's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
