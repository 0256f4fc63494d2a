/*
 * Binds the popup_window_copy_word layout: a FrameLayout root with the triangleView ImageView and
 * a content TextView. bind looks up the two views by ID and throws NullPointerException naming the
 * first missing one, so a built instance always holds non-null views.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class PopupWindowCopyWordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView triangleView;

  @NonNull
  public final TextView tvContent;

  private PopupWindowCopyWordBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView triangleView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.triangleView = triangleView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowCopyWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowCopyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so the returned root is the layout's own FrameLayout
    // and not the parent.
    View root = inflater.inflate(R.layout.popup_window_copy_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowCopyWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // triangleView is checked first; if it and tvContent are both missing, only triangleView's
      // ID is reported.
      id = R.id.triangleView;
      ImageView triangleView = rootView.findViewById(id);
      if (triangleView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be the layout's FrameLayout; binding any other root type fails this cast.
      return new PopupWindowCopyWordBinding((FrameLayout) rootView, triangleView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
