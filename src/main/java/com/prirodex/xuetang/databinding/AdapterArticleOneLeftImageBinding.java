/*
 * Binds the seven child views of adapter_article_one_left_image to final fields of an object
 * wrapping its ConstraintLayout root. These are a RoundedImageView, five TextViews and a divider
 * View. Callers either call inflate, which creates the tree and then binds it, or call bind on a
 * tree they already have. In both cases they get back an instance whose fields are all set, or an
 * exception naming the first absent ID.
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

public final class AdapterArticleOneLeftImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivOneLeftIcon;

  @NonNull
  public final TextView tvOneLeftAddrTimer;

  @NonNull
  public final TextView tvOneLeftCenter;

  @NonNull
  public final TextView tvOneLeftReadNum;

  @NonNull
  public final TextView tvOneLeftTimer;

  @NonNull
  public final TextView tvOneLeftTitle;

  @NonNull
  public final View vDivider;

  /**
   * Private, and bind is the only caller. bind passes views only after checking that each one is
   * non-null.
   */
  private AdapterArticleOneLeftImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivOneLeftIcon, @NonNull TextView tvOneLeftAddrTimer,
      @NonNull TextView tvOneLeftCenter, @NonNull TextView tvOneLeftReadNum,
      @NonNull TextView tvOneLeftTimer, @NonNull TextView tvOneLeftTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivOneLeftIcon = ivOneLeftIcon;
    this.tvOneLeftAddrTimer = tvOneLeftAddrTimer;
    this.tvOneLeftCenter = tvOneLeftCenter;
    this.tvOneLeftReadNum = tvOneLeftReadNum;
    this.tvOneLeftTimer = tvOneLeftTimer;
    this.tvOneLeftTitle = tvOneLeftTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticleOneLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticleOneLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, and attaching is done separately below, so the call
    // returns the layout's root and not the parent. Setting attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.adapter_article_one_left_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArticleOneLeftImageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the code after this block, while success returns from inside it,
    // so the throw runs only on failure.
    missingId: {
      id = R.id.iv_one_left_icon;
      // findViewById checks rootView and its descendants, and the result is cast to
      // RoundedImageView on assignment.
      RoundedImageView ivOneLeftIcon = rootView.findViewById(id);
      if (ivOneLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_one_left_addr_timer;
      TextView tvOneLeftAddrTimer = rootView.findViewById(id);
      if (tvOneLeftAddrTimer == null) {
        break missingId;
      }

      id = R.id.tv_one_left_center;
      TextView tvOneLeftCenter = rootView.findViewById(id);
      if (tvOneLeftCenter == null) {
        break missingId;
      }

      id = R.id.tv_one_left_read_num;
      TextView tvOneLeftReadNum = rootView.findViewById(id);
      if (tvOneLeftReadNum == null) {
        break missingId;
      }

      id = R.id.tv_one_left_timer;
      TextView tvOneLeftTimer = rootView.findViewById(id);
      if (tvOneLeftTimer == null) {
        break missingId;
      }

      id = R.id.tv_one_left_title;
      TextView tvOneLeftTitle = rootView.findViewById(id);
      if (tvOneLeftTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeed. The root must itself be a ConstraintLayout, or
      // this cast fails.
      return new AdapterArticleOneLeftImageBinding((ConstraintLayout) rootView, ivOneLeftIcon,
          tvOneLeftAddrTimer, tvOneLeftCenter, tvOneLeftReadNum, tvOneLeftTimer, tvOneLeftTitle,
          vDivider);
    }
    // Example: if the first five views are found but tv_one_left_title is not, id holds
    // R.id.tv_one_left_title and the message ends in package:id/tv_one_left_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
