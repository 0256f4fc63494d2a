/*
 * Binds the item_view_edit_must_and_tip layout: an EditText and two TextViews under a LinearLayout
 * root. Callers either inflate through this type or pass an existing tree to bind. bind resolves
 * the three views in order and returns a binding only when all exist.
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

public final class ItemViewEditMustAndTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  private ItemViewEditMustAndTipBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewEditMustAndTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewEditMustAndTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens in the next step, so addView
    // is reached only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_edit_must_and_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewEditMustAndTipBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // These ids are spelled tvName and tvTip while the first is et_input. The lookups succeed
      // only if the layout declares exactly these spellings.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new ItemViewEditMustAndTipBinding((LinearLayout) rootView, etInput, tvName, tvTip);
    }
    // For example, if tvTip is absent, id still holds R.id.tvTip, and the message ends with
    // "<package>:id/tvTip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
