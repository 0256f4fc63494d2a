/*
 * Binds the views of the fragment_publish_data_business layout. The static inflate methods build
 * the view tree and hand its root to bind, which looks up six required child views by id and packs
 * them, with the root, into an immutable holder. Callers either inflate through this class or pass
 * an already inflated root to bind. In both cases every field is non-null once an instance exists,
 * because bind throws rather than return a partial holder.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.publish.view.TextViewBottomAddBgLine;

public final class FragmentPublishDataBusinessBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mSRLRefresh;

  @NonNull
  public final NestedScrollView nsvLayout;

  @NonNull
  public final LinearLayout pbtLayout;

  @NonNull
  public final LinearLayout putLayout;

  @NonNull
  public final TextViewBottomAddBgLine tvPayUser;

  @NonNull
  public final TextViewBottomAddBgLine tvUserOverview;

  private FragmentPublishDataBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mSRLRefresh, @NonNull NestedScrollView nsvLayout,
      @NonNull LinearLayout pbtLayout, @NonNull LinearLayout putLayout,
      @NonNull TextViewBottomAddBgLine tvPayUser,
      @NonNull TextViewBottomAddBgLine tvUserOverview) {
    this.rootView = rootView;
    this.mSRLRefresh = mSRLRefresh;
    this.nsvLayout = nsvLayout;
    this.pbtLayout = pbtLayout;
    this.putLayout = putLayout;
    this.tvPayUser = tvPayUser;
    this.tvUserOverview = tvUserOverview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishDataBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishDataBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root.
    // Attaching is done separately below, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_publish_data_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishDataBusinessBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. For example, if
    // tvPayUser is absent, id still holds R.id.tvPayUser at the break, so the exception names that
    // entry and tvUserOverview is never looked up.
    missingId: {
      id = R.id.mSRLRefresh;
      SmartRefreshLayout mSRLRefresh = rootView.findViewById(id);
      if (mSRLRefresh == null) {
        break missingId;
      }

      id = R.id.nsvLayout;
      NestedScrollView nsvLayout = rootView.findViewById(id);
      if (nsvLayout == null) {
        break missingId;
      }

      id = R.id.pbtLayout;
      LinearLayout pbtLayout = rootView.findViewById(id);
      if (pbtLayout == null) {
        break missingId;
      }

      id = R.id.putLayout;
      LinearLayout putLayout = rootView.findViewById(id);
      if (putLayout == null) {
        break missingId;
      }

      id = R.id.tvPayUser;
      TextViewBottomAddBgLine tvPayUser = rootView.findViewById(id);
      if (tvPayUser == null) {
        break missingId;
      }

      id = R.id.tvUserOverview;
      TextViewBottomAddBgLine tvUserOverview = rootView.findViewById(id);
      if (tvUserOverview == null) {
        break missingId;
      }

      return new FragmentPublishDataBusinessBinding((LinearLayout) rootView, mSRLRefresh,
          nsvLayout, pbtLayout, putLayout, tvPayUser, tvUserOverview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
