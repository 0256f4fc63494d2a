/*
 * Wraps the item_boutique_recommend_normal layout, whose LinearLayout root holds one RecyclerView,
 * and gives callers both as typed fields. inflate builds the view tree and passes its root to
 * bind, which finds the child by id and builds the binding. bind can also be called alone to wrap
 * a tree that already exists.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/** View binding for item_boutique_recommend_normal.xml. */
public final class ItemBoutiqueRecommendNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLiveCourse;

  private ItemBoutiqueRecommendNormalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLiveCourse) {
    this.rootView = rootView;
    this.rvLiveCourse = rvLiveCourse;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoutiqueRecommendNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoutiqueRecommendNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters, and attaching is done
    // by hand below. So attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_boutique_recommend_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoutiqueRecommendNormalBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id holding the failed lookup, so the code after it can name
    // the missing view in the exception.
    missingId: {
      id = R.id.rvLiveCourse;
      RecyclerView rvLiveCourse = rootView.findViewById(id);
      if (rvLiveCourse == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type fails at this cast with a
      // ClassCastException.
      return new ItemBoutiqueRecommendNormalBinding((LinearLayout) rootView, rvLiveCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
