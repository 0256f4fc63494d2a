/*
 * Gives typed access to seven views in a layout rooted at a ConstraintLayout: an ImageView, a
 * RecyclerView, a TitleTextView, three TextViews and one plain View. Inflate delegates to bind,
 * which finds each view under the root in declaration order. Bind returns a binding only when all
 * seven exist and otherwise throws with the first missing id. The fields are fixed once set by the
 * private constructor.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.statistics.view.TitleTextView;

public final class ActivityThreeMonthStudyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RecyclerView rvStudyContent;

  @NonNull
  public final TitleTextView titleTvInfo;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvStudyTitle;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View vTopBg;

  /**
   * Reached only from bind, after every reference was checked for null.
   */
  private ActivityThreeMonthStudyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull RecyclerView rvStudyContent,
      @NonNull TitleTextView titleTvInfo, @NonNull TextView tvNodata, @NonNull TextView tvStudyTime,
      @NonNull TextView tvStudyTitle, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rvStudyContent = rvStudyContent;
    this.titleTvInfo = titleTvInfo;
    this.tvNodata = tvNodata;
    this.tvStudyTime = tvStudyTime;
    this.tvStudyTitle = tvStudyTitle;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeMonthStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeMonthStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here. Inflate returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_three_month_study_record, parent, false);
    // Parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeMonthStudyRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id set to that view's id. The order matters: if tvNodata
    // and vTopBg are both missing, only tvNodata is reported.
    missingId: {
      id = R.id.ivBackIcon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rvStudyContent;
      RecyclerView rvStudyContent = rootView.findViewById(id);
      if (rvStudyContent == null) {
        break missingId;
      }

      id = R.id.titleTvInfo;
      TitleTextView titleTvInfo = rootView.findViewById(id);
      if (titleTvInfo == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tvStudyTime;
      TextView tvStudyTime = rootView.findViewById(id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.tvStudyTitle;
      TextView tvStudyTitle = rootView.findViewById(id);
      if (tvStudyTitle == null) {
        break missingId;
      }

      id = R.id.vTopBg;
      // A View-typed lookup accepts any widget carrying this id, so this check fails only when the
      // id is absent.
      View vTopBg = rootView.findViewById(id);
      if (vTopBg == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Any other root type raises ClassCastException
      // instead of the missing-view error.
      return new ActivityThreeMonthStudyRecordBinding((ConstraintLayout) rootView, ivBackIcon,
          rvStudyContent, titleTvInfo, tvNodata, tvStudyTime, tvStudyTitle, vTopBg);
    }
    // The message carries the qualified resource name of the failed id, for example one ending in
    // :id/rvStudyContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
