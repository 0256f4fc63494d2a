/*
 * Binds the red_packet_dialog_fragment layout, a LinearLayout root with a close icon, a
 * RecyclerView and three text views, to final fields. The inflate overloads inflate the layout,
 * optionally add it to a parent, and hand the root to bind. bind looks up the five ids in order
 * and builds the binding only when all of them resolve. Otherwise it throws, naming the first id
 * it could not find.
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

public final class RedPacketDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvNeedMoney;

  @NonNull
  public final TextView tvRewardBn;

  @NonNull
  public final TextView tvTitle;

  private RedPacketDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvContent, @NonNull TextView tvNeedMoney,
      @NonNull TextView tvRewardBn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tvNeedMoney = tvNeedMoney;
    this.tvRewardBn = tvRewardBn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root stays detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs. Attaching,
    // if requested, is done separately on the next lines.
    View root = inflater.inflate(R.layout.red_packet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The checks run in field order. If ivClose and tvRewardBn are both absent, only ivClose is
    // named, because the first failed check ends the block.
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // five lookups have passed.
      return new RedPacketDialogFragmentBinding((LinearLayout) rootView, ivClose, rvContent,
          tvNeedMoney, tvRewardBn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with a name of the form package:id/entry, taken from the id at
    // which the block broke out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
