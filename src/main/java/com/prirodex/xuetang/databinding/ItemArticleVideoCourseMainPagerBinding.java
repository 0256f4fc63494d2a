/*
 * Binds item_article_video_course_main_pager, a course card with sixteen child views, to typed
 * fields. inflate builds the tree and passes its root to bind. bind looks up every child by id in
 * a fixed order and throws on the first one missing. ll_expert is passed on to
 * LayoutVideoColortagExpertBinding.bind, so that field holds a nested binding rather than a view.
 * Compared with the plain course row, this card adds a title image and a divider view and has no
 * live-time view.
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
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView;

public final class ItemArticleVideoCourseMainPagerBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, which exposes it as a LinearLayout.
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
  public final ImageView ivTitle;

  /**
   * A nested binding, so views inside this block are reached through its fields, not by searching
   * this root.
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
   * Typed as plain View, so the lookup accepts any view class for v_divider.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private, so a binding is only ever created by bind once all sixteen views have been found.
   */
  private ItemArticleVideoCourseMainPagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOrdinary, @NonNull RoundedImageView ivImg,
      @NonNull ImageView ivScholarshipType, @NonNull ImageView ivTitle,
      @NonNull LayoutVideoColortagExpertBinding llExpert, @NonNull TextView tvClassnum,
      @NonNull TextView tvCosttype, @NonNull TextView tvDesc, @NonNull TextView tvLecturer,
      @NonNull TextView tvNickname, @NonNull TextView tvPriceNow,
      @NonNull OrdinaryPriceTextView tvPriceOriginal, @NonNull TextView tvScholarship,
      @NonNull TextView tvStudyNum, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.flOrdinary = flOrdinary;
    this.ivImg = ivImg;
    this.ivScholarshipType = ivScholarshipType;
    this.ivTitle = ivTitle;
    this.llExpert = llExpert;
    this.tvClassnum = tvClassnum;
    this.tvCosttype = tvCosttype;
    this.tvDesc = tvDesc;
    this.tvLecturer = tvLecturer;
    this.tvNickname = tvNickname;
    this.tvPriceNow = tvPriceNow;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvScholarship = tvScholarship;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleVideoCourseMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleVideoCourseMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params while attaching is left to the lines below. The
    // inflater therefore returns the layout root, not the parent. Asking to attach with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_article_video_course_main_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleVideoCourseMainPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Every lookup assigns id first, so any break leaves the id of the view that came back null.
    missingId: {
      id = R.id.fl_ordinary;
      // The assignment casts the found view to the field's type, so a matching id on a different
      // view class throws ClassCastException instead of breaking out.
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

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_expert;
      // Only existence is checked here; its contents are handled by the nested bind just after.
      View llExpert = rootView.findViewById(id);
      if (llExpert == null) {
        break missingId;
      }
      // Runs before tv_classnum and the later views are searched, so a failure in the nested bind
      // is reported ahead of any missing later view.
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
      // OrdinaryPriceTextView is a project class, so the layout must declare tv_price_original
      // with that class for this assignment to hold.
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

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here, after every
      // lookup has passed.
      return new ItemArticleVideoCourseMainPagerBinding((LinearLayout) rootView, flOrdinary, ivImg,
          ivScholarshipType, ivTitle, binding_llExpert, tvClassnum, tvCosttype, tvDesc, tvLecturer,
          tvNickname, tvPriceNow, tvPriceOriginal, tvScholarship, tvStudyNum, tvTitle, vDivider);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
