/*
 * Holds typed references into the join-school layout. Its LinearLayout root contains three
 * ImageViews, a Button, a RecyclerView, three TextViews, and two nested bindings for the header
 * and the child-info content. inflate builds the tree and hands it to bind, which resolves ten ids
 * one after another. The two nested ids are wrapped in their own binding classes before the walk
 * moves on. The first id that resolves to nothing stops the walk and is reported by its resource
 * name, so a partly filled binding is never returned.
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

public final class ActivityJoinSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authIv;

  /**
   * Binding built from the view with id content, giving typed access to the child-info views
   * inside it.
   */
  @NonNull
  public final ItemParentJoinSchoolChildInfoBinding content;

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

  private ActivityJoinSchoolBinding(@NonNull LinearLayout rootView, @NonNull ImageView authIv,
      @NonNull ItemParentJoinSchoolChildInfoBinding content,
      @NonNull HeaderPublicWhiteBinding header, @NonNull RecyclerView parentJoinSchoolRv,
      @NonNull ImageView phoneIv, @NonNull Button saveSchoolBtn,
      @NonNull ImageView titleEditTitleIv, @NonNull TextView tvEnterSchoolTips,
      @NonNull TextView tvTitleChild, @NonNull TextView tvTitleChild1) {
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
  public static ActivityJoinSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for layout params only. The explicit addView attaches it,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_join_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinSchoolBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.authIv;
      ImageView authIv = rootView.findViewById(id);
      if (authIv == null) {
        break missingId;
      }

      id = R.id.content;
      // This lookup keeps a plain View. It is converted to ItemParentJoinSchoolChildInfoBinding
      // only after the null check, so that bind never receives null.
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      ItemParentJoinSchoolChildInfoBinding binding_content = ItemParentJoinSchoolChildInfoBinding.bind(content);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Like content, the header is found as a plain View and wrapped only once it is known to
      // exist.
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

      // The layout id is R.id.title_edit_title_iv while the field is titleEditTitleIv. When
      // searching the layout for this view, use the underscore form.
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

      // Arguments must follow the constructor's parameter order. Swapping tvTitleChild and
      // tvTitleChild1 would still compile but would bind each field to the other TextView.
      return new ActivityJoinSchoolBinding((LinearLayout) rootView, authIv, binding_content,
          binding_header, parentJoinSchoolRv, phoneIv, saveSchoolBtn, titleEditTitleIv,
          tvEnterSchoolTips, tvTitleChild, tvTitleChild1);
    }
    // id is left at the last id tried. For example, with phoneIv missing it is R.id.phoneIv, and
    // since every earlier check passed, the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
