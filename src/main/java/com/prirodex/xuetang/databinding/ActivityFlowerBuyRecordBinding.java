/*
 * Binds the activity_flower_buy_record layout: a LinearLayout root holding a FrameLayout, an
 * EmptyRecyclerView, a SmartRefreshLayout and an included header. Inflating goes through inflate,
 * which passes the new root to bind. bind resolves the four ids in a fixed order and builds the
 * instance only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id. The header is wrapped in its own HeaderPublicWhiteBinding, so its inner views are
 * reached through that nested object.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.EmptyRecyclerView;

public final class ActivityFlowerBuyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flowerBuyRecordFl;

  @NonNull
  public final EmptyRecyclerView flowerBuyRecordRv;

  /**
   * The library class com.scwang.smartrefresh.layout.SmartRefreshLayout; the implicit cast in bind
   * requires the layout to declare exactly this class or a subclass for the id.
   */
  @NonNull
  public final SmartRefreshLayout flowerBuyRecordSrl;

  /**
   * Nested binding for the included header; it exists only if that header view was found.
   */
  @NonNull
  public final HeaderPublicWhiteBinding flowerBuyRecordTitle;

  private ActivityFlowerBuyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flowerBuyRecordFl, @NonNull EmptyRecyclerView flowerBuyRecordRv,
      @NonNull SmartRefreshLayout flowerBuyRecordSrl,
      @NonNull HeaderPublicWhiteBinding flowerBuyRecordTitle) {
    this.rootView = rootView;
    this.flowerBuyRecordFl = flowerBuyRecordFl;
    this.flowerBuyRecordRv = flowerBuyRecordRv;
    this.flowerBuyRecordSrl = flowerBuyRecordSrl;
    this.flowerBuyRecordTitle = flowerBuyRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowerBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowerBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; parent only supplies layout params, and with attachToParent
    // true it must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_flower_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowerBuyRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.flower_buy_record_fl;
      FrameLayout flowerBuyRecordFl = rootView.findViewById(id);
      if (flowerBuyRecordFl == null) {
        break missingId;
      }

      id = R.id.flower_buy_record_rv;
      // Typed as the project class EmptyRecyclerView, so a plain RecyclerView declared under this
      // id would fail the implicit cast with ClassCastException.
      EmptyRecyclerView flowerBuyRecordRv = rootView.findViewById(id);
      if (flowerBuyRecordRv == null) {
        break missingId;
      }

      id = R.id.flower_buy_record_srl;
      SmartRefreshLayout flowerBuyRecordSrl = rootView.findViewById(id);
      if (flowerBuyRecordSrl == null) {
        break missingId;
      }

      id = R.id.flower_buy_record_title;
      // Kept as a plain View because it is handed straight to the nested binding below.
      View flowerBuyRecordTitle = rootView.findViewById(id);
      if (flowerBuyRecordTitle == null) {
        break missingId;
      }
      // Only reached with a non-null header view; any exception from the nested bind escapes
      // unchanged, bypassing the missing-id message here.
      HeaderPublicWhiteBinding binding_flowerBuyRecordTitle = HeaderPublicWhiteBinding.bind(flowerBuyRecordTitle);

      // Reached only after all four lookups succeed; the LinearLayout cast still throws
      // ClassCastException if the root has another class.
      return new ActivityFlowerBuyRecordBinding((LinearLayout) rootView, flowerBuyRecordFl,
          flowerBuyRecordRv, flowerBuyRecordSrl, binding_flowerBuyRecordTitle);
    }
    // Resolves the numeric id of the first failed lookup into its resource name, for example one
    // ending in id/flower_buy_record_srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
