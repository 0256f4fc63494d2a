/*
 * Holds typed references to the views of the layout R.layout.activity_live_notice2, so callers can
 * reach them without repeated id lookups. Instances come only from the static factories: both
 * inflate overloads build the view tree and then hand its root to bind, and bind can also be
 * called directly on a tree that already exists. bind looks up every child by id under the root
 * and either builds the binding from all of them or throws NullPointerException naming the first
 * id it could not find. After construction nothing is looked up again. The object only exposes the
 * stored references, with getRoot returning the outermost FrameLayout.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.DragFloatActionButton;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.live.view.CustomVideoView;
import com.prirodex.xuetang.live.view.LiveCoursePlayBackLayout;

/**
 * Because the constructor is private, every instance passes through bind, so each public field is
 * guaranteed to point at a real view found in the tree at bind time.
 */
public final class ActivityLiveNotice2Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same object given to bind, narrowed to
   * FrameLayout there, so the layout's root element must be a FrameLayout or subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names do not always follow the id spelling: this one comes from R.id.btn_confirm, as
   * flContainer comes from fl_container and ivBack from iv_back. Search the layout for the id used
   * in bind, not for the field name.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout cltConfirm;

  @NonNull
  public final EditText edtInteract;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flHeaderParent;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final FrameLayout flVideoParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeVideo;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivFlowerLogo;

  @NonNull
  public final ImageView ivLiveCover;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Declared as the project's DragFloatActionButton, so the layout element with this id must be
   * that class or a subclass. Otherwise the lookup in bind fails with ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final DragFloatActionButton ivOneClickSync;

  @NonNull
  public final ImageView ivPersonIcon;

  @NonNull
  public final ImageView ivRedFlower;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ImageView ivSendImageMsg;

  @NonNull
  public final ImageView ivShareBtn;

  @NonNull
  public final CircleImageView ivTeacherIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCareParent;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llInteract;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llRewardParent;

  @NonNull
  public final LinearLayout llSendExperience;

  @NonNull
  public final LinearLayout llTabTitle;

  /**
   * Declared as LiveCoursePlayBackLayout, so the element with id llTopParent must be that type
   * despite the ll prefix that the LinearLayout fields share.
   */
  @NonNull
  public final LiveCoursePlayBackLayout llTopParent;

  @NonNull
  public final CustomVideoView mVideoView;

  @NonNull
  public final RelativeLayout rlVideoParent;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFreeTips;

  @NonNull
  public final TextView tvInteract;

  @NonNull
  public final TextView tvInviteBtn;

  @NonNull
  public final TextView tvLiveTips;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRewardBtn;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvShare2WX;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTimeCountShow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * These four are typed as plain View, so only View methods are available on them without a cast.
   * Their lookups in bind accept any view class.
   */
  @NonNull
  public final View vDetail;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vInteract;

  @NonNull
  public final View vNotice;

  /**
   * Parameters are positional and many share a type (there are runs of TextView and ImageView).
   * Swapping two arguments in the call in bind would still compile but bind the wrong views, so
   * the order here and there must be kept in step.
   */
  private ActivityLiveNotice2Binding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout cltConfirm, @NonNull EditText edtInteract,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flHeaderParent,
      @NonNull FrameLayout flTopBar, @NonNull FrameLayout flVideoParent, @NonNull ImageView ivBack,
      @NonNull ImageView ivChangeVideo, @NonNull ImageView ivCollection,
      @NonNull ImageView ivFlowerLogo, @NonNull ImageView ivLiveCover, @NonNull ImageView ivLoading,
      @NonNull DragFloatActionButton ivOneClickSync, @NonNull ImageView ivPersonIcon,
      @NonNull ImageView ivRedFlower, @NonNull ImageView ivRedPacket,
      @NonNull ImageView ivSendImageMsg, @NonNull ImageView ivShareBtn,
      @NonNull CircleImageView ivTeacherIcon, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCareParent, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llInteract,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llRewardParent,
      @NonNull LinearLayout llSendExperience, @NonNull LinearLayout llTabTitle,
      @NonNull LiveCoursePlayBackLayout llTopParent, @NonNull CustomVideoView mVideoView,
      @NonNull RelativeLayout rlVideoParent, @NonNull TextView tvCollection,
      @NonNull TextView tvDesc, @NonNull TextView tvDetail, @NonNull TextView tvFollow,
      @NonNull TextView tvFreeTips, @NonNull TextView tvInteract, @NonNull TextView tvInviteBtn,
      @NonNull TextView tvLiveTips, @NonNull TextView tvMoneyNum, @NonNull TextView tvMoneyType,
      @NonNull TextView tvNotice, @NonNull TextView tvRewardBtn, @NonNull TextView tvSendMessage,
      @NonNull TextView tvShare2WX, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTimeCountShow, @NonNull TextView tvTitle, @NonNull TextView tvTopTitle,
      @NonNull View vDetail, @NonNull View vDivider3, @NonNull View vInteract,
      @NonNull View vNotice) {
    // Only stores references. No view is changed, so building a binding has no visible effect on
    // the UI.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cltConfirm = cltConfirm;
    this.edtInteract = edtInteract;
    this.flContainer = flContainer;
    this.flHeaderParent = flHeaderParent;
    this.flTopBar = flTopBar;
    this.flVideoParent = flVideoParent;
    this.ivBack = ivBack;
    this.ivChangeVideo = ivChangeVideo;
    this.ivCollection = ivCollection;
    this.ivFlowerLogo = ivFlowerLogo;
    this.ivLiveCover = ivLiveCover;
    this.ivLoading = ivLoading;
    this.ivOneClickSync = ivOneClickSync;
    this.ivPersonIcon = ivPersonIcon;
    this.ivRedFlower = ivRedFlower;
    this.ivRedPacket = ivRedPacket;
    this.ivSendImageMsg = ivSendImageMsg;
    this.ivShareBtn = ivShareBtn;
    this.ivTeacherIcon = ivTeacherIcon;
    this.llBottom = llBottom;
    this.llCareParent = llCareParent;
    this.llCenter = llCenter;
    this.llCollection = llCollection;
    this.llConfirm = llConfirm;
    this.llDetail = llDetail;
    this.llInteract = llInteract;
    this.llNotice = llNotice;
    this.llRewardParent = llRewardParent;
    this.llSendExperience = llSendExperience;
    this.llTabTitle = llTabTitle;
    this.llTopParent = llTopParent;
    this.mVideoView = mVideoView;
    this.rlVideoParent = rlVideoParent;
    this.tvCollection = tvCollection;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvFollow = tvFollow;
    this.tvFreeTips = tvFreeTips;
    this.tvInteract = tvInteract;
    this.tvInviteBtn = tvInviteBtn;
    this.tvLiveTips = tvLiveTips;
    this.tvMoneyNum = tvMoneyNum;
    this.tvMoneyType = tvMoneyType;
    this.tvNotice = tvNotice;
    this.tvRewardBtn = tvRewardBtn;
    this.tvSendMessage = tvSendMessage;
    this.tvShare2WX = tvShare2WX;
    this.tvTeacherName = tvTeacherName;
    this.tvTimeCountShow = tvTimeCountShow;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.vDetail = vDetail;
    this.vDivider3 = vDivider3;
    this.vInteract = vInteract;
    this.vNotice = vNotice;
  }

  /**
   * Satisfies ViewBinding with a covariant FrameLayout return type, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveNotice2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to build layout params for
    // the root. The root's own layout attributes from the XML are therefore not applied until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveNotice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. Giving
    // parent here still lets the inflater create layout params for the root that match the
    // parent's type, and the attach step is done by hand below.
    View root = inflater.inflate(R.layout.activity_live_notice2, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the new root whether or not it was attached, so an attached root that
    // lacks a required view is already in the parent when bind throws.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so any tree containing these ids
   * passes the lookups. The final cast still requires rootView itself to be a FrameLayout. If an
   * id occurs more than once in the tree, findViewById returns only one match.
   */
  @NonNull
  public static ActivityLiveNotice2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block whose only normal exit is the return at its end. Every break leaves it with id
    // still holding the id that failed, so the code after the block runs only when a lookup came
    // back null.
    missingId: {
      // Lookups stop at the first failure, so later ids are never checked. For example, if
      // btn_confirm is found but cltConfirm is absent, the break happens with id equal to
      // R.id.cltConfirm and only that name is reported, even if views further down are missing
      // too.
      id = R.id.btn_confirm;
      // The generic findViewById takes its type from the variable. If the view with this id exists
      // but is of another class, a ClassCastException is raised on this assignment and the
      // missing-view path is not taken.
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cltConfirm;
      ConstraintLayout cltConfirm = rootView.findViewById(id);
      if (cltConfirm == null) {
        break missingId;
      }

      id = R.id.edtInteract;
      EditText edtInteract = rootView.findViewById(id);
      if (edtInteract == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flHeaderParent;
      FrameLayout flHeaderParent = rootView.findViewById(id);
      if (flHeaderParent == null) {
        break missingId;
      }

      id = R.id.flTopBar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.flVideoParent;
      FrameLayout flVideoParent = rootView.findViewById(id);
      if (flVideoParent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change_video;
      ImageView ivChangeVideo = rootView.findViewById(id);
      if (ivChangeVideo == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ivFlowerLogo;
      ImageView ivFlowerLogo = rootView.findViewById(id);
      if (ivFlowerLogo == null) {
        break missingId;
      }

      id = R.id.ivLiveCover;
      ImageView ivLiveCover = rootView.findViewById(id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      // Same check as above but for the custom DragFloatActionButton type. A plain view under this
      // id is found by the lookup and then rejected by the cast.
      id = R.id.iv_one_click_sync;
      DragFloatActionButton ivOneClickSync = rootView.findViewById(id);
      if (ivOneClickSync == null) {
        break missingId;
      }

      id = R.id.ivPersonIcon;
      ImageView ivPersonIcon = rootView.findViewById(id);
      if (ivPersonIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_flower;
      ImageView ivRedFlower = rootView.findViewById(id);
      if (ivRedFlower == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      ImageView ivRedPacket = rootView.findViewById(id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_send_image_msg;
      ImageView ivSendImageMsg = rootView.findViewById(id);
      if (ivSendImageMsg == null) {
        break missingId;
      }

      id = R.id.iv_share_btn;
      ImageView ivShareBtn = rootView.findViewById(id);
      if (ivShareBtn == null) {
        break missingId;
      }

      // Requires the project's CircleImageView, not a plain ImageView, for R.id.ivTeacherIcon.
      id = R.id.ivTeacherIcon;
      CircleImageView ivTeacherIcon = rootView.findViewById(id);
      if (ivTeacherIcon == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCareParent;
      LinearLayout llCareParent = rootView.findViewById(id);
      if (llCareParent == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llInteract;
      LinearLayout llInteract = rootView.findViewById(id);
      if (llInteract == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llRewardParent;
      LinearLayout llRewardParent = rootView.findViewById(id);
      if (llRewardParent == null) {
        break missingId;
      }

      id = R.id.llSendExperience;
      LinearLayout llSendExperience = rootView.findViewById(id);
      if (llSendExperience == null) {
        break missingId;
      }

      id = R.id.llTabTitle;
      LinearLayout llTabTitle = rootView.findViewById(id);
      if (llTabTitle == null) {
        break missingId;
      }

      // Requires LiveCoursePlayBackLayout under R.id.llTopParent. A LinearLayout here would pass
      // the null check and fail the cast.
      id = R.id.llTopParent;
      LiveCoursePlayBackLayout llTopParent = rootView.findViewById(id);
      if (llTopParent == null) {
        break missingId;
      }

      // The id and the field share the name mVideoView, and the element must be a CustomVideoView
      // or subclass.
      id = R.id.mVideoView;
      CustomVideoView mVideoView = rootView.findViewById(id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.rlVideoParent;
      RelativeLayout rlVideoParent = rootView.findViewById(id);
      if (rlVideoParent == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFreeTips;
      TextView tvFreeTips = rootView.findViewById(id);
      if (tvFreeTips == null) {
        break missingId;
      }

      id = R.id.tvInteract;
      TextView tvInteract = rootView.findViewById(id);
      if (tvInteract == null) {
        break missingId;
      }

      id = R.id.tvInviteBtn;
      TextView tvInviteBtn = rootView.findViewById(id);
      if (tvInviteBtn == null) {
        break missingId;
      }

      id = R.id.tvLiveTips;
      TextView tvLiveTips = rootView.findViewById(id);
      if (tvLiveTips == null) {
        break missingId;
      }

      id = R.id.tvMoneyNum;
      TextView tvMoneyNum = rootView.findViewById(id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tvMoneyType;
      TextView tvMoneyType = rootView.findViewById(id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvRewardBtn;
      TextView tvRewardBtn = rootView.findViewById(id);
      if (tvRewardBtn == null) {
        break missingId;
      }

      id = R.id.tvSendMessage;
      TextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      // Uses the id exactly as spelled in R, including the digit, so renaming the id in the layout
      // requires changing this line and the field name.
      id = R.id.tvShare2WX;
      TextView tvShare2WX = rootView.findViewById(id);
      if (tvShare2WX == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTimeCountShow;
      TextView tvTimeCountShow = rootView.findViewById(id);
      if (tvTimeCountShow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // From here the targets are plain View, so these last lookups can fail only by returning
      // null, never by a type mismatch.
      id = R.id.vDetail;
      View vDetail = rootView.findViewById(id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = rootView.findViewById(id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vInteract;
      View vInteract = rootView.findViewById(id);
      if (vInteract == null) {
        break missingId;
      }

      id = R.id.vNotice;
      View vNotice = rootView.findViewById(id);
      if (vNotice == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view, which is what lets the
      // constructor's non-null contract hold. The cast throws ClassCastException if the root
      // passed to bind is not a FrameLayout.
      return new ActivityLiveNotice2Binding((FrameLayout) rootView, btnConfirm, cltConfirm,
          edtInteract, flContainer, flHeaderParent, flTopBar, flVideoParent, ivBack, ivChangeVideo,
          ivCollection, ivFlowerLogo, ivLiveCover, ivLoading, ivOneClickSync, ivPersonIcon,
          ivRedFlower, ivRedPacket, ivSendImageMsg, ivShareBtn, ivTeacherIcon, llBottom,
          llCareParent, llCenter, llCollection, llConfirm, llDetail, llInteract, llNotice,
          llRewardParent, llSendExperience, llTabTitle, llTopParent, mVideoView, rlVideoParent,
          tvCollection, tvDesc, tvDetail, tvFollow, tvFreeTips, tvInteract, tvInviteBtn,
          tvLiveTips, tvMoneyNum, tvMoneyType, tvNotice, tvRewardBtn, tvSendMessage, tvShare2WX,
          tvTeacherName, tvTimeCountShow, tvTitle, tvTopTitle, vDetail, vDivider3, vInteract,
          vNotice);
    }
    // getResourceName returns the full resource name, package, type and entry together, for
    // example ending in ":id/cltConfirm" in the case traced above. This gives the exception a
    // readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly filled binding. Any
    // caller that must tolerate a different layout has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
