/*
 * Binds the fragment_child_info layout to nineteen child views under its LinearLayout root: five
 * LinearLayouts found by edit_-prefixed IDs and fourteen TextViews found by tv-prefixed IDs. Each
 * field name is the camel-case form of its resource ID; for example, R.id.edit_nike_name becomes
 * editNikeName. inflate creates the tree, and bind verifies all nineteen IDs in order before the
 * private constructor stores them. So no field of an instance is ever null, and each stays tied to
 * the tree passed to bind.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentChildInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five edit fields are typed as LinearLayout, so only ViewGroup and View methods are
   * available on them without a cast.
   */
  @NonNull
  public final LinearLayout editBirthday;

  @NonNull
  public final LinearLayout editGenter;

  @NonNull
  public final LinearLayout editHeight;

  @NonNull
  public final LinearLayout editHobby;

  @NonNull
  public final LinearLayout editNikeName;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvEduId;

  @NonNull
  public final TextView tvFather;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvInteresting;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMother;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSchool;

  /**
   * The constructor is private, so instances come only from bind and can never be built with some
   * views missing.
   */
  private FragmentChildInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editBirthday, @NonNull LinearLayout editGenter,
      @NonNull LinearLayout editHeight, @NonNull LinearLayout editHobby,
      @NonNull LinearLayout editNikeName, @NonNull TextView tvBirthday,
      @NonNull TextView tvClassName, @NonNull TextView tvEduId, @NonNull TextView tvFather,
      @NonNull TextView tvGender, @NonNull TextView tvHeight, @NonNull TextView tvIdentity,
      @NonNull TextView tvInteresting, @NonNull TextView tvLocation, @NonNull TextView tvMother,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRealName,
      @NonNull TextView tvSchool) {
    // Several parameters share the TextView type, so swapping two of them at the call in bind
    // would still compile but would bind the wrong views.
    this.rootView = rootView;
    this.editBirthday = editBirthday;
    this.editGenter = editGenter;
    this.editHeight = editHeight;
    this.editHobby = editHobby;
    this.editNikeName = editNikeName;
    this.tvBirthday = tvBirthday;
    this.tvClassName = tvClassName;
    this.tvEduId = tvEduId;
    this.tvFather = tvFather;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvIdentity = tvIdentity;
    this.tvInteresting = tvInteresting;
    this.tvLocation = tvLocation;
    this.tvMother = tvMother;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root pick up the parent's layout
    // parameters, while inflate still returns the layout's own root for bind to search.
    View root = inflater.inflate(R.layout.fragment_child_info, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Snake-case resource IDs such as edit_birthday map to camel-case fields such as
      // editBirthday, so renaming an ID in the layout changes both this constant and the field.
      id = R.id.edit_birthday;
      LinearLayout editBirthday = rootView.findViewById(id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.edit_genter;
      LinearLayout editGenter = rootView.findViewById(id);
      if (editGenter == null) {
        break missingId;
      }

      id = R.id.edit_height;
      LinearLayout editHeight = rootView.findViewById(id);
      if (editHeight == null) {
        break missingId;
      }

      id = R.id.edit_hobby;
      LinearLayout editHobby = rootView.findViewById(id);
      if (editHobby == null) {
        break missingId;
      }

      id = R.id.edit_nike_name;
      LinearLayout editNikeName = rootView.findViewById(id);
      if (editNikeName == null) {
        break missingId;
      }

      // The lookup order follows the field order: the five edit rows first, then the TextViews
      // alphabetically. So if both edit_hobby and tvName are absent, only edit_hobby is reported.
      id = R.id.tvBirthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvEduId;
      TextView tvEduId = rootView.findViewById(id);
      if (tvEduId == null) {
        break missingId;
      }

      id = R.id.tvFather;
      TextView tvFather = rootView.findViewById(id);
      if (tvFather == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvInteresting;
      TextView tvInteresting = rootView.findViewById(id);
      if (tvInteresting == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMother;
      TextView tvMother = rootView.findViewById(id);
      if (tvMother == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      // All nineteen references are non-null at this point; a root that is not a LinearLayout
      // fails the cast with a ClassCastException.
      return new FragmentChildInfoBinding((LinearLayout) rootView, editBirthday, editGenter,
          editHeight, editHobby, editNikeName, tvBirthday, tvClassName, tvEduId, tvFather,
          tvGender, tvHeight, tvIdentity, tvInteresting, tvLocation, tvMother, tvName, tvPhone,
          tvRealName, tvSchool);
    }
    // For instance, a layout lacking tvRealName but having every earlier view throws with the
    // message "Missing required view with ID: com.prirodex.xuetang:id/tvRealName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
