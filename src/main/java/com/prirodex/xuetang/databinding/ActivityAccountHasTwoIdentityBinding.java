/*
 * Binds the views of the activity_account_has_two_identity layout to typed fields. inflate builds
 * the view tree and passes its root to bind. bind looks up twelve views by id in a fixed order and
 * stores them, with the root, in a new instance. A lookup that finds nothing ends the chain at
 * once and becomes a NullPointerException naming that id, so an instance exists only when every
 * view was found. The fields are final and set once, so views from a different tree need a new
 * inflate or bind.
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

public final class ActivityAccountHasTwoIdentityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts the incoming view to
   * LinearLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivGoinNext1;

  @NonNull
  public final ImageView ivGoinNext2;

  @NonNull
  public final ImageView ivPersonLogo;

  @NonNull
  public final ImageView ivTopMenuLeft;

  @NonNull
  public final FrameLayout slCompany;

  @NonNull
  public final FrameLayout slPersonAccount;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPersonDesc;

  @NonNull
  public final TextView tvPersonTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view; it
   * stores the references and does no checks of its own.
   */
  private ActivityAccountHasTwoIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompanyLogo, @NonNull ImageView ivGoinNext1,
      @NonNull ImageView ivGoinNext2, @NonNull ImageView ivPersonLogo,
      @NonNull ImageView ivTopMenuLeft, @NonNull FrameLayout slCompany,
      @NonNull FrameLayout slPersonAccount, @NonNull TextView tvCompanyDesc,
      @NonNull TextView tvCompanyTitle, @NonNull TextView tvContent, @NonNull TextView tvPersonDesc,
      @NonNull TextView tvPersonTitle) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivGoinNext1 = ivGoinNext1;
    this.ivGoinNext2 = ivGoinNext2;
    this.ivPersonLogo = ivPersonLogo;
    this.ivTopMenuLeft = ivTopMenuLeft;
    this.slCompany = slCompany;
    this.slPersonAccount = slPersonAccount;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvContent = tvContent;
    this.tvPersonDesc = tvPersonDesc;
    this.tvPersonTitle = tvPersonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountHasTwoIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new tree is attached nowhere and its root gets no layout params
    // from a parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountHasTwoIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and attaching happens on the next line. addView runs only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_account_has_two_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountHasTwoIdentityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives failure a single exit: any break jumps past the return to the throw
    // below, with id still holding the lookup that failed. Example: if R.id.iv_person_logo is
    // absent, the first three lookups succeed, the fourth breaks, and the message names the
    // iv_person_logo resource.
    missingId: {
      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = rootView.findViewById(id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivGoinNext1;
      ImageView ivGoinNext1 = rootView.findViewById(id);
      if (ivGoinNext1 == null) {
        break missingId;
      }

      id = R.id.ivGoinNext2;
      ImageView ivGoinNext2 = rootView.findViewById(id);
      if (ivGoinNext2 == null) {
        break missingId;
      }

      id = R.id.iv_person_logo;
      ImageView ivPersonLogo = rootView.findViewById(id);
      if (ivPersonLogo == null) {
        break missingId;
      }

      id = R.id.iv_top_menu_left;
      ImageView ivTopMenuLeft = rootView.findViewById(id);
      if (ivTopMenuLeft == null) {
        break missingId;
      }

      id = R.id.sl_company;
      FrameLayout slCompany = rootView.findViewById(id);
      if (slCompany == null) {
        break missingId;
      }

      id = R.id.sl_person_account;
      FrameLayout slPersonAccount = rootView.findViewById(id);
      if (slPersonAccount == null) {
        break missingId;
      }

      id = R.id.tvCompanyDesc;
      TextView tvCompanyDesc = rootView.findViewById(id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_title;
      TextView tvCompanyTitle = rootView.findViewById(id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_person_desc;
      TextView tvPersonDesc = rootView.findViewById(id);
      if (tvPersonDesc == null) {
        break missingId;
      }

      id = R.id.tv_person_title;
      TextView tvPersonTitle = rootView.findViewById(id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      return new ActivityAccountHasTwoIdentityBinding((LinearLayout) rootView, ivCompanyLogo,
          ivGoinNext1, ivGoinNext2, ivPersonLogo, ivTopMenuLeft, slCompany, slPersonAccount,
          tvCompanyDesc, tvCompanyTitle, tvContent, tvPersonDesc, tvPersonTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; this
    // line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
