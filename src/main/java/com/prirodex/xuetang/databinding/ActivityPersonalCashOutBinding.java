/*
 * Gives typed access to the views of the activity_personal_cash_out layout, whose root is a
 * FrameLayout. The inflate overloads create the view tree from R.layout.activity_personal_cash_out
 * and hand its root to bind. bind resolves twenty-eight required ids in declaration order and
 * passes them to the private constructor. Unlike the other bindings in this package, no included
 * layout is wrapped here: every field is a direct view reference. Any missing id stops bind with a
 * NullPointerException naming the first absent one, so each field of a returned binding is
 * non-null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ActivityPersonalCashOutBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * An EditText, so its content is read and changed through the editable text API, unlike the
   * read-only TextView fields.
   */
  @NonNull
  public final EditText edtCashOutMount;

  /**
   * A FrameLayout nested below the root, distinct from rootView even though both share the same
   * type.
   */
  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  /**
   * The ll fields are LinearLayout containers, so their children are reached through the container
   * or through the separate tv fields.
   */
  @NonNull
  public final LinearLayout llBindWX;

  @NonNull
  public final LinearLayout llCashOut;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llPayPwd;

  @NonNull
  public final LinearLayout llRealAuthentic;

  @NonNull
  public final LinearLayout llReceiveType;

  @NonNull
  public final LinearLayout llTopTitle;

  /**
   * Typed as CheckBox despite its prefix, so its state is read with isChecked and changed with
   * setChecked.
   */
  @NonNull
  public final CheckBox rbnAgreement;

  /**
   * A RoundedImageView from the makeramen library, which is an ImageView subclass, so standard
   * image setters apply.
   */
  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvBindWXName;

  @NonNull
  public final TextView tvBindWXState;

  @NonNull
  public final TextView tvBindWXTips;

  @NonNull
  public final TextView tvCashOut;

  @NonNull
  public final TextView tvCashOutTips;

  @NonNull
  public final TextView tvCashOutTitle;

  @NonNull
  public final TextView tvCollectAccountTitle;

  @NonNull
  public final TextView tvPayPwd;

  @NonNull
  public final TextView tvPayPwdSet;

  @NonNull
  public final TextView tvPayPwdTips;

  @NonNull
  public final TextView tvRealAuthentic;

  @NonNull
  public final TextView tvRealAuthenticSet;

  @NonNull
  public final TextView tvRealAuthenticTips;

  @NonNull
  public final TextView tvReceiveType;

  @NonNull
  public final TextView tvReceiveTypeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only route to an instance. The twenty-eight view parameters must
   * appear in the same order as the argument list in bind, since many share the TextView or
   * LinearLayout type and a swap would still compile.
   */
  private ActivityPersonalCashOutBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtCashOutMount, @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBindWX, @NonNull LinearLayout llCashOut,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llPayPwd,
      @NonNull LinearLayout llRealAuthentic, @NonNull LinearLayout llReceiveType,
      @NonNull LinearLayout llTopTitle, @NonNull CheckBox rbnAgreement,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvBindWXName,
      @NonNull TextView tvBindWXState, @NonNull TextView tvBindWXTips, @NonNull TextView tvCashOut,
      @NonNull TextView tvCashOutTips, @NonNull TextView tvCashOutTitle,
      @NonNull TextView tvCollectAccountTitle, @NonNull TextView tvPayPwd,
      @NonNull TextView tvPayPwdSet, @NonNull TextView tvPayPwdTips,
      @NonNull TextView tvRealAuthentic, @NonNull TextView tvRealAuthenticSet,
      @NonNull TextView tvRealAuthenticTips, @NonNull TextView tvReceiveType,
      @NonNull TextView tvReceiveTypeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtCashOutMount = edtCashOutMount;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.llBindWX = llBindWX;
    this.llCashOut = llCashOut;
    this.llMiddle = llMiddle;
    this.llPayPwd = llPayPwd;
    this.llRealAuthentic = llRealAuthentic;
    this.llReceiveType = llReceiveType;
    this.llTopTitle = llTopTitle;
    this.rbnAgreement = rbnAgreement;
    this.rivHeader = rivHeader;
    this.tvBindWXName = tvBindWXName;
    this.tvBindWXState = tvBindWXState;
    this.tvBindWXTips = tvBindWXTips;
    this.tvCashOut = tvCashOut;
    this.tvCashOutTips = tvCashOutTips;
    this.tvCashOutTitle = tvCashOutTitle;
    this.tvCollectAccountTitle = tvCollectAccountTitle;
    this.tvPayPwd = tvPayPwd;
    this.tvPayPwdSet = tvPayPwdSet;
    this.tvPayPwdTips = tvPayPwdTips;
    this.tvRealAuthentic = tvRealAuthentic;
    this.tvRealAuthenticSet = tvRealAuthenticSet;
    this.tvRealAuthenticTips = tvRealAuthenticTips;
    this.tvReceiveType = tvReceiveType;
    this.tvReceiveTypeTitle = tvReceiveTypeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, giving a detached root with no container layout
   * params.
   */
  @NonNull
  public static ActivityPersonalCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own FrameLayout root. parent only provides
    // layout params for that root.
    View root = inflater.inflate(R.layout.activity_personal_cash_out, parent, false);
    // Attaching manually keeps root pointing at the layout root that bind needs. If attachToParent
    // is true with a null parent, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of this layout, or the cast before the constructor call
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityPersonalCashOutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each check assigns id before looking the view up, so a break always leaves id holding the id
    // that failed.
    missingId: {
      // Lookup order follows the field order, which decides which id is reported when several are
      // absent.
      id = R.id.edtCashOutMount;
      EditText edtCashOutMount = rootView.findViewById(id);
      if (edtCashOutMount == null) {
        break missingId;
      }

      id = R.id.flTopBar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBindWX;
      LinearLayout llBindWX = rootView.findViewById(id);
      if (llBindWX == null) {
        break missingId;
      }

      id = R.id.llCashOut;
      LinearLayout llCashOut = rootView.findViewById(id);
      if (llCashOut == null) {
        break missingId;
      }

      id = R.id.llMiddle;
      LinearLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.llPayPwd;
      LinearLayout llPayPwd = rootView.findViewById(id);
      if (llPayPwd == null) {
        break missingId;
      }

      id = R.id.llRealAuthentic;
      LinearLayout llRealAuthentic = rootView.findViewById(id);
      if (llRealAuthentic == null) {
        break missingId;
      }

      id = R.id.llReceiveType;
      LinearLayout llReceiveType = rootView.findViewById(id);
      if (llReceiveType == null) {
        break missingId;
      }

      id = R.id.llTopTitle;
      LinearLayout llTopTitle = rootView.findViewById(id);
      if (llTopTitle == null) {
        break missingId;
      }

      // The lookup result is assigned to a CheckBox, so a view of another type under this id fails
      // with ClassCastException rather than the missing-view error.
      id = R.id.rbnAgreement;
      CheckBox rbnAgreement = rootView.findViewById(id);
      if (rbnAgreement == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvBindWXName;
      TextView tvBindWXName = rootView.findViewById(id);
      if (tvBindWXName == null) {
        break missingId;
      }

      id = R.id.tvBindWXState;
      TextView tvBindWXState = rootView.findViewById(id);
      if (tvBindWXState == null) {
        break missingId;
      }

      id = R.id.tvBindWXTips;
      TextView tvBindWXTips = rootView.findViewById(id);
      if (tvBindWXTips == null) {
        break missingId;
      }

      id = R.id.tvCashOut;
      TextView tvCashOut = rootView.findViewById(id);
      if (tvCashOut == null) {
        break missingId;
      }

      id = R.id.tvCashOutTips;
      TextView tvCashOutTips = rootView.findViewById(id);
      if (tvCashOutTips == null) {
        break missingId;
      }

      id = R.id.tvCashOutTitle;
      TextView tvCashOutTitle = rootView.findViewById(id);
      if (tvCashOutTitle == null) {
        break missingId;
      }

      id = R.id.tvCollectAccountTitle;
      TextView tvCollectAccountTitle = rootView.findViewById(id);
      if (tvCollectAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvPayPwd;
      TextView tvPayPwd = rootView.findViewById(id);
      if (tvPayPwd == null) {
        break missingId;
      }

      id = R.id.tvPayPwdSet;
      TextView tvPayPwdSet = rootView.findViewById(id);
      if (tvPayPwdSet == null) {
        break missingId;
      }

      id = R.id.tvPayPwdTips;
      TextView tvPayPwdTips = rootView.findViewById(id);
      if (tvPayPwdTips == null) {
        break missingId;
      }

      id = R.id.tvRealAuthentic;
      TextView tvRealAuthentic = rootView.findViewById(id);
      if (tvRealAuthentic == null) {
        break missingId;
      }

      id = R.id.tvRealAuthenticSet;
      TextView tvRealAuthenticSet = rootView.findViewById(id);
      if (tvRealAuthenticSet == null) {
        break missingId;
      }

      id = R.id.tvRealAuthenticTips;
      TextView tvRealAuthenticTips = rootView.findViewById(id);
      if (tvRealAuthenticTips == null) {
        break missingId;
      }

      id = R.id.tvReceiveType;
      TextView tvReceiveType = rootView.findViewById(id);
      if (tvReceiveType == null) {
        break missingId;
      }

      id = R.id.tvReceiveTypeTitle;
      TextView tvReceiveTypeTitle = rootView.findViewById(id);
      if (tvReceiveTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The FrameLayout cast assumes
      // rootView is this layout's root.
      return new ActivityPersonalCashOutBinding((FrameLayout) rootView, edtCashOutMount, flTopBar,
          ivBack, llBindWX, llCashOut, llMiddle, llPayPwd, llRealAuthentic, llReceiveType,
          llTopTitle, rbnAgreement, rivHeader, tvBindWXName, tvBindWXState, tvBindWXTips, tvCashOut,
          tvCashOutTips, tvCashOutTitle, tvCollectAccountTitle, tvPayPwd, tvPayPwdSet, tvPayPwdTips,
          tvRealAuthentic, tvRealAuthenticSet, tvRealAuthenticTips, tvReceiveType,
          tvReceiveTypeTitle, tvTitle);
    }
    // Only reached through a break. For example, if llPayPwd and tvTitle are both absent, the
    // lookup of llPayPwd runs first, so id holds that id and the message ends in id/llPayPwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
