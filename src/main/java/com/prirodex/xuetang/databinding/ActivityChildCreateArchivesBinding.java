/*
 * Wraps the inflated activity_child_create_archives layout in an object that holds a typed, final
 * reference to each named view, so callers read fields instead of calling findViewById themselves.
 * Instances come from inflate, which inflates the layout and passes the root to bind, or from bind
 * directly on a view tree that already exists. bind checks every required ID in a fixed order and
 * turns the header view into its own HeaderPublicWhiteBinding. Only after all checks pass does it
 * call the private constructor, so every instance it returns has all fields filled. If any ID is
 * absent, no object is made and a NullPointerException names the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

/**
 * Instances never change after they are built: every field is final and assigned once in the
 * private constructor. The only call to that constructor is the one at the end of bind, after each
 * lookup has returned a non-null view. The object just points at views living in the tree under
 * rootView, so changes made through a field show on screen while that tree is displayed.
 */
public final class ActivityChildCreateArchivesBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the view it was given to
   * LinearLayout, and getRoot is the only way to read it back. If the layout's top element stops
   * being a LinearLayout, that cast fails with a ClassCastException even though every ID lookup
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * childBirthdayLogo and childSexLogo lack the iv prefix used by most other image fields, so a
   * search for ivChild will not find them. They are looked up first in bind because the lookups
   * follow the sorted order of the field names.
   */
  @NonNull
  public final ImageView childBirthdayLogo;

  @NonNull
  public final ImageView childSexLogo;

  /**
   * Five ConstraintLayouts: clBase plus clActive, clAward, clGrade and clTrain, whose suffixes
   * match those of the llX, llEmptyX and rvX fields. The binding links none of these to one
   * another and only exposes them, so any showing or hiding across them must be done by callers.
   */
  @NonNull
  public final ConstraintLayout clActive;

  @NonNull
  public final ConstraintLayout clAward;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ConstraintLayout clGrade;

  @NonNull
  public final ConstraintLayout clTrain;

  /**
   * The field name and its R.id constant are the same word. Renaming the ID in the layout
   * therefore means renaming the field, the constructor parameter, its assignment, the lookup and
   * the argument in the constructor call together, or the build breaks.
   */
  @NonNull
  public final FrameLayout ffData;

  @NonNull
  public final FrameLayout flAdd;

  /**
   * Unlike the other fields this is not a View but a nested binding, built in bind from the view
   * found under R.id.header. Reach the header's own children through this object rather than by
   * searching rootView for them.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  /**
   * Uses the prefix imv where the other image fields use iv; the lookup uses R.id.imvBackTop with
   * the same spelling, so it must be written exactly this way.
   */
  @NonNull
  public final ImageView imvBackTop;

  /**
   * Twelve ivChild image fields follow, all plain ImageView except ivChildHead. ivChildHead and
   * ivChildHeader differ only by a short suffix but are separate views with separate IDs, so take
   * care which one a change targets.
   */
  @NonNull
  public final ImageView ivChildEducation;

  @NonNull
  public final ImageView ivChildFatherLink;

  @NonNull
  public final ImageView ivChildFatherWork;

  @NonNull
  public final ImageView ivChildGradeClass;

  /**
   * The only field of the app's own CircleImageView type. bind assigns the result of findViewById
   * to that type, so if the layout element with this ID is a plain ImageView, the assignment fails
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView ivChildHead;

  @NonNull
  public final ImageView ivChildHeader;

  @NonNull
  public final ImageView ivChildIdentity;

  @NonNull
  public final ImageView ivChildMotherLink;

  @NonNull
  public final ImageView ivChildMotherWork;

  @NonNull
  public final ImageView ivChildReadSchool;

  @NonNull
  public final ImageView ivChildResidence;

  @NonNull
  public final ImageView ivChildStudyLocation;

  @NonNull
  public final ImageView ivFather;

  @NonNull
  public final ImageView ivMother;

  @NonNull
  public final LinearLayout llActive;

  @NonNull
  public final LinearLayout llAward;

  @NonNull
  public final LinearLayout llData;

  /**
   * The four llEmpty layouts are separate views from llActive, llAward, llGrade and llTrain, each
   * with its own ID and its own null check. Removing one from the layout makes bind fail even if
   * its llX counterpart is still present.
   */
  @NonNull
  public final LinearLayout llEmptyActive;

  @NonNull
  public final LinearLayout llEmptyAward;

  @NonNull
  public final LinearLayout llEmptyGrade;

  @NonNull
  public final LinearLayout llEmptyTrain;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTrain;

  /**
   * Exposed as-is; bind sets no scroll position or listener on it, so any scroll behaviour must be
   * attached by the caller after binding.
   */
  @NonNull
  public final NestedScrollView nvsScrollView;

  /**
   * Four RecyclerViews. bind finds them but sets neither an adapter nor a layout manager, so each
   * must receive both from the caller before it can lay out any items.
   */
  @NonNull
  public final RecyclerView rvActive;

  @NonNull
  public final RecyclerView rvAward;

  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final RecyclerView rvTrain;

  /**
   * Typed as CommonTabLayout from the FlycoTabLayout library. As with ivChildHead, a layout
   * element of another class under this ID causes a ClassCastException inside bind.
   */
  @NonNull
  public final CommonTabLayout tlTabTitle;

  /**
   * Most text fields come in Title and Content pairs sharing a middle part, such as
   * tvChildSexTitle and tvChildSexContent. tvChildBirthdayContent2 is a second Content view
   * sharing the Birthday part, and tvSend stands alone.
   */
  @NonNull
  public final TextView tvChildBirthdayContent;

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
  public final TextView tvChildGradeClassContent;

  @NonNull
  public final TextView tvChildGradeClassTitle;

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
  public final TextView tvChildReadSchoolContent;

  @NonNull
  public final TextView tvChildReadSchoolTitle;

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
  public final TextView tvChildStudyLocationContent;

  @NonNull
  public final TextView tvChildStudyLocationTitle;

  @NonNull
  public final TextView tvChildWorkContent;

  @NonNull
  public final TextView tvChildWorkTitle;

  @NonNull
  public final TextView tvFatherContent;

  @NonNull
  public final TextView tvFatherTitle;

  @NonNull
  public final TextView tvMotherContent;

  @NonNull
  public final TextView tvMotherTitle;

  @NonNull
  public final TextView tvSend;

  /**
   * Seven numbered dividers plus vDividerSplit are held as plain View, so any element type passes
   * the assignment. The numbers are not consecutive, and bind checks them in string order: 1, 10,
   * 13, 2, 5, 7, 9.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider10;

  @NonNull
  public final View vDivider13;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider5;

  @NonNull
  public final View vDivider7;

  @NonNull
  public final View vDivider9;

  @NonNull
  public final View vDividerSplit;

  /**
   * Takes one argument per field, in the same sorted order as the fields and the lookups. Many
   * neighbouring parameters share the type TextView or ImageView, so two arguments swapped in the
   * call at the end of bind would still compile yet point each field at the other's view.
   */
  private ActivityChildCreateArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView childBirthdayLogo, @NonNull ImageView childSexLogo,
      @NonNull ConstraintLayout clActive, @NonNull ConstraintLayout clAward,
      @NonNull ConstraintLayout clBase, @NonNull ConstraintLayout clGrade,
      @NonNull ConstraintLayout clTrain, @NonNull FrameLayout ffData, @NonNull FrameLayout flAdd,
      @NonNull HeaderPublicWhiteBinding header, @NonNull ImageView imvBackTop,
      @NonNull ImageView ivChildEducation, @NonNull ImageView ivChildFatherLink,
      @NonNull ImageView ivChildFatherWork, @NonNull ImageView ivChildGradeClass,
      @NonNull CircleImageView ivChildHead, @NonNull ImageView ivChildHeader,
      @NonNull ImageView ivChildIdentity, @NonNull ImageView ivChildMotherLink,
      @NonNull ImageView ivChildMotherWork, @NonNull ImageView ivChildReadSchool,
      @NonNull ImageView ivChildResidence, @NonNull ImageView ivChildStudyLocation,
      @NonNull ImageView ivFather, @NonNull ImageView ivMother, @NonNull LinearLayout llActive,
      @NonNull LinearLayout llAward, @NonNull LinearLayout llData, @NonNull LinearLayout llEmptyActive,
      @NonNull LinearLayout llEmptyAward, @NonNull LinearLayout llEmptyGrade,
      @NonNull LinearLayout llEmptyTrain, @NonNull LinearLayout llGrade, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTrain, @NonNull NestedScrollView nvsScrollView,
      @NonNull RecyclerView rvActive, @NonNull RecyclerView rvAward, @NonNull RecyclerView rvGrade,
      @NonNull RecyclerView rvTrain, @NonNull CommonTabLayout tlTabTitle,
      @NonNull TextView tvChildBirthdayContent, @NonNull TextView tvChildBirthdayContent2,
      @NonNull TextView tvChildBirthdayTitle, @NonNull TextView tvChildEducationContent,
      @NonNull TextView tvChildEducationTitle, @NonNull TextView tvChildFatherLinkContent,
      @NonNull TextView tvChildFatherLinkTitle, @NonNull TextView tvChildGradeClassContent,
      @NonNull TextView tvChildGradeClassTitle, @NonNull TextView tvChildIdentityContent,
      @NonNull TextView tvChildIdentityTitle, @NonNull TextView tvChildMotherContent,
      @NonNull TextView tvChildMotherLinkContent, @NonNull TextView tvChildMotherLinkTitle,
      @NonNull TextView tvChildMotherTitle, @NonNull TextView tvChildReadSchoolContent,
      @NonNull TextView tvChildReadSchoolTitle, @NonNull TextView tvChildResidenceContent,
      @NonNull TextView tvChildResidenceTitle, @NonNull TextView tvChildSexContent,
      @NonNull TextView tvChildSexTitle, @NonNull TextView tvChildSmallNameContent,
      @NonNull TextView tvChildSmallNameTitle, @NonNull TextView tvChildStudyLocationContent,
      @NonNull TextView tvChildStudyLocationTitle, @NonNull TextView tvChildWorkContent,
      @NonNull TextView tvChildWorkTitle, @NonNull TextView tvFatherContent,
      @NonNull TextView tvFatherTitle, @NonNull TextView tvMotherContent,
      @NonNull TextView tvMotherTitle, @NonNull TextView tvSend, @NonNull View vDivider1,
      @NonNull View vDivider10, @NonNull View vDivider13, @NonNull View vDivider2,
      @NonNull View vDivider5, @NonNull View vDivider7, @NonNull View vDivider9,
      @NonNull View vDividerSplit) {
    // When adding a view, its field, parameter, this assignment, its lookup in bind and its place
    // in the constructor call must all be added together. A final field left unassigned here stops
    // the class from compiling.
    this.rootView = rootView;
    this.childBirthdayLogo = childBirthdayLogo;
    this.childSexLogo = childSexLogo;
    this.clActive = clActive;
    this.clAward = clAward;
    this.clBase = clBase;
    this.clGrade = clGrade;
    this.clTrain = clTrain;
    this.ffData = ffData;
    this.flAdd = flAdd;
    this.header = header;
    this.imvBackTop = imvBackTop;
    this.ivChildEducation = ivChildEducation;
    this.ivChildFatherLink = ivChildFatherLink;
    this.ivChildFatherWork = ivChildFatherWork;
    this.ivChildGradeClass = ivChildGradeClass;
    this.ivChildHead = ivChildHead;
    this.ivChildHeader = ivChildHeader;
    this.ivChildIdentity = ivChildIdentity;
    this.ivChildMotherLink = ivChildMotherLink;
    this.ivChildMotherWork = ivChildMotherWork;
    this.ivChildReadSchool = ivChildReadSchool;
    this.ivChildResidence = ivChildResidence;
    this.ivChildStudyLocation = ivChildStudyLocation;
    this.ivFather = ivFather;
    this.ivMother = ivMother;
    this.llActive = llActive;
    this.llAward = llAward;
    this.llData = llData;
    this.llEmptyActive = llEmptyActive;
    this.llEmptyAward = llEmptyAward;
    this.llEmptyGrade = llEmptyGrade;
    this.llEmptyTrain = llEmptyTrain;
    this.llGrade = llGrade;
    this.llTop = llTop;
    this.llTrain = llTrain;
    this.nvsScrollView = nvsScrollView;
    this.rvActive = rvActive;
    this.rvAward = rvAward;
    this.rvGrade = rvGrade;
    this.rvTrain = rvTrain;
    this.tlTabTitle = tlTabTitle;
    this.tvChildBirthdayContent = tvChildBirthdayContent;
    this.tvChildBirthdayContent2 = tvChildBirthdayContent2;
    this.tvChildBirthdayTitle = tvChildBirthdayTitle;
    this.tvChildEducationContent = tvChildEducationContent;
    this.tvChildEducationTitle = tvChildEducationTitle;
    this.tvChildFatherLinkContent = tvChildFatherLinkContent;
    this.tvChildFatherLinkTitle = tvChildFatherLinkTitle;
    this.tvChildGradeClassContent = tvChildGradeClassContent;
    this.tvChildGradeClassTitle = tvChildGradeClassTitle;
    this.tvChildIdentityContent = tvChildIdentityContent;
    this.tvChildIdentityTitle = tvChildIdentityTitle;
    this.tvChildMotherContent = tvChildMotherContent;
    this.tvChildMotherLinkContent = tvChildMotherLinkContent;
    this.tvChildMotherLinkTitle = tvChildMotherLinkTitle;
    this.tvChildMotherTitle = tvChildMotherTitle;
    this.tvChildReadSchoolContent = tvChildReadSchoolContent;
    this.tvChildReadSchoolTitle = tvChildReadSchoolTitle;
    this.tvChildResidenceContent = tvChildResidenceContent;
    this.tvChildResidenceTitle = tvChildResidenceTitle;
    this.tvChildSexContent = tvChildSexContent;
    this.tvChildSexTitle = tvChildSexTitle;
    this.tvChildSmallNameContent = tvChildSmallNameContent;
    this.tvChildSmallNameTitle = tvChildSmallNameTitle;
    this.tvChildStudyLocationContent = tvChildStudyLocationContent;
    this.tvChildStudyLocationTitle = tvChildStudyLocationTitle;
    this.tvChildWorkContent = tvChildWorkContent;
    this.tvChildWorkTitle = tvChildWorkTitle;
    this.tvFatherContent = tvFatherContent;
    this.tvFatherTitle = tvFatherTitle;
    this.tvMotherContent = tvMotherContent;
    this.tvMotherTitle = tvMotherTitle;
    this.tvSend = tvSend;
    this.vDivider1 = vDivider1;
    this.vDivider10 = vDivider10;
    this.vDivider13 = vDivider13;
    this.vDivider2 = vDivider2;
    this.vDivider5 = vDivider5;
    this.vDivider7 = vDivider7;
    this.vDivider9 = vDivider9;
    this.vDividerSplit = vDividerSplit;
  }

  /**
   * Returns the same LinearLayout that bind received, as ViewBinding requires; repeated calls
   * return that one object and never inflate again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment. With a null parent the inflater
   * builds no layout params from the root's own layout_ attributes, so the container the root is
   * later added to decides its size.
   */
  @NonNull
  public static ActivityChildCreateArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent, even without attaching, lets the inflater build layout params for the root
   * from its XML attributes, so the root keeps its declared width and height when added later.
   */
  @NonNull
  public static ActivityChildCreateArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. bind needs that root both to search for the IDs and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_child_create_archives, parent, false);
    // When attachToParent is true the root is added at the end of parent's children, carrying the
    // params built during inflation; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attachment, so a layout missing an ID throws only after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the IDs. findViewById checks the view itself and then
   * its descendants and returns the first match, so if an ID appears twice in the tree, whichever
   * view is found first gets bound.
   */
  @NonNull
  public static ActivityChildCreateArchivesBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed check jump straight past the return to the error code
    // below. Only the return inside the block leaves normally, so reaching the lines after the
    // block always means some lookup gave null. id is declared outside the block so it still holds
    // that lookup's ID.
    missingId: {
      // Each step assigns id before its lookup, so on a break the variable names the view that was
      // actually missing, not the one checked before it.
      id = R.id.childBirthdayLogo;
      ImageView childBirthdayLogo = rootView.findViewById(id);
      if (childBirthdayLogo == null) {
        break missingId;
      }

      id = R.id.childSexLogo;
      ImageView childSexLogo = rootView.findViewById(id);
      if (childSexLogo == null) {
        break missingId;
      }

      id = R.id.clActive;
      ConstraintLayout clActive = rootView.findViewById(id);
      if (clActive == null) {
        break missingId;
      }

      id = R.id.clAward;
      ConstraintLayout clAward = rootView.findViewById(id);
      if (clAward == null) {
        break missingId;
      }

      id = R.id.clBase;
      ConstraintLayout clBase = rootView.findViewById(id);
      if (clBase == null) {
        break missingId;
      }

      id = R.id.clGrade;
      ConstraintLayout clGrade = rootView.findViewById(id);
      if (clGrade == null) {
        break missingId;
      }

      id = R.id.clTrain;
      ConstraintLayout clTrain = rootView.findViewById(id);
      if (clTrain == null) {
        break missingId;
      }

      id = R.id.ffData;
      FrameLayout ffData = rootView.findViewById(id);
      if (ffData == null) {
        break missingId;
      }

      id = R.id.flAdd;
      FrameLayout flAdd = rootView.findViewById(id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because only its presence is checked here; its own children are
      // resolved by HeaderPublicWhiteBinding.bind just below.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built as soon as the header is found, before the remaining lookups.
      // If it throws, none of the later IDs are checked.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.imvBackTop;
      ImageView imvBackTop = rootView.findViewById(id);
      if (imvBackTop == null) {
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

      id = R.id.ivChildHead;
      // findViewById is generic, so the cast to CircleImageView happens on this assignment; a
      // wrong element type fails here, before the null check runs.
      CircleImageView ivChildHead = rootView.findViewById(id);
      if (ivChildHead == null) {
        break missingId;
      }

      id = R.id.ivChildHeader;
      ImageView ivChildHeader = rootView.findViewById(id);
      if (ivChildHeader == null) {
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

      id = R.id.ivChildStudyLocation;
      ImageView ivChildStudyLocation = rootView.findViewById(id);
      if (ivChildStudyLocation == null) {
        break missingId;
      }

      id = R.id.ivFather;
      ImageView ivFather = rootView.findViewById(id);
      if (ivFather == null) {
        break missingId;
      }

      id = R.id.ivMother;
      ImageView ivMother = rootView.findViewById(id);
      if (ivMother == null) {
        break missingId;
      }

      // The ll layouts are checked in name order: llActive, llAward, llData, the four llEmpty
      // ones, llGrade, llTop, then llTrain. When several are absent, only the first of these is
      // reported.
      id = R.id.llActive;
      LinearLayout llActive = rootView.findViewById(id);
      if (llActive == null) {
        break missingId;
      }

      id = R.id.llAward;
      LinearLayout llAward = rootView.findViewById(id);
      if (llAward == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llEmptyActive;
      LinearLayout llEmptyActive = rootView.findViewById(id);
      if (llEmptyActive == null) {
        break missingId;
      }

      id = R.id.llEmptyAward;
      LinearLayout llEmptyAward = rootView.findViewById(id);
      if (llEmptyAward == null) {
        break missingId;
      }

      id = R.id.llEmptyGrade;
      LinearLayout llEmptyGrade = rootView.findViewById(id);
      if (llEmptyGrade == null) {
        break missingId;
      }

      id = R.id.llEmptyTrain;
      LinearLayout llEmptyTrain = rootView.findViewById(id);
      if (llEmptyTrain == null) {
        break missingId;
      }

      id = R.id.llGrade;
      LinearLayout llGrade = rootView.findViewById(id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTrain;
      LinearLayout llTrain = rootView.findViewById(id);
      if (llTrain == null) {
        break missingId;
      }

      id = R.id.nvsScrollView;
      NestedScrollView nvsScrollView = rootView.findViewById(id);
      if (nvsScrollView == null) {
        break missingId;
      }

      // The four RecyclerViews are checked after nvsScrollView and before tlTabTitle, again by
      // name, so a missing rvTrain is reported only if every view before it in this order exists.
      id = R.id.rvActive;
      RecyclerView rvActive = rootView.findViewById(id);
      if (rvActive == null) {
        break missingId;
      }

      id = R.id.rvAward;
      RecyclerView rvAward = rootView.findViewById(id);
      if (rvAward == null) {
        break missingId;
      }

      id = R.id.rvGrade;
      RecyclerView rvGrade = rootView.findViewById(id);
      if (rvGrade == null) {
        break missingId;
      }

      id = R.id.rvTrain;
      RecyclerView rvTrain = rootView.findViewById(id);
      if (rvTrain == null) {
        break missingId;
      }

      id = R.id.tlTabTitle;
      CommonTabLayout tlTabTitle = rootView.findViewById(id);
      if (tlTabTitle == null) {
        break missingId;
      }

      // The text lookups run in name order, so within each pair Content is checked before Title.
      // tvChildBirthdayContent2 sits between tvChildBirthdayContent and tvChildBirthdayTitle, and
      // when several are absent only the first in this order is named.
      id = R.id.tvChildBirthdayContent;
      TextView tvChildBirthdayContent = rootView.findViewById(id);
      if (tvChildBirthdayContent == null) {
        break missingId;
      }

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

      id = R.id.tvChildStudyLocationContent;
      TextView tvChildStudyLocationContent = rootView.findViewById(id);
      if (tvChildStudyLocationContent == null) {
        break missingId;
      }

      id = R.id.tvChildStudyLocationTitle;
      TextView tvChildStudyLocationTitle = rootView.findViewById(id);
      if (tvChildStudyLocationTitle == null) {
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

      id = R.id.tvFatherContent;
      TextView tvFatherContent = rootView.findViewById(id);
      if (tvFatherContent == null) {
        break missingId;
      }

      id = R.id.tvFatherTitle;
      TextView tvFatherTitle = rootView.findViewById(id);
      if (tvFatherTitle == null) {
        break missingId;
      }

      id = R.id.tvMotherContent;
      TextView tvMotherContent = rootView.findViewById(id);
      if (tvMotherContent == null) {
        break missingId;
      }

      id = R.id.tvMotherTitle;
      TextView tvMotherTitle = rootView.findViewById(id);
      if (tvMotherTitle == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Dividers are fetched as plain View, so these checks verify presence only, never element
      // type.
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

      id = R.id.vDivider13;
      View vDivider13 = rootView.findViewById(id);
      if (vDivider13 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider5;
      View vDivider5 = rootView.findViewById(id);
      if (vDivider5 == null) {
        break missingId;
      }

      id = R.id.vDivider7;
      View vDivider7 = rootView.findViewById(id);
      if (vDivider7 == null) {
        break missingId;
      }

      id = R.id.vDivider9;
      View vDivider9 = rootView.findViewById(id);
      if (vDivider9 == null) {
        break missingId;
      }

      // The last lookup; reaching the return below requires every earlier check in the block to
      // have passed.
      id = R.id.vDividerSplit;
      View vDividerSplit = rootView.findViewById(id);
      if (vDividerSplit == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups. A root of another type
      // therefore passes every check and fails at this line with a ClassCastException instead of
      // the missing-view exception.
      return new ActivityChildCreateArchivesBinding((LinearLayout) rootView, childBirthdayLogo,
          childSexLogo, clActive, clAward, clBase, clGrade, clTrain, ffData, flAdd,
          binding_header, imvBackTop, ivChildEducation, ivChildFatherLink, ivChildFatherWork,
          ivChildGradeClass, ivChildHead, ivChildHeader, ivChildIdentity, ivChildMotherLink,
          ivChildMotherWork, ivChildReadSchool, ivChildResidence, ivChildStudyLocation, ivFather,
          ivMother, llActive, llAward, llData, llEmptyActive, llEmptyAward, llEmptyGrade,
          llEmptyTrain, llGrade, llTop, llTrain, nvsScrollView, rvActive, rvAward, rvGrade,
          rvTrain, tlTabTitle, tvChildBirthdayContent, tvChildBirthdayContent2,
          tvChildBirthdayTitle, tvChildEducationContent, tvChildEducationTitle,
          tvChildFatherLinkContent, tvChildFatherLinkTitle, tvChildGradeClassContent,
          tvChildGradeClassTitle, tvChildIdentityContent, tvChildIdentityTitle,
          tvChildMotherContent, tvChildMotherLinkContent, tvChildMotherLinkTitle,
          tvChildMotherTitle, tvChildReadSchoolContent, tvChildReadSchoolTitle,
          tvChildResidenceContent, tvChildResidenceTitle, tvChildSexContent, tvChildSexTitle,
          tvChildSmallNameContent, tvChildSmallNameTitle, tvChildStudyLocationContent,
          tvChildStudyLocationTitle, tvChildWorkContent, tvChildWorkTitle, tvFatherContent,
          tvFatherTitle, tvMotherContent, tvMotherTitle, tvSend, vDivider1, vDivider10,
          vDivider13, vDivider2, vDivider5, vDivider7, vDivider9, vDividerSplit);
    }
    // Trace: if every view before tvSend is present but tvSend is absent, id was set to
    // R.id.tvSend just before the failed check and the break lands here. getResourceName returns a
    // name of the form package:id/tvSend, so the message reads "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind or inflate never receive a partly
    // filled binding; the exception leaves the method before any object is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
