/*
 * Binds the consult-service-setting layout. inflate loads the layout resource, attaches it to a
 * parent if asked, and calls bind. bind checks 16 required views in a fixed order before it calls
 * the private constructor. Because of that, every public field of a built instance refers to a
 * view found under the given root. A missing view stops binding with a NullPointerException that
 * names the view's resource id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityConsultServiceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRuleTips;

  @NonNull
  public final LinearLayout llConsultSetting;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llTimeSetting;

  /**
   * Declared as android.widget.Switch; the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchView1;

  @NonNull
  public final Switch switchView2;

  @NonNull
  public final TextView tvConsultPrice;

  @NonNull
  public final TextView tvConsultRound;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRuleTips;

  @NonNull
  public final TextView tvSave;

  /**
   * Declared as LinearLayout despite its prefix, so callers get container methods here and not
   * TextView ones such as setText.
   */
  @NonNull
  public final LinearLayout tvSelectPrice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The only caller is bind, which passes views in this parameter order; reordering parameters of
   * the same type would silently swap fields.
   */
  private ActivityConsultServiceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivRuleTips,
      @NonNull LinearLayout llConsultSetting, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartTime, @NonNull LinearLayout llTimeSetting,
      @NonNull Switch switchView1, @NonNull Switch switchView2, @NonNull TextView tvConsultPrice,
      @NonNull TextView tvConsultRound, @NonNull TextView tvEndTime, @NonNull TextView tvRuleTips,
      @NonNull TextView tvSave, @NonNull LinearLayout tvSelectPrice, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRuleTips = ivRuleTips;
    this.llConsultSetting = llConsultSetting;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.llTimeSetting = llTimeSetting;
    this.switchView1 = switchView1;
    this.switchView2 = switchView2;
    this.tvConsultPrice = tvConsultPrice;
    this.tvConsultRound = tvConsultRound;
    this.tvEndTime = tvEndTime;
    this.tvRuleTips = tvRuleTips;
    this.tvSave = tvSave;
    this.tvSelectPrice = tvSelectPrice;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultServiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root then has no layout params from its parent
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultServiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below; a true attachToParent
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_consult_service_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultServiceSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for every failed lookup: each break skips the return
    // and lands on the throw, with id holding the id that was not found.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRuleTips;
      ImageView ivRuleTips = rootView.findViewById(id);
      if (ivRuleTips == null) {
        break missingId;
      }

      id = R.id.llConsultSetting;
      LinearLayout llConsultSetting = rootView.findViewById(id);
      if (llConsultSetting == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.llTimeSetting;
      LinearLayout llTimeSetting = rootView.findViewById(id);
      if (llTimeSetting == null) {
        break missingId;
      }

      id = R.id.switchView1;
      Switch switchView1 = rootView.findViewById(id);
      if (switchView1 == null) {
        break missingId;
      }

      id = R.id.switchView2;
      Switch switchView2 = rootView.findViewById(id);
      if (switchView2 == null) {
        break missingId;
      }

      id = R.id.tvConsultPrice;
      TextView tvConsultPrice = rootView.findViewById(id);
      if (tvConsultPrice == null) {
        break missingId;
      }

      id = R.id.tvConsultRound;
      TextView tvConsultRound = rootView.findViewById(id);
      if (tvConsultRound == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvRuleTips;
      TextView tvRuleTips = rootView.findViewById(id);
      if (tvRuleTips == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Found as a LinearLayout; if this id belonged to a TextView, this assignment would throw
      // ClassCastException instead of reporting a missing view.
      id = R.id.tvSelectPrice;
      LinearLayout tvSelectPrice = rootView.findViewById(id);
      if (tvSelectPrice == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all 16 lookups succeed, so a wrong root class
      // shows up as ClassCastException at this point.
      return new ActivityConsultServiceSettingBinding((LinearLayout) rootView, ivBack, ivRuleTips,
          llConsultSetting, llEndTime, llStartTime, llTimeSetting, switchView1, switchView2,
          tvConsultPrice, tvConsultRound, tvEndTime, tvRuleTips, tvSave, tvSelectPrice, tvStartTime,
          tvTitle);
    }
    // Turns the numeric id into its "package:id/name" string; a missing tvSave, for example,
    // yields a message ending in id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
