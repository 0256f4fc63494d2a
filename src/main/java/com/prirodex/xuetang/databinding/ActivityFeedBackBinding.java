/*
 * Gives typed access to the seventeen required views of the activity_feed_back layout, plus the
 * root LinearLayout. Either inflate overload creates the view tree, and bind then resolves each
 * view by id in one fixed sequence. The first id that cannot be found stops the sequence and
 * becomes the subject of the exception. The feed_back_title entry is wrapped in a
 * HeaderFeedBackBinding, so its inner views are reached through that object rather than through
 * this class.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.message.widget.NoScrollViewPager;
import com.prirodex.xuetang.videoClass.view.NestedScrollLayout;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInputMind;

  @NonNull
  public final EditText edtPhone;

  /**
   * Created by HeaderFeedBackBinding.bind from the view under R.id.feed_back_title, so a missing
   * view inside the header fails that nested bind, not this one.
   */
  @NonNull
  public final HeaderFeedBackBinding feedBackTitle;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as the app's own NestedScrollLayout, so the view under R.id.mNestedSL must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollLayout mNestedSL;

  /**
   * Holds the SlidingTabLayout from the flyco tab library found under R.id.mTabLayout.
   */
  @NonNull
  public final SlidingTabLayout mTabLayout;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvImageTitle;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvMindTitle;

  @NonNull
  public final TextView tvSchoolTitle;

  /**
   * vMindBg, vSchoolBg, viewBottom and viewTop are typed only as View, so the layout may use any
   * view class for them without breaking bind.
   */
  @NonNull
  public final View vMindBg;

  @NonNull
  public final View vSchoolBg;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Must be a NoScrollViewPager or a subclass in the layout, since bind assigns the lookup result
   * straight to this type.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInputMind,
      @NonNull EditText edtPhone, @NonNull HeaderFeedBackBinding feedBackTitle,
      @NonNull ImageView imgTips, @NonNull LinearLayout llBottom,
      @NonNull NestedScrollLayout mNestedSL, @NonNull SlidingTabLayout mTabLayout,
      @NonNull RecyclerView rvImage, @NonNull TextView tvImageTitle, @NonNull TextView tvInputNum,
      @NonNull TextView tvMindTitle, @NonNull TextView tvSchoolTitle, @NonNull View vMindBg,
      @NonNull View vSchoolBg, @NonNull View viewBottom, @NonNull View viewTop,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.edtInputMind = edtInputMind;
    this.edtPhone = edtPhone;
    this.feedBackTitle = feedBackTitle;
    this.imgTips = imgTips;
    this.llBottom = llBottom;
    this.mNestedSL = mNestedSL;
    this.mTabLayout = mTabLayout;
    this.rvImage = rvImage;
    this.tvImageTitle = tvImageTitle;
    this.tvInputNum = tvInputNum;
    this.tvMindTitle = tvMindTitle;
    this.tvSchoolTitle = tvSchoolTitle;
    this.vMindBg = vMindBg;
    this.vSchoolBg = vSchoolBg;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and is left unattached; the caller
    // places it, for example by setting it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens below through addView, so
    // attachToParent true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the order below, not in layout order: if both edt_phone and viewpager are
    // missing, only edt_phone is reported, because the first failed lookup breaks out at once.
    missingId: {
      id = R.id.edt_input_mind;
      EditText edtInputMind = rootView.findViewById(id);
      if (edtInputMind == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.feed_back_title;
      View feedBackTitle = rootView.findViewById(id);
      if (feedBackTitle == null) {
        break missingId;
      }
      // The header is bound right after its lookup, so an error inside the header surfaces before
      // imgTips and the later views are checked.
      HeaderFeedBackBinding binding_feedBackTitle = HeaderFeedBackBinding.bind(feedBackTitle);

      id = R.id.imgTips;
      ImageView imgTips = rootView.findViewById(id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mNestedSL;
      NestedScrollLayout mNestedSL = rootView.findViewById(id);
      if (mNestedSL == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      SlidingTabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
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

      id = R.id.tvSchoolTitle;
      TextView tvSchoolTitle = rootView.findViewById(id);
      if (tvSchoolTitle == null) {
        break missingId;
      }

      id = R.id.vMindBg;
      View vMindBg = rootView.findViewById(id);
      if (vMindBg == null) {
        break missingId;
      }

      id = R.id.vSchoolBg;
      View vSchoolBg = rootView.findViewById(id);
      if (vSchoolBg == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups succeeded; the cast requires the inflated root to
      // be a LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, edtInputMind, edtPhone,
          binding_feedBackTitle, imgTips, llBottom, mNestedSL, mTabLayout, rvImage, tvImageTitle,
          tvInputNum, tvMindTitle, tvSchoolTitle, vMindBg, vSchoolBg, viewBottom, viewTop,
          viewpager);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null, and
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
