/*
 * Wraps an item_article_big_image layout: a ConstraintLayout root holding a RoundedImageView, a
 * RelativeLayout, five TextViews and a plain View found by v_1_divider. Either inflate method
 * produces the view tree and passes it to bind, the only caller of the private constructor. bind
 * resolves the eight ids in sequence and stops at the first one not found.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemArticleBigImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgPhoto;

  @NonNull
  public final RelativeLayout rlOthers;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so callers get only View methods, such as setting visibility, unless
   * they cast it.
   */
  @NonNull
  public final View v1Divider;

  private ItemArticleBigImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgPhoto, @NonNull RelativeLayout rlOthers,
      @NonNull TextView tvAbstract, @NonNull TextView tvDate, @NonNull TextView tvNum,
      @NonNull TextView tvSchool, @NonNull TextView tvTitle, @NonNull View v1Divider) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.rlOthers = rlOthers;
    this.tvAbstract = tvAbstract;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvSchool = tvSchool;
    this.tvTitle = tvTitle;
    this.v1Divider = v1Divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters; when attachToParent is true the view is added
   * with addView, so the parent must not be null then.
   */
  @NonNull
  public static ItemArticleBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBigImageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that a break leaves it on the missing view. If tv_num
    // and v_1_divider are both absent, the message names tv_num.
    missingId: {
      id = R.id.img_photo;
      RoundedImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.rl_others;
      RelativeLayout rlOthers = rootView.findViewById(id);
      if (rlOthers == null) {
        break missingId;
      }

      id = R.id.tv_abstract;
      TextView tvAbstract = rootView.findViewById(id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      // The title id constant comes from another package's R class, but the search covers only
      // this layout's own tree.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_1_divider;
      View v1Divider = rootView.findViewById(id);
      if (v1Divider == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root type surfaces as ClassCastException
      // only when every child was found.
      return new ItemArticleBigImageBinding((ConstraintLayout) rootView, imgPhoto, rlOthers,
          tvAbstract, tvDate, tvNum, tvSchool, tvTitle, v1Divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
