/*
 * Binds the fragment_flower_rank layout. Its LinearLayout root holds a RecyclerView, an included
 * empty view, three entries each made of a LinearLayout, a CircleImageView and two TextViews, and
 * one more LinearLayout. The inflate methods build the view tree and hand it to bind, which looks
 * up fifteen ids in a fixed order and stops at the first missing one with a NullPointerException
 * naming it. The constructor runs only when every lookup succeeds, so each public field of a built
 * binding refers to a view found within rootView.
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

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class FragmentFlowerRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included empty view. It is built by EmptyViewBinding.bind on the view
   * found with R.id.flower_rank_emptyview, rather than being the raw view itself.
   */
  @NonNull
  public final EmptyViewBinding flowerRankEmptyview;

  @NonNull
  public final TextView flowerRankFirstCountTv;

  @NonNull
  public final CircleImageView flowerRankFirstHeadIv;

  @NonNull
  public final LinearLayout flowerRankFirstLl;

  @NonNull
  public final TextView flowerRankFirstNameTv;

  @NonNull
  public final RecyclerView flowerRankRv;

  @NonNull
  public final TextView flowerRankSecondCountTv;

  @NonNull
  public final CircleImageView flowerRankSecondHeadIv;

  @NonNull
  public final LinearLayout flowerRankSecondLl;

  /**
   * Declared as a TextView, and bind looks it up under R.id.flower_rank_second_name_iv.
   * flowerRankThirdNameIv below follows the same pattern.
   */
  @NonNull
  public final TextView flowerRankSecondNameIv;

  @NonNull
  public final TextView flowerRankThirdCountTv;

  @NonNull
  public final CircleImageView flowerRankThirdHeadIv;

  @NonNull
  public final LinearLayout flowerRankThirdLl;

  @NonNull
  public final TextView flowerRankThirdNameIv;

  @NonNull
  public final LinearLayout flowerRankThreeLl;

  /**
   * Private, so a binding only comes from bind after every view has been found. It stores the
   * arguments as given and does no checks of its own.
   */
  private FragmentFlowerRankBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewBinding flowerRankEmptyview, @NonNull TextView flowerRankFirstCountTv,
      @NonNull CircleImageView flowerRankFirstHeadIv, @NonNull LinearLayout flowerRankFirstLl,
      @NonNull TextView flowerRankFirstNameTv, @NonNull RecyclerView flowerRankRv,
      @NonNull TextView flowerRankSecondCountTv, @NonNull CircleImageView flowerRankSecondHeadIv,
      @NonNull LinearLayout flowerRankSecondLl, @NonNull TextView flowerRankSecondNameIv,
      @NonNull TextView flowerRankThirdCountTv, @NonNull CircleImageView flowerRankThirdHeadIv,
      @NonNull LinearLayout flowerRankThirdLl, @NonNull TextView flowerRankThirdNameIv,
      @NonNull LinearLayout flowerRankThreeLl) {
    this.rootView = rootView;
    this.flowerRankEmptyview = flowerRankEmptyview;
    this.flowerRankFirstCountTv = flowerRankFirstCountTv;
    this.flowerRankFirstHeadIv = flowerRankFirstHeadIv;
    this.flowerRankFirstLl = flowerRankFirstLl;
    this.flowerRankFirstNameTv = flowerRankFirstNameTv;
    this.flowerRankRv = flowerRankRv;
    this.flowerRankSecondCountTv = flowerRankSecondCountTv;
    this.flowerRankSecondHeadIv = flowerRankSecondHeadIv;
    this.flowerRankSecondLl = flowerRankSecondLl;
    this.flowerRankSecondNameIv = flowerRankSecondNameIv;
    this.flowerRankThirdCountTv = flowerRankThirdCountTv;
    this.flowerRankThirdHeadIv = flowerRankThirdHeadIv;
    this.flowerRankThirdLl = flowerRankThirdLl;
    this.flowerRankThirdNameIv = flowerRankThirdNameIv;
    this.flowerRankThreeLl = flowerRankThreeLl;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowerRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params during inflation even though attachToParent is
    // false here. The root is added afterwards only on request, which then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_flower_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowerRankBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flower_rank_emptyview;
      // findViewById searches rootView and all its descendants, so a matching id anywhere in the
      // tree satisfies the lookup.
      View flowerRankEmptyview = rootView.findViewById(id);
      if (flowerRankEmptyview == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding straight away, before the next id is
      // looked up.
      EmptyViewBinding binding_flowerRankEmptyview = EmptyViewBinding.bind(flowerRankEmptyview);

      // Lookups run in a fixed order and stop at the first miss, so only one missing id is ever
      // reported. If flower_rank_rv and flower_rank_third_ll are both absent and the rest are
      // present, id still holds R.id.flower_rank_rv when the block is left.
      id = R.id.flower_rank_first_count_tv;
      TextView flowerRankFirstCountTv = rootView.findViewById(id);
      if (flowerRankFirstCountTv == null) {
        break missingId;
      }

      id = R.id.flower_rank_first_head_iv;
      CircleImageView flowerRankFirstHeadIv = rootView.findViewById(id);
      if (flowerRankFirstHeadIv == null) {
        break missingId;
      }

      id = R.id.flower_rank_first_ll;
      LinearLayout flowerRankFirstLl = rootView.findViewById(id);
      if (flowerRankFirstLl == null) {
        break missingId;
      }

      id = R.id.flower_rank_first_name_tv;
      TextView flowerRankFirstNameTv = rootView.findViewById(id);
      if (flowerRankFirstNameTv == null) {
        break missingId;
      }

      id = R.id.flower_rank_rv;
      RecyclerView flowerRankRv = rootView.findViewById(id);
      if (flowerRankRv == null) {
        break missingId;
      }

      id = R.id.flower_rank_second_count_tv;
      TextView flowerRankSecondCountTv = rootView.findViewById(id);
      if (flowerRankSecondCountTv == null) {
        break missingId;
      }

      id = R.id.flower_rank_second_head_iv;
      CircleImageView flowerRankSecondHeadIv = rootView.findViewById(id);
      if (flowerRankSecondHeadIv == null) {
        break missingId;
      }

      id = R.id.flower_rank_second_ll;
      LinearLayout flowerRankSecondLl = rootView.findViewById(id);
      if (flowerRankSecondLl == null) {
        break missingId;
      }

      id = R.id.flower_rank_second_name_iv;
      TextView flowerRankSecondNameIv = rootView.findViewById(id);
      if (flowerRankSecondNameIv == null) {
        break missingId;
      }

      id = R.id.flower_rank_third_count_tv;
      TextView flowerRankThirdCountTv = rootView.findViewById(id);
      if (flowerRankThirdCountTv == null) {
        break missingId;
      }

      id = R.id.flower_rank_third_head_iv;
      CircleImageView flowerRankThirdHeadIv = rootView.findViewById(id);
      if (flowerRankThirdHeadIv == null) {
        break missingId;
      }

      id = R.id.flower_rank_third_ll;
      LinearLayout flowerRankThirdLl = rootView.findViewById(id);
      if (flowerRankThirdLl == null) {
        break missingId;
      }

      id = R.id.flower_rank_third_name_iv;
      TextView flowerRankThirdNameIv = rootView.findViewById(id);
      if (flowerRankThirdNameIv == null) {
        break missingId;
      }

      id = R.id.flower_rank_three_ll;
      LinearLayout flowerRankThreeLl = rootView.findViewById(id);
      if (flowerRankThreeLl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen lookups pass. A root of any other
      // type therefore throws ClassCastException here rather than earlier.
      return new FragmentFlowerRankBinding((LinearLayout) rootView, binding_flowerRankEmptyview,
          flowerRankFirstCountTv, flowerRankFirstHeadIv, flowerRankFirstLl, flowerRankFirstNameTv,
          flowerRankRv, flowerRankSecondCountTv, flowerRankSecondHeadIv, flowerRankSecondLl,
          flowerRankSecondNameIv, flowerRankThirdCountTv, flowerRankThirdHeadIv, flowerRankThirdLl,
          flowerRankThirdNameIv, flowerRankThreeLl);
    }
    // Reached only through a break, with id naming the missing view. getResourceName turns it into
    // the package:type/entry form, so a missing first head image gives a message ending in
    // id/flower_rank_first_head_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
