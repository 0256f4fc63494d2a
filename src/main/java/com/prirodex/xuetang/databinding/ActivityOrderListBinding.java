/*
 * Binds R.layout.activity_order_list, whose LinearLayout root holds an ImageView, a
 * CommonTabLayout, a TextView, two plain View dividers and vp. Each inflate overload builds the
 * hierarchy and hands it to bind. bind resolves the six ids in order and constructs the binding
 * only when none is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.prirodex.xuetang.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mTopBack;

  @NonNull
  public final CommonTabLayout tlTabTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so bind accepts any view class under this id and callers get only View
   * methods.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final ViewPager vp;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView mTopBack,
      @NonNull CommonTabLayout tlTabTitle, @NonNull TextView tvTitle, @NonNull View vDivider1,
      @NonNull View vDivider2, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.mTopBack = mTopBack;
    this.tlTabTitle = tlTabTitle;
    this.tvTitle = tvTitle;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTopBack;
      ImageView mTopBack = rootView.findViewById(R.id.mTopBack);
      if (mTopBack == null) {
        break missingId;
      }

      id = R.id.tlTabTitle;
      // The type CommonTabLayout is inferred from the variable; if the view under this id is some
      // other class, the implicit cast throws ClassCastException rather than taking the
      // missing-view path.
      CommonTabLayout tlTabTitle = rootView.findViewById(R.id.tlTabTitle);
      if (tlTabTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(R.id.vDivider1);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(R.id.vDivider2);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        break missingId;
      }

      return new ActivityOrderListBinding((LinearLayout) rootView, mTopBack, tlTabTitle, tvTitle,
          vDivider1, vDivider2, vp);
    }
    // Only a null lookup leads here; with vDivider2 absent, for example, id was set to
    // R.id.vDivider2 just before its lookup, and the exception text carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
