/*
 * Binds the layout empty_view_record_list_moment, a ConstraintLayout root with four children:
 * ImageView ivExample, RelativeLayout rl_add_record, TextView tvAddRecord and TextView tv_title.
 * Both inflate overloads end in bind. bind searches for the children in that order and builds the
 * binding only after all four are found. rlAddRecord is a RelativeLayout, so whether tvAddRecord
 * lies inside it is not fixed here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class EmptyViewRecordListMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final RelativeLayout rlAddRecord;

  @NonNull
  public final TextView tvAddRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor is private, so only bind creates instances, after every field has been
   * checked as non-null.
   */
  private EmptyViewRecordListMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExample, @NonNull RelativeLayout rlAddRecord,
      @NonNull TextView tvAddRecord, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExample = ivExample;
    this.rlAddRecord = rlAddRecord;
    this.tvAddRecord = tvAddRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewRecordListMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewRecordListMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done by the addView call below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.empty_view_record_list_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewRecordListMomentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // This check runs first: if ivExample and tv_title are both missing, only ivExample is
      // named.
      id = R.id.ivExample;
      ImageView ivExample = (ImageView) rootView.findViewById(id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.rl_add_record;
      // This cast expects a RelativeLayout; a different view type under this id throws
      // ClassCastException, not the missing-view error.
      RelativeLayout rlAddRecord = (RelativeLayout) rootView.findViewById(id);
      if (rlAddRecord == null) {
        break missingId;
      }

      id = R.id.tvAddRecord;
      TextView tvAddRecord = (TextView) rootView.findViewById(id);
      if (tvAddRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a ConstraintLayout fails here.
      return new EmptyViewRecordListMomentBinding((ConstraintLayout) rootView, ivExample,
          rlAddRecord, tvAddRecord, tvTitle);
    }
    // For example, when only tv_title is absent, the first three checks pass, id ends at
    // R.id.tv_title, and the message ends with ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
