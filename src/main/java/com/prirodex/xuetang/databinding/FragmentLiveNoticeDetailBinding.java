/*
 * Wraps the fragment_live_notice_detail layout, whose root view is itself the RecyclerView, so
 * rootView and rvNoticeContent hold the same object. The inflate overloads inflate unattached, add
 * the root to the parent only on request, then hand it to bind, which does no ID lookup.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentLiveNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvNoticeContent;

  private FragmentLiveNoticeDetailBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvNoticeContent) {
    this.rootView = rootView;
    this.rvNoticeContent = rvNoticeContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveNoticeDetailBinding bind(@NonNull View rootView) {
    // bind has no findViewById call that would fail on a null root, so a null root is rejected
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is cast directly, so a root of any other type throws ClassCastException
    // here.
    RecyclerView rvNoticeContent = (RecyclerView) rootView;

    return new FragmentLiveNoticeDetailBinding((RecyclerView) rootView, rvNoticeContent);
  }
}
