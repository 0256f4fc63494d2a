/*
 * Binds the dialog_check_identity layout to eleven typed views: three CheckBox and LinearLayout
 * pairs for the expert, parent and teacher rows, two plain View separators, and three text views.
 * The inflate overloads create the tree and call bind. bind looks up each id in a fixed sequence
 * and returns the binding only when every one is found. Otherwise it throws a NullPointerException
 * whose message carries the resource name of the first absent id.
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

public final class DialogCheckIdentityBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheckExpert;

  @NonNull
  public final CheckBox cbCheckParent;

  @NonNull
  public final CheckBox cbCheckTeacher;

  /**
   * Declared as plain View because only the id is required, so any view class at line_one
   * satisfies the lookup.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final LinearLayout llCheckExpert;

  @NonNull
  public final LinearLayout llCheckParent;

  @NonNull
  public final LinearLayout llCheckTeacher;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvTitle;

  private DialogCheckIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCheckExpert, @NonNull CheckBox cbCheckParent,
      @NonNull CheckBox cbCheckTeacher, @NonNull View lineOne, @NonNull View lineTwo,
      @NonNull LinearLayout llCheckExpert, @NonNull LinearLayout llCheckParent,
      @NonNull LinearLayout llCheckTeacher, @NonNull TextView tvCancel, @NonNull TextView tvOK,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCheckExpert = cbCheckExpert;
    this.cbCheckParent = cbCheckParent;
    this.cbCheckTeacher = cbCheckTeacher;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.llCheckExpert = llCheckExpert;
    this.llCheckParent = llCheckParent;
    this.llCheckTeacher = llCheckTeacher;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. A true attachToParent adds the root
    // afterwards and so requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_check_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckIdentityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // The block is left at the first null lookup, and later ids are never searched. For example,
    // if line_two and tvOK are both missing, id ends at R.id.line_two and the message names
    // line_two alone.
    missingId: {
      id = R.id.cb_check_expert;
      // Each lookup searches the whole tree under rootView, so the check boxes may sit anywhere
      // below it, such as inside their ll_check rows.
      CheckBox cbCheckExpert = rootView.findViewById(R.id.cb_check_expert);
      if (cbCheckExpert == null) {
        break missingId;
      }

      id = R.id.cb_check_parent;
      CheckBox cbCheckParent = rootView.findViewById(R.id.cb_check_parent);
      if (cbCheckParent == null) {
        break missingId;
      }

      id = R.id.cb_check_teacher;
      CheckBox cbCheckTeacher = rootView.findViewById(R.id.cb_check_teacher);
      if (cbCheckTeacher == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = rootView.findViewById(R.id.line_one);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = rootView.findViewById(R.id.line_two);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.ll_check_expert;
      LinearLayout llCheckExpert = rootView.findViewById(R.id.ll_check_expert);
      if (llCheckExpert == null) {
        break missingId;
      }

      id = R.id.ll_check_parent;
      LinearLayout llCheckParent = rootView.findViewById(R.id.ll_check_parent);
      if (llCheckParent == null) {
        break missingId;
      }

      id = R.id.ll_check_teacher;
      LinearLayout llCheckTeacher = rootView.findViewById(R.id.ll_check_teacher);
      if (llCheckTeacher == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(R.id.tvOK);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must itself be a LinearLayout for
      // the cast.
      return new DialogCheckIdentityBinding((LinearLayout) rootView, cbCheckExpert, cbCheckParent,
          cbCheckTeacher, lineOne, lineTwo, llCheckExpert, llCheckParent, llCheckTeacher, tvCancel,
          tvOK, tvTitle);
    }
    // Resolves the id stored just before the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
