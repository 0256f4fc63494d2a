/*
 * Binds the item_recommend_article_no_image layout, a LinearLayout root holding a title and a date
 * text view. inflate creates the layout and passes its root to bind. bind can also wrap a view
 * inflated elsewhere, and it throws a NullPointerException naming the first id it cannot find.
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

public final class ItemRecommendArticleNoImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDateTime;

  private ItemRecommendArticleNoImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendArticleNoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendArticleNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the item root. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_recommend_article_no_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendArticleNoImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If tvCourseTitle is missing, the search stops there and tvDateTime is never checked, so each
    // call reports at most one missing id.
    missingId: {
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

      // Requires a LinearLayout root; any other root type fails at this cast.
      return new ItemRecommendArticleNoImageBinding((LinearLayout) rootView, tvCourseTitle,
          tvDateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
