/*
 * Wraps the inflated personal certification layout and holds direct references to its LinearLayout
 * root, eleven child views and one nested ChildQualificationLayoutBinding. Callers get an instance
 * from inflate, which inflates R.layout.activity_personal_certification and passes the result to
 * bind, or from bind itself on a view they already have. bind resolves every required id before
 * calling the private constructor, so a returned object never holds a null field. If any view is
 * missing from the hierarchy, the lookup ends with a NullPointerException that names that id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ActivityPersonalCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsCertification;

  @NonNull
  public final RoundedImageView ivRound;

  @NonNull
  public final LinearLayout llRecertifiCation;

  /**
   * Not a view but a second binding object, built by ChildQualificationLayoutBinding.bind over the
   * view whose id is root_layout.
   */
  @NonNull
  public final ChildQualificationLayoutBinding rootLayout;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvFailureReason;

  @NonNull
  public final TextView tvFailureTime;

  @NonNull
  public final TextView tvIsCertification;

  @NonNull
  public final TextView tvModif;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecertifi;

  /**
   * Only bind calls this, after every argument has been found; the fields are final, so the
   * references stay fixed for the life of the binding.
   */
  private ActivityPersonalCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIsCertification, @NonNull RoundedImageView ivRound,
      @NonNull LinearLayout llRecertifiCation, @NonNull ChildQualificationLayoutBinding rootLayout,
      @NonNull TextView tvCardId, @NonNull TextView tvFailureReason,
      @NonNull TextView tvFailureTime, @NonNull TextView tvIsCertification, @NonNull TextView tvModif,
      @NonNull TextView tvName, @NonNull TextView tvRecertifi) {
    this.rootView = rootView;
    this.ivIsCertification = ivIsCertification;
    this.ivRound = ivRound;
    this.llRecertifiCation = llRecertifiCation;
    this.rootLayout = rootLayout;
    this.tvCardId = tvCardId;
    this.tvFailureReason = tvFailureReason;
    this.tvFailureTime = tvFailureTime;
    this.tvIsCertification = tvIsCertification;
    this.tvModif = tvModif;
    this.tvName = tvName;
    this.tvRecertifi = tvRecertifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater but always with attachToRoot false, so the parent can supply
   * layout parameters while this method controls attaching; when attachToParent is true, parent
   * must be non-null or addView fails.
   */
  @NonNull
  public static ActivityPersonalCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up, so after a break the id still names the first
    // missing view; for example, if iv_round is absent, the block stops there and the message
    // names iv_round, not any later id.
    missingId: {
      id = R.id.iv_is_certification;
      ImageView ivIsCertification = rootView.findViewById(id);
      if (ivIsCertification == null) {
        break missingId;
      }

      id = R.id.iv_round;
      RoundedImageView ivRound = rootView.findViewById(id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.llRecertifiCation;
      LinearLayout llRecertifiCation = rootView.findViewById(id);
      if (llRecertifiCation == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // Looked up as a plain View because only the nested binding built from it is kept, not the
      // view itself.
      View rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }
      ChildQualificationLayoutBinding binding_rootLayout = ChildQualificationLayoutBinding.bind(rootLayout);

      id = R.id.tv_card_id;
      TextView tvCardId = rootView.findViewById(id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_failure_reason;
      TextView tvFailureReason = rootView.findViewById(id);
      if (tvFailureReason == null) {
        break missingId;
      }

      id = R.id.tv_failure_time;
      TextView tvFailureTime = rootView.findViewById(id);
      if (tvFailureTime == null) {
        break missingId;
      }

      id = R.id.tvIsCertification;
      TextView tvIsCertification = rootView.findViewById(id);
      if (tvIsCertification == null) {
        break missingId;
      }

      id = R.id.tv_modif;
      TextView tvModif = rootView.findViewById(id);
      if (tvModif == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecertifi;
      TextView tvRecertifi = rootView.findViewById(id);
      if (tvRecertifi == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a root of another type gives a
      // ClassCastException here instead of the missing-id error.
      return new ActivityPersonalCertificationBinding((LinearLayout) rootView, ivIsCertification,
          ivRound, llRecertifiCation, binding_rootLayout, tvCardId, tvFailureReason, tvFailureTime,
          tvIsCertification, tvModif, tvName, tvRecertifi);
    }
    // Turns the numeric id into its resource name so the exception message identifies the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
