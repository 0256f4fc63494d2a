/*
 * Binds the twelve views of the child teacher list screen: two icons, two LinearLayout sections, a
 * FrameLayout held in llTopBar, a RecyclerView and six labels. inflate builds the layout detached,
 * optionally adds it to the given parent, and passes the root to bind. bind looks up each ID in
 * the order the fields are declared. It constructs the instance only once all twelve are found, so
 * no public field is ever null; the first missing view throws with its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityChildTeacherListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout; every field was found within it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeChild;

  @NonNull
  public final LinearLayout llChildName;

  @NonNull
  public final LinearLayout llNoDataShow;

  /**
   * Typed FrameLayout despite its ll prefix, matching the type bind reads for this ID.
   */
  @NonNull
  public final FrameLayout llTopBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvInviteTeacher;

  @NonNull
  public final TextView tvInviteTips;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityChildTeacherListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivChangeChild, @NonNull LinearLayout llChildName,
      @NonNull LinearLayout llNoDataShow, @NonNull FrameLayout llTopBar,
      @NonNull RecyclerView rvContent, @NonNull TextView tvAddMember,
      @NonNull TextView tvChildName, @NonNull TextView tvInviteTeacher,
      @NonNull TextView tvInviteTips, @NonNull TextView tvTipContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChangeChild = ivChangeChild;
    this.llChildName = llChildName;
    this.llNoDataShow = llNoDataShow;
    this.llTopBar = llTopBar;
    this.rvContent = rvContent;
    this.tvAddMember = tvAddMember;
    this.tvChildName = tvChildName;
    this.tvInviteTeacher = tvInviteTeacher;
    this.tvInviteTips = tvInviteTips;
    this.tvTipContent = tvTipContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root for bind; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_child_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildTeacherListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // Each lookup assigns id first, so a break leaves id holding the ID that was not found, and no
    // later lookup runs.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChangeChild;
      ImageView ivChangeChild = rootView.findViewById(id);
      if (ivChangeChild == null) {
        break missingId;
      }

      id = R.id.llChildName;
      LinearLayout llChildName = rootView.findViewById(id);
      if (llChildName == null) {
        break missingId;
      }

      id = R.id.llNoDataShow;
      LinearLayout llNoDataShow = rootView.findViewById(id);
      if (llNoDataShow == null) {
        break missingId;
      }

      // Read as a FrameLayout; a LinearLayout under this ID would throw ClassCastException rather
      // than the missing-ID error.
      id = R.id.llTopBar;
      FrameLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvAddMember;
      TextView tvAddMember = rootView.findViewById(id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tvInviteTeacher;
      TextView tvInviteTeacher = rootView.findViewById(id);
      if (tvInviteTeacher == null) {
        break missingId;
      }

      id = R.id.tvInviteTips;
      TextView tvInviteTips = rootView.findViewById(id);
      if (tvInviteTips == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ActivityChildTeacherListBinding((LinearLayout) rootView, ivBack, ivChangeChild,
          llChildName, llNoDataShow, llTopBar, rvContent, tvAddMember, tvChildName, tvInviteTeacher,
          tvInviteTips, tvTipContent, tvTitle);
    }
    // Example: if tvTipContent is missing, ten earlier lookups succeed, tvTitle is never checked,
    // and the message names tvTipContent's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
