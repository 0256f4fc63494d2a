/*
 * Binds the item_withdrawal layout, a RelativeLayout root with four ImageViews and three TextViews
 * found by id. It also exposes the root a second time as rlItemRoot. inflate creates the tree and
 * calls bind, which resolves the children in order and throws on the first absent one.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemWithdrawalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewUser;

  @NonNull
  public final ImageView ivNotOpen;

  @NonNull
  public final ImageView ivOnce;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Refers to the same object as rootView. bind assigns it from the root itself, with no id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNewUser;

  /**
   * Both rootView and rlItemRoot receive the same RelativeLayout here.
   */
  private ItemWithdrawalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNewUser,
      @NonNull ImageView ivNotOpen, @NonNull ImageView ivOnce, @NonNull ImageView ivSelected,
      @NonNull RelativeLayout rlItemRoot, @NonNull TextView tvAmount, @NonNull TextView tvDesc,
      @NonNull TextView tvNewUser) {
    this.rootView = rootView;
    this.ivNewUser = ivNewUser;
    this.ivNotOpen = ivNotOpen;
    this.ivOnce = ivOnce;
    this.ivSelected = ivSelected;
    this.rlItemRoot = rlItemRoot;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvNewUser = tvNewUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only on request. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // Lookup order: ivNewUser, ivNotOpen, ivOnce, ivSelected, then tvAmount, tvDesc, tvNewUser.
      id = R.id.ivNewUser;
      ImageView ivNewUser = rootView.findViewById(id);
      if (ivNewUser == null) {
        break missingId;
      }

      id = R.id.ivNotOpen;
      ImageView ivNotOpen = rootView.findViewById(id);
      if (ivNotOpen == null) {
        break missingId;
      }

      id = R.id.ivOnce;
      ImageView ivOnce = rootView.findViewById(id);
      if (ivOnce == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // Taken straight from the root rather than searched for, so this step cannot trigger the
      // missing-view path. A root that is not a RelativeLayout throws ClassCastException here,
      // before any TextView is checked.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNewUser;
      TextView tvNewUser = rootView.findViewById(id);
      if (tvNewUser == null) {
        break missingId;
      }

      return new ItemWithdrawalBinding((RelativeLayout) rootView, ivNewUser, ivNotOpen, ivOnce,
          ivSelected, rlItemRoot, tvAmount, tvDesc, tvNewUser);
    }
    // For example, if tvAmount and tvDesc are both missing, id stops at R.id.tvAmount, so only
    // "<package>:id/tvAmount" is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
