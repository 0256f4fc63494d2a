/*
 * Gives typed access to the views of the adapter_collection_one_right_image_article layout. It
 * exposes the same five views as the big-image binding: a rounded photo, a title, an abstract, a
 * school line and a divider under a ConstraintLayout root, and only the inflated layout resource
 * differs. inflate hands the inflated root to bind, which finds each view by id and throws naming
 * the first one that is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.publish.view.SingleLineTextView;

public final class AdapterCollectionOneRightImageArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the looked-up view to RoundedImageView, so the layout element with this id must be
   * one.
   */
  @NonNull
  public final RoundedImageView imgPhoto;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final SingleLineTextView tvSchool;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider2;

  private AdapterCollectionOneRightImageArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgPhoto, @NonNull TextView tvAbstract,
      @NonNull SingleLineTextView tvSchool, @NonNull TextView tvTitle, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.tvAbstract = tvAbstract;
    this.tvSchool = tvSchool;
    this.tvTitle = tvTitle;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectionOneRightImageArticleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectionOneRightImageArticleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root
    // rather than the parent, which is what bind needs. In that case parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.adapter_collection_one_right_image_article, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectionOneRightImageArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgPhoto;
      RoundedImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tvAbstract;
      TextView tvAbstract = rootView.findViewById(id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      SingleLineTextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. tvAbstract and tvTitle share a
      // type, so swapping them would compile but bind the wrong views.
      return new AdapterCollectionOneRightImageArticleBinding((ConstraintLayout) rootView, imgPhoto,
          tvAbstract, tvSchool, tvTitle, vDivider2);
    }
    // For example, a layout lacking tvSchool ends here with id equal to R.id.tvSchool, which is
    // reported as package:id/tvSchool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
