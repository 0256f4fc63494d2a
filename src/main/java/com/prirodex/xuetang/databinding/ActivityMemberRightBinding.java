/*
 * Holds typed references to the views of the activity_member_right layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each required child by
 * ID and hands the results to the private constructor. A failed lookup aborts with a
 * NullPointerException naming the missing ID, so an instance exists only when every child was
 * found. The fields are final and set once, so they keep pointing at the views found at bind time
 * even if the hierarchy changes later.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityMemberRightBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts whatever root it receives to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException instead of
   * producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llTopBar;

  @NonNull
  public final Switch switchView1;

  @NonNull
  public final Switch switchView2;

  @NonNull
  public final Switch switchView3;

  @NonNull
  public final TextView tvAddGrowUp;

  @NonNull
  public final TextView tvDelRelative;

  @NonNull
  public final TextView tvManagerDesc;

  @NonNull
  public final TextView tvManagerTitle;

  @NonNull
  public final TextView tvRelativeMember;

  @NonNull
  public final TextView tvRelativeTitle;

  @NonNull
  public final TextView tvShareGrowUp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vRelativeChild;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor itself only stores the references and checks nothing.
   */
  private ActivityMemberRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout llTopBar, @NonNull Switch switchView1, @NonNull Switch switchView2,
      @NonNull Switch switchView3, @NonNull TextView tvAddGrowUp, @NonNull TextView tvDelRelative,
      @NonNull TextView tvManagerDesc, @NonNull TextView tvManagerTitle,
      @NonNull TextView tvRelativeMember, @NonNull TextView tvRelativeTitle,
      @NonNull TextView tvShareGrowUp, @NonNull TextView tvTitle, @NonNull View vDivider,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull View vDivider3,
      @NonNull View vRelativeChild) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTopBar = llTopBar;
    this.switchView1 = switchView1;
    this.switchView2 = switchView2;
    this.switchView3 = switchView3;
    this.tvAddGrowUp = tvAddGrowUp;
    this.tvDelRelative = tvDelRelative;
    this.tvManagerDesc = tvManagerDesc;
    this.tvManagerTitle = tvManagerTitle;
    this.tvRelativeMember = tvRelativeMember;
    this.tvRelativeTitle = tvRelativeTitle;
    this.tvShareGrowUp = tvShareGrowUp;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vRelativeChild = vRelativeChild;
  }

  /**
   * Returns the stored root field itself, so an activity can pass it straight to setContentView.
   * Every field view sits at or below this root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to derive layout params from, so the layout
   * root's own layout_ attributes are not applied until the root is later added to a parent.
   */
  @NonNull
  public static ActivityMemberRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // left false here and done by hand below, because with true the inflater would return the
    // parent and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_member_right, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, its ID is written into id. When a null result breaks out of this labeled
    // block, the code after it therefore knows which view was absent. Lookups run in the order
    // written and stop at the first missing view. findViewById searches rootView and all of its
    // descendants.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      FrameLayout llTopBar = rootView.findViewById(R.id.llTopBar);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.switchView1;
      Switch switchView1 = rootView.findViewById(R.id.switchView1);
      if (switchView1 == null) {
        break missingId;
      }

      id = R.id.switchView2;
      Switch switchView2 = rootView.findViewById(R.id.switchView2);
      if (switchView2 == null) {
        break missingId;
      }

      id = R.id.switchView3;
      Switch switchView3 = rootView.findViewById(R.id.switchView3);
      if (switchView3 == null) {
        break missingId;
      }

      id = R.id.tvAddGrowUp;
      TextView tvAddGrowUp = rootView.findViewById(R.id.tvAddGrowUp);
      if (tvAddGrowUp == null) {
        break missingId;
      }

      id = R.id.tvDelRelative;
      TextView tvDelRelative = rootView.findViewById(R.id.tvDelRelative);
      if (tvDelRelative == null) {
        break missingId;
      }

      id = R.id.tvManagerDesc;
      TextView tvManagerDesc = rootView.findViewById(R.id.tvManagerDesc);
      if (tvManagerDesc == null) {
        break missingId;
      }

      id = R.id.tvManagerTitle;
      TextView tvManagerTitle = rootView.findViewById(R.id.tvManagerTitle);
      if (tvManagerTitle == null) {
        break missingId;
      }

      id = R.id.tvRelativeMember;
      TextView tvRelativeMember = rootView.findViewById(R.id.tvRelativeMember);
      if (tvRelativeMember == null) {
        break missingId;
      }

      id = R.id.tvRelativeTitle;
      TextView tvRelativeTitle = rootView.findViewById(R.id.tvRelativeTitle);
      if (tvRelativeTitle == null) {
        break missingId;
      }

      id = R.id.tvShareGrowUp;
      TextView tvShareGrowUp = rootView.findViewById(R.id.tvShareGrowUp);
      if (tvShareGrowUp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(R.id.vDivider);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(R.id.vDivider1);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(R.id.vDivider2);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = rootView.findViewById(R.id.vDivider3);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vRelativeChild;
      View vRelativeChild = rootView.findViewById(R.id.vRelativeChild);
      if (vRelativeChild == null) {
        break missingId;
      }

      // This point is reached only when no lookup broke out, so every argument here is non-null.
      return new ActivityMemberRightBinding((ConstraintLayout) rootView, ivBack, llTopBar,
          switchView1, switchView2, switchView3, tvAddGrowUp, tvDelRelative, tvManagerDesc,
          tvManagerTitle, tvRelativeMember, tvRelativeTitle, tvShareGrowUp, tvTitle, vDivider,
          vDivider1, vDivider2, vDivider3, vRelativeChild);
    }
    // getResourceName turns the numeric ID into a full package:type/entry name for the message.
    // For example, a layout lacking vRelativeChild produces a message ending in id/vRelativeChild.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
