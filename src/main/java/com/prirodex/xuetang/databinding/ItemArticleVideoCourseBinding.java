/*
 * Binds the item_article_video_course layout, a list row with fifteen child views, to typed
 * fields. inflate creates the view tree and hands its root to bind. bind looks up each child by id
 * in a fixed order and fails on the first one it does not find. One child, ll_expert, is not
 * stored as a raw view: it is passed to LayoutVideoColortagExpertBinding.bind, so callers reach
 * its contents through that nested binding. The remaining fields hold plain platform widgets or
 * project and library view classes, typed as the layout declares them.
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

public final class ItemArticleVideoCourseBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOrdinary;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivScholarshipType;

  /**
   * Holds a binding object rather than a view, so code that touches this part of the row goes
   * through LayoutVideoColortagExpertBinding's own fields.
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
   * Private, so instances exist only after bind has found every view non-null.
   */
  private ItemArticleVideoCourseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOrdinary, @NonNull RoundedImageView ivImg,
      @NonNull ImageView ivScholarshipType, @NonNull LayoutVideoColortagExpertBinding llExpert,
      @NonNull TextView tvClassnum, @NonNull TextView tvCosttype, @NonNull TextView tvDesc,
      @NonNull TextView tvLecturer, @NonNull ImageTextView tvLiveTime, @NonNull TextView tvNickname,
      @NonNull TextView tvPriceNow, @NonNull OrdinaryPriceTextView tvPriceOriginal,
      @NonNull TextView tvScholarship, @NonNull TextView tvStudyNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flOrdinary = flOrdinary;
    this.ivImg = ivImg;
    this.ivScholarshipType = ivScholarshipType;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and no attaching, which leaves the returned
    // root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // and still return the layout root. Attaching is done by hand just below. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_article_video_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleVideoCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break always leaves the id of the view that was
    // missing.
    missingId: {
      id = R.id.fl_ordinary;
      // findViewById's result is cast to the declared type on assignment, so a view with this id
      // but of another class throws ClassCastException rather than breaking out.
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

      id = R.id.ll_expert;
      // Looked up as a plain View, since it only needs to exist before being wrapped on the next
      // line.
      View llExpert = rootView.findViewById(id);
      if (llExpert == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything that fails inside the nested bind surfaces
      // before tv_classnum and the rest are checked.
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
      // ImageTextView and, below, OrdinaryPriceTextView are project view classes; the layout must
      // declare these ids with those classes for the assignments to succeed.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type fails here
      // after all fifteen lookups succeed.
      return new ItemArticleVideoCourseBinding((LinearLayout) rootView, flOrdinary, ivImg,
          ivScholarshipType, binding_llExpert, tvClassnum, tvCosttype, tvDesc, tvLecturer,
          tvLiveTime, tvNickname, tvPriceNow, tvPriceOriginal, tvScholarship, tvStudyNum, tvTitle);
    }
    // getResourceName gives the full resource name of the id left by the break, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
