/*
 * Gives typed access to the layout_login_type view tree under a root LinearLayout. The tree holds
 * two TextViews, tvLoginTypePerson and tvLoginTypeSchool, and two plain Views, vLineTypePerson and
 * vLineTypeSchool. inflate builds the tree and passes it to bind; bind finds each of the four by
 * ID and throws on the first absent one. These IDs are camelCase in the layout, so R.id names
 * match the field names exactly.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutLoginTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoginTypePerson;

  @NonNull
  public final TextView tvLoginTypeSchool;

  /**
   * Typed as plain View, like vLineTypeSchool, so any view class carrying the ID is accepted.
   */
  @NonNull
  public final View vLineTypePerson;

  @NonNull
  public final View vLineTypeSchool;

  /**
   * Private and reached only from bind, so all four children have been checked non-null before an
   * instance exists.
   */
  private LayoutLoginTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoginTypePerson, @NonNull TextView tvLoginTypeSchool,
      @NonNull View vLineTypePerson, @NonNull View vLineTypeSchool) {
    this.rootView = rootView;
    this.tvLoginTypePerson = tvLoginTypePerson;
    this.tvLoginTypeSchool = tvLoginTypeSchool;
    this.vLineTypePerson = vLineTypePerson;
    this.vLineTypeSchool = vLineTypeSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. With attachToParent true it must be non-null, or
    // addView below throws.
    View root = inflater.inflate(R.layout.layout_login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // The checks run in the order tvLoginTypePerson, tvLoginTypeSchool, vLineTypePerson,
    // vLineTypeSchool. The first absent ID is the one reported, even if later ones are missing
    // too.
    missingId: {
      id = R.id.tvLoginTypePerson;
      TextView tvLoginTypePerson = rootView.findViewById(id);
      if (tvLoginTypePerson == null) {
        break missingId;
      }

      id = R.id.tvLoginTypeSchool;
      TextView tvLoginTypeSchool = rootView.findViewById(id);
      if (tvLoginTypeSchool == null) {
        break missingId;
      }

      id = R.id.vLineTypePerson;
      View vLineTypePerson = rootView.findViewById(id);
      if (vLineTypePerson == null) {
        break missingId;
      }

      id = R.id.vLineTypeSchool;
      View vLineTypeSchool = rootView.findViewById(id);
      if (vLineTypeSchool == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new LayoutLoginTypeBinding((LinearLayout) rootView, tvLoginTypePerson,
          tvLoginTypeSchool, vLineTypePerson, vLineTypeSchool);
    }
    // For example, a tree lacking only vLineTypeSchool reaches this point with id set to
    // R.id.vLineTypeSchool. The message then ends in id/vLineTypeSchool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
