/*
 * Wraps an inflated layout whose root is a ScrollCloseNoTitleLayout and exposes its image,
 * RelativeLayout and text children as typed fields. Both inflate overloads end in bind, which
 * looks up twelve children by id and takes the root itself as one more field. It calls the private
 * constructor only when all twelve are found. A child absent from the layout stops bind with a
 * NullPointerException naming its id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.ScrollCloseNoTitleLayout;

public final class FragmentConsultSetOpenBinding implements ViewBinding {
  /**
   * Same object as scrollCloseLayout, since both come from the root view passed to bind.
   */
  @NonNull
  private final ScrollCloseNoTitleLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseState;

  @NonNull
  public final ImageView ivOpenState;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlOpen;

  /**
   * Not looked up by id: it is the root itself, so this field and getRoot() return the same
   * instance.
   */
  @NonNull
  public final ScrollCloseNoTitleLayout scrollCloseLayout;

  @NonNull
  public final TextView tvCloseContent;

  @NonNull
  public final TextView tvCloseTitle;

  @NonNull
  public final TextView tvOpenContent;

  @NonNull
  public final TextView tvOpenTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vline;

  private FragmentConsultSetOpenBinding(@NonNull ScrollCloseNoTitleLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseState, @NonNull ImageView ivOpenState,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlOpen,
      @NonNull ScrollCloseNoTitleLayout scrollCloseLayout, @NonNull TextView tvCloseContent,
      @NonNull TextView tvCloseTitle, @NonNull TextView tvOpenContent,
      @NonNull TextView tvOpenTitle, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull View vline) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCloseState = ivCloseState;
    this.ivOpenState = ivOpenState;
    this.rlClose = rlClose;
    this.rlOpen = rlOpen;
    this.scrollCloseLayout = scrollCloseLayout;
    this.tvCloseContent = tvCloseContent;
    this.tvCloseTitle = tvCloseTitle;
    this.tvOpenContent = tvOpenContent;
    this.tvOpenTitle = tvOpenTitle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.vline = vline;
  }

  @Override
  @NonNull
  public ScrollCloseNoTitleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultSetOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are built from the root element's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultSetOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root. The check below
    // attaches it and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_consult_set_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultSetOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run in the order below, and a break at any of the twelve lookups skips the rest,
    // leaving id on the view that was not found.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseState;
      ImageView ivCloseState = rootView.findViewById(id);
      if (ivCloseState == null) {
        break missingId;
      }

      id = R.id.ivOpenState;
      ImageView ivOpenState = rootView.findViewById(id);
      if (ivOpenState == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rlOpen;
      RelativeLayout rlOpen = rootView.findViewById(id);
      if (rlOpen == null) {
        break missingId;
      }

      // This cast sits between the rlOpen and tvCloseContent lookups, so a root of the wrong type
      // throws ClassCastException before the text views are searched. id is not updated for this
      // step.
      ScrollCloseNoTitleLayout scrollCloseLayout = (ScrollCloseNoTitleLayout) rootView;

      id = R.id.tvCloseContent;
      TextView tvCloseContent = rootView.findViewById(id);
      if (tvCloseContent == null) {
        break missingId;
      }

      id = R.id.tvCloseTitle;
      TextView tvCloseTitle = rootView.findViewById(id);
      if (tvCloseTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenContent;
      TextView tvOpenContent = rootView.findViewById(id);
      if (tvOpenContent == null) {
        break missingId;
      }

      id = R.id.tvOpenTitle;
      TextView tvOpenTitle = rootView.findViewById(id);
      if (tvOpenTitle == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vline;
      View vline = rootView.findViewById(id);
      if (vline == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; both casts yield the same
      // object.
      return new FragmentConsultSetOpenBinding((ScrollCloseNoTitleLayout) rootView, ivClose,
          ivCloseState, ivOpenState, rlClose, rlOpen, scrollCloseLayout, tvCloseContent,
          tvCloseTitle, tvOpenContent, tvOpenTitle, tvSure, tvTitle, vline);
    }
    // Turns the recorded id into its resource name so the exception message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
