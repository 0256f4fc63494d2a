/*
 * Gives typed, final references to the widgets of the project-experience entry layout, so callers
 * use fields instead of searching the tree. Either inflate overload inflates
 * R.layout.activity_add_experience_project and passes the new root to bind. bind can also be
 * called directly on an existing tree. bind searches for each required id in a fixed order, throws
 * on the first missing one, and otherwise builds the instance with all found views plus the
 * wrapped header binding.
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

public final class ActivityAddExperienceProjectBinding implements ViewBinding {
  /**
   * Backs getRoot. It comes from a cast in bind, so the layout's top element must be a
   * LinearLayout or bind fails with ClassCastException.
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
  public final ClearEditText etJobsName;

  @NonNull
  public final ClearEditText etProjectContent;

  @NonNull
  public final ClearEditText etProjectName;

  @NonNull
  public final LinearLayout llBianji;

  /**
   * Exposes the header through HeaderPublicWhiteBinding, built in bind from the view with id
   * titleBar.
   */
  @NonNull
  public final HeaderPublicWhiteBinding titleBar;

  @NonNull
  public final TextView tvEmptyJobsName;

  @NonNull
  public final TextView tvEmptyProjectContent;

  @NonNull
  public final TextView tvEmptyProjectName;

  @NonNull
  public final TextView tvEmptyStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Reachable only from bind, which passes values it has already checked for null. Three
   * ClearEditText and several TextView parameters sit side by side, so a reorder here must be
   * matched in bind or fields would silently hold the wrong widgets.
   */
  private ActivityAddExperienceProjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBianjiDelect, @NonNull TextView btnBianjiOk, @NonNull Button btnCommit,
      @NonNull ClearEditText etJobsName, @NonNull ClearEditText etProjectContent,
      @NonNull ClearEditText etProjectName, @NonNull LinearLayout llBianji,
      @NonNull HeaderPublicWhiteBinding titleBar, @NonNull TextView tvEmptyJobsName,
      @NonNull TextView tvEmptyProjectContent, @NonNull TextView tvEmptyProjectName,
      @NonNull TextView tvEmptyStartTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnBianjiDelect = btnBianjiDelect;
    this.btnBianjiOk = btnBianjiOk;
    this.btnCommit = btnCommit;
    this.etJobsName = etJobsName;
    this.etProjectContent = etProjectContent;
    this.etProjectName = etProjectName;
    this.llBianji = llBianji;
    this.titleBar = titleBar;
    this.tvEmptyJobsName = tvEmptyJobsName;
    this.tvEmptyProjectContent = tvEmptyProjectContent;
    this.tvEmptyProjectName = tvEmptyProjectName;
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
  public static ActivityAddExperienceProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until a container
    // adopts the view.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityAddExperienceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this returns the inflated root rather than parent. Attaching happens
    // in the next step only if requested.
    View root = inflater.inflate(R.layout.activity_add_experience_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddExperienceProjectBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Fixed order example: if et_project_content is the first id not found, the break fires with
      // id equal to R.id.et_project_content, and et_project_name and the ids after it are never
      // looked up.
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

      id = R.id.et_jobs_name;
      ClearEditText etJobsName = rootView.findViewById(id);
      if (etJobsName == null) {
        break missingId;
      }

      id = R.id.et_project_content;
      ClearEditText etProjectContent = rootView.findViewById(id);
      if (etProjectContent == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      ClearEditText etProjectName = rootView.findViewById(id);
      if (etProjectName == null) {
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
      // The header view is wrapped into its own binding here, so its widgets are reached through
      // titleBar.
      HeaderPublicWhiteBinding binding_titleBar = HeaderPublicWhiteBinding.bind(titleBar);

      id = R.id.tv_empty_jobs_name;
      TextView tvEmptyJobsName = rootView.findViewById(id);
      if (tvEmptyJobsName == null) {
        break missingId;
      }

      id = R.id.tv_empty_project_content;
      TextView tvEmptyProjectContent = rootView.findViewById(id);
      if (tvEmptyProjectContent == null) {
        break missingId;
      }

      id = R.id.tv_empty_project_name;
      TextView tvEmptyProjectName = rootView.findViewById(id);
      if (tvEmptyProjectName == null) {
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

      // Reached only after all fourteen lookups returned non-null views.
      return new ActivityAddExperienceProjectBinding((LinearLayout) rootView, btnBianjiDelect,
          btnBianjiOk, btnCommit, etJobsName, etProjectContent, etProjectName, llBianji,
          binding_titleBar, tvEmptyJobsName, tvEmptyProjectContent, tvEmptyProjectName,
          tvEmptyStartTime, tvEndTime, tvStartTime);
    }
    // Converts the numeric id to a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
