/*
 * Binds the item_moment_share_container layout: a LinearLayout root holding a FrameLayout for a
 * shared moment, a nested LinearLayout, and text views for an author name and an error message.
 * The inflate overloads inflate detached, attach only on request, and finish in bind. bind finds
 * the four child views in a fixed order and throws if any is missing. The FrameLayout is exposed
 * only as a container field, and the binding places nothing inside it.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * 朋友圈转发父级容器
 */
public final class ItemMomentShareContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSharedMoment;

  @NonNull
  public final LinearLayout llShared;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvError;

  private ItemMomentShareContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSharedMoment, @NonNull LinearLayout llShared,
      @NonNull TextView tvAuthorName, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.flSharedMoment = flSharedMoment;
    this.llShared = llShared;
    this.tvAuthorName = tvAuthorName;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentShareContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentShareContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_moment_share_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentShareContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null; for example, if ll_shared is missing, flSharedMoment has
    // already been found, id is then R.id.ll_shared, the break carries that value to the exception
    // below, and tv_author_name and tv_error are never searched.
    missingId: {
      id = R.id.fl_shared_moment;
      FrameLayout flSharedMoment = rootView.findViewById(id);
      if (flSharedMoment == null) {
        break missingId;
      }

      id = R.id.ll_shared;
      LinearLayout llShared = rootView.findViewById(id);
      if (llShared == null) {
        break missingId;
      }

      // Only the subtree under this root is searched, so other item layouts using the same
      // tv_author_name and tv_error IDs do not interfere.
      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMomentShareContainerBinding((LinearLayout) rootView, flSharedMoment, llShared,
          tvAuthorName, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
