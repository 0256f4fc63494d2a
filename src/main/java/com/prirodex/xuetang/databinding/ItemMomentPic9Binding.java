/*
 * Binds the item_moment_pic_9 layout, a LinearLayout root containing a RecyclerView exposed as
 * rvImageList. The binding sets no adapter or layout manager on the RecyclerView, so that setup
 * falls to whoever uses the field. inflate passes through bind, which performs the single lookup
 * and throws a NullPointerException naming the ID if the RecyclerView is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * 九宫格图片
 */
public final class ItemMomentPic9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImageList;

  private ItemMomentPic9Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImageList) {
    this.rootView = rootView;
    this.rvImageList = rvImageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentPic9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentPic9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // after inflation.
    View root = inflater.inflate(R.layout.item_moment_pic_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentPic9Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findViewById searches the whole hierarchy under the root, so rv_image_list may sit at any
      // depth below the LinearLayout.
      id = R.id.rv_image_list;
      RecyclerView rvImageList = rootView.findViewById(id);
      if (rvImageList == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root class fails with ClassCastException.
      return new ItemMomentPic9Binding((LinearLayout) rootView, rvImageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
