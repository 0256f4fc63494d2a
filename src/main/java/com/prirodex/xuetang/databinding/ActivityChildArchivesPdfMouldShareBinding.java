/*
 * Binds the activity_child_archives_pdf_mould_share layout, whose FrameLayout root contains an
 * included header, a PDFView, a TextView, a BridgeWebView and a ProgressBar. inflate builds the
 * tree and calls bind. bind resolves the views by id in that order, wrapping the header in
 * HeaderPublicWhiteBinding, and constructs the binding only after all five are found. A missing id
 * ends bind with a NullPointerException that names it, so callers never get a binding with null
 * fields.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.jsbridge.BridgeWebView;

public final class ActivityChildArchivesPdfMouldShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final BridgeWebView webView;

  @NonNull
  public final ProgressBar webviewProgressbar;

  /**
   * Private and unchecked; bind is the only caller and has already confirmed each view exists.
   */
  private ActivityChildArchivesPdfMouldShareBinding(@NonNull FrameLayout rootView,
      @NonNull HeaderPublicWhiteBinding header, @NonNull PDFView pdfView,
      @NonNull TextView tvShare, @NonNull BridgeWebView webView,
      @NonNull ProgressBar webviewProgressbar) {
    this.rootView = rootView;
    this.header = header;
    this.pdfView = pdfView;
    this.tvShare = tvShare;
    this.webView = webView;
    this.webviewProgressbar = webviewProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildArchivesPdfMouldShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent makes the inflater drop the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildArchivesPdfMouldShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_child_archives_pdf_mould_share, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildArchivesPdfMouldShareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped before the PDF and web views are looked up, so its own bind runs
      // first.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.webView;
      // findViewById's result is cast to BridgeWebView, so a view of another type at this id
      // throws ClassCastException instead of taking the missing-view path.
      BridgeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webviewProgressbar;
      ProgressBar webviewProgressbar = rootView.findViewById(id);
      if (webviewProgressbar == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, matching the rootView field type.
      return new ActivityChildArchivesPdfMouldShareBinding((FrameLayout) rootView, binding_header,
          pdfView, tvShare, webView, webviewProgressbar);
    }
    // For example, if webviewProgressbar is the only absent view, the first four lookups succeed,
    // id keeps R.id.webviewProgressbar, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
