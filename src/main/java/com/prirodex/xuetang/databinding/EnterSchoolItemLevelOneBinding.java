/*
 * Binds the layout enter_school_item_level_one, a FrameLayout root with three TextViews and a
 * RelativeLayout: enter_school_leve_one_expend_tv, enter_school_leve_one_num_tv,
 * enter_school_leve_one_parent and enter_school_leve_one_title_tv. Both inflate overloads inflate
 * it and call bind. bind finds the four children in that order and only then casts the root. The
 * lookups search the whole tree, so the title and count views may lie inside
 * enter_school_leve_one_parent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class EnterSchoolItemLevelOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView enterSchoolLeveOneExpendTv;

  @NonNull
  public final TextView enterSchoolLeveOneNumTv;

  @NonNull
  public final RelativeLayout enterSchoolLeveOneParent;

  @NonNull
  public final TextView enterSchoolLeveOneTitleTv;

  /**
   * This constructor is private, so only bind creates instances, and only once each of the four
   * views has been found.
   */
  private EnterSchoolItemLevelOneBinding(@NonNull FrameLayout rootView,
      @NonNull TextView enterSchoolLeveOneExpendTv, @NonNull TextView enterSchoolLeveOneNumTv,
      @NonNull RelativeLayout enterSchoolLeveOneParent,
      @NonNull TextView enterSchoolLeveOneTitleTv) {
    this.rootView = rootView;
    this.enterSchoolLeveOneExpendTv = enterSchoolLeveOneExpendTv;
    this.enterSchoolLeveOneNumTv = enterSchoolLeveOneNumTv;
    this.enterSchoolLeveOneParent = enterSchoolLeveOneParent;
    this.enterSchoolLeveOneTitleTv = enterSchoolLeveOneTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterSchoolItemLevelOneBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterSchoolItemLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create the root's layout params; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.enter_school_item_level_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterSchoolItemLevelOneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // This check runs first, so if this view and a later one are both missing, only this id
      // reaches the message.
      id = R.id.enter_school_leve_one_expend_tv;
      TextView enterSchoolLeveOneExpendTv = (TextView) rootView.findViewById(id);
      if (enterSchoolLeveOneExpendTv == null) {
        break missingId;
      }

      id = R.id.enter_school_leve_one_num_tv;
      TextView enterSchoolLeveOneNumTv = (TextView) rootView.findViewById(id);
      if (enterSchoolLeveOneNumTv == null) {
        break missingId;
      }

      // This lookup is cast to RelativeLayout; a view of another class with this id throws
      // ClassCastException instead of the missing-view error.
      id = R.id.enter_school_leve_one_parent;
      RelativeLayout enterSchoolLeveOneParent = (RelativeLayout) rootView.findViewById(id);
      if (enterSchoolLeveOneParent == null) {
        break missingId;
      }

      id = R.id.enter_school_leve_one_title_tv;
      TextView enterSchoolLeveOneTitleTv = (TextView) rootView.findViewById(id);
      if (enterSchoolLeveOneTitleTv == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a FrameLayout fails only after all
      // four children are found.
      return new EnterSchoolItemLevelOneBinding((FrameLayout) rootView, enterSchoolLeveOneExpendTv,
          enterSchoolLeveOneNumTv, enterSchoolLeveOneParent, enterSchoolLeveOneTitleTv);
    }
    // For example, if only enter_school_leve_one_title_tv is absent, the first three lookups pass,
    // id stays at its id, and getResourceName names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
