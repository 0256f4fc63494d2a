/*
 * Binds the item_card_article_video_course layout: a LinearLayout root with sixteen typed child
 * references, one of which is a nested binding rather than a view. inflate builds the tree and
 * hands its root to bind. bind finds each child by id in a fixed order and throws on the first one
 * that is absent. The fields are public and final, set once by the private constructor, and
 * nothing in the class changes them afterwards.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ImageTextView;
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView;

/** View binding for item_card_article_video_course.xml. */
public final class ItemCardArticleVideoCourseBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOrdinary;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivScholarshipType;

  @NonNull
  public final ImageView ivType;

  /**
   * This is not a view but a nested binding built from the view with id ll_expert. Its own child
   * views are reached through it.
   */
  @NonNull
  public final LayoutVideoColortagExpertBinding llExpert;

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
  public final TextView tvPriceNow;

  @NonNull
  public final OrdinaryPriceTextView tvPriceOriginal;

  @NonNull
  public final TextView tvScholarship;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   * The NonNull annotations on the fields rely on that.
   */
  private ItemCardArticleVideoCourseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOrdinary, @NonNull RoundedImageView ivImg,
      @NonNull ImageView ivScholarshipType, @NonNull ImageView ivType,
      @NonNull LayoutVideoColortagExpertBinding llExpert, @NonNull TextView tvClassnum,
      @NonNull TextView tvCosttype, @NonNull TextView tvDesc, @NonNull TextView tvLecturer,
      @NonNull ImageTextView tvLiveTime, @NonNull TextView tvNickname,
      @NonNull TextView tvPriceNow, @NonNull OrdinaryPriceTextView tvPriceOriginal,
      @NonNull TextView tvScholarship, @NonNull TextView tvStudyNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flOrdinary = flOrdinary;
    this.ivImg = ivImg;
    this.ivScholarshipType = ivScholarshipType;
    this.ivType = ivType;
    this.llExpert = llExpert;
    this.tvClassnum = tvClassnum;
    this.tvCosttype = tvCosttype;
    this.tvDesc = tvDesc;
    this.tvLecturer = tvLecturer;
    this.tvLiveTime = tvLiveTime;
    this.tvNickname = tvNickname;
    this.tvPriceNow = tvPriceNow;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvScholarship = tvScholarship;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardArticleVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardArticleVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply only layout parameters, and attaching happens below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_card_article_video_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardArticleVideoCourseBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it still names the view that was not
    // found. For example, if tv_desc is absent, the first seven lookups succeed, id holds
    // R.id.tv_desc, and the remaining lookups never run.
    int id;
    missingId: {
      id = R.id.fl_ordinary;
      FrameLayout flOrdinary = rootView.findViewById(id);
      if (flOrdinary == null) {
        break missingId;
      }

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

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_expert;
      View llExpert = rootView.findViewById(id);
      if (llExpert == null) {
        break missingId;
      }
      // The nested binding is created in the middle of the sequence, before the later lookups. If
      // a later view is missing, the exception is thrown and this binding is never returned.
      LayoutVideoColortagExpertBinding binding_llExpert = LayoutVideoColortagExpertBinding.bind(llExpert);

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

      id = R.id.tv_price_now;
      TextView tvPriceNow = rootView.findViewById(id);
      if (tvPriceNow == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      OrdinaryPriceTextView tvPriceOriginal = rootView.findViewById(id);
      if (tvPriceOriginal == null) {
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

      // This id constant is taken from com.aliyun.vodplayer.R, not from this app's R. It must
      // match the id in the inflated layout, or the lookup returns null and bind throws.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. rootView must be a LinearLayout, or this
      // cast throws a ClassCastException.
      return new ItemCardArticleVideoCourseBinding((LinearLayout) rootView, flOrdinary, ivImg,
          ivScholarshipType, ivType, binding_llExpert, tvClassnum, tvCosttype, tvDesc, tvLecturer,
          tvLiveTime, tvNickname, tvPriceNow, tvPriceOriginal, tvScholarship, tvStudyNum, tvTitle);
    }
    // getResourceName gives the full resource name, so the message ends in a name such as
    // id/tv_desc rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
