/*
 * Binds the activity_my_trainees layout to its RelativeLayout root, a Button, a RecyclerView, a
 * SmartRefreshLayout and an included header wrapped as a nested HeaderPublicWhiteBinding. inflate
 * passes the detached root to bind, which resolves each id in turn and constructs the holder once
 * all are present. A missing view raises NullPointerException naming its id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class ActivityMyTraineesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInviteTrainee;

  /**
   * A nested binding built from the included header view, not the view itself.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMyTraineesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInviteTrainee, @NonNull HeaderPublicWhiteBinding header,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnInviteTrainee = btnInviteTrainee;
    this.header = header;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTraineesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTraineesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_trainees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTraineesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Layout ids here mix styles (btn_invite_trainee, header, rvList, smart_refreshLayout),
      // while the fields are camel case, so match ids against these lookups, not against field
      // names.
      id = R.id.btn_invite_trainee;
      Button btnInviteTrainee = rootView.findViewById(id);
      if (btnInviteTrainee == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built before rvList is looked up, so any exception thrown by
      // HeaderPublicWhiteBinding.bind surfaces before the later lookups run.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart_refreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another class fails with
      // ClassCastException only after every child has been found.
      return new ActivityMyTraineesBinding((RelativeLayout) rootView, btnInviteTrainee,
          binding_header, rvList, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
