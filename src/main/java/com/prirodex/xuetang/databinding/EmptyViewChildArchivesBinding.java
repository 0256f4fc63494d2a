/*
 * Binds the empty_view_child_archives layout: a LinearLayout root, also exposed as emptyView, two
 * text views and an included subtree bound as a LayoutMomentChildLabelBinding. bind casts the
 * root, locates the include by ID and binds it, then looks up tv1 and tv2, throwing with the
 * resource name of the first absent ID.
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

public final class EmptyViewChildArchivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Holds a nested binding built from the view with ID layout_child_label, not the view itself.
   */
  @NonNull
  public final LayoutMomentChildLabelBinding layoutChildLabel;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private EmptyViewChildArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull LayoutMomentChildLabelBinding layoutChildLabel,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutChildLabel = layoutChildLabel;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewChildArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewChildArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_child_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewChildArchivesBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      LinearLayout emptyView = (LinearLayout) rootView;

      id = R.id.layout_child_label;
      // Looked up as a plain View and handed to LayoutMomentChildLabelBinding.bind, which runs
      // before tv1 and tv2 are checked, so anything it throws comes first.
      View layoutChildLabel = rootView.findViewById(id);
      if (layoutChildLabel == null) {
        break missingId;
      }
      LayoutMomentChildLabelBinding binding_layoutChildLabel = LayoutMomentChildLabelBinding.bind(layoutChildLabel);

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast again for the root field; it is the same object as emptyView.
      return new EmptyViewChildArchivesBinding((LinearLayout) rootView, emptyView,
          binding_layoutChildLabel, tv1, tv2);
    }
    // Example: if layout_child_label is present but tv2 is absent, the nested binding is built and
    // then dropped when the break reaches here with id equal to R.id.tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
