/*
 * Binds the item_moment_share_moment_none layout: a LinearLayout root with an author name text
 * view and a nested layout wrapped in an ItemMomentSharedNoneBinding. The nested layout is found
 * by ID layout_shared_moment and bound first, and tv_author_name is looked up afterwards. Both
 * inflate overloads end in bind, and a missing ID produces a NullPointerException that names it.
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

public final class ItemMomentShareMomentNoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a view; the nested layout's own views are reached through
   * it.
   */
  @NonNull
  public final ItemMomentSharedNoneBinding layoutSharedMoment;

  @NonNull
  public final TextView tvAuthorName;

  private ItemMomentShareMomentNoneBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMomentSharedNoneBinding layoutSharedMoment,
      @NonNull TextView tvAuthorName) {
    this.rootView = rootView;
    this.layoutSharedMoment = layoutSharedMoment;
    this.tvAuthorName = tvAuthorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentShareMomentNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentShareMomentNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; if attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_moment_share_moment_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentShareMomentNoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_shared_moment;
      View layoutSharedMoment = rootView.findViewById(id);
      if (layoutSharedMoment == null) {
        break missingId;
      }
      // The nested bind runs before tv_author_name is searched; for example, with
      // layout_shared_moment present but tv_author_name absent, the nested binding is built, then
      // the break leaves id as R.id.tv_author_name.
      ItemMomentSharedNoneBinding binding_layoutSharedMoment = ItemMomentSharedNoneBinding.bind(layoutSharedMoment);

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, otherwise ClassCastException is thrown.
      return new ItemMomentShareMomentNoneBinding((LinearLayout) rootView,
          binding_layoutSharedMoment, tvAuthorName);
    }
    // id still holds the last ID attempted, which is the missing one, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
