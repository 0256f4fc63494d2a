/*
 * Binds the home_live_recommend_layout tree to twelve typed child fields plus its LinearLayout
 * root. inflate builds the tree and delegates to bind. bind looks up each child ID in a fixed
 * order and stops at the first absent one, turning that ID into a resource name for the exception
 * message. The root is cast only when the binding is constructed, after every lookup has
 * succeeded. The class holds the resolved references and nothing else.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class HomeLiveRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the layout's view with this ID must be a FrameLayout or a subclass of
   * it.
   */
  @NonNull
  public final FrameLayout flIntoLiveCourse;

  /**
   * Requires the view with this ID to be a RoundedImageView from the imported roundedimageview
   * library; a plain ImageView there fails with ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView ivLiveCover;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llLiveState;

  /**
   * Only the widget is bound; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOtherLiveCourse;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoLiveRoom;

  @NonNull
  public final TextView tvLiveDate;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvLookLiveNum;

  @NonNull
  public final TextView tvTitle;

  private HomeLiveRecommendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flIntoLiveCourse, @NonNull RoundedImageView ivLiveCover,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llLiveState,
      @NonNull RecyclerView rvOtherLiveCourse, @NonNull TextView tvDesc,
      @NonNull TextView tvGoLiveRoom, @NonNull TextView tvLiveDate, @NonNull TextView tvLiveState,
      @NonNull TextView tvLookDetail, @NonNull TextView tvLookLiveNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flIntoLiveCourse = flIntoLiveCourse;
    this.ivLiveCover = ivLiveCover;
    this.llCenter = llCenter;
    this.llLiveState = llLiveState;
    this.rvOtherLiveCourse = rvOtherLiveCourse;
    this.tvDesc = tvDesc;
    this.tvGoLiveRoom = tvGoLiveRoom;
    this.tvLiveDate = tvLiveDate;
    this.tvLiveState = tvLiveState;
    this.tvLookDetail = tvLookDetail;
    this.tvLookLiveNum = tvLookLiveNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the caller the root
    // itself, not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.home_live_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveRecommendLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent ID; if both tvDesc and tvTitle are
      // missing, only tvDesc is reported, because its check breaks out before tvTitle is searched.
      id = R.id.flIntoLiveCourse;
      FrameLayout flIntoLiveCourse = rootView.findViewById(id);
      if (flIntoLiveCourse == null) {
        break missingId;
      }

      id = R.id.ivLiveCover;
      // If the layout holds two views with this ID, findViewById returns the first one its
      // depth-first search meets.
      RoundedImageView ivLiveCover = rootView.findViewById(id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llLiveState;
      LinearLayout llLiveState = rootView.findViewById(id);
      if (llLiveState == null) {
        break missingId;
      }

      id = R.id.rvOtherLiveCourse;
      RecyclerView rvOtherLiveCourse = rootView.findViewById(id);
      if (rvOtherLiveCourse == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGoLiveRoom;
      TextView tvGoLiveRoom = rootView.findViewById(id);
      if (tvGoLiveRoom == null) {
        break missingId;
      }

      id = R.id.tvLiveDate;
      TextView tvLiveDate = rootView.findViewById(id);
      if (tvLiveDate == null) {
        break missingId;
      }

      id = R.id.tvLiveState;
      TextView tvLiveState = rootView.findViewById(id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tvLookDetail;
      TextView tvLookDetail = rootView.findViewById(id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tvLookLiveNum;
      TextView tvLookLiveNum = rootView.findViewById(id);
      if (tvLookLiveNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all twelve lookups succeed, so a missing child is
      // reported before a root that is not a LinearLayout would fail.
      return new HomeLiveRecommendLayoutBinding((LinearLayout) rootView, flIntoLiveCourse,
          ivLiveCover, llCenter, llLiveState, rvOtherLiveCourse, tvDesc, tvGoLiveRoom, tvLiveDate,
          tvLiveState, tvLookDetail, tvLookLiveNum, tvTitle);
    }
    // getResourceName itself throws Resources.NotFoundException if id is not a resource of this
    // app, but every id here comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
