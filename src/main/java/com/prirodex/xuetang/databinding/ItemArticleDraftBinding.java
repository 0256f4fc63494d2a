/*
 * Binds the article draft row layout to typed fields. The two inflate overloads build the view
 * tree from item_article_draft and pass its root to bind. bind looks up every required child by id
 * and stores them, with the root, in one holder whose fields never change. Callers read the public
 * final fields instead of calling findViewById again, and getRoot hands the row's top view to
 * whatever hosts it.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ImageTextView;

/**
 * Instances come only through bind, since the constructor is private, so every instance holds all
 * six views non-null.
 */
public final class ItemArticleDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextView deleteBtn;

  /**
   * Same object as rootView: bind fills llItem by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvEditTime;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvTitle;

  private ItemArticleDraftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextView deleteBtn, @NonNull LinearLayout llItem,
      @NonNull TextView tvAbstract, @NonNull TextView tvEditTime, @NonNull TextView tvLabel1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.llItem = llItem;
    this.tvAbstract = tvAbstract;
    this.tvEditTime = tvEditTime;
    this.tvLabel1 = tvLabel1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params and addView does the
    // attaching; passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_article_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDraftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Lookups run in field order, so when several views are absent only the first one is reported.
    missingId: {
      id = R.id.deleteBtn;
      ImageTextView deleteBtn = rootView.findViewById(R.id.deleteBtn);
      if (deleteBtn == null) {
        break missingId;
      }

      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_abstract;
      TextView tvAbstract = rootView.findViewById(R.id.tv_abstract);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tv_edit_time;
      TextView tvEditTime = rootView.findViewById(R.id.tv_edit_time);
      if (tvEditTime == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = rootView.findViewById(R.id.tv_label_1);
      if (tvLabel1 == null) {
        break missingId;
      }

      // The title id comes from the player library's R class rather than the app's, so the
      // layout's title view must carry that id.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.aliyun.vodplayer.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemArticleDraftBinding((LinearLayout) rootView, deleteBtn, llItem, tvAbstract,
          tvEditTime, tvLabel1, tvTitle);
    }
    // For example, a missing tv_edit_time gives "Missing required view with ID: " followed by a
    // resource name ending in :id/tv_edit_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
