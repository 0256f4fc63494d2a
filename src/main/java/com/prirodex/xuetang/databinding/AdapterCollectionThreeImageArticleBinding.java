/*
 * Gives typed access to the views of the adapter_collection_three_image_article layout: three
 * rounded photos, a title, a school line and a divider under a ConstraintLayout root, with no
 * abstract view. inflate builds the view tree and passes its root to bind. bind looks up the six
 * views by id in a fixed order and either returns a complete binding or throws naming the first
 * missing id.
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

public final class AdapterCollectionThreeImageArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgPhoto1;

  @NonNull
  public final RoundedImageView imgPhoto2;

  @NonNull
  public final RoundedImageView imgPhoto3;

  @NonNull
  public final SingleLineTextView tvSchool;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider2;

  private AdapterCollectionThreeImageArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgPhoto1, @NonNull RoundedImageView imgPhoto2,
      @NonNull RoundedImageView imgPhoto3, @NonNull SingleLineTextView tvSchool,
      @NonNull TextView tvTitle, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.imgPhoto1 = imgPhoto1;
    this.imgPhoto2 = imgPhoto2;
    this.imgPhoto3 = imgPhoto3;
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
  public static AdapterCollectionThreeImageArticleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectionThreeImageArticleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of the parent, which bind
    // needs. Attaching then happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_collection_three_image_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectionThreeImageArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The photos are checked in the order 1, 2, 3, so if imgPhoto2 and imgPhoto3 are both absent
      // the exception reports imgPhoto2.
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

      // All three photos are RoundedImageView, so the compiler cannot catch them being passed in
      // the wrong order; keep this list aligned with the constructor parameters.
      return new AdapterCollectionThreeImageArticleBinding((ConstraintLayout) rootView, imgPhoto1,
          imgPhoto2, imgPhoto3, tvSchool, tvTitle, vDivider2);
    }
    // id still holds the value set just before the failing lookup, which is how the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
