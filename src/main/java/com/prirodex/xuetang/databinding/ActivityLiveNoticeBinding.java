/*
 * Holds typed references to the views of the activity_live_notice layout so callers can reach them
 * without repeated lookups. Callers get an instance from one of the inflate methods, which inflate
 * the layout and pass its root to bind, or by calling bind directly on a view tree that already
 * exists. bind looks up each required id under the root in a fixed order, builds a nested binding
 * for the topBar view, and hands everything to the private constructor. If an id cannot be found,
 * no instance is produced and a NullPointerException names the first absent id, so every field of
 * a constructed instance refers to a view that was present at bind time.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.prirodex.xuetang.live.view.MountingLayout;

/**
 * Every field is final and assigned once in the constructor, so the references keep pointing at
 * the views found at bind time even if the hierarchy changes later.
 */
public final class ActivityLiveNoticeBinding implements ViewBinding {
  /**
   * The layout's outer view, kept private and exposed only through getRoot; this is what a caller
   * passes to setContentView or adds to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout cltConfirm;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flHeaderParent;

  @NonNull
  public final FrameLayout flVideoParent;

  @NonNull
  public final ImageView ivChangeVideo;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivLiveCover;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final DragFloatActionButton ivOneClickSync;

  @NonNull
  public final ImageView ivPersonIcon;

  @NonNull
  public final CircleImageView ivTeacherIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MountingLayout llBottomContent;

  @NonNull
  public final LinearLayout llCareParent;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llTabTitle;

  /**
   * Declared with the layout's own view class, so the lookup in bind throws a ClassCastException
   * if the view with this id has a different class.
   */
  @NonNull
  public final CustomVideoView mVideoView;

  @NonNull
  public final RelativeLayout rlVideoParent;

  /**
   * Unlike the other fields this is a binding, not a view; it is built from the view with id
   * topBar, so the header's inner views are reached through it and topBar.getRoot() returns that
   * header view.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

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
  public final TextView tvLiveTips;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDetail;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vNotice;

  private ActivityLiveNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout cltConfirm, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flHeaderParent, @NonNull FrameLayout flVideoParent,
      @NonNull ImageView ivChangeVideo, @NonNull ImageView ivCollection,
      @NonNull ImageView ivLiveCover, @NonNull ImageView ivLoading,
      @NonNull DragFloatActionButton ivOneClickSync, @NonNull ImageView ivPersonIcon,
      @NonNull CircleImageView ivTeacherIcon, @NonNull LinearLayout llBottom,
      @NonNull MountingLayout llBottomContent, @NonNull LinearLayout llCareParent,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llTabTitle, @NonNull CustomVideoView mVideoView,
      @NonNull RelativeLayout rlVideoParent, @NonNull HeaderPublicTransparentBlackBinding topBar,
      @NonNull TextView tvCollection, @NonNull TextView tvDesc, @NonNull TextView tvDetail,
      @NonNull TextView tvFollow, @NonNull TextView tvFreeTips, @NonNull TextView tvLiveTips,
      @NonNull TextView tvNotice, @NonNull TextView tvTeacherName, @NonNull TextView tvTitle,
      @NonNull View vDetail, @NonNull View vDivider2, @NonNull View vDivider3,
      @NonNull View vNotice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cltConfirm = cltConfirm;
    this.flContainer = flContainer;
    this.flHeaderParent = flHeaderParent;
    this.flVideoParent = flVideoParent;
    this.ivChangeVideo = ivChangeVideo;
    this.ivCollection = ivCollection;
    this.ivLiveCover = ivLiveCover;
    this.ivLoading = ivLoading;
    this.ivOneClickSync = ivOneClickSync;
    this.ivPersonIcon = ivPersonIcon;
    this.ivTeacherIcon = ivTeacherIcon;
    this.llBottom = llBottom;
    this.llBottomContent = llBottomContent;
    this.llCareParent = llCareParent;
    this.llCenter = llCenter;
    this.llCollection = llCollection;
    this.llDetail = llDetail;
    this.llNotice = llNotice;
    this.llTabTitle = llTabTitle;
    this.mVideoView = mVideoView;
    this.rlVideoParent = rlVideoParent;
    this.topBar = topBar;
    this.tvCollection = tvCollection;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvFollow = tvFollow;
    this.tvFreeTips = tvFreeTips;
    this.tvLiveTips = tvLiveTips;
    this.tvNotice = tvNotice;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.vDetail = vDetail;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vNotice = vNotice;
  }

  /**
   * Returns the same ConstraintLayout on every call; the return type is narrowed from View, which
   * the interface allows as a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and comes back
   * detached; the caller must attach it, for example with setContentView.
   */
  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand below, so the returned view
    // is the inflated root itself; passing true would make LayoutInflater return the parent, and
    // bind would then search from the wrong view. The parent is still passed so the root's layout
    // attributes become layout params that fit that parent.
    View root = inflater.inflate(R.layout.activity_live_notice, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true; with
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids and casts it to ConstraintLayout only at
   * the end, so a root of another type fails with a ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityLiveNoticeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each findViewById, so it still holds the
    // failing id when control breaks out to the error path.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the throw below, and lookups after the first missing one never run. Example: if
    // btnConfirm and cltConfirm are found but flContainer is not, id holds R.id.flContainer at the
    // break, and the message names that id.
    missingId: {
      id = R.id.btnConfirm;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. Its result type is inferred from the assignment, so a view with this id but another
      // class fails with a ClassCastException rather than null.
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cltConfirm;
      ConstraintLayout cltConfirm = rootView.findViewById(id);
      if (cltConfirm == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flHeaderParent;
      FrameLayout flHeaderParent = rootView.findViewById(id);
      if (flHeaderParent == null) {
        break missingId;
      }

      id = R.id.flVideoParent;
      FrameLayout flVideoParent = rootView.findViewById(id);
      if (flVideoParent == null) {
        break missingId;
      }

      id = R.id.ivChangeVideo;
      ImageView ivChangeVideo = rootView.findViewById(id);
      if (ivChangeVideo == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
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

      id = R.id.ivOneClickSync;
      DragFloatActionButton ivOneClickSync = rootView.findViewById(id);
      if (ivOneClickSync == null) {
        break missingId;
      }

      id = R.id.ivPersonIcon;
      ImageView ivPersonIcon = rootView.findViewById(id);
      if (ivPersonIcon == null) {
        break missingId;
      }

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

      id = R.id.llBottomContent;
      MountingLayout llBottomContent = rootView.findViewById(id);
      if (llBottomContent == null) {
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

      id = R.id.llDetail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llTabTitle;
      LinearLayout llTabTitle = rootView.findViewById(id);
      if (llTabTitle == null) {
        break missingId;
      }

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

      id = R.id.topBar;
      // Looked up as a plain View because it is not stored directly; it is passed to the header's
      // own binding below.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before tvCollection and the views after it are checked, so any failure raised inside
      // this call surfaces ahead of a missing id further down.
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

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

      id = R.id.tvLiveTips;
      TextView tvLiveTips = rootView.findViewById(id);
      if (tvLiveTips == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDetail;
      View vDetail = rootView.findViewById(id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = rootView.findViewById(id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vNotice;
      View vNotice = rootView.findViewById(id);
      if (vNotice == null) {
        break missingId;
      }

      // Reached only when every lookup above has found a view. The cast is needed because the root
      // field is declared as ConstraintLayout while bind accepts any View.
      return new ActivityLiveNoticeBinding((ConstraintLayout) rootView, btnConfirm, cltConfirm,
          flContainer, flHeaderParent, flVideoParent, ivChangeVideo, ivCollection, ivLiveCover,
          ivLoading, ivOneClickSync, ivPersonIcon, ivTeacherIcon, llBottom, llBottomContent,
          llCareParent, llCenter, llCollection, llDetail, llNotice, llTabTitle, mVideoView,
          rlVideoParent, binding_topBar, tvCollection, tvDesc, tvDetail, tvFollow, tvFreeTips,
          tvLiveTips, tvNotice, tvTeacherName, tvTitle, vDetail, vDivider2, vDivider3, vNotice);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry for the
    // message. It is called only on this failure path, so a successful bind never performs this
    // resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a partly filled binding. The
    // message ends with the resolved name, for example one ending in id/tvTitle when that view is
    // the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
