/*
 * Binds item_moment_top_normal to typed fields for a ConstraintLayout root with ten required
 * children. These are two icon ImageViews, a CircleImageView, a title ConstraintLayout, a
 * MomentContentView, four TextViews (tv_follow, tv_name, tv_private, tv_time) and a plain View for
 * view_hotarea. Both inflate overloads end in bind, which looks the ten IDs up in field order and
 * returns an instance only when every one is found. A missing view raises a NullPointerException
 * naming the first absent ID. A view of the wrong class raises ClassCastException at its cast.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.discover.widget.MomentContentView;

public final class ItemMomentTopNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthIcon;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClickMeConsult;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final MomentContentView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewHotarea;

  /**
   * Every argument is a found, non-null view. The constructor only stores them, and since it is
   * private, instances come solely from bind.
   */
  private ItemMomentTopNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthIcon, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivClickMeConsult, @NonNull ConstraintLayout llTitle,
      @NonNull MomentContentView tvContent, @NonNull TextView tvFollow, @NonNull TextView tvName,
      @NonNull TextView tvPrivate, @NonNull TextView tvTime, @NonNull View viewHotarea) {
    this.rootView = rootView;
    this.ivAuthIcon = ivAuthIcon;
    this.ivAvatar = ivAvatar;
    this.ivClickMeConsult = ivClickMeConsult;
    this.llTitle = llTitle;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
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
  public static ItemMomentTopNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentTopNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches. addView attaches on
    // request, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_top_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentTopNormalBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.iv_auth_icon;
      ImageView ivAuthIcon = (ImageView) rootView.findViewById(id);
      if (ivAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The view at iv_avatar must be a CircleImageView; a plain ImageView there fails this cast.
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike the others, so the lookup uses
      // R.id.ivClickMeConsult exactly as it stands.
      id = R.id.ivClickMeConsult;
      ImageView ivClickMeConsult = (ImageView) rootView.findViewById(id);
      if (ivClickMeConsult == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // ll_title is found anywhere under the root, not only among its direct children, since
      // findViewById searches the whole subtree.
      ConstraintLayout llTitle = (ConstraintLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MomentContentView tvContent = (MomentContentView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = (TextView) rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_hotarea;
      // No cast is applied, so any View type at view_hotarea satisfies this check; only its
      // absence fails.
      View viewHotarea = rootView.findViewById(id);
      if (viewHotarea == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, unlike the LinearLayout roots of the shared-moment
      // bindings.
      return new ItemMomentTopNormalBinding((ConstraintLayout) rootView, ivAuthIcon, ivAvatar,
          ivClickMeConsult, llTitle, tvContent, tvFollow, tvName, tvPrivate, tvTime, viewHotarea);
    }
    // getResourceName yields "package:type/entry", e.g.
    // "com.prirodex.xuetang:id/view_hotarea".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
