/*
 * Binds the activity_add_achievement layout, a RelativeLayout root with fifteen required children.
 * They are seven ArchivesEditItemView fields, one AddSubjectAchievementView, a ScrollView, an
 * included header bound through HeaderPublicBinding, an ImageView, three TextViews and a plain
 * View. bind looks them up in a fixed order and stops at the first id that finds nothing, throwing
 * a NullPointerException that names it. Only when all fifteen are found does it build an instance
 * through the private constructor, and inflate always ends in bind.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.AddSubjectAchievementView;
import com.prirodex.xuetang.archives.view.ArchivesEditItemView;

public final class ActivityAddAchievementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArchivesEditItemView aivClasses;

  @NonNull
  public final ArchivesEditItemView aivDate;

  @NonNull
  public final ArchivesEditItemView aivExperience;

  @NonNull
  public final ArchivesEditItemView aivGrade;

  @NonNull
  public final ArchivesEditItemView aivRange;

  @NonNull
  public final ArchivesEditItemView aivSchool;

  @NonNull
  public final ArchivesEditItemView aivSee;

  /**
   * The only field of type AddSubjectAchievementView. findViewById's generic return is cast on
   * assignment, so a different view class at aiv_subject fails with ClassCastException.
   */
  @NonNull
  public final AddSubjectAchievementView aivSubject;

  @NonNull
  public final ScrollView content;

  /**
   * A binding of the included header, not a View; its inner views are reached through it.
   */
  @NonNull
  public final HeaderPublicBinding headerTopBar;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView tvPhotoNotice;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as plain View, so any view class at view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes the already-checked views in the same order bind looks them up. It stores them without
   * checks, which is why it stays private.
   */
  private ActivityAddAchievementBinding(@NonNull RelativeLayout rootView,
      @NonNull ArchivesEditItemView aivClasses, @NonNull ArchivesEditItemView aivDate,
      @NonNull ArchivesEditItemView aivExperience, @NonNull ArchivesEditItemView aivGrade,
      @NonNull ArchivesEditItemView aivRange, @NonNull ArchivesEditItemView aivSchool,
      @NonNull ArchivesEditItemView aivSee, @NonNull AddSubjectAchievementView aivSubject,
      @NonNull ScrollView content, @NonNull HeaderPublicBinding headerTopBar,
      @NonNull ImageView imgPhoto, @NonNull TextView tvPhotoNotice, @NonNull TextView tvPhotoTitle,
      @NonNull TextView tvSave, @NonNull View viewLine) {
    this.rootView = rootView;
    this.aivClasses = aivClasses;
    this.aivDate = aivDate;
    this.aivExperience = aivExperience;
    this.aivGrade = aivGrade;
    this.aivRange = aivRange;
    this.aivSchool = aivSchool;
    this.aivSee = aivSee;
    this.aivSubject = aivSubject;
    this.content = content;
    this.headerTopBar = headerTopBar;
    this.imgPhoto = imgPhoto;
    this.tvPhotoNotice = tvPhotoNotice;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvSave = tvSave;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params and
    // leaves attachment to addView. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAchievementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fifteen lookups in a row share this exit: a break skips the return and leaves id at the
    // failed lookup. Example: if view_line is missing, all fourteen earlier lookups succeed, id
    // ends as R.id.view_line, and the message names that resource.
    missingId: {
      id = R.id.aiv_classes;
      ArchivesEditItemView aivClasses = rootView.findViewById(id);
      if (aivClasses == null) {
        break missingId;
      }

      id = R.id.aiv_date;
      ArchivesEditItemView aivDate = rootView.findViewById(id);
      if (aivDate == null) {
        break missingId;
      }

      id = R.id.aiv_experience;
      ArchivesEditItemView aivExperience = rootView.findViewById(id);
      if (aivExperience == null) {
        break missingId;
      }

      id = R.id.aiv_grade;
      ArchivesEditItemView aivGrade = rootView.findViewById(id);
      if (aivGrade == null) {
        break missingId;
      }

      id = R.id.aiv_range;
      ArchivesEditItemView aivRange = rootView.findViewById(id);
      if (aivRange == null) {
        break missingId;
      }

      id = R.id.aiv_school;
      ArchivesEditItemView aivSchool = rootView.findViewById(id);
      if (aivSchool == null) {
        break missingId;
      }

      id = R.id.aiv_see;
      ArchivesEditItemView aivSee = rootView.findViewById(id);
      if (aivSee == null) {
        break missingId;
      }

      id = R.id.aiv_subject;
      AddSubjectAchievementView aivSubject = rootView.findViewById(id);
      if (aivSubject == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header_top_bar;
      View headerTopBar = rootView.findViewById(id);
      if (headerTopBar == null) {
        break missingId;
      }
      // The null check above comes first, so HeaderPublicBinding.bind is only ever given a view
      // that was found.
      HeaderPublicBinding binding_headerTopBar = HeaderPublicBinding.bind(headerTopBar);

      id = R.id.img_photo;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo_notice;
      TextView tvPhotoNotice = rootView.findViewById(id);
      if (tvPhotoNotice == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = rootView.findViewById(id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only once all fifteen references are non-null. The cast to RelativeLayout fails
      // with ClassCastException if the layout root is another type.
      return new ActivityAddAchievementBinding((RelativeLayout) rootView, aivClasses, aivDate,
          aivExperience, aivGrade, aivRange, aivSchool, aivSee, aivSubject, content,
          binding_headerTopBar, imgPhoto, tvPhotoNotice, tvPhotoTitle, tvSave, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
