/*
 * Binds the item_record_subject layout. inflate creates the view tree and passes its root to bind,
 * which finds two text views by id and wraps them with the root. If either is absent, bind throws
 * with that id's resource name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemRecordSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectScore;

  private ItemRecordSubjectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubject,
      @NonNull TextView tvSubjectScore) {
    // Only bind calls this constructor, so both text views are known to be non-null when stored.
    this.rootView = rootView;
    this.tvSubject = tvSubject;
    this.tvSubjectScore = tvSubjectScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and parent only guides layout
    // params. The addView below attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordSubjectBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    // tvSubject is checked before tvSubjectScore, so when both are missing the error names
    // tvSubject.
    missingId: {
      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvSubjectScore;
      TextView tvSubjectScore = rootView.findViewById(id);
      if (tvSubjectScore == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemRecordSubjectBinding((LinearLayout) rootView, tvSubject, tvSubjectScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
