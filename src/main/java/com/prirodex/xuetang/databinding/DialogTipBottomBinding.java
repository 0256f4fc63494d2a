/*
 * Binds the bottom tip dialog layout: a LinearLayout root with a cancel image, an AlignTextView
 * for content and a title text view. bind resolves the three children in order, then either builds
 * the holder or throws a NullPointerException naming the first missing id. Both inflate overloads
 * delegate to bind.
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
import com.prirodex.xuetang.invite_user.ui.views.AlignTextView;

public final class DialogTipBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The generic findViewById result in bind is cast to AlignTextView, so a view of another class
   * under this id throws ClassCastException.
   */
  @NonNull
  public final AlignTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogTipBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull AlignTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value equal to the tip's root. If attachToParent is
    // true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tip_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBottomBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = com.aliyun.vodplayer.R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AlignTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new DialogTipBottomBinding((LinearLayout) rootView, ivCancel, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
