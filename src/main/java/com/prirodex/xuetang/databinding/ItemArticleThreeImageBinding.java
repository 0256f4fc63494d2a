/*
 * Binds the three-image article row to typed fields. inflate builds the tree from
 * item_article_three_image and hands its root to bind. bind finds the three photos, the rl_others
 * container and the date, count, school and title text views by id, then wraps them with the root
 * in a holder of final fields. bind stops at the first absent view and throws a
 * NullPointerException naming it, and callers use the fields rather than new lookups.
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

public final class ItemArticleThreeImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgPhoto1;

  @NonNull
  public final RoundedImageView imgPhoto2;

  @NonNull
  public final RoundedImageView imgPhoto3;

  /**
   * If the layout declares rl_others as some other view type, the assignment from findViewById
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlOthers;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTitle;

  private ItemArticleThreeImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgPhoto1, @NonNull RoundedImageView imgPhoto2,
      @NonNull RoundedImageView imgPhoto3, @NonNull RelativeLayout rlOthers,
      @NonNull TextView tvDate, @NonNull TextView tvNum, @NonNull TextView tvSchool,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPhoto1 = imgPhoto1;
    this.imgPhoto2 = imgPhoto2;
    this.imgPhoto3 = imgPhoto3;
    this.rlOthers = rlOthers;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvSchool = tvSchool;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only lends layout params; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_article_three_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleThreeImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Eight lookups run in the order the fields are declared, and id always holds the one just
    // tried, so the break leaves it on the first missing view.
    missingId: {
      id = R.id.img_photo1;
      RoundedImageView imgPhoto1 = rootView.findViewById(R.id.img_photo1);
      if (imgPhoto1 == null) {
        break missingId;
      }

      id = R.id.img_photo2;
      RoundedImageView imgPhoto2 = rootView.findViewById(R.id.img_photo2);
      if (imgPhoto2 == null) {
        break missingId;
      }

      id = R.id.img_photo3;
      RoundedImageView imgPhoto3 = rootView.findViewById(R.id.img_photo3);
      if (imgPhoto3 == null) {
        break missingId;
      }

      id = R.id.rl_others;
      RelativeLayout rlOthers = rootView.findViewById(R.id.rl_others);
      if (rlOthers == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(R.id.tv_school);
      if (tvSchool == null) {
        break missingId;
      }

      // The title id comes from the player library's R class rather than the app's.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.aliyun.vodplayer.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // This line runs only when all eight lookups succeed; the root cast here still fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemArticleThreeImageBinding((ConstraintLayout) rootView, imgPhoto1, imgPhoto2,
          imgPhoto3, rlOthers, tvDate, tvNum, tvSchool, tvTitle);
    }
    // For example, a missing tv_num yields "Missing required view with ID: " followed by a name
    // ending in :id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
