/*
 * Binds the item_parent_jion_school_child layout: a RelativeLayout root with an ImageView ivCheck
 * and a TextView tvChildName. bind looks up those two children by id and throws
 * NullPointerException naming the first one absent. The root itself is exposed twice, through
 * getRoot and through the public field rootView, and both refer to the same object.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemParentJionSchoolChildBinding implements ViewBinding {
  /**
   * Backs getRoot; it always holds the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvChildName;

  private ItemParentJionSchoolChildBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView ivCheck, @NonNull RelativeLayout rootView,
      @NonNull TextView tvChildName) {
    this.rootView_ = rootView_;
    this.ivCheck = ivCheck;
    this.rootView = rootView;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemParentJionSchoolChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentJionSchoolChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parent_jion_school_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentJionSchoolChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // No lookup is needed here because this is the root view itself. This cast and the one in
      // the return act on the same argument, so rootView and rootView_ end up identical.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvChildName;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, the earlier cast already throws ClassCastException
      // after ivCheck is found but before tvChildName is checked.
      return new ItemParentJionSchoolChildBinding((RelativeLayout) rootView, ivCheck, rootLayout,
          tvChildName);
    }
    // For example, with ivCheck present but tvChildName absent, id holds R.id.tvChildName and the
    // message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
