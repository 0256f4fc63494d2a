/*
 * Binds the adapter_child_my_school_org_share layout to typed fields: inflate builds the tree, and
 * bind resolves each required child before the private constructor stores them. The root is a
 * ShadowLayout that also serves as cvContent, so getRoot and cvContent return one object. If any
 * required child is absent, binding stops with a NullPointerException that names the first missing
 * id. A returned instance therefore always has every field filled.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

/**
 * Instances are immutable, and bind is the only factory, because the constructor is private.
 */
public final class AdapterChildMySchoolOrgShareBinding implements ViewBinding {
  /**
   * The same ShadowLayout as cvContent, returned by getRoot.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout cvContent;

  @NonNull
  public final ConstraintLayout flClick;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvSeeChildDyna;

  @NonNull
  public final TextView tvSetAuth;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vDivider;

  /**
   * Assigns the already-checked views; no validation happens here.
   */
  private AdapterChildMySchoolOrgShareBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout cvContent, @NonNull ConstraintLayout flClick, @NonNull ImageView ivAuth,
      @NonNull ImageView ivMore, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvMemberName, @NonNull TextView tvSeeChildDyna,
      @NonNull TextView tvSetAuth, @NonNull TextView tvUserName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.flClick = flClick;
    this.ivAuth = ivAuth;
    this.ivMore = ivMore;
    this.rivHeader = rivHeader;
    this.tvMemberName = tvMemberName;
    this.tvSeeChildDyna = tvSeeChildDyna;
    this.tvSetAuth = tvSetAuth;
    this.tvUserName = tvUserName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildMySchoolOrgShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_ attributes are dropped when no parent is given to the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildMySchoolOrgShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that bind always receives the inflated root itself.
    // That root is what the inflater returns when attachToParent is false.
    View root = inflater.inflate(R.layout.adapter_child_my_school_org_share, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildMySchoolOrgShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a layout whose root is not a ShadowLayout fails with
      // ClassCastException before any missing child could be reported.
      ShadowLayout cvContent = (ShadowLayout) rootView;

      id = R.id.flClick;
      // The nine lookups run in field order. For example, with tvSetAuth and vDivider both absent,
      // the message names only tvSetAuth.
      ConstraintLayout flClick = rootView.findViewById(R.id.flClick);
      if (flClick == null) {
        break missingId;
      }

      id = R.id.ivAuth;
      ImageView ivAuth = rootView.findViewById(R.id.ivAuth);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(R.id.ivMore);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(R.id.rivHeader);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = rootView.findViewById(R.id.tvMemberName);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvSeeChildDyna;
      TextView tvSeeChildDyna = rootView.findViewById(R.id.tvSeeChildDyna);
      if (tvSeeChildDyna == null) {
        break missingId;
      }

      id = R.id.tvSetAuth;
      TextView tvSetAuth = rootView.findViewById(R.id.tvSetAuth);
      if (tvSetAuth == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(R.id.vDivider);
      if (vDivider == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned views.
      return new AdapterChildMySchoolOrgShareBinding((ShadowLayout) rootView, cvContent, flClick,
          ivAuth, ivMore, rivHeader, tvMemberName, tvSeeChildDyna, tvSetAuth, tvUserName, vDivider);
    }
    // id is always set by the time control gets here, because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
