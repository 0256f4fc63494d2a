/*
 * Gives typed access to the header image and description text of the live_reward_pop layout, which
 * has a FrameLayout root. Inflation goes through bind, which finds both children by id and fails
 * with the name of the first one it cannot find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class LiveRewardPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * RoundedImageView comes from the roundedimageview library, so the layout's riv_header view must
   * be of that type.
   */
  @NonNull
  public final RoundedImageView rivHeader;

  /**
   * Typed as AppCompatTextView, so the tv_desc view must be that class or a subclass, not a plain
   * TextView.
   */
  @NonNull
  public final AppCompatTextView tvDesc;

  private LiveRewardPopBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView rivHeader,
      @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.rivHeader = rivHeader;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRewardPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRewardPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_reward_pop, parent, false);
    // A null parent combined with attachToParent true throws here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRewardPopBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.riv_header;
      RoundedImageView rivHeader = (RoundedImageView) rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed, and the root must be a FrameLayout
      // for this cast to pass.
      return new LiveRewardPopBinding((FrameLayout) rootView, rivHeader, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
