/*
 * Binds the dialog_main_pager_free_consult layout, whose LinearLayout root carries ten required
 * views: platform widgets, the third-party RoundedImageView and the app's AlignTextView. bind
 * checks them one after another in field order and stops at the first id that yields null. It
 * turns that id into a readable resource name for the NullPointerException it throws. Both inflate
 * overloads lead into bind, so a layout edit that drops or renames one of these ids shows up as
 * that exception at inflation time, not later when the field is used.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.AlignTextView;

public final class DialogMainPagerFreeConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container rather than a leaf widget. It is looked up first, so a missing llTop is
   * reported before any image or text view.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final RoundedImageView rivHeader2;

  @NonNull
  public final RoundedImageView rivHeader3;

  @NonNull
  public final TextView tvAsk1;

  @NonNull
  public final TextView tvAsk2;

  /**
   * AlignTextView from the invite_user package. The layout element with this id must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AlignTextView tvAsk3;

  @NonNull
  public final AlignTextView tvChatContent;

  @NonNull
  public final TextView tvChatContent2;

  @NonNull
  public final TextView tvFreeConsult;

  private DialogMainPagerFreeConsultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull RoundedImageView rivHeader,
      @NonNull RoundedImageView rivHeader2, @NonNull RoundedImageView rivHeader3,
      @NonNull TextView tvAsk1, @NonNull TextView tvAsk2, @NonNull AlignTextView tvAsk3,
      @NonNull AlignTextView tvChatContent, @NonNull TextView tvChatContent2,
      @NonNull TextView tvFreeConsult) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rivHeader = rivHeader;
    this.rivHeader2 = rivHeader2;
    this.rivHeader3 = rivHeader3;
    this.tvAsk1 = tvAsk1;
    this.tvAsk2 = tvAsk2;
    this.tvAsk3 = tvAsk3;
    this.tvChatContent = tvChatContent;
    this.tvChatContent2 = tvChatContent2;
    this.tvFreeConsult = tvFreeConsult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainPagerFreeConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainPagerFreeConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_main_pager_free_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainPagerFreeConsultBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The ten lookups share the single id variable, which still holds the failing id after a
    // break. For example, if tvAsk2 is absent while the five earlier views were found, id equals
    // R.id.tvAsk2 and that name is reported.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.rivHeader2;
      RoundedImageView rivHeader2 = rootView.findViewById(id);
      if (rivHeader2 == null) {
        break missingId;
      }

      id = R.id.rivHeader3;
      RoundedImageView rivHeader3 = rootView.findViewById(id);
      if (rivHeader3 == null) {
        break missingId;
      }

      id = R.id.tvAsk1;
      TextView tvAsk1 = rootView.findViewById(id);
      if (tvAsk1 == null) {
        break missingId;
      }

      id = R.id.tvAsk2;
      TextView tvAsk2 = rootView.findViewById(id);
      if (tvAsk2 == null) {
        break missingId;
      }

      id = R.id.tvAsk3;
      AlignTextView tvAsk3 = rootView.findViewById(id);
      if (tvAsk3 == null) {
        break missingId;
      }

      id = R.id.tvChatContent;
      AlignTextView tvChatContent = rootView.findViewById(id);
      if (tvChatContent == null) {
        break missingId;
      }

      id = R.id.tvChatContent2;
      TextView tvChatContent2 = rootView.findViewById(id);
      if (tvChatContent2 == null) {
        break missingId;
      }

      id = R.id.tvFreeConsult;
      TextView tvFreeConsult = rootView.findViewById(id);
      if (tvFreeConsult == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list. Several neighbouring
      // parameters share a type, so a swap would compile and bind the wrong view.
      return new DialogMainPagerFreeConsultBinding((LinearLayout) rootView, llTop, rivHeader,
          rivHeader2, rivHeader3, tvAsk1, tvAsk2, tvAsk3, tvChatContent, tvChatContent2,
          tvFreeConsult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
