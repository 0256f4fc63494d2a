/*
 * Wraps the activity_add_school_roll layout with typed references to four TitleEditText fields, an
 * included header's binding, a TagFlowLayout and a TextView. Either inflate overload builds the
 * tree and calls bind, which checks each id in turn and throws a NullPointerException naming the
 * first one absent. The private constructor then stores the found set, so no field of a returned
 * binding is null.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityAddSchoolRollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleEditText aivClass;

  @NonNull
  public final TitleEditText aivDateEnd;

  @NonNull
  public final TitleEditText aivDateStart;

  @NonNull
  public final TitleEditText aivDuties;

  /**
   * Stores the included header's binding object, not the header view.
   */
  @NonNull
  public final HeaderPublicBinding headerTopBar;

  @NonNull
  public final TagFlowLayout mFlowLayout2;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private: bind is the only caller, and only after every lookup has passed.
   */
  private ActivityAddSchoolRollBinding(@NonNull LinearLayout rootView,
      @NonNull TitleEditText aivClass, @NonNull TitleEditText aivDateEnd,
      @NonNull TitleEditText aivDateStart, @NonNull TitleEditText aivDuties,
      @NonNull HeaderPublicBinding headerTopBar, @NonNull TagFlowLayout mFlowLayout2,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.aivClass = aivClass;
    this.aivDateEnd = aivDateEnd;
    this.aivDateStart = aivDateStart;
    this.aivDuties = aivDuties;
    this.headerTopBar = headerTopBar;
    this.mFlowLayout2 = mFlowLayout2;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSchoolRollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSchoolRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself, which is what bind must
    // receive; attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_add_school_roll, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSchoolRollBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: with aivDuties and tvAdd both absent, aivDuties
    // is checked fourth and tvAdd seventh, so only aivDuties is named.
    missingId: {
      id = R.id.aivClass;
      TitleEditText aivClass = rootView.findViewById(id);
      if (aivClass == null) {
        break missingId;
      }

      id = R.id.aivDateEnd;
      TitleEditText aivDateEnd = rootView.findViewById(id);
      if (aivDateEnd == null) {
        break missingId;
      }

      id = R.id.aivDateStart;
      TitleEditText aivDateStart = rootView.findViewById(id);
      if (aivDateStart == null) {
        break missingId;
      }

      id = R.id.aivDuties;
      TitleEditText aivDuties = rootView.findViewById(id);
      if (aivDuties == null) {
        break missingId;
      }

      id = R.id.header_top_bar;
      View headerTopBar = rootView.findViewById(id);
      if (headerTopBar == null) {
        break missingId;
      }
      // Reached only once the header view is found; exceptions from HeaderPublicBinding.bind pass
      // through unchanged.
      HeaderPublicBinding binding_headerTopBar = HeaderPublicBinding.bind(headerTopBar);

      id = R.id.mFlowLayout2;
      TagFlowLayout mFlowLayout2 = rootView.findViewById(id);
      if (mFlowLayout2 == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a LinearLayout.
      return new ActivityAddSchoolRollBinding((LinearLayout) rootView, aivClass, aivDateEnd,
          aivDateStart, aivDuties, binding_headerTopBar, mFlowLayout2, tvAdd);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
