/*
 * Wraps the fragment_recommend_consult_service layout, whose root is itself a RecyclerView. The
 * holder therefore needs no lookups: bind only checks the root for null and casts it.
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

public final class FragmentRecommendConsultServiceBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same reference that getRoot returns.
   */
  @NonNull
  public final RecyclerView rvContent;

  private FragmentRecommendConsultServiceBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendConsultServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendConsultServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend_consult_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendConsultServiceBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null
    // argument into a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvContent and the root are the same object. A root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView rvContent = (RecyclerView) rootView;

    return new FragmentRecommendConsultServiceBinding((RecyclerView) rootView, rvContent);
  }
}
