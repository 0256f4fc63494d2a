/*
 * Exposes the twenty views of R.layout.activity_one_on_one_chat as public final fields over a
 * LinearLayout root, among them an EditText, a SwipeRefreshLayout and a RecyclerView. The two
 * inflate overloads create the hierarchy and pass it to bind. bind is the only caller of the
 * private constructor and checks each id in a fixed sequence before building anything. The first
 * missing view aborts the whole bind with a NullPointerException, so callers get either every
 * reference or none.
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

public final class ActivityOneOnOneChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMoreFunction;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llInputState;

  /**
   * Typed as FrameLayout even though its name shares the ll prefix of the LinearLayout fields;
   * code that treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final FrameLayout llMore;

  @NonNull
  public final LinearLayout llMoreFunction;

  @NonNull
  public final LinearLayout llParentState;

  @NonNull
  public final LinearLayout llTRewardFlower;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBottomEvaluateBn;

  @NonNull
  public final TextView tvBottomPriceBn;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvRewardFlower;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus all twenty children in the order bind looks them up; adding a view means
   * adding a field, a parameter here and a lookup in bind, or the unassigned final field fails
   * compilation.
   */
  private ActivityOneOnOneChatBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInput,
      @NonNull ImageView ivBack, @NonNull ImageView ivMoreFunction,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llInputState, @NonNull FrameLayout llMore,
      @NonNull LinearLayout llMoreFunction, @NonNull LinearLayout llParentState,
      @NonNull LinearLayout llTRewardFlower, @NonNull LinearLayout llTakePhoto,
      @NonNull SwipeRefreshLayout mSwipeRefresh, @NonNull RecyclerView rvContent,
      @NonNull TextView tvBottomEvaluateBn, @NonNull TextView tvBottomPriceBn,
      @NonNull TextView tvFinished, @NonNull TextView tvRewardFlower,
      @NonNull TextView tvSendMessage, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.ivBack = ivBack;
    this.ivMoreFunction = ivMoreFunction;
    this.llFeedback = llFeedback;
    this.llImage = llImage;
    this.llInputState = llInputState;
    this.llMore = llMore;
    this.llMoreFunction = llMoreFunction;
    this.llParentState = llParentState;
    this.llTRewardFlower = llTRewardFlower;
    this.llTakePhoto = llTakePhoto;
    this.mSwipeRefresh = mSwipeRefresh;
    this.rvContent = rvContent;
    this.tvBottomEvaluateBn = tvBottomEvaluateBn;
    this.tvBottomPriceBn = tvBottomPriceBn;
    this.tvFinished = tvFinished;
    this.tvRewardFlower = tvRewardFlower;
    this.tvSendMessage = tvSendMessage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneOnOneChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneOnOneChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false regardless of attachToParent, so bind always receives
    // the layout root itself rather than parent; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_one_on_one_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneOnOneChatBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that, on a break, it still holds the id that came back
    // null; the block ends in a return, so the code after it runs only on failure.
    missingId: {
      id = R.id.edtInput;
      EditText edtInput = rootView.findViewById(R.id.edtInput);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMoreFunction;
      ImageView ivMoreFunction = rootView.findViewById(R.id.ivMoreFunction);
      if (ivMoreFunction == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = rootView.findViewById(R.id.llFeedback);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = rootView.findViewById(R.id.llImage);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llInputState;
      LinearLayout llInputState = rootView.findViewById(R.id.llInputState);
      if (llInputState == null) {
        break missingId;
      }

      // The resource id is ll_more while the field is llMore, so a failure here is reported as
      // ll_more in the message, not by the field name.
      id = R.id.ll_more;
      FrameLayout llMore = rootView.findViewById(R.id.ll_more);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llMoreFunction;
      LinearLayout llMoreFunction = rootView.findViewById(R.id.llMoreFunction);
      if (llMoreFunction == null) {
        break missingId;
      }

      id = R.id.llParentState;
      LinearLayout llParentState = rootView.findViewById(R.id.llParentState);
      if (llParentState == null) {
        break missingId;
      }

      id = R.id.llTRewardFlower;
      LinearLayout llTRewardFlower = rootView.findViewById(R.id.llTRewardFlower);
      if (llTRewardFlower == null) {
        break missingId;
      }

      id = R.id.llTakePhoto;
      LinearLayout llTakePhoto = rootView.findViewById(R.id.llTakePhoto);
      if (llTakePhoto == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      // findViewById searches the whole subtree under rootView, so these views are found at any
      // depth; if an id occurs twice, the first match in traversal order is taken.
      SwipeRefreshLayout mSwipeRefresh = rootView.findViewById(R.id.mSwipeRefresh);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvBottomEvaluateBn;
      TextView tvBottomEvaluateBn = rootView.findViewById(R.id.tvBottomEvaluateBn);
      if (tvBottomEvaluateBn == null) {
        break missingId;
      }

      id = R.id.tvBottomPriceBn;
      TextView tvBottomPriceBn = rootView.findViewById(R.id.tvBottomPriceBn);
      if (tvBottomPriceBn == null) {
        break missingId;
      }

      id = R.id.tvFinished;
      TextView tvFinished = rootView.findViewById(R.id.tvFinished);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tvRewardFlower;
      TextView tvRewardFlower = rootView.findViewById(R.id.tvRewardFlower);
      if (tvRewardFlower == null) {
        break missingId;
      }

      id = R.id.tvSendMessage;
      TextView tvSendMessage = rootView.findViewById(R.id.tvSendMessage);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, matching getRoot's return type; a different
      // root type throws ClassCastException only after all twenty lookups succeed.
      return new ActivityOneOnOneChatBinding((LinearLayout) rootView, edtInput, ivBack,
          ivMoreFunction, llFeedback, llImage, llInputState, llMore, llMoreFunction, llParentState,
          llTRewardFlower, llTakePhoto, mSwipeRefresh, rvContent, tvBottomEvaluateBn, tvBottomPriceBn,
          tvFinished, tvRewardFlower, tvSendMessage, tvSubTitle, tvTitle);
    }
    // Example: a layout lacking tvSendMessage passes the first seventeen checks, breaks with id
    // equal to R.id.tvSendMessage, and throws with its full resource name; tvSubTitle and tvTitle
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
