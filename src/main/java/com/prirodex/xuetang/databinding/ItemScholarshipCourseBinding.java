/*
 * Wraps the item_scholarship_course layout, exposing its LinearLayout root, a RoundedImageView, an
 * ImageView, an ImageTextView, a nested LinearLayout, nine TextViews and one nested binding. Both
 * inflate overloads end in bind, which looks up fourteen children by ID in a fixed order. It fails
 * on the first one that is absent, so a returned object has every field set. The included block
 * under ll_expert is not kept as a raw view. It is handed to
 * LayoutVideoColortagExpertBinding.bind, and its views are reached through the llExpert field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ImageTextView;

/**
 * This class holds all the view objects from item_scholarship_course.xml
 * @see ItemScholarshipCourseBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemScholarshipCourseBinding#bind(View)
 */
public final class ItemScholarshipCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivScholarshipType;

  /**
   * Holds a binding object, not a view. Its own root is the view found under R.id.ll_expert, and
   * callers go through this object to reach the included block's children.
   */
  @NonNull
  public final LayoutVideoColortagExpertBinding llExpert;

  @NonNull
  public final LinearLayout llScholarship;

  @NonNull
  public final TextView tvClassnum;

  @NonNull
  public final TextView tvCosttype;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLecturer;

  @NonNull
  public final ImageTextView tvLiveTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScholarship;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemScholarshipCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivScholarshipType,
      @NonNull LayoutVideoColortagExpertBinding llExpert, @NonNull LinearLayout llScholarship,
      @NonNull TextView tvClassnum, @NonNull TextView tvCosttype, @NonNull TextView tvDesc,
      @NonNull TextView tvLecturer, @NonNull ImageTextView tvLiveTime, @NonNull TextView tvNickname,
      @NonNull TextView tvScholarship, @NonNull TextView tvStudyNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivScholarshipType = ivScholarshipType;
    this.llExpert = llExpert;
    this.llScholarship = llScholarship;
    this.tvClassnum = tvClassnum;
    this.tvCosttype = tvCosttype;
    this.tvDesc = tvDesc;
    this.tvLecturer = tvLecturer;
    this.tvLiveTime = tvLiveTime;
    this.tvNickname = tvNickname;
    this.tvScholarship = tvScholarship;
    this.tvStudyNum = tvStudyNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScholarshipCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for a container. The returned root
    // therefore carries whatever params inflation gave it until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScholarshipCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching is done only by the addView call below,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_scholarship_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScholarshipCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block then leaves id
    // pointing at the first view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_scholarship_type;
      ImageView ivScholarshipType = rootView.findViewById(id);
      if (ivScholarshipType == null) {
        break missingId;
      }

      id = R.id.ll_expert;
      // ll_expert is fetched as a plain View, because only its presence is checked here. Its typed
      // wrapping happens in the next step.
      View llExpert = rootView.findViewById(id);
      if (llExpert == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. Anything it throws stops this method
      // before ll_scholarship and the later IDs are checked.
      LayoutVideoColortagExpertBinding binding_llExpert = LayoutVideoColortagExpertBinding.bind(llExpert);

      id = R.id.ll_scholarship;
      LinearLayout llScholarship = rootView.findViewById(id);
      if (llScholarship == null) {
        break missingId;
      }

      id = R.id.tv_classnum;
      TextView tvClassnum = rootView.findViewById(id);
      if (tvClassnum == null) {
        break missingId;
      }

      id = R.id.tv_costtype;
      TextView tvCosttype = rootView.findViewById(id);
      if (tvCosttype == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_lecturer;
      TextView tvLecturer = rootView.findViewById(id);
      if (tvLecturer == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      ImageTextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_scholarship;
      TextView tvScholarship = rootView.findViewById(id);
      if (tvScholarship == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      TextView tvStudyNum = rootView.findViewById(id);
      if (tvStudyNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The nested binding, not the raw ll_expert
      // view, is passed to the constructor.
      return new ItemScholarshipCourseBinding((LinearLayout) rootView, ivImg, ivScholarshipType,
          binding_llExpert, llScholarship, tvClassnum, tvCosttype, tvDesc, tvLecturer, tvLiveTime,
          tvNickname, tvScholarship, tvStudyNum, tvTime, tvTitle);
    }
    // Converts the saved numeric ID to its resource name and throws it as a NullPointerException.
    // For example, if tv_desc was the first lookup to fail, the message names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
