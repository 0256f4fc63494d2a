/*
 * Binds the adapter_mine_page_server layout to typed fields, exposing the root RelativeLayout
 * twice: privately as rootView for getRoot and publicly as rlItem. inflate builds the tree and
 * hands it to bind, which resolves four ids and aborts with a NullPointerException naming the
 * first one missing.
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

import com.prirodex.xuetang.R;

public final class AdapterMinePageServerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  private AdapterMinePageServerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItem,
      @NonNull LinearLayout llItem, @NonNull RelativeLayout rlItem, @NonNull TextView tvName,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.llItem = llItem;
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMinePageServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMinePageServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the layout parameters derived from parent while
    // leaving the attach decision to attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.adapter_mine_page_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMinePageServerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivItem;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      // rlItem is the root itself, obtained by a cast rather than a lookup, so it has no failure
      // branch; because the cast runs before the tvName and tvTips lookups, a root that is not a
      // RelativeLayout throws ClassCastException even if those ids are also missing.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through rlItem, as a field, so getRoot() and
      // rlItem return the same object.
      return new AdapterMinePageServerBinding((RelativeLayout) rootView, ivItem, llItem, rlItem,
          tvName, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
