/*
 * Binds the add_child_record_subject_item layout: a FrameLayout root containing a delete image, an
 * EditText, a LinearLayout and a TextView, each mapped from a snake_case id to a camelCase field.
 * inflate builds the tree without letting the inflater attach it, optionally adds it to the
 * parent, then calls bind. bind resolves the four children in order, stops at the first id that
 * returns null, and reports it by resource name. Otherwise it returns a holder whose fields all
 * refer to found views.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AddChildRecordSubjectItemBinding implements ViewBinding {
  /**
   * Root typed as FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView childRecordSubjectDeleteIv;

  @NonNull
  public final EditText childRecordSubjectEt;

  /**
   * Declared as LinearLayout, so the view under child_record_subject_fl must be a LinearLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout childRecordSubjectFl;

  @NonNull
  public final TextView childRecordSubjectTv;

  private AddChildRecordSubjectItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView childRecordSubjectDeleteIv, @NonNull EditText childRecordSubjectEt,
      @NonNull LinearLayout childRecordSubjectFl, @NonNull TextView childRecordSubjectTv) {
    this.rootView = rootView;
    this.childRecordSubjectDeleteIv = childRecordSubjectDeleteIv;
    this.childRecordSubjectEt = childRecordSubjectEt;
    this.childRecordSubjectFl = childRecordSubjectFl;
    this.childRecordSubjectTv = childRecordSubjectTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddChildRecordSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so root layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddChildRecordSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false so the inflater returns the FrameLayout root itself. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.add_child_record_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddChildRecordSubjectItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookup order is delete image, EditText, LinearLayout, TextView. If the EditText and TextView
    // are both absent, the EditText id is reported.
    missingId: {
      id = R.id.child_record_subject_delete_iv;
      ImageView childRecordSubjectDeleteIv = rootView.findViewById(id);
      if (childRecordSubjectDeleteIv == null) {
        break missingId;
      }

      id = R.id.child_record_subject_et;
      // The assignment casts the found view to EditText. A view of another class under this id
      // throws ClassCastException instead of reaching the error below.
      EditText childRecordSubjectEt = rootView.findViewById(id);
      if (childRecordSubjectEt == null) {
        break missingId;
      }

      id = R.id.child_record_subject_fl;
      LinearLayout childRecordSubjectFl = rootView.findViewById(id);
      if (childRecordSubjectFl == null) {
        break missingId;
      }

      id = R.id.child_record_subject_tv;
      TextView childRecordSubjectTv = rootView.findViewById(id);
      if (childRecordSubjectTv == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root must be a FrameLayout or this
      // cast throws.
      return new AddChildRecordSubjectItemBinding((FrameLayout) rootView, childRecordSubjectDeleteIv,
          childRecordSubjectEt, childRecordSubjectFl, childRecordSubjectTv);
    }
    // Resolves the failed id to its package:id/name form, for example the child_record_subject_tv
    // entry when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
