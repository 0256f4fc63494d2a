/*
 * Binds the dialog_register_school_suc layout, a LinearLayout root holding an llBody container and
 * three TextViews. inflate creates the tree and bind checks the four children in order, throwing
 * on the first missing id. A successful bind therefore always yields four non-null views plus the
 * root.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogRegisterSchoolSucBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvToUserCenter;

  private DialogRegisterSchoolSucBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBody, @NonNull TextView tvAccountInfo, @NonNull TextView tvSave,
      @NonNull TextView tvToUserCenter) {
    this.rootView = rootView;
    this.llBody = llBody;
    this.tvAccountInfo = tvAccountInfo;
    this.tvSave = tvSave;
    this.tvToUserCenter = tvToUserCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterSchoolSucBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterSchoolSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root that bind needs, and any attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.dialog_register_school_suc, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterSchoolSucBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search keeps the id of the first failed lookup for the error raised
    // after the block.
    missingId: {
      id = R.id.llBody;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tvAccountInfo;
      TextView tvAccountInfo = rootView.findViewById(id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      // The field is tvSave, but the id searched for is tv_save, so the layout must carry that
      // exact id.
      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvToUserCenter;
      TextView tvToUserCenter = rootView.findViewById(id);
      if (tvToUserCenter == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogRegisterSchoolSucBinding((LinearLayout) rootView, llBody, tvAccountInfo,
          tvSave, tvToUserCenter);
    }
    // getResourceName gives the readable package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
