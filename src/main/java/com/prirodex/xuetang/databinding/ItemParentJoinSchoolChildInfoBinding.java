/*
 * Binds the item_parent_join_school_child_info layout, a LinearLayout root with three
 * TitleEditText fields, a FlowLayout, a RoundedImageView, a RadioGroup with two RadioButton
 * fields, an ImageView, a TextView and a plain View. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the eleven children in declaration order and constructs the
 * binding only when all of them exist. Otherwise it throws a NullPointerException naming the first
 * missing id, so a returned binding never holds a null reference.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.TitleEditText;
import com.prirodex.xuetang.mainPage.view.FlowLayout;

public final class ItemParentJoinSchoolChildInfoBinding implements ViewBinding {
  /**
   * Set by bind through a cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleEditText addChildGradeTet;

  @NonNull
  public final TitleEditText addChildNameTet;

  @NonNull
  public final TitleEditText addChildSchoolTet;

  @NonNull
  public final FlowLayout mFlowLayout;

  @NonNull
  public final RoundedImageView parentJoinSchoolRiv;

  /**
   * rGroup, rbCancel and rbConfirm are each found separately from the root, because findViewById
   * searches the root's whole subtree whatever their nesting.
   */
  @NonNull
  public final RadioGroup rGroup;

  @NonNull
  public final RadioButton rbCancel;

  @NonNull
  public final RadioButton rbConfirm;

  @NonNull
  public final ImageView titleEditTitleIv;

  @NonNull
  public final TextView tvChildRelative;

  /**
   * Bound under the name view because the layout id is itself view.
   */
  @NonNull
  public final View view;

  /**
   * Private constructor; bind is the only caller, and it passes views it has already checked for
   * null.
   */
  private ItemParentJoinSchoolChildInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TitleEditText addChildGradeTet, @NonNull TitleEditText addChildNameTet,
      @NonNull TitleEditText addChildSchoolTet, @NonNull FlowLayout mFlowLayout,
      @NonNull RoundedImageView parentJoinSchoolRiv, @NonNull RadioGroup rGroup,
      @NonNull RadioButton rbCancel, @NonNull RadioButton rbConfirm,
      @NonNull ImageView titleEditTitleIv, @NonNull TextView tvChildRelative, @NonNull View view) {
    this.rootView = rootView;
    this.addChildGradeTet = addChildGradeTet;
    this.addChildNameTet = addChildNameTet;
    this.addChildSchoolTet = addChildSchoolTet;
    this.mFlowLayout = mFlowLayout;
    this.parentJoinSchoolRiv = parentJoinSchoolRiv;
    this.rGroup = rGroup;
    this.rbCancel = rbCancel;
    this.rbConfirm = rbConfirm;
    this.titleEditTitleIv = titleEditTitleIv;
    this.tvChildRelative = tvChildRelative;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentJoinSchoolChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentJoinSchoolChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root, and the parent,
    // when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_parent_join_school_child_info, parent, false);
    // Attaching with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentJoinSchoolChildInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every findViewById so that, after a break, it still holds the id of
    // the first child that came back null. For example, if rbConfirm is missing, the first seven
    // lookups succeed, the block exits at rbConfirm, and titleEditTitleIv, tvChildRelative and
    // view are never looked up.
    missingId: {
      id = R.id.add_child_grade_tet;
      TitleEditText addChildGradeTet = rootView.findViewById(id);
      if (addChildGradeTet == null) {
        break missingId;
      }

      // If the layout contains two views with the same id, findViewById returns the first one it
      // meets while walking the tree.
      id = R.id.add_child_name_tet;
      TitleEditText addChildNameTet = rootView.findViewById(id);
      if (addChildNameTet == null) {
        break missingId;
      }

      id = R.id.add_child_school_tet;
      TitleEditText addChildSchoolTet = rootView.findViewById(id);
      if (addChildSchoolTet == null) {
        break missingId;
      }

      id = R.id.mFlowLayout;
      FlowLayout mFlowLayout = rootView.findViewById(id);
      if (mFlowLayout == null) {
        break missingId;
      }

      id = R.id.parentJoinSchoolRiv;
      RoundedImageView parentJoinSchoolRiv = rootView.findViewById(id);
      if (parentJoinSchoolRiv == null) {
        break missingId;
      }

      id = R.id.rGroup;
      RadioGroup rGroup = rootView.findViewById(id);
      if (rGroup == null) {
        break missingId;
      }

      id = R.id.rbCancel;
      RadioButton rbCancel = rootView.findViewById(id);
      if (rbCancel == null) {
        break missingId;
      }

      id = R.id.rbConfirm;
      RadioButton rbConfirm = rootView.findViewById(id);
      if (rbConfirm == null) {
        break missingId;
      }

      id = R.id.title_edit_title_iv;
      ImageView titleEditTitleIv = rootView.findViewById(id);
      if (titleEditTitleIv == null) {
        break missingId;
      }

      id = R.id.tvChildRelative;
      TextView tvChildRelative = rootView.findViewById(id);
      if (tvChildRelative == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Every one of the eleven lookups succeeded; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ItemParentJoinSchoolChildInfoBinding((LinearLayout) rootView, addChildGradeTet,
          addChildNameTet, addChildSchoolTet, mFlowLayout, parentJoinSchoolRiv, rGroup, rbCancel,
          rbConfirm, titleEditTitleIv, tvChildRelative, view);
    }
    // getResourceName expands the failing id into package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
