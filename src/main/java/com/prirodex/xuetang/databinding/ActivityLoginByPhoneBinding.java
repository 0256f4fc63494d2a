/*
 * Holds typed references to the root RelativeLayout and twenty child views of the
 * activity_login_by_phone layout. These include the agreement checkbox, the phone input field and
 * containers for other login options. Creation runs inflate, then bind, then the private
 * constructor. inflate turns the layout resource into a view tree, bind resolves every child by ID
 * and fails on the first one absent, and the constructor only stores the results. getRoot returns
 * the top of the tree, and the public final fields give direct access to the children without
 * further lookups.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.MyClearEditText;

public final class ActivityLoginByPhoneBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type narrows the ViewBinding contract
   * to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null on a constructed binding, because bind throws before
   * construction if any lookup returns null; code reading these fields does not need null checks.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final MyClearEditText etAccountPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llLoginByAcc;

  @NonNull
  public final LinearLayout llLoginByWx;

  @NonNull
  public final LinearLayout llLoginHelp;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llcbAgreement;

  @NonNull
  public final TextView tvAccountErrorTip;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLoginDesc;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvRegistSchool;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final View vStatusBarSpace;

  /**
   * Argument order must match bind's constructor call exactly: nine parameters are TextViews and
   * six are LinearLayouts, so swapping two of the same type would still compile but wire the wrong
   * view to a field.
   */
  private ActivityLoginByPhoneBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull MyClearEditText etAccountPhone, @NonNull ImageView ivBack, @NonNull ImageView ivTop,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llLoginByAcc,
      @NonNull LinearLayout llLoginByWx, @NonNull LinearLayout llLoginHelp,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llcbAgreement,
      @NonNull TextView tvAccountErrorTip, @NonNull TextView tvAgreement,
      @NonNull TextView tvGetSmsCode, @NonNull TextView tvHelpCenter, @NonNull TextView tvLine,
      @NonNull TextView tvLoginDesc, @NonNull TextView tvLoginType,
      @NonNull TextView tvRegistSchool, @NonNull TextView tvSwitch, @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.etAccountPhone = etAccountPhone;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.llAgreement = llAgreement;
    this.llLoginByAcc = llLoginByAcc;
    this.llLoginByWx = llLoginByWx;
    this.llLoginHelp = llLoginHelp;
    this.llRoot = llRoot;
    this.llcbAgreement = llcbAgreement;
    this.tvAccountErrorTip = tvAccountErrorTip;
    this.tvAgreement = tvAgreement;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvHelpCenter = tvHelpCenter;
    this.tvLine = tvLine;
    this.tvLoginDesc = tvLoginDesc;
    this.tvLoginType = tvLoginType;
    this.tvRegistSchool = tvRegistSchool;
    this.tvSwitch = tvSwitch;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the returned tree is detached, and the caller is
    // responsible for placing getRoot into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's own root, which bind
    // casts to RelativeLayout; if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_login_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByPhoneBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on a break, it names the view that was not found
    // rather than the last one found.
    int id;
    // findViewById searches rootView and its descendants and returns the first match, so a
    // duplicated ID in the layout binds whichever matching view is reached first.
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.etAccountPhone;
      MyClearEditText etAccountPhone = rootView.findViewById(id);
      if (etAccountPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.llLoginByAcc;
      LinearLayout llLoginByAcc = rootView.findViewById(id);
      if (llLoginByAcc == null) {
        break missingId;
      }

      id = R.id.llLoginByWx;
      LinearLayout llLoginByWx = rootView.findViewById(id);
      if (llLoginByWx == null) {
        break missingId;
      }

      id = R.id.llLoginHelp;
      LinearLayout llLoginHelp = rootView.findViewById(id);
      if (llLoginHelp == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.llcbAgreement;
      LinearLayout llcbAgreement = rootView.findViewById(id);
      if (llcbAgreement == null) {
        break missingId;
      }

      id = R.id.tvAccountErrorTip;
      TextView tvAccountErrorTip = rootView.findViewById(id);
      if (tvAccountErrorTip == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvGetSmsCode;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tvHelpCenter;
      TextView tvHelpCenter = rootView.findViewById(id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvLoginDesc;
      TextView tvLoginDesc = rootView.findViewById(id);
      if (tvLoginDesc == null) {
        break missingId;
      }

      id = R.id.tvLoginType;
      TextView tvLoginType = rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tvRegistSchool;
      TextView tvRegistSchool = rootView.findViewById(id);
      if (tvRegistSchool == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.vStatusBarSpace;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException here after all twenty lookups succeeded.
      return new ActivityLoginByPhoneBinding((RelativeLayout) rootView, cbSelect, etAccountPhone,
          ivBack, ivTop, llAgreement, llLoginByAcc, llLoginByWx, llLoginHelp, llRoot, llcbAgreement,
          tvAccountErrorTip, tvAgreement, tvGetSmsCode, tvHelpCenter, tvLine, tvLoginDesc,
          tvLoginType, tvRegistSchool, tvSwitch, vStatusBarSpace);
    }
    // Example: with cbSelect found and etAccountPhone missing, the break leaves id at
    // R.id.etAccountPhone, and getResourceName turns it into the full resource name shown in the
    // message. Lookups after the first failure never run, so only one missing view is reported per
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
