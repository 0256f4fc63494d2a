/*
 * Wraps an inflated child-info layout and hands out typed, non-null references to its views so
 * callers don't have to look them up one by one. Callers enter through either inflate overload or
 * through bind. Each inflate overload inflates R.layout.fragment_child_base_info and then passes
 * the result to bind. bind looks up every id in a fixed order and stops at the first one that is
 * absent. Only after every lookup succeeds does it call the private constructor, which stores the
 * views in final fields. As a result, an instance exists only when every field holds a view from
 * that one tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Implements ViewBinding, so generic code can reach the inflated tree through getRoot without
 * knowing the concrete field set. The class is final, and its constructor is private. This means
 * bind is the only way to get an instance, and bind is the single place where the non-null
 * guarantee on the public fields is enforced.
 */
public final class FragmentChildBaseInfoBinding implements ViewBinding {
  /**
   * The root of the inflated tree, which bind casts to LinearLayout. It is private and exposed
   * only through getRoot, and it is the view that the three-argument inflate adds to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView fields, from here down to ivChildWeightLogo, are set once from lookups under the
   * root. They are never reassigned, so a caller can hold them for as long as it holds the
   * binding.
   */
  @NonNull
  public final ImageView childBirthTimeLogo;

  @NonNull
  public final ImageView childBirthdayLogo;

  @NonNull
  public final ImageView childHeightLogo;

  @NonNull
  public final ImageView childHobbyLogo;

  @NonNull
  public final ImageView childSexLogo;

  /**
   * Three ConstraintLayout containers, looked up by id like the other fields. Their own children
   * are not typed here unless they also appear as separate fields.
   */
  @NonNull
  public final ConstraintLayout ctlClick1;

  @NonNull
  public final ConstraintLayout ctlClick2;

  @NonNull
  public final ConstraintLayout ctlClick3;

  /**
   * A Guideline resolved from the same tree. It is kept as a field like any other id, so removing
   * it from the layout would make bind throw.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBloodTypeLogo;

  @NonNull
  public final ImageView ivChildEducation;

  @NonNull
  public final ImageView ivChildFatherLink;

  @NonNull
  public final ImageView ivChildFatherWork;

  @NonNull
  public final ImageView ivChildGradeClass;

  @NonNull
  public final ImageView ivChildHeader;

  @NonNull
  public final ImageView ivChildHeader2;

  @NonNull
  public final ImageView ivChildIdentity;

  @NonNull
  public final ImageView ivChildMotherLink;

  @NonNull
  public final ImageView ivChildMotherWork;

  @NonNull
  public final ImageView ivChildPhoto;

  @NonNull
  public final ImageView ivChildReadSchool;

  @NonNull
  public final ImageView ivChildResidence;

  @NonNull
  public final ImageView ivChildWeightLogo;

  /**
   * The NestedScrollView inside the root LinearLayout. It is typed precisely, so scroll calls can
   * be made on it without a cast.
   */
  @NonNull
  public final NestedScrollView nvsScrollView;

  /**
   * TextViews come mostly in Title and Content pairs per field, such as tvBloodTypeitle with
   * tvBloodTypeContent. The names are used exactly as declared, including the dropped "T" in a few
   * of them, because each must match its R.id entry.
   */
  @NonNull
  public final TextView tvBloodTypeContent;

  @NonNull
  public final TextView tvBloodTypeitle;

  @NonNull
  public final TextView tvChildBirthTimeContent;

  @NonNull
  public final TextView tvChildBirthTimeTitle;

  @NonNull
  public final TextView tvChildBirthdayContent;

  /**
   * A separate view from tvChildBirthdayContent, with its own id. Both must be present, and text
   * set on one does not appear in the other.
   */
  @NonNull
  public final TextView tvChildBirthdayContent2;

  @NonNull
  public final TextView tvChildBirthdayTitle;

  @NonNull
  public final TextView tvChildEducationContent;

  @NonNull
  public final TextView tvChildEducationTitle;

  @NonNull
  public final TextView tvChildFatherLinkContent;

  @NonNull
  public final TextView tvChildFatherLinkTitle;

  @NonNull
  public final TextView tvChildFatherWorkContent;

  @NonNull
  public final TextView tvChildFatherWorkTitle;

  @NonNull
  public final TextView tvChildGradeClassContent;

  @NonNull
  public final TextView tvChildGradeClassTitle;

  @NonNull
  public final TextView tvChildHeightContent;

  @NonNull
  public final TextView tvChildHeightTitle;

  @NonNull
  public final TextView tvChildHobbyContent;

  @NonNull
  public final TextView tvChildHobbyTitle;

  @NonNull
  public final TextView tvChildIdentityContent;

  @NonNull
  public final TextView tvChildIdentityTitle;

  @NonNull
  public final TextView tvChildMotherContent;

  @NonNull
  public final TextView tvChildMotherLinkContent;

  @NonNull
  public final TextView tvChildMotherLinkTitle;

  @NonNull
  public final TextView tvChildMotherTitle;

  @NonNull
  public final TextView tvChildMotherWorkContent;

  @NonNull
  public final TextView tvChildMotherWorkTitle;

  @NonNull
  public final TextView tvChildPhotoContent;

  @NonNull
  public final TextView tvChildPhotoTitle;

  @NonNull
  public final TextView tvChildReadSchoolContent;

  @NonNull
  public final TextView tvChildReadSchoolTitle;

  @NonNull
  public final TextView tvChildRealNameContent;

  @NonNull
  public final TextView tvChildRealNameTitle;

  @NonNull
  public final TextView tvChildResidenceContent;

  @NonNull
  public final TextView tvChildResidenceTitle;

  @NonNull
  public final TextView tvChildSexContent;

  @NonNull
  public final TextView tvChildSexTitle;

  @NonNull
  public final TextView tvChildSmallNameContent;

  @NonNull
  public final TextView tvChildSmallNameTitle;

  @NonNull
  public final TextView tvChildWeightContent;

  @NonNull
  public final TextView tvChildWeightitle;

  @NonNull
  public final TextView tvChildWorkContent;

  @NonNull
  public final TextView tvChildWorkTitle;

  /**
   * A single TextView with no Title or Content partner. Like every other field, it must exist in
   * the layout or bind fails.
   */
  @NonNull
  public final TextView tvEditChildInfo;

  /**
   * The divider fields are typed as plain View. This means any view class placed under these ids
   * satisfies the lookup, and no cast can fail for them.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider10;

  @NonNull
  public final View vDivider11;

  @NonNull
  public final View vDivider12;

  @NonNull
  public final View vDivider13;

  @NonNull
  public final View vDivider14;

  @NonNull
  public final View vDivider15;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider5;

  @NonNull
  public final View vDivider6;

  @NonNull
  public final View vDivider7;

  @NonNull
  public final View vDivider8;

  @NonNull
  public final View vDivider9;

  /**
   * Only bind calls this constructor, after every argument has passed its null check. The
   * parameter order must match the argument list in bind exactly, because many adjacent parameters
   * share a type, and a swap would still compile while binding the wrong view.
   */
  private FragmentChildBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView childBirthTimeLogo, @NonNull ImageView childBirthdayLogo,
      @NonNull ImageView childHeightLogo, @NonNull ImageView childHobbyLogo,
      @NonNull ImageView childSexLogo, @NonNull ConstraintLayout ctlClick1,
      @NonNull ConstraintLayout ctlClick2, @NonNull ConstraintLayout ctlClick3,
      @NonNull Guideline guideLine, @NonNull ImageView ivBloodTypeLogo,
      @NonNull ImageView ivChildEducation, @NonNull ImageView ivChildFatherLink,
      @NonNull ImageView ivChildFatherWork, @NonNull ImageView ivChildGradeClass,
      @NonNull ImageView ivChildHeader, @NonNull ImageView ivChildHeader2,
      @NonNull ImageView ivChildIdentity, @NonNull ImageView ivChildMotherLink,
      @NonNull ImageView ivChildMotherWork, @NonNull ImageView ivChildPhoto,
      @NonNull ImageView ivChildReadSchool, @NonNull ImageView ivChildResidence,
      @NonNull ImageView ivChildWeightLogo, @NonNull NestedScrollView nvsScrollView,
      @NonNull TextView tvBloodTypeContent, @NonNull TextView tvBloodTypeitle,
      @NonNull TextView tvChildBirthTimeContent, @NonNull TextView tvChildBirthTimeTitle,
      @NonNull TextView tvChildBirthdayContent, @NonNull TextView tvChildBirthdayContent2,
      @NonNull TextView tvChildBirthdayTitle, @NonNull TextView tvChildEducationContent,
      @NonNull TextView tvChildEducationTitle, @NonNull TextView tvChildFatherLinkContent,
      @NonNull TextView tvChildFatherLinkTitle, @NonNull TextView tvChildFatherWorkContent,
      @NonNull TextView tvChildFatherWorkTitle, @NonNull TextView tvChildGradeClassContent,
      @NonNull TextView tvChildGradeClassTitle, @NonNull TextView tvChildHeightContent,
      @NonNull TextView tvChildHeightTitle, @NonNull TextView tvChildHobbyContent,
      @NonNull TextView tvChildHobbyTitle, @NonNull TextView tvChildIdentityContent,
      @NonNull TextView tvChildIdentityTitle, @NonNull TextView tvChildMotherContent,
      @NonNull TextView tvChildMotherLinkContent, @NonNull TextView tvChildMotherLinkTitle,
      @NonNull TextView tvChildMotherTitle, @NonNull TextView tvChildMotherWorkContent,
      @NonNull TextView tvChildMotherWorkTitle, @NonNull TextView tvChildPhotoContent,
      @NonNull TextView tvChildPhotoTitle, @NonNull TextView tvChildReadSchoolContent,
      @NonNull TextView tvChildReadSchoolTitle, @NonNull TextView tvChildRealNameContent,
      @NonNull TextView tvChildRealNameTitle, @NonNull TextView tvChildResidenceContent,
      @NonNull TextView tvChildResidenceTitle, @NonNull TextView tvChildSexContent,
      @NonNull TextView tvChildSexTitle, @NonNull TextView tvChildSmallNameContent,
      @NonNull TextView tvChildSmallNameTitle, @NonNull TextView tvChildWeightContent,
      @NonNull TextView tvChildWeightitle, @NonNull TextView tvChildWorkContent,
      @NonNull TextView tvChildWorkTitle, @NonNull TextView tvEditChildInfo, @NonNull View vDivider,
      @NonNull View vDivider1, @NonNull View vDivider10, @NonNull View vDivider11,
      @NonNull View vDivider12, @NonNull View vDivider13, @NonNull View vDivider14,
      @NonNull View vDivider15, @NonNull View vDivider2, @NonNull View vDivider3,
      @NonNull View vDivider5, @NonNull View vDivider6, @NonNull View vDivider7,
      @NonNull View vDivider8, @NonNull View vDivider9) {
    // Plain assignments with no checks of their own. The @NonNull promise rests entirely on bind
    // having rejected nulls beforehand.
    this.rootView = rootView;
    this.childBirthTimeLogo = childBirthTimeLogo;
    this.childBirthdayLogo = childBirthdayLogo;
    this.childHeightLogo = childHeightLogo;
    this.childHobbyLogo = childHobbyLogo;
    this.childSexLogo = childSexLogo;
    this.ctlClick1 = ctlClick1;
    this.ctlClick2 = ctlClick2;
    this.ctlClick3 = ctlClick3;
    this.guideLine = guideLine;
    this.ivBloodTypeLogo = ivBloodTypeLogo;
    this.ivChildEducation = ivChildEducation;
    this.ivChildFatherLink = ivChildFatherLink;
    this.ivChildFatherWork = ivChildFatherWork;
    this.ivChildGradeClass = ivChildGradeClass;
    this.ivChildHeader = ivChildHeader;
    this.ivChildHeader2 = ivChildHeader2;
    this.ivChildIdentity = ivChildIdentity;
    this.ivChildMotherLink = ivChildMotherLink;
    this.ivChildMotherWork = ivChildMotherWork;
    this.ivChildPhoto = ivChildPhoto;
    this.ivChildReadSchool = ivChildReadSchool;
    this.ivChildResidence = ivChildResidence;
    this.ivChildWeightLogo = ivChildWeightLogo;
    this.nvsScrollView = nvsScrollView;
    this.tvBloodTypeContent = tvBloodTypeContent;
    this.tvBloodTypeitle = tvBloodTypeitle;
    this.tvChildBirthTimeContent = tvChildBirthTimeContent;
    this.tvChildBirthTimeTitle = tvChildBirthTimeTitle;
    this.tvChildBirthdayContent = tvChildBirthdayContent;
    this.tvChildBirthdayContent2 = tvChildBirthdayContent2;
    this.tvChildBirthdayTitle = tvChildBirthdayTitle;
    this.tvChildEducationContent = tvChildEducationContent;
    this.tvChildEducationTitle = tvChildEducationTitle;
    this.tvChildFatherLinkContent = tvChildFatherLinkContent;
    this.tvChildFatherLinkTitle = tvChildFatherLinkTitle;
    this.tvChildFatherWorkContent = tvChildFatherWorkContent;
    this.tvChildFatherWorkTitle = tvChildFatherWorkTitle;
    this.tvChildGradeClassContent = tvChildGradeClassContent;
    this.tvChildGradeClassTitle = tvChildGradeClassTitle;
    this.tvChildHeightContent = tvChildHeightContent;
    this.tvChildHeightTitle = tvChildHeightTitle;
    this.tvChildHobbyContent = tvChildHobbyContent;
    this.tvChildHobbyTitle = tvChildHobbyTitle;
    this.tvChildIdentityContent = tvChildIdentityContent;
    this.tvChildIdentityTitle = tvChildIdentityTitle;
    this.tvChildMotherContent = tvChildMotherContent;
    this.tvChildMotherLinkContent = tvChildMotherLinkContent;
    this.tvChildMotherLinkTitle = tvChildMotherLinkTitle;
    this.tvChildMotherTitle = tvChildMotherTitle;
    this.tvChildMotherWorkContent = tvChildMotherWorkContent;
    this.tvChildMotherWorkTitle = tvChildMotherWorkTitle;
    this.tvChildPhotoContent = tvChildPhotoContent;
    this.tvChildPhotoTitle = tvChildPhotoTitle;
    this.tvChildReadSchoolContent = tvChildReadSchoolContent;
    this.tvChildReadSchoolTitle = tvChildReadSchoolTitle;
    this.tvChildRealNameContent = tvChildRealNameContent;
    this.tvChildRealNameTitle = tvChildRealNameTitle;
    this.tvChildResidenceContent = tvChildResidenceContent;
    this.tvChildResidenceTitle = tvChildResidenceTitle;
    this.tvChildSexContent = tvChildSexContent;
    this.tvChildSexTitle = tvChildSexTitle;
    this.tvChildSmallNameContent = tvChildSmallNameContent;
    this.tvChildSmallNameTitle = tvChildSmallNameTitle;
    this.tvChildWeightContent = tvChildWeightContent;
    this.tvChildWeightitle = tvChildWeightitle;
    this.tvChildWorkContent = tvChildWorkContent;
    this.tvChildWorkTitle = tvChildWorkTitle;
    this.tvEditChildInfo = tvEditChildInfo;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.vDivider10 = vDivider10;
    this.vDivider11 = vDivider11;
    this.vDivider12 = vDivider12;
    this.vDivider13 = vDivider13;
    this.vDivider14 = vDivider14;
    this.vDivider15 = vDivider15;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider5 = vDivider5;
    this.vDivider6 = vDivider6;
    this.vDivider7 = vDivider7;
    this.vDivider8 = vDivider8;
    this.vDivider9 = vDivider9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience overload for callers that have no parent yet. The caller must add the returned
   * root to a view hierarchy itself.
   */
  @NonNull
  public static FragmentChildBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent together with false means no parent layout params are generated and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be null only when attachToParent is false. If attachToParent is true and parent
   * is null, the addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentChildBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, even when attachToParent is true. Passing the parent still
    // lets the inflater build layout params that suit the parent, so the root keeps the sizes
    // declared in the layout.
    View root = inflater.inflate(R.layout.fragment_child_base_info, parent, false);
    // The attach happens before bind runs. This means that if bind throws because a view is
    // missing, the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check and the exception behave the same
    // on every path.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, for example a view that a fragment framework has already
   * created from this layout. The tree's root must be a LinearLayout, and every id below must
   * resolve within the tree.
   */
  @NonNull
  public static FragmentChildBaseInfoBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // A labeled block replaces nested ifs. Any break jumps past the return to the exception code,
    // and because id is assigned just before each lookup, it still holds the id that failed.
    missingId: {
      // Lookups run in a fixed order, and the first null wins. If both ctlClick2 and vDivider9
      // were absent, only ctlClick2 would be named, and vDivider9 would surface on the next
      // attempt after the layout was changed.
      id = R.id.childBirthTimeLogo;
      // findViewById searches rootView and all of its descendants. If a different view class
      // carries this id, the assignment to ImageView throws a ClassCastException instead of
      // reaching the null check.
      ImageView childBirthTimeLogo = rootView.findViewById(id);
      // A null here means the id has no view anywhere in the tree, so none of the later ids are
      // looked up.
      if (childBirthTimeLogo == null) {
        break missingId;
      }

      id = R.id.childBirthdayLogo;
      ImageView childBirthdayLogo = rootView.findViewById(id);
      if (childBirthdayLogo == null) {
        break missingId;
      }

      id = R.id.childHeightLogo;
      ImageView childHeightLogo = rootView.findViewById(id);
      if (childHeightLogo == null) {
        break missingId;
      }

      id = R.id.childHobbyLogo;
      ImageView childHobbyLogo = rootView.findViewById(id);
      if (childHobbyLogo == null) {
        break missingId;
      }

      id = R.id.childSexLogo;
      ImageView childSexLogo = rootView.findViewById(id);
      if (childSexLogo == null) {
        break missingId;
      }

      // The three ConstraintLayout lookups run one after another, so their order decides which id
      // is reported when more than one is absent.
      id = R.id.ctlClick1;
      ConstraintLayout ctlClick1 = rootView.findViewById(id);
      if (ctlClick1 == null) {
        break missingId;
      }

      id = R.id.ctlClick2;
      ConstraintLayout ctlClick2 = rootView.findViewById(id);
      if (ctlClick2 == null) {
        break missingId;
      }

      id = R.id.ctlClick3;
      ConstraintLayout ctlClick3 = rootView.findViewById(id);
      if (ctlClick3 == null) {
        break missingId;
      }

      // The result is typed as Guideline, so a plain View under this id in the layout would fail
      // the cast rather than the null check.
      id = R.id.guideLine;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ivBloodTypeLogo;
      ImageView ivBloodTypeLogo = rootView.findViewById(id);
      if (ivBloodTypeLogo == null) {
        break missingId;
      }

      id = R.id.ivChildEducation;
      ImageView ivChildEducation = rootView.findViewById(id);
      if (ivChildEducation == null) {
        break missingId;
      }

      id = R.id.ivChildFatherLink;
      ImageView ivChildFatherLink = rootView.findViewById(id);
      if (ivChildFatherLink == null) {
        break missingId;
      }

      id = R.id.ivChildFatherWork;
      ImageView ivChildFatherWork = rootView.findViewById(id);
      if (ivChildFatherWork == null) {
        break missingId;
      }

      id = R.id.ivChildGradeClass;
      ImageView ivChildGradeClass = rootView.findViewById(id);
      if (ivChildGradeClass == null) {
        break missingId;
      }

      id = R.id.ivChildHeader;
      ImageView ivChildHeader = rootView.findViewById(id);
      if (ivChildHeader == null) {
        break missingId;
      }

      id = R.id.ivChildHeader2;
      ImageView ivChildHeader2 = rootView.findViewById(id);
      if (ivChildHeader2 == null) {
        break missingId;
      }

      id = R.id.ivChildIdentity;
      ImageView ivChildIdentity = rootView.findViewById(id);
      if (ivChildIdentity == null) {
        break missingId;
      }

      id = R.id.ivChildMotherLink;
      ImageView ivChildMotherLink = rootView.findViewById(id);
      if (ivChildMotherLink == null) {
        break missingId;
      }

      id = R.id.ivChildMotherWork;
      ImageView ivChildMotherWork = rootView.findViewById(id);
      if (ivChildMotherWork == null) {
        break missingId;
      }

      id = R.id.ivChildPhoto;
      ImageView ivChildPhoto = rootView.findViewById(id);
      if (ivChildPhoto == null) {
        break missingId;
      }

      id = R.id.ivChildReadSchool;
      ImageView ivChildReadSchool = rootView.findViewById(id);
      if (ivChildReadSchool == null) {
        break missingId;
      }

      id = R.id.ivChildResidence;
      ImageView ivChildResidence = rootView.findViewById(id);
      if (ivChildResidence == null) {
        break missingId;
      }

      id = R.id.ivChildWeightLogo;
      ImageView ivChildWeightLogo = rootView.findViewById(id);
      if (ivChildWeightLogo == null) {
        break missingId;
      }

      // The scroll container is found from rootView just like the leaf views. A nested view can
      // satisfy the lookup, not only a direct child of the root.
      id = R.id.nvsScrollView;
      NestedScrollView nvsScrollView = rootView.findViewById(id);
      if (nvsScrollView == null) {
        break missingId;
      }

      // Each TextView lookup can fail in two ways: a missing id leads to the named exception
      // below, and a view of another class under the id leads to a ClassCastException.
      id = R.id.tvBloodTypeContent;
      TextView tvBloodTypeContent = rootView.findViewById(id);
      if (tvBloodTypeContent == null) {
        break missingId;
      }

      id = R.id.tvBloodTypeitle;
      TextView tvBloodTypeitle = rootView.findViewById(id);
      if (tvBloodTypeitle == null) {
        break missingId;
      }

      id = R.id.tvChildBirthTimeContent;
      TextView tvChildBirthTimeContent = rootView.findViewById(id);
      if (tvChildBirthTimeContent == null) {
        break missingId;
      }

      id = R.id.tvChildBirthTimeTitle;
      TextView tvChildBirthTimeTitle = rootView.findViewById(id);
      if (tvChildBirthTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvChildBirthdayContent;
      TextView tvChildBirthdayContent = rootView.findViewById(id);
      if (tvChildBirthdayContent == null) {
        break missingId;
      }

      // This is looked up independently of tvChildBirthdayContent, so both ids must resolve to
      // distinct views or to the same view. A single view carrying both ids is not possible.
      id = R.id.tvChildBirthdayContent2;
      TextView tvChildBirthdayContent2 = rootView.findViewById(id);
      if (tvChildBirthdayContent2 == null) {
        break missingId;
      }

      id = R.id.tvChildBirthdayTitle;
      TextView tvChildBirthdayTitle = rootView.findViewById(id);
      if (tvChildBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.tvChildEducationContent;
      TextView tvChildEducationContent = rootView.findViewById(id);
      if (tvChildEducationContent == null) {
        break missingId;
      }

      id = R.id.tvChildEducationTitle;
      TextView tvChildEducationTitle = rootView.findViewById(id);
      if (tvChildEducationTitle == null) {
        break missingId;
      }

      id = R.id.tvChildFatherLinkContent;
      TextView tvChildFatherLinkContent = rootView.findViewById(id);
      if (tvChildFatherLinkContent == null) {
        break missingId;
      }

      id = R.id.tvChildFatherLinkTitle;
      TextView tvChildFatherLinkTitle = rootView.findViewById(id);
      if (tvChildFatherLinkTitle == null) {
        break missingId;
      }

      id = R.id.tvChildFatherWorkContent;
      TextView tvChildFatherWorkContent = rootView.findViewById(id);
      if (tvChildFatherWorkContent == null) {
        break missingId;
      }

      id = R.id.tvChildFatherWorkTitle;
      TextView tvChildFatherWorkTitle = rootView.findViewById(id);
      if (tvChildFatherWorkTitle == null) {
        break missingId;
      }

      id = R.id.tvChildGradeClassContent;
      TextView tvChildGradeClassContent = rootView.findViewById(id);
      if (tvChildGradeClassContent == null) {
        break missingId;
      }

      id = R.id.tvChildGradeClassTitle;
      TextView tvChildGradeClassTitle = rootView.findViewById(id);
      if (tvChildGradeClassTitle == null) {
        break missingId;
      }

      id = R.id.tvChildHeightContent;
      TextView tvChildHeightContent = rootView.findViewById(id);
      if (tvChildHeightContent == null) {
        break missingId;
      }

      id = R.id.tvChildHeightTitle;
      TextView tvChildHeightTitle = rootView.findViewById(id);
      if (tvChildHeightTitle == null) {
        break missingId;
      }

      id = R.id.tvChildHobbyContent;
      TextView tvChildHobbyContent = rootView.findViewById(id);
      if (tvChildHobbyContent == null) {
        break missingId;
      }

      id = R.id.tvChildHobbyTitle;
      TextView tvChildHobbyTitle = rootView.findViewById(id);
      if (tvChildHobbyTitle == null) {
        break missingId;
      }

      id = R.id.tvChildIdentityContent;
      TextView tvChildIdentityContent = rootView.findViewById(id);
      if (tvChildIdentityContent == null) {
        break missingId;
      }

      id = R.id.tvChildIdentityTitle;
      TextView tvChildIdentityTitle = rootView.findViewById(id);
      if (tvChildIdentityTitle == null) {
        break missingId;
      }

      id = R.id.tvChildMotherContent;
      TextView tvChildMotherContent = rootView.findViewById(id);
      if (tvChildMotherContent == null) {
        break missingId;
      }

      id = R.id.tvChildMotherLinkContent;
      TextView tvChildMotherLinkContent = rootView.findViewById(id);
      if (tvChildMotherLinkContent == null) {
        break missingId;
      }

      id = R.id.tvChildMotherLinkTitle;
      TextView tvChildMotherLinkTitle = rootView.findViewById(id);
      if (tvChildMotherLinkTitle == null) {
        break missingId;
      }

      id = R.id.tvChildMotherTitle;
      TextView tvChildMotherTitle = rootView.findViewById(id);
      if (tvChildMotherTitle == null) {
        break missingId;
      }

      id = R.id.tvChildMotherWorkContent;
      TextView tvChildMotherWorkContent = rootView.findViewById(id);
      if (tvChildMotherWorkContent == null) {
        break missingId;
      }

      id = R.id.tvChildMotherWorkTitle;
      TextView tvChildMotherWorkTitle = rootView.findViewById(id);
      if (tvChildMotherWorkTitle == null) {
        break missingId;
      }

      id = R.id.tvChildPhotoContent;
      TextView tvChildPhotoContent = rootView.findViewById(id);
      if (tvChildPhotoContent == null) {
        break missingId;
      }

      id = R.id.tvChildPhotoTitle;
      TextView tvChildPhotoTitle = rootView.findViewById(id);
      if (tvChildPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tvChildReadSchoolContent;
      TextView tvChildReadSchoolContent = rootView.findViewById(id);
      if (tvChildReadSchoolContent == null) {
        break missingId;
      }

      id = R.id.tvChildReadSchoolTitle;
      TextView tvChildReadSchoolTitle = rootView.findViewById(id);
      if (tvChildReadSchoolTitle == null) {
        break missingId;
      }

      id = R.id.tvChildRealNameContent;
      TextView tvChildRealNameContent = rootView.findViewById(id);
      if (tvChildRealNameContent == null) {
        break missingId;
      }

      id = R.id.tvChildRealNameTitle;
      TextView tvChildRealNameTitle = rootView.findViewById(id);
      if (tvChildRealNameTitle == null) {
        break missingId;
      }

      id = R.id.tvChildResidenceContent;
      TextView tvChildResidenceContent = rootView.findViewById(id);
      if (tvChildResidenceContent == null) {
        break missingId;
      }

      id = R.id.tvChildResidenceTitle;
      TextView tvChildResidenceTitle = rootView.findViewById(id);
      if (tvChildResidenceTitle == null) {
        break missingId;
      }

      id = R.id.tvChildSexContent;
      TextView tvChildSexContent = rootView.findViewById(id);
      if (tvChildSexContent == null) {
        break missingId;
      }

      id = R.id.tvChildSexTitle;
      TextView tvChildSexTitle = rootView.findViewById(id);
      if (tvChildSexTitle == null) {
        break missingId;
      }

      id = R.id.tvChildSmallNameContent;
      TextView tvChildSmallNameContent = rootView.findViewById(id);
      if (tvChildSmallNameContent == null) {
        break missingId;
      }

      id = R.id.tvChildSmallNameTitle;
      TextView tvChildSmallNameTitle = rootView.findViewById(id);
      if (tvChildSmallNameTitle == null) {
        break missingId;
      }

      id = R.id.tvChildWeightContent;
      TextView tvChildWeightContent = rootView.findViewById(id);
      if (tvChildWeightContent == null) {
        break missingId;
      }

      id = R.id.tvChildWeightitle;
      TextView tvChildWeightitle = rootView.findViewById(id);
      if (tvChildWeightitle == null) {
        break missingId;
      }

      id = R.id.tvChildWorkContent;
      TextView tvChildWorkContent = rootView.findViewById(id);
      if (tvChildWorkContent == null) {
        break missingId;
      }

      id = R.id.tvChildWorkTitle;
      TextView tvChildWorkTitle = rootView.findViewById(id);
      if (tvChildWorkTitle == null) {
        break missingId;
      }

      // The last TextView lookup. After this point, only untyped divider views are checked.
      id = R.id.tvEditChildInfo;
      TextView tvEditChildInfo = rootView.findViewById(id);
      if (tvEditChildInfo == null) {
        break missingId;
      }

      // Divider lookups need only a View, so the only way they can fail is a null result.
      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider10;
      View vDivider10 = rootView.findViewById(id);
      if (vDivider10 == null) {
        break missingId;
      }

      id = R.id.vDivider11;
      View vDivider11 = rootView.findViewById(id);
      if (vDivider11 == null) {
        break missingId;
      }

      id = R.id.vDivider12;
      View vDivider12 = rootView.findViewById(id);
      if (vDivider12 == null) {
        break missingId;
      }

      id = R.id.vDivider13;
      View vDivider13 = rootView.findViewById(id);
      if (vDivider13 == null) {
        break missingId;
      }

      id = R.id.vDivider14;
      View vDivider14 = rootView.findViewById(id);
      if (vDivider14 == null) {
        break missingId;
      }

      id = R.id.vDivider15;
      View vDivider15 = rootView.findViewById(id);
      if (vDivider15 == null) {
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

      id = R.id.vDivider5;
      View vDivider5 = rootView.findViewById(id);
      if (vDivider5 == null) {
        break missingId;
      }

      id = R.id.vDivider6;
      View vDivider6 = rootView.findViewById(id);
      if (vDivider6 == null) {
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

      // This is the final null check. Passing it means every local variable in the block holds a
      // non-null view.
      id = R.id.vDivider9;
      View vDivider9 = rootView.findViewById(id);
      if (vDivider9 == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all lookups succeed. A tree whose root has another
      // type therefore fails here with a ClassCastException, not with the missing-view message.
      // The argument order mirrors the constructor's parameter list.
      return new FragmentChildBaseInfoBinding((LinearLayout) rootView, childBirthTimeLogo,
          childBirthdayLogo, childHeightLogo, childHobbyLogo, childSexLogo, ctlClick1, ctlClick2,
          ctlClick3, guideLine, ivBloodTypeLogo, ivChildEducation, ivChildFatherLink,
          ivChildFatherWork, ivChildGradeClass, ivChildHeader, ivChildHeader2, ivChildIdentity,
          ivChildMotherLink, ivChildMotherWork, ivChildPhoto, ivChildReadSchool, ivChildResidence,
          ivChildWeightLogo, nvsScrollView, tvBloodTypeContent, tvBloodTypeitle,
          tvChildBirthTimeContent, tvChildBirthTimeTitle, tvChildBirthdayContent,
          tvChildBirthdayContent2, tvChildBirthdayTitle, tvChildEducationContent,
          tvChildEducationTitle, tvChildFatherLinkContent, tvChildFatherLinkTitle,
          tvChildFatherWorkContent, tvChildFatherWorkTitle, tvChildGradeClassContent,
          tvChildGradeClassTitle, tvChildHeightContent, tvChildHeightTitle, tvChildHobbyContent,
          tvChildHobbyTitle, tvChildIdentityContent, tvChildIdentityTitle, tvChildMotherContent,
          tvChildMotherLinkContent, tvChildMotherLinkTitle, tvChildMotherTitle,
          tvChildMotherWorkContent, tvChildMotherWorkTitle, tvChildPhotoContent,
          tvChildPhotoTitle, tvChildReadSchoolContent, tvChildReadSchoolTitle,
          tvChildRealNameContent, tvChildRealNameTitle, tvChildResidenceContent,
          tvChildResidenceTitle, tvChildSexContent, tvChildSexTitle, tvChildSmallNameContent,
          tvChildSmallNameTitle, tvChildWeightContent, tvChildWeightitle, tvChildWorkContent,
          tvChildWorkTitle, tvEditChildInfo, vDivider, vDivider1, vDivider10, vDivider11,
          vDivider12, vDivider13, vDivider14, vDivider15, vDivider2, vDivider3, vDivider5, vDivider6,
          vDivider7, vDivider8, vDivider9);
    }
    // The id here is always one of the R.id constants above, so a name exists for it. For
    // R.id.tvEditChildInfo the message ends in "com.prirodex.xuetang:id/tvEditChildInfo", in
    // the usual package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name, rather
    // than as a plain null dereference later. For example, a layout without ctlClick1 fails with a
    // message ending in "id/ctlClick1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
