/*
 * Binds dialog_personal_date_big, holding a FrameLayout root with cancel and OK text views, a
 * FrameLayout named flTimeAll, and description and title text views. inflate creates the tree,
 * adds it to a parent if asked, and hands it to bind. bind resolves the five ids in order and
 * constructs the binding only when all resolve; otherwise it throws NullPointerException naming
 * the first id not found.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * 时间选择弹窗
 */
public final class DialogPersonalDateBigBinding implements ViewBinding {
  /**
   * 主容器
   */
  @NonNull
  private final FrameLayout rootView;
  /**
   * 取消按钮
   */
  @NonNull
  public final TextView btnCancel;
  /**
   * 确定按钮
   */
  @NonNull
  public final TextView btnOk;
  /**
   * 时间容器
   */
  @NonNull
  public final FrameLayout flTimeAll;
  /**
   * 说明
   */
  @NonNull
  public final TextView tvDesc;
  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  private DialogPersonalDateBigBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull FrameLayout flTimeAll, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.flTimeAll = flTimeAll;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalDateBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalDateBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_personal_date_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalDateBigBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.fl_time_all;
      FrameLayout flTimeAll = rootView.findViewById(id);
      if (flTimeAll == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from com.aliyun.vodplayer.R rather than the app's
      // R class, so the view is matched against that class's tv_title value.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new DialogPersonalDateBigBinding((FrameLayout) rootView, btnCancel, btnOk, flTimeAll,
          tvDesc, tvTitle);
    }
    // id still holds the last id tried, which is the one whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
