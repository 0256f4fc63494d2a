/*
 * Binds fragment_live_course_detail, whose root is a NestedScrollView, exposing two web views, a
 * header frame, five rounded header images and a set of text views. The inflate overloads inflate
 * the layout without attaching it, add it to the parent first when asked, and pass the root to
 * bind. bind looks up each id in field order and takes nestScroll from the root itself instead of
 * a lookup. It builds the instance only when every view was found; a missing id ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.live.view.NeedMeasureWebView;

public final class FragmentLiveCourseDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as the platform WebView, so the view with id bWebView must be a WebView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView bWebView;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as NeedMeasureWebView, so the view with id needMeasureWV must be of that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final NeedMeasureWebView needMeasureWV;

  /**
   * The same object as rootView and getRoot(); bind assigns it by casting the root, not by
   * searching for an id.
   */
  @NonNull
  public final NestedScrollView nestScroll;

  /**
   * rivHeader1 to rivHeader5 are five separate fields, each with its own id, and bind fails if any
   * one of them is absent.
   */
  @NonNull
  public final RoundedImageView rivHeader1;

  @NonNull
  public final RoundedImageView rivHeader2;

  @NonNull
  public final RoundedImageView rivHeader3;

  @NonNull
  public final RoundedImageView rivHeader4;

  @NonNull
  public final RoundedImageView rivHeader5;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvLiveStartShow;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrder22;

  @NonNull
  public final TextView tvOrderBtn;

  @NonNull
  public final TextView tvSecond;

  private FragmentLiveCourseDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull WebView bWebView, @NonNull FrameLayout flHeader, @NonNull LinearLayout llTop,
      @NonNull NeedMeasureWebView needMeasureWV, @NonNull NestedScrollView nestScroll,
      @NonNull RoundedImageView rivHeader1, @NonNull RoundedImageView rivHeader2,
      @NonNull RoundedImageView rivHeader3, @NonNull RoundedImageView rivHeader4,
      @NonNull RoundedImageView rivHeader5, @NonNull TextView tvDay, @NonNull TextView tvHour,
      @NonNull TextView tvInviteFriend, @NonNull TextView tvLiveStartShow,
      @NonNull TextView tvMinute, @NonNull TextView tvOrder, @NonNull TextView tvOrder22,
      @NonNull TextView tvOrderBtn, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.bWebView = bWebView;
    this.flHeader = flHeader;
    this.llTop = llTop;
    this.needMeasureWV = needMeasureWV;
    this.nestScroll = nestScroll;
    this.rivHeader1 = rivHeader1;
    this.rivHeader2 = rivHeader2;
    this.rivHeader3 = rivHeader3;
    this.rivHeader4 = rivHeader4;
    this.rivHeader5 = rivHeader5;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvInviteFriend = tvInviteFriend;
    this.tvLiveStartShow = tvLiveStartShow;
    this.tvMinute = tvMinute;
    this.tvOrder = tvOrder;
    this.tvOrder22 = tvOrder22;
    this.tvOrderBtn = tvOrderBtn;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that nestScroll also refers to.
    return rootView;
  }

  @NonNull
  public static FragmentLiveCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false whatever the caller passes; parent only supplies
    // LayoutParams, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the root is added, so if a view is missing the exception is thrown with the
    // root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCourseDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in "id".
    int id;
    missingId: {
      id = R.id.bWebView;
      WebView bWebView = rootView.findViewById(id);
      if (bWebView == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = rootView.findViewById(id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.needMeasureWV;
      NeedMeasureWebView needMeasureWV = rootView.findViewById(id);
      if (needMeasureWV == null) {
        break missingId;
      }

      // No id lookup happens here, so this step can never break out of the block; a root that is
      // not a NestedScrollView throws ClassCastException before the rivHeader lookups run.
      NestedScrollView nestScroll = (NestedScrollView) rootView;

      // The five header images are checked from 1 to 5, so if rivHeader2 and rivHeader4 are both
      // missing, the message names rivHeader2.
      id = R.id.rivHeader1;
      RoundedImageView rivHeader1 = rootView.findViewById(id);
      if (rivHeader1 == null) {
        break missingId;
      }

      id = R.id.rivHeader2;
      RoundedImageView rivHeader2 = rootView.findViewById(id);
      if (rivHeader2 == null) {
        break missingId;
      }

      id = R.id.rivHeader3;
      RoundedImageView rivHeader3 = rootView.findViewById(id);
      if (rivHeader3 == null) {
        break missingId;
      }

      id = R.id.rivHeader4;
      RoundedImageView rivHeader4 = rootView.findViewById(id);
      if (rivHeader4 == null) {
        break missingId;
      }

      id = R.id.rivHeader5;
      RoundedImageView rivHeader5 = rootView.findViewById(id);
      if (rivHeader5 == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvInviteFriend;
      TextView tvInviteFriend = rootView.findViewById(id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvLiveStartShow;
      TextView tvLiveStartShow = rootView.findViewById(id);
      if (tvLiveStartShow == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvOrder22;
      TextView tvOrder22 = rootView.findViewById(id);
      if (tvOrder22 == null) {
        break missingId;
      }

      id = R.id.tvOrderBtn;
      TextView tvOrderBtn = rootView.findViewById(id);
      if (tvOrderBtn == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only when all eighteen findViewById lookups returned non-null views.
      return new FragmentLiveCourseDetailBinding((NestedScrollView) rootView, bWebView, flHeader,
          llTop, needMeasureWV, nestScroll, rivHeader1, rivHeader2, rivHeader3, rivHeader4,
          rivHeader5, tvDay, tvHour, tvInviteFriend, tvLiveStartShow, tvMinute, tvOrder, tvOrder22,
          tvOrderBtn, tvSecond);
    }
    // Resolves the failing id to its package:type/name string so that the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
