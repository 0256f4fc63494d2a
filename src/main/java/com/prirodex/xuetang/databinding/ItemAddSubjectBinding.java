/*
 * Wraps an item_add_subject layout: a LinearLayout root holding two ArchivesEditItemView children
 * found by the aiv_sub_title and aiv_sub_value ids. The inflate methods create the view tree and
 * hand it to bind. bind resolves both children in that order and builds the binding only when both
 * exist.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.ArchivesEditItemView;

public final class ItemAddSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArchivesEditItemView aivSubTitle;

  @NonNull
  public final ArchivesEditItemView aivSubValue;

  private ItemAddSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull ArchivesEditItemView aivSubTitle, @NonNull ArchivesEditItemView aivSubValue) {
    this.rootView = rootView;
    this.aivSubTitle = aivSubTitle;
    this.aivSubValue = aivSubValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSubjectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block takes the place of early returns. A failed lookup breaks out with id
    // still set to the view that was missing, so if both children are absent the error names
    // aiv_sub_title, which is checked first.
    missingId: {
      id = R.id.aiv_sub_title;
      ArchivesEditItemView aivSubTitle = rootView.findViewById(id);
      if (aivSubTitle == null) {
        break missingId;
      }

      id = R.id.aiv_sub_value;
      ArchivesEditItemView aivSubValue = rootView.findViewById(id);
      if (aivSubValue == null) {
        break missingId;
      }

      return new ItemAddSubjectBinding((LinearLayout) rootView, aivSubTitle, aivSubValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
