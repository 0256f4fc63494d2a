/*
 * Wraps the activity_add_new_school layout, giving typed access to a TextView, two TitleEditText
 * fields and an included header. The inflate overloads build the tree and call bind, which finds
 * each id in turn and throws a NullPointerException naming the first one it cannot find. The
 * header view is further wrapped in its own binding before the private constructor stores
 * everything.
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
import com.prirodex.xuetang.common.widget.TitleEditText;

public final class ActivityAddNewSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addSchoolCommitTv;

  /**
   * Holds the header's binding object rather than the header view itself.
   */
  @NonNull
  public final HeaderPublicWhiteBinding addSchoolHeader;

  @NonNull
  public final TitleEditText addSchoolLocationTet;

  @NonNull
  public final TitleEditText addSchoolNameTet;

  private ActivityAddNewSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addSchoolCommitTv, @NonNull HeaderPublicWhiteBinding addSchoolHeader,
      @NonNull TitleEditText addSchoolLocationTet, @NonNull TitleEditText addSchoolNameTet) {
    this.rootView = rootView;
    this.addSchoolCommitTv = addSchoolCommitTv;
    this.addSchoolHeader = addSchoolHeader;
    this.addSchoolLocationTet = addSchoolLocationTet;
    this.addSchoolNameTet = addSchoolNameTet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and the parent only
    // lends layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_add_new_school, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewSchoolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Breaking out leaves id set to the failing lookup, which the throw after the block reports.
    missingId: {
      id = R.id.add_school_commit_tv;
      TextView addSchoolCommitTv = rootView.findViewById(id);
      if (addSchoolCommitTv == null) {
        break missingId;
      }

      id = R.id.add_school_header;
      View addSchoolHeader = rootView.findViewById(id);
      if (addSchoolHeader == null) {
        break missingId;
      }
      // Runs only after the null check above, so a missing header is reported under
      // add_school_header's own id; anything HeaderPublicWhiteBinding.bind throws propagates out
      // of this method unchanged.
      HeaderPublicWhiteBinding binding_addSchoolHeader = HeaderPublicWhiteBinding.bind(addSchoolHeader);

      id = R.id.add_school_location_tet;
      TitleEditText addSchoolLocationTet = rootView.findViewById(id);
      if (addSchoolLocationTet == null) {
        break missingId;
      }

      id = R.id.add_school_name_tet;
      TitleEditText addSchoolNameTet = rootView.findViewById(id);
      if (addSchoolNameTet == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAddNewSchoolBinding((LinearLayout) rootView, addSchoolCommitTv,
          binding_addSchoolHeader, addSchoolLocationTet, addSchoolNameTet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
