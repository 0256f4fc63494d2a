/*
 * Binds the item_record_top layout. inflate creates the view tree and hands the root to bind,
 * which resolves twenty-seven child views by id in a fixed order. It passes them, with the root,
 * to the private constructor. The children include plain views, image and text views, linear and
 * constraint layouts, two ConstraintLayout Group helpers, a TagFlowLayout and a CircleImageView.
 * The first id that findViewById cannot resolve stops the lookups, and its resource name goes into
 * a NullPointerException. So a returned binding always has all twenty-eight fields set.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemRecordTopBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout; every public field is a view that
   * bind found under this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTopHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final Group groupGrade;

  @NonNull
  public final Group groupSchool;

  @NonNull
  public final ImageView ivAuthIcon;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMenu2;

  @NonNull
  public final ImageView ivSchool;

  @NonNull
  public final LinearLayout llMenuDate;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View topDotDivider;

  @NonNull
  public final TextView tvChildAge;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMomentDay;

  @NonNull
  public final TextView tvMomentTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final View vDivider1;

  /**
   * Takes the root and the twenty-seven children in the same order bind looks them up. Being
   * private, it is reached only through bind, after every argument has passed a null check.
   */
  private ItemRecordTopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlTopHeader, @NonNull View divider,
      @NonNull TagFlowLayout flowLayout, @NonNull Group groupGrade, @NonNull Group groupSchool,
      @NonNull ImageView ivAuthIcon, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivDot,
      @NonNull ImageView ivGrade, @NonNull ImageView ivMenu, @NonNull ImageView ivMenu2,
      @NonNull ImageView ivSchool, @NonNull LinearLayout llMenuDate,
      @NonNull LinearLayout llTopView, @NonNull ConstraintLayout topContent,
      @NonNull View topDivider, @NonNull View topDotDivider, @NonNull TextView tvChildAge,
      @NonNull TextView tvDesc, @NonNull TextView tvGradeName, @NonNull TextView tvMenu,
      @NonNull TextView tvMomentDay, @NonNull TextView tvMomentTime, @NonNull TextView tvName,
      @NonNull TextView tvRecordTitle, @NonNull TextView tvSchoolName, @NonNull View vDivider1) {
    this.rootView = rootView;
    this.ctlTopHeader = ctlTopHeader;
    this.divider = divider;
    this.flowLayout = flowLayout;
    this.groupGrade = groupGrade;
    this.groupSchool = groupSchool;
    this.ivAuthIcon = ivAuthIcon;
    this.ivAvatar = ivAvatar;
    this.ivDot = ivDot;
    this.ivGrade = ivGrade;
    this.ivMenu = ivMenu;
    this.ivMenu2 = ivMenu2;
    this.ivSchool = ivSchool;
    this.llMenuDate = llMenuDate;
    this.llTopView = llTopView;
    this.topContent = topContent;
    this.topDivider = topDivider;
    this.topDotDivider = topDotDivider;
    this.tvChildAge = tvChildAge;
    this.tvDesc = tvDesc;
    this.tvGradeName = tvGradeName;
    this.tvMenu = tvMenu;
    this.tvMomentDay = tvMomentDay;
    this.tvMomentTime = tvMomentTime;
    this.tvName = tvName;
    this.tvRecordTitle = tvRecordTitle;
    this.tvSchoolName = tvSchoolName;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params for the root. That
    // keeps attaching in one place, the addView step below.
    View root = inflater.inflate(R.layout.item_record_top, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated or not, the root goes through the same bind lookups, so both entry points fail the
    // same way on a missing view.
    return bind(root);
  }

  @NonNull
  public static ItemRecordTopBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    // Every lookup writes its id before testing for null, so after a break id names the first
    // failure. For example, if ctlTopHeader through ivGrade resolve but iv_menu does not, id still
    // holds R.id.iv_menu and the error names that resource.
    missingId: {
      id = R.id.ctlTopHeader;
      ConstraintLayout ctlTopHeader = rootView.findViewById(id);
      if (ctlTopHeader == null) {
        break missingId;
      }

      // This id constant is taken from the com.warkiz.widget R class rather than the app's R. The
      // lookup matches whatever view in the layout carries that same id value.
      id = com.warkiz.widget.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // findViewById returns a type inferred from the assignment, so the view with this id must be
      // a TagFlowLayout. A view of another type throws ClassCastException here rather than
      // breaking to the error below.
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.groupGrade;
      // Group is a ConstraintLayout helper, but it is looked up by id and null-checked like any
      // other child.
      Group groupGrade = rootView.findViewById(id);
      if (groupGrade == null) {
        break missingId;
      }

      id = R.id.groupSchool;
      Group groupSchool = rootView.findViewById(id);
      if (groupSchool == null) {
        break missingId;
      }

      id = R.id.ivAuthIcon;
      ImageView ivAuthIcon = rootView.findViewById(id);
      if (ivAuthIcon == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // As with flowLayout, the view with this id must be a CircleImageView or the assignment
      // throws ClassCastException.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivGrade;
      ImageView ivGrade = rootView.findViewById(id);
      if (ivGrade == null) {
        break missingId;
      }

      // Ids with underscores, such as iv_menu, are stored in camelCase fields like ivMenu. A
      // search for the field name will not match the id in the layout.
      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_menu2;
      ImageView ivMenu2 = rootView.findViewById(id);
      if (ivMenu2 == null) {
        break missingId;
      }

      id = R.id.ivSchool;
      ImageView ivSchool = rootView.findViewById(id);
      if (ivSchool == null) {
        break missingId;
      }

      id = R.id.llMenuDate;
      LinearLayout llMenuDate = rootView.findViewById(id);
      if (llMenuDate == null) {
        break missingId;
      }

      id = R.id.llTopView;
      LinearLayout llTopView = rootView.findViewById(id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.topContent;
      ConstraintLayout topContent = rootView.findViewById(id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.topDotDivider;
      View topDotDivider = rootView.findViewById(id);
      if (topDotDivider == null) {
        break missingId;
      }

      id = R.id.tvChildAge;
      TextView tvChildAge = rootView.findViewById(id);
      if (tvChildAge == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGradeName;
      TextView tvGradeName = rootView.findViewById(id);
      if (tvGradeName == null) {
        break missingId;
      }

      // tv_menu feeds the field tvMenu, and tv_name further down feeds tvName.
      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvMomentDay;
      TextView tvMomentDay = rootView.findViewById(id);
      if (tvMomentDay == null) {
        break missingId;
      }

      id = R.id.tvMomentTime;
      TextView tvMomentTime = rootView.findViewById(id);
      if (tvMomentTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle;
      TextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // vDivider1 is the last lookup, so it is reported only when every earlier id was found.
      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException for any other root
      // type.
      return new ItemRecordTopBinding((LinearLayout) rootView, ctlTopHeader, divider, flowLayout,
          groupGrade, groupSchool, ivAuthIcon, ivAvatar, ivDot, ivGrade, ivMenu, ivMenu2, ivSchool,
          llMenuDate, llTopView, topContent, topDivider, topDotDivider, tvChildAge, tvDesc,
          tvGradeName, tvMenu, tvMomentDay, tvMomentTime, tvName, tvRecordTitle, tvSchoolName,
          vDivider1);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message points
    // at the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
