/*
 * Maps the fragment_see_child_archive_permission layout, rooted in the app's
 * ScrollCloseNoTitleLayout, onto typed fields for a close image, a Switch, two TextViews and two
 * plain Views. The inflate overloads build the tree and pass its root to bind. bind checks each id
 * in field order and uses the root for scrollCloseLayout. If an id is missing, it throws naming
 * the first missing id before the private constructor would store anything.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.ScrollCloseNoTitleLayout;

public final class FragmentSeeChildArchivePermissionBinding implements ViewBinding {
  @NonNull
  private final ScrollCloseNoTitleLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The root itself, assigned in bind without a lookup; it is the same object getRoot returns.
   */
  @NonNull
  public final ScrollCloseNoTitleLayout scrollCloseLayout;

  @NonNull
  public final Switch swFriendSee;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  private FragmentSeeChildArchivePermissionBinding(@NonNull ScrollCloseNoTitleLayout rootView,
      @NonNull ImageView ivClose, @NonNull ScrollCloseNoTitleLayout scrollCloseLayout,
      @NonNull Switch swFriendSee, @NonNull TextView tvSee, @NonNull TextView tvTitle,
      @NonNull View vBottom, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.scrollCloseLayout = scrollCloseLayout;
    this.swFriendSee = swFriendSee;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ScrollCloseNoTitleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeChildArchivePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; inflating with false and a later addView
   * attaches the root once, with layout params made for parent.
   */
  @NonNull
  public static FragmentSeeChildArchivePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_see_child_archive_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeChildArchivePermissionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // ivClose is checked before the root cast, so a missing ivClose is reported even when the
      // root is of the wrong type.
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollCloseNoTitleLayout; the same
      // object is passed again as rootView in the constructor call.
      ScrollCloseNoTitleLayout scrollCloseLayout = (ScrollCloseNoTitleLayout) rootView;

      id = R.id.swFriendSee;
      Switch swFriendSee = (Switch) rootView.findViewById(id);
      if (swFriendSee == null) {
        break missingId;
      }

      id = R.id.tvSee;
      TextView tvSee = (TextView) rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // vBottom and vTop are kept as plain View, so any widget type with these ids is accepted.
      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      return new FragmentSeeChildArchivePermissionBinding((ScrollCloseNoTitleLayout) rootView,
          ivClose, scrollCloseLayout, swFriendSee, tvSee, tvTitle, vBottom, vTop);
    }
    // id holds the lookup that failed: a layout without tvTitle yields a message ending in
    // id/tvTitle, since ivClose, swFriendSee and tvSee before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
