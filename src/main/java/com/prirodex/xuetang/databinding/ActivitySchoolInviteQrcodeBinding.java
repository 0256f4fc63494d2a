/*
 * Gathers the views of the invite QR-code screen into one object. The screen has four option
 * groups, lettered A to D, each with a background RelativeLayout, a check icon and a selection
 * View, plus three action rows. inflate builds the layout and passes its root to bind, or callers
 * can run bind on a tree they already hold. bind looks up all fifteen views by id, throws at the
 * first one missing, and otherwise builds the instance through the private constructor, so no
 * field is null. The root must be a LinearLayout, since bind casts it to one.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivitySchoolInviteQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each letter from A to D has one check icon, one background and one selection view, and the
   * shared letter is the only thing that ties a set together in this class.
   */
  @NonNull
  public final ImageView ivCheckA;

  @NonNull
  public final ImageView ivCheckB;

  @NonNull
  public final ImageView ivCheckC;

  @NonNull
  public final ImageView ivCheckD;

  @NonNull
  public final LinearLayout llEditInviteText;

  @NonNull
  public final LinearLayout llSaveQrCode;

  @NonNull
  public final LinearLayout llShareToWx;

  @NonNull
  public final RelativeLayout rlBgA;

  @NonNull
  public final RelativeLayout rlBgB;

  @NonNull
  public final RelativeLayout rlBgC;

  @NonNull
  public final RelativeLayout rlBgD;

  /**
   * Typed as plain View, so bind accepts any view class under the vSelected ids.
   */
  @NonNull
  public final View vSelectedA;

  @NonNull
  public final View vSelectedB;

  @NonNull
  public final View vSelectedC;

  @NonNull
  public final View vSelectedD;

  /**
   * Private, so only bind creates instances, and only after it has checked each view for null.
   */
  private ActivitySchoolInviteQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckA, @NonNull ImageView ivCheckB, @NonNull ImageView ivCheckC,
      @NonNull ImageView ivCheckD, @NonNull LinearLayout llEditInviteText,
      @NonNull LinearLayout llSaveQrCode, @NonNull LinearLayout llShareToWx,
      @NonNull RelativeLayout rlBgA, @NonNull RelativeLayout rlBgB, @NonNull RelativeLayout rlBgC,
      @NonNull RelativeLayout rlBgD, @NonNull View vSelectedA, @NonNull View vSelectedB,
      @NonNull View vSelectedC, @NonNull View vSelectedD) {
    this.rootView = rootView;
    this.ivCheckA = ivCheckA;
    this.ivCheckB = ivCheckB;
    this.ivCheckC = ivCheckC;
    this.ivCheckD = ivCheckD;
    this.llEditInviteText = llEditInviteText;
    this.llSaveQrCode = llSaveQrCode;
    this.llShareToWx = llShareToWx;
    this.rlBgA = rlBgA;
    this.rlBgB = rlBgB;
    this.rlBgC = rlBgC;
    this.rlBgD = rlBgD;
    this.vSelectedA = vSelectedA;
    this.vSelectedB = vSelectedB;
    this.vSelectedC = vSelectedC;
    this.vSelectedD = vSelectedD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolInviteQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolInviteQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false because inflating with true would return the parent instead of
    // the layout's root, which bind needs. The parent is still passed so the layout params match
    // its type.
    View root = inflater.inflate(R.layout.activity_school_invite_qrcode, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolInviteQrcodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // A labeled block: a failed lookup breaks out with id still set to the id it searched. For
    // example, if the first ten lookups succeed and rlBgD is missing, id holds R.id.rlBgD at the
    // break and vSelectedA to vSelectedD are never searched.
    missingId: {
      // id is set before each lookup so that it names the failing view on a break; this first
      // assignment also gives the uninitialized id a definite value.
      id = R.id.ivCheckA;
      ImageView ivCheckA = rootView.findViewById(id);
      if (ivCheckA == null) {
        break missingId;
      }

      id = R.id.ivCheckB;
      ImageView ivCheckB = rootView.findViewById(id);
      if (ivCheckB == null) {
        break missingId;
      }

      id = R.id.ivCheckC;
      ImageView ivCheckC = rootView.findViewById(id);
      if (ivCheckC == null) {
        break missingId;
      }

      id = R.id.ivCheckD;
      ImageView ivCheckD = rootView.findViewById(id);
      if (ivCheckD == null) {
        break missingId;
      }

      id = R.id.llEditInviteText;
      LinearLayout llEditInviteText = rootView.findViewById(id);
      if (llEditInviteText == null) {
        break missingId;
      }

      id = R.id.llSaveQrCode;
      LinearLayout llSaveQrCode = rootView.findViewById(id);
      if (llSaveQrCode == null) {
        break missingId;
      }

      id = R.id.llShareToWx;
      LinearLayout llShareToWx = rootView.findViewById(id);
      if (llShareToWx == null) {
        break missingId;
      }

      id = R.id.rlBgA;
      RelativeLayout rlBgA = rootView.findViewById(id);
      if (rlBgA == null) {
        break missingId;
      }

      id = R.id.rlBgB;
      RelativeLayout rlBgB = rootView.findViewById(id);
      if (rlBgB == null) {
        break missingId;
      }

      id = R.id.rlBgC;
      RelativeLayout rlBgC = rootView.findViewById(id);
      if (rlBgC == null) {
        break missingId;
      }

      id = R.id.rlBgD;
      RelativeLayout rlBgD = rootView.findViewById(id);
      if (rlBgD == null) {
        break missingId;
      }

      // Found as a plain View, so only the presence of the id is checked, not the view's class.
      id = R.id.vSelectedA;
      View vSelectedA = rootView.findViewById(id);
      if (vSelectedA == null) {
        break missingId;
      }

      id = R.id.vSelectedB;
      View vSelectedB = rootView.findViewById(id);
      if (vSelectedB == null) {
        break missingId;
      }

      id = R.id.vSelectedC;
      View vSelectedC = rootView.findViewById(id);
      if (vSelectedC == null) {
        break missingId;
      }

      id = R.id.vSelectedD;
      View vSelectedD = rootView.findViewById(id);
      if (vSelectedD == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySchoolInviteQrcodeBinding((LinearLayout) rootView, ivCheckA, ivCheckB,
          ivCheckC, ivCheckD, llEditInviteText, llSaveQrCode, llShareToWx, rlBgA, rlBgB, rlBgC,
          rlBgD, vSelectedA, vSelectedB, vSelectedC, vSelectedD);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
