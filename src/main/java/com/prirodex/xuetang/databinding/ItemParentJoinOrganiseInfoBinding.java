/*
 * Binds the item_parent_join_organise_info layout, a LinearLayout root with two TitleEditText
 * fields, a FlowLayout, a RoundedImageView, an ImageView and a TextView. Inflating through either
 * inflate method ends in bind, which resolves the six children by id and only then builds the
 * instance. A missing child stops the binding with a NullPointerException that names its resource
 * id.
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
import com.prirodex.xuetang.common.widget.TitleEditText;
import com.prirodex.xuetang.mainPage.view.FlowLayout;

public final class ItemParentJoinOrganiseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names are the camelCase forms of the layout ids, so add_child_name_tet becomes
   * addChildNameTet and title_edit_title_iv becomes titleEditTitleIv.
   */
  @NonNull
  public final TitleEditText addChildNameTet;

  @NonNull
  public final TitleEditText choiceAddOrganise;

  @NonNull
  public final FlowLayout mFlowLayout;

  @NonNull
  public final RoundedImageView parentJoinSchoolRiv;

  @NonNull
  public final ImageView titleEditTitleIv;

  @NonNull
  public final TextView tvChildRelative;

  /**
   * Private; every field it sets has already been checked for null in bind.
   */
  private ItemParentJoinOrganiseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TitleEditText addChildNameTet, @NonNull TitleEditText choiceAddOrganise,
      @NonNull FlowLayout mFlowLayout, @NonNull RoundedImageView parentJoinSchoolRiv,
      @NonNull ImageView titleEditTitleIv, @NonNull TextView tvChildRelative) {
    this.rootView = rootView;
    this.addChildNameTet = addChildNameTet;
    this.choiceAddOrganise = choiceAddOrganise;
    this.mFlowLayout = mFlowLayout;
    this.parentJoinSchoolRiv = parentJoinSchoolRiv;
    this.titleEditTitleIv = titleEditTitleIv;
    this.tvChildRelative = tvChildRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentJoinOrganiseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, leaving the root unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentJoinOrganiseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields the layout root with params suited
    // to that parent, rather than the parent itself.
    View root = inflater.inflate(R.layout.item_parent_join_organise_info, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentJoinOrganiseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and id is overwritten before each one so the break can report
    // the first view that is absent. For example, a missing mFlowLayout leaves id equal to
    // R.id.mFlowLayout, and the parentJoinSchoolRiv lookup is never attempted.
    missingId: {
      id = R.id.add_child_name_tet;
      TitleEditText addChildNameTet = rootView.findViewById(id);
      if (addChildNameTet == null) {
        break missingId;
      }

      id = R.id.choiceAddOrganise;
      TitleEditText choiceAddOrganise = rootView.findViewById(id);
      if (choiceAddOrganise == null) {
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

      // Only reached when all six children resolved; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new ItemParentJoinOrganiseInfoBinding((LinearLayout) rootView, addChildNameTet,
          choiceAddOrganise, mFlowLayout, parentJoinSchoolRiv, titleEditTitleIv, tvChildRelative);
    }
    // Builds the exception text from the full resource name of the id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
