/*
 * Binds the input-old-phone layout: a MyClearEditText entry field, an AppCompatTextView and two
 * TextViews under a LinearLayout root. inflate builds the tree, and bind looks up the four views
 * in order, throwing a NullPointerException with the resource name of the first one missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.MyClearEditText;

public final class ActivityInputOldPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyClearEditText etBindPhone;

  @NonNull
  public final AppCompatTextView tvBindPhoneHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResPsdHint;

  /**
   * Called only by bind, after all four lookups have succeeded.
   */
  private ActivityInputOldPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull MyClearEditText etBindPhone, @NonNull AppCompatTextView tvBindPhoneHint,
      @NonNull TextView tvNext, @NonNull TextView tvResPsdHint) {
    this.rootView = rootView;
    this.etBindPhone = etBindPhone;
    this.tvBindPhoneHint = tvBindPhoneHint;
    this.tvNext = tvNext;
    this.tvResPsdHint = tvResPsdHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputOldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputOldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root stays the inflated view. addView attaches it only when
    // attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_input_old_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputOldPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips construction, and id still holds the lookup that failed, for
    // example R.id.tvNext when only the first two views exist.
    missingId: {
      id = R.id.etBindPhone;
      MyClearEditText etBindPhone = rootView.findViewById(id);
      if (etBindPhone == null) {
        break missingId;
      }

      id = R.id.tvBindPhoneHint;
      // Typed as AppCompatTextView, so the view with this id must be that class or a subclass.
      AppCompatTextView tvBindPhoneHint = rootView.findViewById(id);
      if (tvBindPhoneHint == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvResPsdHint;
      TextView tvResPsdHint = rootView.findViewById(id);
      if (tvResPsdHint == null) {
        break missingId;
      }

      return new ActivityInputOldPhoneBinding((LinearLayout) rootView, etBindPhone, tvBindPhoneHint,
          tvNext, tvResPsdHint);
    }
    // getResourceName expands the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
