/*
 * Gives typed access to the four required views of the activity_edit_user_introduction layout,
 * whose root must be a LinearLayout. The inflate overloads inflate the layout and call bind. bind
 * looks up each view in order, wraps the header view in a HeaderPublicWhiteBinding, and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class ActivityEditUserIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntroductionContent;

  /**
   * A nested binding created from the view with ID header, not a view itself.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final ImageView ivIntroductionClear;

  @NonNull
  public final TextView tvInputNum;

  private ActivityEditUserIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIntroductionContent, @NonNull HeaderPublicWhiteBinding header,
      @NonNull ImageView ivIntroductionClear, @NonNull TextView tvInputNum) {
    this.rootView = rootView;
    this.etIntroductionContent = etIntroductionContent;
    this.header = header;
    this.ivIntroductionClear = ivIntroductionClear;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, then adds the root by hand,
    // so bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_user_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the ID that failed. For example, a layout without
    // iv_introduction_clear reaches the exception below with that name, after the header binding
    // has already been built.
    missingId: {
      id = R.id.et_introduction_content;
      EditText etIntroductionContent = rootView.findViewById(id);
      if (etIntroductionContent == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.iv_introduction_clear;
      ImageView ivIntroductionClear = rootView.findViewById(id);
      if (ivIntroductionClear == null) {
        break missingId;
      }

      id = R.id.tv_inputNum;
      TextView tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityEditUserIntroductionBinding((LinearLayout) rootView,
          etIntroductionContent, binding_header, ivIntroductionClear, tvInputNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
