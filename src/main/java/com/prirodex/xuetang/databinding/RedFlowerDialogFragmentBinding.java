/*
 * Binds the red_flower_dialog_fragment layout, a LinearLayout root holding a close icon, a
 * RecyclerView and four text views, to final fields so callers reach them without lookups. The
 * inflate overloads inflate the layout, optionally add it to a parent, and then delegate to bind.
 * bind checks the six ids in a fixed order and throws on the first one that is absent, naming it
 * by resource name. An instance is built only when all six are found.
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

import com.prirodex.xuetang.R;

public final class RedFlowerDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvNeedMoney;

  @NonNull
  public final TextView tvRedFlowerNum;

  @NonNull
  public final TextView tvRewardBn;

  @NonNull
  public final TextView tvTitle;

  private RedFlowerDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvContent, @NonNull TextView tvNeedMoney,
      @NonNull TextView tvRedFlowerNum, @NonNull TextView tvRewardBn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tvNeedMoney = tvNeedMoney;
    this.tvRedFlowerNum = tvRedFlowerNum;
    this.tvRewardBn = tvRewardBn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedFlowerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The root therefore gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedFlowerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root even when a parent is
    // given. In that case the parent only supplies layout params.
    View root = inflater.inflate(R.layout.red_flower_dialog_fragment, parent, false);
    if (attachToParent) {
      // The view is added here, after inflation, so that bind receives the layout root rather than
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedFlowerDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The order of the lookups decides which id is reported. If both tvNeedMoney and tvTitle are
    // absent, the exception names tvNeedMoney, because its check breaks out of the block first.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvNeedMoney;
      TextView tvNeedMoney = rootView.findViewById(id);
      if (tvNeedMoney == null) {
        break missingId;
      }

      id = R.id.tvRedFlowerNum;
      TextView tvRedFlowerNum = rootView.findViewById(id);
      if (tvRedFlowerNum == null) {
        break missingId;
      }

      id = R.id.tvRewardBn;
      TextView tvRewardBn = rootView.findViewById(id);
      if (tvRewardBn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new RedFlowerDialogFragmentBinding((LinearLayout) rootView, ivClose, rvContent,
          tvNeedMoney, tvRedFlowerNum, tvRewardBn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message is the fixed prefix followed by a name of
    // the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
