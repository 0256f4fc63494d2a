/*
 * Binds the dialog_region_select layout: a LinearLayout root holding a close ImageView, a loading
 * LinearLayout, a LetterSideBarView, a RecyclerView and seven TextViews. The inflate overloads
 * build the tree and hand it to bind. bind resolves the eleven children in a fixed order and stops
 * at the first one missing, throwing a NullPointerException that names it. Callers get one object
 * whose fields can be used without null checks.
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

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.LetterSideBarView;

/**
 * The constructor is private, so bind is the only way to get an instance, and it always passes
 * eleven non-null children.
 */
public final class DialogRegionSelectBinding implements ViewBinding {
  /**
   * The inflated root, reached through getRoot rather than through a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColose;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LetterSideBarView lsBarView;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBigLetter;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvNotShow;

  @NonNull
  public final TextView tvProvince;

  private DialogRegionSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColose,
      @NonNull LinearLayout llLoading, @NonNull LetterSideBarView lsBarView,
      @NonNull RecyclerView rvRegion, @NonNull TextView tvArea, @NonNull TextView tvBigLetter,
      @NonNull TextView tvCity, @NonNull TextView tvError, @NonNull TextView tvLocationTitle,
      @NonNull TextView tvNotShow, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.ivColose = ivColose;
    this.llLoading = llLoading;
    this.lsBarView = lsBarView;
    this.rvRegion = rvRegion;
    this.tvArea = tvArea;
    this.tvBigLetter = tvBigLetter;
    this.tvCity = tvCity;
    this.tvError = tvError;
    this.tvLocationTitle = tvLocationTitle;
    this.tvNotShow = tvNotShow;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_region_select, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionSelectBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the failure path: each lookup first records its id, and a null result breaks
    // out with that id still set. If only tvCity were missing, the six lookups before it would
    // succeed, and the exception would name tvCity without tvError or any later id being searched.
    missingId: {
      id = R.id.ivColose;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      ImageView ivColose = rootView.findViewById(id);
      if (ivColose == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lsBarView;
      LetterSideBarView lsBarView = rootView.findViewById(id);
      if (lsBarView == null) {
        break missingId;
      }

      id = R.id.rvRegion;
      RecyclerView rvRegion = rootView.findViewById(id);
      if (rvRegion == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvBigLetter;
      TextView tvBigLetter = rootView.findViewById(id);
      if (tvBigLetter == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = rootView.findViewById(id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvNotShow;
      TextView tvNotShow = rootView.findViewById(id);
      if (tvNotShow == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      // The root element of dialog_region_select must be a LinearLayout, or this cast throws
      // ClassCastException after every lookup has already succeeded.
      return new DialogRegionSelectBinding((LinearLayout) rootView, ivColose, llLoading, lsBarView,
          rvRegion, tvArea, tvBigLetter, tvCity, tvError, tvLocationTitle, tvNotShow, tvProvince);
    }
    // Converts the numeric id recorded last into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
