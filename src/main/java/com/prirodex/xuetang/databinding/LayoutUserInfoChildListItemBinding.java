/*
 * Binds a list-item layout with a LinearLayout root to fourteen child views, among them a
 * CardView, a CircleImageView, a ConstraintLayout, a nested RecyclerView and several TextViews.
 * inflate creates the tree from the layout resource and delegates to bind. bind resolves each
 * child by id in a fixed order and either returns a fully populated instance or throws. Nothing
 * here sets content or listeners; the fields are final references filled once in the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

public final class LayoutUserInfoChildListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAll;

  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final ImageView ivSex;

  /**
   * Typed as ConstraintLayout: the view with id ll_all must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final LinearLayout llAllName;

  @NonNull
  public final LinearLayout llAllXuexiao;

  @NonNull
  public final LinearLayout llChildImg;

  /**
   * A nested RecyclerView found by id. This class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvBanji;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvXuexiao;

  @NonNull
  public final TextView tvXuexiaoNo;

  /**
   * Typed as plain View, so any view class under id view_topline satisfies the lookup.
   */
  @NonNull
  public final View viewTopline;

  /**
   * Private, and bind is the only caller, so every instance holds fourteen non-null children.
   */
  private LayoutUserInfoChildListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAll, @NonNull CircleImageView ivHeadImg, @NonNull ImageView ivSex,
      @NonNull ConstraintLayout llAll, @NonNull LinearLayout llAllName,
      @NonNull LinearLayout llAllXuexiao, @NonNull LinearLayout llChildImg,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvBanji, @NonNull TextView tvLine,
      @NonNull TextView tvName, @NonNull TextView tvXuexiao, @NonNull TextView tvXuexiaoNo,
      @NonNull View viewTopline) {
    this.rootView = rootView;
    this.cvAll = cvAll;
    this.ivHeadImg = ivHeadImg;
    this.ivSex = ivSex;
    this.llAll = llAll;
    this.llAllName = llAllName;
    this.llAllXuexiao = llAllXuexiao;
    this.llChildImg = llChildImg;
    this.mRecyclerView = mRecyclerView;
    this.tvBanji = tvBanji;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvXuexiao = tvXuexiao;
    this.tvXuexiaoNo = tvXuexiaoNo;
    this.viewTopline = viewTopline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent. The root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params derived from that
    // parent without adding it to the parent.
    View root = inflater.inflate(R.layout.layout_user_info_child_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoChildListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Most ids here are snake_case, such as cv_all, while the fields are camelCase; a few ids,
      // such as tvName and mRecyclerView, are already camelCase. Renaming an id in the layout
      // requires changing the matching R.id reference here.
      id = R.id.cv_all;
      CardView cvAll = rootView.findViewById(id);
      if (cvAll == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      CircleImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_all;
      ConstraintLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_all_name;
      LinearLayout llAllName = rootView.findViewById(id);
      if (llAllName == null) {
        break missingId;
      }

      id = R.id.ll_all_xuexiao;
      LinearLayout llAllXuexiao = rootView.findViewById(id);
      if (llAllXuexiao == null) {
        break missingId;
      }

      id = R.id.ll_child_img;
      LinearLayout llChildImg = rootView.findViewById(id);
      if (llChildImg == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_banji;
      TextView tvBanji = rootView.findViewById(id);
      if (tvBanji == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_xuexiao;
      TextView tvXuexiao = rootView.findViewById(id);
      if (tvXuexiao == null) {
        break missingId;
      }

      id = R.id.tv_xuexiao_no;
      TextView tvXuexiaoNo = rootView.findViewById(id);
      if (tvXuexiaoNo == null) {
        break missingId;
      }

      // Last lookup. Because the first failure ends the block, if cv_all and later views are all
      // missing, only cv_all is reported.
      id = R.id.view_topline;
      View viewTopline = rootView.findViewById(id);
      if (viewTopline == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all fourteen lookups succeed.
      return new LayoutUserInfoChildListItemBinding((LinearLayout) rootView, cvAll, ivHeadImg,
          ivSex, llAll, llAllName, llAllXuexiao, llChildImg, mRecyclerView, tvBanji, tvLine, tvName,
          tvXuexiao, tvXuexiaoNo, viewTopline);
    }
    // getResourceName converts the failed id back to its name, so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
