/*
 * Gives typed access to eight views of the activity_login_help layout: five RelativeLayout rows,
 * two AlignTextView descriptions and an inner LinearLayout. The inflate overloads create the
 * layout and pass its root to bind. bind resolves each view by id in field order and either builds
 * the binding from all of them or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.AlignTextView;

public final class ActivityLoginHelpBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id llRoot like every other field and kept apart from rootView, even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlGetBack;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final RelativeLayout rlQueryComplain;

  @NonNull
  public final RelativeLayout rlResetPhone;

  @NonNull
  public final RelativeLayout rlUnLock;

  /**
   * The AlignTextView type must match the view declared under this id, since the lookup result is
   * assigned to that type directly.
   */
  @NonNull
  public final AlignTextView tvChangePwdDesc;

  @NonNull
  public final AlignTextView tvForgotPwdDesc;

  private ActivityLoginHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlGetBack, @NonNull RelativeLayout rlLock,
      @NonNull RelativeLayout rlQueryComplain, @NonNull RelativeLayout rlResetPhone,
      @NonNull RelativeLayout rlUnLock, @NonNull AlignTextView tvChangePwdDesc,
      @NonNull AlignTextView tvForgotPwdDesc) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rlGetBack = rlGetBack;
    this.rlLock = rlLock;
    this.rlQueryComplain = rlQueryComplain;
    this.rlResetPhone = rlResetPhone;
    this.rlUnLock = rlUnLock;
    this.tvChangePwdDesc = tvChangePwdDesc;
    this.tvForgotPwdDesc = tvForgotPwdDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by hand afterwards, so a null parent is
    // only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_login_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before every lookup, so a break leaves it on the first missing view. For
    // example, if rlLock and rlUnLock are both missing, only rlLock is reported.
    missingId: {
      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rlGetBack;
      RelativeLayout rlGetBack = rootView.findViewById(id);
      if (rlGetBack == null) {
        break missingId;
      }

      id = R.id.rlLock;
      RelativeLayout rlLock = rootView.findViewById(id);
      if (rlLock == null) {
        break missingId;
      }

      id = R.id.rlQueryComplain;
      RelativeLayout rlQueryComplain = rootView.findViewById(id);
      if (rlQueryComplain == null) {
        break missingId;
      }

      id = R.id.rlResetPhone;
      RelativeLayout rlResetPhone = rootView.findViewById(id);
      if (rlResetPhone == null) {
        break missingId;
      }

      id = R.id.rlUnLock;
      RelativeLayout rlUnLock = rootView.findViewById(id);
      if (rlUnLock == null) {
        break missingId;
      }

      id = R.id.tvChangePwdDesc;
      AlignTextView tvChangePwdDesc = rootView.findViewById(id);
      if (tvChangePwdDesc == null) {
        break missingId;
      }

      id = R.id.tvForgotPwdDesc;
      AlignTextView tvForgotPwdDesc = rootView.findViewById(id);
      if (tvForgotPwdDesc == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityLoginHelpBinding((LinearLayout) rootView, llRoot, rlGetBack, rlLock,
          rlQueryComplain, rlResetPhone, rlUnLock, tvChangePwdDesc, tvForgotPwdDesc);
    }
    // Converts the id recorded at the break into its resource name, and the exception message is
    // built from that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
