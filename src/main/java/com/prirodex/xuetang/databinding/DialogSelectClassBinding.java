/*
 * Resolves the seven views of the dialog_select_class layout, whose root is a FrameLayout, into
 * typed fields. The inflate overloads only build the tree and optionally attach it. bind does the
 * work, checking each id in the order the fields are declared and stopping at the first null. Two
 * fields hold app widgets, HorizontalSelectView and TitleEditText, so the layout must place those
 * classes under the matching ids.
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
import com.prirodex.xuetang.common.widget.HorizontalSelectView;
import com.prirodex.xuetang.common.widget.TitleEditText;

public final class DialogSelectClassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalSelectView dialogAddChildClassHsv;

  @NonNull
  public final TextView dlgListBottomTitleTv;

  @NonNull
  public final ImageView dlgListTitleRightIv;

  @NonNull
  public final LinearLayout llLearnStage;

  /**
   * Holds the view with id selectClassBtn, which bind assigns as a TitleEditText; any other class
   * under that id fails with ClassCastException during bind.
   */
  @NonNull
  public final TitleEditText selectClassBtn;

  @NonNull
  public final TextView stageCancel;

  @NonNull
  public final TextView stageConfirm;

  private DialogSelectClassBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalSelectView dialogAddChildClassHsv,
      @NonNull TextView dlgListBottomTitleTv, @NonNull ImageView dlgListTitleRightIv,
      @NonNull LinearLayout llLearnStage, @NonNull TitleEditText selectClassBtn,
      @NonNull TextView stageCancel, @NonNull TextView stageConfirm) {
    this.rootView = rootView;
    this.dialogAddChildClassHsv = dialogAddChildClassHsv;
    this.dlgListBottomTitleTv = dlgListBottomTitleTv;
    this.dlgListTitleRightIv = dlgListTitleRightIv;
    this.llLearnStage = llLearnStage;
    this.selectClassBtn = selectClassBtn;
    this.stageCancel = stageCancel;
    this.stageConfirm = stageConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An id that bind requires but this layout lacks makes every inflate call throw, not just bind
    // on a foreign tree.
    View root = inflater.inflate(R.layout.dialog_select_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids here mix camelCase and snake_case forms. Each constant has to match the layout's id
      // exactly, or findViewById returns null and bind throws for it.
      id = R.id.dialogAddChildClassHsv;
      HorizontalSelectView dialogAddChildClassHsv = rootView.findViewById(id);
      if (dialogAddChildClassHsv == null) {
        break missingId;
      }

      id = R.id.dlg_list_bottom_title_tv;
      TextView dlgListBottomTitleTv = rootView.findViewById(id);
      if (dlgListBottomTitleTv == null) {
        break missingId;
      }

      id = R.id.dlg_list_title_right_iv;
      ImageView dlgListTitleRightIv = rootView.findViewById(id);
      if (dlgListTitleRightIv == null) {
        break missingId;
      }

      id = R.id.llLearnStage;
      LinearLayout llLearnStage = rootView.findViewById(id);
      if (llLearnStage == null) {
        break missingId;
      }

      id = R.id.selectClassBtn;
      TitleEditText selectClassBtn = rootView.findViewById(id);
      if (selectClassBtn == null) {
        break missingId;
      }

      id = R.id.stageCancel;
      TextView stageCancel = rootView.findViewById(id);
      if (stageCancel == null) {
        break missingId;
      }

      id = R.id.stageConfirm;
      TextView stageConfirm = rootView.findViewById(id);
      if (stageConfirm == null) {
        break missingId;
      }

      // A root other than FrameLayout passes every lookup above and then fails this cast with
      // ClassCastException.
      return new DialogSelectClassBinding((FrameLayout) rootView, dialogAddChildClassHsv,
          dlgListBottomTitleTv, dlgListTitleRightIv, llLearnStage, selectClassBtn, stageCancel,
          stageConfirm);
    }
    // Example: with only stageConfirm absent, all six earlier checks pass, id ends as
    // R.id.stageConfirm, and the thrown message ends with id/stageConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
