/*
 * Gives typed access to the seven child views of the adapter_article_one_image layout, whose root
 * is a ConstraintLayout. Both inflate overloads build the tree and hand it to bind. bind looks up
 * each child by ID and either returns an instance with every field set, or throws an exception
 * naming the first ID it could not find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterArticleOneImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOneDetail;

  @NonNull
  public final RoundedImageView ivOneIcon;

  @NonNull
  public final TextView tvOneTimer;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvOneTitle2;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vOneBottomBg;

  private AdapterArticleOneImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOneDetail, @NonNull RoundedImageView ivOneIcon,
      @NonNull TextView tvOneTimer, @NonNull TextView tvOneTitle, @NonNull TextView tvOneTitle2,
      @NonNull View vDivider, @NonNull View vOneBottomBg) {
    this.rootView = rootView;
    this.btnOneDetail = btnOneDetail;
    this.ivOneIcon = ivOneIcon;
    this.tvOneTimer = tvOneTimer;
    this.tvOneTitle = tvOneTitle;
    this.tvOneTitle2 = tvOneTitle2;
    this.vDivider = vDivider;
    this.vOneBottomBg = vOneBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticleOneImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticleOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so inflate only uses parent for layout parameters. When attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_article_one_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArticleOneImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, and the
    // error path reports that ID.
    missingId: {
      id = R.id.btn_one_detail;
      AppCompatButton btnOneDetail = rootView.findViewById(id);
      if (btnOneDetail == null) {
        break missingId;
      }

      id = R.id.iv_one_icon;
      RoundedImageView ivOneIcon = rootView.findViewById(id);
      if (ivOneIcon == null) {
        break missingId;
      }

      id = R.id.tv_one_timer;
      TextView tvOneTimer = rootView.findViewById(id);
      if (tvOneTimer == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = rootView.findViewById(id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_one_title2;
      TextView tvOneTitle2 = rootView.findViewById(id);
      if (tvOneTitle2 == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_one_bottom_bg;
      View vOneBottomBg = rootView.findViewById(id);
      if (vOneBottomBg == null) {
        break missingId;
      }

      return new AdapterArticleOneImageBinding((ConstraintLayout) rootView, btnOneDetail, ivOneIcon,
          tvOneTimer, tvOneTitle, tvOneTitle2, vDivider, vOneBottomBg);
    }
    // Example: if btn_one_detail is found but iv_one_icon is not, id is R.id.iv_one_icon here, and
    // the message ends with a name of the form package:id/iv_one_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
