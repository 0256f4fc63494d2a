/*
 * Holds typed references to a ScannerView, an ImageView and a TextView named as top-menu items,
 * and a plain spacer view, all under a FrameLayout root. inflate builds the tree from the layout
 * and passes it to bind, which finds the four views by id in order and throws with the name of the
 * first one that is missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mylhyl.zxing.scanner.ScannerView;
import com.prirodex.xuetang.R;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScannerView scannerView;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView topMenuTitle;

  @NonNull
  public final View vStatusBarSpace;

  private ActivityScannerBinding(@NonNull FrameLayout rootView, @NonNull ScannerView scannerView,
      @NonNull ImageView topMenuLeft, @NonNull TextView topMenuTitle,
      @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.topMenuLeft = topMenuLeft;
    this.topMenuTitle = topMenuTitle;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and addView below
    // attaches when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // If, say, top_menu_title is absent, scanner_view and top_menu_left are found first and id is
    // left at R.id.top_menu_title for the message below.
    missingId: {
      id = R.id.scanner_view;
      ScannerView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = rootView.findViewById(id);
      if (topMenuTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar_space;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all four lookups, so a root of another type passes the
      // missing-view check and then throws ClassCastException.
      return new ActivityScannerBinding((FrameLayout) rootView, scannerView, topMenuLeft,
          topMenuTitle, vStatusBarSpace);
    }
    // getResourceName converts the id kept from the failed step into its package:type/entry name,
    // which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
