/*
 * Binds the two-title row without an image to typed fields. inflate builds the tree from
 * item_article_two_title_no_img and hands its root to bind. bind finds the abstract, date, count,
 * school and title text views by id and keeps them with the root in a holder of final fields. bind
 * either returns a full holder or throws for the first absent view.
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

import com.prirodex.xuetang.R;

public final class ItemArticleTwoTitleNoImgBinding implements ViewBinding {
  /**
   * Root view of the row; bind casts it to RelativeLayout only after all lookups pass, so a wrong
   * root type throws ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  private ItemArticleTwoTitleNoImgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAbstract, @NonNull TextView tvDate, @NonNull TextView tvNum,
      @NonNull TextView tvSchool, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAbstract = tvAbstract;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvSchool = tvSchool;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleTwoTitleNoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTwoTitleNoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params; attaching happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_two_title_no_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleTwoTitleNoImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Lookups follow field order, so with both tv_date and tv_num absent only tv_date is reported.
    missingId: {
      id = R.id.tv_abstract;
      TextView tvAbstract = rootView.findViewById(R.id.tv_abstract);
      if (tvAbstract == null) {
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

      // The title id comes from the player library's R class rather than the app's, so the
      // layout's title view must use it.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.aliyun.vodplayer.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemArticleTwoTitleNoImgBinding((RelativeLayout) rootView, tvAbstract, tvDate,
          tvNum, tvSchool, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
