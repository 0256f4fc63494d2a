/*
 * Gives typed access to the views of the item_video_expert layout, whose root is a LinearLayout.
 * Each inflate overload builds the view tree and passes it to bind, which looks up six child views
 * by id and hands them to the private constructor. The object keeps only these final references,
 * so it stays usable as long as the bound tree does.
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
import com.prirodex.xuetang.common.view.CircleImageView;

public final class ItemVideoExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvExpertTag;

  @NonNull
  public final TextView tvName;

  private ItemVideoExpertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuth,
      @NonNull CircleImageView ivImg, @NonNull LinearLayout llAvatar,
      @NonNull RecyclerView rvList, @NonNull TextView tvExpertTag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivImg = ivImg;
    this.llAvatar = llAvatar;
    this.rvList = rvList;
    this.tvExpertTag = tvExpertTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is done by hand below. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_video_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoExpertBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.iv_auth;
      // findViewById searches the root and its descendants and casts the match to the declared
      // type. A view with this id but another class therefore throws ClassCastException here
      // instead of being reported as missing.
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_img;
      CircleImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_expert_tag;
      TextView tvExpertTag = rootView.findViewById(id);
      if (tvExpertTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is handed a tree whose root is not a
      // LinearLayout.
      return new ItemVideoExpertBinding((LinearLayout) rootView, ivAuth, ivImg, llAvatar, rvList,
          tvExpertTag, tvName);
    }
    // For example, if iv_img is absent, the block is left with id still equal to R.id.iv_img. The
    // message then ends with its full resource name, of the form "<package>:id/iv_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
