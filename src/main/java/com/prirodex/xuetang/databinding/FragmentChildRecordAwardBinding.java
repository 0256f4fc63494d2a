/*
 * Gathers the eight views of the fragment_child_record_award layout, under a NestedScrollView
 * root, into final fields that are ready to use. inflate inflates the layout and forwards its root
 * to bind; bind alone serves views inflated by other means. bind tries each id in turn and
 * constructs the holder only when all are present. Otherwise it reports the first missing id in an
 * exception.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.TitleEditText;

/**
 * Instances exist only through bind, which guarantees each public field below refers to a view
 * found in the layout.
 */
public final class FragmentChildRecordAwardBinding implements ViewBinding {
  /**
   * bind casts the view it receives to NestedScrollView, so the layout root must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TitleEditText childGrade;

  @NonNull
  public final RecyclerView childLearnRecordAddRv;

  @NonNull
  public final TextView childLearnRecordAddTv;

  @NonNull
  public final TitleEditText childRecordAwardNameTet;

  @NonNull
  public final TitleEditText childRecordAwardRangeTet;

  @NonNull
  public final TitleEditText childRecordAwardTimeTet;

  @NonNull
  public final TitleEditText tEtSchool;

  @NonNull
  public final TextView tvAdd;

  /**
   * Called only from bind once all eight lookups have passed their null checks.
   */
  private FragmentChildRecordAwardBinding(@NonNull NestedScrollView rootView,
      @NonNull TitleEditText childGrade, @NonNull RecyclerView childLearnRecordAddRv,
      @NonNull TextView childLearnRecordAddTv, @NonNull TitleEditText childRecordAwardNameTet,
      @NonNull TitleEditText childRecordAwardRangeTet,
      @NonNull TitleEditText childRecordAwardTimeTet, @NonNull TitleEditText tEtSchool,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.childGrade = childGrade;
    this.childLearnRecordAddRv = childLearnRecordAddRv;
    this.childLearnRecordAddTv = childLearnRecordAddTv;
    this.childRecordAwardNameTet = childRecordAwardNameTet;
    this.childRecordAwardRangeTet = childRecordAwardRangeTet;
    this.childRecordAwardTimeTet = childRecordAwardTimeTet;
    this.tEtSchool = tEtSchool;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildRecordAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildRecordAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false for attachToRoot supplies matching layout params and
    // still returns the inflated root for bind.
    View root = inflater.inflate(R.layout.fragment_child_record_award, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildRecordAwardBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each miss leaves the block with id set to the lookup that failed. Only a complete set of
    // views reaches the constructor.
    missingId: {
      id = R.id.childGrade;
      // A view found under this id but of a different class throws ClassCastException at this
      // assignment rather than being reported as missing.
      TitleEditText childGrade = rootView.findViewById(id);
      if (childGrade == null) {
        break missingId;
      }

      id = R.id.child_learn_record_add_rv;
      RecyclerView childLearnRecordAddRv = rootView.findViewById(id);
      if (childLearnRecordAddRv == null) {
        break missingId;
      }

      id = R.id.child_learn_record_add_tv;
      TextView childLearnRecordAddTv = rootView.findViewById(id);
      if (childLearnRecordAddTv == null) {
        break missingId;
      }

      id = R.id.child_record_award_name_tet;
      TitleEditText childRecordAwardNameTet = rootView.findViewById(id);
      if (childRecordAwardNameTet == null) {
        break missingId;
      }

      id = R.id.child_record_award_range_tet;
      TitleEditText childRecordAwardRangeTet = rootView.findViewById(id);
      if (childRecordAwardRangeTet == null) {
        break missingId;
      }

      id = R.id.child_record_award_time_tet;
      TitleEditText childRecordAwardTimeTet = rootView.findViewById(id);
      if (childRecordAwardTimeTet == null) {
        break missingId;
      }

      id = R.id.tEtSchool;
      TitleEditText tEtSchool = rootView.findViewById(id);
      if (tEtSchool == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a NestedScrollView.
      return new FragmentChildRecordAwardBinding((NestedScrollView) rootView, childGrade,
          childLearnRecordAddRv, childLearnRecordAddTv, childRecordAwardNameTet,
          childRecordAwardRangeTet, childRecordAwardTimeTet, tEtSchool, tvAdd);
    }
    // Turns the failing numeric id into a readable package:type/entry name. If only tvAdd is
    // missing, the checks stop at the last step and the name ends in id/tvAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
