/*
 * Gives typed, non-null references to the views of the activity_consult_service_detail layout,
 * whose root must be a LinearLayout. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each field's ID under that root and either builds the binding through the
 * private constructor or throws a NullPointerException naming the first ID it could not find. Two
 * fields use the project's own CircleImageView and ScaleImageView classes, so the layout must put
 * those classes at their IDs.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ScaleImageView;
import com.prirodex.xuetang.common.view.CircleImageView;

public final class ActivityConsultServiceDetailBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPrice;

  @NonNull
  public final ImageView ivAuthedMark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetail;

  /**
   * Declared as CircleImageView and bound from iv_header. The lookup in bind casts to this class,
   * so a plain ImageView at that ID would fail with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llExpert;

  /**
   * Typed as ConstraintLayout, while llExpert is a LinearLayout. Code using it gets the
   * ConstraintLayout API, matching the cast bind applies to the llPrice lookup.
   */
  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final ScaleImageView sivConsultGuarantee;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvCompanyPos;

  @NonNull
  public final TextView tvConsultFree;

  @NonNull
  public final TextView tvConsultPrice;

  @NonNull
  public final TextView tvConsultUnit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvFlowerPrice;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vPrice;

  /**
   * Only bind calls this, after every lookup has succeeded. Parameter order must match the
   * argument list in bind, because several neighbouring parameters share a type and a swap would
   * compile silently.
   */
  private ActivityConsultServiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPrice, @NonNull ImageView ivAuthedMark, @NonNull ImageView ivBack,
      @NonNull ImageView ivDetail, @NonNull CircleImageView ivHeader, @NonNull ImageView ivShare,
      @NonNull LinearLayout llExpert, @NonNull ConstraintLayout llPrice,
      @NonNull ScaleImageView sivConsultGuarantee, @NonNull TextView tvAppointment,
      @NonNull TextView tvCompanyPos, @NonNull TextView tvConsultFree,
      @NonNull TextView tvConsultPrice, @NonNull TextView tvConsultUnit,
      @NonNull TextView tvContent, @NonNull TextView tvExpertName, @NonNull TextView tvFlowerPrice,
      @NonNull TextView tvGoodTitle, @NonNull TextView tvTitle, @NonNull View vPrice) {
    this.rootView = rootView;
    this.flPrice = flPrice;
    this.ivAuthedMark = ivAuthedMark;
    this.ivBack = ivBack;
    this.ivDetail = ivDetail;
    this.ivHeader = ivHeader;
    this.ivShare = ivShare;
    this.llExpert = llExpert;
    this.llPrice = llPrice;
    this.sivConsultGuarantee = sivConsultGuarantee;
    this.tvAppointment = tvAppointment;
    this.tvCompanyPos = tvCompanyPos;
    this.tvConsultFree = tvConsultFree;
    this.tvConsultPrice = tvConsultPrice;
    this.tvConsultUnit = tvConsultUnit;
    this.tvContent = tvContent;
    this.tvExpertName = tvExpertName;
    this.tvFlowerPrice = tvFlowerPrice;
    this.tvGoodTitle = tvGoodTitle;
    this.tvTitle = tvTitle;
    this.vPrice = vPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied and the returned tree is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that LayoutInflater returns the layout's own
   * LinearLayout rather than parent, which bind needs for its cast. Attaching is then done by
   * addView, which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityConsultServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consult_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultServiceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // id is declared before the block so the throw below can still name the ID that failed. Checks
    // run from flPrice to vPrice, and the first null stops the rest.
    missingId: {
      id = R.id.flPrice;
      FrameLayout flPrice = rootView.findViewById(id);
      if (flPrice == null) {
        break missingId;
      }

      id = R.id.ivAuthedMark;
      ImageView ivAuthedMark = rootView.findViewById(id);
      if (ivAuthedMark == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      // Example: if iv_header is absent, the five earlier lookups succeed, this one returns null,
      // and the message names iv_header; later IDs are never checked.
      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llExpert;
      LinearLayout llExpert = rootView.findViewById(id);
      if (llExpert == null) {
        break missingId;
      }

      id = R.id.llPrice;
      ConstraintLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.sivConsultGuarantee;
      ScaleImageView sivConsultGuarantee = rootView.findViewById(id);
      if (sivConsultGuarantee == null) {
        break missingId;
      }

      id = R.id.tvAppointment;
      TextView tvAppointment = rootView.findViewById(id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tvCompanyPos;
      TextView tvCompanyPos = rootView.findViewById(id);
      if (tvCompanyPos == null) {
        break missingId;
      }

      id = R.id.tvConsultFree;
      TextView tvConsultFree = rootView.findViewById(id);
      if (tvConsultFree == null) {
        break missingId;
      }

      id = R.id.tvConsultPrice;
      TextView tvConsultPrice = rootView.findViewById(id);
      if (tvConsultPrice == null) {
        break missingId;
      }

      id = R.id.tvConsultUnit;
      TextView tvConsultUnit = rootView.findViewById(id);
      if (tvConsultUnit == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = rootView.findViewById(id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvFlowerPrice;
      TextView tvFlowerPrice = rootView.findViewById(id);
      if (tvFlowerPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodTitle;
      TextView tvGoodTitle = rootView.findViewById(id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vPrice;
      View vPrice = rootView.findViewById(id);
      if (vPrice == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout fails here with
      // ClassCastException after all lookups pass.
      return new ActivityConsultServiceDetailBinding((LinearLayout) rootView, flPrice,
          ivAuthedMark, ivBack, ivDetail, ivHeader, ivShare, llExpert, llPrice, sivConsultGuarantee,
          tvAppointment, tvCompanyPos, tvConsultFree, tvConsultPrice, tvConsultUnit, tvContent,
          tvExpertName, tvFlowerPrice, tvGoodTitle, tvTitle, vPrice);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not define it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
