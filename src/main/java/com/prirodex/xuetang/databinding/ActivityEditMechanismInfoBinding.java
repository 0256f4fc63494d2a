/*
 * Binds the mechanism-info edit layout, whose LinearLayout root holds a Button, a CircleImageView,
 * a nested header, seven LinearLayouts and eight TextViews. inflate creates the view tree and
 * passes it to bind, which resolves every id in a fixed order and wraps the header subtree in its
 * own HeaderPublicWhiteBinding. Only after all of that does bind call the private constructor.
 * Callers therefore get either an object whose fields are all non-null or a NullPointerException
 * naming the first id that was not found.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

public final class ActivityEditMechanismInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveUserinfo;

  /**
   * Not a view but a nested binding built from the view with id header, so the header's children
   * are reached through this object rather than by id lookups on the root.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  /**
   * Declared as the app's CircleImageView, so the view at iv_head_img must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final LinearLayout orgAreLl;

  @NonNull
  public final TextView orgAreaTv;

  @NonNull
  public final LinearLayout orgAuthLl;

  @NonNull
  public final TextView orgAuthTv;

  @NonNull
  public final LinearLayout orgDetailAreaLl;

  @NonNull
  public final TextView orgDetailAreaTv;

  @NonNull
  public final LinearLayout orgIntroduceLl;

  @NonNull
  public final TextView orgIntroduceTv;

  @NonNull
  public final TextView orgLoginTimeTv;

  @NonNull
  public final LinearLayout orgNikeNameLl;

  @NonNull
  public final TextView orgNikeNameTv;

  @NonNull
  public final LinearLayout orgPersonalAuthLl;

  @NonNull
  public final TextView orgPersonalAuthTv;

  @NonNull
  public final LinearLayout orgPersonalNameLl;

  @NonNull
  public final TextView orgPersonalNameTv;

  /**
   * Takes the root, the header binding and seventeen other views in the same order bind looks them
   * up; keep the two orders matched when adding a view, because many parameters share a type and a
   * swap would still compile.
   */
  private ActivityEditMechanismInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveUserinfo, @NonNull HeaderPublicWhiteBinding header,
      @NonNull CircleImageView ivHeadImg, @NonNull LinearLayout orgAreLl,
      @NonNull TextView orgAreaTv, @NonNull LinearLayout orgAuthLl, @NonNull TextView orgAuthTv,
      @NonNull LinearLayout orgDetailAreaLl, @NonNull TextView orgDetailAreaTv,
      @NonNull LinearLayout orgIntroduceLl, @NonNull TextView orgIntroduceTv,
      @NonNull TextView orgLoginTimeTv, @NonNull LinearLayout orgNikeNameLl,
      @NonNull TextView orgNikeNameTv, @NonNull LinearLayout orgPersonalAuthLl,
      @NonNull TextView orgPersonalAuthTv, @NonNull LinearLayout orgPersonalNameLl,
      @NonNull TextView orgPersonalNameTv) {
    this.rootView = rootView;
    this.btnSaveUserinfo = btnSaveUserinfo;
    this.header = header;
    this.ivHeadImg = ivHeadImg;
    this.orgAreLl = orgAreLl;
    this.orgAreaTv = orgAreaTv;
    this.orgAuthLl = orgAuthLl;
    this.orgAuthTv = orgAuthTv;
    this.orgDetailAreaLl = orgDetailAreaLl;
    this.orgDetailAreaTv = orgDetailAreaTv;
    this.orgIntroduceLl = orgIntroduceLl;
    this.orgIntroduceTv = orgIntroduceTv;
    this.orgLoginTimeTv = orgLoginTimeTv;
    this.orgNikeNameLl = orgNikeNameLl;
    this.orgNikeNameTv = orgNikeNameTv;
    this.orgPersonalAuthLl = orgPersonalAuthLl;
    this.orgPersonalAuthTv = orgPersonalAuthTv;
    this.orgPersonalNameLl = orgPersonalNameLl;
    this.orgPersonalNameTv = orgPersonalNameTv;
  }

  /**
   * Returns the view passed to bind, already cast to LinearLayout there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMechanismInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller adds getRoot() wherever the view is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMechanismInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; attaching is never left to the inflater, so the add
    // below is the single point where the root joins parent.
    View root = inflater.inflate(R.layout.activity_edit_mechanism_info, parent, false);
    // When true, parent must be non-null; the view is added before bind runs, which leaves the
    // lookups unaffected since they search only within root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMechanismInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated just before each lookup, so a break out of this block leaves it holding the id
    // that was not found and skips straight to the exception below.
    missingId: {
      id = R.id.btn_save_userinfo;
      Button btnSaveUserinfo = rootView.findViewById(id);
      if (btnSaveUserinfo == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header's own children are resolved by HeaderPublicWhiteBinding.bind, not here;
      // whatever that call requires of the header layout applies on top of the checks in this
      // method.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.iv_head_img;
      CircleImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.orgAreLl;
      LinearLayout orgAreLl = rootView.findViewById(id);
      if (orgAreLl == null) {
        break missingId;
      }

      id = R.id.orgAreaTv;
      TextView orgAreaTv = rootView.findViewById(id);
      if (orgAreaTv == null) {
        break missingId;
      }

      id = R.id.orgAuthLl;
      LinearLayout orgAuthLl = rootView.findViewById(id);
      if (orgAuthLl == null) {
        break missingId;
      }

      id = R.id.orgAuthTv;
      TextView orgAuthTv = rootView.findViewById(id);
      if (orgAuthTv == null) {
        break missingId;
      }

      id = R.id.orgDetailAreaLl;
      LinearLayout orgDetailAreaLl = rootView.findViewById(id);
      if (orgDetailAreaLl == null) {
        break missingId;
      }

      id = R.id.orgDetailAreaTv;
      TextView orgDetailAreaTv = rootView.findViewById(id);
      if (orgDetailAreaTv == null) {
        break missingId;
      }

      id = R.id.orgIntroduceLl;
      LinearLayout orgIntroduceLl = rootView.findViewById(id);
      if (orgIntroduceLl == null) {
        break missingId;
      }

      id = R.id.orgIntroduceTv;
      TextView orgIntroduceTv = rootView.findViewById(id);
      if (orgIntroduceTv == null) {
        break missingId;
      }

      id = R.id.orgLoginTimeTv;
      TextView orgLoginTimeTv = rootView.findViewById(id);
      if (orgLoginTimeTv == null) {
        break missingId;
      }

      id = R.id.orgNikeNameLl;
      LinearLayout orgNikeNameLl = rootView.findViewById(id);
      if (orgNikeNameLl == null) {
        break missingId;
      }

      id = R.id.orgNikeNameTv;
      TextView orgNikeNameTv = rootView.findViewById(id);
      if (orgNikeNameTv == null) {
        break missingId;
      }

      id = R.id.orgPersonalAuthLl;
      LinearLayout orgPersonalAuthLl = rootView.findViewById(id);
      if (orgPersonalAuthLl == null) {
        break missingId;
      }

      id = R.id.orgPersonalAuthTv;
      TextView orgPersonalAuthTv = rootView.findViewById(id);
      if (orgPersonalAuthTv == null) {
        break missingId;
      }

      id = R.id.orgPersonalNameLl;
      LinearLayout orgPersonalNameLl = rootView.findViewById(id);
      if (orgPersonalNameLl == null) {
        break missingId;
      }

      id = R.id.orgPersonalNameTv;
      TextView orgPersonalNameTv = rootView.findViewById(id);
      if (orgPersonalNameTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; rootView must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityEditMechanismInfoBinding((LinearLayout) rootView, btnSaveUserinfo,
          binding_header, ivHeadImg, orgAreLl, orgAreaTv, orgAuthLl, orgAuthTv, orgDetailAreaLl,
          orgDetailAreaTv, orgIntroduceLl, orgIntroduceTv, orgLoginTimeTv, orgNikeNameLl,
          orgNikeNameTv, orgPersonalAuthLl, orgPersonalAuthTv, orgPersonalNameLl, orgPersonalNameTv);
    }
    // Example: if orgLoginTimeTv were absent from the layout, the eleven earlier lookups pass, id
    // stays R.id.orgLoginTimeTv, and getResourceName turns it into a name ending in
    // id/orgLoginTimeTv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
