/*
 * Binds the adapter_one_big_image_article layout, a ConstraintLayout root with a RoundedImageView
 * photo, the article's text views and two dividers, into a holder of final public fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks the nine children in
 * a fixed order and returns a fully filled holder, or throws naming the first child it cannot
 * find.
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

public final class AdapterOneBigImageArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgPhoto;

  @NonNull
  public final TextView tvAbstract;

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

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  private AdapterOneBigImageArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgPhoto, @NonNull TextView tvAbstract,
      @NonNull TextView tvArticleTime, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull SingleLineTextView tvSchool, @NonNull TextView tvTitle, @NonNull View vDivider,
      @NonNull View vDivider2) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.tvAbstract = tvAbstract;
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
  public static AdapterOneBigImageArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOneBigImageArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params from it. attachToRoot stays false so the
    // inflater returns the layout root, and the addView below performs any attaching.
    View root = inflater.inflate(R.layout.adapter_one_big_image_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOneBigImageArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so the break carries the right id out of the block. The order
    // starts with imgPhoto; if imgPhoto is present but tvArticleTime is absent, the message names
    // tvArticleTime and the later views are not looked up.
    missingId: {
      id = R.id.imgPhoto;
      // The implicit cast at assignment means a non-RoundedImageView under imgPhoto throws
      // ClassCastException instead of reaching the missing-view path.
      RoundedImageView imgPhoto = rootView.findViewById(R.id.imgPhoto);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tvAbstract;
      TextView tvAbstract = rootView.findViewById(R.id.tvAbstract);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tvArticleTime;
      TextView tvArticleTime = rootView.findViewById(R.id.tvArticleTime);
      if (tvArticleTime == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(R.id.tvDelete);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(R.id.tvEdit);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      SingleLineTextView tvSchool = rootView.findViewById(R.id.tvSchool);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Both dividers are looked up as plain View, so any view type with these ids is accepted.
      id = R.id.vDivider;
      View vDivider = rootView.findViewById(R.id.vDivider);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(R.id.vDivider2);
      if (vDivider2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new AdapterOneBigImageArticleBinding((ConstraintLayout) rootView, imgPhoto, tvAbstract, tvArticleTime, tvDelete, tvEdit, tvSchool, tvTitle, vDivider, vDivider2);
    }
    // Only reached via a break. getResourceName maps the recorded id to its full name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
