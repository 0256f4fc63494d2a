/*
 * Binds the activity_parental_education_active layout, giving typed access to a
 * SmartRefreshLayout, a RecyclerView, a GradientTextView, several TextViews and LinearLayouts, and
 * one plain View. Both inflate overloads lead into bind, which resolves eleven ids in constructor
 * order. The binding is built only when every one of them is found; otherwise bind throws
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.main.view.GradientTextView;

public final class ActivityParentalEducationActiveBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * GradientTextView is the app's own widget class; the layout must use it under gtv_add, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GradientTextView gtvAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Its id is already camelCase and is used unchanged as the field name, unlike ids such as
   * ll_empty that become llEmpty.
   */
  @NonNull
  public final SmartRefreshLayout mSRLRefresh;

  @NonNull
  public final RecyclerView rvSubmitActive;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so without a cast only generic View operations such as visibility or
   * layout params are available.
   */
  @NonNull
  public final View vStatusBarSpace;

  private ActivityParentalEducationActiveBinding(@NonNull LinearLayout rootView,
      @NonNull GradientTextView gtvAdd, @NonNull ImageView ivBack, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llTop, @NonNull SmartRefreshLayout mSRLRefresh,
      @NonNull RecyclerView rvSubmitActive, @NonNull TextView tvBottomContent,
      @NonNull TextView tvContent, @NonNull TextView tvOnline, @NonNull TextView tvTitle,
      @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.gtvAdd = gtvAdd;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.mSRLRefresh = mSRLRefresh;
    this.rvSubmitActive = rvSubmitActive;
    this.tvBottomContent = tvBottomContent;
    this.tvContent = tvContent;
    this.tvOnline = tvOnline;
    this.tvTitle = tvTitle;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentalEducationActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalEducationActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false; attaching happens
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parental_education_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentalEducationActiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each block sets id, looks up the view and breaks out on null, so the first missing view
    // decides the message and the rest are skipped.
    missingId: {
      id = R.id.gtv_add;
      GradientTextView gtvAdd = rootView.findViewById(id);
      if (gtvAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mSRLRefresh;
      SmartRefreshLayout mSRLRefresh = rootView.findViewById(id);
      if (mSRLRefresh == null) {
        break missingId;
      }

      id = R.id.rvSubmitActive;
      RecyclerView rvSubmitActive = rootView.findViewById(id);
      if (rvSubmitActive == null) {
        break missingId;
      }

      id = R.id.tvBottomContent;
      TextView tvBottomContent = rootView.findViewById(id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup: if only this view is missing, all ten earlier views were found, but id is
      // R.id.v_statusBarSpace and no binding is created.
      id = R.id.v_statusBarSpace;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // All eleven views were found; the cast still requires the layout root to be a LinearLayout.
      return new ActivityParentalEducationActiveBinding((LinearLayout) rootView, gtvAdd, ivBack,
          llEmpty, llTop, mSRLRefresh, rvSubmitActive, tvBottomContent, tvContent, tvOnline,
          tvTitle, vStatusBarSpace);
    }
    // id holds the failed lookup; getResourceName gives its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
