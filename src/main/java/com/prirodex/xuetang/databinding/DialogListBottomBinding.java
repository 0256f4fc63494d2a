/*
 * Binds the dialog_list_bottom layout: a LinearLayout root holding a RecyclerView, a title
 * TextView and an ImageView. inflate creates the view tree and passes it to bind, which finds each
 * child by id. bind fails fast with the resource name of the first child it cannot find; otherwise
 * it returns a holder whose public final fields can be used directly, with no further lookups.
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

import com.prirodex.xuetang.R;

public final class DialogListBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id anywhere below the root, not only among its direct children, because findViewById
   * searches the whole subtree.
   */
  @NonNull
  public final RecyclerView dlgListBottomRv;

  @NonNull
  public final TextView dlgListBottomTitleTv;

  @NonNull
  public final ImageView dlgListTitleRightIv;

  private DialogListBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dlgListBottomRv, @NonNull TextView dlgListBottomTitleTv,
      @NonNull ImageView dlgListTitleRightIv) {
    this.rootView = rootView;
    this.dlgListBottomRv = dlgListBottomRv;
    this.dlgListBottomTitleTv = dlgListBottomTitleTv;
    this.dlgListTitleRightIv = dlgListTitleRightIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no parent to build LayoutParams
    // from, so its size is settled by whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBottomBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dlg_list_bottom_rv;
      // The generic findViewById casts to the declared type at assignment. A view with this id but
      // another class therefore throws ClassCastException instead of reaching the null check.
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

      return new DialogListBottomBinding((LinearLayout) rootView, dlgListBottomRv,
          dlgListBottomTitleTv, dlgListTitleRightIv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and that name is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
