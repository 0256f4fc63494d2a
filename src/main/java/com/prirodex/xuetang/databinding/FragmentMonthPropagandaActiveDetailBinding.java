/*
 * Binds the fragment_month_propaganda_active_detail layout: it finds eight child views by id, in a
 * fixed order, and stores them with the LinearLayout root in public final fields. inflate creates
 * the tree and then calls bind, while bind alone works on a tree that is already inflated. The
 * first id that cannot be found ends the lookups and produces an exception naming that id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentMonthPropagandaActiveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * Declared as ConstraintLayout, so the layout must use that class under this id; a
   * RelativeLayout there would make bind fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlVideo;

  @NonNull
  public final RecyclerView rvActiveImg;

  /**
   * Declared as a plain TextView, so any TextView subclass with this id in the layout satisfies
   * bind.
   */
  @NonNull
  public final TextView tetPropagandaPeople;

  @NonNull
  public final TextView tvActiveImg;

  @NonNull
  public final TextView tvActiveType;

  @NonNull
  public final TextView tvActiveVideo;

  @NonNull
  public final TextView tvSubmitTime;

  private FragmentMonthPropagandaActiveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPic, @NonNull ConstraintLayout rlVideo,
      @NonNull RecyclerView rvActiveImg, @NonNull TextView tetPropagandaPeople,
      @NonNull TextView tvActiveImg, @NonNull TextView tvActiveType,
      @NonNull TextView tvActiveVideo, @NonNull TextView tvSubmitTime) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlVideo = rlVideo;
    this.rvActiveImg = rvActiveImg;
    this.tetPropagandaPeople = tetPropagandaPeople;
    this.tvActiveImg = tvActiveImg;
    this.tvActiveType = tvActiveType;
    this.tvActiveVideo = tvActiveVideo;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthPropagandaActiveDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the root's layout parameters from parent without attaching. If attachToParent is true,
   * the root is added with addView afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentMonthPropagandaActiveDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_month_propaganda_active_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the same order as the constructor's parameters. The message names only the first
   * missing view, even if several are absent.
   */
  @NonNull
  public static FragmentMonthPropagandaActiveDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Worked case: if ivPic and rvActiveImg are both missing, bind stops at the very first check
      // with id equal to R.id.ivPic, so only ivPic is reported.
      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      ConstraintLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rvActiveImg;
      RecyclerView rvActiveImg = rootView.findViewById(id);
      if (rvActiveImg == null) {
        break missingId;
      }

      id = R.id.tetPropagandaPeople;
      TextView tetPropagandaPeople = rootView.findViewById(id);
      if (tetPropagandaPeople == null) {
        break missingId;
      }

      id = R.id.tvActiveImg;
      TextView tvActiveImg = rootView.findViewById(id);
      if (tvActiveImg == null) {
        break missingId;
      }

      id = R.id.tvActiveType;
      TextView tvActiveType = rootView.findViewById(id);
      if (tvActiveType == null) {
        break missingId;
      }

      id = R.id.tvActiveVideo;
      TextView tvActiveVideo = rootView.findViewById(id);
      if (tvActiveVideo == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      TextView tvSubmitTime = rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. It runs only after all eight
      // views were found.
      return new FragmentMonthPropagandaActiveDetailBinding((LinearLayout) rootView, ivPic, rlVideo,
          rvActiveImg, tetPropagandaPeople, tvActiveImg, tvActiveType, tvActiveVideo, tvSubmitTime);
    }
    // Resolves the remembered id to its resource name so the exception text identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
