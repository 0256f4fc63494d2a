/*
 * Binds the item_recommend_article layout to typed fields for an image, two text views and the
 * plain View vPosition. The inflate overloads create the layout and pass its root to bind. bind
 * looks up the four children by id in order and throws on the first one that is absent. The root
 * itself must be a ConstraintLayout.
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

public final class ItemRecommendArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivImage;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDateTime;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vPosition;

  private ItemRecommendArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivImage, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvDateTime, @NonNull View vPosition) {
    this.rootView = rootView;
    this.rivImage = rivImage;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDateTime = tvDateTime;
    this.vPosition = vPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root, not the parent. Attaching
    // happens afterwards only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendArticleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The search breaks at the first null. For example, if the image and title are found but the
    // date text is not, id holds R.id.tvDateTime and vPosition is never looked up.
    missingId: {
      id = R.id.rivImage;
      RoundedImageView rivImage = rootView.findViewById(id);
      if (rivImage == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.vPosition;
      View vPosition = rootView.findViewById(id);
      if (vPosition == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all four
      // children were found.
      return new ItemRecommendArticleBinding((ConstraintLayout) rootView, rivImage, tvCourseTitle,
          tvDateTime, vPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
