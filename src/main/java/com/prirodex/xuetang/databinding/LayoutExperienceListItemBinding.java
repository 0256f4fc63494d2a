/*
 * Holds typed references to the seven children of the layout_experience_list_item layout,
 * including a RecyclerView and a plain View. Callers either inflate the layout through this class
 * or pass an existing tree to bind. bind resolves each child by id in field order and, once all
 * are found, builds the holder with the root cast to LinearLayout; the first id that resolves to
 * nothing ends the lookup with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutExperienceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddBottom;

  @NonNull
  public final ImageView btnAddRight;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAddDesc;

  @NonNull
  public final TextView tvTile;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * Typed only as View, so any widget class carrying the view_line id is accepted.
   */
  @NonNull
  public final View viewLine;

  private LayoutExperienceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddBottom, @NonNull ImageView btnAddRight,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvAddDesc, @NonNull TextView tvTile,
      @NonNull TextView tvTitleDesc, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAddBottom = btnAddBottom;
    this.btnAddRight = btnAddRight;
    this.mRecyclerView = mRecyclerView;
    this.tvAddDesc = tvAddDesc;
    this.tvTile = tvTile;
    this.tvTitleDesc = tvTitleDesc;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExperienceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExperienceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes can be resolved against it; adding
    // to the parent happens in the next step, so the returned root is the layout's own top view.
    View root = inflater.inflate(R.layout.layout_experience_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExperienceListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_add_bottom;
      // findViewById searches the root and all its descendants, so these children may sit at any
      // depth within the layout.
      LinearLayout btnAddBottom = rootView.findViewById(id);
      if (btnAddBottom == null) {
        break missingId;
      }

      id = R.id.btn_add_right;
      ImageView btnAddRight = rootView.findViewById(id);
      if (btnAddRight == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_desc;
      TextView tvAddDesc = rootView.findViewById(id);
      if (tvAddDesc == null) {
        break missingId;
      }

      id = R.id.tv_tile;
      TextView tvTile = rootView.findViewById(id);
      if (tvTile == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = rootView.findViewById(id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutExperienceListItemBinding((LinearLayout) rootView, btnAddBottom, btnAddRight,
          mRecyclerView, tvAddDesc, tvTile, tvTitleDesc, viewLine);
    }
    // id still holds the value set just before the failed lookup; if only view_line is absent, all
    // six earlier lookups pass and the message names view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
