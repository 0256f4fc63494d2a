/*
 * Binds the item_my_fragment_child_list_item layout to a holder of child views: a CircleImageView,
 * an ImageView, a LinearLayout, five TextViews and a plain View. The ConstraintLayout root is
 * exposed twice, as the private root and as clAll. inflate builds the layout and calls bind, which
 * finds each child by ID and throws naming the first missing one. clAll is the root itself rather
 * than a lookup, so changes to clAll's layout params or visibility affect the whole item.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

public final class ItemMyFragmentChildListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its object with rootView, so getRoot() and clAll are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAllXuexiao;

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

  @NonNull
  public final View viewTopline;

  private ItemMyFragmentChildListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull CircleImageView ivHeadImg,
      @NonNull ImageView ivSex, @NonNull LinearLayout llAllXuexiao, @NonNull TextView tvBanji,
      @NonNull TextView tvLine, @NonNull TextView tvName, @NonNull TextView tvXuexiao,
      @NonNull TextView tvXuexiaoNo, @NonNull View viewTopline) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivHeadImg = ivHeadImg;
    this.ivSex = ivSex;
    this.llAllXuexiao = llAllXuexiao;
    this.tvBanji = tvBanji;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvXuexiao = tvXuexiao;
    this.tvXuexiaoNo = tvXuexiaoNo;
    this.viewTopline = viewTopline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFragmentChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFragmentChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; attachToParent set to true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_my_fragment_child_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFragmentChildListItemBinding bind(@NonNull View rootView) {
    int id;
    // The root cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if all IDs exist. After that, any failed lookup breaks out to the
    // shared throw, with id still holding that lookup's ID.
    missingId: {
      // The root view itself is the clAll container
      ConstraintLayout clAll = (ConstraintLayout) rootView;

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

      id = R.id.ll_all_xuexiao;
      LinearLayout llAllXuexiao = rootView.findViewById(id);
      if (llAllXuexiao == null) {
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

      id = R.id.tv_name;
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

      // viewTopline is typed as a plain View, so any view class with this ID satisfies the lookup.
      id = R.id.view_topline;
      View viewTopline = rootView.findViewById(id);
      if (viewTopline == null) {
        break missingId;
      }

      // Passes the same root twice, once as rootView and once as clAll.
      return new ItemMyFragmentChildListItemBinding((ConstraintLayout) rootView, clAll, ivHeadImg,
          ivSex, llAllXuexiao, tvBanji, tvLine, tvName, tvXuexiao, tvXuexiaoNo, viewTopline);
    }
    // Example: with iv_sex absent, id was last set to R.id.iv_sex, so getResourceName returns that
    // resource's full name and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
