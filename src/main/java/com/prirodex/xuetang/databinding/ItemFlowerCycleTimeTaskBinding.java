/*
 * Wraps R.layout.item_flower_cycle_time_task, whose ConstraintLayout root holds an ImageView, an
 * AlignTextView and two TextViews. Both inflate overloads end in bind, which requires all four
 * children and throws a NullPointerException naming the first missing id; otherwise it returns a
 * binding holding the root and those views.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.AlignTextView;

public final class ItemFlowerCycleTimeTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as the app's AlignTextView rather than TextView, so the view with id tvContent must be
   * that class, or the cast in bind fails.
   */
  @NonNull
  public final AlignTextView tvContent;

  @NonNull
  public final TextView tvGoFinished;

  @NonNull
  public final TextView tvTitle;

  private ItemFlowerCycleTimeTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull AlignTextView tvContent, @NonNull TextView tvGoFinished,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvGoFinished = tvGoFinished;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowerCycleTimeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowerCycleTimeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so the parent only contributes layout params during
    // inflation.
    View root = inflater.inflate(R.layout.item_flower_cycle_time_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowerCycleTimeTaskBinding bind(@NonNull View rootView) {
    int id;
    // The checks run ivLogo, tvContent, tvGoFinished, tvTitle. A break leaves id at the first view
    // found missing, and the message after the block reports that view even if later ones are also
    // absent.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AlignTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGoFinished;
      TextView tvGoFinished = rootView.findViewById(id);
      if (tvGoFinished == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemFlowerCycleTimeTaskBinding((ConstraintLayout) rootView, ivLogo, tvContent,
          tvGoFinished, tvTitle);
    }
    // getResourceName resolves the failing id into a package-qualified name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
