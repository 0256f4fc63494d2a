/*
 * Holds typed references to every view of the activity_edit_user_info layout, so callers can reach
 * them without doing their own lookups. Both inflate overloads inflate that layout and pass the
 * result to bind. bind finds each required view by ID in a fixed order, wraps the header view in
 * its own HeaderPublicWhiteBinding, and hands everything to the private constructor. If any lookup
 * returns null, bind stops at that view and throws a NullPointerException naming the missing ID,
 * so an instance only exists with every field set. The root must be a LinearLayout, because bind
 * casts it to one and getRoot returns it as that type.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final and set once, so a binding points at the same view tree for its whole life.
 */
public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * The layout's root view. It is kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveUserinfo;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final EditText etUsername;

  /**
   * Not a view but a nested binding, built in bind from the view with ID header, that gives access
   * to that included layout's own views.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  /**
   * Looked up in bind under R.id.iv_head_img and assigned as CircleImageView, so a view of another
   * class under that ID fails with a ClassCastException during bind.
   */
  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final ImageView ivIntroduction;

  @NonNull
  public final ImageView ivNickName;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llPositionTag;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llWorkYear;

  @NonNull
  public final TextView tvCompany;

  /**
   * Bound from R.id.tv_inputNum. Field names follow the lookups in bind rather than one fixed
   * spelling of the IDs: tvUserName comes from tv_username and llPositionTag from ll_position_tag.
   */
  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvIntroductionTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationContent;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagContent;

  @NonNull
  public final TextView tvTipCompany;

  @NonNull
  public final TextView tvTipIntroduction;

  @NonNull
  public final TextView tvTipName;

  @NonNull
  public final TextView tvTipPosition;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWorkYear;

  @NonNull
  public final TextView tvWorkYearContent;

  /**
   * The six divider fields and vEmpty are typed as plain View, so bind only requires these IDs to
   * exist, not any particular widget class.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider12;

  @NonNull
  public final View vDivider13;

  @NonNull
  public final View vDivider14;

  @NonNull
  public final View vDivider15;

  @NonNull
  public final View vEmpty;

  /**
   * Only stores the references it is given; all null checks happen in bind before this runs.
   */
  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSaveUserinfo, @NonNull EditText etCompany,
      @NonNull EditText etIntroduction, @NonNull EditText etPosition, @NonNull EditText etUsername,
      @NonNull HeaderPublicWhiteBinding header, @NonNull CircleImageView ivHeadImg,
      @NonNull ImageView ivIntroduction, @NonNull ImageView ivNickName,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llPosition, @NonNull LinearLayout llPositionTag,
      @NonNull LinearLayout llTag, @NonNull LinearLayout llWorkYear, @NonNull TextView tvCompany,
      @NonNull TextView tvInputNum, @NonNull TextView tvIntroductionTitle,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationContent,
      @NonNull TextView tvPosition, @NonNull TextView tvTag, @NonNull TextView tvTagContent,
      @NonNull TextView tvTipCompany, @NonNull TextView tvTipIntroduction,
      @NonNull TextView tvTipName, @NonNull TextView tvTipPosition, @NonNull TextView tvUserName,
      @NonNull TextView tvWorkYear, @NonNull TextView tvWorkYearContent, @NonNull View vDivider,
      @NonNull View vDivider1, @NonNull View vDivider12, @NonNull View vDivider13,
      @NonNull View vDivider14, @NonNull View vDivider15, @NonNull View vEmpty) {
    this.rootView = rootView;
    this.btnSaveUserinfo = btnSaveUserinfo;
    this.etCompany = etCompany;
    this.etIntroduction = etIntroduction;
    this.etPosition = etPosition;
    this.etUsername = etUsername;
    this.header = header;
    this.ivHeadImg = ivHeadImg;
    this.ivIntroduction = ivIntroduction;
    this.ivNickName = ivNickName;
    this.llCompany = llCompany;
    this.llLocation = llLocation;
    this.llPosition = llPosition;
    this.llPositionTag = llPositionTag;
    this.llTag = llTag;
    this.llWorkYear = llWorkYear;
    this.tvCompany = tvCompany;
    this.tvInputNum = tvInputNum;
    this.tvIntroductionTitle = tvIntroductionTitle;
    this.tvLocation = tvLocation;
    this.tvLocationContent = tvLocationContent;
    this.tvPosition = tvPosition;
    this.tvTag = tvTag;
    this.tvTagContent = tvTagContent;
    this.tvTipCompany = tvTipCompany;
    this.tvTipIntroduction = tvTipIntroduction;
    this.tvTipName = tvTipName;
    this.tvTipPosition = tvTipPosition;
    this.tvUserName = tvUserName;
    this.tvWorkYear = tvWorkYear;
    this.tvWorkYearContent = tvWorkYearContent;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.vDivider12 = vDivider12;
    this.vDivider13 = vDivider13;
    this.vDivider14 = vDivider14;
    this.vDivider15 = vDivider15;
    this.vEmpty = vEmpty;
  }

  /**
   * Returns the same LinearLayout that bind was called with.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must place getRoot in the view hierarchy itself.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but always passes
    // false for attaching. Attaching, when asked, is done by the explicit addView below, so bind
    // always receives the inflated root rather than the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches downward from rootView, so the views may sit at any depth under it but
   * must all be present. No view is optional: any null lookup ends in an exception.
   */
  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is assigned before each findViewById so that after a break
    // it still names the view that was not found.
    int id;
    // Labeled block used as a jump target. Any break skips the constructor call and falls through
    // to the error code after the block, while normal completion returns from inside it.
    missingId: {
      id = R.id.btn_save_userinfo;
      TextView btnSaveUserinfo = rootView.findViewById(id);
      if (btnSaveUserinfo == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_introduction;
      EditText etIntroduction = rootView.findViewById(id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.et_position;
      EditText etPosition = rootView.findViewById(id);
      if (etPosition == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Done here, before the remaining lookups, so any exception thrown by
      // HeaderPublicWhiteBinding.bind surfaces ahead of a view missing later in this list.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.iv_head_img;
      CircleImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.ivIntroduction;
      ImageView ivIntroduction = rootView.findViewById(id);
      if (ivIntroduction == null) {
        break missingId;
      }

      id = R.id.ivNickName;
      ImageView ivNickName = rootView.findViewById(id);
      if (ivNickName == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llPosition;
      LinearLayout llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_position_tag;
      LinearLayout llPositionTag = rootView.findViewById(id);
      if (llPositionTag == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.llWorkYear;
      LinearLayout llWorkYear = rootView.findViewById(id);
      if (llWorkYear == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_inputNum;
      TextView tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tvIntroductionTitle;
      TextView tvIntroductionTitle = rootView.findViewById(id);
      if (tvIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationContent;
      TextView tvLocationContent = rootView.findViewById(id);
      if (tvLocationContent == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTagContent;
      TextView tvTagContent = rootView.findViewById(id);
      if (tvTagContent == null) {
        break missingId;
      }

      id = R.id.tvTipCompany;
      TextView tvTipCompany = rootView.findViewById(id);
      if (tvTipCompany == null) {
        break missingId;
      }

      id = R.id.tvTipIntroduction;
      TextView tvTipIntroduction = rootView.findViewById(id);
      if (tvTipIntroduction == null) {
        break missingId;
      }

      id = R.id.tvTipName;
      TextView tvTipName = rootView.findViewById(id);
      if (tvTipName == null) {
        break missingId;
      }

      id = R.id.tvTipPosition;
      TextView tvTipPosition = rootView.findViewById(id);
      if (tvTipPosition == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWorkYear;
      TextView tvWorkYear = rootView.findViewById(id);
      if (tvWorkYear == null) {
        break missingId;
      }

      id = R.id.tvWorkYearContent;
      TextView tvWorkYearContent = rootView.findViewById(id);
      if (tvWorkYearContent == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider12;
      View vDivider12 = rootView.findViewById(id);
      if (vDivider12 == null) {
        break missingId;
      }

      id = R.id.vDivider13;
      View vDivider13 = rootView.findViewById(id);
      if (vDivider13 == null) {
        break missingId;
      }

      id = R.id.vDivider14;
      View vDivider14 = rootView.findViewById(id);
      if (vDivider14 == null) {
        break missingId;
      }

      id = R.id.vDivider15;
      View vDivider15 = rootView.findViewById(id);
      if (vDivider15 == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      View vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeed. The cast requires rootView to be a LinearLayout;
      // otherwise a ClassCastException is thrown instead of the NullPointerException below.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, btnSaveUserinfo, etCompany,
          etIntroduction, etPosition, etUsername, binding_header, ivHeadImg, ivIntroduction,
          ivNickName, llCompany, llLocation, llPosition, llPositionTag, llTag, llWorkYear, tvCompany,
          tvInputNum, tvIntroductionTitle, tvLocation, tvLocationContent, tvPosition, tvTag,
          tvTagContent, tvTipCompany, tvTipIntroduction, tvTipName, tvTipPosition, tvUserName,
          tvWorkYear, tvWorkYearContent, vDivider, vDivider1, vDivider12, vDivider13, vDivider14,
          vDivider15, vEmpty);
    }
    // Reached only by a break, so id holds the first missing ID in lookup order. For example, if
    // et_company and et_position are both absent, only et_company is reported, and getResourceName
    // turns the integer into a full name ending in id/et_company.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
