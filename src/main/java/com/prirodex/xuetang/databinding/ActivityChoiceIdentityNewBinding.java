/*
 * Binds the sixteen views of the activity_choice_identity_new layout, whose root is a
 * LinearLayout, to final typed fields. The fields are seven ImageViews, three FrameLayouts and six
 * TextViews, with no nested bindings. Either inflate overload builds the root and passes it to
 * bind, which resolves each ID in order and then calls the private constructor. The first ID that
 * cannot be found ends the lookups with a NullPointerException naming it. Callers read the fields
 * directly and reach the root through getRoot.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityChoiceIdentityNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivExpertLogo;

  /**
   * ivGoinNext1 to ivGoinNext3 are three separate required views, each looked up by its own ID in
   * bind.
   */
  @NonNull
  public final ImageView ivGoinNext1;

  @NonNull
  public final ImageView ivGoinNext2;

  @NonNull
  public final ImageView ivGoinNext3;

  @NonNull
  public final ImageView ivPersonLogo;

  @NonNull
  public final ImageView ivTopMenuLeft;

  /**
   * slCompany, slExpertAccount and slPersonAccount are held as FrameLayout, so the layout's
   * elements under these IDs must be FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout slCompany;

  @NonNull
  public final FrameLayout slExpertAccount;

  @NonNull
  public final FrameLayout slPersonAccount;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvExpertDesc;

  @NonNull
  public final TextView tvExpertTitle;

  @NonNull
  public final TextView tvPersonDesc;

  @NonNull
  public final TextView tvPersonTitle;

  /**
   * Reached only from bind, so every field is non-null from construction on; the sixteen views
   * arrive in the same order bind finds them.
   */
  private ActivityChoiceIdentityNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompanyLogo, @NonNull ImageView ivExpertLogo,
      @NonNull ImageView ivGoinNext1, @NonNull ImageView ivGoinNext2,
      @NonNull ImageView ivGoinNext3, @NonNull ImageView ivPersonLogo,
      @NonNull ImageView ivTopMenuLeft, @NonNull FrameLayout slCompany,
      @NonNull FrameLayout slExpertAccount, @NonNull FrameLayout slPersonAccount,
      @NonNull TextView tvCompanyDesc, @NonNull TextView tvCompanyTitle,
      @NonNull TextView tvExpertDesc, @NonNull TextView tvExpertTitle,
      @NonNull TextView tvPersonDesc, @NonNull TextView tvPersonTitle) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivExpertLogo = ivExpertLogo;
    this.ivGoinNext1 = ivGoinNext1;
    this.ivGoinNext2 = ivGoinNext2;
    this.ivGoinNext3 = ivGoinNext3;
    this.ivPersonLogo = ivPersonLogo;
    this.ivTopMenuLeft = ivTopMenuLeft;
    this.slCompany = slCompany;
    this.slExpertAccount = slExpertAccount;
    this.slPersonAccount = slPersonAccount;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvExpertDesc = tvExpertDesc;
    this.tvExpertTitle = tvExpertTitle;
    this.tvPersonDesc = tvPersonDesc;
    this.tvPersonTitle = tvPersonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceIdentityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceIdentityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root is returned; with a non-null parent that
    // parent is used only to create layout params.
    View root = inflater.inflate(R.layout.activity_choice_identity_new, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of in the inflater, so a true attachToParent needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceIdentityNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id pointing at the
    // failing view; e.g. if the three ImageViews before ivPersonLogo exist but ivPersonLogo does
    // not, the message names ivPersonLogo and the later FrameLayout and TextView lookups never
    // run.
    missingId: {
      id = R.id.ivCompanyLogo;
      // The generic findViewById result is cast to ImageView on assignment; a different view class
      // under this ID throws ClassCastException, not the missing-view exception.
      ImageView ivCompanyLogo = rootView.findViewById(R.id.ivCompanyLogo);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivExpertLogo;
      ImageView ivExpertLogo = rootView.findViewById(R.id.ivExpertLogo);
      if (ivExpertLogo == null) {
        break missingId;
      }

      id = R.id.ivGoinNext1;
      ImageView ivGoinNext1 = rootView.findViewById(R.id.ivGoinNext1);
      if (ivGoinNext1 == null) {
        break missingId;
      }

      id = R.id.ivGoinNext2;
      ImageView ivGoinNext2 = rootView.findViewById(R.id.ivGoinNext2);
      if (ivGoinNext2 == null) {
        break missingId;
      }

      id = R.id.ivGoinNext3;
      ImageView ivGoinNext3 = rootView.findViewById(R.id.ivGoinNext3);
      if (ivGoinNext3 == null) {
        break missingId;
      }

      id = R.id.ivPersonLogo;
      ImageView ivPersonLogo = rootView.findViewById(R.id.ivPersonLogo);
      if (ivPersonLogo == null) {
        break missingId;
      }

      id = R.id.ivTopMenuLeft;
      ImageView ivTopMenuLeft = rootView.findViewById(R.id.ivTopMenuLeft);
      if (ivTopMenuLeft == null) {
        break missingId;
      }

      // These three IDs are snake_case while the fields are camelCase, so match them to the layout
      // through the ID constant, not the field name.
      id = R.id.sl_company;
      FrameLayout slCompany = rootView.findViewById(R.id.sl_company);
      if (slCompany == null) {
        break missingId;
      }

      id = R.id.sl_expert_account;
      FrameLayout slExpertAccount = rootView.findViewById(R.id.sl_expert_account);
      if (slExpertAccount == null) {
        break missingId;
      }

      id = R.id.sl_person_account;
      FrameLayout slPersonAccount = rootView.findViewById(R.id.sl_person_account);
      if (slPersonAccount == null) {
        break missingId;
      }

      // The six TextView lookups run after all ImageViews and FrameLayouts; a missing TextView is
      // reported only when every earlier view was found.
      id = R.id.tvCompanyDesc;
      TextView tvCompanyDesc = rootView.findViewById(R.id.tvCompanyDesc);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tvCompanyTitle;
      TextView tvCompanyTitle = rootView.findViewById(R.id.tvCompanyTitle);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tvExpertDesc;
      TextView tvExpertDesc = rootView.findViewById(R.id.tvExpertDesc);
      if (tvExpertDesc == null) {
        break missingId;
      }

      id = R.id.tvExpertTitle;
      TextView tvExpertTitle = rootView.findViewById(R.id.tvExpertTitle);
      if (tvExpertTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonDesc;
      TextView tvPersonDesc = rootView.findViewById(R.id.tvPersonDesc);
      if (tvPersonDesc == null) {
        break missingId;
      }

      id = R.id.tvPersonTitle;
      TextView tvPersonTitle = rootView.findViewById(R.id.tvPersonTitle);
      if (tvPersonTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor; many arguments share a type, so the compiler
      // would not catch a swap of two ImageViews or TextViews.
      return new ActivityChoiceIdentityNewBinding((LinearLayout) rootView, ivCompanyLogo,
          ivExpertLogo, ivGoinNext1, ivGoinNext2, ivGoinNext3, ivPersonLogo, ivTopMenuLeft,
          slCompany, slExpertAccount, slPersonAccount, tvCompanyDesc, tvCompanyTitle, tvExpertDesc,
          tvExpertTitle, tvPersonDesc, tvPersonTitle);
    }
    // Only a break gets here; getResourceName converts the stored integer ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
