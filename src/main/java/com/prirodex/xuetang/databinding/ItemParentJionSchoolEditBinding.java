/*
 * Binds the item_parent_jion_school_edit layout, a LinearLayout root, to seven typed children:
 * three MyClearEditText inputs, a LinearLayout llSchool, two TextView fields and a plain View
 * vBottomLine. The inflate overloads create the layout and pass its root to bind, and bind is also
 * usable on a view inflated elsewhere. bind resolves all seven by id or throws, so code holding a
 * binding can use every field without null checks.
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
import com.prirodex.xuetang.common.widget.MyClearEditText;

public final class ItemParentJionSchoolEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyClearEditText etClassName;

  @NonNull
  public final MyClearEditText etTeacherName;

  @NonNull
  public final MyClearEditText etTeacherPhone;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final View vBottomLine;

  /**
   * Private, so bind is the only way to create an instance; it stores the references without
   * checks.
   */
  private ItemParentJionSchoolEditBinding(@NonNull LinearLayout rootView,
      @NonNull MyClearEditText etClassName, @NonNull MyClearEditText etTeacherName,
      @NonNull MyClearEditText etTeacherPhone, @NonNull LinearLayout llSchool,
      @NonNull TextView tvSchool, @NonNull TextView tvTitleInfo, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.etClassName = etClassName;
    this.etTeacherName = etTeacherName;
    this.etTeacherPhone = etTeacherPhone;
    this.llSchool = llSchool;
    this.tvSchool = tvSchool;
    this.tvTitleInfo = tvTitleInfo;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentJionSchoolEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentJionSchoolEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false only so the inflater can build the root's layout params
    // from it; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_parent_jion_school_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentJionSchoolEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.etClassName;
      // The result is cast to MyClearEditText here, so a view under etClassName of an unrelated
      // class throws ClassCastException rather than taking the missing-view path.
      MyClearEditText etClassName = rootView.findViewById(id);
      if (etClassName == null) {
        break missingId;
      }

      id = R.id.etTeacherName;
      MyClearEditText etTeacherName = rootView.findViewById(id);
      if (etTeacherName == null) {
        break missingId;
      }

      id = R.id.etTeacherPhone;
      MyClearEditText etTeacherPhone = rootView.findViewById(id);
      if (etTeacherPhone == null) {
        break missingId;
      }

      id = R.id.llSchool;
      LinearLayout llSchool = rootView.findViewById(id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvTitleInfo;
      TextView tvTitleInfo = rootView.findViewById(id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under vBottomLine passes; only absence fails.
      id = R.id.vBottomLine;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new ItemParentJionSchoolEditBinding((LinearLayout) rootView, etClassName,
          etTeacherName, etTeacherPhone, llSchool, tvSchool, tvTitleInfo, vBottomLine);
    }
    // For example, if etTeacherPhone is missing, id holds R.id.etTeacherPhone when the break
    // occurs. llSchool and the later views are not looked up, and the message ends with that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
