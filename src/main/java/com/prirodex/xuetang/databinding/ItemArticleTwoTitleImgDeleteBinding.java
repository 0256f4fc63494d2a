/*
 * Binds the two-title-with-image delete row: inflate builds the tree from
 * item_article_two_title_img_delete, and bind wraps the root, as the swipe menu, together with the
 * delete button it finds by id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.prirodex.xuetang.R;

public final class ItemArticleTwoTitleImgDeleteBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Not a child lookup: bind assigns the cast root, so sml and rootView are the same object.
   */
  @NonNull
  public final SwipeMenuLayout sml;

  @NonNull
  public final TextView tvDelBtn;

  private ItemArticleTwoTitleImgDeleteBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SwipeMenuLayout sml, @NonNull TextView tvDelBtn) {
    this.rootView = rootView;
    this.sml = sml;
    this.tvDelBtn = tvDelBtn;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleTwoTitleImgDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTwoTitleImgDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params; addView attaches afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_two_title_img_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleTwoTitleImgDeleteBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // A root that is not a SwipeMenuLayout throws ClassCastException here, before tvDelBtn is
    // searched.
    SwipeMenuLayout sml = (SwipeMenuLayout) rootView;

    id = R.id.tvDelBtn;
    TextView tvDelBtn = rootView.findViewById(R.id.tvDelBtn);
    if (tvDelBtn == null) {
      // Only one view can be missing, so the message always ends with the tvDelBtn resource name.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemArticleTwoTitleImgDeleteBinding((SwipeMenuLayout) rootView, sml, tvDelBtn);
  }
}
