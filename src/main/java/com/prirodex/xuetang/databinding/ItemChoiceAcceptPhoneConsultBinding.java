/*
 * Binds item_choice_accept_phone_consult, a LinearLayout root holding one image view and two text
 * views. The two inflate methods create the tree and hand it to bind. bind checks the three
 * children in order and either returns a binding holding all of them or throws
 * NullPointerException naming the first id it did not find.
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

public final class ItemChoiceAcceptPhoneConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckLogo;

  @NonNull
  public final TextView tvAcceptPhoneTime;

  @NonNull
  public final TextView tvWeekName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemChoiceAcceptPhoneConsultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckLogo, @NonNull TextView tvAcceptPhoneTime,
      @NonNull TextView tvWeekName) {
    this.rootView = rootView;
    this.ivCheckLogo = ivCheckLogo;
    this.tvAcceptPhoneTime = tvAcceptPhoneTime;
    this.tvWeekName = tvWeekName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceAcceptPhoneConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceAcceptPhoneConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice_accept_phone_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceAcceptPhoneConsultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in the order ivCheckLogo, tvAcceptPhoneTime, tvWeekName, and only the first
    // missing view is reported.
    missingId: {
      id = R.id.ivCheckLogo;
      ImageView ivCheckLogo = rootView.findViewById(id);
      if (ivCheckLogo == null) {
        break missingId;
      }

      id = R.id.tvAcceptPhoneTime;
      TextView tvAcceptPhoneTime = rootView.findViewById(id);
      if (tvAcceptPhoneTime == null) {
        break missingId;
      }

      id = R.id.tvWeekName;
      TextView tvWeekName = rootView.findViewById(id);
      if (tvWeekName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemChoiceAcceptPhoneConsultBinding((LinearLayout) rootView, ivCheckLogo,
          tvAcceptPhoneTime, tvWeekName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
