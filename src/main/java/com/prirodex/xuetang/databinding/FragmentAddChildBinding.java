/*
 * Gives references to the views of the fragment_add_child layout, with a FrameLayout root. The two
 * inflate overloads inflate that layout and pass the root to bind. bind finds twelve children by
 * ID, in the order they are declared. One child, titleBar, is not stored as a view: it is wrapped
 * in its own HeaderPublicWhiteBinding, so the header's views are reached through that nested
 * object. A missing child stops bind with a NullPointerException naming the first absent ID.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;
import com.prirodex.xuetang.common.widget.HorizontalSelectView;
import com.prirodex.xuetang.common.widget.TitleEditText;
import com.prirodex.xuetang.mainPage.view.FlowLayout;

public final class FragmentAddChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitleEditText addChildBirthdayTet;

  @NonNull
  public final Button addChildCommitBt;

  @NonNull
  public final HorizontalSelectView addChildFamilyMemberHsv;

  @NonNull
  public final TitleEditText addChildGradeNameTet;

  @NonNull
  public final CircleImageView addChildHeadCiv;

  @NonNull
  public final TitleEditText addChildNicknameTet;

  @NonNull
  public final TitleEditText addChildSchoolNameTet;

  @NonNull
  public final FlowLayout mFlowLayout;

  /**
   * A nested binding rather than a view; bind builds it from the view with ID titleBar, and the
   * header's children are reached through it.
   */
  @NonNull
  public final HeaderPublicWhiteBinding titleBar;

  @NonNull
  public final TextView tvChildRelative;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  /**
   * Reached only from bind once every lookup has returned non-null, so no field is ever null.
   */
  private FragmentAddChildBinding(@NonNull FrameLayout rootView,
      @NonNull TitleEditText addChildBirthdayTet, @NonNull Button addChildCommitBt,
      @NonNull HorizontalSelectView addChildFamilyMemberHsv,
      @NonNull TitleEditText addChildGradeNameTet, @NonNull CircleImageView addChildHeadCiv,
      @NonNull TitleEditText addChildNicknameTet, @NonNull TitleEditText addChildSchoolNameTet,
      @NonNull FlowLayout mFlowLayout, @NonNull HeaderPublicWhiteBinding titleBar,
      @NonNull TextView tvChildRelative, @NonNull TextView tvFemale, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.addChildBirthdayTet = addChildBirthdayTet;
    this.addChildCommitBt = addChildCommitBt;
    this.addChildFamilyMemberHsv = addChildFamilyMemberHsv;
    this.addChildGradeNameTet = addChildGradeNameTet;
    this.addChildHeadCiv = addChildHeadCiv;
    this.addChildNicknameTet = addChildNicknameTet;
    this.addChildSchoolNameTet = addChildSchoolNameTet;
    this.mFlowLayout = mFlowLayout;
    this.titleBar = titleBar;
    this.tvChildRelative = tvChildRelative;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than parent, because attachToRoot is false; parent only
    // guides layout parameters.
    View root = inflater.inflate(R.layout.fragment_add_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddChildBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still set to the ID it searched for, so the throw
    // below reports exactly that view.
    missingId: {
      id = R.id.addChildBirthdayTet;
      // The generic findViewById casts silently, so a view of the wrong type under this ID throws
      // ClassCastException at this assignment instead of the missing-view error.
      TitleEditText addChildBirthdayTet = rootView.findViewById(id);
      if (addChildBirthdayTet == null) {
        break missingId;
      }

      id = R.id.addChildCommitBt;
      Button addChildCommitBt = rootView.findViewById(id);
      if (addChildCommitBt == null) {
        break missingId;
      }

      id = R.id.addChildFamilyMemberHsv;
      HorizontalSelectView addChildFamilyMemberHsv = rootView.findViewById(id);
      if (addChildFamilyMemberHsv == null) {
        break missingId;
      }

      id = R.id.addChildGradeNameTet;
      TitleEditText addChildGradeNameTet = rootView.findViewById(id);
      if (addChildGradeNameTet == null) {
        break missingId;
      }

      id = R.id.addChildHeadCiv;
      CircleImageView addChildHeadCiv = rootView.findViewById(id);
      if (addChildHeadCiv == null) {
        break missingId;
      }

      id = R.id.addChildNicknameTet;
      TitleEditText addChildNicknameTet = rootView.findViewById(id);
      if (addChildNicknameTet == null) {
        break missingId;
      }

      id = R.id.addChildSchoolNameTet;
      TitleEditText addChildSchoolNameTet = rootView.findViewById(id);
      if (addChildSchoolNameTet == null) {
        break missingId;
      }

      id = R.id.mFlowLayout;
      FlowLayout mFlowLayout = rootView.findViewById(id);
      if (mFlowLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View, since only the nested binding needs a concrete type.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates as is, bypassing the missing-ID report
      // below, and the remaining lookups are not reached.
      HeaderPublicWhiteBinding binding_titleBar = HeaderPublicWhiteBinding.bind(titleBar);

      // Checked only after titleBar has bound, so if both titleBar and this view are absent,
      // titleBar is the one reported.
      id = R.id.tvChildRelative;
      TextView tvChildRelative = rootView.findViewById(id);
      if (tvChildRelative == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      // The bound view must itself be a FrameLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentAddChildBinding((FrameLayout) rootView, addChildBirthdayTet,
          addChildCommitBt, addChildFamilyMemberHsv, addChildGradeNameTet, addChildHeadCiv,
          addChildNicknameTet, addChildSchoolNameTet, mFlowLayout, binding_titleBar,
          tvChildRelative, tvFemale, tvMale);
    }
    // Example: with tvFemale absent, the break fires while id equals R.id.tvFemale, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
