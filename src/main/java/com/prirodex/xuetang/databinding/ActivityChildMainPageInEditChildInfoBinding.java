/*
 * Binds the activity_child_main_page_in_edit_child_info layout, a LinearLayout-rooted form.
 * Nineteen of its views are ArchivesEditItemView instances, alongside a CircleImageView, a
 * HorizontalSelectView, a NestedScrollView, a Button and several text and image views. inflate
 * creates the tree, and bind resolves twenty-eight required views in a fixed order. The last of
 * them, title_bar, is passed to HeaderPublicWhiteBinding.bind, so its children are reached through
 * the nested titleBar object. The first missing id stops the lookup and becomes a
 * NullPointerException naming it, so a returned object holds every reference.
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
 * All fields are final and filled once by the private constructor. bind is the only path to that
 * constructor, so a holder never has a partly bound form.
 */
public final class ActivityChildMainPageInEditChildInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nineteen fields share the ArchivesEditItemView type, so at a use site only the variable name
   * tells them apart, not the type.
   */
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

  @NonNull
  public final NestedScrollView editChildNsv;

  @NonNull
  public final ArchivesEditItemView editChildPhoneAev;

  @NonNull
  public final ArchivesEditItemView editChildSchoolAev;

  /**
   * This field is a plain TextView, not an ArchivesEditItemView as its suffix suggests, so code
   * using it can call only TextView methods.
   */
  @NonNull
  public final TextView editChildSexAev;

  @NonNull
  public final HorizontalSelectView editChildSexHsv;

  @NonNull
  public final ArchivesEditItemView editChildStudentStatusAev;

  @NonNull
  public final ArchivesEditItemView editChildWeightAev;

  /**
   * The layout id is spelled eidt_child_img_is_must, and bind looks it up under exactly that name.
   */
  @NonNull
  public final ImageView eidtChildImgIsMust;

  @NonNull
  public final TextView tipErrorTv;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a View, and the title
   * bar's views are reached through it.
   */
  @NonNull
  public final HeaderPublicWhiteBinding titleBar;

  /**
   * Twenty-eight view arguments follow the root, many of the same ArchivesEditItemView type, so
   * the compiler cannot catch two swapped arguments. The call in bind must keep this exact order.
   */
  private ActivityChildMainPageInEditChildInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ArchivesEditItemView editChildBirthdayAev,
      @NonNull ArchivesEditItemView editChildBirthtimeAev,
      @NonNull ArchivesEditItemView editChildBloodTypeAev, @NonNull Button editChildBtSave,
      @NonNull ArchivesEditItemView editChildClassAev, @NonNull TextView editChildDeleteTv,
      @NonNull ArchivesEditItemView editChildEduId,
      @NonNull ArchivesEditItemView editChildFatherPhoneAev,
      @NonNull ArchivesEditItemView editChildFatherWorkAev, @NonNull CircleImageView editChildHeadIv,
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
      @NonNull TextView tipErrorTv, @NonNull HeaderPublicWhiteBinding titleBar) {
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
    this.tipErrorTv = tipErrorTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so the holder and the displayed tree share
    // one root.
    return rootView;
  }

  @NonNull
  public static ActivityChildMainPageInEditChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout parameters for the root, so the root's
    // container-dependent layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildMainPageInEditChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the form's root rather than the
    // parent, and the manual addView below does the attaching. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_child_main_page_in_edit_child_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown while the
    // root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChildMainPageInEditChildInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_child_birthday_aev;
      // If a view has this id but another class, this assignment throws ClassCastException, which
      // skips the missing-id message.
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

      id = R.id.edit_child_head_Iv;
      // The id resource is edit_child_head_Iv with a capital I, and the lookup goes by that exact
      // name.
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
      // The scroll container is checked like any other view. The remaining views are still looked
      // up from rootView directly, not through this container.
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

      id = R.id.tip_error_tv;
      TextView tipErrorTv = rootView.findViewById(id);
      if (tipErrorTv == null) {
        break missingId;
      }

      // title_bar is fetched as a plain View because only its subtree is needed, and that subtree
      // is passed to the nested bind.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after title_bar is found. Any exception from this nested bind leaves this method
      // directly, skipping the missing-id path below, and no outer holder is built.
      HeaderPublicWhiteBinding binding_titleBar = HeaderPublicWhiteBinding.bind(titleBar);

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException even when all twenty-eight views are present.
      return new ActivityChildMainPageInEditChildInfoBinding((LinearLayout) rootView,
          editChildBirthdayAev, editChildBirthtimeAev, editChildBloodTypeAev, editChildBtSave,
          editChildClassAev, editChildDeleteTv, editChildEduId, editChildFatherPhoneAev,
          editChildFatherWorkAev, editChildHeadIv, editChildHeightAev, editChildHouseholdAev,
          editChildIdentityAev, editChildInterestAev, editChildMotherPhoneAev,
          editChildMotherWorkAev, editChildNameAev, editChildNickNameAev, editChildNsv,
          editChildPhoneAev, editChildSchoolAev, editChildSexAev, editChildSexHsv,
          editChildStudentStatusAev, editChildWeightAev, eidtChildImgIsMust, tipErrorTv,
          binding_titleBar);
    }
    // For example, if the first twenty-six lookups succeed and tip_error_tv is absent, id holds
    // R.id.tip_error_tv and the message ends with a name such as id/tip_error_tv. In that case
    // title_bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
