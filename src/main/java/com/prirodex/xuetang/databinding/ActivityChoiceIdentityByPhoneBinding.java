/*
 * Binds the views of the activity_choice_identity_by_phone layout to final fields of their exact
 * widget types: ConstraintLayout, ImageView, RoundedImageView and TextView. Most fields come in
 * three parallel groups numbered 1 to 3, such as ctlParent1 to ctlParent3 and rivHeader to
 * rivHeader3, and all twenty are required. inflate produces the root and hands it to bind, which
 * checks each ID in a fixed order and passes the found views to the private constructor. A missing
 * ID throws a NullPointerException naming it. The root must be a LinearLayout.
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

public final class ActivityChoiceIdentityByPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ctlParent fields, like the numbered ivExpertAuth, rivHeader, tvUserName and
   * tvUserPositionLogo fields, form parallel groups; the unnumbered name in each group plays the
   * role of the first entry.
   */
  @NonNull
  public final ConstraintLayout ctlParent1;

  @NonNull
  public final ConstraintLayout ctlParent2;

  @NonNull
  public final ConstraintLayout ctlParent3;

  @NonNull
  public final ImageView ivExpertAuth;

  @NonNull
  public final ImageView ivExpertAuth2;

  @NonNull
  public final ImageView ivExpertAuth3;

  @NonNull
  public final ImageView ivTopMenuLeft;

  /**
   * Typed as the RoundedImageView library class, so the layout must declare that class, or a
   * subclass of it, under this ID; a plain ImageView there would fail the implicit cast in bind.
   */
  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final RoundedImageView rivHeader2;

  @NonNull
  public final RoundedImageView rivHeader3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberDesc;

  @NonNull
  public final TextView tvTitle;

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
   * Takes the root plus twenty views; ten of them are TextViews, so swapping two TextView
   * arguments in bind would still compile but wire fields to the wrong views.
   */
  private ActivityChoiceIdentityByPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlParent1, @NonNull ConstraintLayout ctlParent2,
      @NonNull ConstraintLayout ctlParent3, @NonNull ImageView ivExpertAuth,
      @NonNull ImageView ivExpertAuth2, @NonNull ImageView ivExpertAuth3,
      @NonNull ImageView ivTopMenuLeft, @NonNull RoundedImageView rivHeader,
      @NonNull RoundedImageView rivHeader2, @NonNull RoundedImageView rivHeader3,
      @NonNull TextView tvContent, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumberDesc, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvUserName2, @NonNull TextView tvUserName3,
      @NonNull TextView tvUserPositionLogo, @NonNull TextView tvUserPositionLogo2,
      @NonNull TextView tvUserPositionLogo3) {
    this.rootView = rootView;
    this.ctlParent1 = ctlParent1;
    this.ctlParent2 = ctlParent2;
    this.ctlParent3 = ctlParent3;
    this.ivExpertAuth = ivExpertAuth;
    this.ivExpertAuth2 = ivExpertAuth2;
    this.ivExpertAuth3 = ivExpertAuth3;
    this.ivTopMenuLeft = ivTopMenuLeft;
    this.rivHeader = rivHeader;
    this.rivHeader2 = rivHeader2;
    this.rivHeader3 = rivHeader3;
    this.tvContent = tvContent;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberDesc = tvPhoneNumberDesc;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
    this.tvUserName3 = tvUserName3;
    this.tvUserPositionLogo = tvUserPositionLogo;
    this.tvUserPositionLogo2 = tvUserPositionLogo2;
    this.tvUserPositionLogo3 = tvUserPositionLogo3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceIdentityByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no parent; layout params from a container are not applied until the
    // caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceIdentityByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself; attaching is done by the
    // addView call below instead.
    View root = inflater.inflate(R.layout.activity_choice_identity_by_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceIdentityByPhoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // Lookups run in the same order as the constructor parameters; when several views are missing,
    // only the first in this order is reported, e.g. with both ctl_parent_2 and tvTitle absent the
    // message names ctl_parent_2.
    missingId: {
      id = R.id.ctl_parent_1;
      // Each assignment casts the found view to the field's type, so a view of the wrong class
      // under this ID throws ClassCastException rather than breaking to the missing-view path.
      ConstraintLayout ctlParent1 = rootView.findViewById(R.id.ctl_parent_1);
      if (ctlParent1 == null) {
        break missingId;
      }

      id = R.id.ctl_parent_2;
      ConstraintLayout ctlParent2 = rootView.findViewById(R.id.ctl_parent_2);
      if (ctlParent2 == null) {
        break missingId;
      }

      id = R.id.ctl_parent_3;
      ConstraintLayout ctlParent3 = rootView.findViewById(R.id.ctl_parent_3);
      if (ctlParent3 == null) {
        break missingId;
      }

      // The ID constants here are camelCase while the first three use snake_case; the generated
      // field names are camelCase in both cases, so search by resource ID, not by field name, when
      // matching these to the layout.
      id = R.id.ivExpertAuth;
      ImageView ivExpertAuth = rootView.findViewById(R.id.ivExpertAuth);
      if (ivExpertAuth == null) {
        break missingId;
      }

      id = R.id.ivExpertAuth2;
      ImageView ivExpertAuth2 = rootView.findViewById(R.id.ivExpertAuth2);
      if (ivExpertAuth2 == null) {
        break missingId;
      }

      id = R.id.ivExpertAuth3;
      ImageView ivExpertAuth3 = rootView.findViewById(R.id.ivExpertAuth3);
      if (ivExpertAuth3 == null) {
        break missingId;
      }

      id = R.id.ivTopMenuLeft;
      ImageView ivTopMenuLeft = rootView.findViewById(R.id.ivTopMenuLeft);
      if (ivTopMenuLeft == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(R.id.rivHeader);
      if (rivHeader == null) {
        break missingId;
      }

      // The numbered entries of each group are looked up in separate steps, so every one of them
      // must exist even if a screen shows fewer than three.
      id = R.id.rivHeader2;
      RoundedImageView rivHeader2 = rootView.findViewById(R.id.rivHeader2);
      if (rivHeader2 == null) {
        break missingId;
      }

      id = R.id.rivHeader3;
      RoundedImageView rivHeader3 = rootView.findViewById(R.id.rivHeader3);
      if (rivHeader3 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(R.id.tvPhoneNumber);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberDesc;
      TextView tvPhoneNumberDesc = rootView.findViewById(R.id.tvPhoneNumberDesc);
      if (tvPhoneNumberDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserName2;
      TextView tvUserName2 = rootView.findViewById(R.id.tvUserName2);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.tvUserName3;
      TextView tvUserName3 = rootView.findViewById(R.id.tvUserName3);
      if (tvUserName3 == null) {
        break missingId;
      }

      id = R.id.tvUserPositionLogo;
      TextView tvUserPositionLogo = rootView.findViewById(R.id.tvUserPositionLogo);
      if (tvUserPositionLogo == null) {
        break missingId;
      }

      id = R.id.tvUserPositionLogo2;
      TextView tvUserPositionLogo2 = rootView.findViewById(R.id.tvUserPositionLogo2);
      if (tvUserPositionLogo2 == null) {
        break missingId;
      }

      // Last required lookup; passing it means all twenty views were found.
      id = R.id.tvUserPositionLogo3;
      TextView tvUserPositionLogo3 = rootView.findViewById(R.id.tvUserPositionLogo3);
      if (tvUserPositionLogo3 == null) {
        break missingId;
      }

      // All references are non-null here; the root cast still requires a LinearLayout root
      // element.
      return new ActivityChoiceIdentityByPhoneBinding((LinearLayout) rootView, ctlParent1,
          ctlParent2, ctlParent3, ivExpertAuth, ivExpertAuth2, ivExpertAuth3, ivTopMenuLeft,
          rivHeader, rivHeader2, rivHeader3, tvContent, tvPhoneNumber, tvPhoneNumberDesc, tvTitle,
          tvUserName, tvUserName2, tvUserName3, tvUserPositionLogo, tvUserPositionLogo2,
          tvUserPositionLogo3);
    }
    // Reached only by a break, with id holding the first ID that findViewById could not resolve;
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
