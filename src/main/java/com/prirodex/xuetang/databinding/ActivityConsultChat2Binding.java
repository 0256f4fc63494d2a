/*
 * Binds the consult chat screen's layout to typed fields. inflate builds the tree from
 * R.layout.activity_consult_chat2 and passes its root to bind. bind resolves each child id in
 * declaration order, casts each view to the type its field declares, and calls the private
 * constructor only after all lookups succeed. A missing id stops the walk with a
 * NullPointerException that names it. A view of the wrong type fails with a ClassCastException at
 * its cast.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.chat.ui.view.EaseVoiceRecorderView;

/**
 * Every field is final and non-null once constructed, because bind returns an instance only after
 * no lookup came back null.
 */
public final class ActivityConsultChat2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FrameLayout, so the element with id btn_press_to_speak must be a FrameLayout or
   * subclass for bind to succeed.
   */
  @NonNull
  public final FrameLayout btnPressToSpeak;

  /**
   * edt_input is cast to EditText, so the layout must keep an EditText or subclass there.
   */
  @NonNull
  public final EditText edtInput;

  /**
   * Typed as EaseVoiceRecorderView, so the layout must inflate that class or a subclass under
   * evr_view.
   */
  @NonNull
  public final EaseVoiceRecorderView evrView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivMoreFunction;

  @NonNull
  public final ImageView ivRecommendArticle;

  @NonNull
  public final ImageView ivRecordBtn;

  @NonNull
  public final ImageView ivTRewardFlower;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFeedback2;

  @NonNull
  public final LinearLayout llFirstRow;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llInputState;

  /**
   * Typed FrameLayout while the neighbouring ll fields are LinearLayout; bind casts ll_more to
   * FrameLayout, so changing that element's type in the layout means changing this field and its
   * cast together.
   */
  @NonNull
  public final FrameLayout llMore;

  @NonNull
  public final LinearLayout llMoreFunction;

  @NonNull
  public final LinearLayout llParentState;

  @NonNull
  public final LinearLayout llRecommendArticle;

  @NonNull
  public final LinearLayout llSecondRow;

  @NonNull
  public final LinearLayout llTRewardFlower;

  @NonNull
  public final LinearLayout llTakePhoto;

  /**
   * Found under the camel-case id mSwipeRefresh, not a snake-case one, so the layout's id must
   * keep exactly that spelling or bind fails.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipeRefresh;

  /**
   * The layout must use the androidx RecyclerView class, or a subclass, under rv_content, since
   * bind casts to it.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBottomEvaluateBn;

  @NonNull
  public final TextView tvBottomPriceBn;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvMyConsult;

  @NonNull
  public final TextView tvRewardFlower;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTRewardFlower;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View with no cast, so any widget with id view1 is accepted; only its absence makes bind
   * fail.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameters follow the field order, and bind is the only caller. Adding a view therefore means
   * adding it to the fields, to this signature, to the lookup chain and to the final new call
   * together.
   */
  private ActivityConsultChat2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnPressToSpeak, @NonNull EditText edtInput,
      @NonNull EaseVoiceRecorderView evrView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivMoreFunction,
      @NonNull ImageView ivRecommendArticle, @NonNull ImageView ivRecordBtn,
      @NonNull ImageView ivTRewardFlower, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llFeedback2, @NonNull LinearLayout llFirstRow,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llInputState,
      @NonNull FrameLayout llMore, @NonNull LinearLayout llMoreFunction,
      @NonNull LinearLayout llParentState, @NonNull LinearLayout llRecommendArticle,
      @NonNull LinearLayout llSecondRow, @NonNull LinearLayout llTRewardFlower,
      @NonNull LinearLayout llTakePhoto, @NonNull SwipeRefreshLayout mSwipeRefresh,
      @NonNull RecyclerView rvContent, @NonNull TextView tvBottomEvaluateBn,
      @NonNull TextView tvBottomPriceBn, @NonNull TextView tvFeedback, @NonNull TextView tvFinished,
      @NonNull TextView tvMyConsult, @NonNull TextView tvRewardFlower,
      @NonNull TextView tvSendMessage, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTRewardFlower, @NonNull TextView tvTitle, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnPressToSpeak = btnPressToSpeak;
    this.edtInput = edtInput;
    this.evrView = evrView;
    this.ivBack = ivBack;
    this.ivFeedback = ivFeedback;
    this.ivMoreFunction = ivMoreFunction;
    this.ivRecommendArticle = ivRecommendArticle;
    this.ivRecordBtn = ivRecordBtn;
    this.ivTRewardFlower = ivTRewardFlower;
    this.llFeedback = llFeedback;
    this.llFeedback2 = llFeedback2;
    this.llFirstRow = llFirstRow;
    this.llImage = llImage;
    this.llInputState = llInputState;
    this.llMore = llMore;
    this.llMoreFunction = llMoreFunction;
    this.llParentState = llParentState;
    this.llRecommendArticle = llRecommendArticle;
    this.llSecondRow = llSecondRow;
    this.llTRewardFlower = llTRewardFlower;
    this.llTakePhoto = llTakePhoto;
    this.mSwipeRefresh = mSwipeRefresh;
    this.rvContent = rvContent;
    this.tvBottomEvaluateBn = tvBottomEvaluateBn;
    this.tvBottomPriceBn = tvBottomPriceBn;
    this.tvFeedback = tvFeedback;
    this.tvFinished = tvFinished;
    this.tvMyConsult = tvMyConsult;
    this.tvRewardFlower = tvRewardFlower;
    this.tvSendMessage = tvSendMessage;
    this.tvSubTitle = tvSubTitle;
    this.tvTRewardFlower = tvTRewardFlower;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Narrows ViewBinding's return type so callers get the LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultChat2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated layout root itself; the parent
    // only supplies layout params, and any adding happens just below.
    View root = inflater.inflate(R.layout.activity_consult_chat2, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultChat2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Control leaves this block at the first null lookup, so later ids are never searched; with
    // both iv_back and view2 absent, for example, the message names only iv_back.
    missingId: {
      // findViewById searches rootView and all its descendants, so ids inside nested containers
      // are found here too.
      id = R.id.btn_press_to_speak;
      FrameLayout btnPressToSpeak = (FrameLayout) rootView.findViewById(id);
      if (btnPressToSpeak == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText edtInput = (EditText) rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.evr_view;
      // A ClassCastException here, rather than the NullPointerException at the end, means evr_view
      // exists but is not an EaseVoiceRecorderView.
      EaseVoiceRecorderView evrView = (EaseVoiceRecorderView) rootView.findViewById(id);
      if (evrView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = (ImageView) rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_more_function;
      ImageView ivMoreFunction = (ImageView) rootView.findViewById(id);
      if (ivMoreFunction == null) {
        break missingId;
      }

      id = R.id.iv_recommend_article;
      ImageView ivRecommendArticle = (ImageView) rootView.findViewById(id);
      if (ivRecommendArticle == null) {
        break missingId;
      }

      id = R.id.iv_record_btn;
      ImageView ivRecordBtn = (ImageView) rootView.findViewById(id);
      if (ivRecordBtn == null) {
        break missingId;
      }

      id = R.id.iv_t_reward_flower;
      ImageView ivTRewardFlower = (ImageView) rootView.findViewById(id);
      if (ivTRewardFlower == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = (LinearLayout) rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_feedback2;
      LinearLayout llFeedback2 = (LinearLayout) rootView.findViewById(id);
      if (llFeedback2 == null) {
        break missingId;
      }

      // Like llSecondRow, this id is written in camel case in R.id and must match the layout's id
      // exactly as written.
      id = R.id.llFirstRow;
      LinearLayout llFirstRow = (LinearLayout) rootView.findViewById(id);
      if (llFirstRow == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = (LinearLayout) rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_input_state;
      LinearLayout llInputState = (LinearLayout) rootView.findViewById(id);
      if (llInputState == null) {
        break missingId;
      }

      id = R.id.ll_more;
      FrameLayout llMore = (FrameLayout) rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_more_function;
      LinearLayout llMoreFunction = (LinearLayout) rootView.findViewById(id);
      if (llMoreFunction == null) {
        break missingId;
      }

      id = R.id.ll_parent_state;
      LinearLayout llParentState = (LinearLayout) rootView.findViewById(id);
      if (llParentState == null) {
        break missingId;
      }

      id = R.id.ll_recommend_article;
      LinearLayout llRecommendArticle = (LinearLayout) rootView.findViewById(id);
      if (llRecommendArticle == null) {
        break missingId;
      }

      id = R.id.llSecondRow;
      LinearLayout llSecondRow = (LinearLayout) rootView.findViewById(id);
      if (llSecondRow == null) {
        break missingId;
      }

      id = R.id.ll_t_reward_flower;
      LinearLayout llTRewardFlower = (LinearLayout) rootView.findViewById(id);
      if (llTRewardFlower == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = (LinearLayout) rootView.findViewById(id);
      if (llTakePhoto == null) {
        break missingId;
      }

      // Cast to the androidx SwipeRefreshLayout; the element under this id must be that class or a
      // subclass.
      id = R.id.mSwipeRefresh;
      SwipeRefreshLayout mSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_evaluate_bn;
      TextView tvBottomEvaluateBn = (TextView) rootView.findViewById(id);
      if (tvBottomEvaluateBn == null) {
        break missingId;
      }

      id = R.id.tv_bottom_price_bn;
      TextView tvBottomPriceBn = (TextView) rootView.findViewById(id);
      if (tvBottomPriceBn == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = (TextView) rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = (TextView) rootView.findViewById(id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_my_consult;
      TextView tvMyConsult = (TextView) rootView.findViewById(id);
      if (tvMyConsult == null) {
        break missingId;
      }

      id = R.id.tv_reward_flower;
      TextView tvRewardFlower = (TextView) rootView.findViewById(id);
      if (tvRewardFlower == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = (TextView) rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_t_reward_flower;
      TextView tvTRewardFlower = (TextView) rootView.findViewById(id);
      if (tvTRewardFlower == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // view1 and view2 are fetched without a cast, which is why their fields are typed View.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when no lookup was null; the cast of rootView to LinearLayout still throws
      // ClassCastException if bind is given a root of another type.
      return new ActivityConsultChat2Binding((LinearLayout) rootView, btnPressToSpeak, edtInput,
          evrView, ivBack, ivFeedback, ivMoreFunction, ivRecommendArticle, ivRecordBtn,
          ivTRewardFlower, llFeedback, llFeedback2, llFirstRow, llImage, llInputState, llMore,
          llMoreFunction, llParentState, llRecommendArticle, llSecondRow, llTRewardFlower,
          llTakePhoto, mSwipeRefresh, rvContent, tvBottomEvaluateBn, tvBottomPriceBn, tvFeedback,
          tvFinished, tvMyConsult, tvRewardFlower, tvSendMessage, tvSubTitle, tvTRewardFlower,
          tvTitle, view1, view2);
    }
    // The message carries the full resource name, for example "com.prirodex.xuetang:id/view2"
    // when only view2 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
