/*
 * Binds the child_training_record_item layout, whose root is a LinearLayout, to 23 typed view
 * fields. Both inflate overloads build the tree without letting the inflater attach it, add it to
 * the parent if asked, then call bind. bind looks up all 23 children by id in field-name order
 * inside one labelled block. The first null result breaks out and a NullPointerException naming
 * that id is thrown, so a binding object exists only when every view is present. The root is cast
 * only after every lookup succeeds, and childTrainingLl is found by id like the others rather than
 * taken from the root.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ChildTrainingRecordItemBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot(), typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three add views are each found by id from the root, not as children of this FrameLayout,
   * so bind does not check that they are nested inside it.
   */
  @NonNull
  public final FrameLayout childTrainingAddFl;

  @NonNull
  public final ImageView childTrainingAddIv;

  @NonNull
  public final TextView childTrainingAddTv;

  @NonNull
  public final LinearLayout childTrainingContentLl;

  @NonNull
  public final TextView childTrainingContentTitleTv;

  @NonNull
  public final TextView childTrainingContentTv;

  @NonNull
  public final TextView childTrainingGradeContentTv;

  @NonNull
  public final LinearLayout childTrainingGradeLl;

  @NonNull
  public final TextView childTrainingGradeTitleTv;

  /**
   * Declared as plain View, so any widget type with this id satisfies the lookup; the same holds
   * for the other two line fields.
   */
  @NonNull
  public final View childTrainingLine1;

  @NonNull
  public final View childTrainingLine2;

  @NonNull
  public final View childTrainingLine3;

  @NonNull
  public final LinearLayout childTrainingLl;

  /**
   * Only the reference is stored: bind sets no adapter or layout manager, so the caller must
   * supply both before the list shows items.
   */
  @NonNull
  public final RecyclerView childTrainingRv;

  @NonNull
  public final TextView childTrainingStatusContentTv;

  @NonNull
  public final LinearLayout childTrainingStatusLl;

  @NonNull
  public final TextView childTrainingStatusTitleTv;

  @NonNull
  public final TextView childTrainingTimeContentTv;

  @NonNull
  public final LinearLayout childTrainingTimeLl;

  @NonNull
  public final TextView childTrainingTimeTitleTv;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library, so a plain ImageView with
   * this id would fail the cast in bind.
   */
  @NonNull
  public final RoundedImageView childTrainingTitleIv;

  /**
   * Typed RelativeLayout despite the Ll suffix; the layout's view with this id must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout childTrainingTitleLl;

  @NonNull
  public final TextView childTrainingTitleTv;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ChildTrainingRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout childTrainingAddFl, @NonNull ImageView childTrainingAddIv,
      @NonNull TextView childTrainingAddTv, @NonNull LinearLayout childTrainingContentLl,
      @NonNull TextView childTrainingContentTitleTv, @NonNull TextView childTrainingContentTv,
      @NonNull TextView childTrainingGradeContentTv, @NonNull LinearLayout childTrainingGradeLl,
      @NonNull TextView childTrainingGradeTitleTv, @NonNull View childTrainingLine1,
      @NonNull View childTrainingLine2, @NonNull View childTrainingLine3,
      @NonNull LinearLayout childTrainingLl, @NonNull RecyclerView childTrainingRv,
      @NonNull TextView childTrainingStatusContentTv, @NonNull LinearLayout childTrainingStatusLl,
      @NonNull TextView childTrainingStatusTitleTv, @NonNull TextView childTrainingTimeContentTv,
      @NonNull LinearLayout childTrainingTimeLl, @NonNull TextView childTrainingTimeTitleTv,
      @NonNull RoundedImageView childTrainingTitleIv, @NonNull RelativeLayout childTrainingTitleLl,
      @NonNull TextView childTrainingTitleTv) {
    this.rootView = rootView;
    this.childTrainingAddFl = childTrainingAddFl;
    this.childTrainingAddIv = childTrainingAddIv;
    this.childTrainingAddTv = childTrainingAddTv;
    this.childTrainingContentLl = childTrainingContentLl;
    this.childTrainingContentTitleTv = childTrainingContentTitleTv;
    this.childTrainingContentTv = childTrainingContentTv;
    this.childTrainingGradeContentTv = childTrainingGradeContentTv;
    this.childTrainingGradeLl = childTrainingGradeLl;
    this.childTrainingGradeTitleTv = childTrainingGradeTitleTv;
    this.childTrainingLine1 = childTrainingLine1;
    this.childTrainingLine2 = childTrainingLine2;
    this.childTrainingLine3 = childTrainingLine3;
    this.childTrainingLl = childTrainingLl;
    this.childTrainingRv = childTrainingRv;
    this.childTrainingStatusContentTv = childTrainingStatusContentTv;
    this.childTrainingStatusLl = childTrainingStatusLl;
    this.childTrainingStatusTitleTv = childTrainingStatusTitleTv;
    this.childTrainingTimeContentTv = childTrainingTimeContentTv;
    this.childTrainingTimeLl = childTrainingTimeLl;
    this.childTrainingTimeTitleTv = childTrainingTimeTitleTv;
    this.childTrainingTitleIv = childTrainingTitleIv;
    this.childTrainingTitleLl = childTrainingTitleLl;
    this.childTrainingTitleTv = childTrainingTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTrainingRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are
    // not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTrainingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the return value as the item root rather than the
    // parent, which bind needs; the parent only supplies layout params. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.child_training_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTrainingRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks to the single error path below, and id is reassigned just before
    // each lookup, so on a break it still holds the failing id. For example, a layout missing both
    // child_training_rv and child_training_title_tv reports only child_training_rv, because it is
    // checked earlier.
    missingId: {
      id = R.id.child_training_add_fl;
      // findViewById searches the root and its descendants, and the result is cast to the
      // variable's type on assignment. A view with this id but the wrong class throws
      // ClassCastException rather than reaching the missing-id path.
      FrameLayout childTrainingAddFl = rootView.findViewById(id);
      if (childTrainingAddFl == null) {
        break missingId;
      }

      id = R.id.child_training_add_iv;
      ImageView childTrainingAddIv = rootView.findViewById(id);
      if (childTrainingAddIv == null) {
        break missingId;
      }

      id = R.id.child_training_add_tv;
      TextView childTrainingAddTv = rootView.findViewById(id);
      if (childTrainingAddTv == null) {
        break missingId;
      }

      id = R.id.child_training_content_ll;
      LinearLayout childTrainingContentLl = rootView.findViewById(id);
      if (childTrainingContentLl == null) {
        break missingId;
      }

      id = R.id.child_training_content_title_tv;
      TextView childTrainingContentTitleTv = rootView.findViewById(id);
      if (childTrainingContentTitleTv == null) {
        break missingId;
      }

      id = R.id.child_training_content_tv;
      TextView childTrainingContentTv = rootView.findViewById(id);
      if (childTrainingContentTv == null) {
        break missingId;
      }

      id = R.id.child_training_grade_content_tv;
      TextView childTrainingGradeContentTv = rootView.findViewById(id);
      if (childTrainingGradeContentTv == null) {
        break missingId;
      }

      id = R.id.child_training_grade_ll;
      LinearLayout childTrainingGradeLl = rootView.findViewById(id);
      if (childTrainingGradeLl == null) {
        break missingId;
      }

      id = R.id.child_training_grade_title_tv;
      TextView childTrainingGradeTitleTv = rootView.findViewById(id);
      if (childTrainingGradeTitleTv == null) {
        break missingId;
      }

      id = R.id.child_training_line1;
      View childTrainingLine1 = rootView.findViewById(id);
      if (childTrainingLine1 == null) {
        break missingId;
      }

      id = R.id.child_training_line2;
      View childTrainingLine2 = rootView.findViewById(id);
      if (childTrainingLine2 == null) {
        break missingId;
      }

      id = R.id.child_training_line3;
      View childTrainingLine3 = rootView.findViewById(id);
      if (childTrainingLine3 == null) {
        break missingId;
      }

      // Found by id like the rest rather than taken from the root, so if nothing in the tree
      // carries this id, binding fails here.
      id = R.id.child_training_ll;
      LinearLayout childTrainingLl = rootView.findViewById(id);
      if (childTrainingLl == null) {
        break missingId;
      }

      id = R.id.child_training_rv;
      RecyclerView childTrainingRv = rootView.findViewById(id);
      if (childTrainingRv == null) {
        break missingId;
      }

      id = R.id.child_training_status_content_tv;
      TextView childTrainingStatusContentTv = rootView.findViewById(id);
      if (childTrainingStatusContentTv == null) {
        break missingId;
      }

      id = R.id.child_training_status_ll;
      LinearLayout childTrainingStatusLl = rootView.findViewById(id);
      if (childTrainingStatusLl == null) {
        break missingId;
      }

      id = R.id.child_training_status_title_tv;
      TextView childTrainingStatusTitleTv = rootView.findViewById(id);
      if (childTrainingStatusTitleTv == null) {
        break missingId;
      }

      id = R.id.child_training_time_content_tv;
      TextView childTrainingTimeContentTv = rootView.findViewById(id);
      if (childTrainingTimeContentTv == null) {
        break missingId;
      }

      id = R.id.child_training_time_ll;
      LinearLayout childTrainingTimeLl = rootView.findViewById(id);
      if (childTrainingTimeLl == null) {
        break missingId;
      }

      id = R.id.child_training_time_title_tv;
      TextView childTrainingTimeTitleTv = rootView.findViewById(id);
      if (childTrainingTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.child_training_title_iv;
      RoundedImageView childTrainingTitleIv = rootView.findViewById(id);
      if (childTrainingTitleIv == null) {
        break missingId;
      }

      id = R.id.child_training_title_ll;
      RelativeLayout childTrainingTitleLl = rootView.findViewById(id);
      if (childTrainingTitleLl == null) {
        break missingId;
      }

      id = R.id.child_training_title_tv;
      TextView childTrainingTitleTv = rootView.findViewById(id);
      if (childTrainingTitleTv == null) {
        break missingId;
      }

      // The root cast comes only after all lookups, so a root that is not a LinearLayout gets
      // through every id check and then throws ClassCastException here.
      return new ChildTrainingRecordItemBinding((LinearLayout) rootView, childTrainingAddFl,
          childTrainingAddIv, childTrainingAddTv, childTrainingContentLl,
          childTrainingContentTitleTv, childTrainingContentTv, childTrainingGradeContentTv,
          childTrainingGradeLl, childTrainingGradeTitleTv, childTrainingLine1, childTrainingLine2,
          childTrainingLine3, childTrainingLl, childTrainingRv, childTrainingStatusContentTv,
          childTrainingStatusLl, childTrainingStatusTitleTv, childTrainingTimeContentTv,
          childTrainingTimeLl, childTrainingTimeTitleTv, childTrainingTitleIv,
          childTrainingTitleLl, childTrainingTitleTv);
    }
    // getResourceName yields the full resource name, for example one ending in
    // id/child_training_time_ll, and that name is what the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
