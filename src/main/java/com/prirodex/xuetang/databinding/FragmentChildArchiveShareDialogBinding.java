/*
 * Binds the fragment_child_archive_share_dialog layout, whose root is a RelativeLayout, to seven
 * child views: two TextViews, an ImageView, three LinearLayouts and a plain View. inflate builds
 * the tree and hands it to bind. bind looks up each ID in a fixed order and constructs the binding
 * only when none is missing. getRoot then returns that RelativeLayout.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentChildArchiveShareDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareOnSite;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final TextView tvTitle;

  /**
   * vline is typed as a plain View, so only View methods, such as changing visibility, are
   * available on it without a cast.
   */
  @NonNull
  public final View vline;

  private FragmentChildArchiveShareDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView ivClose, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShareOnSite, @NonNull LinearLayout llShareWechat,
      @NonNull TextView tvTitle, @NonNull View vline) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivClose = ivClose;
    this.llShare = llShare;
    this.llShareOnSite = llShareOnSite;
    this.llShareWechat = llShareWechat;
    this.tvTitle = tvTitle;
    this.vline = vline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildArchiveShareDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildArchiveShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the value passed to bind is the inflated
    // RelativeLayout and never the parent.
    View root = inflater.inflate(R.layout.fragment_child_archive_share_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildArchiveShareDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // btnCancel is looked up as a TextView. If the layout puts a view of an unrelated type under
      // this ID, the assignment fails with a ClassCastException instead of returning null.
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llShareOnSite;
      LinearLayout llShareOnSite = rootView.findViewById(id);
      if (llShareOnSite == null) {
        break missingId;
      }

      id = R.id.llShareWechat;
      LinearLayout llShareWechat = rootView.findViewById(id);
      if (llShareWechat == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vline;
      // A null here sends control past the return, with id still set to R.id.vline.
      View vline = rootView.findViewById(id);
      if (vline == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's root is a RelativeLayout.
      return new FragmentChildArchiveShareDialogBinding((RelativeLayout) rootView, btnCancel,
          ivClose, llShare, llShareOnSite, llShareWechat, tvTitle, vline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
