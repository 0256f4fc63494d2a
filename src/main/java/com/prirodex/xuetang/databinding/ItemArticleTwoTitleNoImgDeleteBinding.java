/*
 * Binds the no-image two-title delete row: inflate builds the tree from
 * item_article_two_title_no_img_delete, and bind wraps the root, taken as the swipe menu, with the
 * delete button found by id.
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

public final class ItemArticleTwoTitleNoImgDeleteBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Same object as rootView, since bind sets both from one cast of the root.
   */
  @NonNull
  public final SwipeMenuLayout sml;

  @NonNull
  public final TextView tvDelBtn;

  private ItemArticleTwoTitleNoImgDeleteBinding(@NonNull SwipeMenuLayout rootView,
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
  public static ItemArticleTwoTitleNoImgDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTwoTitleNoImgDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent supplies only layout params; addView attaches afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_two_title_no_img_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleTwoTitleNoImgDeleteBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // Casting first means a root that is not a SwipeMenuLayout throws ClassCastException before
    // the lookup.
    SwipeMenuLayout sml = (SwipeMenuLayout) rootView;

    id = R.id.tvDelBtn;
    TextView tvDelBtn = rootView.findViewById(R.id.tvDelBtn);
    if (tvDelBtn == null) {
      // tvDelBtn is the only lookup, so the NullPointerException message always names it, ending
      // in :id/tvDelBtn.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemArticleTwoTitleNoImgDeleteBinding((SwipeMenuLayout) rootView, sml, tvDelBtn);
  }
}
