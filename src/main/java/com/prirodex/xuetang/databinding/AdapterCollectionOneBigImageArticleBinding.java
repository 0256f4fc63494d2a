/*
 * Gives typed access to the views of the adapter_collection_one_big_image_article layout: a
 * ConstraintLayout root with a rounded photo, a title, an abstract, a school line and a divider.
 * Callers inflate through either inflate overload, both of which end in bind, or pass an existing
 * root straight to bind. bind resolves the five views by id and throws on the first absent one, so
 * no field is null once an instance exists.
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

public final class AdapterCollectionOneBigImageArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private AdapterCollectionOneBigImageArticleBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterCollectionOneBigImageArticleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container shapes the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectionOneBigImageArticleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so attaching happens only through addView below. If
    // attachToParent is true and parent is null, that call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_collection_one_big_image_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectionOneBigImageArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // imgPhoto is checked first, so if it and tvTitle are both missing the exception names
      // imgPhoto. Reordering these checks changes which id gets reported.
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

      // Because of the root cast, this binding only works on a layout whose top element is a
      // ConstraintLayout.
      return new AdapterCollectionOneBigImageArticleBinding((ConstraintLayout) rootView, imgPhoto,
          tvAbstract, tvSchool, tvTitle, vDivider2);
    }
    // Converts the int id held at the break into its resource entry name, so the message shows a
    // readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
