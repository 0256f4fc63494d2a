/*
 * Wraps the activity_aliyun_player_video2 layout, rooted in a FrameLayout, and exposes six
 * required children: an ImageView, a LinearLayout, a SeekBar, a TextureView, an ImageButton and a
 * TextView. Either inflate overload hands the inflated root to bind, which checks each id in
 * declaration order and throws a NullPointerException with the first missing id's resource name.
 * Only when all six resolve does the private constructor run, so a returned binding has no null
 * fields.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityAliyunPlayerVideo2Binding implements ViewBinding {
  /**
   * Typed FrameLayout, matching the cast bind applies to the root it receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlayerIcon;

  @NonNull
  public final LinearLayout llParentControl;

  @NonNull
  public final SeekBar mSeekbar;

  @NonNull
  public final TextureView mTextureView;

  @NonNull
  public final ImageButton pictureLeftBack;

  @NonNull
  public final TextView tvPlayTime;

  private ActivityAliyunPlayerVideo2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPlayerIcon, @NonNull LinearLayout llParentControl,
      @NonNull SeekBar mSeekbar, @NonNull TextureView mTextureView,
      @NonNull ImageButton pictureLeftBack, @NonNull TextView tvPlayTime) {
    this.rootView = rootView;
    this.ivPlayerIcon = ivPlayerIcon;
    this.llParentControl = llParentControl;
    this.mSeekbar = mSeekbar;
    this.mTextureView = mTextureView;
    this.pictureLeftBack = pictureLeftBack;
    this.tvPlayTime = tvPlayTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliyunPlayerVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // A parentless, unattached inflate, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliyunPlayerVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; the parent, when given,
    // supplies only layout parameters.
    View root = inflater.inflate(R.layout.activity_aliyun_player_video2, parent, false);
    // True requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliyunPlayerVideo2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break skips the return and reaches the throw with id still set to the failed lookup; for
    // example, if mSeekbar and tvPlayTime were both absent, mSeekbar is checked third and is the
    // one reported.
    missingId: {
      id = R.id.ivPlayerIcon;
      ImageView ivPlayerIcon = rootView.findViewById(id);
      if (ivPlayerIcon == null) {
        break missingId;
      }

      id = R.id.llParentControl;
      LinearLayout llParentControl = rootView.findViewById(id);
      if (llParentControl == null) {
        break missingId;
      }

      id = R.id.mSeekbar;
      SeekBar mSeekbar = rootView.findViewById(id);
      if (mSeekbar == null) {
        break missingId;
      }

      id = R.id.mTextureView;
      TextureView mTextureView = rootView.findViewById(id);
      if (mTextureView == null) {
        break missingId;
      }

      id = R.id.picture_left_back;
      ImageButton pictureLeftBack = rootView.findViewById(id);
      if (pictureLeftBack == null) {
        break missingId;
      }

      id = R.id.tvPlayTime;
      TextView tvPlayTime = rootView.findViewById(id);
      if (tvPlayTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityAliyunPlayerVideo2Binding((FrameLayout) rootView, ivPlayerIcon,
          llParentControl, mSeekbar, mTextureView, pictureLeftBack, tvPlayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
