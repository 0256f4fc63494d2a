/*
 * Binds the swipe-to-delete wrapper row to typed fields. inflate builds the tree from
 * item_article_one_title_img_delete and passes its root to bind, which takes the root itself as
 * the swipe menu and finds only the delete button by id.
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

public final class ItemArticleOneTitleImgDeleteBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Same object as rootView: bind fills both from the one cast root.
   */
  @NonNull
  public final SwipeMenuLayout sml;

  @NonNull
  public final TextView tvDelBtn;

  private ItemArticleOneTitleImgDeleteBinding(@NonNull SwipeMenuLayout rootView,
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
  public static ItemArticleOneTitleImgDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleOneTitleImgDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_one_title_img_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleOneTitleImgDeleteBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // The root is cast first, so a layout whose root is not a SwipeMenuLayout fails with
    // ClassCastException before the button lookup.
    SwipeMenuLayout sml = (SwipeMenuLayout) rootView;

    id = R.id.tvDelBtn;
    TextView tvDelBtn = rootView.findViewById(R.id.tvDelBtn);
    if (tvDelBtn == null) {
      // tvDelBtn is the only lookup here, so this message always names it, ending in :id/tvDelBtn.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemArticleOneTitleImgDeleteBinding((SwipeMenuLayout) rootView, sml, tvDelBtn);
  }
}
