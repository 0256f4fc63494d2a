/*
 * Gives typed access to the nineteen child views of the fragment_month_propaganda_active layout.
 * One of the inflate methods, or bind on a tree that is already inflated, looks up each view by
 * id. It then hands them to a private constructor that stores them in public final fields. The
 * lookups run in a fixed order and stop at the first id that is absent, so an instance exists only
 * when every view was found. After construction the binding keeps no other state and does no
 * further work.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentMonthPropagandaActiveBinding implements ViewBinding {
  /**
   * The layout's top view, which is the same object given to bind. bind casts it to LinearLayout
   * only after every child lookup has succeeded, so a layout with another root type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById returns a generic type that is cast when assigned to each typed local in bind. If
   * the layout puts a different class under one of these ids, bind throws a ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelectTypeOne;

  @NonNull
  public final ImageView ivSelectTypeTwo;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoUpload;

  @NonNull
  public final LinearLayout llTypeSelectOne;

  @NonNull
  public final LinearLayout llTypeSelectTwo;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ProgressBar progressVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvActiveImg;

  /**
   * Declared as the app's TitleEditText, so the view with this id in the layout must be that class
   * or a subclass of it.
   */
  @NonNull
  public final TitleEditText tetPropagandaPeople;

  @NonNull
  public final TitleEditText tetPropagandaTime;

  /**
   * Declared as Button, so the view with this id must be a Button or a subclass; a plain TextView
   * under this id would make bind fail.
   */
  @NonNull
  public final Button tvBottomBtn;

  @NonNull
  public final TextView tvTypeSelectOne;

  @NonNull
  public final TextView tvTypeSelectTwo;

  @NonNull
  public final TextView tvVideoProgress;

  @NonNull
  public final TextView tvYearActive;

  /**
   * Private, so instances come only from bind. It stores the views as given and checks nothing,
   * relying on bind to have found all of them.
   */
  private FragmentMonthPropagandaActiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSelectTypeOne,
      @NonNull ImageView ivSelectTypeTwo, @NonNull ImageView ivStatus,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVideoUpload,
      @NonNull LinearLayout llTypeSelectOne, @NonNull LinearLayout llTypeSelectTwo,
      @NonNull LinearLayout llVideo, @NonNull ProgressBar progressVideo,
      @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvActiveImg,
      @NonNull TitleEditText tetPropagandaPeople, @NonNull TitleEditText tetPropagandaTime,
      @NonNull Button tvBottomBtn, @NonNull TextView tvTypeSelectOne,
      @NonNull TextView tvTypeSelectTwo, @NonNull TextView tvVideoProgress,
      @NonNull TextView tvYearActive) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelectTypeOne = ivSelectTypeOne;
    this.ivSelectTypeTwo = ivSelectTypeTwo;
    this.ivStatus = ivStatus;
    this.ivVideo = ivVideo;
    this.ivVideoUpload = ivVideoUpload;
    this.llTypeSelectOne = llTypeSelectOne;
    this.llTypeSelectTwo = llTypeSelectTwo;
    this.llVideo = llVideo;
    this.progressVideo = progressVideo;
    this.rlVideo = rlVideo;
    this.rvActiveImg = rvActiveImg;
    this.tetPropagandaPeople = tetPropagandaPeople;
    this.tetPropagandaTime = tetPropagandaTime;
    this.tvBottomBtn = tvBottomBtn;
    this.tvTypeSelectOne = tvTypeSelectOne;
    this.tvTypeSelectTwo = tvTypeSelectTwo;
    this.tvVideoProgress = tvVideoProgress;
    this.tvYearActive = tvYearActive;
  }

  /**
   * Returns the root that was passed to bind, already typed as LinearLayout by the cast bind
   * performs.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has nothing to build the root's layout parameters
   * from, and the returned view is not attached to anything.
   */
  @NonNull
  public static FragmentMonthPropagandaActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root's layout parameters can be built, and the
   * inflater is always told not to attach. Attaching, when asked for, is a separate addView call,
   * so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMonthPropagandaActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_month_propaganda_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up the views in declaration order. findViewById searches rootView and all its
   * descendants, and if an id occurs more than once in the tree, whichever match it returns first
   * is the one bound.
   */
  @NonNull
  public static FragmentMonthPropagandaActiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is overwritten before each lookup so that after a break it names the view that was
      // absent. For example, if ivStatus is missing, the three lookups before it succeed, id holds
      // R.id.ivStatus at the break, and the fifteen later views are never looked up.
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivSelectTypeOne;
      ImageView ivSelectTypeOne = rootView.findViewById(id);
      if (ivSelectTypeOne == null) {
        break missingId;
      }

      id = R.id.ivSelectTypeTwo;
      ImageView ivSelectTypeTwo = rootView.findViewById(id);
      if (ivSelectTypeTwo == null) {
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

      id = R.id.llTypeSelectOne;
      LinearLayout llTypeSelectOne = rootView.findViewById(id);
      if (llTypeSelectOne == null) {
        break missingId;
      }

      id = R.id.llTypeSelectTwo;
      LinearLayout llTypeSelectTwo = rootView.findViewById(id);
      if (llTypeSelectTwo == null) {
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
      TitleEditText tetPropagandaPeople = rootView.findViewById(id);
      if (tetPropagandaPeople == null) {
        break missingId;
      }

      id = R.id.tetPropagandaTime;
      TitleEditText tetPropagandaTime = rootView.findViewById(id);
      if (tetPropagandaTime == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      Button tvBottomBtn = rootView.findViewById(id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvTypeSelectOne;
      TextView tvTypeSelectOne = rootView.findViewById(id);
      if (tvTypeSelectOne == null) {
        break missingId;
      }

      id = R.id.tvTypeSelectTwo;
      TextView tvTypeSelectTwo = rootView.findViewById(id);
      if (tvTypeSelectTwo == null) {
        break missingId;
      }

      id = R.id.tvVideoProgress;
      TextView tvVideoProgress = rootView.findViewById(id);
      if (tvVideoProgress == null) {
        break missingId;
      }

      id = R.id.tvYearActive;
      TextView tvYearActive = rootView.findViewById(id);
      if (tvYearActive == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so every constructor argument is
      // a real view.
      return new FragmentMonthPropagandaActiveBinding((LinearLayout) rootView, ivDelete,
          ivSelectTypeOne, ivSelectTypeTwo, ivStatus, ivVideo, ivVideoUpload, llTypeSelectOne,
          llTypeSelectTwo, llVideo, progressVideo, rlVideo, rvActiveImg, tetPropagandaPeople,
          tetPropagandaTime, tvBottomBtn, tvTypeSelectOne, tvTypeSelectTwo, tvVideoProgress,
          tvYearActive);
    }
    // Turns the remembered numeric id into its package:id/name form for the message. The local may
    // share the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
