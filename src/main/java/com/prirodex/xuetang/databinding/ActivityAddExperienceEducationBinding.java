/*
 * Wraps the view tree of the education-entry screen in an object whose final fields point directly
 * at its widgets, so callers reach them without repeated lookups. Callers get an instance from one
 * of the inflate methods, which inflate R.layout.activity_add_experience_education and then call
 * bind, or by calling bind on a tree they already hold. bind looks up every required id under the
 * given root and stops at the first one that is absent. Only when all are found does it build the
 * instance through the private constructor. The instance keeps no state beyond these references,
 * and they are final, so they never change.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ClearEditText;

public final class ActivityAddExperienceEducationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to LinearLayout, so a tree whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBianjiDelect;

  @NonNull
  public final TextView btnBianjiOk;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final FrameLayout btnSchoolType;

  @NonNull
  public final ClearEditText etSchoolName;

  @NonNull
  public final ClearEditText etZhuanyeName;

  @NonNull
  public final FrameLayout flSchoolTime;

  @NonNull
  public final LinearLayout llBianji;

  /**
   * Holds the binding of the included header, not a raw view. bind builds it by passing the view
   * found under R.id.titleBar to HeaderPublicWhiteBinding.bind.
   */
  @NonNull
  public final HeaderPublicWhiteBinding titleBar;

  @NonNull
  public final TextView tvEmptySchoolName;

  @NonNull
  public final TextView tvEmptySchoolTypeName;

  @NonNull
  public final TextView tvEmptyStartTime;

  @NonNull
  public final TextView tvEmptyZhuanyeName;

  @NonNull
  public final TextView tvSchoolTime;

  @NonNull
  public final TextView tvSchoolType;

  /**
   * Private so that instances come only from bind, which calls it only after every lookup has
   * returned non-null. The argument order must match the call in bind, because several parameters
   * share the same type and a swap would still compile.
   */
  private ActivityAddExperienceEducationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBianjiDelect, @NonNull TextView btnBianjiOk, @NonNull Button btnCommit,
      @NonNull FrameLayout btnSchoolType, @NonNull ClearEditText etSchoolName,
      @NonNull ClearEditText etZhuanyeName, @NonNull FrameLayout flSchoolTime,
      @NonNull LinearLayout llBianji, @NonNull HeaderPublicWhiteBinding titleBar,
      @NonNull TextView tvEmptySchoolName, @NonNull TextView tvEmptySchoolTypeName,
      @NonNull TextView tvEmptyStartTime, @NonNull TextView tvEmptyZhuanyeName,
      @NonNull TextView tvSchoolTime, @NonNull TextView tvSchoolType) {
    this.rootView = rootView;
    this.btnBianjiDelect = btnBianjiDelect;
    this.btnBianjiOk = btnBianjiOk;
    this.btnCommit = btnCommit;
    this.btnSchoolType = btnSchoolType;
    this.etSchoolName = etSchoolName;
    this.etZhuanyeName = etZhuanyeName;
    this.flSchoolTime = flSchoolTime;
    this.llBianji = llBianji;
    this.titleBar = titleBar;
    this.tvEmptySchoolName = tvEmptySchoolName;
    this.tvEmptySchoolTypeName = tvEmptySchoolTypeName;
    this.tvEmptyStartTime = tvEmptyStartTime;
    this.tvEmptyZhuanyeName = tvEmptyZhuanyeName;
    this.tvSchoolTime = tvSchoolTime;
    this.tvSchoolType = tvSchoolType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddExperienceEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static ActivityAddExperienceEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches afterwards. That way inflate returns the
    // layout's own root rather than parent, and bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.activity_add_experience_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a required view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddExperienceEducationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The return inside this block is the only way out that does not end in the throw below.
    missingId: {
      // Lookups run in this fixed order. Example: if btn_bianji_delect exists but btn_bianji_ok
      // does not, id still holds R.id.btn_bianji_ok at the break, so the message names that
      // resource and no later id is checked.
      id = R.id.btn_bianji_delect;
      TextView btnBianjiDelect = rootView.findViewById(id);
      if (btnBianjiDelect == null) {
        break missingId;
      }

      id = R.id.btn_bianji_ok;
      TextView btnBianjiOk = rootView.findViewById(id);
      if (btnBianjiOk == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_school_type;
      FrameLayout btnSchoolType = rootView.findViewById(id);
      if (btnSchoolType == null) {
        break missingId;
      }

      id = R.id.et_school_name;
      ClearEditText etSchoolName = rootView.findViewById(id);
      if (etSchoolName == null) {
        break missingId;
      }

      id = R.id.et_zhuanye_name;
      ClearEditText etZhuanyeName = rootView.findViewById(id);
      if (etZhuanyeName == null) {
        break missingId;
      }

      id = R.id.fl_school_time;
      FrameLayout flSchoolTime = rootView.findViewById(id);
      if (flSchoolTime == null) {
        break missingId;
      }

      id = R.id.ll_bianji;
      LinearLayout llBianji = rootView.findViewById(id);
      if (llBianji == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The header is found as a plain View and wrapped here, so the field exposes the nested
      // binding's own views.
      HeaderPublicWhiteBinding binding_titleBar = HeaderPublicWhiteBinding.bind(titleBar);

      id = R.id.tv_empty_school_name;
      TextView tvEmptySchoolName = rootView.findViewById(id);
      if (tvEmptySchoolName == null) {
        break missingId;
      }

      id = R.id.tv_empty_school_type_name;
      TextView tvEmptySchoolTypeName = rootView.findViewById(id);
      if (tvEmptySchoolTypeName == null) {
        break missingId;
      }

      id = R.id.tv_empty_start_time;
      TextView tvEmptyStartTime = rootView.findViewById(id);
      if (tvEmptyStartTime == null) {
        break missingId;
      }

      id = R.id.tv_empty_zhuanye_name;
      TextView tvEmptyZhuanyeName = rootView.findViewById(id);
      if (tvEmptyZhuanyeName == null) {
        break missingId;
      }

      id = R.id.tv_school_time;
      TextView tvSchoolTime = rootView.findViewById(id);
      if (tvSchoolTime == null) {
        break missingId;
      }

      id = R.id.tv_school_type;
      TextView tvSchoolType = rootView.findViewById(id);
      if (tvSchoolType == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityAddExperienceEducationBinding((LinearLayout) rootView, btnBianjiDelect,
          btnBianjiOk, btnCommit, btnSchoolType, etSchoolName, etZhuanyeName, flSchoolTime,
          llBianji, binding_titleBar, tvEmptySchoolName, tvEmptySchoolTypeName, tvEmptyStartTime,
          tvEmptyZhuanyeName, tvSchoolTime, tvSchoolType);
    }
    // Turns the int id back into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding whose fields could be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
