/*
 * Wraps the share_poster_radical_view layout in an object that holds its FrameLayout root and four
 * child views as typed fields. Both inflate methods end in bind, and an already inflated root can
 * also be passed to bind directly. bind resolves every child by id once, so later code reads
 * fields instead of searching the view tree.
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

public final class SharePosterRadicalViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRQCodeIcon;

  @NonNull
  public final ImageView ivShareBg;

  @NonNull
  public final RoundedImageView rivUserHeader;

  @NonNull
  public final TextView tvUserName;

  private SharePosterRadicalViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRQCodeIcon, @NonNull ImageView ivShareBg,
      @NonNull RoundedImageView rivUserHeader, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivRQCodeIcon = ivRQCodeIcon;
    this.ivShareBg = ivShareBg;
    this.rivUserHeader = rivUserHeader;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePosterRadicalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePosterRadicalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is done by
    // the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.share_poster_radical_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePosterRadicalViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and id keeps the last one tried, so the first absent view ends
    // the block: if ivShareBg is absent, id stays R.id.ivShareBg, rivUserHeader and tvUserName are
    // never searched, and the error names ivShareBg.
    missingId: {
      id = R.id.ivRQCodeIcon;
      ImageView ivRQCodeIcon = rootView.findViewById(id);
      if (ivRQCodeIcon == null) {
        break missingId;
      }

      id = R.id.ivShareBg;
      ImageView ivShareBg = rootView.findViewById(id);
      if (ivShareBg == null) {
        break missingId;
      }

      id = R.id.rivUserHeader;
      RoundedImageView rivUserHeader = rootView.findViewById(id);
      if (rivUserHeader == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException even after
      // all four lookups succeed.
      return new SharePosterRadicalViewBinding((FrameLayout) rootView, ivRQCodeIcon, ivShareBg,
          rivUserHeader, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
