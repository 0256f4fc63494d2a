/*
 * Collects typed references to the twelve required children of the item_org_moments layout, whose
 * root is a RelativeLayout. They include four LinearLayout containers, an ImageView, a
 * NineGridView from an external widget library and six TextView fields. Both inflate overloads
 * inflate without attaching and pass the root to bind, so every instance has passed the same
 * checks. bind resolves the views in declaration order and stops at the first one absent,
 * reporting it by resource name; a returned binding therefore never holds a null field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lwkandroid.widget.ngv.NineGridView;
import com.prirodex.xuetang.R;

public final class ItemOrgMomentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnSee;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnThumbs;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final NineGridView ngGridView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvThumbsNum;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it stores each
   * reference as given with no checks of its own.
   */
  private ItemOrgMomentsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnSee,
      @NonNull LinearLayout btnShare, @NonNull LinearLayout btnThumbs, @NonNull ImageView imgFace,
      @NonNull LinearLayout llBtn, @NonNull NineGridView ngGridView, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvSee, @NonNull TextView tvShare,
      @NonNull TextView tvThumbsNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.btnShare = btnShare;
    this.btnThumbs = btnThumbs;
    this.imgFace = imgFace;
    this.llBtn = llBtn;
    this.ngGridView = ngGridView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSee = tvSee;
    this.tvShare = tvShare;
    this.tvThumbsNum = tvThumbsNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so this is the view to place in a
    // container.
    return rootView;
  }

  @NonNull
  public static ItemOrgMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater derive the root's layout params; the addView
    // below is the single place the root joins the parent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_org_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgMomentsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each block sets id before its lookup, so when several views are absent only the first in
    // this order is reported.
    missingId: {
      id = R.id.btn_see;
      LinearLayout btnSee = rootView.findViewById(id);
      if (btnSee == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_thumbs;
      LinearLayout btnThumbs = rootView.findViewById(id);
      if (btnThumbs == null) {
        break missingId;
      }

      id = R.id.img_face;
      ImageView imgFace = rootView.findViewById(id);
      if (imgFace == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ng_grid_view;
      // The lookup result is cast to the variable's type, so a view under ng_grid_view of another
      // class throws ClassCastException instead of breaking out.
      NineGridView ngGridView = rootView.findViewById(id);
      if (ngGridView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_num;
      TextView tvThumbsNum = rootView.findViewById(id);
      if (tvThumbsNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes after all twelve lookups, so a root that is not a RelativeLayout fails
      // with ClassCastException only once every child has been found.
      return new ItemOrgMomentsBinding((RelativeLayout) rootView, btnSee, btnShare, btnThumbs,
          imgFace, llBtn, ngGridView, tvContent, tvName, tvSee, tvShare, tvThumbsNum, tvTime);
    }
    // For example, if tv_thumbs_num is missing while tv_time exists, the break happens with id at
    // R.id.tv_thumbs_num and tv_time is never looked up. The message then ends with that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
