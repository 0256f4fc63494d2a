/*
 * Binds the activity_child_list layout. inflate builds the LinearLayout-rooted tree and bind
 * resolves fourteen required views of several widget types, including two RecyclerViews, two
 * ConstraintLayout Groups, a SmartRefreshLayout and a GradientTextView. Lookups run in a fixed
 * order and stop at the first missing id, which becomes a NullPointerException naming it. A
 * returned object therefore always carries all fourteen references.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.main.view.GradientTextView;

public final class ActivityChildListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorViewIv;

  @NonNull
  public final TextView errorViewTitle;

  /**
   * A ConstraintLayout Group holds only references to other views by id; changing its visibility
   * changes the visibility of those views.
   */
  @NonNull
  public final Group friendChildGroup;

  @NonNull
  public final Group myChildGroup;

  @NonNull
  public final RelativeLayout rlErrorView;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvFriendChild;

  @NonNull
  public final RecyclerView rvMyChild;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView topMenuTitle;

  @NonNull
  public final GradientTextView tvAddChild;

  @NonNull
  public final TextView tvFriendChild;

  @NonNull
  public final TextView tvMyChild;

  /**
   * Takes views that bind has already checked for null. Several parameters share a type, so
   * swapping two of them would still compile, and the call in bind must keep this exact order.
   */
  private ActivityChildListBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorViewIv,
      @NonNull TextView errorViewTitle, @NonNull Group friendChildGroup, @NonNull Group myChildGroup,
      @NonNull RelativeLayout rlErrorView, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvFriendChild, @NonNull RecyclerView rvMyChild,
      @NonNull SmartRefreshLayout srl, @NonNull ImageView topMenuLeft,
      @NonNull TextView topMenuTitle, @NonNull GradientTextView tvAddChild,
      @NonNull TextView tvFriendChild, @NonNull TextView tvMyChild) {
    this.rootView = rootView;
    this.errorViewIv = errorViewIv;
    this.errorViewTitle = errorViewTitle;
    this.friendChildGroup = friendChildGroup;
    this.myChildGroup = myChildGroup;
    this.rlErrorView = rlErrorView;
    this.rlTitleBar = rlTitleBar;
    this.rvFriendChild = rvFriendChild;
    this.rvMyChild = rvMyChild;
    this.srl = srl;
    this.topMenuLeft = topMenuLeft;
    this.topMenuTitle = topMenuTitle;
    this.tvAddChild = tvAddChild;
    this.tvFriendChild = tvFriendChild;
    this.tvMyChild = tvMyChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root is not attached, and any layout parameters that need a
    // container are not built for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so inflate returns the layout
    // root itself. Attaching, when requested, happens on the next line, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_view_iv;
      // If a view has this id but is not an ImageView, the assignment throws ClassCastException
      // and the missing-id message below is never reached.
      ImageView errorViewIv = rootView.findViewById(id);
      if (errorViewIv == null) {
        break missingId;
      }

      id = R.id.error_view_title;
      TextView errorViewTitle = rootView.findViewById(id);
      if (errorViewTitle == null) {
        break missingId;
      }

      id = R.id.friendChildGroup;
      Group friendChildGroup = rootView.findViewById(id);
      if (friendChildGroup == null) {
        break missingId;
      }

      id = R.id.myChildGroup;
      Group myChildGroup = rootView.findViewById(id);
      if (myChildGroup == null) {
        break missingId;
      }

      id = R.id.rl_error_view;
      RelativeLayout rlErrorView = rootView.findViewById(id);
      if (rlErrorView == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rvFriendChild;
      RecyclerView rvFriendChild = rootView.findViewById(id);
      if (rvFriendChild == null) {
        break missingId;
      }

      id = R.id.rvMyChild;
      RecyclerView rvMyChild = rootView.findViewById(id);
      if (rvMyChild == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = rootView.findViewById(id);
      if (topMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_child;
      // GradientTextView comes from the app's main.view package. The layout must declare this
      // class or a subclass under tv_add_child for the assignment to succeed.
      GradientTextView tvAddChild = rootView.findViewById(id);
      if (tvAddChild == null) {
        break missingId;
      }

      id = R.id.tvFriendChild;
      TextView tvFriendChild = rootView.findViewById(id);
      if (tvFriendChild == null) {
        break missingId;
      }

      id = R.id.tvMyChild;
      TextView tvMyChild = rootView.findViewById(id);
      if (tvMyChild == null) {
        break missingId;
      }

      // This line is reached only after all fourteen lookups succeed. The cast needs the root to
      // be a LinearLayout; any other root class throws ClassCastException.
      return new ActivityChildListBinding((LinearLayout) rootView, errorViewIv, errorViewTitle,
          friendChildGroup, myChildGroup, rlErrorView, rlTitleBar, rvFriendChild, rvMyChild, srl,
          topMenuLeft, topMenuTitle, tvAddChild, tvFriendChild, tvMyChild);
    }
    // getResourceName turns the numeric id into a readable name. For example, if errorViewIv
    // through rvFriendChild are all found and rvMyChild is missing, the message ends in
    // id/rvMyChild.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
