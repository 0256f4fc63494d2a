/*
 * Binds the activity_scholarship_card_exchange layout, which has a LinearLayout root, into final
 * typed fields for six views: a ScholarshipCardView, a nested HeaderPublicWhiteBinding, a
 * LinearLayout, a RecyclerView and two TextViews. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks the views up in a fixed order and throws on the first one that
 * is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.scholarshipCard.widget.ScholarshipCardView;

public final class ActivityScholarshipCardExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScholarshipCardView cvCard;

  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final LinearLayout llMoreCourse;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView tvAllCourse;

  @NonNull
  public final TextView tvMoreCourse;

  private ActivityScholarshipCardExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull ScholarshipCardView cvCard, @NonNull HeaderPublicWhiteBinding header,
      @NonNull LinearLayout llMoreCourse, @NonNull RecyclerView rvCourse,
      @NonNull TextView tvAllCourse, @NonNull TextView tvMoreCourse) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.header = header;
    this.llMoreCourse = llMoreCourse;
    this.rvCourse = rvCourse;
    this.tvAllCourse = tvAllCourse;
    this.tvMoreCourse = tvMoreCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScholarshipCardExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScholarshipCardExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; passing true would return the
    // parent and break the cast in bind.
    View root = inflater.inflate(R.layout.activity_scholarship_card_exchange, parent, false);
    // attachToParent true requires a non-null parent, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScholarshipCardExchangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Each null check breaks out here, skipping the return; id then names the missing view for the
    // exception message.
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
      // Built right after its view is found, ahead of the llMoreCourse, rvCourse, tvAllCourse and
      // tvMoreCourse lookups.
      HeaderPublicWhiteBinding headerBinding = HeaderPublicWhiteBinding.bind(header);

      id = R.id.llMoreCourse;
      LinearLayout llMoreCourse = rootView.findViewById(id);
      if (llMoreCourse == null) {
        break missingId;
      }

      id = R.id.rvCourse;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.tvAllCourse;
      TextView tvAllCourse = rootView.findViewById(id);
      if (tvAllCourse == null) {
        break missingId;
      }

      id = R.id.tvMoreCourse;
      TextView tvMoreCourse = rootView.findViewById(id);
      if (tvMoreCourse == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ActivityScholarshipCardExchangeBinding((LinearLayout) rootView, cvCard,
          headerBinding, llMoreCourse, rvCourse, tvAllCourse, tvMoreCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
