/*
 * Holds direct references to the views of the share bottom-sheet layout: a LinearLayout root, five
 * LinearLayout entries and two TextViews. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id in a fixed order, then either builds the holder or
 * throws. The fields are final, so a binding keeps the same view references for as long as it
 * exists.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogShareBottomBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout copyLink;

  @NonNull
  public final LinearLayout llShareFeed;

  @NonNull
  public final LinearLayout shareMoment;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final LinearLayout shareWechatCircle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, where every argument has already been checked
   * non-null.
   */
  private DialogShareBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout copyLink, @NonNull LinearLayout llShareFeed,
      @NonNull LinearLayout shareMoment, @NonNull LinearLayout shareWechat,
      @NonNull LinearLayout shareWechatCircle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.copyLink = copyLink;
    this.llShareFeed = llShareFeed;
    this.shareMoment = shareMoment;
    this.shareWechat = shareWechat;
    this.shareWechatCircle = shareWechatCircle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent only supplies layout params; any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_share_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBottomBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks straight to the throw, with id still holding the id just tried. For
    // example, if copy_link is absent, only btnCancel is found and the message names copy_link.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.copy_link;
      LinearLayout copyLink = rootView.findViewById(id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.llShareFeed;
      LinearLayout llShareFeed = rootView.findViewById(id);
      if (llShareFeed == null) {
        break missingId;
      }

      id = R.id.share_moment;
      LinearLayout shareMoment = rootView.findViewById(id);
      if (shareMoment == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      LinearLayout shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_wechat_circle;
      LinearLayout shareWechatCircle = rootView.findViewById(id);
      if (shareWechatCircle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new DialogShareBottomBinding((LinearLayout) rootView, btnCancel, copyLink,
          llShareFeed, shareMoment, shareWechat, shareWechatCircle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
