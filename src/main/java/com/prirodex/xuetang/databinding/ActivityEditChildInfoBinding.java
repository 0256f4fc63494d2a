/*
 * Wraps the activity_edit_child_info layout, rooted at a LinearLayout, in typed final fields so
 * callers can read and set each form view directly. inflate builds the tree without attaching it,
 * adds it to parent when asked, then calls bind. bind fetches thirty views by id in a fixed order
 * and breaks out of a labeled block to a single throw as soon as any lookup comes back null. The
 * title_bar view is wrapped in a HeaderPublicWhiteBinding, and the root itself is kept privately
 * and returned by getRoot.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.ArchivesEditItemView;
import com.prirodex.xuetang.common.view.CircleImageView;
import com.prirodex.xuetang.common.widget.HorizontalSelectView;

/**
 * The constructor is private, so an instance comes only from bind and every public field is
 * non-null for its lifetime.
 */
public final class ActivityEditChildInfoBinding implements ViewBinding {
  /**
   * The top-level LinearLayout that bind was given, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArchivesEditItemView editChildBirthdayAev;

  @NonNull
  public final ArchivesEditItemView editChildBirthtimeAev;

  @NonNull
  public final ArchivesEditItemView editChildBloodTypeAev;

  @NonNull
  public final Button editChildBtSave;

  @NonNull
  public final ArchivesEditItemView editChildClassAev;

  @NonNull
  public final TextView editChildDeleteTv;

  @NonNull
  public final ArchivesEditItemView editChildEduId;

  @NonNull
  public final ArchivesEditItemView editChildFatherPhoneAev;

  @NonNull
  public final ArchivesEditItemView editChildFatherWorkAev;

  @NonNull
  public final CircleImageView editChildHeadIv;

  @NonNull
  public final ArchivesEditItemView editChildHeightAev;

  @NonNull
  public final ArchivesEditItemView editChildHouseholdAev;

  @NonNull
  public final ArchivesEditItemView editChildIdentityAev;

  @NonNull
  public final ArchivesEditItemView editChildInterestAev;

  @NonNull
  public final ArchivesEditItemView editChildMotherPhoneAev;

  @NonNull
  public final ArchivesEditItemView editChildMotherWorkAev;

  @NonNull
  public final ArchivesEditItemView editChildNameAev;

  @NonNull
  public final ArchivesEditItemView editChildNickNameAev;

  /**
   * The root is cast to LinearLayout and NestedScrollView extends FrameLayout, so this view is
   * always a descendant of the root and never the root itself.
   */
  @NonNull
  public final NestedScrollView editChildNsv;

  @NonNull
  public final ArchivesEditItemView editChildPhoneAev;

  @NonNull
  public final ArchivesEditItemView editChildSchoolAev;

  /**
   * Unlike the other fields ending in Aev, this one is a plain TextView, so ArchivesEditItemView
   * members cannot be called on it.
   */
  @NonNull
  public final TextView editChildSexAev;

  @NonNull
  public final HorizontalSelectView editChildSexHsv;

  @NonNull
  public final ArchivesEditItemView editChildStudentStatusAev;

  @NonNull
  public final ArchivesEditItemView editChildWeightAev;

  @NonNull
  public final ImageView eidtChildImgIsMust;

  @NonNull
  public final LinearLayout llParentLinkType;

  @NonNull
  public final TextView tipErrorTv;

  /**
   * A nested binding produced by HeaderPublicWhiteBinding.bind on the title_bar view, not the view
   * itself.
   */
  @NonNull
  public final HeaderPublicWhiteBinding titleBar;

  /**
   * Stored as a plain View, so bind only checks that v_divider exists, not what class it is.
   */
  @NonNull
  public final View vDivider;

  /**
   * Stores its arguments without checks; bind makes sure each one is non-null before calling it.
   */
  private ActivityEditChildInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ArchivesEditItemView editChildBirthdayAev,
      @NonNull ArchivesEditItemView editChildBirthtimeAev,
      @NonNull ArchivesEditItemView editChildBloodTypeAev, @NonNull Button editChildBtSave,
      @NonNull ArchivesEditItemView editChildClassAev, @NonNull TextView editChildDeleteTv,
      @NonNull ArchivesEditItemView editChildEduId,
      @NonNull ArchivesEditItemView editChildFatherPhoneAev,
      @NonNull ArchivesEditItemView editChildFatherWorkAev,
      @NonNull CircleImageView editChildHeadIv,
      @NonNull ArchivesEditItemView editChildHeightAev,
      @NonNull ArchivesEditItemView editChildHouseholdAev,
      @NonNull ArchivesEditItemView editChildIdentityAev,
      @NonNull ArchivesEditItemView editChildInterestAev,
      @NonNull ArchivesEditItemView editChildMotherPhoneAev,
      @NonNull ArchivesEditItemView editChildMotherWorkAev,
      @NonNull ArchivesEditItemView editChildNameAev,
      @NonNull ArchivesEditItemView editChildNickNameAev, @NonNull NestedScrollView editChildNsv,
      @NonNull ArchivesEditItemView editChildPhoneAev,
      @NonNull ArchivesEditItemView editChildSchoolAev, @NonNull TextView editChildSexAev,
      @NonNull HorizontalSelectView editChildSexHsv,
      @NonNull ArchivesEditItemView editChildStudentStatusAev,
      @NonNull ArchivesEditItemView editChildWeightAev, @NonNull ImageView eidtChildImgIsMust,
      @NonNull LinearLayout llParentLinkType, @NonNull TextView tipErrorTv,
      @NonNull HeaderPublicWhiteBinding titleBar, @NonNull View vDivider) {
    this.rootView = rootView;
    this.editChildBirthdayAev = editChildBirthdayAev;
    this.editChildBirthtimeAev = editChildBirthtimeAev;
    this.editChildBloodTypeAev = editChildBloodTypeAev;
    this.editChildBtSave = editChildBtSave;
    this.editChildClassAev = editChildClassAev;
    this.editChildDeleteTv = editChildDeleteTv;
    this.editChildEduId = editChildEduId;
    this.editChildFatherPhoneAev = editChildFatherPhoneAev;
    this.editChildFatherWorkAev = editChildFatherWorkAev;
    this.editChildHeadIv = editChildHeadIv;
    this.editChildHeightAev = editChildHeightAev;
    this.editChildHouseholdAev = editChildHouseholdAev;
    this.editChildIdentityAev = editChildIdentityAev;
    this.editChildInterestAev = editChildInterestAev;
    this.editChildMotherPhoneAev = editChildMotherPhoneAev;
    this.editChildMotherWorkAev = editChildMotherWorkAev;
    this.editChildNameAev = editChildNameAev;
    this.editChildNickNameAev = editChildNickNameAev;
    this.editChildNsv = editChildNsv;
    this.editChildPhoneAev = editChildPhoneAev;
    this.editChildSchoolAev = editChildSchoolAev;
    this.editChildSexAev = editChildSexAev;
    this.editChildSexHsv = editChildSexHsv;
    this.editChildStudentStatusAev = editChildStudentStatusAev;
    this.editChildWeightAev = editChildWeightAev;
    this.eidtChildImgIsMust = eidtChildImgIsMust;
    this.llParentLinkType = llParentLinkType;
    this.tipErrorTv = tipErrorTv;
    this.titleBar = titleBar;
    this.vDivider = vDivider;
  }

  /**
   * Returns the LinearLayout passed to bind, typed more narrowly than the View that
   * ViewBinding.getRoot declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityEditChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent, while the returned View stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_edit_child_info, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root goes through bind whether or not it was attached. When it was attached, the
    // root is already inside parent by the time bind could throw.
    return bind(root);
  }

  @NonNull
  public static ActivityEditChildInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read only after a break, where it names the
    // view that was missing.
    int id;
    // Any null result breaks to the throw below and skips the remaining lookups; only a full pass
    // reaches the return.
    missingId: {
      id = R.id.edit_child_birthday_aev;
      ArchivesEditItemView editChildBirthdayAev = rootView.findViewById(id);
      if (editChildBirthdayAev == null) {
        break missingId;
      }

      id = R.id.edit_child_birthtime_aev;
      ArchivesEditItemView editChildBirthtimeAev = rootView.findViewById(id);
      if (editChildBirthtimeAev == null) {
        break missingId;
      }

      id = R.id.edit_child_blood_type_aev;
      ArchivesEditItemView editChildBloodTypeAev = rootView.findViewById(id);
      if (editChildBloodTypeAev == null) {
        break missingId;
      }

      id = R.id.edit_child_bt_save;
      Button editChildBtSave = rootView.findViewById(id);
      if (editChildBtSave == null) {
        break missingId;
      }

      id = R.id.edit_child_class_aev;
      ArchivesEditItemView editChildClassAev = rootView.findViewById(id);
      if (editChildClassAev == null) {
        break missingId;
      }

      id = R.id.edit_child_delete_tv;
      TextView editChildDeleteTv = rootView.findViewById(id);
      if (editChildDeleteTv == null) {
        break missingId;
      }

      id = R.id.edit_child_edu_id;
      ArchivesEditItemView editChildEduId = rootView.findViewById(id);
      if (editChildEduId == null) {
        break missingId;
      }

      id = R.id.edit_child_father_phone_aev;
      ArchivesEditItemView editChildFatherPhoneAev = rootView.findViewById(id);
      if (editChildFatherPhoneAev == null) {
        break missingId;
      }

      id = R.id.edit_child_father_work_aev;
      ArchivesEditItemView editChildFatherWorkAev = rootView.findViewById(id);
      if (editChildFatherWorkAev == null) {
        break missingId;
      }

      // The id is spelled edit_child_head_Iv; resource names are case-sensitive, so a layout
      // declaring it in another case does not match and bind breaks out here.
      id = R.id.edit_child_head_Iv;
      CircleImageView editChildHeadIv = rootView.findViewById(id);
      if (editChildHeadIv == null) {
        break missingId;
      }

      id = R.id.edit_child_height_aev;
      ArchivesEditItemView editChildHeightAev = rootView.findViewById(id);
      if (editChildHeightAev == null) {
        break missingId;
      }

      id = R.id.edit_child_household_aev;
      ArchivesEditItemView editChildHouseholdAev = rootView.findViewById(id);
      if (editChildHouseholdAev == null) {
        break missingId;
      }

      id = R.id.edit_child_identity_aev;
      ArchivesEditItemView editChildIdentityAev = rootView.findViewById(id);
      if (editChildIdentityAev == null) {
        break missingId;
      }

      id = R.id.edit_child_interest_aev;
      ArchivesEditItemView editChildInterestAev = rootView.findViewById(id);
      if (editChildInterestAev == null) {
        break missingId;
      }

      id = R.id.edit_child_mother_phone_aev;
      ArchivesEditItemView editChildMotherPhoneAev = rootView.findViewById(id);
      if (editChildMotherPhoneAev == null) {
        break missingId;
      }

      id = R.id.edit_child_mother_work_aev;
      ArchivesEditItemView editChildMotherWorkAev = rootView.findViewById(id);
      if (editChildMotherWorkAev == null) {
        break missingId;
      }

      id = R.id.edit_child_name_aev;
      ArchivesEditItemView editChildNameAev = rootView.findViewById(id);
      if (editChildNameAev == null) {
        break missingId;
      }

      id = R.id.edit_child_nick_name_aev;
      ArchivesEditItemView editChildNickNameAev = rootView.findViewById(id);
      if (editChildNickNameAev == null) {
        break missingId;
      }

      id = R.id.edit_child_nsv;
      NestedScrollView editChildNsv = rootView.findViewById(id);
      if (editChildNsv == null) {
        break missingId;
      }

      id = R.id.edit_child_phone_aev;
      ArchivesEditItemView editChildPhoneAev = rootView.findViewById(id);
      if (editChildPhoneAev == null) {
        break missingId;
      }

      id = R.id.edit_child_school_aev;
      ArchivesEditItemView editChildSchoolAev = rootView.findViewById(id);
      if (editChildSchoolAev == null) {
        break missingId;
      }

      // The id edit_child_sex_aev is read into a TextView; a view under this id that is not a
      // TextView fails with ClassCastException at this assignment.
      id = R.id.edit_child_sex_aev;
      TextView editChildSexAev = rootView.findViewById(id);
      if (editChildSexAev == null) {
        break missingId;
      }

      id = R.id.edit_child_sex_hsv;
      HorizontalSelectView editChildSexHsv = rootView.findViewById(id);
      if (editChildSexHsv == null) {
        break missingId;
      }

      id = R.id.edit_child_student_status_aev;
      ArchivesEditItemView editChildStudentStatusAev = rootView.findViewById(id);
      if (editChildStudentStatusAev == null) {
        break missingId;
      }

      id = R.id.edit_child_weight_aev;
      ArchivesEditItemView editChildWeightAev = rootView.findViewById(id);
      if (editChildWeightAev == null) {
        break missingId;
      }

      id = R.id.eidt_child_img_is_must;
      ImageView eidtChildImgIsMust = rootView.findViewById(id);
      if (eidtChildImgIsMust == null) {
        break missingId;
      }

      id = R.id.llParentLinkType;
      LinearLayout llParentLinkType = rootView.findViewById(id);
      if (llParentLinkType == null) {
        break missingId;
      }

      id = R.id.tip_error_tv;
      TextView tipErrorTv = rootView.findViewById(id);
      if (tipErrorTv == null) {
        break missingId;
      }

      // Looked up as a plain View and checked for null before the nested bind, so a missing title
      // bar is reported as title_bar through the same throw.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception from the nested bind comes straight out of this method and is not turned
      // into the missingId message.
      HeaderPublicWhiteBinding binding_titleBar = HeaderPublicWhiteBinding.bind(titleBar);

      // This lookup comes after the title bar is bound, so when v_divider is missing, title_bar's
      // nested bind has already run.
      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; otherwise bind throws
      // ClassCastException even though every id was found.
      return new ActivityEditChildInfoBinding((LinearLayout) rootView, editChildBirthdayAev,
          editChildBirthtimeAev, editChildBloodTypeAev, editChildBtSave, editChildClassAev,
          editChildDeleteTv, editChildEduId, editChildFatherPhoneAev, editChildFatherWorkAev,
          editChildHeadIv, editChildHeightAev, editChildHouseholdAev, editChildIdentityAev,
          editChildInterestAev, editChildMotherPhoneAev, editChildMotherWorkAev, editChildNameAev,
          editChildNickNameAev, editChildNsv, editChildPhoneAev, editChildSchoolAev, editChildSexAev,
          editChildSexHsv, editChildStudentStatusAev, editChildWeightAev, eidtChildImgIsMust,
          llParentLinkType, tipErrorTv, binding_titleBar, vDivider);
    }
    // With edit_child_nsv absent, the checks stop at that lookup and id holds R.id.edit_child_nsv,
    // so the message ends in id/edit_child_nsv. Later views such as edit_child_phone_aev are never
    // checked, so only the first missing view in this order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
