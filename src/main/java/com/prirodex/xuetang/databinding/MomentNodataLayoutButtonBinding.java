/*
 * Wraps the moment_nodata_layout_button layout by inflating it or taking an already inflated root,
 * finding its image view and two text views by id, and exposing them as final fields beside the
 * LinearLayout root. Both inflate overloads funnel into bind. bind either returns a complete
 * binding or throws, naming the first id it could not find.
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

public final class MomentNodataLayoutButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvPublishArticle;

  @NonNull
  public final TextView tvTips;

  private MomentNodataLayoutButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull TextView tvPublishArticle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.tvPublishArticle = tvPublishArticle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentNodataLayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentNodataLayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without adding the view
    // yet; attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.moment_nodata_layout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentNodataLayoutButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding that lookup's value, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tvPublishArticle;
      TextView tvPublishArticle = rootView.findViewById(id);
      if (tvPublishArticle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new MomentNodataLayoutButtonBinding((LinearLayout) rootView, ivNoData,
          tvPublishArticle, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
