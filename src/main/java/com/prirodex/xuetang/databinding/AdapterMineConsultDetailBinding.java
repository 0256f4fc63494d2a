/*
 * Gives typed access to the 22 child views of the adapter_mine_consult_detail layout and to its
 * LinearLayout root, so callers look each view up once rather than on every use. Either inflate
 * overload builds the view tree and passes it to bind, and bind can also be called directly on a
 * tree that already exists. bind resolves every id first and only then calls the private
 * constructor, so an instance exists only when all views were found. The object keeps nothing but
 * these final references, which never change after construction.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

public final class AdapterMineConsultDetailBinding implements ViewBinding {
  /**
   * Private so that callers reach the root through getRoot, which returns it typed as LinearLayout
   * rather than as plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llOneContent;

  @NonNull
  public final LinearLayout llSatisfied;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvPicList;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvChildInfo;

  @NonNull
  public final TextView tvGiveFlower;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvSatisfied;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscribeInfo;

  @NonNull
  public final TextView tvTaNickName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTime;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final View vChild;

  @NonNull
  public final View viewDivider;

  /**
   * Only stores what bind found; it checks nothing itself and relies on bind never passing null.
   */
  private AdapterMineConsultDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llOneContent,
      @NonNull LinearLayout llSatisfied, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvPicList, @NonNull TextView tvChild, @NonNull TextView tvChildInfo,
      @NonNull TextView tvGiveFlower, @NonNull TextView tvMe, @NonNull TextView tvReplyContent,
      @NonNull TextView tvSatisfied, @NonNull TextView tvSubscribe,
      @NonNull TextView tvSubscribeInfo, @NonNull TextView tvTaNickName, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvTypeTime, @NonNull TextView tvTypeTitle,
      @NonNull View vChild, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.llEnd = llEnd;
    this.llOneContent = llOneContent;
    this.llSatisfied = llSatisfied;
    this.rlTop = rlTop;
    this.rvPicList = rvPicList;
    this.tvChild = tvChild;
    this.tvChildInfo = tvChildInfo;
    this.tvGiveFlower = tvGiveFlower;
    this.tvMe = tvMe;
    this.tvReplyContent = tvReplyContent;
    this.tvSatisfied = tvSatisfied;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeInfo = tvSubscribeInfo;
    this.tvTaNickName = tvTaNickName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvTypeTime = tvTypeTime;
    this.tvTypeTitle = tvTypeTitle;
    this.vChild = vChild;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root takes no layout parameters from any
   * container and stays detached.
   */
  @NonNull
  public static AdapterMineConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent still supplies layout parameters
    // for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_mine_consult_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because the call is made on
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineConsultDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labeled block skips the constructor and lands on the error path, with id
    // still holding the id that was not found; the label and the later String share a name, which
    // Java allows because labels have their own namespace.
    missingId: {
      // Lookups run in the order written and stop at the first failure, so if several views are
      // absent only the first in this order is reported.
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      // findViewById searches rootView and all its descendants, so null means no view in the whole
      // tree carries this id.
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llEnd;
      LinearLayout llEnd = rootView.findViewById(id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.llOneContent;
      LinearLayout llOneContent = rootView.findViewById(id);
      if (llOneContent == null) {
        break missingId;
      }

      id = R.id.llSatisfied;
      LinearLayout llSatisfied = rootView.findViewById(id);
      if (llSatisfied == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvPicList;
      RecyclerView rvPicList = rootView.findViewById(id);
      if (rvPicList == null) {
        break missingId;
      }

      id = R.id.tvChild;
      TextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tvChildInfo;
      TextView tvChildInfo = rootView.findViewById(id);
      if (tvChildInfo == null) {
        break missingId;
      }

      id = R.id.tvGiveFlower;
      TextView tvGiveFlower = rootView.findViewById(id);
      if (tvGiveFlower == null) {
        break missingId;
      }

      id = R.id.tvMe;
      TextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tvSatisfied;
      TextView tvSatisfied = rootView.findViewById(id);
      if (tvSatisfied == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvSubscribeInfo;
      TextView tvSubscribeInfo = rootView.findViewById(id);
      if (tvSubscribeInfo == null) {
        break missingId;
      }

      id = R.id.tvTaNickName;
      TextView tvTaNickName = rootView.findViewById(id);
      if (tvTaNickName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeTime;
      TextView tvTypeTime = rootView.findViewById(id);
      if (tvTypeTime == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.vChild;
      View vChild = rootView.findViewById(id);
      if (vChild == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the LinearLayout cast happens here, so a tree
      // with every id but a different root type fails with ClassCastException instead of the
      // missing-id message.
      return new AdapterMineConsultDetailBinding((LinearLayout) rootView, clContent, ivAvatar,
          llEnd, llOneContent, llSatisfied, rlTop, rvPicList, tvChild, tvChildInfo, tvGiveFlower,
          tvMe, tvReplyContent, tvSatisfied, tvSubscribe, tvSubscribeInfo, tvTaNickName, tvTime,
          tvType, tvTypeTime, tvTypeTitle, vChild, viewDivider);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so for
    // example a tree lacking tvSatisfied yields a message ending in id/tvSatisfied.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so no caller ever gets a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
