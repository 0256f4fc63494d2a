/*
 * Gives typed access to the views of the dialog_choice_input layout, so callers use fields instead
 * of repeated id lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up nine child views by id, requires the root to be a ConstraintLayout, and creates
 * the instance through the private constructor. A binding therefore exists only when every listed
 * view was found, and its final fields are set once. A layout edit that drops or renames one of
 * these ids makes bind throw a NullPointerException naming that id, so the problem shows at bind
 * time.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Each instance wraps one inflated tree, and getRoot returns its top view for use as a dialog's
 * content.
 */
public final class DialogChoiceInputBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot, whose ConstraintLayout return type matches
   * this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  /**
   * Bound from R.id.rv_content; this class sets no adapter or layout manager on it, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvThreeTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogChoiceInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull EditText edtInput, @NonNull ImageView ivClose,
      @NonNull View line, @NonNull RecyclerView rvContent, @NonNull TextView tvInputNum,
      @NonNull TextView tvSecondTitle, @NonNull TextView tvThreeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtInput = edtInput;
    this.ivClose = ivClose;
    this.line = line;
    this.rvContent = rvContent;
    this.tvInputNum = tvInputNum;
    this.tvSecondTitle = tvSecondTitle;
    this.tvThreeTitle = tvThreeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is
    // attached nowhere; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, using parent only to build the root's layout params;
    // the manual addView below then attaches it, so bind always gets the same tree.
    View root = inflater.inflate(R.layout.dialog_choice_input, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id in id before the lookup, so a break leaves id on the view that
    // failed. For example, if btn_confirm is found but edt_input is not, id holds R.id.edt_input
    // when control jumps to the throw, and the message ends in that entry name.
    missingId: {
      id = R.id.btn_confirm;
      // findViewById searches rootView and its descendants, and the assignment casts the result. A
      // view of another type at this id therefore throws ClassCastException rather than giving
      // null.
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText edtInput = rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_three_title;
      TextView tvThreeTitle = rootView.findViewById(id);
      if (tvThreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DialogChoiceInputBinding((ConstraintLayout) rootView, btnConfirm, edtInput,
          ivClose, line, rvContent, tvInputNum, tvSecondTitle, tvThreeTitle, tvTitle);
    }
    // Labels and variables use separate namespaces, so this String may share the label's name;
    // getResourceName turns the int id into a readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
