/*
 * Binds the share_poster_custom_result_view layout, a FrameLayout root holding a QR-style icon, a
 * rounded avatar, an AlignTextView and a name label, to final fields. The inflate overloads
 * inflate the layout, optionally add it to a parent, and pass the root to bind. bind resolves the
 * four ids in order and builds the binding only if every one is found. Otherwise it throws, naming
 * the first id that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.AlignTextView;

public final class SharePosterCustomResultViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRQCodeIcon;

  @NonNull
  public final RoundedImageView rivUserHeader;

  @NonNull
  public final AlignTextView tvInputWord;

  @NonNull
  public final TextView tvUserName;

  private SharePosterCustomResultViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRQCodeIcon, @NonNull RoundedImageView rivUserHeader,
      @NonNull AlignTextView tvInputWord, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivRQCodeIcon = ivRQCodeIcon;
    this.rivUserHeader = rivUserHeader;
    this.tvInputWord = tvInputWord;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePosterCustomResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePosterCustomResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent; bind
    // then casts that root to FrameLayout.
    View root = inflater.inflate(R.layout.share_poster_custom_result_view, parent, false);
    if (attachToParent) {
      // The view is attached after inflation so that bind still works on the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePosterCustomResultViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // If ivRQCodeIcon and tvUserName are both absent, the exception names ivRQCodeIcon, because
    // lookups stop at the first failure.
    missingId: {
      id = R.id.ivRQCodeIcon;
      ImageView ivRQCodeIcon = rootView.findViewById(id);
      if (ivRQCodeIcon == null) {
        break missingId;
      }

      id = R.id.rivUserHeader;
      RoundedImageView rivUserHeader = rootView.findViewById(id);
      if (rivUserHeader == null) {
        break missingId;
      }

      id = R.id.tvInputWord;
      // The variable's type drives the cast inside findViewById. A plain TextView with this id
      // passes the null check but throws ClassCastException.
      AlignTextView tvInputWord = rootView.findViewById(id);
      if (tvInputWord == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Requires a FrameLayout root. A root of another type throws ClassCastException after all
      // four lookups have passed.
      return new SharePosterCustomResultViewBinding((FrameLayout) rootView, ivRQCodeIcon,
          rivUserHeader, tvInputWord, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id in the form package:id/entry, resolved from the value left in id
    // when the block broke out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
