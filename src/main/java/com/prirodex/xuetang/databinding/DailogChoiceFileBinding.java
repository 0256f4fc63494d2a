/*
 * Binds the dailog_choice_file layout, a LinearLayout with two AppCompatButtons for picking an
 * image or a video. Callers inflate it or pass an existing view to bind, and get a holder whose
 * two button fields are set once and never change.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DailogChoiceFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnChoiceImage;

  @NonNull
  public final AppCompatButton btnChoiceVideo;

  private DailogChoiceFileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnChoiceImage, @NonNull AppCompatButton btnChoiceVideo) {
    this.rootView = rootView;
    this.btnChoiceImage = btnChoiceImage;
    this.btnChoiceVideo = btnChoiceVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogChoiceFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied as layout params. Using the
    // three-argument form with the container avoids that for a view that will later be added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogChoiceFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater. The addView below does it only for a true flag, which
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dailog_choice_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogChoiceFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The image button is looked up first and the video button second. A missing image button is
      // reported even if the video button is missing too.
      id = R.id.btn_choice_image;
      AppCompatButton btnChoiceImage = rootView.findViewById(id);
      if (btnChoiceImage == null) {
        break missingId;
      }

      id = R.id.btn_choice_video;
      AppCompatButton btnChoiceVideo = rootView.findViewById(id);
      if (btnChoiceVideo == null) {
        break missingId;
      }

      return new DailogChoiceFileBinding((LinearLayout) rootView, btnChoiceImage, btnChoiceVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
