/*
 * Wraps a view tree inflated from R.layout.item_change_account and exposes 27 of its child views
 * as typed final fields, with the LinearLayout root kept private behind getRoot. Callers get an
 * instance from either inflate overload, which ends in bind, or by calling bind on a view they
 * already inflated. The private constructor is reached only from bind. bind looks up every child
 * by id in a fixed order and either returns a fully populated binding or throws, so once an
 * instance exists none of its fields is null. The binding holds view references and no other
 * state.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemChangeAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private, so callers reach it only through getRoot, and it
   * is typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most views come in three parallel sets: an unsuffixed name plus the same name ending in 2 and
   * 3. Each set is a ConstraintLayout, four ImageViews, a RoundedImageView and two TextViews.
   * Adding or removing a view in the layout needs a matching field, constructor parameter and
   * lookup in bind.
   */
  @NonNull
  public final ConstraintLayout ctlIdentity;

  @NonNull
  public final ConstraintLayout ctlIdentity2;

  @NonNull
  public final ConstraintLayout ctlIdentity3;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivCurrentUse;

  @NonNull
  public final ImageView ivCurrentUse2;

  @NonNull
  public final ImageView ivCurrentUse3;

  @NonNull
  public final ImageView ivExpertAuth;

  @NonNull
  public final ImageView ivExpertAuth2;

  @NonNull
  public final ImageView ivExpertAuth3;

  @NonNull
  public final ImageView ivHeaderLogin;

  @NonNull
  public final ImageView ivHeaderLogin2;

  @NonNull
  public final ImageView ivHeaderLogin3;

  /**
   * bind assigns each findViewById result straight to the field's declared type, so the view at
   * each of these ids must be the imported RoundedImageView class or a subclass. Otherwise the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final RoundedImageView rivHeader2;

  @NonNull
  public final RoundedImageView rivHeader3;

  /**
   * These three TextViews have no 2 or 3 counterparts, unlike the fields around them.
   */
  @NonNull
  public final TextView tvPhoneDelete;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvUserName3;

  @NonNull
  public final TextView tvUserPositionLogo;

  @NonNull
  public final TextView tvUserPositionLogo2;

  @NonNull
  public final TextView tvUserPositionLogo3;

  /**
   * Stores references only. It runs solely after every lookup in bind has succeeded, which is what
   * lets every field be final and non-null.
   */
  private ItemChangeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlIdentity, @NonNull ConstraintLayout ctlIdentity2,
      @NonNull ConstraintLayout ctlIdentity3, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivCurrentUse,
      @NonNull ImageView ivCurrentUse2, @NonNull ImageView ivCurrentUse3,
      @NonNull ImageView ivExpertAuth, @NonNull ImageView ivExpertAuth2,
      @NonNull ImageView ivExpertAuth3, @NonNull ImageView ivHeaderLogin,
      @NonNull ImageView ivHeaderLogin2, @NonNull ImageView ivHeaderLogin3,
      @NonNull RoundedImageView rivHeader, @NonNull RoundedImageView rivHeader2,
      @NonNull RoundedImageView rivHeader3, @NonNull TextView tvPhoneDelete,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumberDesc,
      @NonNull TextView tvUserName, @NonNull TextView tvUserName2, @NonNull TextView tvUserName3,
      @NonNull TextView tvUserPositionLogo, @NonNull TextView tvUserPositionLogo2,
      @NonNull TextView tvUserPositionLogo3) {
    this.rootView = rootView;
    this.ctlIdentity = ctlIdentity;
    this.ctlIdentity2 = ctlIdentity2;
    this.ctlIdentity3 = ctlIdentity3;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivCurrentUse = ivCurrentUse;
    this.ivCurrentUse2 = ivCurrentUse2;
    this.ivCurrentUse3 = ivCurrentUse3;
    this.ivExpertAuth = ivExpertAuth;
    this.ivExpertAuth2 = ivExpertAuth2;
    this.ivExpertAuth3 = ivExpertAuth3;
    this.ivHeaderLogin = ivHeaderLogin;
    this.ivHeaderLogin2 = ivHeaderLogin2;
    this.ivHeaderLogin3 = ivHeaderLogin3;
    this.rivHeader = rivHeader;
    this.rivHeader2 = rivHeader2;
    this.rivHeader3 = rivHeader3;
    this.tvPhoneDelete = tvPhoneDelete;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberDesc = tvPhoneNumberDesc;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
    this.tvUserName3 = tvUserName3;
    this.tvUserPositionLogo = tvUserPositionLogo;
    this.tvUserPositionLogo2 = tvUserPositionLogo2;
    this.tvUserPositionLogo3 = tvUserPositionLogo3;
  }

  /**
   * Implements ViewBinding.getRoot with a narrower LinearLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, and attaching happens by hand below. Passing
    // parent still lets the inflater build layout params from it. When attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_change_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemChangeAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Every failed lookup breaks out to the error path after the block, while full success returns
    // from inside it. The code after the block therefore runs only on failure.
    missingId: {
      // Lookups run in field order, and the first missing view ends the search, so only that one
      // is reported even if several are absent. For example, if ivArrow2 is missing, id is left as
      // R.id.ivArrow2 and every later lookup is skipped.
      id = R.id.ctlIdentity;
      ConstraintLayout ctlIdentity = rootView.findViewById(id);
      if (ctlIdentity == null) {
        break missingId;
      }

      id = R.id.ctlIdentity2;
      ConstraintLayout ctlIdentity2 = rootView.findViewById(id);
      if (ctlIdentity2 == null) {
        break missingId;
      }

      id = R.id.ctlIdentity3;
      ConstraintLayout ctlIdentity3 = rootView.findViewById(id);
      if (ctlIdentity3 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      ImageView ivArrow3 = rootView.findViewById(id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivCurrentUse;
      ImageView ivCurrentUse = rootView.findViewById(id);
      if (ivCurrentUse == null) {
        break missingId;
      }

      id = R.id.ivCurrentUse2;
      ImageView ivCurrentUse2 = rootView.findViewById(id);
      if (ivCurrentUse2 == null) {
        break missingId;
      }

      id = R.id.ivCurrentUse3;
      ImageView ivCurrentUse3 = rootView.findViewById(id);
      if (ivCurrentUse3 == null) {
        break missingId;
      }

      id = R.id.ivExpertAuth;
      ImageView ivExpertAuth = rootView.findViewById(id);
      if (ivExpertAuth == null) {
        break missingId;
      }

      id = R.id.ivExpertAuth2;
      ImageView ivExpertAuth2 = rootView.findViewById(id);
      if (ivExpertAuth2 == null) {
        break missingId;
      }

      id = R.id.ivExpertAuth3;
      ImageView ivExpertAuth3 = rootView.findViewById(id);
      if (ivExpertAuth3 == null) {
        break missingId;
      }

      id = R.id.ivHeaderLogin;
      ImageView ivHeaderLogin = rootView.findViewById(id);
      if (ivHeaderLogin == null) {
        break missingId;
      }

      id = R.id.ivHeaderLogin2;
      ImageView ivHeaderLogin2 = rootView.findViewById(id);
      if (ivHeaderLogin2 == null) {
        break missingId;
      }

      id = R.id.ivHeaderLogin3;
      ImageView ivHeaderLogin3 = rootView.findViewById(id);
      if (ivHeaderLogin3 == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.rivHeader2;
      RoundedImageView rivHeader2 = rootView.findViewById(id);
      if (rivHeader2 == null) {
        break missingId;
      }

      id = R.id.rivHeader3;
      RoundedImageView rivHeader3 = rootView.findViewById(id);
      if (rivHeader3 == null) {
        break missingId;
      }

      id = R.id.tvPhoneDelete;
      TextView tvPhoneDelete = rootView.findViewById(id);
      if (tvPhoneDelete == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberDesc;
      TextView tvPhoneNumberDesc = rootView.findViewById(id);
      if (tvPhoneNumberDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserName2;
      TextView tvUserName2 = rootView.findViewById(id);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.tvUserName3;
      TextView tvUserName3 = rootView.findViewById(id);
      if (tvUserName3 == null) {
        break missingId;
      }

      id = R.id.tvUserPositionLogo;
      TextView tvUserPositionLogo = rootView.findViewById(id);
      if (tvUserPositionLogo == null) {
        break missingId;
      }

      id = R.id.tvUserPositionLogo2;
      TextView tvUserPositionLogo2 = rootView.findViewById(id);
      if (tvUserPositionLogo2 == null) {
        break missingId;
      }

      id = R.id.tvUserPositionLogo3;
      TextView tvUserPositionLogo3 = rootView.findViewById(id);
      if (tvUserPositionLogo3 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException even when every child was found.
      return new ItemChangeAccountBinding((LinearLayout) rootView, ctlIdentity, ctlIdentity2,
          ctlIdentity3, ivArrow, ivArrow2, ivArrow3, ivCurrentUse, ivCurrentUse2, ivCurrentUse3,
          ivExpertAuth, ivExpertAuth2, ivExpertAuth3, ivHeaderLogin, ivHeaderLogin2, ivHeaderLogin3,
          rivHeader, rivHeader2, rivHeader3, tvPhoneDelete, tvPhoneNumber, tvPhoneNumberDesc,
          tvUserName, tvUserName2, tvUserName3, tvUserPositionLogo, tvUserPositionLogo2,
          tvUserPositionLogo3);
    }
    // Converts the numeric id into its resource name, in the package:type/entry form that
    // Resources.getResourceName returns. In the ivArrow2 case above, the message ends in
    // id/ivArrow2.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always surfaces as this NullPointerException, in
    // keeping with the method's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
