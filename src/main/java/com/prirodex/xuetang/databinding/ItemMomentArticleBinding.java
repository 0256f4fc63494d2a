/*
 * Binds a moment row that pairs a nested article binding with an error TextView under a
 * LinearLayout root. bind first finds the view with ID layout_article and wraps it with
 * ItemArticleTwoTitleImgBinding.bind, then finds tv_error. The first missing ID is reported by
 * name in a NullPointerException.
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

public final class ItemMomentArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a single view; the inner children are reached through its
   * fields.
   */
  @NonNull
  public final ItemArticleTwoTitleImgBinding layoutArticle;

  @NonNull
  public final TextView tvError;

  private ItemMomentArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ItemArticleTwoTitleImgBinding layoutArticle, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.layoutArticle = layoutArticle;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_article;
      // Fetched as a plain View, since only the nested binding's bind depends on its concrete
      // type.
      View layoutArticle = rootView.findViewById(id);
      if (layoutArticle == null) {
        break missingId;
      }
      // Runs before tv_error is checked, so anything the nested bind throws surfaces before a
      // missing tv_error would.
      ItemArticleTwoTitleImgBinding binding_layoutArticle = ItemArticleTwoTitleImgBinding.bind(layoutArticle);

      id = R.id.tv_error;
      TextView tvError = (TextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      return new ItemMomentArticleBinding((LinearLayout) rootView, binding_layoutArticle, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
