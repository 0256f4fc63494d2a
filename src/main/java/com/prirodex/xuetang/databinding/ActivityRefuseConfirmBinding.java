/*
 * Inflates activity_refuse_confirm and binds fifteen child views plus the top_bar include. bind
 * searches them one at a time in field-name order and stops at the first missing id. It throws a
 * NullPointerException naming that id, so a partly bound object is never returned. Fields are
 * public final and set once in the private constructor, so callers read them directly and cannot
 * swap them.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Binding for activity_refuse_confirm: the applicant summary, the reason input and its two buttons.
 */
public final class ActivityRefuseConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed EditText, so the layout element with this id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMaterial;

  /**
   * Nested binding of the include; its views are found through it and not as fields here.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  /**
   * Like the other text views, this is only found here; its contents are set by the screen.
   */
  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThird;

  /**
   * Private, so instances come only from bind, which passes every view non-null.
   */
  private ActivityRefuseConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull EditText etDesc, @NonNull ImageView ivIcon, @NonNull ImageView ivMaterial, @NonNull HeaderPublicTransparentBlackBinding topBar, @NonNull TextView tvFirst, @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvInputNum, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSecond, @NonNull TextView tvSix, @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etDesc = etDesc;
    this.ivIcon = ivIcon;
    this.ivMaterial = ivMaterial;
    this.topBar = topBar;
    this.tvFirst = tvFirst;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvInputNum = tvInputNum;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSecond = tvSecond;
    this.tvSix = tvSix;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefuseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefuseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails on the next step, so it needs a parent.
    View root = inflater.inflate(R.layout.activity_refuse_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share bind, so a layout that lacks a view fails at inflate time too.
    return bind(root);
  }

  @NonNull
  public static ActivityRefuseConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing view; later
    // views are not searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_desc;
      // findViewById is generic, so a view of another type with this id fails with a
      // ClassCastException, not the missing-id error.
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_material;
      ImageView ivMaterial = rootView.findViewById(id);
      if (ivMaterial == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Only the include's root is found here; the checks of its own children happen in the nested
      // bind.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // A failure inside the nested bind is thrown from there, before the remaining text views are
      // searched.
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

      // The six text views named by ordinal are searched in alphabetical order (first, five, four,
      // second, six, third) and not in numeric order.
      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = rootView.findViewById(id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      // A missing view here is reported even when earlier views were found, because each step
      // checks only its own result.
      id = R.id.tv_input_num;
      TextView tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = rootView.findViewById(id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so none of the fields is null.
      return new ActivityRefuseConfirmBinding((LinearLayout) rootView, btnCancel, btnConfirm, etDesc, ivIcon, ivMaterial, binding_topBar, tvFirst, tvFive, tvFour, tvInputNum, tvName, tvPhone, tvSecond, tvSix, tvThird);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
