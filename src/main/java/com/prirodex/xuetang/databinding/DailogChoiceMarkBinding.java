/*
 * Binds the dailog_choice_mark layout, a ConstraintLayout whose thirteen bound children are twelve
 * TextViews and one plain View. inflate produces the tree and bind looks up all thirteen children
 * in a fixed order. bind stops at the first missing child, so a holder exists only with every
 * field set, and getRoot returns the ConstraintLayout root.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DailogChoiceMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view is a TextView, and the lookup in bind assigns it to a TextView. A view of another
   * class under that id would throw ClassCastException there.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView tvBeforeEdu;

  @NonNull
  public final TextView tvCartoon;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvEdu;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvMind;

  @NonNull
  public final TextView tvParentChild;

  @NonNull
  public final TextView tvRecomInfo;

  @NonNull
  public final TextView tvRecomTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private DailogChoiceMarkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivCancel,
      @NonNull TextView tvBeforeEdu, @NonNull TextView tvCartoon, @NonNull TextView tvChild,
      @NonNull TextView tvEdu, @NonNull TextView tvFinish, @NonNull TextView tvLove,
      @NonNull TextView tvMind, @NonNull TextView tvParentChild, @NonNull TextView tvRecomInfo,
      @NonNull TextView tvRecomTitle, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvBeforeEdu = tvBeforeEdu;
    this.tvCartoon = tvCartoon;
    this.tvChild = tvChild;
    this.tvEdu = tvEdu;
    this.tvFinish = tvFinish;
    this.tvLove = tvLove;
    this.tvMind = tvMind;
    this.tvParentChild = tvParentChild;
    this.tvRecomInfo = tvRecomInfo;
    this.tvRecomTitle = tvRecomTitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogChoiceMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogChoiceMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root. Attaching
    // happens on the next lines when requested, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dailog_choice_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogChoiceMarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This id and the one for tv_title come from com.aliyun.vodplayer.R, not the app's own R
      // class. The lookup succeeds only if the view in this layout carries that same id value.
      id = com.aliyun.vodplayer.R.id.ivCancel;
      TextView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_before_edu;
      TextView tvBeforeEdu = rootView.findViewById(id);
      if (tvBeforeEdu == null) {
        break missingId;
      }

      id = R.id.tv_cartoon;
      TextView tvCartoon = rootView.findViewById(id);
      if (tvCartoon == null) {
        break missingId;
      }

      id = R.id.tv_child;
      TextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tv_edu;
      TextView tvEdu = rootView.findViewById(id);
      if (tvEdu == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_love;
      TextView tvLove = rootView.findViewById(id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tv_mind;
      TextView tvMind = rootView.findViewById(id);
      if (tvMind == null) {
        break missingId;
      }

      id = R.id.tv_parent_child;
      TextView tvParentChild = rootView.findViewById(id);
      if (tvParentChild == null) {
        break missingId;
      }

      id = R.id.tv_recom_info;
      TextView tvRecomInfo = rootView.findViewById(id);
      if (tvRecomInfo == null) {
        break missingId;
      }

      id = R.id.tv_recom_title;
      TextView tvRecomTitle = rootView.findViewById(id);
      if (tvRecomTitle == null) {
        break missingId;
      }

      // Like ivCancel, tvTitle is resolved through the vodplayer R class. If it is found, the
      // search moves on to v_line, the last child checked.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new DailogChoiceMarkBinding((ConstraintLayout) rootView, ivCancel, tvBeforeEdu,
          tvCartoon, tvChild, tvEdu, tvFinish, tvLove, tvMind, tvParentChild, tvRecomInfo,
          tvRecomTitle, tvTitle, vLine);
    }
    // id is the last value assigned before the break, so the message names whichever lookup failed
    // first in the order above. For example, it names tv_mind when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
