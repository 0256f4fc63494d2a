/*
 * Binds the popup_window_exit_school layout: a FrameLayout root holding an inner FrameLayout
 * container, a TriangleView from the app's own view package and a TextView. inflate defers to
 * bind, which resolves the three views in order. It either returns a holder with all of them or
 * throws naming the first absent ID.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.mainPage.view.TriangleView;

/**
 * 退出学校
 */
public final class PopupWindowExitSchoolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found inside rootView by ID, so it is a separate view from rootView unless the root itself
   * carries that ID.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TriangleView triangleView;

  @NonNull
  public final TextView tvContent;

  private PopupWindowExitSchoolBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TriangleView triangleView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.triangleView = triangleView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowExitSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not applied until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowExitSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_exit_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowExitSchoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.triangleView;
      // The lookup is typed as TriangleView, so the view with this ID must be that class or the
      // assignment fails with ClassCastException.
      TriangleView triangleView = rootView.findViewById(id);
      if (triangleView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopupWindowExitSchoolBinding((FrameLayout) rootView, flContainer, triangleView,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
