/*
 * Binds the layout_see_more_tv layout: a LinearLayout root holding ivMore, the llImg LinearLayout
 * and two TextViews, tv_content and tvThreeLineContent. inflate creates the tree, attaches it if
 * asked, and passes it to bind. bind fetches each view by id in a fixed order and returns them in
 * final fields, or throws naming the first id it cannot find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutSeeMoreTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvThreeLineContent;

  private LayoutSeeMoreTvBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout llImg, @NonNull TextView tvContent,
      @NonNull TextView tvThreeLineContent) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llImg = llImg;
    this.tvContent = tvContent;
    this.tvThreeLineContent = tvThreeLineContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeeMoreTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeeMoreTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Attaching is done by addView
    // below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_see_more_tv, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeeMoreTvBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llImg;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvThreeLineContent;
      TextView tvThreeLineContent = rootView.findViewById(id);
      if (tvThreeLineContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind works only when handed the layout's root
      // LinearLayout itself, not a parent that contains it.
      return new LayoutSeeMoreTvBinding((LinearLayout) rootView, ivMore, llImg, tvContent,
          tvThreeLineContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
