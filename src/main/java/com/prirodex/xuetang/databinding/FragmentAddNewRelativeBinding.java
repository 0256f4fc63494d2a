/*
 * Gives references to the views of the fragment_add_new_relative layout, whose root is a
 * LinearLayout. inflate produces that layout and passes its root to bind. bind looks up nine
 * children by ID and builds the binding through the private constructor. Lookups run in a fixed
 * order, and the first absent ID ends bind with a NullPointerException naming it. No binding is
 * created unless every view was found.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.mainPage.view.FlowLayout;

public final class FragmentAddNewRelativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child inside the root, distinct from the private rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout addNewRelationship;

  @NonNull
  public final EditText addRelativeEt;

  @NonNull
  public final TextView addRelativeTv;

  @NonNull
  public final TextView deleteRelativeTv;

  @NonNull
  public final NestedScrollView mNestedSV;

  @NonNull
  public final FlowLayout nFlowLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after all nine lookups succeed, so every field is non-null.
   */
  private FragmentAddNewRelativeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addNewRelationship, @NonNull EditText addRelativeEt,
      @NonNull TextView addRelativeTv, @NonNull TextView deleteRelativeTv,
      @NonNull NestedScrollView mNestedSV, @NonNull FlowLayout nFlowLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addNewRelationship = addNewRelationship;
    this.addRelativeEt = addRelativeEt;
    this.addRelativeTv = addRelativeTv;
    this.deleteRelativeTv = deleteRelativeTv;
    this.mNestedSV = mNestedSV;
    this.nFlowLayout = nFlowLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; attaching, when requested, happens in the
    // next step.
    View root = inflater.inflate(R.layout.fragment_add_new_relative, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewRelativeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break jumps straight to the throw with id holding the last ID looked up, which is the one
    // that was missing.
    missingId: {
      id = R.id.addNewRelationship;
      LinearLayout addNewRelationship = rootView.findViewById(id);
      if (addNewRelationship == null) {
        break missingId;
      }

      id = R.id.addRelativeEt;
      // findViewById casts to the declared type, so a view of another class under this ID throws
      // ClassCastException here instead of the missing-view error.
      EditText addRelativeEt = rootView.findViewById(id);
      if (addRelativeEt == null) {
        break missingId;
      }

      id = R.id.addRelativeTv;
      TextView addRelativeTv = rootView.findViewById(id);
      if (addRelativeTv == null) {
        break missingId;
      }

      id = R.id.deleteRelativeTv;
      TextView deleteRelativeTv = rootView.findViewById(id);
      if (deleteRelativeTv == null) {
        break missingId;
      }

      id = R.id.mNestedSV;
      NestedScrollView mNestedSV = rootView.findViewById(id);
      if (mNestedSV == null) {
        break missingId;
      }

      id = R.id.nFlowLayout;
      FlowLayout nFlowLayout = rootView.findViewById(id);
      if (nFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new FragmentAddNewRelativeBinding((LinearLayout) rootView, addNewRelationship,
          addRelativeEt, addRelativeTv, deleteRelativeTv, mNestedSV, nFlowLayout, tvCancel,
          tvConfirm, tvTitle);
    }
    // Example: if tvConfirm is absent, the eighth check breaks with id equal to R.id.tvConfirm,
    // and the full resource name for that ID appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
