/*
 * Binds the dialog_course_order_credit layout to six typed child views under a LinearLayout root.
 * The inflate overloads create the layout and pass its root to bind. bind finds each child by id,
 * including one typed as the app's ScaleImageView, and returns the binding only when all are
 * found. A missing id makes bind throw a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ScaleImageView;

/**
 * Each binding wraps exactly one inflated tree, and getRoot returns that tree's LinearLayout.
 */
public final class DialogCourseOrderCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ScaleImageView, so the layout must declare that class at R.id.ivPicture, or the
   * lookup's cast throws ClassCastException.
   */
  @NonNull
  public final ScaleImageView ivPicture;

  @NonNull
  public final LinearLayout llBody;

  /**
   * Bound from R.id.pop_back; the field name is the camel-case form of that underscore id.
   */
  @NonNull
  public final ImageView popBack;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvGotoBuy;

  @NonNull
  public final TextView tvTitle;

  private DialogCourseOrderCreditBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleImageView ivPicture, @NonNull LinearLayout llBody, @NonNull ImageView popBack,
      @NonNull TextView tvCredit, @NonNull TextView tvGotoBuy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.llBody = llBody;
    this.popBack = popBack;
    this.tvCredit = tvCredit;
    this.tvGotoBuy = tvGotoBuy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseOrderCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseOrderCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the root is attached only when
    // attachToParent is true, which needs a non-null parent; otherwise parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_course_order_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseOrderCreditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow field order, and the first failure ends them. For example, if pop_back is
    // missing, ivPicture and llBody pass, id becomes R.id.pop_back, and the throw reports that
    // name.
    missingId: {
      id = R.id.ivPicture;
      ScaleImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.pop_back;
      ImageView popBack = rootView.findViewById(id);
      if (popBack == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      TextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvGotoBuy;
      TextView tvGotoBuy = rootView.findViewById(id);
      if (tvGotoBuy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views exist at this point; the cast requires the root passed to bind to be a
      // LinearLayout.
      return new DialogCourseOrderCreditBinding((LinearLayout) rootView, ivPicture, llBody,
          popBack, tvCredit, tvGotoBuy, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
