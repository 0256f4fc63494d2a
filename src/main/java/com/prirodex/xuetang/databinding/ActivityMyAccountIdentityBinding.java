/*
 * Wraps the activity_my_account_identity layout in typed references to its LinearLayout root and
 * fifteen child views, two of them RoundedImageView and two FrameLayout. The inflate overloads
 * delegate to bind, which resolves every child by id under the root and constructs the object only
 * when none is missing. Instances are immutable holders whose final fields callers read directly.
 * A missing child raises NullPointerException carrying its resource name.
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

public final class ActivityMyAccountIdentityBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts its argument to this class, so a root of any
   * other class fails with ClassCastException once all child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivGoinNext1;

  @NonNull
  public final ImageView ivGoinNext2;

  @NonNull
  public final RoundedImageView ivPersonLogo;

  @NonNull
  public final ImageView ivTopMenuLeft;

  @NonNull
  public final FrameLayout slCompanyAccount;

  @NonNull
  public final FrameLayout slPersonAccount;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvCompanyPosition;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPersonDesc;

  @NonNull
  public final TextView tvPersonPosition;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, with views already null-checked. Eleven parameters are TextView or
   * ImageView in long runs, so a reordered argument in bind compiles and silently swaps two
   * fields.
   */
  private ActivityMyAccountIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCompanyLogo, @NonNull ImageView ivGoinNext1,
      @NonNull ImageView ivGoinNext2, @NonNull RoundedImageView ivPersonLogo,
      @NonNull ImageView ivTopMenuLeft, @NonNull FrameLayout slCompanyAccount,
      @NonNull FrameLayout slPersonAccount, @NonNull TextView tvAddAccount,
      @NonNull TextView tvCompanyPosition, @NonNull TextView tvCompanyTitle,
      @NonNull TextView tvContent, @NonNull TextView tvPersonDesc,
      @NonNull TextView tvPersonPosition, @NonNull TextView tvPersonTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivGoinNext1 = ivGoinNext1;
    this.ivGoinNext2 = ivGoinNext2;
    this.ivPersonLogo = ivPersonLogo;
    this.ivTopMenuLeft = ivTopMenuLeft;
    this.slCompanyAccount = slCompanyAccount;
    this.slPersonAccount = slPersonAccount;
    this.tvAddAccount = tvAddAccount;
    this.tvCompanyPosition = tvCompanyPosition;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvContent = tvContent;
    this.tvPersonDesc = tvPersonDesc;
    this.tvPersonPosition = tvPersonPosition;
    this.tvPersonTitle = tvPersonTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root. With true,
    // LayoutInflater would return parent, and bind would search and cast the wrong view. parent
    // still provides LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_my_account_identity, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountIdentityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // A break here skips the return and falls through to the throw, carrying in id the first id
    // whose lookup came back null.
    missingId: {
      id = R.id.ivCompanyLogo;
      // The assignment casts the found view to RoundedImageView. A view of another class under
      // this id throws ClassCastException rather than taking the missing-view path.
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

      id = R.id.ivPersonLogo;
      RoundedImageView ivPersonLogo = rootView.findViewById(id);
      if (ivPersonLogo == null) {
        break missingId;
      }

      id = R.id.ivTopMenuLeft;
      ImageView ivTopMenuLeft = rootView.findViewById(id);
      if (ivTopMenuLeft == null) {
        break missingId;
      }

      // The layout id sl_company_account differs in form from the field slCompanyAccount, so a
      // rename in the layout must be matched in this lookup.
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

      id = R.id.tvAddAccount;
      TextView tvAddAccount = rootView.findViewById(id);
      if (tvAddAccount == null) {
        break missingId;
      }

      id = R.id.tvCompanyPosition;
      TextView tvCompanyPosition = rootView.findViewById(id);
      if (tvCompanyPosition == null) {
        break missingId;
      }

      id = R.id.tvCompanyTitle;
      TextView tvCompanyTitle = rootView.findViewById(id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPersonDesc;
      TextView tvPersonDesc = rootView.findViewById(id);
      if (tvPersonDesc == null) {
        break missingId;
      }

      id = R.id.tvPersonPosition;
      TextView tvPersonPosition = rootView.findViewById(id);
      if (tvPersonPosition == null) {
        break missingId;
      }

      id = R.id.tvPersonTitle;
      TextView tvPersonTitle = rootView.findViewById(id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMyAccountIdentityBinding((LinearLayout) rootView, ivCompanyLogo,
          ivGoinNext1, ivGoinNext2, ivPersonLogo, ivTopMenuLeft, slCompanyAccount, slPersonAccount,
          tvAddAccount, tvCompanyPosition, tvCompanyTitle, tvContent, tvPersonDesc,
          tvPersonPosition, tvPersonTitle, tvTitle);
    }
    // Only reached after a break. getResourceName gives the full package:id/entry name, so a
    // missing tvContent produces a message ending in id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
