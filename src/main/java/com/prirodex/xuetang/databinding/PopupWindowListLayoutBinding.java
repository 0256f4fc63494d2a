/*
 * Binds popup_window_list_layout: a FrameLayout root with a CardView, a RecyclerView, two
 * TextViews and two plain divider Views. bind resolves all six in field order and stops at the
 * first lookup that returns null, reporting that ID by name. Only when all six are found does it
 * build the holder. Each field is final, so a binding always refers to the views of one inflated
 * tree.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class PopupWindowListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvChangeIdentityTip;

  @NonNull
  public final TextView tvChgCompanyAccount;

  /**
   * Typed as plain View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  private PopupWindowListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvContent, @NonNull RecyclerView rvContent,
      @NonNull TextView tvChangeIdentityTip, @NonNull TextView tvChgCompanyAccount,
      @NonNull View vDivider, @NonNull View vDivider1) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.rvContent = rvContent;
    this.tvChangeIdentityTip = tvChangeIdentityTip;
    this.tvChgCompanyAccount = tvChgCompanyAccount;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the call returns this layout's root; with attach true
    // LayoutInflater would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.popup_window_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvContent;
      CardView cvContent = rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvChangeIdentityTip;
      TextView tvChangeIdentityTip = rootView.findViewById(id);
      if (tvChangeIdentityTip == null) {
        break missingId;
      }

      id = R.id.tvChgCompanyAccount;
      TextView tvChgCompanyAccount = rootView.findViewById(id);
      if (tvChgCompanyAccount == null) {
        break missingId;
      }

      // vDivider and vDivider1 are separate IDs, and both are required, so removing either divider
      // from the layout makes bind throw.
      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the two TextViews and the two
      // Views share types, so swapping them would still compile.
      return new PopupWindowListLayoutBinding((FrameLayout) rootView, cvContent, rvContent,
          tvChangeIdentityTip, tvChgCompanyAccount, vDivider, vDivider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
