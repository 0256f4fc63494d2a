/*
 * Binds a LinearLayout holding a TextView field named btnAdd and a RecyclerView. inflate builds
 * the tree, and bind finds both children by id, throwing with the name of the first one absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutMyFragmentChildListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with btn_add must be a TextView or a subclass. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final RecyclerView mRecyclerView;

  private LayoutMyFragmentChildListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAdd, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFragmentChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is detached, and attachToParent only triggers a later addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutMyFragmentChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_fragment_child_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFragmentChildListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      // The list is found only after btn_add, so if both are missing, the message names btn_add.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new LayoutMyFragmentChildListItemBinding((LinearLayout) rootView, btnAdd, mRecyclerView);
    }
    // Example: with btn_add present and mRecyclerView absent, the message ends in
    // id/mRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
