/*
 * Binds the root ConstraintLayout of the item_moment_detail_top layout and thirteen child views
 * found inside it, so callers reach them as public final fields without repeated lookups. The
 * children include text views, image views, a CircleImageView, a LinearLayout, a nested
 * ConstraintLayout and a plain View. Both inflate overloads inflate the layout detached, add it to
 * the parent only on request, and then call bind. bind can also be used alone on a root inflated
 * elsewhere. Once built, the binding holds fixed references and performs no further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

/**
 * 动态详情头部
 */
public final class ItemMomentDetailTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMoreView;

  @NonNull
  public final ImageView ivAuthIcon;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClickMeConsult;

  @NonNull
  public final LinearLayout llGoInChildPage;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMoreButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewHotarea;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a view, so
   * each field really is non-null as annotated.
   */
  private ItemMomentDetailTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMoreView, @NonNull ImageView ivAuthIcon,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClickMeConsult,
      @NonNull LinearLayout llGoInChildPage, @NonNull ConstraintLayout llTitle,
      @NonNull TextView tvContent, @NonNull TextView tvFollow, @NonNull TextView tvMoreButton,
      @NonNull TextView tvName, @NonNull TextView tvPrivate, @NonNull TextView tvTime,
      @NonNull View viewHotarea) {
    this.rootView = rootView;
    this.flMoreView = flMoreView;
    this.ivAuthIcon = ivAuthIcon;
    this.ivAvatar = ivAvatar;
    this.ivClickMeConsult = ivClickMeConsult;
    this.llGoInChildPage = llGoInChildPage;
    this.llTitle = llTitle;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvMoreButton = tvMoreButton;
    this.tvName = tvName;
    this.tvPrivate = tvPrivate;
    this.tvTime = tvTime;
    this.viewHotarea = viewHotarea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater here; with attachToParent true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_moment_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentDetailTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, and id always holds the ID
    // of the lookup that failed; for example, if tv_follow is absent, the block breaks right after
    // tv_content succeeded, id equals R.id.tv_follow, and tv_more_button onward are never
    // searched.
    missingId: {
      id = R.id.fl_more_view;
      FrameLayout flMoreView = rootView.findViewById(id);
      if (flMoreView == null) {
        break missingId;
      }

      id = R.id.iv_auth_icon;
      ImageView ivAuthIcon = rootView.findViewById(id);
      if (ivAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This ID and the next are camel case, unlike the others here, so the layout must declare
      // exactly ivClickMeConsult and llGoInChildPage for these lookups to match.
      id = R.id.ivClickMeConsult;
      ImageView ivClickMeConsult = rootView.findViewById(id);
      if (ivClickMeConsult == null) {
        break missingId;
      }

      id = R.id.llGoInChildPage;
      LinearLayout llGoInChildPage = rootView.findViewById(id);
      if (llGoInChildPage == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_more_button;
      TextView tvMoreButton = rootView.findViewById(id);
      if (tvMoreButton == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // view_hotarea is typed as a plain View, so any view class carrying this ID in the layout
      // satisfies the lookup.
      id = R.id.view_hotarea;
      View viewHotarea = rootView.findViewById(id);
      if (viewHotarea == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, and the argument order has
      // to match the constructor parameters one for one.
      return new ItemMomentDetailTopBinding((ConstraintLayout) rootView, flMoreView, ivAuthIcon,
          ivAvatar, ivClickMeConsult, llGoInChildPage, llTitle, tvContent, tvFollow, tvMoreButton,
          tvName, tvPrivate, tvTime, viewHotarea);
    }
    // getResourceName converts the numeric id into its full package:type/name form for the
    // message; it throws Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
