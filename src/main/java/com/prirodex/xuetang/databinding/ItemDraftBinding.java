/*
 * Binds the views of R.layout.item_draft to typed final fields, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, which finds each required id under the
 * root and builds the single instance. A missing view aborts with a NullPointerException that
 * names the first absent id. The root LinearLayout is exposed both through getRoot and as llItem.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEditTime;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvTitle;

  private ItemDraftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTrash,
      @NonNull LinearLayout llItem, @NonNull TextView tvAbstract, @NonNull TextView tvDelete,
      @NonNull TextView tvEditTime, @NonNull TextView tvLabel1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTrash = ivTrash;
    this.llItem = llItem;
    this.tvAbstract = tvAbstract;
    this.tvDelete = tvDelete;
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
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent can still supply layout params, and attaches
    // through addView below instead; if attachToParent is true with a null parent, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out past the constructor call while id still holds the id that
    // failed. For example, a layout without tv_delete reports tv_delete even though tv_abstract
    // was already found.
    missingId: {
      id = R.id.iv_trash;
      ImageView ivTrash = rootView.findViewById(id);
      if (ivTrash == null) {
        break missingId;
      }

      // There is no lookup here: the root itself fills llItem, and the cast throws
      // ClassCastException if bind gets a view that is not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_abstract;
      TextView tvAbstract = rootView.findViewById(id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit_time;
      TextView tvEditTime = rootView.findViewById(id);
      if (tvEditTime == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      // This id comes from the com.aliyun.vodplayer R class, not the app's R, so the title view in
      // the layout must carry that id.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDraftBinding((LinearLayout) rootView, ivTrash, llItem, tvAbstract, tvDelete,
          tvEditTime, tvLabel1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
