/*
 * Holds typed references to the eleven views of R.layout.item_message_actnotification, a row whose
 * root is a SwipeMenuLayout. The inflate overloads create the row and pass its root to bind, which
 * can also be called on a row that already exists. bind resolves the children by id in a fixed
 * order. It then either builds the binding with all of them or throws a NullPointerException
 * naming the first missing view, so no partly filled binding is ever returned.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ItemMessageActnotificationBinding implements ViewBinding {
  /**
   * Reached only through getRoot, and typed as SwipeMenuLayout so callers get the root without
   * casting.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivReadStatue;

  @NonNull
  public final RoundedImageView ivShow;

  @NonNull
  public final TextView messageActDeleteTv;

  @NonNull
  public final ConstraintLayout messageActiveContentFl;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJumpDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemMessageActnotificationBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout flIcon, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivReadStatue, @NonNull RoundedImageView ivShow,
      @NonNull TextView messageActDeleteTv, @NonNull ConstraintLayout messageActiveContentFl,
      @NonNull TextView tvAuthor, @NonNull TextView tvDesc, @NonNull TextView tvJumpDetail,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivAvatar = ivAvatar;
    this.ivReadStatue = ivReadStatue;
    this.ivShow = ivShow;
    this.messageActDeleteTv = messageActDeleteTv;
    this.messageActiveContentFl = messageActiveContentFl;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvJumpDetail = tvJumpDetail;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageActnotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row has no container LayoutParams
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageActnotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the row.
    // The addView below then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_actnotification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageActnotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the view just tried. The checks follow field
    // order, so with both tvName and tvTime absent, the message names tvName.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = rootView.findViewById(id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_read_statue;
      ImageView ivReadStatue = rootView.findViewById(id);
      if (ivReadStatue == null) {
        break missingId;
      }

      id = R.id.iv_show;
      RoundedImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.message_act_delete_tv;
      TextView messageActDeleteTv = rootView.findViewById(id);
      if (messageActDeleteTv == null) {
        break missingId;
      }

      id = R.id.message_active_content_fl;
      ConstraintLayout messageActiveContentFl = rootView.findViewById(id);
      if (messageActiveContentFl == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      // This lookup uses the snake_case id tv_desc, while the neighbouring ids (tvAuthor, tvName,
      // tvTime) are camelCase. Each constant has to match the id written in the layout.
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvJumpDetail;
      TextView tvJumpDetail = rootView.findViewById(id);
      if (tvJumpDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SwipeMenuLayout; any other root throws
      // ClassCastException here rather than the missing-view error.
      return new ItemMessageActnotificationBinding((SwipeMenuLayout) rootView, flIcon, ivAvatar,
          ivReadStatue, ivShow, messageActDeleteTv, messageActiveContentFl, tvAuthor, tvDesc,
          tvJumpDetail, tvName, tvTime);
    }
    // getResourceName yields "package:type/entry", e.g. "com.prirodex.xuetang:id/tvTime" when
    // tvTime is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
