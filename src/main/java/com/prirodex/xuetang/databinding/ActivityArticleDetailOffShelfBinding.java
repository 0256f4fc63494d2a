/*
 * Wraps the layout R.layout.activity_article_detail_off_shelf and exposes its eight child views as
 * typed, non-null fields under a LinearLayout root. Callers either use inflate, which inflates the
 * layout and then calls bind, or call bind on a view tree they already hold. bind looks up each id
 * once, in a fixed order. The private constructor runs only after every lookup succeeded, so no
 * field of a built instance is null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.AlignSpanTextView;

public final class ActivityArticleDetailOffShelfBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStateLogo;

  /**
   * Typed as the app's AlignSpanTextView rather than TextView. The generic findViewById result is
   * cast on assignment in bind, so a view with this id of another class fails there with
   * ClassCastException.
   */
  @NonNull
  public final AlignSpanTextView tvArticleContent;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final AlignSpanTextView tvOffShelfContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private ActivityArticleDetailOffShelfBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack, @NonNull ImageView ivStateLogo,
      @NonNull AlignSpanTextView tvArticleContent, @NonNull TextView tvArticleTitle,
      @NonNull AlignSpanTextView tvOffShelfContent, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.ivStateLogo = ivStateLogo;
    this.tvArticleContent = tvArticleContent;
    this.tvArticleTitle = tvArticleTitle;
    this.tvOffShelfContent = tvOffShelfContent;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailOffShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from the XML are not resolved against
    // any container. Use the three-argument form when the view will go into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailOffShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout parameters and the
    // view is added by hand below. A true flag with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_article_detail_off_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailOffShelfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.flTopBar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStateLogo;
      ImageView ivStateLogo = rootView.findViewById(id);
      if (ivStateLogo == null) {
        break missingId;
      }

      id = R.id.tvArticleContent;
      AlignSpanTextView tvArticleContent = rootView.findViewById(id);
      if (tvArticleContent == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tvOffShelfContent;
      AlignSpanTextView tvOffShelfContent = rootView.findViewById(id);
      if (tvOffShelfContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other root class throws
      // ClassCastException even when every child was found.
      return new ActivityArticleDetailOffShelfBinding((LinearLayout) rootView, flTopBar, ivBack,
          ivStateLogo, tvArticleContent, tvArticleTitle, tvOffShelfContent, tvTitle, tvTitle1);
    }
    // Reached only through a break, so id holds the first absent id in lookup order. For example,
    // with flTopBar and ivBack present but ivStateLogo gone, the message carries the full resource
    // name ending in id/ivStateLogo, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
