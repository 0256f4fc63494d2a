/*
 * Gathers the views of the teacher-info input screen into one object, with a typed final field for
 * each view and a nested header binding for the top bar. Callers either use inflate, which builds
 * the layout and passes its root to bind, or call bind on a view tree they already hold. bind
 * looks up each child by id and throws at the first one that is absent. Only after every lookup
 * succeeds does it call the private constructor, so a returned instance holds no null view. The
 * root must be a LinearLayout, since bind casts it to one.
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
 * Implements ViewBinding so that code written against any binding can reach this layout's root
 * through getRoot.
 */
public final class ActivitySchoolInputTeacherInfoBinding implements ViewBinding {
  /**
   * The layout root is kept private and reached through getRoot, while the child views are public
   * fields that callers read directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llSubject;

  /**
   * Holds the binding of the top bar rather than the bar's own view; bind wraps the found view in
   * it.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvNameErrorTip;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhoneErrorTip;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvSubject;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySchoolInputTeacherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivNameClear,
      @NonNull ImageView ivPhoneClear, @NonNull LinearLayout llName, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPosition, @NonNull LinearLayout llSubject,
      @NonNull HeaderPublicTransparentBlackBinding topBar, @NonNull TextView tvBottomBtn,
      @NonNull TextView tvNameErrorTip, @NonNull TextView tvNameTitle,
      @NonNull TextView tvPhoneErrorTip, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvPosition, @NonNull TextView tvPositionTitle, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivNameClear = ivNameClear;
    this.ivPhoneClear = ivPhoneClear;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llPosition = llPosition;
    this.llSubject = llSubject;
    this.topBar = topBar;
    this.tvBottomBtn = tvBottomBtn;
    this.tvNameErrorTip = tvNameErrorTip;
    this.tvNameTitle = tvNameTitle;
    this.tvPhoneErrorTip = tvPhoneErrorTip;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPosition = tvPosition;
    this.tvPositionTitle = tvPositionTitle;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root gets no layout params from
   * a container and placing it is left to the caller.
   */
  @NonNull
  public static ActivitySchoolInputTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolInputTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here because inflating with true would return the
    // parent rather than the layout's root, and bind needs the root. The parent is still passed so
    // the inflater can build layout params that match its type.
    View root = inflater.inflate(R.layout.activity_school_input_teacher_info, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent therefore needs a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolInputTeacherInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // A labeled block: each failed lookup breaks to the code after the block, and id still holds
    // the id of that lookup. For example, if etName is found but etPhone is not, id equals
    // R.id.etPhone at the break, and the exception message ends with that id's resource name.
    missingId: {
      // id is assigned before each lookup so that it names the failing view on a break; this first
      // assignment also gives the uninitialized id a definite value.
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivNameClear;
      ImageView ivNameClear = rootView.findViewById(id);
      if (ivNameClear == null) {
        break missingId;
      }

      id = R.id.ivPhoneClear;
      ImageView ivPhoneClear = rootView.findViewById(id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llPosition;
      LinearLayout llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.llSubject;
      LinearLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      // The top bar is found as a plain View and checked for null before the nested binding's bind
      // wraps it, so that call never receives null; anything it throws propagates out of this
      // method.
      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

      id = R.id.tvBottomBtn;
      TextView tvBottomBtn = rootView.findViewById(id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvNameErrorTip;
      TextView tvNameErrorTip = rootView.findViewById(id);
      if (tvNameErrorTip == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneErrorTip;
      TextView tvPhoneErrorTip = rootView.findViewById(id);
      if (tvPhoneErrorTip == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvPositionTitle;
      TextView tvPositionTitle = rootView.findViewById(id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ActivitySchoolInputTeacherInfoBinding((LinearLayout) rootView, etName, etPhone,
          ivNameClear, ivPhoneClear, llName, llPhone, llPosition, llSubject, binding_topBar,
          tvBottomBtn, tvNameErrorTip, tvNameTitle, tvPhoneErrorTip, tvPhoneTitle, tvPosition,
          tvPositionTitle, tvSubject);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these ids therefore fails at bind time instead of later, when the
    // view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
