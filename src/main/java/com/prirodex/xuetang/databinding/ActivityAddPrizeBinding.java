/*
 * Wraps the activity_add_prize layout, whose root is a RelativeLayout, in an object exposing
 * fifteen child references: eight ArchivesEditItemView rows, a ScrollView, an ImageView, three
 * TextViews, a plain View and the binding of an included header. Both inflate overloads end in
 * bind, which looks each id up under the root in field order, stops at the first null and throws a
 * NullPointerException carrying that id's resource name. Only a fully resolved set reaches the
 * private constructor, so every public field of a returned binding is non-null.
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
import com.prirodex.xuetang.archives.view.ArchivesEditItemView;

public final class ActivityAddPrizeBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArchivesEditItemView aivAchievement;

  @NonNull
  public final ArchivesEditItemView aivCompany;

  @NonNull
  public final ArchivesEditItemView aivDate;

  @NonNull
  public final ArchivesEditItemView aivHonor;

  @NonNull
  public final ArchivesEditItemView aivPrizeName;

  @NonNull
  public final ArchivesEditItemView aivRange;

  @NonNull
  public final ArchivesEditItemView aivRecollections;

  @NonNull
  public final ArchivesEditItemView aivSee;

  @NonNull
  public final ScrollView content;

  /**
   * Holds the header's binding object, not a View, so callers use the header through that wrapper.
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

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityAddPrizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ArchivesEditItemView aivAchievement, @NonNull ArchivesEditItemView aivCompany,
      @NonNull ArchivesEditItemView aivDate, @NonNull ArchivesEditItemView aivHonor,
      @NonNull ArchivesEditItemView aivPrizeName, @NonNull ArchivesEditItemView aivRange,
      @NonNull ArchivesEditItemView aivRecollections, @NonNull ArchivesEditItemView aivSee,
      @NonNull ScrollView content, @NonNull HeaderPublicBinding headerTopBar,
      @NonNull ImageView imgPhoto, @NonNull TextView tvPhotoNotice, @NonNull TextView tvPhotoTitle,
      @NonNull TextView tvSave, @NonNull View viewLine) {
    this.rootView = rootView;
    this.aivAchievement = aivAchievement;
    this.aivCompany = aivCompany;
    this.aivDate = aivDate;
    this.aivHonor = aivHonor;
    this.aivPrizeName = aivPrizeName;
    this.aivRange = aivRange;
    this.aivRecollections = aivRecollections;
    this.aivSee = aivSee;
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
  public static ActivityAddPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_add_prize, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPrizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order; a break jumps past the return to the throw, with id left at the
    // failing lookup.
    missingId: {
      id = R.id.aiv_achievement;
      ArchivesEditItemView aivAchievement = rootView.findViewById(id);
      if (aivAchievement == null) {
        break missingId;
      }

      id = R.id.aiv_company;
      ArchivesEditItemView aivCompany = rootView.findViewById(id);
      if (aivCompany == null) {
        break missingId;
      }

      id = R.id.aiv_date;
      ArchivesEditItemView aivDate = rootView.findViewById(id);
      if (aivDate == null) {
        break missingId;
      }

      id = R.id.aiv_honor;
      ArchivesEditItemView aivHonor = rootView.findViewById(id);
      if (aivHonor == null) {
        break missingId;
      }

      id = R.id.aiv_prize_name;
      ArchivesEditItemView aivPrizeName = rootView.findViewById(id);
      if (aivPrizeName == null) {
        break missingId;
      }

      id = R.id.aiv_range;
      ArchivesEditItemView aivRange = rootView.findViewById(id);
      if (aivRange == null) {
        break missingId;
      }

      id = R.id.aiv_recollections;
      ArchivesEditItemView aivRecollections = rootView.findViewById(id);
      if (aivRecollections == null) {
        break missingId;
      }

      id = R.id.aiv_see;
      ArchivesEditItemView aivSee = rootView.findViewById(id);
      if (aivSee == null) {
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
      // Reached only after headerTopBar passed its null check; any exception from
      // HeaderPublicBinding.bind propagates as is and is not turned into this method's
      // missing-view message.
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

      // Throws ClassCastException if the layout root is not a RelativeLayout, even with all
      // children present.
      return new ActivityAddPrizeBinding((RelativeLayout) rootView, aivAchievement, aivCompany,
          aivDate, aivHonor, aivPrizeName, aivRange, aivRecollections, aivSee, content,
          binding_headerTopBar, imgPhoto, tvPhotoNotice, tvPhotoTitle, tvSave, viewLine);
    }
    // Example: with aiv_date and tv_save both absent, aiv_date is checked third and tv_save
    // fourteenth, so only aiv_date's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
