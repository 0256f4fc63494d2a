/*
 * Wraps the school-selection screen layout, whose root must be a LinearLayout, and exposes a
 * search field, cancel text, search row, list, refresh container and the nested header's binding
 * as typed fields. The two inflate methods build the view tree from the layout resource and pass
 * its root to bind, and callers that already hold the tree call bind directly. bind finds every
 * required child before calling the private constructor, so an instance only exists when all its
 * fields are non-null. If a child is missing, bind throws instead of returning a partial binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class ActivitySchoolSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeaderTopHomepageBinding headerTopBar;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySchoolSelectBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull HeaderTopHomepageBinding headerTopBar, @NonNull TextView ivCancel,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.headerTopBar = headerTopBar;
    this.ivCancel = ivCancel;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the inflated root gets no layout params from any
    // parent and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With attach true, LayoutInflater returns the
    // parent rather than the new root, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_school_select, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.headerTopBar;
      View headerTopBar = rootView.findViewById(id);
      if (headerTopBar == null) {
        break missingId;
      }
      // The header's children are resolved only after its container view is found, by delegating
      // to the nested binding's own bind.
      HeaderTopHomepageBinding binding_headerTopBar = HeaderTopHomepageBinding.bind(headerTopBar);

      id = R.id.ivCancel;
      TextView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySchoolSelectBinding((LinearLayout) rootView, etSearch,
          binding_headerTopBar, ivCancel, llSearch, recyclerView, smartRefreshLayout);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, if et_search
    // is found but headerTopBar is not, id is R.id.headerTopBar and the message names that entry
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
