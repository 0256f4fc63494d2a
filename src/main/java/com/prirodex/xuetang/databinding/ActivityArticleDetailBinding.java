/*
 * Gives typed, final references to every required view of the activity_article_detail layout, each
 * resolved once by id. The inflate overloads create the view tree and pass it to bind. bind walks
 * the ids in a fixed order and stops at the first absent one, throwing with its resource name;
 * otherwise it builds the holder through the private constructor. Three entries are included
 * layouts: bind finds each as a plain View and hands it to that layout's own binding class. As a
 * result, errorView, rlThumbUpUsers and topBar hold nested bindings rather than views. getRoot
 * returns the LinearLayout the layout is inflated around.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.DragFloatActionButton;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.module.ui.custom.CircleProgress;

/**
 * A view binding class for the layout activity_article_detail.xml.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and exposed through getRoot, and bind casts the passed
   * view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView articleBottomCv;

  @NonNull
  public final TextView articleGiveFlowerTv;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final CircleProgress cp;

  /**
   * Holds the binding that LayoutErrorViewBinding.bind built from the view at error_view, not that
   * view itself.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final FrameLayout flCircle;

  @NonNull
  public final FrameLayout flFlowerNum;

  @NonNull
  public final FrameLayout flInputPanel;

  @NonNull
  public final FrameLayout fullVideo;

  @NonNull
  public final ImageView ivAuthIcon;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed as the project's DragFloatActionButton, so the view at iv_sync_btn must be that class or
   * a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DragFloatActionButton ivSyncBtn;

  @NonNull
  public final LinearLayout llEtContainer;

  @NonNull
  public final LinearLayout llReadFlower;

  @NonNull
  public final LinearLayout llWordsTip;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlArticleContent;

  /**
   * Declared as LinearLayout, unlike the RelativeLayout fields around it, so the view at
   * rl_article_title must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlArticleTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlCountdown;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlReply;

  /**
   * Nested binding built by LayoutThumbUpBubbleBinding.bind from the view at rl_thumb_up_users.
   */
  @NonNull
  public final LayoutThumbUpBubbleBinding rlThumbUpUsers;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Nested binding built by HeaderArticleItemBinding.bind from the view at top_bar.
   */
  @NonNull
  public final HeaderArticleItemBinding topBar;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvBottomReadNum;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvFlowerNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMoreButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalLabel;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStatement;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvThumbUp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWordsInput;

  @NonNull
  public final TextView tvWordsTotal;

  /**
   * Plain View type, so a widget of any class at view_hotarea satisfies the lookup.
   */
  @NonNull
  public final View viewHotarea;

  /**
   * This WebView is the class imported from com.tencent.smtt.sdk, not android.webkit.WebView, and
   * the view at the webView id must be of that type.
   */
  @NonNull
  public final WebView webView;

  /**
   * Arguments are positional, and many share a type: twenty-two are TextViews. Swapping two of
   * them in bind's call would compile but wire the wrong views, so keep this list and that call in
   * the same order.
   */
  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView articleBottomCv, @NonNull TextView articleGiveFlowerTv,
      @NonNull ConstraintLayout clError, @NonNull CircleProgress cp,
      @NonNull LayoutErrorViewBinding errorView, @NonNull EditText etReply,
      @NonNull FrameLayout flCircle, @NonNull FrameLayout flFlowerNum,
      @NonNull FrameLayout flInputPanel, @NonNull FrameLayout fullVideo,
      @NonNull ImageView ivAuthIcon, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivImg,
      @NonNull DragFloatActionButton ivSyncBtn, @NonNull LinearLayout llEtContainer,
      @NonNull LinearLayout llReadFlower, @NonNull LinearLayout llWordsTip,
      @NonNull NestedScrollView nsv, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlArticleContent, @NonNull LinearLayout rlArticleTitle,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlCountdown,
      @NonNull RelativeLayout rlInput, @NonNull RelativeLayout rlReply,
      @NonNull LayoutThumbUpBubbleBinding rlThumbUpUsers, @NonNull RecyclerView rvComment,
      @NonNull SmartRefreshLayout srl, @NonNull HeaderArticleItemBinding topBar,
      @NonNull TextView tvArticleTitle, @NonNull TextView tvBottomReadNum,
      @NonNull TextView tvCollection, @NonNull TextView tvComment,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvCountDownTime,
      @NonNull TextView tvDiscover, @NonNull TextView tvFlowerNum, @NonNull TextView tvFollow,
      @NonNull TextView tvMoreButton, @NonNull TextView tvName, @NonNull TextView tvOriginalLabel,
      @NonNull TextView tvReadNum, @NonNull TextView tvReplyName, @NonNull TextView tvSend,
      @NonNull TextView tvStatement, @NonNull TextView tvSummary, @NonNull TextView tvThumbUp,
      @NonNull TextView tvTime, @NonNull TextView tvWordsInput, @NonNull TextView tvWordsTotal,
      @NonNull View viewHotarea, @NonNull WebView webView) {
    // Only assignment happens here. bind has already null-checked each looked-up view before
    // calling.
    this.rootView = rootView;
    this.articleBottomCv = articleBottomCv;
    this.articleGiveFlowerTv = articleGiveFlowerTv;
    this.clError = clError;
    this.cp = cp;
    this.errorView = errorView;
    this.etReply = etReply;
    this.flCircle = flCircle;
    this.flFlowerNum = flFlowerNum;
    this.flInputPanel = flInputPanel;
    this.fullVideo = fullVideo;
    this.ivAuthIcon = ivAuthIcon;
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.ivSyncBtn = ivSyncBtn;
    this.llEtContainer = llEtContainer;
    this.llReadFlower = llReadFlower;
    this.llWordsTip = llWordsTip;
    this.nsv = nsv;
    this.progressbar = progressbar;
    this.rlArticleContent = rlArticleContent;
    this.rlArticleTitle = rlArticleTitle;
    this.rlContent = rlContent;
    this.rlCountdown = rlCountdown;
    this.rlInput = rlInput;
    this.rlReply = rlReply;
    this.rlThumbUpUsers = rlThumbUpUsers;
    this.rvComment = rvComment;
    this.srl = srl;
    this.topBar = topBar;
    this.tvArticleTitle = tvArticleTitle;
    this.tvBottomReadNum = tvBottomReadNum;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCountDownTime = tvCountDownTime;
    this.tvDiscover = tvDiscover;
    this.tvFlowerNum = tvFlowerNum;
    this.tvFollow = tvFollow;
    this.tvMoreButton = tvMoreButton;
    this.tvName = tvName;
    this.tvOriginalLabel = tvOriginalLabel;
    this.tvReadNum = tvReadNum;
    this.tvReplyName = tvReplyName;
    this.tvSend = tvSend;
    this.tvStatement = tvStatement;
    this.tvSummary = tvSummary;
    this.tvThumbUp = tvThumbUp;
    this.tvTime = tvTime;
    this.tvWordsInput = tvWordsInput;
    this.tvWordsTotal = tvWordsTotal;
    this.viewHotarea = viewHotarea;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received and cast. Through inflate, that is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root's layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case. When attaching, the view is added by hand below,
    // so this method still hands the layout root, not the parent, to bind.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this sequence, so when several views are missing, the exception reports the
      // first of them here. findViewById checks rootView itself and then its descendants.
      id = R.id.article_bottom_cv;
      CardView articleBottomCv = rootView.findViewById(id);
      if (articleBottomCv == null) {
        break missingId;
      }

      id = R.id.article_give_flower_tv;
      TextView articleGiveFlowerTv = rootView.findViewById(id);
      if (articleGiveFlowerTv == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = rootView.findViewById(id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.cp;
      CircleProgress cp = rootView.findViewById(id);
      if (cp == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Looked up as a plain View and null-checked before wrapping, so a missing include is
      // reported under error_view.
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // Wrapping happens straight after the null check. Anything thrown inside the nested bind
      // therefore stops the remaining lookups before they run.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.etReply;
      EditText etReply = rootView.findViewById(id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.fl_circle;
      FrameLayout flCircle = rootView.findViewById(id);
      if (flCircle == null) {
        break missingId;
      }

      id = R.id.fl_flower_num;
      FrameLayout flFlowerNum = rootView.findViewById(id);
      if (flFlowerNum == null) {
        break missingId;
      }

      id = R.id.fl_input_panel;
      FrameLayout flInputPanel = rootView.findViewById(id);
      if (flInputPanel == null) {
        break missingId;
      }

      id = R.id.full_video;
      FrameLayout fullVideo = rootView.findViewById(id);
      if (fullVideo == null) {
        break missingId;
      }

      id = R.id.iv_auth_icon;
      ImageView ivAuthIcon = rootView.findViewById(id);
      if (ivAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // CircleImageView is the project's own widget class, so the view at iv_avatar must be of
      // that type for the assignment to succeed.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_sync_btn;
      DragFloatActionButton ivSyncBtn = rootView.findViewById(id);
      if (ivSyncBtn == null) {
        break missingId;
      }

      id = R.id.ll_et_container;
      LinearLayout llEtContainer = rootView.findViewById(id);
      if (llEtContainer == null) {
        break missingId;
      }

      id = R.id.llReadFlower;
      LinearLayout llReadFlower = rootView.findViewById(id);
      if (llReadFlower == null) {
        break missingId;
      }

      id = R.id.ll_words_tip;
      LinearLayout llWordsTip = rootView.findViewById(id);
      if (llWordsTip == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_article_content;
      RelativeLayout rlArticleContent = rootView.findViewById(id);
      if (rlArticleContent == null) {
        break missingId;
      }

      id = R.id.rl_article_title;
      // The local is typed LinearLayout to match the field, so a RelativeLayout at this id would
      // fail the assignment.
      LinearLayout rlArticleTitle = rootView.findViewById(id);
      if (rlArticleTitle == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_countdown;
      RelativeLayout rlCountdown = rootView.findViewById(id);
      if (rlCountdown == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rlReply;
      RelativeLayout rlReply = rootView.findViewById(id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.rl_thumb_up_users;
      // Same pattern as error_view: null-check the include root, then wrap it in
      // LayoutThumbUpBubbleBinding below.
      View rlThumbUpUsers = rootView.findViewById(id);
      if (rlThumbUpUsers == null) {
        break missingId;
      }
      LayoutThumbUpBubbleBinding binding_rlThumbUpUsers = LayoutThumbUpBubbleBinding.bind(rlThumbUpUsers);

      id = R.id.rvComment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.srl;
      // SmartRefreshLayout comes from the imported refresh library; the view at srl must be that
      // class or a subclass.
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // The third included layout, again found as a plain View and wrapped only after its null
      // check.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      HeaderArticleItemBinding binding_topBar = HeaderArticleItemBinding.bind(topBar);

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_read_num;
      TextView tvBottomReadNum = rootView.findViewById(id);
      if (tvBottomReadNum == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_down_time;
      TextView tvCountDownTime = rootView.findViewById(id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tvDiscover;
      TextView tvDiscover = rootView.findViewById(id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.tvFlowerNum;
      TextView tvFlowerNum = rootView.findViewById(id);
      if (tvFlowerNum == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvMoreButton;
      TextView tvMoreButton = rootView.findViewById(id);
      if (tvMoreButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalLabel;
      TextView tvOriginalLabel = rootView.findViewById(id);
      if (tvOriginalLabel == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = rootView.findViewById(id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvStatement;
      TextView tvStatement = rootView.findViewById(id);
      if (tvStatement == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvThumbUp;
      TextView tvThumbUp = rootView.findViewById(id);
      if (tvThumbUp == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      id = R.id.view_hotarea;
      // Any View class passes, so this lookup fails only when the view_hotarea id is absent from
      // the tree.
      View viewHotarea = rootView.findViewById(id);
      if (viewHotarea == null) {
        break missingId;
      }

      id = R.id.webView;
      // Last lookup; if it passes, every field has a non-null value.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, go into the errorView, rlThumbUpUsers and
      // topBar slots. The LinearLayout cast throws ClassCastException if the root is another type.
      return new ActivityArticleDetailBinding((LinearLayout) rootView, articleBottomCv,
          articleGiveFlowerTv, clError, cp, binding_errorView, etReply, flCircle, flFlowerNum,
          flInputPanel, fullVideo, ivAuthIcon, ivAvatar, ivImg, ivSyncBtn, llEtContainer,
          llReadFlower, llWordsTip, nsv, progressbar, rlArticleContent, rlArticleTitle, rlContent,
          rlCountdown, rlInput, rlReply, binding_rlThumbUpUsers, rvComment, srl, binding_topBar,
          tvArticleTitle, tvBottomReadNum, tvCollection, tvComment, tvCommentTitle, tvCountDownTime,
          tvDiscover, tvFlowerNum, tvFollow, tvMoreButton, tvName, tvOriginalLabel, tvReadNum,
          tvReplyName, tvSend, tvStatement, tvSummary, tvThumbUp, tvTime, tvWordsInput,
          tvWordsTotal, viewHotarea, webView);
    }
    // getResourceName maps the int id back to a name in package:id/name form. The id always comes
    // from the R class, so it names one of this layout's expected views.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name. For example, if only the WebView is
    // absent, the message ends with id/webView, because all earlier lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
