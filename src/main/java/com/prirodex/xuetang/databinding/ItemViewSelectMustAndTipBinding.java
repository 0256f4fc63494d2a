/*
 * Binds the item_view_select_must_and_tip layout: an EditText, an arrow ImageView and two
 * TextViews inside a LinearLayout root. inflate delegates to bind after optionally attaching the
 * root to a parent. bind looks up the four views in a fixed order and throws on the first absent
 * one.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemViewSelectMustAndTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * Takes the already resolved views. Being private, it is reached only through bind, so every
   * field is non-null.
   */
  private ItemViewSelectMustAndTipBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView imgArrow, @NonNull TextView tvName,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imgArrow = imgArrow;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSelectMustAndTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root's layout parameters are not built for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSelectMustAndTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to the parent below, and
    // a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_view_select_must_and_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSelectMustAndTipBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // Order of checks: et_input, img_arrow, tvName, tvTip.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      // A view found under img_arrow must be an ImageView, otherwise the assignment throws
      // ClassCastException rather than taking the missing-view path.
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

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

      return new ItemViewSelectMustAndTipBinding((LinearLayout) rootView, etInput, imgArrow, tvName,
          tvTip);
    }
    // For example, if img_arrow is missing, the message names "<package>:id/img_arrow", even if
    // tvName or tvTip is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
