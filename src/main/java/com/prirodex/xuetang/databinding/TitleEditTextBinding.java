/*
 * Binds the title_edit_text layout to typed fields. The inflate overloads inflate that layout and
 * hand its root to bind, which looks up eight child views by ID. bind either returns a binding
 * holding them all or throws, naming the first ID it cannot find. Every field is final, so an
 * instance keeps pointing at the same views for its whole lifetime.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class TitleEditTextBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns it so callers can place or
   * show the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleEditClearIv;

  @NonNull
  public final EditText titleEditContentEt;

  @NonNull
  public final FrameLayout titleEditContentFl;

  @NonNull
  public final ImageView titleEditContentIv;

  @NonNull
  public final TextView titleEditDescriptionTv;

  @NonNull
  public final ImageView titleEditTitleIv;

  @NonNull
  public final LinearLayout titleEditTitleLl;

  @NonNull
  public final TextView titleEditTitleTv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private TitleEditTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView titleEditClearIv,
      @NonNull EditText titleEditContentEt, @NonNull FrameLayout titleEditContentFl,
      @NonNull ImageView titleEditContentIv, @NonNull TextView titleEditDescriptionTv,
      @NonNull ImageView titleEditTitleIv, @NonNull LinearLayout titleEditTitleLl,
      @NonNull TextView titleEditTitleTv) {
    this.rootView = rootView;
    this.titleEditClearIv = titleEditClearIv;
    this.titleEditContentEt = titleEditContentEt;
    this.titleEditContentFl = titleEditContentFl;
    this.titleEditContentIv = titleEditContentIv;
    this.titleEditDescriptionTv = titleEditDescriptionTv;
    this.titleEditTitleIv = titleEditTitleIv;
    this.titleEditTitleLl = titleEditTitleLl;
    this.titleEditTitleTv = titleEditTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind sees this layout's own root rather than the parent. A
    // non-null parent only supplies layout params for the root; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.title_edit_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id set
    // to the first view that was not found. findViewById searches rootView and all its
    // descendants.
    missingId: {
      id = R.id.title_edit_clear_iv;
      ImageView titleEditClearIv = rootView.findViewById(id);
      if (titleEditClearIv == null) {
        break missingId;
      }

      id = R.id.title_edit_content_et;
      EditText titleEditContentEt = rootView.findViewById(id);
      if (titleEditContentEt == null) {
        break missingId;
      }

      id = R.id.title_edit_content_fl;
      FrameLayout titleEditContentFl = rootView.findViewById(id);
      if (titleEditContentFl == null) {
        break missingId;
      }

      id = R.id.title_edit_content_iv;
      ImageView titleEditContentIv = rootView.findViewById(id);
      if (titleEditContentIv == null) {
        break missingId;
      }

      id = R.id.title_edit_description_tv;
      TextView titleEditDescriptionTv = rootView.findViewById(id);
      if (titleEditDescriptionTv == null) {
        break missingId;
      }

      id = R.id.title_edit_title_iv;
      ImageView titleEditTitleIv = rootView.findViewById(id);
      if (titleEditTitleIv == null) {
        break missingId;
      }

      id = R.id.title_edit_title_ll;
      LinearLayout titleEditTitleLl = rootView.findViewById(id);
      if (titleEditTitleLl == null) {
        break missingId;
      }

      id = R.id.title_edit_title_tv;
      TextView titleEditTitleTv = rootView.findViewById(id);
      if (titleEditTitleTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new TitleEditTextBinding((LinearLayout) rootView, titleEditClearIv, titleEditContentEt,
          titleEditContentFl, titleEditContentIv, titleEditDescriptionTv, titleEditTitleIv,
          titleEditTitleLl, titleEditTitleTv);
    }
    // getResourceName turns the ID into package:type/entry form, so a missing
    // title_edit_content_et yields a message ending in id/title_edit_content_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
