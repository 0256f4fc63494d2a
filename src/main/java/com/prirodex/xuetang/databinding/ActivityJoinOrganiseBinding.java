/*
 * Binds the activity_join_organise layout, rooted in a LinearLayout, to its child views. Two of
 * them, content and header, are stored as their own binding objects rather than as raw views. The
 * inflate overloads create the layout and pass it to bind, which walks ten ids in a fixed order.
 * For content and header, bind first checks that the view exists, then passes it to that binding
 * class's bind. Any id that is not found stops the walk with a NullPointerException naming it.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityJoinOrganiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authIv;

  /**
   * Holds a binding object for the view with id content, not the view itself.
   */
  @NonNull
  public final ItemParentJoinOrganiseInfoBinding content;

  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final RecyclerView parentJoinSchoolRv;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final Button saveSchoolBtn;

  @NonNull
  public final ImageView titleEditTitleIv;

  @NonNull
  public final TextView tvEnterSchoolTips;

  @NonNull
  public final TextView tvTitleChild;

  @NonNull
  public final TextView tvTitleChild1;

  private ActivityJoinOrganiseBinding(@NonNull LinearLayout rootView, @NonNull ImageView authIv,
      @NonNull ItemParentJoinOrganiseInfoBinding content, @NonNull HeaderPublicWhiteBinding header,
      @NonNull RecyclerView parentJoinSchoolRv, @NonNull ImageView phoneIv,
      @NonNull Button saveSchoolBtn, @NonNull ImageView titleEditTitleIv,
      @NonNull TextView tvEnterSchoolTips, @NonNull TextView tvTitleChild,
      @NonNull TextView tvTitleChild1) {
    this.rootView = rootView;
    this.authIv = authIv;
    this.content = content;
    this.header = header;
    this.parentJoinSchoolRv = parentJoinSchoolRv;
    this.phoneIv = phoneIv;
    this.saveSchoolBtn = saveSchoolBtn;
    this.titleEditTitleIv = titleEditTitleIv;
    this.tvEnterSchoolTips = tvEnterSchoolTips;
    this.tvTitleChild = tvTitleChild;
    this.tvTitleChild1 = tvTitleChild1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinOrganiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the layout root comes back, then adds it to parent only
   * on request; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityJoinOrganiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_join_organise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinOrganiseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.authIv;
      ImageView authIv = rootView.findViewById(id);
      if (authIv == null) {
        break missingId;
      }

      // Only presence is checked here, as a plain View; the view's type is not checked, and the
      // view is handed to ItemParentJoinOrganiseInfoBinding.bind on the next line.
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // This nested bind runs before the later ids are checked, so any exception it throws
      // surfaces before a later missing id, such as saveSchoolBtn, could be reported.
      ItemParentJoinOrganiseInfoBinding binding_content = ItemParentJoinOrganiseInfoBinding.bind(content);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Same pattern for header: it is found as a View and then wrapped by
      // HeaderPublicWhiteBinding.bind, and the header field stores that result.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.parentJoinSchoolRv;
      RecyclerView parentJoinSchoolRv = rootView.findViewById(id);
      if (parentJoinSchoolRv == null) {
        break missingId;
      }

      id = R.id.phoneIv;
      ImageView phoneIv = rootView.findViewById(id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.saveSchoolBtn;
      Button saveSchoolBtn = rootView.findViewById(id);
      if (saveSchoolBtn == null) {
        break missingId;
      }

      id = R.id.title_edit_title_iv;
      ImageView titleEditTitleIv = rootView.findViewById(id);
      if (titleEditTitleIv == null) {
        break missingId;
      }

      id = R.id.tvEnterSchoolTips;
      TextView tvEnterSchoolTips = rootView.findViewById(id);
      if (tvEnterSchoolTips == null) {
        break missingId;
      }

      id = R.id.tvTitleChild;
      TextView tvTitleChild = rootView.findViewById(id);
      if (tvTitleChild == null) {
        break missingId;
      }

      id = R.id.tvTitleChild1;
      TextView tvTitleChild1 = rootView.findViewById(id);
      if (tvTitleChild1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException even when
      // all ten ids were found.
      return new ActivityJoinOrganiseBinding((LinearLayout) rootView, authIv, binding_content,
          binding_header, parentJoinSchoolRv, phoneIv, saveSchoolBtn, titleEditTitleIv,
          tvEnterSchoolTips, tvTitleChild, tvTitleChild1);
    }
    // Reached only through a break, with id holding the failed lookup. For example, a layout
    // lacking header reports id/header after the authIv and content checks have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
