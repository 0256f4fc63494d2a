/*
 * Holds a typed reference to the single TextView of the layout_guanzhu_fensi_all_type layout,
 * alongside its LinearLayout root; bind throws NullPointerException naming all_type_tv if that
 * view is absent.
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

public final class LayoutGuanzhuFensiAllTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTypeTv;

  private LayoutGuanzhuFensiAllTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allTypeTv) {
    this.rootView = rootView;
    this.allTypeTv = allTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuanzhuFensiAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuanzhuFensiAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guanzhu_fensi_all_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuanzhuFensiAllTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.all_type_tv;
      // The search covers the root and its descendants; a view with this id that is not a TextView
      // fails the cast instead.
      TextView allTypeTv = rootView.findViewById(id);
      if (allTypeTv == null) {
        break missingId;
      }

      return new LayoutGuanzhuFensiAllTypeBinding((LinearLayout) rootView, allTypeTv);
    }
    // all_type_tv is the only id that can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
