/*
 * Wraps the layout R.layout.activity_associaten_school, holding two TextViews and a CheckBox under
 * a LinearLayout root. inflate builds the tree and calls bind. bind checks the ids in declaration
 * order and throws NullPointerException naming the first missing one. Otherwise it builds an
 * instance whose fields are all non-null.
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

public final class ActivityAssociatenSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView becomeEduTv;

  @NonNull
  public final CheckBox cbPassword;

  @NonNull
  public final TextView tvToCertification;

  private ActivityAssociatenSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView becomeEduTv, @NonNull CheckBox cbPassword,
      @NonNull TextView tvToCertification) {
    this.rootView = rootView;
    this.becomeEduTv = becomeEduTv;
    this.cbPassword = cbPassword;
    this.tvToCertification = tvToCertification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssociatenSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociatenSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_associaten_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociatenSchoolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // R.id constants are app-wide, so this lookup succeeds on any root containing a view with
      // this id, not only on this layout.
      id = R.id.becomeEduTv;
      TextView becomeEduTv = rootView.findViewById(id);
      if (becomeEduTv == null) {
        break missingId;
      }

      id = R.id.cbPassword;
      CheckBox cbPassword = rootView.findViewById(id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.tvToCertification;
      TextView tvToCertification = rootView.findViewById(id);
      if (tvToCertification == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityAssociatenSchoolBinding((LinearLayout) rootView, becomeEduTv, cbPassword,
          tvToCertification);
    }
    // id still holds the value set just before the failing break. With becomeEduTv present but
    // cbPassword absent, the message names cbPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
