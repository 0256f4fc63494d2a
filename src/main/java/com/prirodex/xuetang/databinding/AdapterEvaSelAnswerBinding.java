/*
 * Binds adapter_eva_sel_answer, a LinearLayout root with three looked-up children (ivSel,
 * tvContent, tvNum); the root is also exposed as llAnswer. Bind looks the children up in that
 * order and throws a NullPointerException naming the first ID that returns null. Only a binding
 * whose lookups all succeed is built, through the private constructor.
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

public final class AdapterEvaSelAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSel;

  /**
   * Same object as rootView; bind fills it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  private AdapterEvaSelAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSel,
      @NonNull LinearLayout llAnswer, @NonNull TextView tvContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.llAnswer = llAnswer;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaSelAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaSelAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the row root; addView below attaches it when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_eva_sel_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaSelAnswerBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup; e.g. with ivSel and tvContent found but tvNum missing, the
    // break leaves id at R.id.tvNum for the message.
    missingId: {
      id = R.id.ivSel;
      ImageView ivSel = rootView.findViewById(id);
      if (ivSel == null) {
        break missingId;
      }

      // Taken from the root between two lookups, so it needs no ID, cannot be missing and leaves
      // id unchanged. A root that is not a LinearLayout throws ClassCastException here, after
      // ivSel is found but before tvContent is looked up.
      LinearLayout llAnswer = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new AdapterEvaSelAnswerBinding((LinearLayout) rootView, ivSel, llAnswer, tvContent,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
