/*
 * Binds the fragment_choice_grade layout: a NestedScrollView root holding one LinearLayoutCompat
 * that the fields expose as llContent. inflate builds the view tree and hands it to bind. bind
 * finds the single child by ID or throws with that ID's resource name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentChoiceGradeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  private FragmentChoiceGradeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the NestedScrollView itself; with true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_choice_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceGradeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The resource ID is ll_content although the field is llContent. The layout must keep that
      // ID on a LinearLayoutCompat, or the lookup returns null, or the assignment throws
      // ClassCastException.
      id = R.id.ll_content;
      LinearLayoutCompat llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a NestedScrollView or
      // this throws ClassCastException.
      return new FragmentChoiceGradeBinding((NestedScrollView) rootView, llContent);
    }
    // Only reached when ll_content is absent; id still holds that ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
