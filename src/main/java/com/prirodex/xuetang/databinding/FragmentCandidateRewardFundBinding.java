/*
 * Binds the fragment_candidate_reward_fund layout, whose root is a LinearLayout, exposing two
 * RecyclerViews, two TitleEditText fields and a Button. inflate builds the layout without
 * attaching it, adds it to the parent only when asked, then passes its root to bind. bind finds
 * the five ids in a fixed order and throws with the first missing one's resource name, so every
 * field of a built binding is non-null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.TitleEditText;

public final class FragmentCandidateRewardFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActiveImg;

  @NonNull
  public final RecyclerView rvAdmittedSchool;

  /**
   * Typed as the project's TitleEditText class, and bind casts the lookup to it, so the layout
   * must declare that class under tetCandidateName.
   */
  @NonNull
  public final TitleEditText tetCandidateName;

  @NonNull
  public final TitleEditText tetParentPhone;

  /**
   * Despite the tv prefix, this field is typed and cast as Button; a view under tvBottomBtn must
   * be a Button or a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final Button tvBottomBtn;

  private FragmentCandidateRewardFundBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActiveImg, @NonNull RecyclerView rvAdmittedSchool,
      @NonNull TitleEditText tetCandidateName, @NonNull TitleEditText tetParentPhone,
      @NonNull Button tvBottomBtn) {
    this.rootView = rootView;
    this.rvActiveImg = rvActiveImg;
    this.rvAdmittedSchool = rvAdmittedSchool;
    this.tetCandidateName = tetCandidateName;
    this.tetParentPhone = tetParentPhone;
    this.tvBottomBtn = tvBottomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCandidateRewardFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCandidateRewardFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind needs, while a
    // non-null parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.fragment_candidate_reward_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCandidateRewardFundBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first of five lookups; each one writes id before searching, so a break always leaves
      // id naming the view that was missing.
      id = R.id.rvActiveImg;
      RecyclerView rvActiveImg = (RecyclerView) rootView.findViewById(id);
      if (rvActiveImg == null) {
        break missingId;
      }

      id = R.id.rvAdmittedSchool;
      RecyclerView rvAdmittedSchool = (RecyclerView) rootView.findViewById(id);
      if (rvAdmittedSchool == null) {
        break missingId;
      }

      id = R.id.tetCandidateName;
      TitleEditText tetCandidateName = (TitleEditText) rootView.findViewById(id);
      if (tetCandidateName == null) {
        break missingId;
      }

      id = R.id.tetParentPhone;
      TitleEditText tetParentPhone = (TitleEditText) rootView.findViewById(id);
      if (tetParentPhone == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      Button tvBottomBtn = (Button) rootView.findViewById(id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root is cast to LinearLayout here, and the
      // arguments must match the constructor's parameter order.
      return new FragmentCandidateRewardFundBinding((LinearLayout) rootView, rvActiveImg,
          rvAdmittedSchool, tetCandidateName, tetParentPhone, tvBottomBtn);
    }
    // Converts the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
