/*
 * Gathers typed references to the views of the fragment_school_study layout, so callers reach them
 * as fields instead of searching the view tree themselves. An instance comes from one of the two
 * inflate overloads, which inflate the layout and hand its root to bind, or from calling bind on a
 * root the caller already holds. bind looks up each required id under that root and stops at the
 * first one it cannot find. Otherwise it passes every view to the private constructor, which only
 * stores them. The fields are final and nothing else is kept, so the references never change after
 * bind returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Final with a private constructor, so bind is the only place an instance is made, and every field
 * has passed its null check there.
 */
public final class FragmentSchoolStudyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind casts whatever root it is given to
   * NestedScrollView without checking first.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The five ConstraintLayout fields, like the ImageView and TextView fields below, are each found
   * by id under the root; the layout must define all of them or bind throws.
   */
  @NonNull
  public final ConstraintLayout cltHighSchool;

  @NonNull
  public final ConstraintLayout cltJuniorHighSchool;

  @NonNull
  public final ConstraintLayout cltKindergarten;

  @NonNull
  public final ConstraintLayout cltPrimarySchool;

  @NonNull
  public final ConstraintLayout cltUniversity;

  /**
   * ivGoinLogo through ivGoinLogo5 are five distinct ids looked up one by one, so renaming or
   * dropping any of them in the layout breaks bind, not just the unnumbered one.
   */
  @NonNull
  public final ImageView ivGoinLogo;

  @NonNull
  public final ImageView ivGoinLogo2;

  @NonNull
  public final ImageView ivGoinLogo3;

  @NonNull
  public final ImageView ivGoinLogo4;

  @NonNull
  public final ImageView ivGoinLogo5;

  @NonNull
  public final ImageView ivHighSchool;

  @NonNull
  public final ImageView ivJuniorHighSchool;

  @NonNull
  public final ImageView ivKindergarten;

  @NonNull
  public final ImageView ivPrimarySchool;

  @NonNull
  public final ImageView ivUniversity;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final NestedScrollView nvsScrollView;

  @NonNull
  public final TextView tvHighSchoolClass;

  @NonNull
  public final TextView tvHighSchoolRecord;

  @NonNull
  public final TextView tvHighSchoolTitle;

  @NonNull
  public final TextView tvJuniorHighSchoolClass;

  @NonNull
  public final TextView tvJuniorHighSchoolRecord;

  @NonNull
  public final TextView tvJuniorHighSchoolTitle;

  @NonNull
  public final TextView tvKindergartenClass;

  @NonNull
  public final TextView tvKindergartenRecord;

  @NonNull
  public final TextView tvKindergartenTitle;

  /**
   * tvNoRecord to tvNoRecord5 are five separate required ids, each with its own lookup and null
   * check in bind.
   */
  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvNoRecord2;

  @NonNull
  public final TextView tvNoRecord3;

  @NonNull
  public final TextView tvNoRecord4;

  @NonNull
  public final TextView tvNoRecord5;

  @NonNull
  public final TextView tvPrimarySchoolClass;

  @NonNull
  public final TextView tvPrimarySchoolRecord;

  @NonNull
  public final TextView tvPrimarySchoolTitle;

  /**
   * tvStudyRecord to tvStudyRecord5 are likewise five separate required ids, looked up after the
   * PrimarySchool views.
   */
  @NonNull
  public final TextView tvStudyRecord;

  @NonNull
  public final TextView tvStudyRecord2;

  @NonNull
  public final TextView tvStudyRecord3;

  @NonNull
  public final TextView tvStudyRecord4;

  @NonNull
  public final TextView tvStudyRecord5;

  @NonNull
  public final TextView tvUniversityClass;

  @NonNull
  public final TextView tvUniversityRecord;

  @NonNull
  public final TextView tvUniversityTitle;

  /**
   * Only stores its arguments. Most parameters share a type, so the argument order in bind must
   * match this list exactly; a swapped pair would still compile and bind each field to the wrong
   * view.
   */
  private FragmentSchoolStudyBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cltHighSchool, @NonNull ConstraintLayout cltJuniorHighSchool,
      @NonNull ConstraintLayout cltKindergarten, @NonNull ConstraintLayout cltPrimarySchool,
      @NonNull ConstraintLayout cltUniversity, @NonNull ImageView ivGoinLogo,
      @NonNull ImageView ivGoinLogo2, @NonNull ImageView ivGoinLogo3,
      @NonNull ImageView ivGoinLogo4, @NonNull ImageView ivGoinLogo5, @NonNull ImageView ivHighSchool,
      @NonNull ImageView ivJuniorHighSchool, @NonNull ImageView ivKindergarten,
      @NonNull ImageView ivPrimarySchool, @NonNull ImageView ivUniversity,
      @NonNull NestedScrollView nvsScrollView, @NonNull TextView tvHighSchoolClass,
      @NonNull TextView tvHighSchoolRecord, @NonNull TextView tvHighSchoolTitle,
      @NonNull TextView tvJuniorHighSchoolClass, @NonNull TextView tvJuniorHighSchoolRecord,
      @NonNull TextView tvJuniorHighSchoolTitle, @NonNull TextView tvKindergartenClass,
      @NonNull TextView tvKindergartenRecord, @NonNull TextView tvKindergartenTitle,
      @NonNull TextView tvNoRecord, @NonNull TextView tvNoRecord2, @NonNull TextView tvNoRecord3,
      @NonNull TextView tvNoRecord4, @NonNull TextView tvNoRecord5,
      @NonNull TextView tvPrimarySchoolClass, @NonNull TextView tvPrimarySchoolRecord,
      @NonNull TextView tvPrimarySchoolTitle, @NonNull TextView tvStudyRecord,
      @NonNull TextView tvStudyRecord2, @NonNull TextView tvStudyRecord3,
      @NonNull TextView tvStudyRecord4, @NonNull TextView tvStudyRecord5,
      @NonNull TextView tvUniversityClass, @NonNull TextView tvUniversityRecord,
      @NonNull TextView tvUniversityTitle) {
    this.rootView = rootView;
    this.cltHighSchool = cltHighSchool;
    this.cltJuniorHighSchool = cltJuniorHighSchool;
    this.cltKindergarten = cltKindergarten;
    this.cltPrimarySchool = cltPrimarySchool;
    this.cltUniversity = cltUniversity;
    this.ivGoinLogo = ivGoinLogo;
    this.ivGoinLogo2 = ivGoinLogo2;
    this.ivGoinLogo3 = ivGoinLogo3;
    this.ivGoinLogo4 = ivGoinLogo4;
    this.ivGoinLogo5 = ivGoinLogo5;
    this.ivHighSchool = ivHighSchool;
    this.ivJuniorHighSchool = ivJuniorHighSchool;
    this.ivKindergarten = ivKindergarten;
    this.ivPrimarySchool = ivPrimarySchool;
    this.ivUniversity = ivUniversity;
    this.nvsScrollView = nvsScrollView;
    this.tvHighSchoolClass = tvHighSchoolClass;
    this.tvHighSchoolRecord = tvHighSchoolRecord;
    this.tvHighSchoolTitle = tvHighSchoolTitle;
    this.tvJuniorHighSchoolClass = tvJuniorHighSchoolClass;
    this.tvJuniorHighSchoolRecord = tvJuniorHighSchoolRecord;
    this.tvJuniorHighSchoolTitle = tvJuniorHighSchoolTitle;
    this.tvKindergartenClass = tvKindergartenClass;
    this.tvKindergartenRecord = tvKindergartenRecord;
    this.tvKindergartenTitle = tvKindergartenTitle;
    this.tvNoRecord = tvNoRecord;
    this.tvNoRecord2 = tvNoRecord2;
    this.tvNoRecord3 = tvNoRecord3;
    this.tvNoRecord4 = tvNoRecord4;
    this.tvNoRecord5 = tvNoRecord5;
    this.tvPrimarySchoolClass = tvPrimarySchoolClass;
    this.tvPrimarySchoolRecord = tvPrimarySchoolRecord;
    this.tvPrimarySchoolTitle = tvPrimarySchoolTitle;
    this.tvStudyRecord = tvStudyRecord;
    this.tvStudyRecord2 = tvStudyRecord2;
    this.tvStudyRecord3 = tvStudyRecord3;
    this.tvStudyRecord4 = tvStudyRecord4;
    this.tvStudyRecord5 = tvStudyRecord5;
    this.tvUniversityClass = tvUniversityClass;
    this.tvUniversityRecord = tvUniversityRecord;
    this.tvUniversityTitle = tvUniversityTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers get
   * the scroll view without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: the root is created without layout params from
   * a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentSchoolStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent is dereferenced to add the view;
   * the binding always wraps the inflated root, never parent.
   */
  @NonNull
  public static FragmentSchoolStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false for attach lets the inflater build the root's layout
    // params for that parent type without adding it, so the later addView uses them and the root
    // is added only once.
    View root = inflater.inflate(R.layout.fragment_school_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the newly inflated tree, whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a NestedScrollView that contains every id below. A view found with the
   * wrong type throws ClassCastException at its cast; a missing one ends in the
   * NullPointerException at the bottom.
   */
  @NonNull
  public static FragmentSchoolStudyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // Each break is preceded by an assignment to id, so the compiler sees id as assigned where it
    // is read after the block.
    missingId: {
      // Lookups follow field declaration order, which decides which id is reported when several
      // are absent: with both cltUniversity and tvUniversityTitle missing, the block is left at
      // cltUniversity and the message names it.
      id = R.id.cltHighSchool;
      // findViewById also matches the root itself if it carries this id, and returns null rather
      // than throwing when nothing matches, which is what the check below relies on.
      ConstraintLayout cltHighSchool = (ConstraintLayout) rootView.findViewById(id);
      if (cltHighSchool == null) {
        break missingId;
      }

      id = R.id.cltJuniorHighSchool;
      ConstraintLayout cltJuniorHighSchool = (ConstraintLayout) rootView.findViewById(id);
      if (cltJuniorHighSchool == null) {
        break missingId;
      }

      id = R.id.cltKindergarten;
      ConstraintLayout cltKindergarten = (ConstraintLayout) rootView.findViewById(id);
      if (cltKindergarten == null) {
        break missingId;
      }

      id = R.id.cltPrimarySchool;
      ConstraintLayout cltPrimarySchool = (ConstraintLayout) rootView.findViewById(id);
      if (cltPrimarySchool == null) {
        break missingId;
      }

      id = R.id.cltUniversity;
      ConstraintLayout cltUniversity = (ConstraintLayout) rootView.findViewById(id);
      if (cltUniversity == null) {
        break missingId;
      }

      id = R.id.ivGoinLogo;
      ImageView ivGoinLogo = (ImageView) rootView.findViewById(id);
      if (ivGoinLogo == null) {
        break missingId;
      }

      id = R.id.ivGoinLogo2;
      ImageView ivGoinLogo2 = (ImageView) rootView.findViewById(id);
      if (ivGoinLogo2 == null) {
        break missingId;
      }

      id = R.id.ivGoinLogo3;
      ImageView ivGoinLogo3 = (ImageView) rootView.findViewById(id);
      if (ivGoinLogo3 == null) {
        break missingId;
      }

      id = R.id.ivGoinLogo4;
      ImageView ivGoinLogo4 = (ImageView) rootView.findViewById(id);
      if (ivGoinLogo4 == null) {
        break missingId;
      }

      id = R.id.ivGoinLogo5;
      ImageView ivGoinLogo5 = (ImageView) rootView.findViewById(id);
      if (ivGoinLogo5 == null) {
        break missingId;
      }

      // The cast type here is ImageView; a layout that gives one of these ids to another widget
      // type fails with ClassCastException, not with the missing-id message.
      id = R.id.ivHighSchool;
      ImageView ivHighSchool = (ImageView) rootView.findViewById(id);
      if (ivHighSchool == null) {
        break missingId;
      }

      id = R.id.ivJuniorHighSchool;
      ImageView ivJuniorHighSchool = (ImageView) rootView.findViewById(id);
      if (ivJuniorHighSchool == null) {
        break missingId;
      }

      id = R.id.ivKindergarten;
      ImageView ivKindergarten = (ImageView) rootView.findViewById(id);
      if (ivKindergarten == null) {
        break missingId;
      }

      id = R.id.ivPrimarySchool;
      ImageView ivPrimarySchool = (ImageView) rootView.findViewById(id);
      if (ivPrimarySchool == null) {
        break missingId;
      }

      id = R.id.ivUniversity;
      ImageView ivUniversity = (ImageView) rootView.findViewById(id);
      if (ivUniversity == null) {
        break missingId;
      }

      // No lookup or null check: the root is cast directly, and a root of any other type throws
      // ClassCastException here, after all the views above were already found.
      NestedScrollView nvsScrollView = (NestedScrollView) rootView;

      // TextView lookups continue in field declaration order: the Class, Record and Title views of
      // each prefix, with the numbered groups in their alphabetical slots.
      id = R.id.tvHighSchoolClass;
      TextView tvHighSchoolClass = (TextView) rootView.findViewById(id);
      if (tvHighSchoolClass == null) {
        break missingId;
      }

      id = R.id.tvHighSchoolRecord;
      TextView tvHighSchoolRecord = (TextView) rootView.findViewById(id);
      if (tvHighSchoolRecord == null) {
        break missingId;
      }

      id = R.id.tvHighSchoolTitle;
      TextView tvHighSchoolTitle = (TextView) rootView.findViewById(id);
      if (tvHighSchoolTitle == null) {
        break missingId;
      }

      id = R.id.tvJuniorHighSchoolClass;
      TextView tvJuniorHighSchoolClass = (TextView) rootView.findViewById(id);
      if (tvJuniorHighSchoolClass == null) {
        break missingId;
      }

      id = R.id.tvJuniorHighSchoolRecord;
      TextView tvJuniorHighSchoolRecord = (TextView) rootView.findViewById(id);
      if (tvJuniorHighSchoolRecord == null) {
        break missingId;
      }

      id = R.id.tvJuniorHighSchoolTitle;
      TextView tvJuniorHighSchoolTitle = (TextView) rootView.findViewById(id);
      if (tvJuniorHighSchoolTitle == null) {
        break missingId;
      }

      id = R.id.tvKindergartenClass;
      TextView tvKindergartenClass = (TextView) rootView.findViewById(id);
      if (tvKindergartenClass == null) {
        break missingId;
      }

      id = R.id.tvKindergartenRecord;
      TextView tvKindergartenRecord = (TextView) rootView.findViewById(id);
      if (tvKindergartenRecord == null) {
        break missingId;
      }

      id = R.id.tvKindergartenTitle;
      TextView tvKindergartenTitle = (TextView) rootView.findViewById(id);
      if (tvKindergartenTitle == null) {
        break missingId;
      }

      // tvNoRecord to tvNoRecord5 sit between the Kindergarten and PrimarySchool lookups, so a
      // missing tvNoRecord is reported before any missing PrimarySchool view.
      id = R.id.tvNoRecord;
      TextView tvNoRecord = (TextView) rootView.findViewById(id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tvNoRecord2;
      TextView tvNoRecord2 = (TextView) rootView.findViewById(id);
      if (tvNoRecord2 == null) {
        break missingId;
      }

      id = R.id.tvNoRecord3;
      TextView tvNoRecord3 = (TextView) rootView.findViewById(id);
      if (tvNoRecord3 == null) {
        break missingId;
      }

      id = R.id.tvNoRecord4;
      TextView tvNoRecord4 = (TextView) rootView.findViewById(id);
      if (tvNoRecord4 == null) {
        break missingId;
      }

      id = R.id.tvNoRecord5;
      TextView tvNoRecord5 = (TextView) rootView.findViewById(id);
      if (tvNoRecord5 == null) {
        break missingId;
      }

      id = R.id.tvPrimarySchoolClass;
      TextView tvPrimarySchoolClass = (TextView) rootView.findViewById(id);
      if (tvPrimarySchoolClass == null) {
        break missingId;
      }

      id = R.id.tvPrimarySchoolRecord;
      TextView tvPrimarySchoolRecord = (TextView) rootView.findViewById(id);
      if (tvPrimarySchoolRecord == null) {
        break missingId;
      }

      id = R.id.tvPrimarySchoolTitle;
      TextView tvPrimarySchoolTitle = (TextView) rootView.findViewById(id);
      if (tvPrimarySchoolTitle == null) {
        break missingId;
      }

      id = R.id.tvStudyRecord;
      TextView tvStudyRecord = (TextView) rootView.findViewById(id);
      if (tvStudyRecord == null) {
        break missingId;
      }

      id = R.id.tvStudyRecord2;
      TextView tvStudyRecord2 = (TextView) rootView.findViewById(id);
      if (tvStudyRecord2 == null) {
        break missingId;
      }

      id = R.id.tvStudyRecord3;
      TextView tvStudyRecord3 = (TextView) rootView.findViewById(id);
      if (tvStudyRecord3 == null) {
        break missingId;
      }

      id = R.id.tvStudyRecord4;
      TextView tvStudyRecord4 = (TextView) rootView.findViewById(id);
      if (tvStudyRecord4 == null) {
        break missingId;
      }

      id = R.id.tvStudyRecord5;
      TextView tvStudyRecord5 = (TextView) rootView.findViewById(id);
      if (tvStudyRecord5 == null) {
        break missingId;
      }

      id = R.id.tvUniversityClass;
      TextView tvUniversityClass = (TextView) rootView.findViewById(id);
      if (tvUniversityClass == null) {
        break missingId;
      }

      id = R.id.tvUniversityRecord;
      TextView tvUniversityRecord = (TextView) rootView.findViewById(id);
      if (tvUniversityRecord == null) {
        break missingId;
      }

      // Last check: reaching the return below means every id was found, and the method returns
      // there instead of falling through to the error code.
      id = R.id.tvUniversityTitle;
      TextView tvUniversityTitle = (TextView) rootView.findViewById(id);
      if (tvUniversityTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor; the same object also goes in as
      // nvsScrollView, so rootView and that field are identical.
      return new FragmentSchoolStudyBinding((NestedScrollView) rootView, cltHighSchool,
          cltJuniorHighSchool, cltKindergarten, cltPrimarySchool, cltUniversity, ivGoinLogo,
          ivGoinLogo2, ivGoinLogo3, ivGoinLogo4, ivGoinLogo5, ivHighSchool, ivJuniorHighSchool,
          ivKindergarten, ivPrimarySchool, ivUniversity, nvsScrollView, tvHighSchoolClass,
          tvHighSchoolRecord, tvHighSchoolTitle, tvJuniorHighSchoolClass, tvJuniorHighSchoolRecord,
          tvJuniorHighSchoolTitle, tvKindergartenClass, tvKindergartenRecord, tvKindergartenTitle,
          tvNoRecord, tvNoRecord2, tvNoRecord3, tvNoRecord4, tvNoRecord5, tvPrimarySchoolClass,
          tvPrimarySchoolRecord, tvPrimarySchoolTitle, tvStudyRecord, tvStudyRecord2,
          tvStudyRecord3, tvStudyRecord4, tvStudyRecord5, tvUniversityClass, tvUniversityRecord,
          tvUniversityTitle);
    }
    // Reached only by a break, with id holding the view that was not found; getResourceName gives
    // the package:type/entry form, so a missing tvKindergartenClass yields a name ending in
    // id/tvKindergartenClass.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a binding, so no caller ever receives an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
