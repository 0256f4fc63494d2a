/*
 * Links the item_article_video_course_first layout to typed fields for a buy button, a course
 * icon, an author and a title. inflate creates the tree from that layout and passes the root to
 * bind. bind checks the four ids in field order and builds the binding only if all are found. If
 * one is missing, it throws a NullPointerException naming the first absent id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemArticleVideoCourseFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final RoundedImageView ivCourseIcon;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  private ItemArticleVideoCourseFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBuy, @NonNull RoundedImageView ivCourseIcon, @NonNull TextView tvAuthor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivCourseIcon = ivCourseIcon;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleVideoCourseFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its XML layout params are not
    // fitted to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleVideoCourseFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the layout root as the return value.
    // addView below attaches it when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_article_video_course_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleVideoCourseFirstBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // btn_buy is typed as a TextView, so the layout's view with this id must be a TextView or
      // subclass, or the assignment throws ClassCastException.
      id = R.id.btn_buy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_course_icon;
      RoundedImageView ivCourseIcon = rootView.findViewById(id);
      if (ivCourseIcon == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise ClassCastException is thrown here
      // after all four views were found.
      return new ItemArticleVideoCourseFirstBinding((RelativeLayout) rootView, btnBuy, ivCourseIcon,
          tvAuthor, tvTitle);
    }
    // id still holds the lookup that returned null, e.g. tv_author when only the title and author
    // are missing, because the author is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
