/*
 * Binds the in-the-review layout and exposes two ImageViews and seven TextViews as final fields
 * beside the LinearLayout root. Control goes from inflate, which creates the tree from
 * R.layout.activity_in_the_review, to bind. bind fetches each child by id in declaration order and
 * builds the object only when every lookup returns a view. The first absent view ends the lookups
 * and produces a NullPointerException whose message carries that view's resource name.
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

public final class ActivityInTheReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPassImg;

  @NonNull
  public final TextView tvFailureText;

  @NonNull
  public final TextView tvFaolureTime;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvRemoveCertifi;

  @NonNull
  public final TextView tvSolideBt;

  /**
   * Held as an ImageView despite the tv prefix, so only ImageView methods are available through
   * this field.
   */
  @NonNull
  public final ImageView tvStateImg;

  @NonNull
  public final TextView tvStateText;

  /**
   * Reachable only from bind; the argument order matches the order of the lookups there.
   */
  private ActivityInTheReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPassImg,
      @NonNull TextView tvFailureText, @NonNull TextView tvFaolureTime,
      @NonNull TextView tvHintText, @NonNull TextView tvKnow, @NonNull TextView tvRemoveCertifi,
      @NonNull TextView tvSolideBt, @NonNull ImageView tvStateImg, @NonNull TextView tvStateText) {
    this.rootView = rootView;
    this.ivPassImg = ivPassImg;
    this.tvFailureText = tvFailureText;
    this.tvFaolureTime = tvFaolureTime;
    this.tvHintText = tvHintText;
    this.tvKnow = tvKnow;
    this.tvRemoveCertifi = tvRemoveCertifi;
    this.tvSolideBt = tvSolideBt;
    this.tvStateImg = tvStateImg;
    this.tvStateText = tvStateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInTheReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInTheReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflated view is the root; when attachToParent is true it
    // is added to parent afterwards. parent must then be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_in_the_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInTheReviewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this labeled block with id set to the view that was looked
    // for, which skips the constructor call.
    missingId: {
      id = R.id.ivPassImg;
      ImageView ivPassImg = rootView.findViewById(id);
      if (ivPassImg == null) {
        break missingId;
      }

      id = R.id.tvFailureText;
      TextView tvFailureText = rootView.findViewById(id);
      if (tvFailureText == null) {
        break missingId;
      }

      id = R.id.tvFaolureTime;
      TextView tvFaolureTime = rootView.findViewById(id);
      if (tvFaolureTime == null) {
        break missingId;
      }

      id = R.id.tvHintText;
      TextView tvHintText = rootView.findViewById(id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvRemoveCertifi;
      TextView tvRemoveCertifi = rootView.findViewById(id);
      if (tvRemoveCertifi == null) {
        break missingId;
      }

      id = R.id.tvSolideBt;
      TextView tvSolideBt = rootView.findViewById(id);
      if (tvSolideBt == null) {
        break missingId;
      }

      id = R.id.tvStateImg;
      // The lookup's result type follows the variable, so this id must name an ImageView in the
      // layout or the assignment throws a ClassCastException.
      ImageView tvStateImg = rootView.findViewById(id);
      if (tvStateImg == null) {
        break missingId;
      }

      id = R.id.tvStateText;
      TextView tvStateText = rootView.findViewById(id);
      if (tvStateText == null) {
        break missingId;
      }

      return new ActivityInTheReviewBinding((LinearLayout) rootView, ivPassImg, tvFailureText,
          tvFaolureTime, tvHintText, tvKnow, tvRemoveCertifi, tvSolideBt, tvStateImg, tvStateText);
    }
    // Converts the failing id to its resource name, so the exception tells which of the nine views
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
