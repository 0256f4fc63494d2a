/*
 * Binds the views of R.layout.item_ease_im_message, whose root is a SwipeMenuLayout from the
 * swipemenulib library. Both inflate overloads route through bind, which resolves ten required
 * children in a fixed order and stops at the first one missing. All fields are final and set once,
 * so a binding always refers to the views of the root it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.prirodex.xuetang.R;

public final class ItemEaseImMessageBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout flClick;

  @NonNull
  public final ImageView ivAuthLogo;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvConsultState;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vDivider2;

  private ItemEaseImMessageBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout flClick, @NonNull ImageView ivAuthLogo,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvConsultState,
      @NonNull TextView tvDelete, @NonNull TextView tvMsgContent, @NonNull TextView tvMsgTime,
      @NonNull TextView tvUnread, @NonNull TextView tvUserName, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.flClick = flClick;
    this.ivAuthLogo = ivAuthLogo;
    this.rivHeader = rivHeader;
    this.tvConsultState = tvConsultState;
    this.tvDelete = tvDelete;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvUnread = tvUnread;
    this.tvUserName = tvUserName;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEaseImMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEaseImMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; when attachToParent is
    // true, addView below attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ease_im_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEaseImMessageBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups share one exit: each null result breaks out with id set to that view's id.
    // For example, if tvMsgTime and tvUnread are both absent, only tvMsgTime is reported, because
    // it is checked first.
    missingId: {
      id = R.id.flClick;
      FrameLayout flClick = rootView.findViewById(id);
      if (flClick == null) {
        break missingId;
      }

      id = R.id.ivAuthLogo;
      ImageView ivAuthLogo = rootView.findViewById(id);
      if (ivAuthLogo == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      // The result is cast to RoundedImageView on assignment, so a plain ImageView carrying this
      // id would throw ClassCastException rather than take the missing-view path.
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvConsultState;
      TextView tvConsultState = rootView.findViewById(id);
      if (tvConsultState == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvMsgContent;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tvMsgTime;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      TextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      // Typed as a plain View, so any view type with this id satisfies the check.
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a non-SwipeMenuLayout root
      // surfaces as ClassCastException here.
      return new ItemEaseImMessageBinding((SwipeMenuLayout) rootView, flClick, ivAuthLogo, rivHeader,
          tvConsultState, tvDelete, tvMsgContent, tvMsgTime, tvUnread, tvUserName, vDivider2);
    }
    // getResourceName resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
