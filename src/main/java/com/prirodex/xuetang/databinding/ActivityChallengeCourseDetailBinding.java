/*
 * Holds direct references to the views with IDs in the challenge course detail layout, so callers
 * can skip repeated lookups. A caller gets an instance from one of the two inflate methods, which
 * build the layout and pass its root to bind, or by calling bind on a root it has already
 * inflated. bind looks up each required view by ID in a fixed order and throws at the first one
 * that is absent, naming that ID's resource. Only when all are found does it call the private
 * constructor, so every public field of a returned instance is non-null. The included top bar is
 * exposed as its own nested binding rather than as a plain view.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.live.view.NeedMeasureWebView;

public final class ActivityChallengeCourseDetailBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayout; it stays private and is reached only through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCashOutTips;

  @NonNull
  public final CircleImageView ivHeaderIcon;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llIntroduce;

  /**
   * Custom WebView subclass. bind assigns the lookup result to this type, so the layout element
   * with this ID must be that class or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final NeedMeasureWebView needMeasureWV;

  @NonNull
  public final RecyclerView rvCourseList;

  /**
   * Not a View but the binding of the included header layout; the header's views are reached
   * through this object's own fields, and its root is the view found under R.id.top_bar.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  @NonNull
  public final TextView tvAlreadyScholar;

  @NonNull
  public final TextView tvAlreadyScholarDesc;

  @NonNull
  public final TextView tvCashOut;

  @NonNull
  public final TextView tvCatalogs;

  @NonNull
  public final TextView tvCourseMoney;

  @NonNull
  public final TextView tvCourseTile;

  @NonNull
  public final TextView tvFinishedCourse;

  @NonNull
  public final TextView tvGetScholar;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoStudyCourse;

  @NonNull
  public final TextView tvStudyCycle;

  @NonNull
  public final TextView tvStudyDate;

  @NonNull
  public final TextView tvStudyPlan;

  @NonNull
  public final TextView tvTotalSpeak;

  @NonNull
  public final TextView tvWaitScholar;

  @NonNull
  public final TextView tvWaitScholarDesc;

  /**
   * Plain View fields such as this one need no cast beyond View, so any view type in the layout
   * satisfies them; the name is used exactly as the ID declares it.
   */
  @NonNull
  public final View vAlreadycholar;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vCatalogs;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider7;

  @NonNull
  public final View vDivider8;

  @NonNull
  public final View vDivider9;

  @NonNull
  public final View vIntroduce;

  @NonNull
  public final View vWaitScholar;

  /**
   * A second web view, typed as the platform WebView and distinct from needMeasureWV; bind
   * succeeds only if both exist in the layout.
   */
  @NonNull
  public final WebView wbIntroduce;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The parameter order matches the field list and bind's call, so adding a view means
   * changing all three together.
   */
  private ActivityChallengeCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCashOutTips, @NonNull CircleImageView ivHeaderIcon,
      @NonNull LinearLayout llCatalog, @NonNull LinearLayout llIntroduce,
      @NonNull NeedMeasureWebView needMeasureWV, @NonNull RecyclerView rvCourseList,
      @NonNull HeaderPublicTransparentBlackBinding topBar, @NonNull TextView tvAlreadyScholar,
      @NonNull TextView tvAlreadyScholarDesc, @NonNull TextView tvCashOut,
      @NonNull TextView tvCatalogs, @NonNull TextView tvCourseMoney, @NonNull TextView tvCourseTile,
      @NonNull TextView tvFinishedCourse, @NonNull TextView tvGetScholar,
      @NonNull TextView tvIntroduce, @NonNull TextView tvName, @NonNull TextView tvNoStudyCourse,
      @NonNull TextView tvStudyCycle, @NonNull TextView tvStudyDate, @NonNull TextView tvStudyPlan,
      @NonNull TextView tvTotalSpeak, @NonNull TextView tvWaitScholar,
      @NonNull TextView tvWaitScholarDesc, @NonNull View vAlreadycholar, @NonNull View vBottomBg,
      @NonNull View vCatalogs, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider3, @NonNull View vDivider7, @NonNull View vDivider8,
      @NonNull View vDivider9, @NonNull View vIntroduce, @NonNull View vWaitScholar,
      @NonNull WebView wbIntroduce) {
    // Plain assignments with no checks of their own; the non-null guarantee comes from bind.
    this.rootView = rootView;
    this.ivCashOutTips = ivCashOutTips;
    this.ivHeaderIcon = ivHeaderIcon;
    this.llCatalog = llCatalog;
    this.llIntroduce = llIntroduce;
    this.needMeasureWV = needMeasureWV;
    this.rvCourseList = rvCourseList;
    this.topBar = topBar;
    this.tvAlreadyScholar = tvAlreadyScholar;
    this.tvAlreadyScholarDesc = tvAlreadyScholarDesc;
    this.tvCashOut = tvCashOut;
    this.tvCatalogs = tvCatalogs;
    this.tvCourseMoney = tvCourseMoney;
    this.tvCourseTile = tvCourseTile;
    this.tvFinishedCourse = tvFinishedCourse;
    this.tvGetScholar = tvGetScholar;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvNoStudyCourse = tvNoStudyCourse;
    this.tvStudyCycle = tvStudyCycle;
    this.tvStudyDate = tvStudyDate;
    this.tvStudyPlan = tvStudyPlan;
    this.tvTotalSpeak = tvTotalSpeak;
    this.tvWaitScholar = tvWaitScholar;
    this.tvWaitScholarDesc = tvWaitScholarDesc;
    this.vAlreadycholar = vAlreadycholar;
    this.vBottomBg = vBottomBg;
    this.vCatalogs = vCatalogs;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider7 = vDivider7;
    this.vDivider8 = vDivider8;
    this.vDivider9 = vDivider9;
    this.vIntroduce = vIntroduce;
    this.vWaitScholar = vWaitScholar;
    this.wbIntroduce = wbIntroduce;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, narrowed from View so callers can use
   * it without a cast, for example in setContentView or addView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must place it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityChallengeCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. The attach flag
    // is fixed at false so that the inflater returns the layout root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_challenge_course_detail, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is a LinearLayout that holds every
   * required ID. findViewById also matches the view it is called on, so each ID may sit on the
   * root or on any descendant.
   */
  @NonNull
  public static ActivityChallengeCourseDetailBinding bind(@NonNull View rootView) {
    // Holds the ID under test. It is set before each findViewById so that after a break it names
    // exactly the first view that was missing.
    int id;
    // Labeled block used as a forward jump: any null lookup breaks out to the error path after the
    // block and skips the constructor. The block's last statement returns, so execution never
    // falls off its end.
    missingId: {
      // Lookups run in field order, and only the first absent ID is reported. For example, if both
      // tvCashOut and vDivider9 were missing, the exception would name tvCashOut.
      id = R.id.ivCashOutTips;
      ImageView ivCashOutTips = rootView.findViewById(id);
      if (ivCashOutTips == null) {
        break missingId;
      }

      id = R.id.ivHeaderIcon;
      CircleImageView ivHeaderIcon = rootView.findViewById(id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.llCatalog;
      LinearLayout llCatalog = rootView.findViewById(id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.llIntroduce;
      LinearLayout llIntroduce = rootView.findViewById(id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.needMeasureWV;
      NeedMeasureWebView needMeasureWV = rootView.findViewById(id);
      if (needMeasureWV == null) {
        break missingId;
      }

      id = R.id.rvCourseList;
      RecyclerView rvCourseList = rootView.findViewById(id);
      if (rvCourseList == null) {
        break missingId;
      }

      // The included header is found by the ID on its include element, then handed to
      // HeaderPublicTransparentBlackBinding.bind, which receives top_bar rather than the full
      // root.
      id = R.id.top_bar;
      View top_bar = rootView.findViewById(id);
      if (top_bar == null) {
        break missingId;
      }
      HeaderPublicTransparentBlackBinding topBar = HeaderPublicTransparentBlackBinding.bind(top_bar);

      id = R.id.tvAlreadyScholar;
      TextView tvAlreadyScholar = rootView.findViewById(id);
      if (tvAlreadyScholar == null) {
        break missingId;
      }

      id = R.id.tvAlreadyScholarDesc;
      TextView tvAlreadyScholarDesc = rootView.findViewById(id);
      if (tvAlreadyScholarDesc == null) {
        break missingId;
      }

      id = R.id.tvCashOut;
      TextView tvCashOut = rootView.findViewById(id);
      if (tvCashOut == null) {
        break missingId;
      }

      id = R.id.tvCatalogs;
      TextView tvCatalogs = rootView.findViewById(id);
      if (tvCatalogs == null) {
        break missingId;
      }

      id = R.id.tvCourseMoney;
      TextView tvCourseMoney = rootView.findViewById(id);
      if (tvCourseMoney == null) {
        break missingId;
      }

      id = R.id.tvCourseTile;
      TextView tvCourseTile = rootView.findViewById(id);
      if (tvCourseTile == null) {
        break missingId;
      }

      id = R.id.tvFinishedCourse;
      TextView tvFinishedCourse = rootView.findViewById(id);
      if (tvFinishedCourse == null) {
        break missingId;
      }

      id = R.id.tvGetScholar;
      TextView tvGetScholar = rootView.findViewById(id);
      if (tvGetScholar == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoStudyCourse;
      TextView tvNoStudyCourse = rootView.findViewById(id);
      if (tvNoStudyCourse == null) {
        break missingId;
      }

      id = R.id.tvStudyCycle;
      TextView tvStudyCycle = rootView.findViewById(id);
      if (tvStudyCycle == null) {
        break missingId;
      }

      id = R.id.tvStudyDate;
      TextView tvStudyDate = rootView.findViewById(id);
      if (tvStudyDate == null) {
        break missingId;
      }

      id = R.id.tvStudyPlan;
      TextView tvStudyPlan = rootView.findViewById(id);
      if (tvStudyPlan == null) {
        break missingId;
      }

      id = R.id.tvTotalSpeak;
      TextView tvTotalSpeak = rootView.findViewById(id);
      if (tvTotalSpeak == null) {
        break missingId;
      }

      id = R.id.tvWaitScholar;
      TextView tvWaitScholar = rootView.findViewById(id);
      if (tvWaitScholar == null) {
        break missingId;
      }

      id = R.id.tvWaitScholarDesc;
      TextView tvWaitScholarDesc = rootView.findViewById(id);
      if (tvWaitScholarDesc == null) {
        break missingId;
      }

      id = R.id.vAlreadycholar;
      View vAlreadycholar = rootView.findViewById(id);
      if (vAlreadycholar == null) {
        break missingId;
      }

      id = R.id.vBottomBg;
      View vBottomBg = rootView.findViewById(id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.vCatalogs;
      View vCatalogs = rootView.findViewById(id);
      if (vCatalogs == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = rootView.findViewById(id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vDivider7;
      View vDivider7 = rootView.findViewById(id);
      if (vDivider7 == null) {
        break missingId;
      }

      id = R.id.vDivider8;
      View vDivider8 = rootView.findViewById(id);
      if (vDivider8 == null) {
        break missingId;
      }

      id = R.id.vDivider9;
      View vDivider9 = rootView.findViewById(id);
      if (vDivider9 == null) {
        break missingId;
      }

      id = R.id.vIntroduce;
      View vIntroduce = rootView.findViewById(id);
      if (vIntroduce == null) {
        break missingId;
      }

      id = R.id.vWaitScholar;
      View vWaitScholar = rootView.findViewById(id);
      if (vWaitScholar == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every view was found.
      id = R.id.wbIntroduce;
      WebView wbIntroduce = rootView.findViewById(id);
      if (wbIntroduce == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, after all the lookups have succeeded.
      return new ActivityChallengeCourseDetailBinding((LinearLayout) rootView, ivCashOutTips,
          ivHeaderIcon, llCatalog, llIntroduce, needMeasureWV, rvCourseList, topBar,
          tvAlreadyScholar, tvAlreadyScholarDesc, tvCashOut, tvCatalogs, tvCourseMoney,
          tvCourseTile, tvFinishedCourse, tvGetScholar, tvIntroduce, tvName, tvNoStudyCourse,
          tvStudyCycle, tvStudyDate, tvStudyPlan, tvTotalSpeak, tvWaitScholar, tvWaitScholarDesc,
          vAlreadycholar, vBottomBg, vCatalogs, vDivider1, vDivider2, vDivider3, vDivider7,
          vDivider8, vDivider9, vIntroduce, vWaitScholar, wbIntroduce);
    }
    // Reached only through a break. It turns the integer ID into its full resource name
    // (package:type/entry) so the message identifies the view, for example the tvName entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so inflate never hands back a partly
    // bound object; nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
