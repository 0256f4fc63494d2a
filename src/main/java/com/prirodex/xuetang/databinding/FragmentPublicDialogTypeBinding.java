/*
 * Binds the fragment_public_dialog_type layout, whose root is a ScrollCloseNoTitleLayout holding
 * image, text, RelativeLayout and LinearLayout children plus a HorseRaceLampLayout and a
 * CircleImageView. inflate inflates the layout detached, optionally adds it to the given parent,
 * and passes the root to bind. bind resolves each child by id in a fixed order and builds the
 * binding through the private constructor once all are found. Otherwise it throws a
 * NullPointerException naming the first id that was absent. The root is reachable through both
 * getRoot and scrollCloseLayout.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.ScrollCloseNoTitleLayout;
import com.prirodex.xuetang.common.view.CircleImageView;
import com.prirodex.xuetang.invite_user.ui.views.HorseRaceLampLayout;

/**
 * Each public field is final and set once by the constructor, so a binding keeps referring to the
 * same view objects; pointing at a different view tree needs a new bind call.
 */
public final class FragmentPublicDialogTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollCloseNoTitleLayout rootView;

  @NonNull
  public final ImageView consultImg;

  @NonNull
  public final HorseRaceLampLayout horseRaceLampLayout;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView liveImg;

  @NonNull
  public final LinearLayout llMomentArticle;

  @NonNull
  public final TextView pubConsultTv;

  @NonNull
  public final TextView pubHeandlineTv;

  @NonNull
  public final TextView pubTrendsTv;

  @NonNull
  public final RelativeLayout publicConsultLv;

  @NonNull
  public final RelativeLayout publicHeadlinesLv;

  @NonNull
  public final RelativeLayout publicLiveLv;

  @NonNull
  public final RelativeLayout publicTrendsLv;

  @NonNull
  public final RelativeLayout publicVideoLv;

  @NonNull
  public final TextView publiveTv;

  /**
   * Not a child view: bind sets this to the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ScrollCloseNoTitleLayout scrollCloseLayout;

  @NonNull
  public final TextView userAddDaysTv;

  @NonNull
  public final CircleImageView userHeaderImv;

  /**
   * Typed as plain View, so a view of any class with id vBottom satisfies bind.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoTv;

  /**
   * Takes rootView and scrollCloseLayout as separate parameters, although bind passes the same
   * object for both.
   */
  private FragmentPublicDialogTypeBinding(@NonNull ScrollCloseNoTitleLayout rootView,
      @NonNull ImageView consultImg, @NonNull HorseRaceLampLayout horseRaceLampLayout,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3,
      @NonNull ImageView liveImg, @NonNull LinearLayout llMomentArticle,
      @NonNull TextView pubConsultTv, @NonNull TextView pubHeandlineTv,
      @NonNull TextView pubTrendsTv, @NonNull RelativeLayout publicConsultLv,
      @NonNull RelativeLayout publicHeadlinesLv, @NonNull RelativeLayout publicLiveLv,
      @NonNull RelativeLayout publicTrendsLv, @NonNull RelativeLayout publicVideoLv,
      @NonNull TextView publiveTv, @NonNull ScrollCloseNoTitleLayout scrollCloseLayout,
      @NonNull TextView userAddDaysTv, @NonNull CircleImageView userHeaderImv, @NonNull View vBottom,
      @NonNull ImageView videoImg, @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.consultImg = consultImg;
    this.horseRaceLampLayout = horseRaceLampLayout;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.liveImg = liveImg;
    this.llMomentArticle = llMomentArticle;
    this.pubConsultTv = pubConsultTv;
    this.pubHeandlineTv = pubHeandlineTv;
    this.pubTrendsTv = pubTrendsTv;
    this.publicConsultLv = publicConsultLv;
    this.publicHeadlinesLv = publicHeadlinesLv;
    this.publicLiveLv = publicLiveLv;
    this.publicTrendsLv = publicTrendsLv;
    this.publicVideoLv = publicVideoLv;
    this.publiveTv = publiveTv;
    this.scrollCloseLayout = scrollCloseLayout;
    this.userAddDaysTv = userAddDaysTv;
    this.userHeaderImv = userHeaderImv;
    this.vBottom = vBottom;
    this.videoImg = videoImg;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public ScrollCloseNoTitleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicDialogTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with a null parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicDialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the ScrollCloseNoTitleLayout itself; attaching here
    // would have returned parent to bind instead.
    View root = inflater.inflate(R.layout.fragment_public_dialog_type, parent, false);
    // Attaching by hand after inflation requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicDialogTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it holding the failing id. For
      // example, if consultImg resolves but horseRaceLamp_layout does not, the message names
      // horseRaceLamp_layout and the remaining lookups are skipped.
      id = R.id.consultImg;
      ImageView consultImg = rootView.findViewById(id);
      if (consultImg == null) {
        break missingId;
      }

      // findViewById's generic return is cast to the declared type, so a view with this id but of
      // another class throws ClassCastException instead of taking the missing-view path.
      id = R.id.horseRaceLamp_layout;
      HorseRaceLampLayout horseRaceLampLayout = rootView.findViewById(id);
      if (horseRaceLampLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = rootView.findViewById(id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.liveImg;
      ImageView liveImg = rootView.findViewById(id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.ll_moment_article;
      LinearLayout llMomentArticle = rootView.findViewById(id);
      if (llMomentArticle == null) {
        break missingId;
      }

      id = R.id.pubConsultTv;
      TextView pubConsultTv = rootView.findViewById(id);
      if (pubConsultTv == null) {
        break missingId;
      }

      id = R.id.pubHeandlineTv;
      TextView pubHeandlineTv = rootView.findViewById(id);
      if (pubHeandlineTv == null) {
        break missingId;
      }

      id = R.id.pubTrendsTv;
      TextView pubTrendsTv = rootView.findViewById(id);
      if (pubTrendsTv == null) {
        break missingId;
      }

      id = R.id.publicConsultLv;
      RelativeLayout publicConsultLv = rootView.findViewById(id);
      if (publicConsultLv == null) {
        break missingId;
      }

      id = R.id.publicHeadlinesLv;
      RelativeLayout publicHeadlinesLv = rootView.findViewById(id);
      if (publicHeadlinesLv == null) {
        break missingId;
      }

      id = R.id.publicLiveLv;
      RelativeLayout publicLiveLv = rootView.findViewById(id);
      if (publicLiveLv == null) {
        break missingId;
      }

      id = R.id.publicTrendsLv;
      RelativeLayout publicTrendsLv = rootView.findViewById(id);
      if (publicTrendsLv == null) {
        break missingId;
      }

      id = R.id.publicVideoLv;
      RelativeLayout publicVideoLv = rootView.findViewById(id);
      if (publicVideoLv == null) {
        break missingId;
      }

      id = R.id.publiveTv;
      TextView publiveTv = rootView.findViewById(id);
      if (publiveTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left at publiveTv's value, so this step
      // cannot break out. A root of another type throws ClassCastException here, before any later
      // lookup runs.
      ScrollCloseNoTitleLayout scrollCloseLayout = (ScrollCloseNoTitleLayout) rootView;

      id = R.id.userAddDaysTv;
      TextView userAddDaysTv = rootView.findViewById(id);
      if (userAddDaysTv == null) {
        break missingId;
      }

      id = R.id.userHeaderImv;
      CircleImageView userHeaderImv = rootView.findViewById(id);
      if (userHeaderImv == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.videoImg;
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.videoTv;
      TextView videoTv = rootView.findViewById(id);
      if (videoTv == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving rootView and scrollCloseLayout the same
      // value.
      return new FragmentPublicDialogTypeBinding((ScrollCloseNoTitleLayout) rootView, consultImg,
          horseRaceLampLayout, ivArrow1, ivArrow2, ivArrow3, liveImg, llMomentArticle, pubConsultTv,
          pubHeandlineTv, pubTrendsTv, publicConsultLv, publicHeadlinesLv, publicLiveLv,
          publicTrendsLv, publicVideoLv, publiveTv, scrollCloseLayout, userAddDaysTv, userHeaderImv,
          vBottom, videoImg, videoTv);
    }
    // Reached only through a break; getResourceName turns the id saved before that break into
    // package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
