/*
 * Holds direct references to the child views of the prize list item layout, so callers can set
 * text and images without repeated lookups. The inflate methods build the layout and pass its root
 * to bind. bind finds each child view by ID, casts the root to LinearLayout and passes everything
 * to the private constructor. Every field is final and set once, so a binding stays tied to the
 * one view tree it was made from. A layout missing any of the eleven child IDs fails in bind with
 * an exception instead of producing a partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemPrizeBinding implements ViewBinding {
  /**
   * Root of the inflated item; it is typed as LinearLayout because bind casts the root view to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrizeDes;

  @NonNull
  public final TextView tvPrizeRange;

  @NonNull
  public final TextView tvPrizeTile;

  @NonNull
  public final TextView tvReflections;

  @NonNull
  public final TextView tvReflectionsTitle;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemPrizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgContent,
      @NonNull ImageView imgMore, @NonNull LinearLayout llLeft, @NonNull TextView tvDate,
      @NonNull TextView tvPrizeDes, @NonNull TextView tvPrizeRange, @NonNull TextView tvPrizeTile,
      @NonNull TextView tvReflections, @NonNull TextView tvReflectionsTitle,
      @NonNull TextView tvSee, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.imgMore = imgMore;
    this.llLeft = llLeft;
    this.tvDate = tvDate;
    this.tvPrizeDes = tvPrizeDes;
    this.tvPrizeRange = tvPrizeRange;
    this.tvPrizeTile = tvPrizeTile;
    this.tvReflections = tvReflections;
    this.tvReflectionsTitle = tvReflectionsTitle;
    this.tvSee = tvSee;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root that was given to bind, which is the view a list adapter or parent
   * should hold and display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is built without a parent's layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params; attaching, if asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception leaves with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of an item_prize layout. Any missing required child throws
   * NullPointerException, and a root that is not a LinearLayout throws ClassCastException at the
   * cast.
   */
  @NonNull
  public static ItemPrizeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id still set to the ID that failed, which skips the return
    // and reaches the throw below.
    missingId: {
      id = R.id.img_content;
      ImageView imgContent = rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_prize_des;
      TextView tvPrizeDes = rootView.findViewById(id);
      if (tvPrizeDes == null) {
        break missingId;
      }

      id = R.id.tv_prize_range;
      TextView tvPrizeRange = rootView.findViewById(id);
      if (tvPrizeRange == null) {
        break missingId;
      }

      id = R.id.tv_prize_tile;
      TextView tvPrizeTile = rootView.findViewById(id);
      if (tvPrizeTile == null) {
        break missingId;
      }

      id = R.id.tv_reflections;
      TextView tvReflections = rootView.findViewById(id);
      if (tvReflections == null) {
        break missingId;
      }

      id = R.id.tv_reflections_title;
      TextView tvReflectionsTitle = rootView.findViewById(id);
      if (tvReflectionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded.
      return new ItemPrizeBinding((LinearLayout) rootView, imgContent, imgMore, llLeft, tvDate,
          tvPrizeDes, tvPrizeRange, tvPrizeTile, tvReflections, tvReflectionsTitle, tvSee,
          viewLine);
    }
    // Turns the numeric ID into its full resource name for the message; getResourceName itself
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
