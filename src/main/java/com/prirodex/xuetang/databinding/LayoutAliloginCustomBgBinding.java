/*
 * Binds the views of layout_alilogin_custom_bg to typed final fields, so callers reach each view
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind is also the entry point for a tree that is already inflated. It looks up every required id
 * under that root and either returns a fully filled instance or throws. An instance holds nothing
 * but these references, which are fixed when it is built.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutAliloginCustomBgBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind passes the same cast root for rlRoot, so both
   * fields refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llLoginBySms;

  @NonNull
  public final LinearLayout llLoginByWx;

  @NonNull
  public final LinearLayout llLoginHelp;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAccountLogin;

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
  public final View vPhoneNumberbg;

  /**
   * Found by the id v_status_bar_space, unlike the camel-case ids used for the other views.
   */
  @NonNull
  public final View vStatusBarSpace;

  private LayoutAliloginCustomBgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTop, @NonNull LinearLayout llBottomLayout,
      @NonNull LinearLayout llLoginBySms, @NonNull LinearLayout llLoginByWx,
      @NonNull LinearLayout llLoginHelp, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvAccountLogin, @NonNull TextView tvHelpCenter, @NonNull TextView tvLine,
      @NonNull TextView tvLoginDesc, @NonNull TextView tvLoginType,
      @NonNull TextView tvRegistSchool, @NonNull TextView tvSwitch, @NonNull View vPhoneNumberbg,
      @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.llBottomLayout = llBottomLayout;
    this.llLoginBySms = llLoginBySms;
    this.llLoginByWx = llLoginByWx;
    this.llLoginHelp = llLoginHelp;
    this.rlRoot = rlRoot;
    this.tvAccountLogin = tvAccountLogin;
    this.tvHelpCenter = tvHelpCenter;
    this.tvLine = tvLine;
    this.tvLoginDesc = tvLoginDesc;
    this.tvLoginType = tvLoginType;
    this.tvRegistSchool = tvRegistSchool;
    this.tvSwitch = tvSwitch;
    this.vPhoneNumberbg = vPhoneNumberbg;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAliloginCustomBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to produce layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAliloginCustomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // always happens through the addView below instead, so attachToParent true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_alilogin_custom_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAliloginCustomBgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block leaves id holding the lookup that failed; the success
    // path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in field order, so when several views are absent, the first one in this order
      // is the one reported.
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

      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = rootView.findViewById(id);
      if (llBottomLayout == null) {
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

      id = R.id.llLoginHelp;
      LinearLayout llLoginHelp = rootView.findViewById(id);
      if (llLoginHelp == null) {
        break missingId;
      }

      // rlRoot is the root itself rather than a child lookup, so it has no null check; the cast
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvAccountLogin;
      TextView tvAccountLogin = rootView.findViewById(id);
      if (tvAccountLogin == null) {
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

      id = R.id.vPhoneNumberbg;
      View vPhoneNumberbg = rootView.findViewById(id);
      if (vPhoneNumberbg == null) {
        break missingId;
      }

      id = R.id.v_status_bar_space;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      return new LayoutAliloginCustomBgBinding((RelativeLayout) rootView, ivBack, ivTop,
          llBottomLayout, llLoginBySms, llLoginByWx, llLoginHelp, rlRoot, tvAccountLogin,
          tvHelpCenter, tvLine, tvLoginDesc, tvLoginType, tvRegistSchool, tvSwitch,
          vPhoneNumberbg, vStatusBarSpace);
    }
    // getResourceName gives the package-qualified name in package:type/entry form, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant that lacks any of these ids fails here, at bind time, with an unchecked
    // exception rather than later at field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
