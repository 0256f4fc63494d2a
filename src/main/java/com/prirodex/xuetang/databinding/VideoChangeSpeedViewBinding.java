/*
 * Binds the video_change_speed_view layout. inflate builds the view tree, and bind finds four
 * AppCompatButton children by ID. It returns them together with the LinearLayout root, or throws
 * for the first one that is absent.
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

public final class VideoChangeSpeedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btn05X;

  @NonNull
  public final AppCompatButton btn15X;

  @NonNull
  public final AppCompatButton btn1X;

  @NonNull
  public final AppCompatButton btn2X;

  /**
   * Only bind calls this, after confirming that each button was found.
   */
  private VideoChangeSpeedViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btn05X, @NonNull AppCompatButton btn15X,
      @NonNull AppCompatButton btn1X, @NonNull AppCompatButton btn2X) {
    this.rootView = rootView;
    this.btn05X = btn05X;
    this.btn15X = btn15X;
    this.btn1X = btn1X;
    this.btn2X = btn2X;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChangeSpeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChangeSpeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a non-null parent only lends layout params. attachToParent true
    // with a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.video_change_speed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChangeSpeedViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn0_5X, btn1_5X, btn1X, btn2X. If, for example, btn1X is missing,
    // the first two succeed, id holds R.id.btn1X at the break, and the error names that ID.
    missingId: {
      id = R.id.btn0_5X;
      AppCompatButton btn05X = rootView.findViewById(id);
      if (btn05X == null) {
        break missingId;
      }

      id = R.id.btn1_5X;
      AppCompatButton btn15X = rootView.findViewById(id);
      if (btn15X == null) {
        break missingId;
      }

      id = R.id.btn1X;
      AppCompatButton btn1X = rootView.findViewById(id);
      if (btn1X == null) {
        break missingId;
      }

      id = R.id.btn2X;
      AppCompatButton btn2X = rootView.findViewById(id);
      if (btn2X == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VideoChangeSpeedViewBinding((LinearLayout) rootView, btn05X, btn15X, btn1X, btn2X);
    }
    // Runs only after a break, so id is always set to the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
