/*
 * Inflates one layout and holds typed references to its root and fifteen views found inside it, so
 * callers reach them through fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which looks up each required id under the root. It then either builds the holder or
 * throws, naming the first id it could not find. The constructor is private, so bind is the only
 * way an instance is made, and every public field is set once and is never null. Callers show the
 * layout through getRoot, which returns the same view that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.main.view.GradientTextView;

public final class ActivityYearPropagandaActiveBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientTextView gtvSubmitHarvest;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout mSRLRefresh;

  /**
   * findViewById is generic, so a view with this id but of another class would fail in bind with
   * ClassCastException at the assignment, not with the missing-view exception.
   */
  @NonNull
  public final RecyclerView rvMonthActive;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEarnFlower;

  @NonNull
  public final TextView tvFlowerCounts;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearActive;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vStatusBarSpace;

  /**
   * Stores the references exactly as bind found them and checks nothing itself, which is why only
   * bind calls it.
   */
  private ActivityYearPropagandaActiveBinding(@NonNull LinearLayout rootView,
      @NonNull GradientTextView gtvSubmitHarvest, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTop, @NonNull SmartRefreshLayout mSRLRefresh,
      @NonNull RecyclerView rvMonthActive, @NonNull TextView tvBottomContent,
      @NonNull TextView tvContent, @NonNull TextView tvEarnFlower, @NonNull TextView tvFlowerCounts,
      @NonNull TextView tvHistory, @NonNull TextView tvOffline, @NonNull TextView tvOnline,
      @NonNull TextView tvTitle, @NonNull TextView tvYearActive, @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.gtvSubmitHarvest = gtvSubmitHarvest;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.mSRLRefresh = mSRLRefresh;
    this.rvMonthActive = rvMonthActive;
    this.tvBottomContent = tvBottomContent;
    this.tvContent = tvContent;
    this.tvEarnFlower = tvEarnFlower;
    this.tvFlowerCounts = tvFlowerCounts;
    this.tvHistory = tvHistory;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvTitle = tvTitle;
    this.tvYearActive = tvYearActive;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's XML layout params are not applied and nothing is attached; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityYearPropagandaActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityYearPropagandaActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while still returning the new root; with true it would return parent, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_year_propaganda_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id in a fixed order, and only calls
   * the constructor once all are found. A root that is not a LinearLayout makes the final cast
   * throw ClassCastException even when every id is present.
   */
  @NonNull
  public static ActivityYearPropagandaActiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup records its id before searching, so a break carries the id of the view just
    // found missing. Example: if both ivBack and tvTitle are absent, the break after ivBack fires
    // and only that name is reported.
    missingId: {
      id = R.id.gtvSubmitHarvest;
      GradientTextView gtvSubmitHarvest = rootView.findViewById(id);
      if (gtvSubmitHarvest == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mSRLRefresh;
      SmartRefreshLayout mSRLRefresh = rootView.findViewById(id);
      if (mSRLRefresh == null) {
        break missingId;
      }

      id = R.id.rvMonthActive;
      RecyclerView rvMonthActive = rootView.findViewById(id);
      if (rvMonthActive == null) {
        break missingId;
      }

      id = R.id.tvBottomContent;
      TextView tvBottomContent = rootView.findViewById(id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEarnFlower;
      TextView tvEarnFlower = rootView.findViewById(id);
      if (tvEarnFlower == null) {
        break missingId;
      }

      id = R.id.tvFlowerCounts;
      TextView tvFlowerCounts = rootView.findViewById(id);
      if (tvFlowerCounts == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView tvOffline = rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYearActive;
      TextView tvYearActive = rootView.findViewById(id);
      if (tvYearActive == null) {
        break missingId;
      }

      id = R.id.vStatusBarSpace;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityYearPropagandaActiveBinding((LinearLayout) rootView, gtvSubmitHarvest,
          ivBack, llTop, mSRLRefresh, rvMonthActive, tvBottomContent, tvContent, tvEarnFlower,
          tvFlowerCounts, tvHistory, tvOffline, tvOnline, tvTitle, tvYearActive, vStatusBarSpace);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a broken layout at bind time, before any caller can read a field that
    // would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
