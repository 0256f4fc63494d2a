/*
 * Binds the child_school_record_award_item resource, whose root is a FrameLayout holding five
 * TextViews, a LinearLayout, a RecyclerView, an ImageView and a plain View. Both inflate overloads
 * end in bind, which first casts the root, also exposing it as childRecordAwardFl, and then looks
 * up nine children by id in field order. Any missing child ends the lookups and raises a
 * NullPointerException naming that id, so an instance always has all ten public fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ChildSchoolRecordAwardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled with the root by bind, so it is the same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout childRecordAwardFl;

  @NonNull
  public final TextView schoolRecordAwardDescriptionTv;

  @NonNull
  public final LinearLayout schoolRecordAwardLl;

  @NonNull
  public final TextView schoolRecordAwardNameTv;

  /**
   * bind only stores the reference; it sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView schoolRecordAwardRv;

  @NonNull
  public final TextView schoolRecordAwardTimeTv;

  @NonNull
  public final TextView schoolRecordAwardTitleTv;

  @NonNull
  public final TextView schoolRecordAwardTypeTv;

  @NonNull
  public final ImageView schoolRecordLineIv;

  /**
   * Typed as plain View because bind asks for no subclass.
   */
  @NonNull
  public final View viewLine2;

  private ChildSchoolRecordAwardItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout childRecordAwardFl,
      @NonNull TextView schoolRecordAwardDescriptionTv, @NonNull LinearLayout schoolRecordAwardLl,
      @NonNull TextView schoolRecordAwardNameTv, @NonNull RecyclerView schoolRecordAwardRv,
      @NonNull TextView schoolRecordAwardTimeTv, @NonNull TextView schoolRecordAwardTitleTv,
      @NonNull TextView schoolRecordAwardTypeTv, @NonNull ImageView schoolRecordLineIv,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.childRecordAwardFl = childRecordAwardFl;
    this.schoolRecordAwardDescriptionTv = schoolRecordAwardDescriptionTv;
    this.schoolRecordAwardLl = schoolRecordAwardLl;
    this.schoolRecordAwardNameTv = schoolRecordAwardNameTv;
    this.schoolRecordAwardRv = schoolRecordAwardRv;
    this.schoolRecordAwardTimeTv = schoolRecordAwardTimeTv;
    this.schoolRecordAwardTitleTv = schoolRecordAwardTitleTv;
    this.schoolRecordAwardTypeTv = schoolRecordAwardTypeTv;
    this.schoolRecordLineIv = schoolRecordLineIv;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildSchoolRecordAwardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildSchoolRecordAwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root is returned; a given parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.child_school_record_award_item, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ChildSchoolRecordAwardItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a FrameLayout throws ClassCastException
      // before any lookup runs; id is still unassigned here, which Java allows because every break
      // follows an assignment to it.
      FrameLayout childRecordAwardFl = (FrameLayout) rootView;

      // From here the lookups run as description, container, name, list, time, title, type, line
      // image, then viewLine2.
      id = R.id.school_record_award_description_tv;
      TextView schoolRecordAwardDescriptionTv = rootView.findViewById(id);
      if (schoolRecordAwardDescriptionTv == null) {
        break missingId;
      }

      id = R.id.school_record_award_ll;
      LinearLayout schoolRecordAwardLl = rootView.findViewById(id);
      if (schoolRecordAwardLl == null) {
        break missingId;
      }

      id = R.id.school_record_award_name_tv;
      TextView schoolRecordAwardNameTv = rootView.findViewById(id);
      if (schoolRecordAwardNameTv == null) {
        break missingId;
      }

      id = R.id.school_record_award_rv;
      // findViewById is generic, so a view with this id that is not a RecyclerView throws
      // ClassCastException here instead of being reported as missing.
      RecyclerView schoolRecordAwardRv = rootView.findViewById(id);
      if (schoolRecordAwardRv == null) {
        break missingId;
      }

      id = R.id.school_record_award_time_tv;
      TextView schoolRecordAwardTimeTv = rootView.findViewById(id);
      if (schoolRecordAwardTimeTv == null) {
        break missingId;
      }

      id = R.id.school_record_award_title_tv;
      TextView schoolRecordAwardTitleTv = rootView.findViewById(id);
      if (schoolRecordAwardTitleTv == null) {
        break missingId;
      }

      id = R.id.school_record_award_type_tv;
      TextView schoolRecordAwardTypeTv = rootView.findViewById(id);
      if (schoolRecordAwardTypeTv == null) {
        break missingId;
      }

      id = R.id.school_record_line_iv;
      ImageView schoolRecordLineIv = rootView.findViewById(id);
      if (schoolRecordLineIv == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      // The last of the nine lookups; passing this check means every child was found.
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as childRecordAwardFl.
      return new ChildSchoolRecordAwardItemBinding((FrameLayout) rootView, childRecordAwardFl,
          schoolRecordAwardDescriptionTv, schoolRecordAwardLl, schoolRecordAwardNameTv,
          schoolRecordAwardRv, schoolRecordAwardTimeTv, schoolRecordAwardTitleTv,
          schoolRecordAwardTypeTv, schoolRecordLineIv, viewLine2);
    }
    // For example, if the time view is absent, id holds R.id.school_record_award_time_tv, the
    // lookups for title, type, line image and viewLine2 never run, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers declare nothing and never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
