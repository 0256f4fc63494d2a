/*
 * Gives typed access to the views of the fragment_homepage_policy_information layout, whose root
 * is a ConstraintLayout. inflate builds the tree and passes it to bind, and bind can also wrap an
 * existing tree. bind requires five ids in a fixed order and throws naming the first one absent,
 * so a returned binding always has every field set.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.EmptyRecyclerView;

public final class FragmentHomepagePolicyInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * Typed as the app's EmptyRecyclerView, so the view with id recycler_view must be that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvToPublish;

  private FragmentHomepagePolicyInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNotice, @NonNull EmptyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvNotice,
      @NonNull TextView tvToPublish) {
    this.rootView = rootView;
    this.llNotice = llNotice;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNotice = tvNotice;
    this.tvToPublish = tvToPublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepagePolicyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepagePolicyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only provides layout params; the add below is
    // separate.
    View root = inflater.inflate(R.layout.fragment_homepage_policy_information, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepagePolicyInformationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the exception if it is missing.
    int id;
    // Each lookup sets id first and breaks out on null, so the code after this block names the
    // first missing view; for example, if ll_notice is missing, the later ids are never tried.
    missingId: {
      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(R.id.ll_notice);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EmptyRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(R.id.tv_notice);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_to_publish;
      TextView tvToPublish = rootView.findViewById(R.id.tv_to_publish);
      if (tvToPublish == null) {
        break missingId;
      }

      // Only reached when all five views were found; the root cast runs after the lookups.
      return new FragmentHomepagePolicyInformationBinding((ConstraintLayout) rootView, llNotice,
          recyclerView, smartRefreshLayout, tvNotice, tvToPublish);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
