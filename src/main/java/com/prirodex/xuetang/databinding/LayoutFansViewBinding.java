/*
 * Holds typed references to the layout_fans_view layout: two TextViews and the LinearLayout root,
 * which is exposed both through getRoot and as fansViewRoot. inflate builds the tree and passes it
 * to bind, which checks the two text views and throws NullPointerException naming the first absent
 * one.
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

public final class LayoutFansViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fansViewDescTv;

  @NonNull
  public final TextView fansViewNumTv;

  /**
   * Same object as rootView; bind casts the root once for this field and again for the
   * constructor's first argument.
   */
  @NonNull
  public final LinearLayout fansViewRoot;

  private LayoutFansViewBinding(@NonNull LinearLayout rootView, @NonNull TextView fansViewDescTv,
      @NonNull TextView fansViewNumTv, @NonNull LinearLayout fansViewRoot) {
    this.rootView = rootView;
    this.fansViewDescTv = fansViewDescTv;
    this.fansViewNumTv = fansViewNumTv;
    this.fansViewRoot = fansViewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFansViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against, so
    // the returned root carries no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fans_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFansViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fans_view_descTv;
      TextView fansViewDescTv = rootView.findViewById(id);
      if (fansViewDescTv == null) {
        break missingId;
      }

      id = R.id.fans_view_numTv;
      TextView fansViewNumTv = rootView.findViewById(id);
      if (fansViewNumTv == null) {
        break missingId;
      }

      // No lookup is needed here because this view is the root itself; a non-LinearLayout root
      // throws ClassCastException.
      LinearLayout fansViewRoot = (LinearLayout) rootView;

      return new LayoutFansViewBinding((LinearLayout) rootView, fansViewDescTv, fansViewNumTv,
          fansViewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
