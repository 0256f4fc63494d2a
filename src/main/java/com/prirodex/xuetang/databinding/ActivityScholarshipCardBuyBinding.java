/*
 * Binds the activity_scholarship_card_buy layout into an object with final typed fields for its
 * LinearLayout root and five views: a nested HeaderPublicWhiteBinding, a LinearLayout, a
 * SmartRefreshLayout, a RecyclerView and a TextView. Both inflate overloads reach bind. bind
 * resolves the views one id at a time and returns only when all five are present; otherwise it
 * throws with the name of the first missing id.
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

public final class ActivityScholarshipCardBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final SmartRefreshLayout mSRLRefresh;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final TextView tvScan;

  private ActivityScholarshipCardBuyBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderPublicWhiteBinding header, @NonNull LinearLayout llScan,
      @NonNull SmartRefreshLayout mSRLRefresh, @NonNull RecyclerView rvCard,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.header = header;
    this.llScan = llScan;
    this.mSRLRefresh = mSRLRefresh;
    this.rvCard = rvCard;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScholarshipCardBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScholarshipCardBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the return value. With true, inflate
    // would return the parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.activity_scholarship_card_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScholarshipCardBuyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Lookups run in the order header, llScan, mSRLRefresh, rvCard, tvScan. The first null breaks
    // out with id naming that view, so only one missing view is reported.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built as soon as its view is found, so anything it throws comes before the four later
      // lookups.
      HeaderPublicWhiteBinding headerBinding = HeaderPublicWhiteBinding.bind(header);

      id = R.id.llScan;
      LinearLayout llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.mSRLRefresh;
      SmartRefreshLayout mSRLRefresh = rootView.findViewById(id);
      if (mSRLRefresh == null) {
        break missingId;
      }

      id = R.id.rvCard;
      RecyclerView rvCard = rootView.findViewById(id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      return new ActivityScholarshipCardBuyBinding((LinearLayout) rootView, headerBinding, llScan,
          mSRLRefresh, rvCard, tvScan);
    }
    // getResourceName turns the int id into a readable name such as package:id/tvScan for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
