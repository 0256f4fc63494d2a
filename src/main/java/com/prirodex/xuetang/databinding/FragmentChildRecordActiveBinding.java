/*
 * Binds the nine required child views of the fragment_child_record_active layout into one object
 * of final fields; the layout's root is a NestedScrollView. Both inflate methods inflate that
 * layout and hand its root to bind, and bind can also be called on a view inflated elsewhere. bind
 * checks the ids one at a time in the order the fields are declared. It returns either a fully
 * filled holder or throws an exception naming the first id it did not find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.TitleEditText;

/**
 * Every instance is built by bind after all nine lookups succeed, so no public view field is ever
 * null.
 */
public final class FragmentChildRecordActiveBinding implements ViewBinding {
  /**
   * The NestedScrollView root. bind casts the incoming view to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView childActiveImgRv;

  @NonNull
  public final TitleEditText childGrade;

  @NonNull
  public final TextView childLearnRecordAddTv;

  @NonNull
  public final TitleEditText childRecordAwardNameTet;

  @NonNull
  public final TitleEditText childRecordAwardTimeTet;

  @NonNull
  public final EditText etRecord;

  @NonNull
  public final ImageView imgIsMust;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvInputNum;

  /**
   * Private, so the only path to an instance runs through bind's null checks.
   */
  private FragmentChildRecordActiveBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView childActiveImgRv, @NonNull TitleEditText childGrade,
      @NonNull TextView childLearnRecordAddTv, @NonNull TitleEditText childRecordAwardNameTet,
      @NonNull TitleEditText childRecordAwardTimeTet, @NonNull EditText etRecord,
      @NonNull ImageView imgIsMust, @NonNull TextView tvAdd, @NonNull TextView tvInputNum) {
    this.rootView = rootView;
    this.childActiveImgRv = childActiveImgRv;
    this.childGrade = childGrade;
    this.childLearnRecordAddTv = childLearnRecordAddTv;
    this.childRecordAwardNameTet = childRecordAwardNameTet;
    this.childRecordAwardTimeTet = childRecordAwardTimeTet;
    this.etRecord = etRecord;
    this.imgIsMust = imgIsMust;
    this.tvAdd = tvAdd;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Gives the root with its concrete NestedScrollView type.
    return rootView;
  }

  @NonNull
  public static FragmentChildRecordActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the view is returned detached, with no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildRecordActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot false makes the call return the
    // layout root, which bind casts, not the parent.
    View root = inflater.inflate(R.layout.fragment_child_record_active, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildRecordActiveBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Falling through to the return is possible only if all nine lookups found a view. Any miss
    // skips the constructor entirely.
    missingId: {
      id = R.id.child_active_img_rv;
      // The result type comes from the variable. A view with this id but of another class throws
      // ClassCastException instead of reaching the missing-id path.
      RecyclerView childActiveImgRv = rootView.findViewById(id);
      if (childActiveImgRv == null) {
        break missingId;
      }

      id = R.id.childGrade;
      TitleEditText childGrade = rootView.findViewById(id);
      if (childGrade == null) {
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

      id = R.id.child_record_award_time_tet;
      TitleEditText childRecordAwardTimeTet = rootView.findViewById(id);
      if (childRecordAwardTimeTet == null) {
        break missingId;
      }

      id = R.id.etRecord;
      EditText etRecord = rootView.findViewById(id);
      if (etRecord == null) {
        break missingId;
      }

      id = R.id.imgIsMust;
      ImageView imgIsMust = rootView.findViewById(id);
      if (imgIsMust == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvInputNum;
      TextView tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      // If rootView is not a NestedScrollView, this cast throws ClassCastException.
      return new FragmentChildRecordActiveBinding((NestedScrollView) rootView, childActiveImgRv,
          childGrade, childLearnRecordAddTv, childRecordAwardNameTet, childRecordAwardTimeTet,
          etRecord, imgIsMust, tvAdd, tvInputNum);
    }
    // Example: if the etRecord view is absent, the first five lookups succeed and id still holds
    // the etRecord id, so the message ends in id/etRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
