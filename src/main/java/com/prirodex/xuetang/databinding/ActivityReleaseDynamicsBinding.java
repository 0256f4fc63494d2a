/*
 * Gives typed access to the release-dynamics layout: three image views, a text editor, a progress
 * bar, two recycler views, several text views and two plain views, all under a ConstraintLayout
 * root. The inflate overloads build the tree from the layout resource and pass it to bind, which
 * resolves each view by id in sequence and throws, naming the first id it cannot find. The root is
 * exposed twice, through getRoot and through the public rootView field, and both refer to the one
 * view handed to bind.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityReleaseDynamicsBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView btnChoiceExp;

  @NonNull
  public final ImageView btnChoiceImg;

  @NonNull
  public final ImageView btnChoiceTimer;

  @NonNull
  public final EditText edtContent;

  /**
   * Declared as TextView despite its prefix, so the layout's view with this id must be a TextView
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final NestedScrollView nsvChild;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is the same instance as the
   * private rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAddMark;

  @NonNull
  public final RecyclerView rvChoiceImageVideo;

  @NonNull
  public final TextView tvEditState;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRecordNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vTopBarBg;

  /**
   * Takes the root twice, once as rootLayout and once as rootView; bind passes the same view for
   * both.
   */
  private ActivityReleaseDynamicsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView btnChoiceExp, @NonNull ImageView btnChoiceImg,
      @NonNull ImageView btnChoiceTimer, @NonNull EditText edtContent, @NonNull TextView ivCancel,
      @NonNull NestedScrollView nsvChild, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAddMark,
      @NonNull RecyclerView rvChoiceImageVideo, @NonNull TextView tvEditState,
      @NonNull TextView tvPublish, @NonNull TextView tvRecordNum, @NonNull TextView tvTitle,
      @NonNull View vBottomBg, @NonNull View vTopBarBg) {
    this.rootLayout = rootLayout;
    this.btnChoiceExp = btnChoiceExp;
    this.btnChoiceImg = btnChoiceImg;
    this.btnChoiceTimer = btnChoiceTimer;
    this.edtContent = edtContent;
    this.ivCancel = ivCancel;
    this.nsvChild = nsvChild;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.rvAddMark = rvAddMark;
    this.rvChoiceImageVideo = rvChoiceImageVideo;
    this.tvEditState = tvEditState;
    this.tvPublish = tvPublish;
    this.tvRecordNum = tvRecordNum;
    this.tvTitle = tvTitle;
    this.vBottomBg = vBottomBg;
    this.vTopBarBg = vTopBarBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityReleaseDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params, and addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.activity_release_dynamics, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseDynamicsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // The id variable is set before each search, so breaking out leaves it on the first absent
    // view; if tv_publish is missing, the seven lookups before the root cast and the three after
    // it pass, and the message names tv_publish.
    missingId: {
      id = R.id.btn_choice_exp;
      ImageView btnChoiceExp = rootView.findViewById(id);
      if (btnChoiceExp == null) {
        break missingId;
      }

      id = R.id.btn_choice_img;
      ImageView btnChoiceImg = rootView.findViewById(id);
      if (btnChoiceImg == null) {
        break missingId;
      }

      id = R.id.btn_choice_timer;
      ImageView btnChoiceTimer = rootView.findViewById(id);
      if (btnChoiceTimer == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      TextView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.nsv_child;
      NestedScrollView nsvChild = rootView.findViewById(id);
      if (nsvChild == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast runs in the middle of the lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here and the later ids are never checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.rv_add_mark;
      RecyclerView rvAddMark = rootView.findViewById(id);
      if (rvAddMark == null) {
        break missingId;
      }

      id = R.id.rv_choice_image_video;
      RecyclerView rvChoiceImageVideo = rootView.findViewById(id);
      if (rvChoiceImageVideo == null) {
        break missingId;
      }

      id = R.id.tv_edit_state;
      TextView tvEditState = rootView.findViewById(id);
      if (tvEditState == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_record_num;
      TextView tvRecordNum = rootView.findViewById(id);
      if (tvRecordNum == null) {
        break missingId;
      }

      // This id is read from com.aliyun.vodplayer.R rather than the app's R class.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View vBottomBg = rootView.findViewById(id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.v_top_bar_bg;
      View vTopBarBg = rootView.findViewById(id);
      if (vTopBarBg == null) {
        break missingId;
      }

      // The root is cast a second time for rootLayout, while rootView2 from the earlier cast fills
      // the public rootView field.
      return new ActivityReleaseDynamicsBinding((ConstraintLayout) rootView, btnChoiceExp,
          btnChoiceImg, btnChoiceTimer, edtContent, ivCancel, nsvChild, progressBar, rootView2,
          rvAddMark, rvChoiceImageVideo, tvEditState, tvPublish, tvRecordNum, tvTitle, vBottomBg,
          vTopBarBg);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
