/*
 * Holds typed references to the fifteen required views of the activity_find_pwd_choice_identity
 * layout under a LinearLayout root. Both inflate overloads create the tree and pass its root to
 * bind, which walks the ids in one fixed sequence. bind throws at the first absent id and returns
 * a binding only when every view exists. None of the entries are nested bindings; each field is a
 * plain view taken straight from findViewById.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ActivityFindPwdChoiceIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivCompanyLogo and ivPersonLogo use the RoundedImageView library class, so the views under
   * iv_company_logo and iv_person_logo must be of that type.
   */
  @NonNull
  public final RoundedImageView ivCompanyLogo;

  /**
   * ivGoinNext1 and ivGoinNext2 come from two separate ids, so both must exist even though they
   * share a type.
   */
  @NonNull
  public final ImageView ivGoinNext1;

  @NonNull
  public final ImageView ivGoinNext2;

  @NonNull
  public final RoundedImageView ivPersonLogo;

  @NonNull
  public final ImageView ivTopMenuLeft;

  /**
   * Typed as FrameLayout, so the view under R.id.sl_company_account must be a FrameLayout or
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout slCompanyAccount;

  /**
   * Has the same type rule as slCompanyAccount, applied to the view under R.id.sl_person_account.
   */
  @NonNull
  public final FrameLayout slPersonAccount;

  @NonNull
  public final TextView tvCompanyPosition;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvFindPwd;

  @NonNull
  public final TextView tvPersonDesc;

  @NonNull
  public final TextView tvPersonPosition;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserTitle;

  private ActivityFindPwdChoiceIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCompanyLogo, @NonNull ImageView ivGoinNext1,
      @NonNull ImageView ivGoinNext2, @NonNull RoundedImageView ivPersonLogo,
      @NonNull ImageView ivTopMenuLeft, @NonNull FrameLayout slCompanyAccount,
      @NonNull FrameLayout slPersonAccount, @NonNull TextView tvCompanyPosition,
      @NonNull TextView tvCompanyTitle, @NonNull TextView tvFindPwd, @NonNull TextView tvPersonDesc,
      @NonNull TextView tvPersonPosition, @NonNull TextView tvPersonTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivGoinNext1 = ivGoinNext1;
    this.ivGoinNext2 = ivGoinNext2;
    this.ivPersonLogo = ivPersonLogo;
    this.ivTopMenuLeft = ivTopMenuLeft;
    this.slCompanyAccount = slCompanyAccount;
    this.slPersonAccount = slPersonAccount;
    this.tvCompanyPosition = tvCompanyPosition;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvFindPwd = tvFindPwd;
    this.tvPersonDesc = tvPersonDesc;
    this.tvPersonPosition = tvPersonPosition;
    this.tvPersonTitle = tvPersonTitle;
    this.tvTitle = tvTitle;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdChoiceIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdChoiceIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so addView below controls attachment; asking to attach with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_find_pwd_choice_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdChoiceIdentityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order matches the constructor order rather than the layout order, so the id that
    // gets reported depends on this sequence. For example, with both ivGoinNext2 and tv_title
    // missing, only ivGoinNext2 is named.
    missingId: {
      id = R.id.iv_company_logo;
      RoundedImageView ivCompanyLogo = rootView.findViewById(id);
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
      RoundedImageView ivPersonLogo = rootView.findViewById(id);
      if (ivPersonLogo == null) {
        break missingId;
      }

      id = R.id.ivTopMenuLeft;
      ImageView ivTopMenuLeft = rootView.findViewById(id);
      if (ivTopMenuLeft == null) {
        break missingId;
      }

      // Each lookup assigns to a concrete type, so an id present in the layout with a different
      // view class fails with ClassCastException rather than the missing-view exception.
      id = R.id.sl_company_account;
      FrameLayout slCompanyAccount = rootView.findViewById(id);
      if (slCompanyAccount == null) {
        break missingId;
      }

      id = R.id.sl_person_account;
      FrameLayout slPersonAccount = rootView.findViewById(id);
      if (slPersonAccount == null) {
        break missingId;
      }

      id = R.id.tvCompanyPosition;
      TextView tvCompanyPosition = rootView.findViewById(id);
      if (tvCompanyPosition == null) {
        break missingId;
      }

      id = R.id.tv_company_title;
      TextView tvCompanyTitle = rootView.findViewById(id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_find_pwd;
      TextView tvFindPwd = rootView.findViewById(id);
      if (tvFindPwd == null) {
        break missingId;
      }

      id = R.id.tv_person_desc;
      TextView tvPersonDesc = rootView.findViewById(id);
      if (tvPersonDesc == null) {
        break missingId;
      }

      id = R.id.tvPersonPosition;
      TextView tvPersonPosition = rootView.findViewById(id);
      if (tvPersonPosition == null) {
        break missingId;
      }

      id = R.id.tv_person_title;
      TextView tvPersonTitle = rootView.findViewById(id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvUserTitle is the last id checked, so reaching the constructor proves all fifteen lookups
      // returned non-null views.
      id = R.id.tvUserTitle;
      TextView tvUserTitle = rootView.findViewById(id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; getRoot later returns this same
      // instance.
      return new ActivityFindPwdChoiceIdentityBinding((LinearLayout) rootView, ivCompanyLogo,
          ivGoinNext1, ivGoinNext2, ivPersonLogo, ivTopMenuLeft, slCompanyAccount, slPersonAccount,
          tvCompanyPosition, tvCompanyTitle, tvFindPwd, tvPersonDesc, tvPersonPosition,
          tvPersonTitle, tvTitle, tvUserTitle);
    }
    // id holds the id whose lookup failed, and getResourceName renders it as package:type/entry so
    // the message names that view, for example one ending in id/tv_find_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
