/*
 * Wraps the pop_agreement layout, a LinearLayout root with five required children: two TextViews,
 * a CheckBox, a nested LinearLayout and a JustifyTextView. Control runs one way, from inflate to
 * bind to the private constructor, so a returned instance holds non-null references to every
 * child. Lookups happen in field order and stop at the first absent ID.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.JustifyTextView;

public final class PopAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final JustifyTextView tvDesc;

  @NonNull
  public final TextView tvRefused;

  private PopAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
      @NonNull CheckBox cbAgree, @NonNull LinearLayout llAgree, @NonNull JustifyTextView tvDesc,
      @NonNull TextView tvRefused) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.cbAgree = cbAgree;
    this.llAgree = llAgree;
    this.tvDesc = tvDesc;
    this.tvRefused = tvRefused;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching is done afterwards by
    // hand, so with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgreementBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnAgree;
      TextView btnAgree = rootView.findViewById(R.id.btnAgree);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = rootView.findViewById(R.id.cbAgree);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.llAgree;
      LinearLayout llAgree = rootView.findViewById(R.id.llAgree);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      // findViewById returns its result cast to the declared type, so a view of another class
      // under tvDesc throws ClassCastException here instead of reaching the null check.
      JustifyTextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRefused;
      TextView tvRefused = rootView.findViewById(R.id.tvRefused);
      if (tvRefused == null) {
        break missingId;
      }

      return new PopAgreementBinding((LinearLayout) rootView, btnAgree, cbAgree, llAgree, tvDesc,
          tvRefused);
    }
    // Here id names the lookup that broke out: if btnAgree and cbAgree resolve but llAgree does
    // not, getResourceName(R.id.llAgree) supplies the message, and tvDesc and tvRefused are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
