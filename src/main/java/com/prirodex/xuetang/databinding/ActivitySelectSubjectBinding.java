/*
 * Gives typed, final references to the views of the activity_select_subject layout: an edit field
 * with a clear icon and a text counter, a list, a bottom button and an included header. An
 * instance comes from inflate, which inflates the layout and passes its root on, or from bind
 * given an existing root. bind resolves the six ids in turn and turns the header view into a
 * HeaderPublicWhiteBinding. If any id is missing it throws a NullPointerException that carries
 * that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivitySelectSubjectBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCustomSubject;

  /**
   * The included header is exposed through its own binding rather than as a plain View.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final ImageView ivCustomClear;

  @NonNull
  public final RecyclerView rvAllSubject;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvTextCount;

  private ActivitySelectSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustomSubject, @NonNull HeaderPublicWhiteBinding header,
      @NonNull ImageView ivCustomClear, @NonNull RecyclerView rvAllSubject,
      @NonNull TextView tvBottomBtn, @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.etCustomSubject = etCustomSubject;
    this.header = header;
    this.ivCustomClear = ivCustomClear;
    this.rvAllSubject = rvAllSubject;
    this.tvBottomBtn = tvBottomBtn;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout params come only from the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. It is added by hand only when asked, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.activity_select_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSubjectBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Each lookup first stores its id in id, so a break leaves the failing id behind for the
    // message below. A later view is never checked once an earlier one is missing.
    missingId: {
      id = R.id.etCustomSubject;
      EditText etCustomSubject = rootView.findViewById(id);
      if (etCustomSubject == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Only reached once the header view exists; how the header's own children are checked is
      // left to HeaderPublicWhiteBinding.bind.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.ivCustomClear;
      ImageView ivCustomClear = rootView.findViewById(id);
      if (ivCustomClear == null) {
        break missingId;
      }

      id = R.id.rvAllSubject;
      RecyclerView rvAllSubject = rootView.findViewById(id);
      if (rvAllSubject == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      TextView tvBottomBtn = rootView.findViewById(id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvTextCount;
      TextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      return new ActivitySelectSubjectBinding((LinearLayout) rootView, etCustomSubject,
          binding_header, ivCustomClear, rvAllSubject, tvBottomBtn, tvTextCount);
    }
    // getResourceName turns the int id back into a readable name. For example, a missing
    // tvTextCount yields a message ending in a name of the form package:id/tvTextCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
