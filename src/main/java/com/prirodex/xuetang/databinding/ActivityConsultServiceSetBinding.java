/*
 * Turns the consult-service-set layout into typed view references. inflate loads the layout
 * resource, attaches it to a parent if asked, and passes the root to bind. bind finds 17 required
 * children by id and hands them to the private constructor. The constructor is called only from
 * bind, so an instance exists only when every listed view was found with its declared type and the
 * root is a LinearLayout. Otherwise bind throws and names the first id that failed. The fields are
 * final and never reassigned.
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
import com.prirodex.xuetang.invite_user.ui.views.HorseRaceLampLayout;

public final class ActivityConsultServiceSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is non-null once constructed, because bind checks each
   * lookup for null before it calls the constructor.
   */
  @NonNull
  public final FrameLayout flImgTxtConsult;

  @NonNull
  public final FrameLayout flOfflineConsult;

  @NonNull
  public final FrameLayout flPhoneConsult;

  /**
   * Typed as the app's own view class, so if the view with this id has another class, the typed
   * assignment in bind fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final HorseRaceLampLayout horseRaceLampLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConsultImgTxtContent;

  @NonNull
  public final TextView tvConsultOfflineContent;

  @NonNull
  public final TextView tvConsultOfflineState;

  @NonNull
  public final TextView tvConsultPhoneContent;

  @NonNull
  public final TextView tvConsultPhoneState;

  @NonNull
  public final TextView tvImgTxtConsultState;

  @NonNull
  public final TextView tvImgTxtConsultType;

  @NonNull
  public final TextView tvPlatformPercent1;

  @NonNull
  public final TextView tvPlatformPercent2;

  @NonNull
  public final TextView tvPlatformPercent3;

  @NonNull
  public final TextView tvRuleDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, with arguments in field order; many parameters share the TextView type,
   * so swapping two of them would still compile but bind the wrong views.
   */
  private ActivityConsultServiceSetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flImgTxtConsult, @NonNull FrameLayout flOfflineConsult,
      @NonNull FrameLayout flPhoneConsult, @NonNull HorseRaceLampLayout horseRaceLampLayout,
      @NonNull ImageView ivBack, @NonNull TextView tvConsultImgTxtContent,
      @NonNull TextView tvConsultOfflineContent, @NonNull TextView tvConsultOfflineState,
      @NonNull TextView tvConsultPhoneContent, @NonNull TextView tvConsultPhoneState,
      @NonNull TextView tvImgTxtConsultState, @NonNull TextView tvImgTxtConsultType,
      @NonNull TextView tvPlatformPercent1, @NonNull TextView tvPlatformPercent2,
      @NonNull TextView tvPlatformPercent3, @NonNull TextView tvRuleDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flImgTxtConsult = flImgTxtConsult;
    this.flOfflineConsult = flOfflineConsult;
    this.flPhoneConsult = flPhoneConsult;
    this.horseRaceLampLayout = horseRaceLampLayout;
    this.ivBack = ivBack;
    this.tvConsultImgTxtContent = tvConsultImgTxtContent;
    this.tvConsultOfflineContent = tvConsultOfflineContent;
    this.tvConsultOfflineState = tvConsultOfflineState;
    this.tvConsultPhoneContent = tvConsultPhoneContent;
    this.tvConsultPhoneState = tvConsultPhoneState;
    this.tvImgTxtConsultState = tvImgTxtConsultState;
    this.tvImgTxtConsultType = tvImgTxtConsultType;
    this.tvPlatformPercent1 = tvPlatformPercent1;
    this.tvPlatformPercent2 = tvPlatformPercent2;
    this.tvPlatformPercent3 = tvPlatformPercent3;
    this.tvRuleDesc = tvRuleDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultServiceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_* attributes, so the caller
    // gets layout params only when it adds the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultServiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout_*
    // attributes; attaching is done separately just below. If attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_consult_service_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConsultServiceSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block to the throw below; the block's only normal exit
    // is the return, so any code after the block runs only after a failed lookup, with id still
    // set to that lookup's id.
    missingId: {
      // Checks run in this order and the first failure wins: if both ivBack and tvTitle were
      // missing, the message would name ivBack.
      id = R.id.flImgTxtConsult;
      FrameLayout flImgTxtConsult = rootView.findViewById(id);
      if (flImgTxtConsult == null) {
        break missingId;
      }

      id = R.id.flOfflineConsult;
      FrameLayout flOfflineConsult = rootView.findViewById(id);
      if (flOfflineConsult == null) {
        break missingId;
      }

      id = R.id.flPhoneConsult;
      FrameLayout flPhoneConsult = rootView.findViewById(id);
      if (flPhoneConsult == null) {
        break missingId;
      }

      id = R.id.horseRaceLampLayout;
      HorseRaceLampLayout horseRaceLampLayout = rootView.findViewById(id);
      if (horseRaceLampLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvConsultImgTxtContent;
      TextView tvConsultImgTxtContent = rootView.findViewById(id);
      if (tvConsultImgTxtContent == null) {
        break missingId;
      }

      id = R.id.tvConsultOfflineContent;
      TextView tvConsultOfflineContent = rootView.findViewById(id);
      if (tvConsultOfflineContent == null) {
        break missingId;
      }

      id = R.id.tvConsultOfflineState;
      TextView tvConsultOfflineState = rootView.findViewById(id);
      if (tvConsultOfflineState == null) {
        break missingId;
      }

      id = R.id.tvConsultPhoneContent;
      TextView tvConsultPhoneContent = rootView.findViewById(id);
      if (tvConsultPhoneContent == null) {
        break missingId;
      }

      id = R.id.tvConsultPhoneState;
      TextView tvConsultPhoneState = rootView.findViewById(id);
      if (tvConsultPhoneState == null) {
        break missingId;
      }

      id = R.id.tvImgTxtConsultState;
      TextView tvImgTxtConsultState = rootView.findViewById(id);
      if (tvImgTxtConsultState == null) {
        break missingId;
      }

      id = R.id.tvImgTxtConsultType;
      TextView tvImgTxtConsultType = rootView.findViewById(id);
      if (tvImgTxtConsultType == null) {
        break missingId;
      }

      id = R.id.tvPlatformPercent1;
      TextView tvPlatformPercent1 = rootView.findViewById(id);
      if (tvPlatformPercent1 == null) {
        break missingId;
      }

      id = R.id.tvPlatformPercent2;
      TextView tvPlatformPercent2 = rootView.findViewById(id);
      if (tvPlatformPercent2 == null) {
        break missingId;
      }

      id = R.id.tvPlatformPercent3;
      TextView tvPlatformPercent3 = rootView.findViewById(id);
      if (tvPlatformPercent3 == null) {
        break missingId;
      }

      id = R.id.tvRuleDesc;
      TextView tvRuleDesc = rootView.findViewById(id);
      if (tvRuleDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException even when every child was found.
      return new ActivityConsultServiceSetBinding((LinearLayout) rootView, flImgTxtConsult,
          flOfflineConsult, flPhoneConsult, horseRaceLampLayout, ivBack, tvConsultImgTxtContent,
          tvConsultOfflineContent, tvConsultOfflineState, tvConsultPhoneContent,
          tvConsultPhoneState, tvImgTxtConsultState, tvImgTxtConsultType, tvPlatformPercent1,
          tvPlatformPercent2, tvPlatformPercent3, tvRuleDesc, tvTitle);
    }
    // getResourceName returns the "package:type/entry" form, so a missing tvRuleDesc is reported
    // as a name ending in id/tvRuleDesc. This local shares the label's name without conflict,
    // because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get an object with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
