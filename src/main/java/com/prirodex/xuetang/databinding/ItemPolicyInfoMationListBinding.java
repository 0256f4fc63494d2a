/*
 * Wraps the views of the item_policy_info_mation_list layout in a ViewBinding. inflate builds the
 * view tree and hands its root to bind, which looks up each child by ID and stores them in final
 * fields. bind stops at the first child it cannot find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

public final class ItemPolicyInfoMationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivPchatPic;

  /**
   * llLayout is not looked up by ID: bind assigns it the root view itself, so it and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final TextView tvBiaoqian;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLookNum;

  private ItemPolicyInfoMationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivPchatPic, @NonNull ConstraintLayout llLayout,
      @NonNull TextView tvBiaoqian, @NonNull TextView tvContent, @NonNull TextView tvLookNum) {
    this.rootView = rootView;
    this.ivPchatPic = ivPchatPic;
    this.llLayout = llLayout;
    this.tvBiaoqian = tvBiaoqian;
    this.tvContent = tvContent;
    this.tvLookNum = tvLookNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolicyInfoMationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolicyInfoMationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done separately below, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_policy_info_mation_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolicyInfoMationListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id always holds the ID being checked, so after a break it names the first missing view in
    // lookup order. For example, if only tv_content is absent, the two earlier lookups pass and
    // the message reports tv_content.
    missingId: {
      id = R.id.iv_pchat_pic;
      CircleImageView ivPchatPic = rootView.findViewById(id);
      if (ivPchatPic == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here rather than the NullPointerException used for missing children.
      ConstraintLayout llLayout = (ConstraintLayout) rootView;

      id = R.id.tv_biaoqian;
      TextView tvBiaoqian = rootView.findViewById(id);
      if (tvBiaoqian == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = rootView.findViewById(id);
      if (tvLookNum == null) {
        break missingId;
      }

      return new ItemPolicyInfoMationListBinding((ConstraintLayout) rootView, ivPchatPic, llLayout,
          tvBiaoqian, tvContent, tvLookNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
