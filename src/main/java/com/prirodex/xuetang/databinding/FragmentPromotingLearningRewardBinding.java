/*
 * Binds the fragment_promoting_learning_reward layout, a LinearLayout root with two TitleEditText
 * fields and a Button. inflate builds the tree without attaching, adds it to parent on request,
 * and then calls bind. bind resolves the three children by id in order and throws a
 * NullPointerException naming the first absent id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.TitleEditText;

public final class FragmentPromotingLearningRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleEditText tetLearnTime;

  @NonNull
  public final TitleEditText tetYear;

  /**
   * bind assigns the view with id tv_bottom_btn here, so that view must be a Button or a subclass,
   * or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final Button tvBottomBtn;

  private FragmentPromotingLearningRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TitleEditText tetLearnTime, @NonNull TitleEditText tetYear,
      @NonNull Button tvBottomBtn) {
    this.rootView = rootView;
    this.tetLearnTime = tetLearnTime;
    this.tetYear = tetYear;
    this.tvBottomBtn = tvBottomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotingLearningRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotingLearningRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that bind receives the LinearLayout root and not
    // parent.
    View root = inflater.inflate(R.layout.fragment_promoting_learning_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotingLearningRewardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tetLearnTime;
      TitleEditText tetLearnTime = rootView.findViewById(id);
      if (tetLearnTime == null) {
        break missingId;
      }

      id = R.id.tetYear;
      TitleEditText tetYear = rootView.findViewById(id);
      if (tetYear == null) {
        break missingId;
      }

      id = R.id.tv_bottom_btn;
      Button tvBottomBtn = rootView.findViewById(id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      return new FragmentPromotingLearningRewardBinding((LinearLayout) rootView, tetLearnTime,
          tetYear, tvBottomBtn);
    }
    // Reached only after a break, when id still holds the failed lookup. For example, a layout
    // lacking tetYear yields a message ending in id/tetYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
