/*
 * Holds typed references to the views of the activity_child_archives_share_search layout, whose
 * root is a LinearLayout. Either inflate method builds the view tree and passes it to bind. bind
 * looks up eight required views by id in a fixed order and builds the holder only when every one
 * is found. A missing view ends in a NullPointerException that names the first absent id, so a
 * caller gets a fully populated object or nothing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

/**
 * Instances come only from bind, so each public field is set once and holds a view that was found.
 */
public final class ActivityChildArchivesShareSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SmartRefreshLayout mSRLRefresh;

  @NonNull
  public final RecyclerView rvMould;

  @NonNull
  public final CommonTabLayout tlTabTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  private ActivityChildArchivesShareSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull SmartRefreshLayout mSRLRefresh, @NonNull RecyclerView rvMould,
      @NonNull CommonTabLayout tlTabTitle, @NonNull TextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.mSRLRefresh = mSRLRefresh;
    this.rvMould = rvMould;
    this.tlTabTitle = tlTabTitle;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildArchivesShareSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildArchivesShareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the layout's own root comes back; a
    // non-null parent only supplies layout parameters. Calling with attachToParent true and a null
    // parent reaches addView on null and throws.
    View root = inflater.inflate(R.layout.activity_child_archives_share_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildArchivesShareSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_search;
      // findViewById searches rootView and its descendants. If a view has this id but another
      // class, this assignment throws ClassCastException rather than giving null.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.mSRLRefresh;
      SmartRefreshLayout mSRLRefresh = rootView.findViewById(id);
      if (mSRLRefresh == null) {
        break missingId;
      }

      id = R.id.rv_mould;
      RecyclerView rvMould = rootView.findViewById(id);
      if (rvMould == null) {
        break missingId;
      }

      id = R.id.tl_tab_title;
      CommonTabLayout tlTabTitle = rootView.findViewById(id);
      if (tlTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException even when every child is present.
      return new ActivityChildArchivesShareSearchBinding((LinearLayout) rootView, etSearch, ivBack,
          ivDelete, mSRLRefresh, rvMould, tlTabTitle, tvTitle, vp);
    }
    // For example, if et_search and iv_back are found but iv_delete is not, id still holds
    // R.id.iv_delete here. The message then ends with that id's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
