/*
 * Gives typed access to the adapter_three_image_article layout: a ConstraintLayout root with three
 * RoundedImageViews, four TextViews, a SingleLineTextView and two plain View dividers. inflate
 * creates the tree and hands it to bind, which looks up all ten children by id in field order.
 * bind then passes them, with the root, to the private constructor. If any child is absent, bind
 * throws a NullPointerException naming the first absent id, so no binding exists with a null
 * field.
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

public final class AdapterThreeImageArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three photo fields are separate views with separate ids, so code that fills them must
   * address each one; bind treats none of them as optional.
   */
  @NonNull
  public final RoundedImageView imgPhoto1;

  @NonNull
  public final RoundedImageView imgPhoto2;

  @NonNull
  public final RoundedImageView imgPhoto3;

  @NonNull
  public final TextView tvArticleTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final SingleLineTextView tvSchool;

  @NonNull
  public final TextView tvTitle;

  /**
   * The dividers are typed as plain View, so only View methods such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  private AdapterThreeImageArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgPhoto1, @NonNull RoundedImageView imgPhoto2,
      @NonNull RoundedImageView imgPhoto3, @NonNull TextView tvArticleTime,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull SingleLineTextView tvSchool,
      @NonNull TextView tvTitle, @NonNull View vDivider, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.imgPhoto1 = imgPhoto1;
    this.imgPhoto2 = imgPhoto2;
    this.imgPhoto3 = imgPhoto3;
    this.tvArticleTime = tvArticleTime;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSchool = tvSchool;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterThreeImageArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params, while the inflater is told not to attach. With
   * attachToParent true the root is added by addView, which needs a non-null parent.
   */
  @NonNull
  public static AdapterThreeImageArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_three_image_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThreeImageArticleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view's id is left for the error below.
    int id;
    missingId: {
      id = R.id.imgPhoto1;
      RoundedImageView imgPhoto1 = rootView.findViewById(id);
      if (imgPhoto1 == null) {
        break missingId;
      }

      id = R.id.imgPhoto2;
      RoundedImageView imgPhoto2 = rootView.findViewById(id);
      if (imgPhoto2 == null) {
        break missingId;
      }

      id = R.id.imgPhoto3;
      RoundedImageView imgPhoto3 = rootView.findViewById(id);
      if (imgPhoto3 == null) {
        break missingId;
      }

      id = R.id.tvArticleTime;
      TextView tvArticleTime = rootView.findViewById(id);
      if (tvArticleTime == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      // The result is assigned to a SingleLineTextView. A view with this id of another class
      // throws ClassCastException here instead of breaking to the error.
      SingleLineTextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      // vDivider2 is the tenth and last lookup; control reaches the constructor only if it too is
      // found.
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      return new AdapterThreeImageArticleBinding((ConstraintLayout) rootView, imgPhoto1, imgPhoto2,
          imgPhoto3, tvArticleTime, tvDelete, tvEdit, tvSchool, tvTitle, vDivider, vDivider2);
    }
    // Example: a layout lacking both imgPhoto3 and vDivider stops at imgPhoto3, the third lookup,
    // and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
