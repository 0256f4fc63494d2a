/*
 * Looks up the views of the activity_first_login_choice_identity2 layout once and keeps typed
 * references to them, so callers reach each view through a field instead of calling findViewById
 * again. Both inflate overloads build the tree from that layout and pass its root to bind. bind
 * resolves every required id in a fixed order and either returns a fully populated instance or
 * throws. All fields are final and set only in the private constructor, which bind alone calls, so
 * any instance that exists has every view present.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityFirstLoginChoiceIdentity2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to LinearLayout in bind; it is private and reached only
   * through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivExpertLogo;

  @NonNull
  public final ImageView ivGoinNext1;

  @NonNull
  public final ImageView ivGoinNext2;

  @NonNull
  public final ImageView ivGoinNext3;

  @NonNull
  public final ImageView ivParentLogo;

  @NonNull
  public final ImageView ivTeacherLogo;

  @NonNull
  public final FrameLayout slExpert;

  @NonNull
  public final FrameLayout slParent;

  @NonNull
  public final FrameLayout slTeacher;

  /**
   * Bound from the id top_menu_left, the only id in this layout whose spelling differs from its
   * field name.
   */
  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView tvChoiceTitle;

  @NonNull
  public final TextView tvExpertDesc;

  @NonNull
  public final TextView tvExpertTitle;

  @NonNull
  public final TextView tvParentDesc;

  @NonNull
  public final TextView tvParentTitle;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTeacherDesc;

  @NonNull
  public final TextView tvTeacherTitle;

  /**
   * Called only from bind after all 19 lookups succeed. Many neighbouring parameters share a type,
   * such as the three ImageViews ivGoinNext1 to ivGoinNext3 or the FrameLayouts slExpert, slParent
   * and slTeacher, so a swapped argument compiles silently and the call in bind must keep this
   * order.
   */
  private ActivityFirstLoginChoiceIdentity2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTopBar, @NonNull ImageView ivExpertLogo,
      @NonNull ImageView ivGoinNext1, @NonNull ImageView ivGoinNext2,
      @NonNull ImageView ivGoinNext3, @NonNull ImageView ivParentLogo,
      @NonNull ImageView ivTeacherLogo, @NonNull FrameLayout slExpert,
      @NonNull FrameLayout slParent, @NonNull FrameLayout slTeacher, @NonNull ImageView topMenuLeft,
      @NonNull TextView tvChoiceTitle, @NonNull TextView tvExpertDesc,
      @NonNull TextView tvExpertTitle, @NonNull TextView tvParentDesc,
      @NonNull TextView tvParentTitle, @NonNull TextView tvSkip, @NonNull TextView tvTeacherDesc,
      @NonNull TextView tvTeacherTitle) {
    this.rootView = rootView;
    this.flTopBar = flTopBar;
    this.ivExpertLogo = ivExpertLogo;
    this.ivGoinNext1 = ivGoinNext1;
    this.ivGoinNext2 = ivGoinNext2;
    this.ivGoinNext3 = ivGoinNext3;
    this.ivParentLogo = ivParentLogo;
    this.ivTeacherLogo = ivTeacherLogo;
    this.slExpert = slExpert;
    this.slParent = slParent;
    this.slTeacher = slTeacher;
    this.topMenuLeft = topMenuLeft;
    this.tvChoiceTitle = tvChoiceTitle;
    this.tvExpertDesc = tvExpertDesc;
    this.tvExpertTitle = tvExpertTitle;
    this.tvParentDesc = tvParentDesc;
    this.tvParentTitle = tvParentTitle;
    this.tvSkip = tvSkip;
    this.tvTeacherDesc = tvTeacherDesc;
    this.tvTeacherTitle = tvTeacherTitle;
  }

  /**
   * Returns the exact view handed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a container and the
   * caller must place getRoot() in the view hierarchy itself.
   */
  @NonNull
  public static ActivityFirstLoginChoiceIdentity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityFirstLoginChoiceIdentity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent;
    // parent, if given, still supplies layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_first_login_choice_identity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * findViewById matches rootView itself as well as any descendant, so a view counts wherever it
   * sits in the tree; the first id in this order that yields null is the one reported.
   */
  @NonNull
  public static ActivityFirstLoginChoiceIdentity2Binding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor call at its
    // end and falls through to the throw after it.
    missingId: {
      id = R.id.flTopBar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.ivExpertLogo;
      ImageView ivExpertLogo = rootView.findViewById(id);
      if (ivExpertLogo == null) {
        break missingId;
      }

      id = R.id.ivGoinNext1;
      ImageView ivGoinNext1 = rootView.findViewById(id);
      if (ivGoinNext1 == null) {
        break missingId;
      }

      id = R.id.ivGoinNext2;
      ImageView ivGoinNext2 = rootView.findViewById(id);
      if (ivGoinNext2 == null) {
        break missingId;
      }

      id = R.id.ivGoinNext3;
      ImageView ivGoinNext3 = rootView.findViewById(id);
      if (ivGoinNext3 == null) {
        break missingId;
      }

      id = R.id.ivParentLogo;
      ImageView ivParentLogo = rootView.findViewById(id);
      if (ivParentLogo == null) {
        break missingId;
      }

      id = R.id.ivTeacherLogo;
      ImageView ivTeacherLogo = rootView.findViewById(id);
      if (ivTeacherLogo == null) {
        break missingId;
      }

      id = R.id.slExpert;
      FrameLayout slExpert = rootView.findViewById(id);
      if (slExpert == null) {
        break missingId;
      }

      id = R.id.slParent;
      FrameLayout slParent = rootView.findViewById(id);
      if (slParent == null) {
        break missingId;
      }

      id = R.id.slTeacher;
      FrameLayout slTeacher = rootView.findViewById(id);
      if (slTeacher == null) {
        break missingId;
      }

      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.tvChoiceTitle;
      TextView tvChoiceTitle = rootView.findViewById(id);
      if (tvChoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvExpertDesc;
      TextView tvExpertDesc = rootView.findViewById(id);
      if (tvExpertDesc == null) {
        break missingId;
      }

      id = R.id.tvExpertTitle;
      TextView tvExpertTitle = rootView.findViewById(id);
      if (tvExpertTitle == null) {
        break missingId;
      }

      id = R.id.tvParentDesc;
      TextView tvParentDesc = rootView.findViewById(id);
      if (tvParentDesc == null) {
        break missingId;
      }

      id = R.id.tvParentTitle;
      TextView tvParentTitle = rootView.findViewById(id);
      if (tvParentTitle == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTeacherDesc;
      TextView tvTeacherDesc = rootView.findViewById(id);
      if (tvTeacherDesc == null) {
        break missingId;
      }

      id = R.id.tvTeacherTitle;
      TextView tvTeacherTitle = rootView.findViewById(id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      // Even with all 19 views found, this cast throws ClassCastException if the root passed to
      // bind is not a LinearLayout.
      return new ActivityFirstLoginChoiceIdentity2Binding((LinearLayout) rootView, flTopBar,
          ivExpertLogo, ivGoinNext1, ivGoinNext2, ivGoinNext3, ivParentLogo, ivTeacherLogo,
          slExpert, slParent, slTeacher, topMenuLeft, tvChoiceTitle, tvExpertDesc, tvExpertTitle,
          tvParentDesc, tvParentTitle, tvSkip, tvTeacherDesc, tvTeacherTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/tvSkip, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
