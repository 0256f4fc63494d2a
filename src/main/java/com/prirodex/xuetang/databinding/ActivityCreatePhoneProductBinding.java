/*
 * Binds the activity_create_phone_product layout to fifteen typed, final fields along the same
 * inflate-then-bind path. Either inflate overload builds the tree and passes its root to bind.
 * Bind looks up each id in field order and reaches the private constructor only when every view
 * was found. Several ids, such as editContent, iv_back, rv_consult_tips and tvTitle, also occur in
 * the offline product layout, but these lookups search only the tree handed to bind. The root must
 * be a LinearLayout.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Every field is final and non-null once bind returns, because bind throws rather than build a
 * partial binding.
 */
public final class ActivityCreatePhoneProductBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final EditText editContent;

@NonNull
public final EditText editPrice;

@NonNull
public final ImageView ivBack;

@NonNull
public final LinearLayout llAcceptConsultTime;

@NonNull
public final LinearLayout llConsultDetail;

@NonNull
public final LinearLayout llSetAcceptPhone;

@NonNull
public final RecyclerView rvConsultTips;

@NonNull
public final TextView tvAcceptConsultTime;

@NonNull
public final TextView tvConsultDetail;

@NonNull
public final TextView tvConsultDuration;

@NonNull
public final TextView tvCreatePhone;

@NonNull
public final TextView tvInputNum;

@NonNull
public final TextView tvMoreLabel;

@NonNull
public final TextView tvPhoneTime;

@NonNull
public final TextView tvTitle;

/**
 * Only bind calls this. Eight TextView parameters sit side by side, so reordering them without
 * changing the call in bind would compile and silently swap views.
 */
private ActivityCreatePhoneProductBinding(@NonNull LinearLayout rootView,
    @NonNull EditText editContent, @NonNull EditText editPrice, @NonNull ImageView ivBack,
    @NonNull LinearLayout llAcceptConsultTime, @NonNull LinearLayout llConsultDetail,
    @NonNull LinearLayout llSetAcceptPhone, @NonNull RecyclerView rvConsultTips,
    @NonNull TextView tvAcceptConsultTime, @NonNull TextView tvConsultDetail,
    @NonNull TextView tvConsultDuration, @NonNull TextView tvCreatePhone,
    @NonNull TextView tvInputNum, @NonNull TextView tvMoreLabel, @NonNull TextView tvPhoneTime,
    @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.editContent = editContent;
  this.editPrice = editPrice;
  this.ivBack = ivBack;
  this.llAcceptConsultTime = llAcceptConsultTime;
  this.llConsultDetail = llConsultDetail;
  this.llSetAcceptPhone = llSetAcceptPhone;
  this.rvConsultTips = rvConsultTips;
  this.tvAcceptConsultTime = tvAcceptConsultTime;
  this.tvConsultDetail = tvConsultDetail;
  this.tvConsultDuration = tvConsultDuration;
  this.tvCreatePhone = tvCreatePhone;
  this.tvInputNum = tvInputNum;
  this.tvMoreLabel = tvMoreLabel;
  this.tvPhoneTime = tvPhoneTime;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityCreatePhoneProductBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityCreatePhoneProductBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attachment stays off so the returned view is the layout root; parent only supplies layout
  // params.
  View root = inflater.inflate(R.layout.activity_create_phone_product, parent, false);
  if (attachToParent) {
    // Requires a non-null parent: with attachToParent true and parent null, this call throws
    // NullPointerException.
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Accepts any root holding these fifteen ids. A root that is not a LinearLayout fails only at the
 * final cast, after every lookup has succeeded.
 */
@NonNull
public static ActivityCreatePhoneProductBinding bind(@NonNull View rootView) {
  // Each required view is looked up in turn; the first missing one leaves the block with its id.
  int id;
  missingId: {
    id = R.id.editContent;
    EditText editContent = rootView.findViewById(id);
    if (editContent == null) {
      break missingId;
    }

    id = R.id.editPrice;
    EditText editPrice = rootView.findViewById(id);
    if (editPrice == null) {
      break missingId;
    }

    id = R.id.iv_back;
    ImageView ivBack = rootView.findViewById(id);
    if (ivBack == null) {
      break missingId;
    }

    id = R.id.llAcceptConsultTime;
    LinearLayout llAcceptConsultTime = rootView.findViewById(id);
    if (llAcceptConsultTime == null) {
      break missingId;
    }

    id = R.id.llConsultDetail;
    LinearLayout llConsultDetail = rootView.findViewById(id);
    if (llConsultDetail == null) {
      break missingId;
    }

    id = R.id.llSetAcceptPhone;
    LinearLayout llSetAcceptPhone = rootView.findViewById(id);
    if (llSetAcceptPhone == null) {
      break missingId;
    }

    id = R.id.rv_consult_tips;
    RecyclerView rvConsultTips = rootView.findViewById(id);
    if (rvConsultTips == null) {
      break missingId;
    }

    id = R.id.tvAcceptConsultTime;
    TextView tvAcceptConsultTime = rootView.findViewById(id);
    if (tvAcceptConsultTime == null) {
      break missingId;
    }

    id = R.id.tvConsultDetail;
    TextView tvConsultDetail = rootView.findViewById(id);
    if (tvConsultDetail == null) {
      break missingId;
    }

    id = R.id.tvConsultDuration;
    TextView tvConsultDuration = rootView.findViewById(id);
    if (tvConsultDuration == null) {
      break missingId;
    }

    id = R.id.tvCreatePhone;
    TextView tvCreatePhone = rootView.findViewById(id);
    if (tvCreatePhone == null) {
      break missingId;
    }

    id = R.id.tvInputNum;
    TextView tvInputNum = rootView.findViewById(id);
    if (tvInputNum == null) {
      break missingId;
    }

    id = R.id.tvMoreLabel;
    TextView tvMoreLabel = rootView.findViewById(id);
    if (tvMoreLabel == null) {
      break missingId;
    }

    id = R.id.tvPhoneTime;
    TextView tvPhoneTime = rootView.findViewById(id);
    if (tvPhoneTime == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      break missingId;
    }

    // Reached only when all fifteen lookups above found their views.
    return new ActivityCreatePhoneProductBinding((LinearLayout) rootView, editContent, editPrice,
        ivBack, llAcceptConsultTime, llConsultDetail, llSetAcceptPhone, rvConsultTips,
        tvAcceptConsultTime, tvConsultDetail, tvConsultDuration, tvCreatePhone, tvInputNum,
        tvMoreLabel, tvPhoneTime, tvTitle);
  }
  // Converts the failing integer id to its resource name; for example, a layout without
  // tvPhoneTime yields a message ending in id/tvPhoneTime.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
