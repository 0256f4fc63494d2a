/*
 * Holds typed references to the root RelativeLayout and twenty-four child views of the
 * activity_login_by_pwd layout. These include two MyClearEditText inputs for account and password,
 * a password show/hide image, error-tip texts and containers for the other login routes. inflate
 * builds the tree from the layout resource, and bind resolves each child by ID in a fixed order.
 * If a lookup returns null, bind throws before the private constructor runs, so a binding exists
 * only when every view was found. All references are final and tied to the single tree that was
 * bound.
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

public final class ActivityLoginByPwdBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns the RelativeLayout type rather than a plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * etAccountPhone and etPwd share a type, so the only thing keeping them apart is the ID each was
   * looked up by in bind and its position in the constructor call.
   */
  @NonNull
  public final MyClearEditText etAccountPhone;

  @NonNull
  public final MyClearEditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInputHideShow;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llLoginBySms;

  @NonNull
  public final LinearLayout llLoginByWx;

  @NonNull
  public final LinearLayout llLoginFindPwd;

  @NonNull
  public final LinearLayout llLoginHelp;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llcbAgreement;

  @NonNull
  public final TextView tvAccountErrorTip;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPwdErrorTip;

  @NonNull
  public final TextView tvRegistSchool;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final View vStatusBarSpace;

  /**
   * Parameter order must match the constructor call in bind. Same-typed neighbours such as the
   * eight LinearLayouts, the nine TextViews or the two MyClearEditText fields would still compile
   * if swapped, but would bind the wrong view to a field.
   */
  private ActivityLoginByPwdBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull MyClearEditText etAccountPhone, @NonNull MyClearEditText etPwd,
      @NonNull ImageView ivBack, @NonNull ImageView ivInputHideShow, @NonNull ImageView ivTop,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llLoginBySms,
      @NonNull LinearLayout llLoginByWx, @NonNull LinearLayout llLoginFindPwd,
      @NonNull LinearLayout llLoginHelp, @NonNull LinearLayout llPwd, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llcbAgreement, @NonNull TextView tvAccountErrorTip,
      @NonNull TextView tvAgreement, @NonNull TextView tvHelpCenter, @NonNull TextView tvLine,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginType, @NonNull TextView tvPwdErrorTip,
      @NonNull TextView tvRegistSchool, @NonNull TextView tvSwitch, @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.etAccountPhone = etAccountPhone;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivInputHideShow = ivInputHideShow;
    this.ivTop = ivTop;
    this.llAgreement = llAgreement;
    this.llLoginBySms = llLoginBySms;
    this.llLoginByWx = llLoginByWx;
    this.llLoginFindPwd = llLoginFindPwd;
    this.llLoginHelp = llLoginHelp;
    this.llPwd = llPwd;
    this.llRoot = llRoot;
    this.llcbAgreement = llcbAgreement;
    this.tvAccountErrorTip = tvAccountErrorTip;
    this.tvAgreement = tvAgreement;
    this.tvHelpCenter = tvHelpCenter;
    this.tvLine = tvLine;
    this.tvLogin = tvLogin;
    this.tvLoginType = tvLoginType;
    this.tvPwdErrorTip = tvPwdErrorTip;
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
  public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach request, giving a detached tree that the caller must
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater returns the layout root that bind casts to
    // RelativeLayout; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_by_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByPwdBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup being tried, so a break carries it to the error path.
    int id;
    // Each lookup that returns null jumps past the constructor call to the throw below; the
    // remaining lookups in the block do not run.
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

      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated ID in the layout binds whichever view is reached first.
      id = R.id.etPwd;
      MyClearEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInputHideShow;
      ImageView ivInputHideShow = rootView.findViewById(id);
      if (ivInputHideShow == null) {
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

      id = R.id.llLoginBySms;
      LinearLayout llLoginBySms = rootView.findViewById(id);
      if (llLoginBySms == null) {
        break missingId;
      }

      id = R.id.llLoginByWx;
      LinearLayout llLoginByWx = rootView.findViewById(id);
      if (llLoginByWx == null) {
        break missingId;
      }

      id = R.id.llLoginFindPwd;
      LinearLayout llLoginFindPwd = rootView.findViewById(id);
      if (llLoginFindPwd == null) {
        break missingId;
      }

      id = R.id.llLoginHelp;
      LinearLayout llLoginHelp = rootView.findViewById(id);
      if (llLoginHelp == null) {
        break missingId;
      }

      id = R.id.llPwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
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

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginType;
      TextView tvLoginType = rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tvPwdErrorTip;
      TextView tvPwdErrorTip = rootView.findViewById(id);
      if (tvPwdErrorTip == null) {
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

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException here even after all twenty-four lookups succeeded.
      return new ActivityLoginByPwdBinding((RelativeLayout) rootView, cbSelect, etAccountPhone,
          etPwd, ivBack, ivInputHideShow, ivTop, llAgreement, llLoginBySms, llLoginByWx,
          llLoginFindPwd, llLoginHelp, llPwd, llRoot, llcbAgreement, tvAccountErrorTip, tvAgreement,
          tvHelpCenter, tvLine, tvLogin, tvLoginType, tvPwdErrorTip, tvRegistSchool, tvSwitch,
          vStatusBarSpace);
    }
    // Example: with the first two lookups succeeding and etPwd missing, id is R.id.etPwd at the
    // break, so the message ends with etPwd's full resource name. An ID that the Resources cannot
    // resolve would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
