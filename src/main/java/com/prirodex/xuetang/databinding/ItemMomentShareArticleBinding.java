/*
 * Binds the item_moment_share_article layout: a LinearLayout root with a nested article layout, a
 * share-content LinearLayout, a MomentContentView, and text views for an author name and an error
 * message. The nested layout is found by ID and wrapped in its own ItemArticleTwoTitleImgBinding,
 * so its views are reached through layoutArticle rather than as direct fields. inflate hands the
 * root to bind. bind resolves all five IDs in order and stops at the first one missing.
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
import com.prirodex.xuetang.discover.widget.MomentContentView;

/**
 * 朋友圈文章分享
 */
public final class ItemMomentShareArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a view; it is built from the view with ID layout_article.
   */
  @NonNull
  public final ItemArticleTwoTitleImgBinding layoutArticle;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final MomentContentView tvAuthorContent;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvError;

  private ItemMomentShareArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ItemArticleTwoTitleImgBinding layoutArticle,
      @NonNull LinearLayout llShareContent, @NonNull MomentContentView tvAuthorContent,
      @NonNull TextView tvAuthorName, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.layoutArticle = layoutArticle;
    this.llShareContent = llShareContent;
    this.tvAuthorContent = tvAuthorContent;
    this.tvAuthorName = tvAuthorName;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentShareArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentShareArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null since addView is then called on it.
    View root = inflater.inflate(R.layout.item_moment_share_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentShareArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_article;
      // The nested layout is first fetched as a plain View, so the null check can report
      // layout_article by name before any nested binding is attempted.
      View layoutArticle = rootView.findViewById(id);
      if (layoutArticle == null) {
        break missingId;
      }
      // This nested bind runs before the four remaining lookups, so any exception it raises
      // surfaces ahead of a missing ll_share_content or later view.
      ItemArticleTwoTitleImgBinding binding_layoutArticle = ItemArticleTwoTitleImgBinding.bind(layoutArticle);

      id = R.id.ll_share_content;
      LinearLayout llShareContent = rootView.findViewById(id);
      if (llShareContent == null) {
        break missingId;
      }

      id = R.id.tv_author_content;
      // The assignment casts the found view to MomentContentView, so tv_author_content must be
      // that class or a subclass in the layout, otherwise ClassCastException is thrown here.
      MomentContentView tvAuthorContent = rootView.findViewById(id);
      if (tvAuthorContent == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the nested binding is passed in place of the raw
      // layout_article view.
      return new ItemMomentShareArticleBinding((LinearLayout) rootView, binding_layoutArticle,
          llShareContent, tvAuthorContent, tvAuthorName, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
