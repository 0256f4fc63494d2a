/*
 * Binds the sixteen required views of the fragment_parental_education_active layout, among them
 * image views, a progress bar, a RecyclerView, two TitleEditText fields, an EditText and a Button.
 * inflate builds the layout detached, optionally adds it to the given parent, and hands the root
 * to bind; bind can also be called on a tree inflated elsewhere. bind searches the tree once per
 * id in a fixed order and either returns a binding with every field set or throws
 * NullPointerException naming the first absent id. The fields are final, so a binding refers only
 * to the one tree it was built from, and a new inflation needs a new binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.TitleEditText;

public final class FragmentParentalEducationActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoUpload;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ProgressBar progressVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvActiveImg;

  @NonNull
  public final TitleEditText tetPropagandaPeople;

  @NonNull
  public final TitleEditText tetPropagandaTime;

  @NonNull
  public final EditText trainingDescriptionEt;

  @NonNull
  public final TextView trainingDescriptionLengthTv;

  @NonNull
  public final Button tvBottomBtn;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvVideoProgress;

  private FragmentParentalEducationActiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivStatus, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVideoUpload, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llVideo, @NonNull ProgressBar progressVideo,
      @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvActiveImg,
      @NonNull TitleEditText tetPropagandaPeople, @NonNull TitleEditText tetPropagandaTime,
      @NonNull EditText trainingDescriptionEt, @NonNull TextView trainingDescriptionLengthTv,
      @NonNull Button tvBottomBtn, @NonNull TextView tvErrorTip,
      @NonNull TextView tvVideoProgress) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivStatus = ivStatus;
    this.ivVideo = ivVideo;
    this.ivVideoUpload = ivVideoUpload;
    this.llContent = llContent;
    this.llVideo = llVideo;
    this.progressVideo = progressVideo;
    this.rlVideo = rlVideo;
    this.rvActiveImg = rvActiveImg;
    this.tetPropagandaPeople = tetPropagandaPeople;
    this.tetPropagandaTime = tetPropagandaTime;
    this.trainingDescriptionEt = trainingDescriptionEt;
    this.trainingDescriptionLengthTv = trainingDescriptionLengthTv;
    this.tvBottomBtn = tvBottomBtn;
    this.tvErrorTip = tvErrorTip;
    this.tvVideoProgress = tvVideoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentalEducationActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build layout params from, so the root's layout
    // width and height from the XML are dropped until it is added to a container with its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalEducationActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached: with true the inflater would return the parent instead of the
    // layout root, and bind must receive the root. The parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_parental_education_active, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true; a null one throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalEducationActiveBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in `id`.
    int id;
    missingId: {
      // Each id is looked up from the root in this order; if ivDelete and tvErrorTip were both
      // absent, the message would name ivDelete, since the block is left at the first null.
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivVideoUpload;
      ImageView ivVideoUpload = rootView.findViewById(id);
      if (ivVideoUpload == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.progressVideo;
      ProgressBar progressVideo = rootView.findViewById(id);
      if (progressVideo == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rvActiveImg;
      RecyclerView rvActiveImg = rootView.findViewById(id);
      if (rvActiveImg == null) {
        break missingId;
      }

      id = R.id.tetPropagandaPeople;
      // findViewById's result is cast to the declared type at this assignment, so a view with this
      // id of another class throws ClassCastException rather than taking the missing-id path.
      TitleEditText tetPropagandaPeople = rootView.findViewById(id);
      if (tetPropagandaPeople == null) {
        break missingId;
      }

      id = R.id.tetPropagandaTime;
      TitleEditText tetPropagandaTime = rootView.findViewById(id);
      if (tetPropagandaTime == null) {
        break missingId;
      }

      id = R.id.trainingDescriptionEt;
      EditText trainingDescriptionEt = rootView.findViewById(id);
      if (trainingDescriptionEt == null) {
        break missingId;
      }

      id = R.id.trainingDescriptionLengthTv;
      TextView trainingDescriptionLengthTv = rootView.findViewById(id);
      if (trainingDescriptionLengthTv == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      Button tvBottomBtn = rootView.findViewById(id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvVideoProgress;
      TextView tvVideoProgress = rootView.findViewById(id);
      if (tvVideoProgress == null) {
        break missingId;
      }

      // Reaching this point means all sixteen lookups succeeded; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentParentalEducationActiveBinding((LinearLayout) rootView, ivDelete, ivStatus,
          ivVideo, ivVideoUpload, llContent, llVideo, progressVideo, rlVideo, rvActiveImg,
          tetPropagandaPeople, tetPropagandaTime, trainingDescriptionEt, trainingDescriptionLengthTv,
          tvBottomBtn, tvErrorTip, tvVideoProgress);
    }
    // Gives e.g. "com.prirodex.xuetang:id/ivDelete" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
