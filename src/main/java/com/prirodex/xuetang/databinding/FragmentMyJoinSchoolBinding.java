/*
 * Binds the fragment_my_join_school layout to six typed fields plus the LinearLayout root. bind
 * looks each view up by id, stops at the first one it cannot find, and reports that id by name in
 * a NullPointerException. The inflate methods only create the tree, and optionally attach it,
 * before delegating to bind.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentMyJoinSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoDataShow;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Typed with SmartRefreshLayout from the com.scwang.smartrefresh library, so the view under
   * srlRefresh must be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAddOrganise;

  @NonNull
  public final TextView tvAddSchool;

  @NonNull
  public final TextView tvTipContent;

  private FragmentMyJoinSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoDataShow, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAddOrganise,
      @NonNull TextView tvAddSchool, @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.llNoDataShow = llNoDataShow;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvAddOrganise = tvAddOrganise;
    this.tvAddSchool = tvAddSchool;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyJoinSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent for layout parameters but never lets the inflater attach. When attachToParent is
   * true, addView on parent does the attaching, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentMyJoinSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_join_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all six ids resolve under rootView.
   */
  @NonNull
  public static FragmentMyJoinSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Worked case: if llNoDataShow is found but rvContent is not, id is R.id.rvContent at the
      // break and the four later lookups are skipped.
      id = R.id.llNoDataShow;
      LinearLayout llNoDataShow = rootView.findViewById(id);
      if (llNoDataShow == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvAddOrganise;
      TextView tvAddOrganise = rootView.findViewById(id);
      if (tvAddOrganise == null) {
        break missingId;
      }

      id = R.id.tvAddSchool;
      TextView tvAddSchool = rootView.findViewById(id);
      if (tvAddSchool == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a layout with a different root type passes every
      // lookup and then fails here with a ClassCastException.
      return new FragmentMyJoinSchoolBinding((LinearLayout) rootView, llNoDataShow, rvContent,
          srlRefresh, tvAddOrganise, tvAddSchool, tvTipContent);
    }
    // Converts the numeric id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
