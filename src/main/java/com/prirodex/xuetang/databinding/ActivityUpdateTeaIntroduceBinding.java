/*
 * Binds the update-tea-introduce layout: inflate builds the tree from
 * R.layout.activity_update_tea_introduce, then bind looks up the header, one EditText and three
 * TextViews by ID. A binding is returned only when all five are found. The included header is
 * wrapped in HeaderPublicWhiteBinding, and the first missing ID ends in a NullPointerException
 * naming that resource.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityUpdateTeaIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final EditText orgIntroduceTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView upLengthTv;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ActivityUpdateTeaIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderPublicWhiteBinding header, @NonNull TextView lengthTv,
      @NonNull EditText orgIntroduceTv, @NonNull TextView tv, @NonNull TextView upLengthTv) {
    this.rootView = rootView;
    this.header = header;
    this.lengthTv = lengthTv;
    this.orgIntroduceTv = orgIntroduceTv;
    this.tv = tv;
    this.upLengthTv = upLengthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateTeaIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateTeaIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params, but attaching is left to addView below, so bind receives
    // the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_update_tea_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateTeaIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here with id still set to that lookup's ID, skipping the
    // constructor call.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // header is found as a plain View because it is an included layout; its children are reached
      // through this child binding.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.lengthTv;
      TextView lengthTv = (TextView) rootView.findViewById(id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.orgIntroduceTv;
      EditText orgIntroduceTv = (EditText) rootView.findViewById(id);
      if (orgIntroduceTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.upLengthTv;
      TextView upLengthTv = (TextView) rootView.findViewById(id);
      if (upLengthTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityUpdateTeaIntroduceBinding((LinearLayout) rootView, binding_header,
          lengthTv, orgIntroduceTv, tv, upLengthTv);
    }
    // Only the first missing view is reported: a layout without upLengthTv gives a message ending
    // in id/upLengthTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
