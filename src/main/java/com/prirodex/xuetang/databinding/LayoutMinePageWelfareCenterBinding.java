/*
 * Binds the layout_mine_page_welfare_center layout: a LinearLayout root with five LinearLayout
 * children resolved by ID. Both inflate overloads pass the root to bind. bind returns a binding
 * only when every child is present. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutMinePageWelfareCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The IDs for this field and the next two are camel-case, while the last two are snake-case.
   * bind must use each exact ID, so renaming one in the layout means changing bind too.
   */
  @NonNull
  public final LinearLayout llFulijuan;

  @NonNull
  public final LinearLayout llFulika;

  @NonNull
  public final LinearLayout llHaoyouzengyu;

  /**
   * Resolved from ll_renwuzhongxin, the ID also used by the my-record binding; the lookup is
   * scoped to this root.
   */
  @NonNull
  public final LinearLayout llRenwuzhongxin;

  @NonNull
  public final LinearLayout llShangcheng;

  /**
   * Private; the five children must be passed in the order bind uses, since all share the
   * LinearLayout type and a swap would still compile.
   */
  private LayoutMinePageWelfareCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFulijuan, @NonNull LinearLayout llFulika,
      @NonNull LinearLayout llHaoyouzengyu, @NonNull LinearLayout llRenwuzhongxin,
      @NonNull LinearLayout llShangcheng) {
    this.rootView = rootView;
    this.llFulijuan = llFulijuan;
    this.llFulika = llFulika;
    this.llHaoyouzengyu = llHaoyouzengyu;
    this.llRenwuzhongxin = llRenwuzhongxin;
    this.llShangcheng = llShangcheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinePageWelfareCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinePageWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not attach. Attaching happens below only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_page_welfare_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinePageWelfareCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // A tree missing llFulika, ll_renwuzhongxin and ll_shangcheng reports only llFulika, since the
    // first break skips the remaining lookups.
    missingId: {
      id = R.id.llFulijuan;
      LinearLayout llFulijuan = rootView.findViewById(id);
      if (llFulijuan == null) {
        break missingId;
      }

      id = R.id.llFulika;
      LinearLayout llFulika = rootView.findViewById(id);
      if (llFulika == null) {
        break missingId;
      }

      id = R.id.llHaoyouzengyu;
      LinearLayout llHaoyouzengyu = rootView.findViewById(id);
      if (llHaoyouzengyu == null) {
        break missingId;
      }

      id = R.id.ll_renwuzhongxin;
      LinearLayout llRenwuzhongxin = rootView.findViewById(id);
      if (llRenwuzhongxin == null) {
        break missingId;
      }

      id = R.id.ll_shangcheng;
      LinearLayout llShangcheng = rootView.findViewById(id);
      if (llShangcheng == null) {
        break missingId;
      }

      // The root is cast here, after all five lookups succeeded.
      return new LayoutMinePageWelfareCenterBinding((LinearLayout) rootView, llFulijuan, llFulika,
          llHaoyouzengyu, llRenwuzhongxin, llShangcheng);
    }
    // getResourceName gives the full package:type/entry string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
