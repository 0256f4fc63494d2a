/*
 * Holds typed references to the seventeen required views of the
 * activity_first_login_choice_identity layout: three ShadowLayout containers plus ImageViews and
 * TextViews. An instance comes either from one of the inflate overloads or from passing an already
 * inflated root to bind. Both routes end in bind, the only caller of the private constructor. bind
 * resolves the ids in declaration order and throws on the first one it cannot find, so no field of
 * a returned instance is null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.prirodex.xuetang.R;

public final class ActivityFirstLoginChoiceIdentityBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * The three containers are typed as the library class com.lihang.ShadowLayout, so the layout
   * must declare that class for these ids.
   */
  @NonNull
  public final ShadowLayout slExpert;

  @NonNull
  public final ShadowLayout slParent;

  @NonNull
  public final ShadowLayout slTeacher;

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
   * Private and reached only from bind once every lookup has succeeded. Adjacent parameters share
   * types (six ImageViews, three ShadowLayouts, eight TextViews), so argument order is not checked
   * by the compiler.
   */
  private ActivityFirstLoginChoiceIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpertLogo, @NonNull ImageView ivGoinNext1,
      @NonNull ImageView ivGoinNext2, @NonNull ImageView ivGoinNext3,
      @NonNull ImageView ivParentLogo, @NonNull ImageView ivTeacherLogo,
      @NonNull ShadowLayout slExpert, @NonNull ShadowLayout slParent,
      @NonNull ShadowLayout slTeacher, @NonNull TextView tvChoiceTitle,
      @NonNull TextView tvExpertDesc, @NonNull TextView tvExpertTitle,
      @NonNull TextView tvParentDesc, @NonNull TextView tvParentTitle, @NonNull TextView tvSkip,
      @NonNull TextView tvTeacherDesc, @NonNull TextView tvTeacherTitle) {
    this.rootView = rootView;
    this.ivExpertLogo = ivExpertLogo;
    this.ivGoinNext1 = ivGoinNext1;
    this.ivGoinNext2 = ivGoinNext2;
    this.ivGoinNext3 = ivGoinNext3;
    this.ivParentLogo = ivParentLogo;
    this.ivTeacherLogo = ivTeacherLogo;
    this.slExpert = slExpert;
    this.slParent = slParent;
    this.slTeacher = slTeacher;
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
   * Gives back the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the returned root is detached and carries no parent layout
   * params.
   */
  @NonNull
  public static ActivityFirstLoginChoiceIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstLoginChoiceIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root instead of
    // parent, while still letting parent generate layout params.
    View root = inflater.inflate(R.layout.activity_first_login_choice_identity, parent, false);
    // With attachToParent true a null parent makes addView throw a NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only after the optional attach, so a failure here leaves the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root, for example one from setContentView; lookups run in
   * declaration order, and the first absent id ends the search.
   */
  @NonNull
  public static ActivityFirstLoginChoiceIdentityBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks out of this block, jumping past the constructor call to the throw
    // below.
    missingId: {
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
      // findViewById is generic, so assigning to ShadowLayout inserts an implicit cast that throws
      // ClassCastException if this id belongs to a different view class.
      ShadowLayout slExpert = rootView.findViewById(id);
      if (slExpert == null) {
        break missingId;
      }

      id = R.id.slParent;
      ShadowLayout slParent = rootView.findViewById(id);
      if (slParent == null) {
        break missingId;
      }

      id = R.id.slTeacher;
      ShadowLayout slTeacher = rootView.findViewById(id);
      if (slTeacher == null) {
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

      // Reached only when all 17 lookups are non-null; the LinearLayout cast can still throw if
      // the root is of another class.
      return new ActivityFirstLoginChoiceIdentityBinding((LinearLayout) rootView, ivExpertLogo,
          ivGoinNext1, ivGoinNext2, ivGoinNext3, ivParentLogo, ivTeacherLogo, slExpert, slParent,
          slTeacher, tvChoiceTitle, tvExpertDesc, tvExpertTitle, tvParentDesc, tvParentTitle,
          tvSkip, tvTeacherDesc, tvTeacherTitle);
    }
    // Converts the failing id into its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
