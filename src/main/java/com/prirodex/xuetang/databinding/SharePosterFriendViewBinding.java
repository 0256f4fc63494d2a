/*
 * Binds the share_poster_friend_view layout, a FrameLayout root with a background image, an icon,
 * an avatar row and a name label, to final fields for direct access. Either inflate overload
 * inflates the layout, optionally adds it to a parent, and hands the root to bind. bind checks the
 * five ids in a fixed order and throws on the first one it cannot find, naming it by resource
 * name. A binding exists only after every lookup succeeds, so its public fields are all non-null.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class SharePosterFriendViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRQCodeIcon;

  @NonNull
  public final ImageView ivShareBg;

  @NonNull
  public final LinearLayout llUserHeader;

  /**
   * Looked up by its own id, so it can be any descendant of the root, not necessarily a child of
   * llUserHeader.
   */
  @NonNull
  public final RoundedImageView rivUserHeader;

  @NonNull
  public final TextView tvUserName;

  private SharePosterFriendViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRQCodeIcon, @NonNull ImageView ivShareBg,
      @NonNull LinearLayout llUserHeader, @NonNull RoundedImageView rivUserHeader,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivRQCodeIcon = ivRQCodeIcon;
    this.ivShareBg = ivShareBg;
    this.llUserHeader = llUserHeader;
    this.rivUserHeader = rivUserHeader;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePosterFriendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root stays detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePosterFriendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root even when a parent is given,
    // and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.share_poster_friend_view, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the value passed to bind the layout root rather than the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePosterFriendViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The order of the checks sets the reported id. If ivShareBg and rivUserHeader are both
    // absent, ivShareBg is named, because its check breaks out first.
    missingId: {
      id = R.id.ivRQCodeIcon;
      ImageView ivRQCodeIcon = rootView.findViewById(id);
      if (ivRQCodeIcon == null) {
        break missingId;
      }

      id = R.id.ivShareBg;
      ImageView ivShareBg = rootView.findViewById(id);
      if (ivShareBg == null) {
        break missingId;
      }

      id = R.id.llUserHeader;
      LinearLayout llUserHeader = rootView.findViewById(id);
      if (llUserHeader == null) {
        break missingId;
      }

      id = R.id.rivUserHeader;
      RoundedImageView rivUserHeader = rootView.findViewById(id);
      if (rivUserHeader == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. A root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new SharePosterFriendViewBinding((FrameLayout) rootView, ivRQCodeIcon, ivShareBg,
          llUserHeader, rivUserHeader, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends a name of the form package:id/entry, resolved from the id of the first
    // view that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
