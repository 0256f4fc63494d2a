/*
 * Binds the view_horse_race_lamp layout, whose FrameLayout root holds two TextViews. bind looks
 * them up by ID and stores them, throwing for the first one not found.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ViewHorseRaceLampBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvShowUserInvite;

  @NonNull
  public final TextView tvShowUserInvite2;

  private ViewHorseRaceLampBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvShowUserInvite, @NonNull TextView tvShowUserInvite2) {
    this.rootView = rootView;
    this.tvShowUserInvite = tvShowUserInvite;
    this.tvShowUserInvite2 = tvShowUserInvite2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorseRaceLampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorseRaceLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is added to the parent afterwards when
    // attachToParent is true, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.view_horse_race_lamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorseRaceLampBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvShowUserInvite is checked before tvShowUserInvite2, so when both are absent the exception
    // names tvShowUserInvite.
    missingId: {
      id = R.id.tvShowUserInvite;
      TextView tvShowUserInvite = rootView.findViewById(id);
      if (tvShowUserInvite == null) {
        break missingId;
      }

      id = R.id.tvShowUserInvite2;
      TextView tvShowUserInvite2 = rootView.findViewById(id);
      if (tvShowUserInvite2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new ViewHorseRaceLampBinding((FrameLayout) rootView, tvShowUserInvite,
          tvShowUserInvite2);
    }
    // The resource name has the form package:id/entry, so the message identifies the missing view
    // by its layout name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
