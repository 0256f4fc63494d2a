/*
 * Binds the change-phone-number layout, a LinearLayout root with one ImageView and three TextViews
 * reached by ID. Callers get an instance from inflate or by calling bind on an existing root. bind
 * fails fast on the first absent ID, so a returned instance never holds null fields.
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

public final class ActivityChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopMenuLeft;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvPhoneDesc2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it invokes this only after all four lookups have
   * succeeded.
   */
  private ActivityChangePhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopMenuLeft, @NonNull TextView tvPhoneDesc,
      @NonNull TextView tvPhoneDesc2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTopMenuLeft = ivTopMenuLeft;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvPhoneDesc2 = tvPhoneDesc2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so the layout root is returned. Attaching is done next and
    // requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was absent.
    int id;
    missingId: {
      // Checked in field order: if tvPhoneDesc and tvTitle were both absent, the message would
      // name tvPhoneDesc.
      id = R.id.ivTopMenuLeft;
      ImageView ivTopMenuLeft = rootView.findViewById(id);
      if (ivTopMenuLeft == null) {
        break missingId;
      }

      id = R.id.tvPhoneDesc;
      TextView tvPhoneDesc = rootView.findViewById(id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tvPhoneDesc2;
      TextView tvPhoneDesc2 = rootView.findViewById(id);
      if (tvPhoneDesc2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChangePhoneNumberBinding((LinearLayout) rootView, ivTopMenuLeft, tvPhoneDesc,
          tvPhoneDesc2, tvTitle);
    }
    // Only a break reaches this line; the ID is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
