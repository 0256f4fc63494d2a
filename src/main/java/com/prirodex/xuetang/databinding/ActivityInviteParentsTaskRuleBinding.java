/*
 * Binds the activity_invite_parents_task_rule layout, whose root is a LinearLayout, to seventeen
 * typed child views held in public final fields. Both inflate overloads end in bind, and bind can
 * also be called on a view that is already inflated. bind looks up each child id in a fixed order
 * and returns a binding only when every lookup finds a view. The first id it cannot find stops the
 * lookup with a NullPointerException naming that id. The constructor is private and only bind
 * calls it, so no instance exists with a null field, and the field references never change after
 * construction.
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

import com.prirodex.xuetang.R;

public final class ActivityInviteParentsTaskRuleBinding implements ViewBinding {
  /**
   * Holds the view that bind received, already cast to LinearLayout; getRoot returns this same
   * reference, and it is the only view field callers cannot read directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSurplusTime;

  @NonNull
  public final LinearLayout llTop;

  /**
   * findViewById is generic, so a view with this id that is not a TextView makes the assignment in
   * bind throw ClassCastException instead of yielding null.
   */
  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvCompleteState;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDifferFlower;

  @NonNull
  public final TextView tvFlower;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStandardContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any kind of view carrying this id passes, while the typed fields
   * above reject a view of the wrong class.
   */
  @NonNull
  public final View vStatusBarSpace;

  private ActivityInviteParentsTaskRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSurplusTime,
      @NonNull LinearLayout llTop, @NonNull TextView tvBottomContent,
      @NonNull TextView tvCompleteState, @NonNull TextView tvContent, @NonNull TextView tvDay,
      @NonNull TextView tvDifferFlower, @NonNull TextView tvFlower, @NonNull TextView tvHour,
      @NonNull TextView tvInvite, @NonNull TextView tvMinute, @NonNull TextView tvParent,
      @NonNull TextView tvSecond, @NonNull TextView tvStandardContent, @NonNull TextView tvTitle,
      @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llSurplusTime = llSurplusTime;
    this.llTop = llTop;
    this.tvBottomContent = tvBottomContent;
    this.tvCompleteState = tvCompleteState;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvDifferFlower = tvDifferFlower;
    this.tvFlower = tvFlower;
    this.tvHour = tvHour;
    this.tvInvite = tvInvite;
    this.tvMinute = tvMinute;
    this.tvParent = tvParent;
    this.tvSecond = tvSecond;
    this.tvStandardContent = tvStandardContent;
    this.tvTitle = tvTitle;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  /**
   * Returns the LinearLayout that bind was given; after inflate, that is the freshly inflated
   * layout, inside parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityInviteParentsTaskRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false as attachToRoot even when attachToParent is true, so LayoutInflater returns the
   * layout root rather than parent and uses parent only for layout params. The root is then added
   * by hand, and a true attachToParent needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static ActivityInviteParentsTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_parents_task_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is not found, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any inflated view whose tree holds all seventeen ids, but the root itself must be a
   * LinearLayout or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityInviteParentsTaskRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found; the checks stop at the first miss.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_surplus_time;
      LinearLayout llSurplusTime = rootView.findViewById(id);
      if (llSurplusTime == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_bottom_content;
      TextView tvBottomContent = rootView.findViewById(id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_complete_state;
      TextView tvCompleteState = rootView.findViewById(id);
      if (tvCompleteState == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_differ_flower;
      TextView tvDifferFlower = rootView.findViewById(id);
      if (tvDifferFlower == null) {
        break missingId;
      }

      id = R.id.tv_flower;
      TextView tvFlower = rootView.findViewById(id);
      if (tvFlower == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_parent;
      TextView tvParent = rootView.findViewById(id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvStandardContent;
      TextView tvStandardContent = rootView.findViewById(id);
      if (tvStandardContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vStatusBarSpace;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      return new ActivityInviteParentsTaskRuleBinding((LinearLayout) rootView, ivBack,
          llSurplusTime, llTop, tvBottomContent, tvCompleteState, tvContent, tvDay, tvDifferFlower,
          tvFlower, tvHour, tvInvite, tvMinute, tvParent, tvSecond, tvStandardContent, tvTitle,
          vStatusBarSpace);
    }
    // getResourceName expands the numeric id into its package:type/name form for the message. For
    // example, a layout lacking tv_hour passes the nine earlier checks and reports id/tv_hour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
