/*
 * Binds the views of the fragment_training_agency layout, whose root is a NestedScrollView, to
 * typed final fields. Either inflate overload builds the tree and passes its root to bind. Bind
 * looks up thirteen child views in a fixed order and gives them, with the root, to the private
 * constructor. If any lookup returns null, bind throws naming that view's resource, so a returned
 * binding has every field set.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentTrainingAgencyBinding implements ViewBinding {
  /**
   * Scrolling root of the layout, returned typed by getRoot; the child fields below all lie inside
   * it because bind searches from this view downward.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TitleEditText aivDateEnd;

  @NonNull
  public final TitleEditText aivDateStart;

  @NonNull
  public final TitleEditText childGrade;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Tag container from the com.zhy flowlayout library; bind only checks that it is present and
   * leaves adapters and tags to the caller.
   */
  @NonNull
  public final TagFlowLayout mFlowLayout;

  @NonNull
  public final LinearLayout titleEditTitleLl;

  @NonNull
  public final EditText trainingDescriptionEt;

  @NonNull
  public final TextView trainingDescriptionLengthTv;

  @NonNull
  public final RecyclerView trainingImgRv;

  @NonNull
  public final TextView trainingImgTitleTv;

  @NonNull
  public final TitleEditText trainingName;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvSave;

  private FragmentTrainingAgencyBinding(@NonNull NestedScrollView rootView,
      @NonNull TitleEditText aivDateEnd, @NonNull TitleEditText aivDateStart,
      @NonNull TitleEditText childGrade, @NonNull LinearLayout llContent,
      @NonNull TagFlowLayout mFlowLayout, @NonNull LinearLayout titleEditTitleLl,
      @NonNull EditText trainingDescriptionEt, @NonNull TextView trainingDescriptionLengthTv,
      @NonNull RecyclerView trainingImgRv, @NonNull TextView trainingImgTitleTv,
      @NonNull TitleEditText trainingName, @NonNull TextView tvErrorTip, @NonNull TextView tvSave) {
    // Plain field assignment with no checks; bind has already rejected any null, so every public
    // field here is set for the binding's life and, being final, cannot be swapped.
    this.rootView = rootView;
    this.aivDateEnd = aivDateEnd;
    this.aivDateStart = aivDateStart;
    this.childGrade = childGrade;
    this.llContent = llContent;
    this.mFlowLayout = mFlowLayout;
    this.titleEditTitleLl = titleEditTitleLl;
    this.trainingDescriptionEt = trainingDescriptionEt;
    this.trainingDescriptionLengthTv = trainingDescriptionLengthTv;
    this.trainingImgRv = trainingImgRv;
    this.trainingImgTitleTv = trainingImgTitleTv;
    this.trainingName = trainingName;
    this.tvErrorTip = tvErrorTip;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached tree whose root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is done
    // separately below, and with attachToParent true a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_training_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingAgencyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check breaks to the shared throw below, so the first absent view in this order is the
    // one reported. For example, a missing aivDateEnd is named even if later views are missing
    // too.
    missingId: {
      id = R.id.aivDateEnd;
      TitleEditText aivDateEnd = rootView.findViewById(id);
      if (aivDateEnd == null) {
        break missingId;
      }

      id = R.id.aivDateStart;
      TitleEditText aivDateStart = rootView.findViewById(id);
      if (aivDateStart == null) {
        break missingId;
      }

      id = R.id.childGrade;
      TitleEditText childGrade = rootView.findViewById(id);
      if (childGrade == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mFlowLayout;
      TagFlowLayout mFlowLayout = rootView.findViewById(id);
      if (mFlowLayout == null) {
        break missingId;
      }

      id = R.id.title_edit_title_ll;
      LinearLayout titleEditTitleLl = rootView.findViewById(id);
      if (titleEditTitleLl == null) {
        break missingId;
      }

      id = R.id.trainingDescriptionEt;
      EditText trainingDescriptionEt = rootView.findViewById(id);
      if (trainingDescriptionEt == null) {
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

      id = R.id.trainingName;
      TitleEditText trainingName = rootView.findViewById(id);
      if (trainingName == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting to NestedScrollView ties this binding to a layout whose top element has that
      // class; any other root raises ClassCastException here.
      return new FragmentTrainingAgencyBinding((NestedScrollView) rootView, aivDateEnd,
          aivDateStart, childGrade, llContent, mFlowLayout, titleEditTitleLl, trainingDescriptionEt,
          trainingDescriptionLengthTv, trainingImgRv, trainingImgTitleTv, trainingName, tvErrorTip,
          tvSave);
    }
    // Only reached after a break, with id left at the failed lookup; the resource name makes the
    // exception message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
