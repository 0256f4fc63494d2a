/*
 * Binds the three-image delete row: inflate builds the tree from item_article_three_image_delete,
 * and bind treats the root as the swipe menu and finds the delete button by id.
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

public final class ItemArticleThreeImageDeleteBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * sml and rootView point at the same SwipeMenuLayout, since bind sets both from one cast.
   */
  @NonNull
  public final SwipeMenuLayout sml;

  @NonNull
  public final TextView tvDelBtn;

  private ItemArticleThreeImageDeleteBinding(@NonNull SwipeMenuLayout rootView,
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
  public static ItemArticleThreeImageDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleThreeImageDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; addView does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_three_image_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleThreeImageDeleteBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // The root cast runs before the lookup, so a wrong root type throws ClassCastException first.
    SwipeMenuLayout sml = (SwipeMenuLayout) rootView;

    id = R.id.tvDelBtn;
    TextView tvDelBtn = rootView.findViewById(R.id.tvDelBtn);
    // tvDelBtn is the only lookup, so a failure here always names that id in the
    // NullPointerException message.
    if (tvDelBtn == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemArticleThreeImageDeleteBinding((SwipeMenuLayout) rootView, sml, tvDelBtn);
  }
}
