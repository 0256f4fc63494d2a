/*
 * Binds the widgets of the professional-experience entry layout to final fields, so code working
 * with that screen reads them directly. The inflate overloads inflate
 * R.layout.activity_add_experience_professional and hand the result to bind. Code that already
 * holds the tree can call bind directly. bind checks each required id in turn and throws on the
 * first absent one; otherwise it passes every found view, and the wrapped header, to the private
 * constructor.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ClearEditText;

public final class ActivityAddExperienceProfessionalBinding implements ViewBinding {
  /**
   * Also the value getRoot returns. bind casts to LinearLayout, so the layout's top element must
   * be one.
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
  public final ClearEditText etCompanyName;

  @NonNull
  public final ClearEditText etProfessionalName;

  @NonNull
  public final LinearLayout llBianji;

  /**
   * A nested binding produced by HeaderPublicWhiteBinding.bind from the view with id titleBar, not
   * the view itself.
   */
  @NonNull
  public final HeaderPublicWhiteBinding titleBar;

  @NonNull
  public final TextView tvEmptyCompanyName;

  @NonNull
  public final TextView tvEmptyProfessionalName;

  @NonNull
  public final TextView tvEmptyStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind calls this, and only after confirming every argument is non-null. Parameters of the
   * same type sit next to each other, so the order must stay in step with the call in bind.
   */
  private ActivityAddExperienceProfessionalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBianjiDelect, @NonNull TextView btnBianjiOk, @NonNull Button btnCommit,
      @NonNull ClearEditText etCompanyName, @NonNull ClearEditText etProfessionalName,
      @NonNull LinearLayout llBianji, @NonNull HeaderPublicWhiteBinding titleBar,
      @NonNull TextView tvEmptyCompanyName, @NonNull TextView tvEmptyProfessionalName,
      @NonNull TextView tvEmptyStartTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnBianjiDelect = btnBianjiDelect;
    this.btnBianjiOk = btnBianjiOk;
    this.btnCommit = btnCommit;
    this.etCompanyName = etCompanyName;
    this.etProfessionalName = etProfessionalName;
    this.llBianji = llBianji;
    this.titleBar = titleBar;
    this.tvEmptyCompanyName = tvEmptyCompanyName;
    this.tvEmptyProfessionalName = tvEmptyProfessionalName;
    this.tvEmptyStartTime = tvEmptyStartTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddExperienceProfessionalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root's layout_ attributes stay unapplied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityAddExperienceProfessionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the returned view is the layout's own root, which bind
    // searches. Attaching, when asked, is done separately below.
    View root = inflater.inflate(R.layout.activity_add_experience_professional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing view fails with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddExperienceProfessionalBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example of the order: with btn_bianji_delect, btn_bianji_ok and btn_commit present but
      // et_company_name absent, the break leaves id set to R.id.et_company_name, and that name is
      // what the exception reports.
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

      id = R.id.et_company_name;
      ClearEditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_professional_name;
      ClearEditText etProfessionalName = rootView.findViewById(id);
      if (etProfessionalName == null) {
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
      // Wraps the found header view so its widgets are reachable through the titleBar field.
      HeaderPublicWhiteBinding binding_titleBar = HeaderPublicWhiteBinding.bind(titleBar);

      id = R.id.tv_empty_company_name;
      TextView tvEmptyCompanyName = rootView.findViewById(id);
      if (tvEmptyCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_empty_professional_name;
      TextView tvEmptyProfessionalName = rootView.findViewById(id);
      if (tvEmptyProfessionalName == null) {
        break missingId;
      }

      id = R.id.tv_empty_start_time;
      TextView tvEmptyStartTime = rootView.findViewById(id);
      if (tvEmptyStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Only reached when none of the thirteen lookups found null.
      return new ActivityAddExperienceProfessionalBinding((LinearLayout) rootView, btnBianjiDelect,
          btnBianjiOk, btnCommit, etCompanyName, etProfessionalName, llBianji, binding_titleBar,
          tvEmptyCompanyName, tvEmptyProfessionalName, tvEmptyStartTime, tvEndTime, tvStartTime);
    }
    // getResourceName converts the numeric id into its package:type/name string so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any partly built result, so callers see either a complete binding or
    // none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
