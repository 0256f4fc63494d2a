/*
 * Holds the three required views of the fragment_publish_data_user layout under a ConstraintLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up flContainerUser,
 * mSRLRefresh and tvUserOverview in that order, stops at the first one missing, and throws a
 * NullPointerException that names its resource.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.publish.view.TextViewBottomAddBgLine;

public final class FragmentPublishDataUserBinding implements ViewBinding {
  /**
   * getRoot returns this same view. bind casts its argument to ConstraintLayout, so a root of any
   * other type throws ClassCastException before a holder is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainerUser;

  @NonNull
  public final SmartRefreshLayout mSRLRefresh;

  @NonNull
  public final TextViewBottomAddBgLine tvUserOverview;

  private FragmentPublishDataUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainerUser, @NonNull SmartRefreshLayout mSRLRefresh,
      @NonNull TextViewBottomAddBgLine tvUserOverview) {
    this.rootView = rootView;
    this.flContainerUser = flContainerUser;
    this.mSRLRefresh = mSRLRefresh;
    this.tvUserOverview = tvUserOverview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishDataUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishDataUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps attaching under this
    // method's control. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_publish_data_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishDataUserBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // If flContainerUser is found but mSRLRefresh is not, id is R.id.mSRLRefresh at the break, so
    // that is the name reported and tvUserOverview is skipped.
    missingId: {
      id = R.id.flContainerUser;
      FrameLayout flContainerUser = rootView.findViewById(id);
      if (flContainerUser == null) {
        break missingId;
      }

      id = R.id.mSRLRefresh;
      SmartRefreshLayout mSRLRefresh = rootView.findViewById(id);
      if (mSRLRefresh == null) {
        break missingId;
      }

      id = R.id.tvUserOverview;
      TextViewBottomAddBgLine tvUserOverview = rootView.findViewById(id);
      if (tvUserOverview == null) {
        break missingId;
      }

      return new FragmentPublishDataUserBinding((ConstraintLayout) rootView, flContainerUser,
          mSRLRefresh, tvUserOverview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
