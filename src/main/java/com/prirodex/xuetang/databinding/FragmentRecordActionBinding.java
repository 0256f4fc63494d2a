/*
 * Holds the views of the fragment_record_action layout, whose root is a ScrollCloseNoTitleLayout.
 * inflate builds the tree and passes its root to bind, which looks up eight children by id and
 * stops with a NullPointerException naming the first id it cannot find. The root is exposed twice,
 * through getRoot and through the public scrollCloseLayout field, and both refer to the same
 * object.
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
import com.prirodex.xuetang.archives.view.ScrollCloseNoTitleLayout;

public final class FragmentRecordActionBinding implements ViewBinding {
  @NonNull
  private final ScrollCloseNoTitleLayout rootView;

  @NonNull
  public final LinearLayout llLineOne;

  @NonNull
  public final LinearLayout llPublishActivity;

  @NonNull
  public final LinearLayout llPublishAward;

  @NonNull
  public final LinearLayout llPublishMoment;

  @NonNull
  public final LinearLayout llPublishScore;

  @NonNull
  public final LinearLayout llPublishTraining;

  /**
   * Set from the root cast rather than from a lookup, so it can never be reported missing. It is
   * the same object that getRoot returns.
   */
  @NonNull
  public final ScrollCloseNoTitleLayout scrollCloseLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Field named view, held as a plain View; only its presence under R.id.view is checked.
   */
  @NonNull
  public final View view;

  private FragmentRecordActionBinding(@NonNull ScrollCloseNoTitleLayout rootView,
      @NonNull LinearLayout llLineOne, @NonNull LinearLayout llPublishActivity,
      @NonNull LinearLayout llPublishAward, @NonNull LinearLayout llPublishMoment,
      @NonNull LinearLayout llPublishScore, @NonNull LinearLayout llPublishTraining,
      @NonNull ScrollCloseNoTitleLayout scrollCloseLayout, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.llLineOne = llLineOne;
    this.llPublishActivity = llPublishActivity;
    this.llPublishAward = llPublishAward;
    this.llPublishMoment = llPublishMoment;
    this.llPublishScore = llPublishScore;
    this.llPublishTraining = llPublishTraining;
    this.scrollCloseLayout = scrollCloseLayout;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollCloseNoTitleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching, when requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_record_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordActionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, with the root cast placed between llPublishTraining and tvTitle.
    // If llPublishScore is missing, id holds R.id.llPublishScore at the break, the root is never
    // cast, and tvTitle and view are not looked up.
    missingId: {
      id = R.id.llLineOne;
      LinearLayout llLineOne = rootView.findViewById(id);
      if (llLineOne == null) {
        break missingId;
      }

      id = R.id.llPublishActivity;
      LinearLayout llPublishActivity = rootView.findViewById(id);
      if (llPublishActivity == null) {
        break missingId;
      }

      id = R.id.llPublishAward;
      LinearLayout llPublishAward = rootView.findViewById(id);
      if (llPublishAward == null) {
        break missingId;
      }

      id = R.id.llPublishMoment;
      LinearLayout llPublishMoment = rootView.findViewById(id);
      if (llPublishMoment == null) {
        break missingId;
      }

      id = R.id.llPublishScore;
      LinearLayout llPublishScore = rootView.findViewById(id);
      if (llPublishScore == null) {
        break missingId;
      }

      id = R.id.llPublishTraining;
      LinearLayout llPublishTraining = rootView.findViewById(id);
      if (llPublishTraining == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ScrollCloseNoTitleLayout.
      // It runs only after the six LinearLayout lookups succeed, so a root of the wrong type that
      // is also missing an earlier child reports the missing id instead.
      ScrollCloseNoTitleLayout scrollCloseLayout = (ScrollCloseNoTitleLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new FragmentRecordActionBinding((ScrollCloseNoTitleLayout) rootView, llLineOne,
          llPublishActivity, llPublishAward, llPublishMoment, llPublishScore, llPublishTraining,
          scrollCloseLayout, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
