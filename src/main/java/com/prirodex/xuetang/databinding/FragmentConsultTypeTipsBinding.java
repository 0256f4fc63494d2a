/*
 * Holds typed references to the views of the fragment_consult_type_tips layout, whose root is a
 * NestedScrollView. The two inflate methods build the view tree and pass it to bind, and bind can
 * also be called directly on a root inflated elsewhere. bind looks up three content views and
 * three titles in a fixed order and throws as soon as one is absent, so a returned binding has no
 * null field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.JustifyTextView;
import com.prirodex.xuetang.invite_user.ui.views.AlignTextView;

public final class FragmentConsultTypeTipsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Not found by ID: bind casts the root itself, so this field and getRoot() return the same
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView canScrollView;

  @NonNull
  public final AlignTextView tvContent1;

  @NonNull
  public final JustifyTextView tvContent2;

  @NonNull
  public final JustifyTextView tvContent3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private FragmentConsultTypeTipsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView canScrollView, @NonNull AlignTextView tvContent1,
      @NonNull JustifyTextView tvContent2, @NonNull JustifyTextView tvContent3,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.canScrollView = canScrollView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultTypeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultTypeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so the inflater returns the layout's
    // own root rather than parent, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_consult_type_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultTypeTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands on the throw below, with id still holding the first ID
    // in lookup order that findViewById did not find.
    missingId: {
      NestedScrollView canScrollView = (NestedScrollView) rootView;

      id = R.id.tvContent1;
      // findViewById is generic, so a view with this ID but of an unrelated class fails here with
      // ClassCastException instead of returning null.
      AlignTextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      JustifyTextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      JustifyTextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      return new FragmentConsultTypeTipsBinding((NestedScrollView) rootView, canScrollView,
          tvContent1, tvContent2, tvContent3, tvTitle1, tvTitle2, tvTitle3);
    }
    // getResourceName turns the int into a readable name in package:id/entry form, so a missing
    // tvTitle2 is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
