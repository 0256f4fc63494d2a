/*
 * Binds the activity_child_archives_mould_preview layout: an included header, two TextViews and a
 * ViewPager2 under a LinearLayout root. The inflate overloads build the tree and pass it to bind.
 * bind finds each view by id in the order header, tvExchange, tvMouldNum, vpPreview, wrapping the
 * header in HeaderPublicWhiteBinding as soon as it is found. Only a tree containing all four ids
 * yields a binding; otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prirodex.xuetang.R;

public final class ActivityChildArchivesMouldPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMouldNum;

  @NonNull
  public final ViewPager2 vpPreview;

  /**
   * Private; reached only from bind, which has already rejected null views.
   */
  private ActivityChildArchivesMouldPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderPublicWhiteBinding header, @NonNull TextView tvExchange,
      @NonNull TextView tvMouldNum, @NonNull ViewPager2 vpPreview) {
    this.rootView = rootView;
    this.header = header;
    this.tvExchange = tvExchange;
    this.tvMouldNum = tvMouldNum;
    this.vpPreview = vpPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildArchivesMouldPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are ignored until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildArchivesMouldPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_child_archives_mould_preview, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildArchivesMouldPreviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before tvExchange is looked up, so the header's own bind is called even when a later
      // id is missing.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.tvExchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvMouldNum;
      TextView tvMouldNum = rootView.findViewById(id);
      if (tvMouldNum == null) {
        break missingId;
      }

      id = R.id.vpPreview;
      ViewPager2 vpPreview = rootView.findViewById(id);
      if (vpPreview == null) {
        break missingId;
      }

      // tvExchange and tvMouldNum are both TextViews, so swapping them here would compile
      // unnoticed; keep the constructor's order. The cast needs a LinearLayout root.
      return new ActivityChildArchivesMouldPreviewBinding((LinearLayout) rootView, binding_header,
          tvExchange, tvMouldNum, vpPreview);
    }
    // If only vpPreview is absent, the first three lookups pass, id holds R.id.vpPreview, and the
    // message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
