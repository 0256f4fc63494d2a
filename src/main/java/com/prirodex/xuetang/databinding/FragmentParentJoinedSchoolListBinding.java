/*
 * Binds the parent's joined-school list layout, rooted in a FrameLayout, to typed references for a
 * RecyclerView, a SmartRefreshLayout, a LinearLayout and three TextViews. Either inflate overload
 * builds the tree and calls bind. bind resolves the six children in order and returns a binding
 * only when all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

@SuppressWarnings("unused")
public final class FragmentParentJoinedSchoolListBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView parentJoinSchoolListRv;

  @NonNull
  public final LinearLayout parentJoinSchoolNoDataLl;

  @NonNull
  public final TextView parentJoinSchoolNoDataTv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAddSchool;

  @NonNull
  public final TextView tvBottomBtn;

  private FragmentParentJoinedSchoolListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView parentJoinSchoolListRv,
      @NonNull LinearLayout parentJoinSchoolNoDataLl, @NonNull TextView parentJoinSchoolNoDataTv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvAddSchool,
      @NonNull TextView tvBottomBtn) {
    this.rootView = rootView;
    this.parentJoinSchoolListRv = parentJoinSchoolListRv;
    this.parentJoinSchoolNoDataLl = parentJoinSchoolNoDataLl;
    this.parentJoinSchoolNoDataTv = parentJoinSchoolNoDataTv;
    this.srl = srl;
    this.tvAddSchool = tvAddSchool;
    this.tvBottomBtn = tvBottomBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentJoinedSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentJoinedSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because attachToRoot is false. Attaching happens
    // in the next step, so inflate returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_parent_joined_school_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentJoinedSchoolListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null ends the block, so the message never
      // lists more than one missing view.
      id = R.id.parentJoinSchoolListRv;
      RecyclerView parentJoinSchoolListRv = rootView.findViewById(id);
      if (parentJoinSchoolListRv == null) {
        break missingId;
      }

      id = R.id.parentJoinSchoolNoDataLl;
      LinearLayout parentJoinSchoolNoDataLl = rootView.findViewById(id);
      if (parentJoinSchoolNoDataLl == null) {
        break missingId;
      }

      id = R.id.parentJoinSchoolNoDataTv;
      TextView parentJoinSchoolNoDataTv = rootView.findViewById(id);
      if (parentJoinSchoolNoDataTv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvAddSchool;
      TextView tvAddSchool = rootView.findViewById(id);
      if (tvAddSchool == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      TextView tvBottomBtn = rootView.findViewById(id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException once all six lookups pass.
      return new FragmentParentJoinedSchoolListBinding((FrameLayout) rootView, parentJoinSchoolListRv,
          parentJoinSchoolNoDataLl, parentJoinSchoolNoDataTv, srl, tvAddSchool, tvBottomBtn);
    }
    // For example, a layout lacking tvAddSchool yields com.prirodex.xuetang:id/tvAddSchool in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
