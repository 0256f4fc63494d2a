/*
 * Wraps the activity_dynamic_detail layout so callers reach its views through typed final fields
 * instead of repeated lookups. Callers either call inflate, which builds the view tree and then
 * delegates to bind, or call bind directly on an existing tree. bind looks up each required id
 * under the root, stops at the first one that is absent and throws with that id's resource name.
 * When all ids are present, it hands them to the private constructor. The top_bar view is wrapped
 * in its own nested binding rather than stored as a plain view.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

/**
 * Instances come only from bind, so every public field refers to a view found under the same root.
 */
public final class ActivityDynamicDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final FrameLayout flInputPanel;

  @NonNull
  public final LinearLayout llEtContainer;

  @NonNull
  public final LinearLayout llWordsTip;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlReply;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvMoment;

  @NonNull
  public final SmartRefreshLayout srlDynamicDetail;

  /**
   * Holds the result of HeaderPublicTransparentBlackBinding.bind applied to the view with id
   * top_bar, not the raw view.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvWordsInput;

  @NonNull
  public final TextView tvWordsTotal;

  private ActivityDynamicDetailBinding(@NonNull RelativeLayout rootView, @NonNull EditText etReply,
      @NonNull FrameLayout flInputPanel, @NonNull LinearLayout llEtContainer,
      @NonNull LinearLayout llWordsTip, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlInput, @NonNull RelativeLayout rlReply,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvMoment,
      @NonNull SmartRefreshLayout srlDynamicDetail,
      @NonNull HeaderPublicTransparentBlackBinding topBar, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvReplyName, @NonNull TextView tvSend, @NonNull TextView tvWordsInput,
      @NonNull TextView tvWordsTotal) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.flInputPanel = flInputPanel;
    this.llEtContainer = llEtContainer;
    this.llWordsTip = llWordsTip;
    this.rlContent = rlContent;
    this.rlInput = rlInput;
    this.rlReply = rlReply;
    this.rvComment = rvComment;
    this.rvMoment = rvMoment;
    this.srlDynamicDetail = srlDynamicDetail;
    this.topBar = topBar;
    this.tvCommentTitle = tvCommentTitle;
    this.tvReplyName = tvReplyName;
    this.tvSend = tvSend;
    this.tvWordsInput = tvWordsInput;
    this.tvWordsTotal = tvWordsTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attachment, so the root gets no
   * layout params from any parent.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing the parent still lets the inflater build layout
    // params for the root, and attaching is done separately below, so the returned View is always
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids; findViewById checks rootView
   * itself and then its descendants.
   */
  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // Every failed lookup breaks out of this block to the throw below; reaching the return means
    // all sixteen views were found.
    missingId: {
      id = R.id.et_reply;
      EditText etReply = rootView.findViewById(id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.fl_input_panel;
      FrameLayout flInputPanel = rootView.findViewById(id);
      if (flInputPanel == null) {
        break missingId;
      }

      id = R.id.ll_et_container;
      LinearLayout llEtContainer = rootView.findViewById(id);
      if (llEtContainer == null) {
        break missingId;
      }

      id = R.id.ll_words_tip;
      LinearLayout llWordsTip = rootView.findViewById(id);
      if (llWordsTip == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      RelativeLayout rlReply = rootView.findViewById(id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_moment;
      RecyclerView rvMoment = rootView.findViewById(id);
      if (rvMoment == null) {
        break missingId;
      }

      id = R.id.srl_dynamic_detail;
      SmartRefreshLayout srlDynamicDetail = rootView.findViewById(id);
      if (srlDynamicDetail == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a present view;
      // anything it throws propagates from here instead of going through the missingId path.
      HeaderPublicTransparentBlackBinding binding_topBar =
          HeaderPublicTransparentBlackBinding.bind(topBar);

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = rootView.findViewById(id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_words_input;
      TextView tvWordsInput = rootView.findViewById(id);
      if (tvWordsInput == null) {
        break missingId;
      }

      id = R.id.tv_words_total;
      TextView tvWordsTotal = rootView.findViewById(id);
      if (tvWordsTotal == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; another root type
      // fails here with ClassCastException even after every lookup succeeded.
      return new ActivityDynamicDetailBinding((RelativeLayout) rootView, etReply, flInputPanel,
          llEtContainer, llWordsTip, rlContent, rlInput, rlReply, rvComment, rvMoment,
          srlDynamicDetail, binding_topBar, tvCommentTitle, tvReplyName, tvSend, tvWordsInput,
          tvWordsTotal);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_send yields a
    // message ending in id/tv_send. When several views are absent, only the first in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
