/*
 * Connects the dialog_consult_service_model layout to eleven typed fields under a LinearLayout
 * root. The two inflate methods build the tree and call bind. bind looks up each child by id and
 * builds the binding through the private constructor. Two of the fields use the app's
 * TextViewBottomAddBgLine type, so the layout must declare that type at those ids or the lookup's
 * cast fails. If any id is missing, bind throws a NullPointerException naming the first absent
 * one, and no binding is returned.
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

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.publish.view.TextViewBottomAddBgLine;

/**
 * Every public field is final, so swapping a view after binding means inflating and binding again.
 */
public final class DialogConsultServiceModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llExample;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Declared as TextViewBottomAddBgLine rather than TextView, so callers reach that class's own
   * members without casting; tvModelChange uses the same type.
   */
  @NonNull
  public final TextViewBottomAddBgLine tvExampleChange;

  @NonNull
  public final TextView tvExampleContent;

  @NonNull
  public final TextViewBottomAddBgLine tvModelChange;

  @NonNull
  public final TextView tvUseExample;

  @NonNull
  public final TextView tvUserModel1;

  @NonNull
  public final TextView tvUserModel2;

  /**
   * Private, so bind is the only way to create a binding, and its id checks always run first.
   */
  private DialogConsultServiceModelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView ivType, @NonNull LinearLayout llExample,
      @NonNull LinearLayout llModel, @NonNull LinearLayout llTop,
      @NonNull TextViewBottomAddBgLine tvExampleChange, @NonNull TextView tvExampleContent,
      @NonNull TextViewBottomAddBgLine tvModelChange, @NonNull TextView tvUseExample,
      @NonNull TextView tvUserModel1, @NonNull TextView tvUserModel2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivType = ivType;
    this.llExample = llExample;
    this.llModel = llModel;
    this.llTop = llTop;
    this.tvExampleChange = tvExampleChange;
    this.tvExampleContent = tvExampleContent;
    this.tvModelChange = tvModelChange;
    this.tvUseExample = tvUseExample;
    this.tvUserModel1 = tvUserModel1;
    this.tvUserModel2 = tvUserModel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultServiceModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and attachToParent false; the caller then places
    // getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultServiceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root matching layout params without attaching it; the
    // addView below attaches it only on request, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.dialog_consult_service_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultServiceModelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in field order. If llModel and tvUserModel2 were both missing, the block
    // exits at llModel, so tvUserModel2 is never checked or reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llExample;
      LinearLayout llExample = rootView.findViewById(id);
      if (llExample == null) {
        break missingId;
      }

      id = R.id.llModel;
      LinearLayout llModel = rootView.findViewById(id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvExampleChange;
      // The assignment casts the found view to TextViewBottomAddBgLine. A plain TextView at
      // R.id.tvExampleChange would therefore throw ClassCastException, not cause a break to the
      // missing-view path.
      TextViewBottomAddBgLine tvExampleChange = rootView.findViewById(id);
      if (tvExampleChange == null) {
        break missingId;
      }

      id = R.id.tvExampleContent;
      TextView tvExampleContent = rootView.findViewById(id);
      if (tvExampleContent == null) {
        break missingId;
      }

      id = R.id.tvModelChange;
      TextViewBottomAddBgLine tvModelChange = rootView.findViewById(id);
      if (tvModelChange == null) {
        break missingId;
      }

      id = R.id.tvUseExample;
      TextView tvUseExample = rootView.findViewById(id);
      if (tvUseExample == null) {
        break missingId;
      }

      id = R.id.tvUserModel1;
      TextView tvUserModel1 = rootView.findViewById(id);
      if (tvUserModel1 == null) {
        break missingId;
      }

      id = R.id.tvUserModel2;
      TextView tvUserModel2 = rootView.findViewById(id);
      if (tvUserModel2 == null) {
        break missingId;
      }

      // All eleven lookups succeeded by this point; casting the root throws ClassCastException if
      // bind got a view that is not a LinearLayout.
      return new DialogConsultServiceModelBinding((LinearLayout) rootView, btnClose, ivType,
          llExample, llModel, llTop, tvExampleChange, tvExampleContent, tvModelChange, tvUseExample,
          tvUserModel1, tvUserModel2);
    }
    // Reached only through a break, with id still holding the failed lookup's value; the
    // concatenated message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
