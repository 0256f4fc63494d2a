/*
 * Binds the views of the activity_qualification layout so callers can reach them as typed fields
 * instead of looking them up by id. inflate builds the layout, adds it to a parent only when
 * asked, and hands the layout's root to bind. bind looks up 28 required views by id and passes
 * them, with the root, to the private constructor. A binding therefore exists only when every one
 * of those views was found; otherwise bind throws. All fields are final, so the references fixed
 * at construction are what callers read for the life of the binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.certification.widget.AuthBusinessLicenseView;
import com.prirodex.xuetang.certification.widget.AuthOfficialLetterView;

public final class ActivityQualificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind stores the inflated root here after
   * casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom widget type: findViewById's result is cast to this class on assignment in bind, so a
   * view with this id of another class fails with a ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public final AuthBusinessLicenseView ablvLayout;

  @NonNull
  public final AuthOfficialLetterView aolvLayout;

  @NonNull
  public final ImageView ivSelectTypeSelectOne;

  @NonNull
  public final ImageView ivSelectTypeSelectTwo;

  @NonNull
  public final ImageView ivTypeA;

  @NonNull
  public final ImageView ivTypeACheckA;

  @NonNull
  public final ImageView ivTypeACheckB;

  @NonNull
  public final ImageView ivTypeACheckC;

  @NonNull
  public final ImageView ivTypeACheckD;

  @NonNull
  public final ImageView ivTypeACheckE;

  @NonNull
  public final ImageView ivTypeB;

  @NonNull
  public final ImageView ivTypeC;

  @NonNull
  public final ImageView ivTypeD;

  @NonNull
  public final ImageView ivTypeE;

  @NonNull
  public final LinearLayout llTypeSelectOne;

  @NonNull
  public final LinearLayout llTypeSelectTwo;

  @NonNull
  public final RelativeLayout rlTypeA;

  @NonNull
  public final RelativeLayout rlTypeB;

  @NonNull
  public final RelativeLayout rlTypeC;

  @NonNull
  public final RelativeLayout rlTypeD;

  @NonNull
  public final RelativeLayout rlTypeE;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAuthTip;

  @NonNull
  public final TextView tvAuthTypeSelect;

  /**
   * Typed as Button despite its prefix; the layout view with this id must be a Button or subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final Button tvBottomBtn;

  @NonNull
  public final TextView tvSeeDemo;

  @NonNull
  public final TextView tvTypeSelectOne;

  @NonNull
  public final TextView tvTypeSelectTwo;

  private ActivityQualificationBinding(@NonNull LinearLayout rootView,
      @NonNull AuthBusinessLicenseView ablvLayout, @NonNull AuthOfficialLetterView aolvLayout,
      @NonNull ImageView ivSelectTypeSelectOne, @NonNull ImageView ivSelectTypeSelectTwo,
      @NonNull ImageView ivTypeA, @NonNull ImageView ivTypeACheckA, @NonNull ImageView ivTypeACheckB,
      @NonNull ImageView ivTypeACheckC, @NonNull ImageView ivTypeACheckD,
      @NonNull ImageView ivTypeACheckE, @NonNull ImageView ivTypeB, @NonNull ImageView ivTypeC,
      @NonNull ImageView ivTypeD, @NonNull ImageView ivTypeE, @NonNull LinearLayout llTypeSelectOne,
      @NonNull LinearLayout llTypeSelectTwo, @NonNull RelativeLayout rlTypeA,
      @NonNull RelativeLayout rlTypeB, @NonNull RelativeLayout rlTypeC,
      @NonNull RelativeLayout rlTypeD, @NonNull RelativeLayout rlTypeE,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAuthTip,
      @NonNull TextView tvAuthTypeSelect, @NonNull Button tvBottomBtn,
      @NonNull TextView tvSeeDemo, @NonNull TextView tvTypeSelectOne,
      @NonNull TextView tvTypeSelectTwo) {
    this.rootView = rootView;
    this.ablvLayout = ablvLayout;
    this.aolvLayout = aolvLayout;
    this.ivSelectTypeSelectOne = ivSelectTypeSelectOne;
    this.ivSelectTypeSelectTwo = ivSelectTypeSelectTwo;
    this.ivTypeA = ivTypeA;
    this.ivTypeACheckA = ivTypeACheckA;
    this.ivTypeACheckB = ivTypeACheckB;
    this.ivTypeACheckC = ivTypeACheckC;
    this.ivTypeACheckD = ivTypeACheckD;
    this.ivTypeACheckE = ivTypeACheckE;
    this.ivTypeB = ivTypeB;
    this.ivTypeC = ivTypeC;
    this.ivTypeD = ivTypeD;
    this.ivTypeE = ivTypeE;
    this.llTypeSelectOne = llTypeSelectOne;
    this.llTypeSelectTwo = llTypeSelectTwo;
    this.rlTypeA = rlTypeA;
    this.rlTypeB = rlTypeB;
    this.rlTypeC = rlTypeC;
    this.rlTypeD = rlTypeD;
    this.rlTypeE = rlTypeE;
    this.scrollView = scrollView;
    this.tvAuthTip = tvAuthTip;
    this.tvAuthTypeSelect = tvAuthTypeSelect;
    this.tvBottomBtn = tvBottomBtn;
    this.tvSeeDemo = tvSeeDemo;
    this.tvTypeSelectOne = tvTypeSelectOne;
    this.tvTypeSelectTwo = tvTypeSelectTwo;
  }

  /**
   * Returns the same LinearLayout on every call: the view passed to bind, which is the top of the
   * inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the layout is built with no parent and is not
   * attached anywhere, so the caller must place getRoot() itself, for example as an activity's
   * content view.
   */
  @NonNull
  public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent; parent is still handed over so the inflater can use it for the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_qualification, parent, false);
    // Attaching is done here by hand, after inflation; passing attachToParent as true therefore
    // needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the detached root just inflated, so lookups search only this layout's views,
    // whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    // Labeled block: when every lookup succeeds, control reaches the return at its end; only a
    // break leaves the block early and reaches the throw after it.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. Example:
      // if ablvLayout and aolvLayout are found but ivSelectTypeSelectOne is not, id equals
      // R.id.ivSelectTypeSelectOne on exit, and no views after it are looked up or reported.
      id = R.id.ablvLayout;
      AuthBusinessLicenseView ablvLayout = rootView.findViewById(R.id.ablvLayout);
      if (ablvLayout == null) {
        break missingId;
      }

      id = R.id.aolvLayout;
      AuthOfficialLetterView aolvLayout = rootView.findViewById(R.id.aolvLayout);
      if (aolvLayout == null) {
        break missingId;
      }

      id = R.id.ivSelectTypeSelectOne;
      ImageView ivSelectTypeSelectOne = rootView.findViewById(R.id.ivSelectTypeSelectOne);
      if (ivSelectTypeSelectOne == null) {
        break missingId;
      }

      id = R.id.ivSelectTypeSelectTwo;
      ImageView ivSelectTypeSelectTwo = rootView.findViewById(R.id.ivSelectTypeSelectTwo);
      if (ivSelectTypeSelectTwo == null) {
        break missingId;
      }

      id = R.id.ivTypeA;
      ImageView ivTypeA = rootView.findViewById(R.id.ivTypeA);
      if (ivTypeA == null) {
        break missingId;
      }

      id = R.id.ivTypeACheckA;
      ImageView ivTypeACheckA = rootView.findViewById(R.id.ivTypeACheckA);
      if (ivTypeACheckA == null) {
        break missingId;
      }

      id = R.id.ivTypeACheckB;
      ImageView ivTypeACheckB = rootView.findViewById(R.id.ivTypeACheckB);
      if (ivTypeACheckB == null) {
        break missingId;
      }

      id = R.id.ivTypeACheckC;
      ImageView ivTypeACheckC = rootView.findViewById(R.id.ivTypeACheckC);
      if (ivTypeACheckC == null) {
        break missingId;
      }

      id = R.id.ivTypeACheckD;
      ImageView ivTypeACheckD = rootView.findViewById(R.id.ivTypeACheckD);
      if (ivTypeACheckD == null) {
        break missingId;
      }

      id = R.id.ivTypeACheckE;
      ImageView ivTypeACheckE = rootView.findViewById(R.id.ivTypeACheckE);
      if (ivTypeACheckE == null) {
        break missingId;
      }

      id = R.id.ivTypeB;
      ImageView ivTypeB = rootView.findViewById(R.id.ivTypeB);
      if (ivTypeB == null) {
        break missingId;
      }

      id = R.id.ivTypeC;
      ImageView ivTypeC = rootView.findViewById(R.id.ivTypeC);
      if (ivTypeC == null) {
        break missingId;
      }

      id = R.id.ivTypeD;
      ImageView ivTypeD = rootView.findViewById(R.id.ivTypeD);
      if (ivTypeD == null) {
        break missingId;
      }

      id = R.id.ivTypeE;
      ImageView ivTypeE = rootView.findViewById(R.id.ivTypeE);
      if (ivTypeE == null) {
        break missingId;
      }

      id = R.id.llTypeSelectOne;
      LinearLayout llTypeSelectOne = rootView.findViewById(R.id.llTypeSelectOne);
      if (llTypeSelectOne == null) {
        break missingId;
      }

      id = R.id.llTypeSelectTwo;
      LinearLayout llTypeSelectTwo = rootView.findViewById(R.id.llTypeSelectTwo);
      if (llTypeSelectTwo == null) {
        break missingId;
      }

      id = R.id.rlTypeA;
      RelativeLayout rlTypeA = rootView.findViewById(R.id.rlTypeA);
      if (rlTypeA == null) {
        break missingId;
      }

      id = R.id.rlTypeB;
      RelativeLayout rlTypeB = rootView.findViewById(R.id.rlTypeB);
      if (rlTypeB == null) {
        break missingId;
      }

      id = R.id.rlTypeC;
      RelativeLayout rlTypeC = rootView.findViewById(R.id.rlTypeC);
      if (rlTypeC == null) {
        break missingId;
      }

      id = R.id.rlTypeD;
      RelativeLayout rlTypeD = rootView.findViewById(R.id.rlTypeD);
      if (rlTypeD == null) {
        break missingId;
      }

      id = R.id.rlTypeE;
      RelativeLayout rlTypeE = rootView.findViewById(R.id.rlTypeE);
      if (rlTypeE == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAuthTip;
      TextView tvAuthTip = rootView.findViewById(R.id.tvAuthTip);
      if (tvAuthTip == null) {
        break missingId;
      }

      id = R.id.tvAuthTypeSelect;
      TextView tvAuthTypeSelect = rootView.findViewById(R.id.tvAuthTypeSelect);
      if (tvAuthTypeSelect == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      // Same lookup as the others, but assigned to a Button, so a view with this id that is not a
      // Button fails the cast here.
      Button tvBottomBtn = rootView.findViewById(R.id.tvBottomBtn);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvSeeDemo;
      TextView tvSeeDemo = rootView.findViewById(R.id.tvSeeDemo);
      if (tvSeeDemo == null) {
        break missingId;
      }

      id = R.id.tvTypeSelectOne;
      TextView tvTypeSelectOne = rootView.findViewById(R.id.tvTypeSelectOne);
      if (tvTypeSelectOne == null) {
        break missingId;
      }

      id = R.id.tvTypeSelectTwo;
      TextView tvTypeSelectTwo = rootView.findViewById(R.id.tvTypeSelectTwo);
      if (tvTypeSelectTwo == null) {
        break missingId;
      }

      // The cast is reached only after all 28 lookups succeed; a layout whose root is not a
      // LinearLayout throws ClassCastException here instead of the missing-view exception.
      return new ActivityQualificationBinding((LinearLayout) rootView, ablvLayout, aolvLayout,
          ivSelectTypeSelectOne, ivSelectTypeSelectTwo, ivTypeA, ivTypeACheckA, ivTypeACheckB,
          ivTypeACheckC, ivTypeACheckD, ivTypeACheckE, ivTypeB, ivTypeC, ivTypeD, ivTypeE,
          llTypeSelectOne, llTypeSelectTwo, rlTypeA, rlTypeB, rlTypeC, rlTypeD, rlTypeE, scrollView,
          tvAuthTip, tvAuthTypeSelect, tvBottomBtn, tvSeeDemo, tvTypeSelectOne, tvTypeSelectTwo);
    }
    // Turns the int id left by the failed step into its full resource name, package:type/entry, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Message is the fixed prefix followed by that resource name; a NullPointerException is thrown
    // instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
