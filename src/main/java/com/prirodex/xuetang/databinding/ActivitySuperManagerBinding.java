/*
 * Gives typed access to the views of the activity_super_manager layout under a ConstraintLayout
 * root. Both inflate overloads build the view tree and pass it to bind. bind looks up eleven child
 * views by id in a fixed order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find. Every field is final and set once,
 * so a binding keeps pointing at the tree it was made from.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * 超级管理 com.prirodex.xuetang.databinding.ActivitySuperManagerBinding.java
 */
public final class ActivitySuperManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llTopBar;

  @NonNull
  public final TextView tvChangeRightTitle;

  @NonNull
  public final TextView tvMyRight;

  @NonNull
  public final TextView tvMyRightTitle;

  @NonNull
  public final TextView tvRelativeMember;

  @NonNull
  public final TextView tvRelativeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vRelativeChild;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked for
   * null.
   */
  private ActivitySuperManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout llTopBar, @NonNull TextView tvChangeRightTitle, @NonNull TextView tvMyRight,
      @NonNull TextView tvMyRightTitle, @NonNull TextView tvRelativeMember,
      @NonNull TextView tvRelativeTitle, @NonNull TextView tvTitle, @NonNull View vDivider,
      @NonNull View vDivider1, @NonNull View vRelativeChild) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTopBar = llTopBar;
    this.tvChangeRightTitle = tvChangeRightTitle;
    this.tvMyRight = tvMyRight;
    this.tvMyRightTitle = tvMyRightTitle;
    this.tvRelativeMember = tvRelativeMember;
    this.tvRelativeTitle = tvRelativeTitle;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.vRelativeChild = vRelativeChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into layout
   * parameters; whoever adds getRoot() to a container must supply them.
   */
  @NonNull
  public static ActivitySuperManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; with true, inflate would
    // return the parent instead of the inflated root, and bind would then be handed the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_super_manager, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps straight past the return to the error path, and id always holds the
    // last id tried. For example, if ivBack and llTopBar are found but tvChangeRightTitle is not,
    // id is R.id.tvChangeRightTitle when control leaves the block.
    missingId: {
      id = R.id.ivBack;
      // findViewById searches rootView and all of its descendants, so a view nested at any depth
      // is found.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      FrameLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.tvChangeRightTitle;
      TextView tvChangeRightTitle = rootView.findViewById(id);
      if (tvChangeRightTitle == null) {
        break missingId;
      }

      id = R.id.tvMyRight;
      TextView tvMyRight = rootView.findViewById(id);
      if (tvMyRight == null) {
        break missingId;
      }

      id = R.id.tvMyRightTitle;
      TextView tvMyRightTitle = rootView.findViewById(id);
      if (tvMyRightTitle == null) {
        break missingId;
      }

      id = R.id.tvRelativeMember;
      TextView tvRelativeMember = rootView.findViewById(id);
      if (tvRelativeMember == null) {
        break missingId;
      }

      id = R.id.tvRelativeTitle;
      TextView tvRelativeTitle = rootView.findViewById(id);
      if (tvRelativeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vRelativeChild;
      View vRelativeChild = rootView.findViewById(id);
      if (vRelativeChild == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new ActivitySuperManagerBinding((ConstraintLayout) rootView, ivBack, llTopBar,
          tvChangeRightTitle, tvMyRight, tvMyRightTitle, tvRelativeMember, tvRelativeTitle, tvTitle,
          vDivider, vDivider1, vRelativeChild);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
