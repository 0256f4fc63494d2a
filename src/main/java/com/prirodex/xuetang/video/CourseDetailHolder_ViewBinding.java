/*
 * Connects the views of a course detail layout to fields of a CourseDetailHolder and routes clicks
 * on twelve of those views to the holder's handler methods. The constructor finds each view by id
 * inside the given source view, casts it to the field's type and stores it on the holder. For each
 * clickable view it also keeps its own reference and installs a debouncing click listener. unbind
 * reverses all of this: it clears the holder's view fields, removes every listener it set and
 * drops its references, and it can succeed only once.
 */
package com.prirodex.xuetang.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.module.ui.custom.CircleProgress;
import com.prirodex.xuetang.module.ui.custom.LoveImageView;

public class CourseDetailHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private CourseDetailHolder target;

  /**
   * These View references exist only so unbind can remove the click listeners later; some of them,
   * such as ll_back, have no matching field on the holder.
   */
  private View rlTeacherView;

  private View llCourseDetailView;

  private View tvLikeView;

  private View tvShareView;

  private View llBuyView;

  private View tvStudyRuleView;

  private View tvRelaodView;

  private View llBackView;

  private View ivPanView;

  private View llHeartView;

  private View ivShareView;

  private View tvDirView;

  @UiThread
  public CourseDetailHolder_ViewBinding(final CourseDetailHolder target, View source) {
    this.target = target;

    View view;
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlRoot'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The view is looked up once, then cast for the field and reused for the listener, so the
    // field and the click handler always refer to the same view.
    view = Utils.findRequiredView(source, R.id.rl_teacher, "field 'rl_teacher' and method 'onTeacherClick'");
    target.rl_teacher = Utils.castView(view, R.id.rl_teacher, "field 'rl_teacher'", RelativeLayout.class);
    rlTeacherView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click from any such
    // listener is still pending on the main thread, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTeacherClick();
      }
    });
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name_content = Utils.findRequiredViewAsType(source, R.id.tv_name_content, "field 'tv_name_content'", TextView.class);
    target.tv_name_content_detail = Utils.findRequiredViewAsType(source, R.id.tv_name_content_detail, "field 'tv_name_content_detail'", TextView.class);
    // This area calls the same onTeacherClick as rl_teacher, so tapping either one behaves
    // identically.
    view = Utils.findRequiredView(source, R.id.ll_course_detail, "field 'll_course_detail' and method 'onTeacherClick'");
    target.ll_course_detail = Utils.castView(view, R.id.ll_course_detail, "field 'll_course_detail'", LinearLayout.class);
    llCourseDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTeacherClick();
      }
    });
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_deputy_title = Utils.findRequiredViewAsType(source, R.id.tv_deputy_title, "field 'tv_deputy_title'", TextView.class);
    target.tv_deputy_title_detail = Utils.findRequiredViewAsType(source, R.id.tv_deputy_title_detail, "field 'tv_deputy_title_detail'", TextView.class);
    // iv_heart is only stored, not clicked; likes come through tv_like and the ll_heart container
    // bound further down, which both call onLikeClick.
    target.iv_heart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'iv_heart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tv_like' and method 'onLikeClick'");
    target.tv_like = Utils.castView(view, R.id.tv_like, "field 'tv_like'", TextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onShareClick'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick();
      }
    });
    target.rlBuyStatus = Utils.findRequiredViewAsType(source, R.id.rlBuyStatus, "field 'rlBuyStatus'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'll_buy' and method 'onBuyClick'");
    target.ll_buy = Utils.castView(view, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
    llBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyClick();
      }
    });
    target.tv_bought = Utils.findRequiredViewAsType(source, R.id.tv_bought, "field 'tv_bought'", TextView.class);
    target.tv_reward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
    target.tv_buy_title = Utils.findRequiredViewAsType(source, R.id.tv_buy_title, "field 'tv_buy_title'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    target.rl_free = Utils.findRequiredViewAsType(source, R.id.rl_free, "field 'rl_free'", RelativeLayout.class);
    // The layout id progress differs from the field name circleProgress; renaming either one means
    // editing this line.
    target.circleProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'circleProgress'", CircleProgress.class);
    target.ll_free = Utils.findRequiredViewAsType(source, R.id.ll_free, "field 'll_free'", LinearLayout.class);
    target.tv_free = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
    target.liv_love = Utils.findRequiredViewAsType(source, R.id.liv_love, "field 'liv_love'", LoveImageView.class);
    target.ll_free_like_share = Utils.findRequiredViewAsType(source, R.id.ll_free_like_share, "field 'll_free_like_share'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvStudyRule, "field 'tvStudyRule' and method 'onStudyRuleClick'");
    target.tvStudyRule = Utils.castView(view, R.id.tvStudyRule, "field 'tvStudyRule'", TextView.class);
    tvStudyRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStudyRuleClick();
      }
    });
    target.llError = Utils.findRequiredViewAsType(source, R.id.llError, "field 'llError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRelaod, "field 'tvRelaod' and method 'onRelaodClick'");
    target.tvRelaod = Utils.castView(view, R.id.tvRelaod, "field 'tvRelaod'", TextView.class);
    tvRelaodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRelaodClick();
      }
    });
    // From here on the views are bound only for their click handlers. The holder has no field for
    // them, so this class holds the only reference.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onBackClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    // iv_pan triggers onGameClick; no other view calls that handler.
    view = Utils.findRequiredView(source, R.id.iv_pan, "method 'onGameClick'");
    ivPanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_heart, "method 'onLikeClick'");
    llHeartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLikeClick();
      }
    });
    // iv_share and tv_share both call onShareClick, so the holder cannot tell which of the two was
    // tapped.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onShareClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick();
      }
    });
    // tv_dir is the last binding and the only one that calls onDirClick.
    view = Utils.findRequiredView(source, R.id.tv_dir, "method 'onDirClick'");
    tvDirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDirClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local before it is cleared, so the rest of the method still has the
    // holder. Clearing it first makes a second unbind throw instead of running again.
    CourseDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, every view field on the holder is null, so holder code that runs after
    // unbind must check for null before touching these views.
    target.rlRoot = null;
    target.progressBar = null;
    target.rl_teacher = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_name_content = null;
    target.tv_name_content_detail = null;
    target.ll_course_detail = null;
    target.ll_title = null;
    target.tv_title = null;
    target.tv_deputy_title = null;
    target.tv_deputy_title_detail = null;
    target.iv_heart = null;
    target.tv_like = null;
    target.tv_share = null;
    target.rlBuyStatus = null;
    target.ll_buy = null;
    target.tv_bought = null;
    target.tv_reward = null;
    target.tv_buy_title = null;
    target.tv_buy = null;
    target.rl_free = null;
    target.circleProgress = null;
    target.ll_free = null;
    target.tv_free = null;
    target.liv_love = null;
    target.ll_free_like_share = null;
    target.tvStudyRule = null;
    target.llError = null;
    target.tvRelaod = null;

    // Each anonymous listener captures the holder, so removing the listener stops later clicks
    // from reaching an unbound holder. The listener is removed before the reference is dropped
    // because the reference is the only way to reach the view.
    rlTeacherView.setOnClickListener(null);
    rlTeacherView = null;
    llCourseDetailView.setOnClickListener(null);
    llCourseDetailView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    llBuyView.setOnClickListener(null);
    llBuyView = null;
    tvStudyRuleView.setOnClickListener(null);
    tvStudyRuleView = null;
    tvRelaodView.setOnClickListener(null);
    tvRelaodView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivPanView.setOnClickListener(null);
    ivPanView = null;
    llHeartView.setOnClickListener(null);
    llHeartView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvDirView.setOnClickListener(null);
    tvDirView = null;
  }
}
