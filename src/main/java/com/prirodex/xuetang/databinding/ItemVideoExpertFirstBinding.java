/*
 * Binds the item_video_expert_first layout, a LinearLayout root holding six required child views,
 * to typed final fields. inflate creates the tree and delegates to bind, and bind either returns a
 * complete binding or throws. No other state is kept.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemVideoExpertFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpertTag;

  @NonNull
  public final TextView tvName;

  private ItemVideoExpertFirstBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuth,
      @NonNull RoundedImageView ivImg, @NonNull RecyclerView rvList, @NonNull TextView tvDesc,
      @NonNull TextView tvExpertTag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivImg = ivImg;
    this.rvList = rvList;
    this.tvDesc = tvDesc;
    this.tvExpertTag = tvExpertTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoExpertFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoExpertFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation with addView rather than by the inflater. The
    // child lookups in bind run on the root's own subtree, so they find the same views whether or
    // not the root is attached.
    View root = inflater.inflate(R.layout.item_video_expert_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoExpertFirstBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // The ids are checked in this order: iv_auth, iv_img, rv_list, tv_desc, tv_expert_tag,
    // tv_name. When several are absent, only the first in that order is named in the exception.
    missingId: {
      id = R.id.iv_auth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The view under iv_img must be a RoundedImageView or a subclass of it, otherwise the
      // implicit cast fails with ClassCastException.
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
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

      return new ItemVideoExpertFirstBinding((LinearLayout) rootView, ivAuth, ivImg, rvList,
          tvDesc, tvExpertTag, tvName);
    }
    // For example, a layout lacking tv_desc leaves id at R.id.tv_desc, so the exception names
    // "<package>:id/tv_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
