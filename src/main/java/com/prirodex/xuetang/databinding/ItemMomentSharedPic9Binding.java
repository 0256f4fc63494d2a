/*
 * Binds item_moment_shared_pic_9: a LinearLayout root holding a RecyclerView for the image list
 * and a MomentContentView for the text. It is the nested block that
 * ItemMomentShareMomentPic9Binding.bind resolves from layout_shared_moment, so a failure here
 * aborts that outer bind too. bind checks rv_image_list, then tv_content, before building an
 * instance.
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
import com.prirodex.xuetang.discover.widget.MomentContentView;

public final class ItemMomentSharedPic9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final MomentContentView tvContent;

  private ItemMomentSharedPic9Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImageList, @NonNull MomentContentView tvContent) {
    this.rootView = rootView;
    this.rvImageList = rvImageList;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentSharedPic9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentSharedPic9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater only uses parent to build the root's
    // layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_shared_pic_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentSharedPic9Binding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.rv_image_list;
      // The RecyclerView is only found and stored; no adapter or layout manager is set here, so
      // the caller supplies them before it can show items.
      RecyclerView rvImageList = (RecyclerView) rootView.findViewById(id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MomentContentView tvContent = (MomentContentView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Both children were found; the root must still be a LinearLayout for this cast.
      return new ItemMomentSharedPic9Binding((LinearLayout) rootView, rvImageList, tvContent);
    }
    // The message names the first missing view, e.g. "com.prirodex.xuetang:id/rv_image_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
