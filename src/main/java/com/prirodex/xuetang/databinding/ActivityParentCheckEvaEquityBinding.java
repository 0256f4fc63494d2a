/*
 * Gives typed access to the views of the activity_parent_check_eva_equity layout. The inflate
 * overloads create the view tree and bind turns it into an instance, requiring all fourteen child
 * views to be present with the expected classes. Three of the content fields use the app's
 * AlignTextView type, so the layout must declare that class for those ids. The object is built
 * once through the private constructor and holds only final references afterwards.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.AlignTextView;

public final class ActivityParentCheckEvaEquityBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top element must be a LinearLayout or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvChildArchives;

  /**
   * Typed as AlignTextView rather than TextView; the view with id tv_content_1, like tv_content_2
   * and tv_content_3, must be that class or the assignment in bind throws.
   */
  @NonNull
  public final AlignTextView tvContent1;

  @NonNull
  public final AlignTextView tvContent2;

  @NonNull
  public final AlignTextView tvContent3;

  @NonNull
  public final TextView tvEvaCommit;

  @NonNull
  public final TextView tvEvaGift;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTopContent;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Kept as a plain View, so any view class with id v_status_bar_space satisfies the lookup.
   */
  @NonNull
  public final View vStatusBarSpace;

  /**
   * Private, so bind is the single way to create an instance; it passes every argument only after
   * its lookup returned a view.
   */
  private ActivityParentCheckEvaEquityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTop, @NonNull TextView tvChildArchives,
      @NonNull AlignTextView tvContent1, @NonNull AlignTextView tvContent2,
      @NonNull AlignTextView tvContent3, @NonNull TextView tvEvaCommit,
      @NonNull TextView tvEvaGift, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTopContent, @NonNull TextView tvTopTitle,
      @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.tvChildArchives = tvChildArchives;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvEvaCommit = tvEvaCommit;
    this.tvEvaGift = tvEvaGift;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTopContent = tvTopContent;
    this.tvTopTitle = tvTopTitle;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentCheckEvaEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; because the inflater got no parent, the root's layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentCheckEvaEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while still returning the layout root, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.activity_parent_check_eva_equity, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentCheckEvaEquityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so only that one id is
      // reported even when several are missing.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_child_archives;
      TextView tvChildArchives = rootView.findViewById(id);
      if (tvChildArchives == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      AlignTextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      AlignTextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      AlignTextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_eva_commit;
      TextView tvEvaCommit = rootView.findViewById(id);
      if (tvEvaCommit == null) {
        break missingId;
      }

      id = R.id.tv_eva_gift;
      TextView tvEvaGift = rootView.findViewById(id);
      if (tvEvaGift == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_top_content;
      TextView tvTopContent = rootView.findViewById(id);
      if (tvTopContent == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar_space;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all fourteen lookups have succeeded.
      return new ActivityParentCheckEvaEquityBinding((LinearLayout) rootView, ivBack, llTop,
          tvChildArchives, tvContent1, tvContent2, tvContent3, tvEvaCommit, tvEvaGift, tvTitle1,
          tvTitle2, tvTitle3, tvTopContent, tvTopTitle, vStatusBarSpace);
    }
    // Converts the stored id to a name such as <package>:id/tv_title_2, so the exception shows
    // which layout entry is absent rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
