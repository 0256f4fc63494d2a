/*
 * Binds the header_public_userinfo_transparent layout, whose root is a LinearLayout, to typed
 * fields for a role-switch button, a second image button, a role image, a circular head image and
 * the usual left, right and title views. inflate builds the root, adds it to a parent only on
 * request, and passes it to bind. bind finds the eight children by id, stores the root itself as
 * layoutTopmenu, and builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

public final class HeaderPublicUserinfoTransparentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; here it is a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSwitchRole;

  @NonNull
  public final ImageView btnTitleGuanzhu;

  /**
   * Same object as rootView, since bind takes it by casting the root, not by lookup.
   */
  @NonNull
  public final LinearLayout layoutTopmenu;

  @NonNull
  public final ImageView selectRoleIv;

  /**
   * CircleImageView is the app's own type, so the view with id top_iv_head must be declared as
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView topIvHead;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView topMenuRight;

  @NonNull
  public final ImageView topMenuRightImg;

  @NonNull
  public final TextView topMenuTitle;

  /**
   * Private and reached only from bind once all eight lookups are non-null, so each field is set
   * exactly once and never null.
   */
  private HeaderPublicUserinfoTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSwitchRole, @NonNull ImageView btnTitleGuanzhu,
      @NonNull LinearLayout layoutTopmenu, @NonNull ImageView selectRoleIv,
      @NonNull CircleImageView topIvHead, @NonNull ImageView topMenuLeft,
      @NonNull TextView topMenuRight, @NonNull ImageView topMenuRightImg,
      @NonNull TextView topMenuTitle) {
    this.rootView = rootView;
    this.btnSwitchRole = btnSwitchRole;
    this.btnTitleGuanzhu = btnTitleGuanzhu;
    this.layoutTopmenu = layoutTopmenu;
    this.selectRoleIv = selectRoleIv;
    this.topIvHead = topIvHead;
    this.topMenuLeft = topMenuLeft;
    this.topMenuRight = topMenuRight;
    this.topMenuRightImg = topMenuRightImg;
    this.topMenuTitle = topMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPublicUserinfoTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPublicUserinfoTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a given parent still supplies layout params
    // for the root; attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.header_public_userinfo_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so a missing view throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static HeaderPublicUserinfoTransparentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null one jumps to the throw with id naming it;
    // if btn_switch_role is missing, no later id is searched.
    missingId: {
      id = R.id.btn_switch_role;
      LinearLayout btnSwitchRole = rootView.findViewById(id);
      if (btnSwitchRole == null) {
        break missingId;
      }

      id = R.id.btn_title_guanzhu;
      ImageView btnTitleGuanzhu = rootView.findViewById(id);
      if (btnTitleGuanzhu == null) {
        break missingId;
      }

      // Unlike the other headers, this cast comes after two lookups, so a root that is not a
      // LinearLayout throws ClassCastException only once btn_switch_role and btn_title_guanzhu
      // have been found.
      LinearLayout layoutTopmenu = (LinearLayout) rootView;

      // This id is written in camelCase, unlike the other ids, and must match the layout's id
      // exactly for the lookup to succeed.
      id = R.id.selectRoleIv;
      ImageView selectRoleIv = rootView.findViewById(id);
      if (selectRoleIv == null) {
        break missingId;
      }

      id = R.id.top_iv_head;
      CircleImageView topIvHead = rootView.findViewById(id);
      if (topIvHead == null) {
        break missingId;
      }

      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.top_menu_right;
      TextView topMenuRight = rootView.findViewById(id);
      if (topMenuRight == null) {
        break missingId;
      }

      id = R.id.top_menu_right_img;
      ImageView topMenuRightImg = rootView.findViewById(id);
      if (topMenuRightImg == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = rootView.findViewById(id);
      if (topMenuTitle == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail here, because the cast for layoutTopmenu has
      // already succeeded.
      return new HeaderPublicUserinfoTransparentBinding((LinearLayout) rootView, btnSwitchRole,
          btnTitleGuanzhu, layoutTopmenu, selectRoleIv, topIvHead, topMenuLeft, topMenuRight,
          topMenuRightImg, topMenuTitle);
    }
    // Only a break reaches this line, so id holds the id of the lookup that failed, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
