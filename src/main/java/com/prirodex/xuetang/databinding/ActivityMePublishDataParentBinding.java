/*
 * Binds the activity_me_publish_data_parent layout, which shares the back button, background and
 * title ids with the publish-data screen but shows a RecyclerView in place of tabs and a pager.
 * bind resolves the four views in field order and passes them, with the ConstraintLayout root, to
 * the private constructor. If an id is missing, it throws a NullPointerException naming the first
 * one.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityMePublishDataParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mTopBack;

  @NonNull
  public final View mTopbarBg;

  /**
   * Only found and stored here; its adapter and layout manager are not set in this code.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityMePublishDataParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mTopBack, @NonNull View mTopbarBg, @NonNull RecyclerView rvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mTopBack = mTopBack;
    this.mTopbarBg = mTopbarBg;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMePublishDataParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMePublishDataParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own ConstraintLayout. Attaching
    // to parent happens afterwards, only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_me_publish_data_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMePublishDataParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Setting id before each lookup lets the code after this block report the right view. If
    // rvContent and tvTitle are both missing, rvContent is named because it is checked first.
    missingId: {
      id = R.id.mTopBack;
      ImageView mTopBack = rootView.findViewById(id);
      if (mTopBack == null) {
        break missingId;
      }

      id = R.id.mTopbarBg;
      View mTopbarBg = rootView.findViewById(id);
      if (mTopbarBg == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views are non-null. A root of another type fails the
      // ConstraintLayout cast with ClassCastException.
      return new ActivityMePublishDataParentBinding((ConstraintLayout) rootView, mTopBack,
          mTopbarBg, rvContent, tvTitle);
    }
    // Runs only after a break, with id left on the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
