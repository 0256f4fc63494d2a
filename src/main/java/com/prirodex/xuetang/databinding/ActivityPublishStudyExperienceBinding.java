/*
 * Wraps one inflated copy of the publish-study-experience layout and keeps a direct reference to
 * each of its named child views, so callers can read them without searching the view tree. There
 * are two ways to get an instance: inflate builds the view tree from the layout resource and
 * passes it on, while bind takes an existing tree. bind looks up every required child by id and
 * stops with an exception at the first one it cannot find. The root returned by getRoot is the
 * LinearLayout the tree was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Every field is final and set once in the constructor. Instances come only from bind, so each
 * field points at a view that was actually found.
 */
public final class ActivityPublishStudyExperienceBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtClass;

  @NonNull
  public final EditText edtInputMind;

  @NonNull
  public final EditText edtNick;

  @NonNull
  public final EditText edtSchool;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvClassTitle;

  @NonNull
  public final TextView tvImageTitle;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvMindTitle;

  @NonNull
  public final TextView tvNickTitle;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSchoolTitle;

  /**
   * Unlike the other fields, this one is looked up under R.id.tv_title, so the field name and the
   * id name differ.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClassBg;

  @NonNull
  public final View vMindBg;

  @NonNull
  public final View vNickBg;

  @NonNull
  public final View vSchoolBg;

  /**
   * Private, so only bind calls it, and only after all eighteen lookups have returned non-null
   * views.
   */
  private ActivityPublishStudyExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtClass, @NonNull EditText edtInputMind, @NonNull EditText edtNick,
      @NonNull EditText edtSchool, @NonNull ImageView ivCancel, @NonNull RecyclerView rvImage,
      @NonNull TextView tvClassTitle, @NonNull TextView tvImageTitle, @NonNull TextView tvInputNum,
      @NonNull TextView tvMindTitle, @NonNull TextView tvNickTitle, @NonNull TextView tvPublish,
      @NonNull TextView tvSchoolTitle, @NonNull TextView tvTitle, @NonNull View vClassBg,
      @NonNull View vMindBg, @NonNull View vNickBg, @NonNull View vSchoolBg) {
    this.rootView = rootView;
    this.edtClass = edtClass;
    this.edtInputMind = edtInputMind;
    this.edtNick = edtNick;
    this.edtSchool = edtSchool;
    this.ivCancel = ivCancel;
    this.rvImage = rvImage;
    this.tvClassTitle = tvClassTitle;
    this.tvImageTitle = tvImageTitle;
    this.tvInputNum = tvInputNum;
    this.tvMindTitle = tvMindTitle;
    this.tvNickTitle = tvNickTitle;
    this.tvPublish = tvPublish;
    this.tvSchoolTitle = tvSchoolTitle;
    this.tvTitle = tvTitle;
    this.vClassBg = vClassBg;
    this.vMindBg = vMindBg;
    this.vNickBg = vNickBg;
    this.vSchoolBg = vSchoolBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishStudyExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishStudyExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so it returns the layout's own root
    // rather than the parent. The view is then added by hand. bind needs that inner root, and a
    // true flag here would hand it the parent instead. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_publish_study_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishStudyExperienceBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so that after a break the error message names the
    // view that was missing.
    int id;
    // Any lookup that returns null leaves this labelled block early, which skips the return and
    // falls through to the throw below.
    missingId: {
      // Lookups run in a fixed order and only the first missing view is reported. For example, if
      // edtClass is found but edtInputMind is not, the block exits with id equal to
      // R.id.edtInputMind.
      id = R.id.edtClass;
      EditText edtClass = rootView.findViewById(id);
      if (edtClass == null) {
        break missingId;
      }

      id = R.id.edtInputMind;
      EditText edtInputMind = rootView.findViewById(id);
      if (edtInputMind == null) {
        break missingId;
      }

      id = R.id.edtNick;
      EditText edtNick = rootView.findViewById(id);
      if (edtNick == null) {
        break missingId;
      }

      id = R.id.edtSchool;
      EditText edtSchool = rootView.findViewById(id);
      if (edtSchool == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tvClassTitle;
      TextView tvClassTitle = rootView.findViewById(id);
      if (tvClassTitle == null) {
        break missingId;
      }

      id = R.id.tvImageTitle;
      TextView tvImageTitle = rootView.findViewById(id);
      if (tvImageTitle == null) {
        break missingId;
      }

      id = R.id.tvInputNum;
      TextView tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tvMindTitle;
      TextView tvMindTitle = rootView.findViewById(id);
      if (tvMindTitle == null) {
        break missingId;
      }

      id = R.id.tvNickTitle;
      TextView tvNickTitle = rootView.findViewById(id);
      if (tvNickTitle == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvSchoolTitle;
      TextView tvSchoolTitle = rootView.findViewById(id);
      if (tvSchoolTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vClassBg;
      View vClassBg = rootView.findViewById(id);
      if (vClassBg == null) {
        break missingId;
      }

      id = R.id.vMindBg;
      View vMindBg = rootView.findViewById(id);
      if (vMindBg == null) {
        break missingId;
      }

      id = R.id.vNickBg;
      View vNickBg = rootView.findViewById(id);
      if (vNickBg == null) {
        break missingId;
      }

      id = R.id.vSchoolBg;
      View vSchoolBg = rootView.findViewById(id);
      if (vSchoolBg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityPublishStudyExperienceBinding((LinearLayout) rootView, edtClass,
          edtInputMind, edtNick, edtSchool, ivCancel, rvImage, tvClassTitle, tvImageTitle,
          tvInputNum, tvMindTitle, tvNickTitle, tvPublish, tvSchoolTitle, tvTitle, vClassBg, vMindBg,
          vNickBg, vSchoolBg);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with the resource name appended to a
    // fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
