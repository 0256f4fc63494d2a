/*
 * Gives callers typed, final fields for the views of the fragment_add_pulish layout, so they don't
 * repeat id lookups. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up every required id under that root in a fixed order, and only after all of them are found does
 * it call the private constructor with every view at once. When a lookup returns null, bind stops
 * at that id and throws with the id's resource name, so no instance is ever built with a null
 * field. getRoot hands back the same root that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every view field is
 * public final and is set exactly once, in the constructor.
 */
public final class FragmentAddPulishBinding implements ViewBinding {
  /**
   * Holds the root that bind received, typed as LinearLayout so getRoot needs no cast; bind does
   * the cast, so a layout whose root is some other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopLayout;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivDynamics;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivWeal;

  @NonNull
  public final TextView tvArticleDesc;

  @NonNull
  public final TextView tvDynamicsDesc;

  @NonNull
  public final TextView tvLiveDesc;

  @NonNull
  public final TextView tvPublishArticle;

  @NonNull
  public final TextView tvPublishCertificate;

  @NonNull
  public final TextView tvPublishCourse;

  @NonNull
  public final TextView tvPublishDynamics;

  @NonNull
  public final TextView tvPublishGame;

  @NonNull
  public final TextView tvPublishLive;

  @NonNull
  public final TextView tvPublishVideo;

  @NonNull
  public final TextView tvPublishWeal;

  @NonNull
  public final TextView tvTopbar;

  @NonNull
  public final TextView tvVideoDesc;

  /**
   * Typed as plain View because bind applies no cast to the v_line lookup, so any widget class
   * under that id is accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final RelativeLayout vPublishArticle;

  @NonNull
  public final RelativeLayout vPublishCertificate;

  @NonNull
  public final RelativeLayout vPublishCourse;

  @NonNull
  public final RelativeLayout vPublishDynamics;

  @NonNull
  public final RelativeLayout vPublishGame;

  @NonNull
  public final RelativeLayout vPublishLive;

  @NonNull
  public final RelativeLayout vPublishVideo;

  @NonNull
  public final RelativeLayout vPublishWeal;

  /**
   * Private, so bind is the only way to build an instance. The arguments are positional and many
   * share a type (thirteen are TextView), so swapping two of them in bind's call would still
   * compile but point each field at the other view; the order here and in bind must stay matched.
   */
  private FragmentAddPulishBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTopLayout,
      @NonNull ImageView ivArticle, @NonNull ImageView ivBackIcon, @NonNull ImageView ivCertificate,
      @NonNull ImageView ivCourse, @NonNull ImageView ivDynamics, @NonNull ImageView ivGame,
      @NonNull ImageView ivLive, @NonNull ImageView ivVideo, @NonNull ImageView ivWeal,
      @NonNull TextView tvArticleDesc, @NonNull TextView tvDynamicsDesc,
      @NonNull TextView tvLiveDesc, @NonNull TextView tvPublishArticle,
      @NonNull TextView tvPublishCertificate, @NonNull TextView tvPublishCourse,
      @NonNull TextView tvPublishDynamics, @NonNull TextView tvPublishGame,
      @NonNull TextView tvPublishLive, @NonNull TextView tvPublishVideo,
      @NonNull TextView tvPublishWeal, @NonNull TextView tvTopbar, @NonNull TextView tvVideoDesc,
      @NonNull View vLine, @NonNull RelativeLayout vPublishArticle,
      @NonNull RelativeLayout vPublishCertificate, @NonNull RelativeLayout vPublishCourse,
      @NonNull RelativeLayout vPublishDynamics, @NonNull RelativeLayout vPublishGame,
      @NonNull RelativeLayout vPublishLive, @NonNull RelativeLayout vPublishVideo,
      @NonNull RelativeLayout vPublishWeal) {
    this.rootView = rootView;
    this.flTopLayout = flTopLayout;
    this.ivArticle = ivArticle;
    this.ivBackIcon = ivBackIcon;
    this.ivCertificate = ivCertificate;
    this.ivCourse = ivCourse;
    this.ivDynamics = ivDynamics;
    this.ivGame = ivGame;
    this.ivLive = ivLive;
    this.ivVideo = ivVideo;
    this.ivWeal = ivWeal;
    this.tvArticleDesc = tvArticleDesc;
    this.tvDynamicsDesc = tvDynamicsDesc;
    this.tvLiveDesc = tvLiveDesc;
    this.tvPublishArticle = tvPublishArticle;
    this.tvPublishCertificate = tvPublishCertificate;
    this.tvPublishCourse = tvPublishCourse;
    this.tvPublishDynamics = tvPublishDynamics;
    this.tvPublishGame = tvPublishGame;
    this.tvPublishLive = tvPublishLive;
    this.tvPublishVideo = tvPublishVideo;
    this.tvPublishWeal = tvPublishWeal;
    this.tvTopbar = tvTopbar;
    this.tvVideoDesc = tvVideoDesc;
    this.vLine = vLine;
    this.vPublishArticle = vPublishArticle;
    this.vPublishCertificate = vPublishCertificate;
    this.vPublishCourse = vPublishCourse;
    this.vPublishDynamics = vPublishDynamics;
    this.vPublishGame = vPublishGame;
    this.vPublishLive = vPublishLive;
    this.vPublishVideo = vPublishVideo;
    this.vPublishWeal = vPublishWeal;
  }

  /**
   * The covariant return type narrows the result to LinearLayout, and it is the same object bind
   * was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes don't become params until some container adds the view.
   */
  @NonNull
  public static FragmentAddPulishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, because with true LayoutInflater.inflate returns the
   * parent rather than the new root, and bind needs the layout's own root. The parent still lets
   * the inflater build matching LayoutParams. Attaching is then done by addView only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentAddPulishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_pulish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere; findViewById searches rootView itself and all its
   * descendants.
   */
  @NonNull
  public static FragmentAddPulishBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Control never falls off the end of this block: each path ends either in the return inside it
    // or in a break, so the code after the block runs only when a view is missing.
    missingId: {
      // The checks run in this fixed order and stop at the first null, so only the first absent id
      // is reported. Example: if iv_article and iv_game are both missing, the break at iv_article
      // leaves id = R.id.iv_article, and iv_game is never looked up.
      id = R.id.flTopLayout;
      // A null result passes the cast; a found view of another class under this id throws
      // ClassCastException here instead of the missing-view error.
      FrameLayout flTopLayout = (FrameLayout) rootView.findViewById(id);
      if (flTopLayout == null) {
        break missingId;
      }

      id = R.id.iv_article;
      ImageView ivArticle = (ImageView) rootView.findViewById(id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.iv_backIcon;
      ImageView ivBackIcon = (ImageView) rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      ImageView ivCertificate = (ImageView) rootView.findViewById(id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.iv_course;
      ImageView ivCourse = (ImageView) rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_dynamics;
      ImageView ivDynamics = (ImageView) rootView.findViewById(id);
      if (ivDynamics == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = (ImageView) rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = (ImageView) rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = (ImageView) rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_weal;
      ImageView ivWeal = (ImageView) rootView.findViewById(id);
      if (ivWeal == null) {
        break missingId;
      }

      id = R.id.tv_article_desc;
      TextView tvArticleDesc = (TextView) rootView.findViewById(id);
      if (tvArticleDesc == null) {
        break missingId;
      }

      id = R.id.tv_dynamics_desc;
      TextView tvDynamicsDesc = (TextView) rootView.findViewById(id);
      if (tvDynamicsDesc == null) {
        break missingId;
      }

      id = R.id.tv_live_desc;
      TextView tvLiveDesc = (TextView) rootView.findViewById(id);
      if (tvLiveDesc == null) {
        break missingId;
      }

      id = R.id.tv_publish_article;
      TextView tvPublishArticle = (TextView) rootView.findViewById(id);
      if (tvPublishArticle == null) {
        break missingId;
      }

      id = R.id.tv_publish_certificate;
      TextView tvPublishCertificate = (TextView) rootView.findViewById(id);
      if (tvPublishCertificate == null) {
        break missingId;
      }

      id = R.id.tv_publish_course;
      TextView tvPublishCourse = (TextView) rootView.findViewById(id);
      if (tvPublishCourse == null) {
        break missingId;
      }

      id = R.id.tv_publish_dynamics;
      TextView tvPublishDynamics = (TextView) rootView.findViewById(id);
      if (tvPublishDynamics == null) {
        break missingId;
      }

      id = R.id.tv_publish_game;
      TextView tvPublishGame = (TextView) rootView.findViewById(id);
      if (tvPublishGame == null) {
        break missingId;
      }

      id = R.id.tv_publish_live;
      TextView tvPublishLive = (TextView) rootView.findViewById(id);
      if (tvPublishLive == null) {
        break missingId;
      }

      id = R.id.tv_publish_video;
      TextView tvPublishVideo = (TextView) rootView.findViewById(id);
      if (tvPublishVideo == null) {
        break missingId;
      }

      id = R.id.tv_publish_weal;
      TextView tvPublishWeal = (TextView) rootView.findViewById(id);
      if (tvPublishWeal == null) {
        break missingId;
      }

      id = R.id.tv_topbar;
      TextView tvTopbar = (TextView) rootView.findViewById(id);
      if (tvTopbar == null) {
        break missingId;
      }

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = (TextView) rootView.findViewById(id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_publish_article;
      RelativeLayout vPublishArticle = (RelativeLayout) rootView.findViewById(id);
      if (vPublishArticle == null) {
        break missingId;
      }

      id = R.id.v_publish_certificate;
      RelativeLayout vPublishCertificate = (RelativeLayout) rootView.findViewById(id);
      if (vPublishCertificate == null) {
        break missingId;
      }

      id = R.id.v_publish_course;
      RelativeLayout vPublishCourse = (RelativeLayout) rootView.findViewById(id);
      if (vPublishCourse == null) {
        break missingId;
      }

      id = R.id.v_publish_dynamics;
      RelativeLayout vPublishDynamics = (RelativeLayout) rootView.findViewById(id);
      if (vPublishDynamics == null) {
        break missingId;
      }

      id = R.id.v_publish_game;
      RelativeLayout vPublishGame = (RelativeLayout) rootView.findViewById(id);
      if (vPublishGame == null) {
        break missingId;
      }

      id = R.id.v_publish_live;
      RelativeLayout vPublishLive = (RelativeLayout) rootView.findViewById(id);
      if (vPublishLive == null) {
        break missingId;
      }

      id = R.id.v_publish_video;
      RelativeLayout vPublishVideo = (RelativeLayout) rootView.findViewById(id);
      if (vPublishVideo == null) {
        break missingId;
      }

      id = R.id.v_publish_weal;
      RelativeLayout vPublishWeal = (RelativeLayout) rootView.findViewById(id);
      if (vPublishWeal == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed; the arguments must follow the constructor's
      // parameter order exactly.
      return new FragmentAddPulishBinding((LinearLayout) rootView, flTopLayout, ivArticle,
          ivBackIcon, ivCertificate, ivCourse, ivDynamics, ivGame, ivLive, ivVideo, ivWeal,
          tvArticleDesc, tvDynamicsDesc, tvLiveDesc, tvPublishArticle, tvPublishCertificate,
          tvPublishCourse, tvPublishDynamics, tvPublishGame, tvPublishLive, tvPublishVideo,
          tvPublishWeal, tvTopbar, tvVideoDesc, vLine, vPublishArticle, vPublishCertificate,
          vPublishCourse, vPublishDynamics, vPublishGame, vPublishLive, vPublishVideo,
          vPublishWeal);
    }
    // Turns the int id into its name of the form package:type/entry. For example, when iv_game is
    // absent the name ends in id/iv_game, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
