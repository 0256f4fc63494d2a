/*
 * Binds the thumb-up user list dialog layout: a LinearLayout root with a RecyclerView, a title
 * text, a right-side image and a SmartRefreshLayout. Both inflate overloads inflate the layout and
 * delegate to bind. bind resolves the four children and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class DialogThumbUpUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dlgListBottomRv;

  @NonNull
  public final TextView dlgListBottomTitleTv;

  @NonNull
  public final ImageView dlgListTitleRightIv;

  /**
   * findViewById's generic result is cast to SmartRefreshLayout in bind, which throws
   * ClassCastException if the view with id srl is a different class.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private DialogThumbUpUserListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dlgListBottomRv, @NonNull TextView dlgListBottomTitleTv,
      @NonNull ImageView dlgListTitleRightIv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.dlgListBottomRv = dlgListBottomRv;
    this.dlgListBottomTitleTv = dlgListBottomTitleTv;
    this.dlgListTitleRightIv = dlgListTitleRightIv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThumbUpUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThumbUpUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_thumb_up_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThumbUpUserListBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first failure. If dlg_list_title_right_iv is
    // absent, the first two succeed, the message names that id, and srl is never looked up.
    missingId: {
      id = R.id.dlg_list_bottom_rv;
      RecyclerView dlgListBottomRv = rootView.findViewById(id);
      if (dlgListBottomRv == null) {
        break missingId;
      }

      id = R.id.dlg_list_bottom_title_tv;
      TextView dlgListBottomTitleTv = rootView.findViewById(id);
      if (dlgListBottomTitleTv == null) {
        break missingId;
      }

      id = R.id.dlg_list_title_right_iv;
      ImageView dlgListTitleRightIv = rootView.findViewById(id);
      if (dlgListTitleRightIv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new DialogThumbUpUserListBinding((LinearLayout) rootView, dlgListBottomRv,
          dlgListBottomTitleTv, dlgListTitleRightIv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
