/*
 * Binds the activity_qrcode_editor layout, a LinearLayout root with a card, two text inputs and an
 * included title bar, to typed final fields. The inflate overloads and a direct bind call all
 * build the object in bind, which throws on the first required view it cannot find. The title bar
 * is wrapped in its own HeaderPublicWhiteBinding rather than stored as a view.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.MaxLengthEditText;

public final class ActivityQrcodeEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAll;

  /**
   * Typed as the app's own MaxLengthEditText, so the view found under et_content must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxLengthEditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final HeaderPublicWhiteBinding titleBar;

  private ActivityQrcodeEditorBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAll,
      @NonNull MaxLengthEditText etContent, @NonNull EditText etTitle,
      @NonNull HeaderPublicWhiteBinding titleBar) {
    this.rootView = rootView;
    this.cvAll = cvAll;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root; attaching, when
    // asked for, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qrcode_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the lookup in progress, so the break hands the error path the
    // first absent view.
    missingId: {
      id = R.id.cv_all;
      CardView cvAll = rootView.findViewById(id);
      if (cvAll == null) {
        break missingId;
      }

      id = R.id.et_content;
      MaxLengthEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The header is null-checked before wrapping, so its absence is reported by title_bar's ID;
      // errors inside the nested bind propagate directly.
      HeaderPublicWhiteBinding binding_titleBar = HeaderPublicWhiteBinding.bind(titleBar);

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityQrcodeEditorBinding((LinearLayout) rootView, cvAll, etContent, etTitle,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
