/*
 * Gives typed access to the views of the adapter_study_experience layout, whose root must be a
 * LinearLayout holding a nested LinearLayout, a RecyclerView and four TextViews. Both inflate
 * methods build the view tree and then call bind, and callers may also hand an already inflated
 * tree straight to bind. bind looks up every child by id, and only when all are found does it call
 * the private constructor. A missing child stops construction with a NullPointerException naming
 * that id, so every public field is set once and is never null afterwards.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterStudyExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final TextView tvExperienceTitle;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvSchoolClass;

  private AdapterStudyExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull RecyclerView rvImageList,
      @NonNull TextView tvExperienceTitle, @NonNull TextView tvParentName,
      @NonNull TextView tvPublishTime, @NonNull TextView tvSchoolClass) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.rvImageList = rvImageList;
    this.tvExperienceTitle = tvExperienceTitle;
    this.tvParentName = tvParentName;
    this.tvPublishTime = tvPublishTime;
    this.tvSchoolClass = tvSchoolClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStudyExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, even when attachToParent is true. parent is still
   * passed so the root gets layout params of the parent's type, and the view is then added by
   * hand. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static AdapterStudyExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_study_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudyExperienceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view's id is left for the error below.
    int id;
    missingId: {
      id = R.id.llParent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rvImageList;
      RecyclerView rvImageList = rootView.findViewById(id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.tvExperienceTitle;
      TextView tvExperienceTitle = rootView.findViewById(id);
      if (tvExperienceTitle == null) {
        break missingId;
      }

      id = R.id.tvParentName;
      TextView tvParentName = rootView.findViewById(id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvSchoolClass;
      TextView tvSchoolClass = rootView.findViewById(id);
      if (tvSchoolClass == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups pass. A root that is not a LinearLayout
      // therefore throws ClassCastException rather than the missing-view error.
      return new AdapterStudyExperienceBinding((LinearLayout) rootView, llParent, rvImageList,
          tvExperienceTitle, tvParentName, tvPublishTime, tvSchoolClass);
    }
    // getResourceName turns the int id into the package:type/entry form, so the message shows the
    // id's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
