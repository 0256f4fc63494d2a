/*
 * Binds the layout_mine_page_my_record layout, whose LinearLayout root holds four LinearLayout
 * children reached by ID. inflate builds the tree and calls bind. bind checks each child in order
 * and leaves the labelled block on the first absence. Otherwise it wraps the root and the children
 * in the private constructor.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutMinePageMyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llArchive;

  @NonNull
  public final LinearLayout llData;

  /**
   * Found under ll_renwuzhongxin, the same ID the welfare-center binding resolves. Each bind
   * searches only beneath the root it is given, so the two fields refer to views in whichever
   * trees were passed.
   */
  @NonNull
  public final LinearLayout llRenwuzhongxin;

  @NonNull
  public final LinearLayout llShangcheng;

  /**
   * Called only from bind, and only with views that have been checked non-null.
   */
  private LayoutMinePageMyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llArchive, @NonNull LinearLayout llData,
      @NonNull LinearLayout llRenwuzhongxin, @NonNull LinearLayout llShangcheng) {
    this.rootView = rootView;
    this.llArchive = llArchive;
    this.llData = llData;
    this.llRenwuzhongxin = llRenwuzhongxin;
    this.llShangcheng = llShangcheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is detached and gets no layout params from a container.
   */
  @NonNull
  public static LayoutMinePageMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true; inflation itself never attaches, because
   * attachToRoot is false.
   */
  @NonNull
  public static LayoutMinePageMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_page_my_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinePageMyRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Order matters only for the error message: a tree lacking both ll_data and ll_shangcheng
    // reports ll_data.
    missingId: {
      id = R.id.ll_archive;
      LinearLayout llArchive = rootView.findViewById(id);
      if (llArchive == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_renwuzhongxin;
      LinearLayout llRenwuzhongxin = rootView.findViewById(id);
      if (llRenwuzhongxin == null) {
        break missingId;
      }

      id = R.id.ll_shangcheng;
      LinearLayout llShangcheng = rootView.findViewById(id);
      if (llShangcheng == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root is cast to LinearLayout here.
      return new LayoutMinePageMyRecordBinding((LinearLayout) rootView, llArchive, llData,
          llRenwuzhongxin, llShangcheng);
    }
    // id still holds the failed lookup's ID because each break comes right after that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
