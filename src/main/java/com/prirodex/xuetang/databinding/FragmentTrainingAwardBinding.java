/*
 * Binds the views of the fragment_training_award layout, rooted in a NestedScrollView, to typed
 * final fields. The inflate overloads create the tree and pass its root to bind. Bind resolves
 * eleven child views in a set order and gives them, with the root, to the private constructor. Any
 * missing view makes bind throw with that view's resource name, so no binding exists with a null
 * field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.TitleEditText;

public final class FragmentTrainingAwardBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; keeping its NestedScrollView type lets callers use its
   * scroll methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Uses the same R.id.childGrade constant as the training agency binding, which works because
   * bind searches only inside this root's subtree.
   */
  @NonNull
  public final TitleEditText childGrade;

  @NonNull
  public final TitleEditText tEtSchool;

  @NonNull
  public final TitleEditText trainingAwardName;

  @NonNull
  public final TitleEditText trainingAwardRange;

  @NonNull
  public final TitleEditText trainingAwardTime;

  @NonNull
  public final EditText trainingDescriptionEt;

  @NonNull
  public final LinearLayout trainingDescriptionLL;

  @NonNull
  public final TextView trainingDescriptionLengthTv;

  @NonNull
  public final RecyclerView trainingImgRv;

  @NonNull
  public final TextView trainingImgTitleTv;

  @NonNull
  public final TextView tvSave;

  private FragmentTrainingAwardBinding(@NonNull NestedScrollView rootView,
      @NonNull TitleEditText childGrade, @NonNull TitleEditText tEtSchool,
      @NonNull TitleEditText trainingAwardName, @NonNull TitleEditText trainingAwardRange,
      @NonNull TitleEditText trainingAwardTime, @NonNull EditText trainingDescriptionEt,
      @NonNull LinearLayout trainingDescriptionLL,
      @NonNull TextView trainingDescriptionLengthTv, @NonNull RecyclerView trainingImgRv,
      @NonNull TextView trainingImgTitleTv, @NonNull TextView tvSave) {
    // Straight assignment; nullness was enforced by bind, and the final fields keep these
    // references fixed after construction.
    this.rootView = rootView;
    this.childGrade = childGrade;
    this.tEtSchool = tEtSchool;
    this.trainingAwardName = trainingAwardName;
    this.trainingAwardRange = trainingAwardRange;
    this.trainingAwardTime = trainingAwardTime;
    this.trainingDescriptionEt = trainingDescriptionEt;
    this.trainingDescriptionLL = trainingDescriptionLL;
    this.trainingDescriptionLengthTv = trainingDescriptionLengthTv;
    this.trainingImgRv = trainingImgRv;
    this.trainingImgTitleTv = trainingImgTitleTv;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated detached, without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches by itself here; giving the parent still lets it size layout params,
    // and the addView below attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_training_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingAwardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On the first null result the break skips the remaining lookups and the return, landing on
    // the throw with id unchanged. For example, a layout lacking tEtSchool reports tEtSchool even
    // if later views are missing as well.
    missingId: {
      id = R.id.childGrade;
      TitleEditText childGrade = rootView.findViewById(id);
      if (childGrade == null) {
        break missingId;
      }

      id = R.id.tEtSchool;
      TitleEditText tEtSchool = rootView.findViewById(id);
      if (tEtSchool == null) {
        break missingId;
      }

      id = R.id.trainingAwardName;
      TitleEditText trainingAwardName = rootView.findViewById(id);
      if (trainingAwardName == null) {
        break missingId;
      }

      id = R.id.trainingAwardRange;
      TitleEditText trainingAwardRange = rootView.findViewById(id);
      if (trainingAwardRange == null) {
        break missingId;
      }

      id = R.id.trainingAwardTime;
      TitleEditText trainingAwardTime = rootView.findViewById(id);
      if (trainingAwardTime == null) {
        break missingId;
      }

      id = R.id.trainingDescriptionEt;
      EditText trainingDescriptionEt = rootView.findViewById(id);
      if (trainingDescriptionEt == null) {
        break missingId;
      }

      id = R.id.trainingDescriptionLL;
      LinearLayout trainingDescriptionLL = rootView.findViewById(id);
      if (trainingDescriptionLL == null) {
        break missingId;
      }

      id = R.id.trainingDescriptionLengthTv;
      TextView trainingDescriptionLengthTv = rootView.findViewById(id);
      if (trainingDescriptionLengthTv == null) {
        break missingId;
      }

      id = R.id.trainingImgRv;
      RecyclerView trainingImgRv = rootView.findViewById(id);
      if (trainingImgRv == null) {
        break missingId;
      }

      id = R.id.trainingImgTitleTv;
      TextView trainingImgTitleTv = rootView.findViewById(id);
      if (trainingImgTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails at this cast with ClassCastException, not with
      // the missing-view message.
      return new FragmentTrainingAwardBinding((NestedScrollView) rootView, childGrade, tEtSchool,
          trainingAwardName, trainingAwardRange, trainingAwardTime, trainingDescriptionEt,
          trainingDescriptionLL, trainingDescriptionLengthTv, trainingImgRv, trainingImgTitleTv,
          tvSave);
    }
    // Turns the failed id into its full resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
