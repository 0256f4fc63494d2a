/*
 * Keeps direct references to the views of the change-account layout: a FrameLayout, an ImageView,
 * a RecyclerView and two TextViews under a LinearLayout root. inflate builds the layout and hands
 * its root to bind. bind checks the five IDs in field order and throws naming the first one
 * missing; otherwise it builds an instance whose fields are all non-null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityChangeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLoginOther;

  @NonNull
  public final ImageView ivTopMenuLeft;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every view has passed its null check.
   */
  private ActivityChangeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLoginOther, @NonNull ImageView ivTopMenuLeft,
      @NonNull RecyclerView rvContent, @NonNull TextView tvDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flLoginOther = flLoginOther;
    this.ivTopMenuLeft = ivTopMenuLeft;
    this.rvContent = rvContent;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so the inflater returns the layout root, not parent.
    // Attaching, if requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAccountBinding bind(@NonNull View rootView) {
    // Holds the ID under test so the error path after the labeled block can name the first missing
    // view.
    int id;
    missingId: {
      id = R.id.flLoginOther;
      FrameLayout flLoginOther = rootView.findViewById(id);
      if (flLoginOther == null) {
        break missingId;
      }

      id = R.id.ivTopMenuLeft;
      ImageView ivTopMenuLeft = rootView.findViewById(id);
      if (ivTopMenuLeft == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityChangeAccountBinding((LinearLayout) rootView, flLoginOther, ivTopMenuLeft,
          rvContent, tvDelete, tvTitle);
    }
    // Reached only by a break; the message carries the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
