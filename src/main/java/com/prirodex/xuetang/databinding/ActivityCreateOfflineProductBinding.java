/*
 * Connects the activity_create_offline_product layout to thirty typed, final fields so calling
 * code can reach each view without its own lookups. Both inflate overloads build the view tree and
 * pass its root to bind. Bind looks up every id in a fixed order and hands the results to the
 * private constructor. A binding therefore exists only when all thirty views were found, which is
 * what lets every field carry @NonNull. The root itself must be a LinearLayout, because bind casts
 * it to one and getRoot returns that type.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Nothing changes after construction: every field is final and set exactly once from the views
 * bind found.
 */
public final class ActivityCreateOfflineProductBinding implements ViewBinding {
/**
 * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
 * after the cast to LinearLayout.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final EditText editActiveAddress;

@NonNull
public final EditText editContent;

@NonNull
public final EditText editMaxUser;

@NonNull
public final EditText editPrice;

@NonNull
public final ImageView ivBack;

@NonNull
public final LinearLayout llActEndTime;

@NonNull
public final LinearLayout llActStartTime;

@NonNull
public final LinearLayout llActiveAddress;

@NonNull
public final LinearLayout llChoiceOfflineAddress;

@NonNull
public final LinearLayout llConsultDetail;

@NonNull
public final LinearLayout llMoreOfflineConsult;

@NonNull
public final LinearLayout llMoreSetting;

@NonNull
public final LinearLayout llOfflineTime;

@NonNull
public final LinearLayout llSetAcceptPhone;

@NonNull
public final RecyclerView rvConsultTips;

@NonNull
public final Switch switchOffOn;

@NonNull
public final TextView tvActiveEndTime;

@NonNull
public final TextView tvActiveStartTime;

@NonNull
public final TextView tvConsultDetail;

@NonNull
public final TextView tvConsultDuration;

@NonNull
public final TextView tvCreateOffline;

@NonNull
public final TextView tvInputNum;

@NonNull
public final TextView tvMoreLabel;

@NonNull
public final TextView tvOfflineAddress;

@NonNull
public final TextView tvOfflineTime;

@NonNull
public final TextView tvSignUpEndTime;

@NonNull
public final TextView tvSignUpStartTime;

@NonNull
public final TextView tvTitle;

/**
 * Declared as a plain View, so only the methods of View itself, such as listeners and visibility,
 * are available without a cast.
 */
@NonNull
public final View vClickView;

@NonNull
public final View vMoreServiceSetting;

/**
 * Private, so bind is the only place that creates instances. The parameter order must match the
 * argument order of the call at the end of bind. Many neighbouring parameters share a type, so a
 * swap would still compile and quietly bind one view to another field.
 */
private ActivityCreateOfflineProductBinding(@NonNull LinearLayout rootView,
    @NonNull EditText editActiveAddress, @NonNull EditText editContent,
    @NonNull EditText editMaxUser, @NonNull EditText editPrice, @NonNull ImageView ivBack,
    @NonNull LinearLayout llActEndTime, @NonNull LinearLayout llActStartTime,
    @NonNull LinearLayout llActiveAddress, @NonNull LinearLayout llChoiceOfflineAddress,
    @NonNull LinearLayout llConsultDetail, @NonNull LinearLayout llMoreOfflineConsult,
    @NonNull LinearLayout llMoreSetting, @NonNull LinearLayout llOfflineTime,
    @NonNull LinearLayout llSetAcceptPhone, @NonNull RecyclerView rvConsultTips,
    @NonNull Switch switchOffOn, @NonNull TextView tvActiveEndTime,
    @NonNull TextView tvActiveStartTime, @NonNull TextView tvConsultDetail,
    @NonNull TextView tvConsultDuration, @NonNull TextView tvCreateOffline,
    @NonNull TextView tvInputNum, @NonNull TextView tvMoreLabel, @NonNull TextView tvOfflineAddress,
    @NonNull TextView tvOfflineTime, @NonNull TextView tvSignUpEndTime,
    @NonNull TextView tvSignUpStartTime, @NonNull TextView tvTitle, @NonNull View vClickView,
    @NonNull View vMoreServiceSetting) {
  this.rootView = rootView;
  this.editActiveAddress = editActiveAddress;
  this.editContent = editContent;
  this.editMaxUser = editMaxUser;
  this.editPrice = editPrice;
  this.ivBack = ivBack;
  this.llActEndTime = llActEndTime;
  this.llActStartTime = llActStartTime;
  this.llActiveAddress = llActiveAddress;
  this.llChoiceOfflineAddress = llChoiceOfflineAddress;
  this.llConsultDetail = llConsultDetail;
  this.llMoreOfflineConsult = llMoreOfflineConsult;
  this.llMoreSetting = llMoreSetting;
  this.llOfflineTime = llOfflineTime;
  this.llSetAcceptPhone = llSetAcceptPhone;
  this.rvConsultTips = rvConsultTips;
  this.switchOffOn = switchOffOn;
  this.tvActiveEndTime = tvActiveEndTime;
  this.tvActiveStartTime = tvActiveStartTime;
  this.tvConsultDetail = tvConsultDetail;
  this.tvConsultDuration = tvConsultDuration;
  this.tvCreateOffline = tvCreateOffline;
  this.tvInputNum = tvInputNum;
  this.tvMoreLabel = tvMoreLabel;
  this.tvOfflineAddress = tvOfflineAddress;
  this.tvOfflineTime = tvOfflineTime;
  this.tvSignUpEndTime = tvSignUpEndTime;
  this.tvSignUpStartTime = tvSignUpStartTime;
  this.tvTitle = tvTitle;
  this.vClickView = vClickView;
  this.vMoreServiceSetting = vMoreServiceSetting;
}

/**
 * Narrows ViewBinding.getRoot to LinearLayout, so callers can use LinearLayout methods on the
 * result without a cast.
 */
@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

/**
 * Same as inflate(inflater, null, false): the new root has no parent to build layout params from
 * and is not attached anywhere.
 */
@NonNull
public static ActivityCreateOfflineProductBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Parent may be null only while attachToParent is false, because the attach step calls
 * parent.addView directly and would throw NullPointerException on a null parent.
 */
@NonNull
public static ActivityCreateOfflineProductBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed only so the inflater can build the root's layout params. Attachment is
  // left false so the inflater returns the layout root rather than the parent.
  View root = inflater.inflate(R.layout.activity_create_offline_product, parent, false);
  if (attachToParent) {
    // Attaching by hand after inflation keeps the value passed to bind the layout root rather than
    // the container.
    parent.addView(root);
  }
  // A view missing from the inflated layout surfaces here as the NullPointerException thrown by
  // bind.
  return bind(root);
}

/**
 * Works on any view tree, not only one inflated here; findViewById also searches all descendants
 * of rootView, so ids nested deep in the layout are still found.
 */
@NonNull
public static ActivityCreateOfflineProductBinding bind(@NonNull View rootView) {
  // Each required view is looked up in turn; the first missing one leaves the block with its id.
  int id;
  // The id variable is declared before the labelled block so it still holds the failing id after a
  // break. The block ends normally only through its return, so any code after it runs only when a
  // view was missing.
  missingId: {
    id = R.id.editActiveAddress;
    EditText editActiveAddress = rootView.findViewById(id);
    if (editActiveAddress == null) {
      break missingId;
    }

    id = R.id.editContent;
    EditText editContent = rootView.findViewById(id);
    if (editContent == null) {
      break missingId;
    }

    id = R.id.editMaxUser;
    EditText editMaxUser = rootView.findViewById(id);
    if (editMaxUser == null) {
      break missingId;
    }

    // Lookups follow field order, so only the first missing view is reported. If both editPrice
    // and tvTitle are absent, the break happens at this check, so the message names editPrice and
    // tvTitle is never looked up.
    id = R.id.editPrice;
    EditText editPrice = rootView.findViewById(id);
    if (editPrice == null) {
      break missingId;
    }

    // The layout id is iv_back while the field is ivBack. Likewise rv_consult_tips,
    // tv_offline_address and v_more_service_setting below become rvConsultTips, tvOfflineAddress
    // and vMoreServiceSetting.
    id = R.id.iv_back;
    ImageView ivBack = rootView.findViewById(id);
    if (ivBack == null) {
      break missingId;
    }

    id = R.id.llActEndTime;
    LinearLayout llActEndTime = rootView.findViewById(id);
    if (llActEndTime == null) {
      break missingId;
    }

    id = R.id.llActStartTime;
    LinearLayout llActStartTime = rootView.findViewById(id);
    if (llActStartTime == null) {
      break missingId;
    }

    id = R.id.llActiveAddress;
    LinearLayout llActiveAddress = rootView.findViewById(id);
    if (llActiveAddress == null) {
      break missingId;
    }

    id = R.id.llChoiceOfflineAddress;
    LinearLayout llChoiceOfflineAddress = rootView.findViewById(id);
    if (llChoiceOfflineAddress == null) {
      break missingId;
    }

    id = R.id.llConsultDetail;
    LinearLayout llConsultDetail = rootView.findViewById(id);
    if (llConsultDetail == null) {
      break missingId;
    }

    id = R.id.llMoreOfflineConsult;
    LinearLayout llMoreOfflineConsult = rootView.findViewById(id);
    if (llMoreOfflineConsult == null) {
      break missingId;
    }

    id = R.id.llMoreSetting;
    LinearLayout llMoreSetting = rootView.findViewById(id);
    if (llMoreSetting == null) {
      break missingId;
    }

    id = R.id.llOfflineTime;
    LinearLayout llOfflineTime = rootView.findViewById(id);
    if (llOfflineTime == null) {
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

    id = R.id.switchOffOn;
    Switch switchOffOn = rootView.findViewById(id);
    if (switchOffOn == null) {
      break missingId;
    }

    id = R.id.tvActiveEndTime;
    TextView tvActiveEndTime = rootView.findViewById(id);
    if (tvActiveEndTime == null) {
      break missingId;
    }

    id = R.id.tvActiveStartTime;
    TextView tvActiveStartTime = rootView.findViewById(id);
    if (tvActiveStartTime == null) {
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

    id = R.id.tvCreateOffline;
    TextView tvCreateOffline = rootView.findViewById(id);
    if (tvCreateOffline == null) {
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

    id = R.id.tv_offline_address;
    TextView tvOfflineAddress = rootView.findViewById(id);
    if (tvOfflineAddress == null) {
      break missingId;
    }

    id = R.id.tvOfflineTime;
    TextView tvOfflineTime = rootView.findViewById(id);
    if (tvOfflineTime == null) {
      break missingId;
    }

    id = R.id.tvSignUpEndTime;
    TextView tvSignUpEndTime = rootView.findViewById(id);
    if (tvSignUpEndTime == null) {
      break missingId;
    }

    id = R.id.tvSignUpStartTime;
    TextView tvSignUpStartTime = rootView.findViewById(id);
    if (tvSignUpStartTime == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      break missingId;
    }

    id = R.id.vClickView;
    View vClickView = rootView.findViewById(id);
    if (vClickView == null) {
      break missingId;
    }

    id = R.id.v_more_service_setting;
    View vMoreServiceSetting = rootView.findViewById(id);
    if (vMoreServiceSetting == null) {
      break missingId;
    }

    // Reached only when all thirty lookups returned views. The LinearLayout cast is the last check
    // and throws ClassCastException for any other root type.
    return new ActivityCreateOfflineProductBinding((LinearLayout) rootView, editActiveAddress,
        editContent, editMaxUser, editPrice, ivBack, llActEndTime, llActStartTime, llActiveAddress,
        llChoiceOfflineAddress, llConsultDetail, llMoreOfflineConsult, llMoreSetting, llOfflineTime,
        llSetAcceptPhone, rvConsultTips, switchOffOn, tvActiveEndTime, tvActiveStartTime,
        tvConsultDetail, tvConsultDuration, tvCreateOffline, tvInputNum, tvMoreLabel,
        tvOfflineAddress, tvOfflineTime, tvSignUpEndTime, tvSignUpStartTime, tvTitle, vClickView,
        vMoreServiceSetting);
  }
  // getResourceName gives the full name in package:type/entry form, so a missing tvTitle produces
  // a message ending in id/tvTitle rather than a bare integer.
  String missingId = rootView.getResources().getResourceName(id);
  // Throwing instead of returning null keeps the @NonNull return type true; a caller that must
  // tolerate an incomplete layout has to catch this exception.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
