/*
 * Binds dialog_public, exposing its FrameLayout root and eight children: a close ImageView, left
 * and right TextView buttons, the LinearLayout lldialog, content and title TextViews, and two
 * plain spacer Views. inflate builds the tree, optionally attaches it, and then defers to bind.
 * bind resolves the eight ids in a fixed order and throws NullPointerException naming the first id
 * it cannot find, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * 公共弹窗
 */
public final class DialogPublicBinding implements ViewBinding {
  /**
   * 主容器
   */
  @NonNull
  private final FrameLayout rootView;
  /**
   * 关闭按钮
   */
  @NonNull
  public final ImageView btnClose;
  /**
   * 左按钮/取消
   */
  @NonNull
  public final TextView btnLeft;
  /**
   * 右按钮/确定
   */
  @NonNull
  public final TextView btnRight;
  /**
   * 弹窗布局
   */
  @NonNull
  public final LinearLayout lldialog;
  /**
   * 弹窗内容
   */
  @NonNull
  public final TextView tvContent;
  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;
  /**
   * 左间隔
   */
  @NonNull
  public final View vSpaceLeft;
  /**
   * 右间隔
   */
  @NonNull
  public final View vSpaceRight;

  private DialogPublicBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull LinearLayout lldialog,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vSpaceLeft,
      @NonNull View vSpaceRight) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.lldialog = lldialog;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vSpaceLeft = vSpaceLeft;
    this.vSpaceRight = vSpaceRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; with attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, if every view through tv_content is found but the title is not, id holds
    // com.aliyun.vodplayer.R.id.tv_title at the break, and that resource name goes into the
    // message.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.lldialog;
      LinearLayout lldialog = rootView.findViewById(id);
      if (lldialog == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The title id is read from com.aliyun.vodplayer.R rather than the app's R class.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSpaceLeft;
      // Typed as plain View, so any view class under vSpaceLeft or vSpaceRight is accepted.
      View vSpaceLeft = rootView.findViewById(id);
      if (vSpaceLeft == null) {
        break missingId;
      }

      id = R.id.vSpaceRight;
      View vSpaceRight = rootView.findViewById(id);
      if (vSpaceRight == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException.
      return new DialogPublicBinding((FrameLayout) rootView, btnClose, btnLeft, btnRight, lldialog,
          tvContent, tvTitle, vSpaceLeft, vSpaceRight);
    }
    // id is still the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
