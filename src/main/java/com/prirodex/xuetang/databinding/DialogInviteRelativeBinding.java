/*
 * Binds the dialog_invite_relative layout, a FrameLayout root with a close image, two LinearLayout
 * rows and a title text view. Both inflate overloads end in bind, which looks up ivClose,
 * llInviteRelative, llInviteTeacher and tv_title in order. It builds the binding only when all
 * four exist.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogInviteRelativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * llInviteRelative and llInviteTeacher share the LinearLayout type, so swapping their ids in the
   * layout would still bind without error.
   */
  @NonNull
  public final LinearLayout llInviteRelative;

  @NonNull
  public final LinearLayout llInviteTeacher;

  @NonNull
  public final TextView tvTitle;

  private DialogInviteRelativeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llInviteRelative, @NonNull LinearLayout llInviteTeacher,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llInviteRelative = llInviteRelative;
    this.llInviteTeacher = llInviteTeacher;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same FrameLayout that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached and attaching by hand means the returned root is the layout's FrameLayout
   * even when a parent is supplied; with attachToParent true, a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static DialogInviteRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteRelativeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: a layout missing llInviteTeacher stops after two successful lookups with id at
    // R.id.llInviteTeacher, and the message ends in id/llInviteTeacher.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llInviteRelative;
      LinearLayout llInviteRelative = rootView.findViewById(id);
      if (llInviteRelative == null) {
        break missingId;
      }

      id = R.id.llInviteTeacher;
      LinearLayout llInviteTeacher = rootView.findViewById(id);
      if (llInviteTeacher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInviteRelativeBinding((FrameLayout) rootView, ivClose, llInviteRelative,
          llInviteTeacher, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
