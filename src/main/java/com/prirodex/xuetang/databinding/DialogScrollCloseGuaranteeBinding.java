/*
 * Binds the dialog_scroll_close_guarantee layout: a FrameLayout root containing a
 * ScrollCloseThreeLayout, a NestedScrollView, two ImageViews, a JustifyTextView and two TextViews.
 * inflate builds the tree and bind resolves the seven children in a fixed order, throwing a
 * NullPointerException that names the first one missing. Unlike the root-based scrollCloseView of
 * the plain scroll-close dialog, scrollCloseView here is a child found by id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.ScrollCloseThreeLayout;
import com.prirodex.xuetang.common.view.JustifyTextView;

/**
 * Only bind creates instances, through the private constructor, always with all seven children
 * present.
 */
public final class DialogScrollCloseGuaranteeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuarantee;

  @NonNull
  public final NestedScrollView nsvFirstView;

  /**
   * A child of the root, not the root itself, located by the scrollCloseView id.
   */
  @NonNull
  public final ScrollCloseThreeLayout scrollCloseView;

  @NonNull
  public final JustifyTextView tvAgreement;

  @NonNull
  public final TextView tvKonw;

  @NonNull
  public final TextView tvTitle;

  private DialogScrollCloseGuaranteeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivGuarantee,
      @NonNull NestedScrollView nsvFirstView, @NonNull ScrollCloseThreeLayout scrollCloseView,
      @NonNull JustifyTextView tvAgreement, @NonNull TextView tvKonw, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGuarantee = ivGuarantee;
    this.nsvFirstView = nsvFirstView;
    this.scrollCloseView = scrollCloseView;
    this.tvAgreement = tvAgreement;
    this.tvKonw = tvKonw;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScrollCloseGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScrollCloseGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the FrameLayout root needed by bind rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_scroll_close_guarantee, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScrollCloseGuaranteeBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the error path with id still holding that
    // lookup's id. If iv_guarantee were absent, id would be R.id.iv_guarantee and nsvFirstView
    // would never be searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_guarantee;
      ImageView ivGuarantee = rootView.findViewById(id);
      if (ivGuarantee == null) {
        break missingId;
      }

      id = R.id.nsvFirstView;
      NestedScrollView nsvFirstView = rootView.findViewById(id);
      if (nsvFirstView == null) {
        break missingId;
      }

      // Because scrollCloseView is looked up here, a layout without it fails like any other
      // missing child instead of failing on a cast.
      id = R.id.scrollCloseView;
      ScrollCloseThreeLayout scrollCloseView = rootView.findViewById(id);
      if (scrollCloseView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      JustifyTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvKonw;
      TextView tvKonw = rootView.findViewById(id);
      if (tvKonw == null) {
        break missingId;
      }

      // Unlike the school-exist dialog, tv_title here comes from the app's own R class.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogScrollCloseGuaranteeBinding((FrameLayout) rootView, ivClose, ivGuarantee,
          nsvFirstView, scrollCloseView, tvAgreement, tvKonw, tvTitle);
    }
    // The missing id is reported by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
