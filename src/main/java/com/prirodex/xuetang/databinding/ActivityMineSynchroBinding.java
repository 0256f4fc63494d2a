/*
 * Wraps the activity_mine_synchro layout so its seven required children, from flowerSchoolTv
 * through the vpContent pager, are reached as typed final fields fixed at construction. Both
 * inflate overloads end in bind, which searches the tree under the root for each id in declaration
 * order and turns the header child into its own nested binding. bind builds the object only once
 * every lookup has succeeded; otherwise it throws with the resource name of the first id not
 * found.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.message.widget.NoScrollViewPager;

public final class ActivityMineSynchroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowerSchoolTv;

  /**
   * Holds the binding that HeaderPublicWhiteBinding.bind built from the view found under the
   * header id, not that view itself.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final SlidingTabLayout mTabLayout;

  @NonNull
  public final TextView tvFlowerCounts;

  @NonNull
  public final TextView tvSynchro;

  @NonNull
  public final NoScrollViewPager vpContent;

  private ActivityMineSynchroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flowerSchoolTv, @NonNull HeaderPublicWhiteBinding header,
      @NonNull ConstraintLayout llTop, @NonNull SlidingTabLayout mTabLayout,
      @NonNull TextView tvFlowerCounts, @NonNull TextView tvSynchro,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.flowerSchoolTv = flowerSchoolTv;
    this.header = header;
    this.llTop = llTop;
    this.mTabLayout = mTabLayout;
    this.tvFlowerCounts = tvFlowerCounts;
    this.tvSynchro = tvSynchro;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSynchroBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSynchroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_synchro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSynchroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flowerSchoolTv;
      TextView flowerSchoolTv = rootView.findViewById(id);
      if (flowerSchoolTv == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is made before the later ids are checked, so a tree with a header but
      // no llTop still runs this call before bind throws.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.llTop;
      ConstraintLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      // The generic findViewById casts to the declared type, so a view carrying this id but of
      // another class raises ClassCastException here instead of returning null.
      SlidingTabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.tvFlowerCounts;
      TextView tvFlowerCounts = rootView.findViewById(id);
      if (tvFlowerCounts == null) {
        break missingId;
      }

      id = R.id.tvSynchro;
      TextView tvSynchro = rootView.findViewById(id);
      if (tvSynchro == null) {
        break missingId;
      }

      id = R.id.vpContent;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, since getRoot returns that type.
      return new ActivityMineSynchroBinding((LinearLayout) rootView, flowerSchoolTv,
          binding_header, llTop, mTabLayout, tvFlowerCounts, tvSynchro, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
