/*
 * Binds the sync child dialog layout, whose root is the app's FixedHeightLinearLayout and which
 * holds a RecyclerView and three text views. inflate produces the view tree, and bind looks up the
 * four children in order. bind throws with the name of the first id not found and otherwise builds
 * the binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.mainPage.view.FixedHeightLinearLayout;

public final class DialogFragmentSyncChildBinding implements ViewBinding {
  /**
   * Typed as FixedHeightLinearLayout, so getRoot hands callers that class; bind casts the given
   * root to it.
   */
  @NonNull
  private final FixedHeightLinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSyncTitle;

  private DialogFragmentSyncChildBinding(@NonNull FixedHeightLinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvSyncTitle) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSyncTitle = tvSyncTitle;
  }

  @Override
  @NonNull
  public FixedHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSyncChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent only when attachToParent is true;
   * a null parent with true fails at addView.
   */
  @NonNull
  public static DialogFragmentSyncChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_sync_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSyncChildBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSyncTitle;
      TextView tvSyncTitle = rootView.findViewById(id);
      if (tvSyncTitle == null) {
        break missingId;
      }

      // The cast happens after the four lookups, so a root of another class surfaces as a
      // ClassCastException, not as the missing-view exception.
      return new DialogFragmentSyncChildBinding((FixedHeightLinearLayout) rootView, rvContent,
          tvCancel, tvConfirm, tvSyncTitle);
    }
    // If only tvConfirm is absent, rvContent and tvCancel are found first, id is left as
    // R.id.tvConfirm, and the message ends with that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
