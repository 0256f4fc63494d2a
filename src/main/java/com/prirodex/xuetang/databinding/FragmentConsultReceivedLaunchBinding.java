/*
 * Wraps an inflated layout with a LinearLayout root that holds three groups of views named
 * offline, phone and picture. Each group has a ConstraintLayout, a TextView, a dot view and a line
 * view, and the layout also has two dividers, a FrameLayout and a ViewPager. Either inflate
 * overload ends in bind, which resolves all sixteen child ids in order. It constructs the binding
 * only when every child is found. A missing child stops the sequence at that id and surfaces as a
 * NullPointerException carrying the id's resource name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.prirodex.xuetang.R;

public final class FragmentConsultReceivedLaunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOffline;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPicture;

  @NonNull
  public final FrameLayout flTabTitle;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPicture;

  /**
   * The divider, dot and line fields are plain Views, so showing or hiding them works through View
   * methods alone, with no cast.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vOfflineDot;

  @NonNull
  public final View vOfflineLine;

  @NonNull
  public final View vPhoneDot;

  @NonNull
  public final View vPhoneLine;

  @NonNull
  public final View vPictureDot;

  @NonNull
  public final View vPictureLine;

  /**
   * bind only looks this pager up by id; no adapter is set on it here.
   */
  @NonNull
  public final ViewPager vp;

  private FragmentConsultReceivedLaunchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOffline, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clPicture, @NonNull FrameLayout flTabTitle,
      @NonNull TextView tvOffline, @NonNull TextView tvPhone, @NonNull TextView tvPicture,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull View vOfflineDot,
      @NonNull View vOfflineLine, @NonNull View vPhoneDot, @NonNull View vPhoneLine,
      @NonNull View vPictureDot, @NonNull View vPictureLine, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.clOffline = clOffline;
    this.clPhone = clPhone;
    this.clPicture = clPicture;
    this.flTabTitle = flTabTitle;
    this.tvOffline = tvOffline;
    this.tvPhone = tvPhone;
    this.tvPicture = tvPicture;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vOfflineDot = vOfflineDot;
    this.vOfflineLine = vOfflineLine;
    this.vPhoneDot = vPhoneDot;
    this.vPhoneLine = vPhoneLine;
    this.vPictureDot = vPictureDot;
    this.vPictureLine = vPictureLine;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultReceivedLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultReceivedLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachment happens separately so the value
    // handed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_consult_received_launch, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultReceivedLaunchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Sixteen lookups run in fixed order, and the first one returning null breaks out with id set
    // to it. If only vPhoneLine were absent, the message would name vPhoneLine and vp would never
    // be searched.
    missingId: {
      id = R.id.clOffline;
      ConstraintLayout clOffline = rootView.findViewById(id);
      if (clOffline == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout clPhone = rootView.findViewById(id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.clPicture;
      ConstraintLayout clPicture = rootView.findViewById(id);
      if (clPicture == null) {
        break missingId;
      }

      id = R.id.flTabTitle;
      FrameLayout flTabTitle = rootView.findViewById(id);
      if (flTabTitle == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView tvOffline = rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPicture;
      TextView tvPicture = rootView.findViewById(id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vOfflineDot;
      View vOfflineDot = rootView.findViewById(id);
      if (vOfflineDot == null) {
        break missingId;
      }

      id = R.id.vOfflineLine;
      View vOfflineLine = rootView.findViewById(id);
      if (vOfflineLine == null) {
        break missingId;
      }

      id = R.id.vPhoneDot;
      View vPhoneDot = rootView.findViewById(id);
      if (vPhoneDot == null) {
        break missingId;
      }

      id = R.id.vPhoneLine;
      View vPhoneLine = rootView.findViewById(id);
      if (vPhoneLine == null) {
        break missingId;
      }

      id = R.id.vPictureDot;
      View vPictureDot = rootView.findViewById(id);
      if (vPictureDot == null) {
        break missingId;
      }

      id = R.id.vPictureLine;
      View vPictureLine = rootView.findViewById(id);
      if (vPictureLine == null) {
        break missingId;
      }

      id = R.id.vp;
      // A child with id vp that is not a ViewPager causes ClassCastException on this assignment
      // rather than the missing-view error.
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type of the rootView
      // field.
      return new FragmentConsultReceivedLaunchBinding((LinearLayout) rootView, clOffline, clPhone,
          clPicture, flTabTitle, tvOffline, tvPhone, tvPicture, vDivider1, vDivider2, vOfflineDot,
          vOfflineLine, vPhoneDot, vPhoneLine, vPictureDot, vPictureLine, vp);
    }
    // getResourceName gives the full resource name for the recorded id, so the message shows a
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
