/*
 * Binds the activity_exchange_account_phone layout to typed fields. These are two RelativeLayout
 * rows, each with a pair of TextViews, plus a header that is itself wrapped in a
 * HeaderPublicWhiteBinding. inflate builds the hierarchy and delegates to bind. bind resolves the
 * IDs in declaration order and throws on the first one that is missing, so callers only ever
 * receive a fully populated binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityExchangeAccountPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included header. Its inner views are reached through
   * headerLayout rather than through fields of this class.
   */
  @NonNull
  public final HeaderPublicWhiteBinding headerLayout;

  @NonNull
  public final RelativeLayout rlAllAccount;

  @NonNull
  public final RelativeLayout rlNowAccount;

  @NonNull
  public final TextView tvAllAccount;

  @NonNull
  public final TextView tvAllAccountDesc;

  @NonNull
  public final TextView tvNowAccount;

  @NonNull
  public final TextView tvNowAccountDesc;

  /**
   * Private, so instances can only come from bind once every reference has been found.
   */
  private ActivityExchangeAccountPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderPublicWhiteBinding headerLayout, @NonNull RelativeLayout rlAllAccount,
      @NonNull RelativeLayout rlNowAccount, @NonNull TextView tvAllAccount,
      @NonNull TextView tvAllAccountDesc, @NonNull TextView tvNowAccount,
      @NonNull TextView tvNowAccountDesc) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.rlAllAccount = rlAllAccount;
    this.rlNowAccount = rlNowAccount;
    this.tvAllAccount = tvAllAccount;
    this.tvAllAccountDesc = tvAllAccountDesc;
    this.tvNowAccount = tvNowAccount;
    this.tvNowAccountDesc = tvNowAccountDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeAccountPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters while inflating. It must be non-null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityExchangeAccountPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_account_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeAccountPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the header binding is built before any of the rows
      // are looked up. If that bind throws, its error comes first.
      HeaderPublicWhiteBinding binding_headerLayout = HeaderPublicWhiteBinding.bind(headerLayout);

      id = R.id.rlAllAccount;
      RelativeLayout rlAllAccount = rootView.findViewById(id);
      if (rlAllAccount == null) {
        break missingId;
      }

      id = R.id.rlNowAccount;
      RelativeLayout rlNowAccount = rootView.findViewById(id);
      if (rlNowAccount == null) {
        break missingId;
      }

      id = R.id.tvAllAccount;
      TextView tvAllAccount = rootView.findViewById(id);
      if (tvAllAccount == null) {
        break missingId;
      }

      id = R.id.tvAllAccountDesc;
      TextView tvAllAccountDesc = rootView.findViewById(id);
      if (tvAllAccountDesc == null) {
        break missingId;
      }

      id = R.id.tvNowAccount;
      TextView tvNowAccount = rootView.findViewById(id);
      if (tvNowAccount == null) {
        break missingId;
      }

      id = R.id.tvNowAccountDesc;
      TextView tvNowAccountDesc = rootView.findViewById(id);
      if (tvNowAccountDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which must match the layout's top element.
      return new ActivityExchangeAccountPhoneBinding((LinearLayout) rootView, binding_headerLayout,
          rlAllAccount, rlNowAccount, tvAllAccount, tvAllAccountDesc, tvNowAccount,
          tvNowAccountDesc);
    }
    // id holds whichever ID broke out of the block. getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
