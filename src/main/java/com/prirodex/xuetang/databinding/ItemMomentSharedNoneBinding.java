/*
 * Binds item_moment_shared_none, whose only required child is a MomentContentView under a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind returns an instance
 * when tv_content is found and otherwise throws a NullPointerException naming that ID.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.discover.widget.MomentContentView;

public final class ItemMomentSharedNoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MomentContentView tvContent;

  private ItemMomentSharedNoneBinding(@NonNull LinearLayout rootView,
      @NonNull MomentContentView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentSharedNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentSharedNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_shared_none, parent, false);
    // addView happens before bind, so with attachToParent true the root is already in parent if
    // bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentSharedNoneBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.tv_content;
      // A view with this ID that is not a MomentContentView throws ClassCastException instead of
      // the missing-view error.
      MomentContentView tvContent = (MomentContentView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast means bind accepts only a LinearLayout root, even when tv_content is
      // present.
      return new ItemMomentSharedNoneBinding((LinearLayout) rootView, tvContent);
    }
    // Reaching here means tv_content was absent, e.g. "com.prirodex.xuetang:id/tv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
