/*
 * Wraps the dialog_select_scope layout, a LinearLayout root with a list view and three TextViews,
 * in typed fields. Either inflate overload feeds the new tree to bind. bind resolves four ids by
 * lookup and returns an instance holding them together with the root.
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
import com.prirodex.xuetang.discover.dialog.selectScopeDialog.CustomListerSelectView;

public final class DialogSelectScopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final LinearLayout linearContent;

  /**
   * Holds whatever view carries R.id.recyclerView, assigned as CustomListerSelectView; a view of
   * another class there fails with ClassCastException in bind.
   */
  @NonNull
  public final CustomListerSelectView recyclerView;

  @NonNull
  public final TextView topMenuTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  private DialogSelectScopeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContent, @NonNull CustomListerSelectView recyclerView,
      @NonNull TextView topMenuTitle, @NonNull TextView tvCancel, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.recyclerView = recyclerView;
    this.topMenuTitle = topMenuTitle;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectScopeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here even if all four ids exist.
      LinearLayout linearContent = (LinearLayout) rootView;

      id = R.id.recyclerView;
      CustomListerSelectView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topMenuTitle;
      TextView topMenuTitle = rootView.findViewById(id);
      if (topMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // linearContent and the first argument are the same LinearLayout, so getRoot() and
      // linearContent return one object.
      return new DialogSelectScopeBinding((LinearLayout) rootView, linearContent, recyclerView,
          topMenuTitle, tvCancel, tvCommit);
    }
    // id is set right before each lookup, so reaching here always leaves it holding one of the
    // four looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
