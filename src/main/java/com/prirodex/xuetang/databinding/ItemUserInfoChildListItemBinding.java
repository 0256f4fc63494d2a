/*
 * Gives typed access to eleven views inside a CardView list item: a constraint container, two
 * images, two linear containers, five TextViews and a plain View. Inflation loads the layout and
 * hands the root to bind. bind looks the views up one by one by id and either returns a binding
 * with every field set or throws, naming the first id it could not find. The fields are final, so
 * each binding stays tied to the views of the one layout it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

public final class ItemUserInfoChildListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAllName;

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

  private ItemUserInfoChildListItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clAll, @NonNull CircleImageView ivHeadImg,
      @NonNull ImageView ivSex, @NonNull LinearLayout llAllName,
      @NonNull LinearLayout llAllXuexiao, @NonNull TextView tvBanji, @NonNull TextView tvLine,
      @NonNull TextView tvName, @NonNull TextView tvXuexiao, @NonNull TextView tvXuexiaoNo,
      @NonNull View viewTopline) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivHeadImg = ivHeadImg;
    this.ivSex = ivSex;
    this.llAllName = llAllName;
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full form with a null parent and no attaching, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens below. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_user_info_child_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoChildListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The eleven lookups run in field order, and the first null breaks out with id set to that
    // view. For example, if tv_banji is absent, none of the later views are searched for.
    missingId: {
      id = R.id.cl_all;
      ConstraintLayout clAll = rootView.findViewById(id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      // The lookup here is typed as the CircleImageView from the common.view package. The view
      // under iv_head_img must be of that class, or the generic cast throws ClassCastException.
      CircleImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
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

      id = R.id.view_topline;
      // Looked up as a plain View, so any view type under view_topline satisfies it.
      View viewTopline = rootView.findViewById(id);
      if (viewTopline == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root must be a CardView for the cast.
      return new ItemUserInfoChildListItemBinding((CardView) rootView, clAll, ivHeadImg, ivSex,
          llAllName, llAllXuexiao, tvBanji, tvLine, tvName, tvXuexiao, tvXuexiaoNo, viewTopline);
    }
    // getResourceName gives the package:type/name form of the id that failed, and the exception
    // message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
