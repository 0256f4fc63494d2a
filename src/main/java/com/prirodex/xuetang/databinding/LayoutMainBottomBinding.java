/*
 * Holds typed references to the eighteen child views of the layout_main_bottom layout, plus its
 * FrameLayout root, so callers read fields instead of repeating findViewById. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up every child by ID and
 * throws on the first one that is absent. Only when all are found does it run the private
 * constructor, so a returned binding never has a null field. All fields are final, so a binding
 * stays tied to the one tree it was built from.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Implements ViewBinding, so getRoot gives code that only knows the interface the layout's top
 * FrameLayout.
 */
public final class LayoutMainBottomBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object that was passed to bind, cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFive;

  /**
   * Held as a RelativeLayout while flOne, flTwo, flThree and flFive are FrameLayouts. The
   * assignment in bind casts to the declared type, so a view of another type under fl_four throws
   * ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public final RelativeLayout flFour;

  @NonNull
  public final FrameLayout flOne;

  @NonNull
  public final FrameLayout flThree;

  @NonNull
  public final FrameLayout flTwo;

  @NonNull
  public final TextView homeMessageUnreadTv;

  @NonNull
  public final ImageView ivConsultRecommend;

  @NonNull
  public final LinearLayout rLLMain4;

  @NonNull
  public final ImageView rbtnMain1;

  @NonNull
  public final ImageView rbtnMain2;

  @NonNull
  public final ImageView rbtnMain3;

  @NonNull
  public final ImageView rbtnMain4;

  @NonNull
  public final ImageView rbtnMain5;

  @NonNull
  public final TextView rbtnMainTv1;

  @NonNull
  public final TextView rbtnMainTv2;

  @NonNull
  public final TextView rbtnMainTv3;

  @NonNull
  public final TextView rbtnMainTv4;

  @NonNull
  public final TextView rbtnMainTv5;

  /**
   * Private so instances come only from bind, after every reference has been checked non-null. The
   * argument order must match the call in bind; several arguments share a type, so a swap would
   * still compile but bind the wrong views.
   */
  private LayoutMainBottomBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFive,
      @NonNull RelativeLayout flFour, @NonNull FrameLayout flOne, @NonNull FrameLayout flThree,
      @NonNull FrameLayout flTwo, @NonNull TextView homeMessageUnreadTv,
      @NonNull ImageView ivConsultRecommend, @NonNull LinearLayout rLLMain4,
      @NonNull ImageView rbtnMain1, @NonNull ImageView rbtnMain2, @NonNull ImageView rbtnMain3,
      @NonNull ImageView rbtnMain4, @NonNull ImageView rbtnMain5, @NonNull TextView rbtnMainTv1,
      @NonNull TextView rbtnMainTv2, @NonNull TextView rbtnMainTv3, @NonNull TextView rbtnMainTv4,
      @NonNull TextView rbtnMainTv5) {
    this.rootView = rootView;
    this.flFive = flFive;
    this.flFour = flFour;
    this.flOne = flOne;
    this.flThree = flThree;
    this.flTwo = flTwo;
    this.homeMessageUnreadTv = homeMessageUnreadTv;
    this.ivConsultRecommend = ivConsultRecommend;
    this.rLLMain4 = rLLMain4;
    this.rbtnMain1 = rbtnMain1;
    this.rbtnMain2 = rbtnMain2;
    this.rbtnMain3 = rbtnMain3;
    this.rbtnMain4 = rbtnMain4;
    this.rbtnMain5 = rbtnMain5;
    this.rbtnMainTv1 = rbtnMainTv1;
    this.rbtnMainTv2 = rbtnMainTv2;
    this.rbtnMainTv3 = rbtnMainTv3;
    this.rbtnMainTv4 = rbtnMainTv4;
    this.rbtnMainTv5 = rbtnMainTv5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container; the caller must add getRoot to a tree itself.
   */
  @NonNull
  public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater with attachToRoot false, so parent only supplies the root's
   * layout params; the root is added below when asked. parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view that is itself a FrameLayout and has all eighteen IDs in its subtree; the
   * cast in the final return throws ClassCastException otherwise.
   */
  @NonNull
  public static LayoutMainBottomBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in the fixed order below, and each break happens right after id is set. So if
    // both fl_one and rbtn_main_tv_5 are absent, only fl_one is reported and the later lookups
    // never run.
    missingId: {
      id = R.id.fl_five;
      FrameLayout flFive = rootView.findViewById(id);
      if (flFive == null) {
        break missingId;
      }

      id = R.id.fl_four;
      RelativeLayout flFour = rootView.findViewById(id);
      if (flFour == null) {
        break missingId;
      }

      id = R.id.fl_one;
      FrameLayout flOne = rootView.findViewById(id);
      if (flOne == null) {
        break missingId;
      }

      id = R.id.fl_three;
      FrameLayout flThree = rootView.findViewById(id);
      if (flThree == null) {
        break missingId;
      }

      id = R.id.fl_two;
      FrameLayout flTwo = rootView.findViewById(id);
      if (flTwo == null) {
        break missingId;
      }

      id = R.id.home_message_unread_tv;
      TextView homeMessageUnreadTv = rootView.findViewById(id);
      if (homeMessageUnreadTv == null) {
        break missingId;
      }

      id = R.id.iv_consult_recommend;
      ImageView ivConsultRecommend = rootView.findViewById(id);
      if (ivConsultRecommend == null) {
        break missingId;
      }

      id = R.id.rLL_main_4;
      LinearLayout rLLMain4 = rootView.findViewById(id);
      if (rLLMain4 == null) {
        break missingId;
      }

      id = R.id.rbtn_main_1;
      ImageView rbtnMain1 = rootView.findViewById(id);
      if (rbtnMain1 == null) {
        break missingId;
      }

      id = R.id.rbtn_main_2;
      ImageView rbtnMain2 = rootView.findViewById(id);
      if (rbtnMain2 == null) {
        break missingId;
      }

      id = R.id.rbtn_main_3;
      ImageView rbtnMain3 = rootView.findViewById(id);
      if (rbtnMain3 == null) {
        break missingId;
      }

      id = R.id.rbtn_main_4;
      ImageView rbtnMain4 = rootView.findViewById(id);
      if (rbtnMain4 == null) {
        break missingId;
      }

      id = R.id.rbtn_main_5;
      ImageView rbtnMain5 = rootView.findViewById(id);
      if (rbtnMain5 == null) {
        break missingId;
      }

      id = R.id.rbtn_main_tv_1;
      TextView rbtnMainTv1 = rootView.findViewById(id);
      if (rbtnMainTv1 == null) {
        break missingId;
      }

      id = R.id.rbtn_main_tv_2;
      TextView rbtnMainTv2 = rootView.findViewById(id);
      if (rbtnMainTv2 == null) {
        break missingId;
      }

      id = R.id.rbtn_main_tv_3;
      TextView rbtnMainTv3 = rootView.findViewById(id);
      if (rbtnMainTv3 == null) {
        break missingId;
      }

      id = R.id.rbtn_main_tv_4;
      TextView rbtnMainTv4 = rootView.findViewById(id);
      if (rbtnMainTv4 == null) {
        break missingId;
      }

      id = R.id.rbtn_main_tv_5;
      TextView rbtnMainTv5 = rootView.findViewById(id);
      if (rbtnMainTv5 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root itself is cast, not looked up.
      return new LayoutMainBottomBinding((FrameLayout) rootView, flFive, flFour, flOne, flThree,
          flTwo, homeMessageUnreadTv, ivConsultRecommend, rLLMain4, rbtnMain1, rbtnMain2, rbtnMain3,
          rbtnMain4, rbtnMain5, rbtnMainTv1, rbtnMainTv2, rbtnMainTv3, rbtnMainTv4, rbtnMainTv5);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // names the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
