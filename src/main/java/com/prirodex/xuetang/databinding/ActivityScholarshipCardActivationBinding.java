/*
 * Binds the activity_scholarship_card_activation layout into an object whose final fields are
 * typed references to its views: a ScholarshipCardView, a nested HeaderPublicWhiteBinding and a
 * TextView, all under a LinearLayout root. Both inflate overloads end in bind. bind looks each
 * view up by id under the root and either builds the object or throws, naming the first id it
 * could not find.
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

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.scholarshipCard.widget.ScholarshipCardView;

public final class ActivityScholarshipCardActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScholarshipCardView cvCard;

  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final TextView tvSureActivation;

  private ActivityScholarshipCardActivationBinding(@NonNull LinearLayout rootView,
      @NonNull ScholarshipCardView cvCard, @NonNull HeaderPublicWhiteBinding header,
      @NonNull TextView tvSureActivation) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.header = header;
    this.tvSureActivation = tvSureActivation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScholarshipCardActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScholarshipCardActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot stays false because true would
    // make inflate return the parent instead of the inflated root that bind needs. This means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scholarship_card_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScholarshipCardActivationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still naming the missing view.
    missingId: {
      id = R.id.cvCard;
      ScholarshipCardView cvCard = rootView.findViewById(id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderPublicWhiteBinding headerBinding = HeaderPublicWhiteBinding.bind(header);

      id = R.id.tvSureActivation;
      TextView tvSureActivation = rootView.findViewById(id);
      if (tvSureActivation == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityScholarshipCardActivationBinding((LinearLayout) rootView, cvCard,
          headerBinding, tvSureActivation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
