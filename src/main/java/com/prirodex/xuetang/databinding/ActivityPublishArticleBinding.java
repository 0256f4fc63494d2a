/*
 * Ties the views of the activity_publish_article layout to typed final fields, so an activity can
 * reach each one without repeating lookups. The no-parent inflate passes a null parent and false
 * to the three-argument inflate. That method inflates the layout without attaching, adds the root
 * to the parent if asked, and hands the root to bind. bind looks up every required id in a fixed
 * order inside one labeled block. If all are found it builds the instance through the private
 * constructor; otherwise it throws, naming the first id it could not find. Once built, an instance
 * never changes its references, and getRoot exposes the root FrameLayout.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.jsbridge.BridgeWebView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances come only from the static inflate and bind methods, since the constructor is private.
 * Each public field is final, so a binding keeps pointing at the views it found at bind time even
 * if the hierarchy is later changed.
 */
public final class ActivityPublishArticleBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind fills it by casting its argument to
   * FrameLayout after all lookups succeed, so a root of any other type throws ClassCastException
   * even when every id is present.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The NonNull marks on these fields hold for every instance, because bind reaches the
   * constructor only after checking each lookup against null.
   */
  @NonNull
  public final CheckBox cbScopePlatform;

  @NonNull
  public final CheckBox cbScopeUser;

  @NonNull
  public final Switch commentSwitch;

  @NonNull
  public final EditText etOriginLink;

  @NonNull
  public final EditText etSummary;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flUploadContainer;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout layoutTopmenu;

  /**
   * Declared as RelativeLayout despite its ll prefix. If the layout element's type changes, this
   * field, the matching constructor parameter and the local in bind must all change together.
   */
  @NonNull
  public final RelativeLayout llArticleInfo;

  /**
   * The field type names the class only; the ll and rl prefixes do not reliably match it, so check
   * the declared type rather than the prefix.
   */
  @NonNull
  public final LinearLayout llCommonData;

  @NonNull
  public final LinearLayout llNoTimes;

  @NonNull
  public final LinearLayout llScopeComment;

  @NonNull
  public final LinearLayout llScopePlatform;

  @NonNull
  public final LinearLayout llScopeTitle;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlArticleInfoContainer;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlLocation;

  /**
   * Declared as LinearLayout despite its rl prefix, matching the LinearLayout lookup for
   * rl_origin_link in bind.
   */
  @NonNull
  public final LinearLayout rlOriginLink;

  @NonNull
  public final RelativeLayout rlSchoolSection;

  @NonNull
  public final RelativeLayout rlScope;

  @NonNull
  public final RelativeLayout rlScopeComment;

  @NonNull
  public final RelativeLayout rlScopePlatform;

  @NonNull
  public final RelativeLayout rlScopePlatformIcon;

  @NonNull
  public final RelativeLayout rlScopeSummary;

  @NonNull
  public final RelativeLayout rlScopeTags;

  @NonNull
  public final RelativeLayout rlScopeUser;

  @NonNull
  public final RelativeLayout rlScopeVisible;

  @NonNull
  public final RelativeLayout rlSummary;

  @NonNull
  public final RelativeLayout rlTags;

  /**
   * TagFlowLayout comes from the com.zhy flowlayout library, so the tfl_school_section element in
   * the layout must be that class or a subclass.
   */
  @NonNull
  public final TagFlowLayout tflSchoolSection;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView topMenuTitle;

  @NonNull
  public final TextView tvArticleAuthor;

  @NonNull
  public final TextView tvArticleSummary;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvErrorCover;

  @NonNull
  public final TextView tvErrorSummary;

  @NonNull
  public final TextView tvErrorTags;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvLabTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLocTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoCover;

  @NonNull
  public final TextView tvNoTimesCaution;

  @NonNull
  public final TextView tvPlatformTimes;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSchoolSectionTitle;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvScopeTitle;

  @NonNull
  public final TextView tvScopeUser;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvSingleCover;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final TextView tvSummaryWords;

  /**
   * Typed as plain View, so the element with this id may be any view class without breaking the
   * lookup.
   */
  @NonNull
  public final View viewCommentUnclick2;

  @NonNull
  public final View viewScopeUnclick;

  @NonNull
  public final View viewScopeUnclick2;

  /**
   * BridgeWebView comes from the app's common.jsbridge package; it is found through R.id.webView,
   * whose camel-case name differs from the snake_case ids used for the other views.
   */
  @NonNull
  public final BridgeWebView webView;

  /**
   * Parameters follow the field order exactly, and bind passes its locals by position. Many
   * neighbours share a type, for example the long run of TextView parameters. Swapping two of them
   * in either this list or the call in bind would still compile, but would silently wire the wrong
   * view to a field.
   */
  private ActivityPublishArticleBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbScopePlatform, @NonNull CheckBox cbScopeUser, @NonNull Switch commentSwitch,
      @NonNull EditText etOriginLink, @NonNull EditText etSummary, @NonNull EditText etTitle,
      @NonNull FrameLayout flUploadContainer, @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4, @NonNull ImageView ivCover,
      @NonNull RelativeLayout layoutTopmenu, @NonNull RelativeLayout llArticleInfo,
      @NonNull LinearLayout llCommonData, @NonNull LinearLayout llNoTimes,
      @NonNull LinearLayout llScopeComment, @NonNull LinearLayout llScopePlatform,
      @NonNull LinearLayout llScopeTitle, @NonNull NestedScrollView nsv,
      @NonNull RelativeLayout rlArticleInfoContainer, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlLocation, @NonNull LinearLayout rlOriginLink,
      @NonNull RelativeLayout rlSchoolSection, @NonNull RelativeLayout rlScope,
      @NonNull RelativeLayout rlScopeComment, @NonNull RelativeLayout rlScopePlatform,
      @NonNull RelativeLayout rlScopePlatformIcon, @NonNull RelativeLayout rlScopeSummary,
      @NonNull RelativeLayout rlScopeTags, @NonNull RelativeLayout rlScopeUser,
      @NonNull RelativeLayout rlScopeVisible, @NonNull RelativeLayout rlSummary,
      @NonNull RelativeLayout rlTags, @NonNull TagFlowLayout tflSchoolSection,
      @NonNull ImageView topMenuLeft, @NonNull TextView topMenuTitle, @NonNull TextView tvArticleAuthor,
      @NonNull TextView tvArticleSummary, @NonNull TextView tvArticleTitle, @NonNull TextView tvComment,
      @NonNull TextView tvCoverTitle, @NonNull TextView tvDraft, @NonNull TextView tvErrorContent,
      @NonNull TextView tvErrorCover, @NonNull TextView tvErrorSummary, @NonNull TextView tvErrorTags,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvLabTitle, @NonNull TextView tvLabel,
      @NonNull TextView tvLocTitle, @NonNull TextView tvLocation, @NonNull TextView tvNoCover,
      @NonNull TextView tvNoTimesCaution, @NonNull TextView tvPlatformTimes, @NonNull TextView tvPublish,
      @NonNull TextView tvSchoolSectionTitle, @NonNull TextView tvScope, @NonNull TextView tvScopeTitle,
      @NonNull TextView tvScopeUser, @NonNull TextView tvSendTo, @NonNull TextView tvSingleCover,
      @NonNull TextView tvSummaryTitle, @NonNull TextView tvSummaryWords, @NonNull View viewCommentUnclick2,
      @NonNull View viewScopeUnclick, @NonNull View viewScopeUnclick2, @NonNull BridgeWebView webView) {
    // Each parameter is stored as given with no checks. The null checks all happen in bind, so
    // this constructor must not be made reachable from elsewhere without adding them.
    this.rootView = rootView;
    this.cbScopePlatform = cbScopePlatform;
    this.cbScopeUser = cbScopeUser;
    this.commentSwitch = commentSwitch;
    this.etOriginLink = etOriginLink;
    this.etSummary = etSummary;
    this.etTitle = etTitle;
    this.flUploadContainer = flUploadContainer;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivCover = ivCover;
    this.layoutTopmenu = layoutTopmenu;
    this.llArticleInfo = llArticleInfo;
    this.llCommonData = llCommonData;
    this.llNoTimes = llNoTimes;
    this.llScopeComment = llScopeComment;
    this.llScopePlatform = llScopePlatform;
    this.llScopeTitle = llScopeTitle;
    this.nsv = nsv;
    this.rlArticleInfoContainer = rlArticleInfoContainer;
    this.rlComment = rlComment;
    this.rlLocation = rlLocation;
    this.rlOriginLink = rlOriginLink;
    this.rlSchoolSection = rlSchoolSection;
    this.rlScope = rlScope;
    this.rlScopeComment = rlScopeComment;
    this.rlScopePlatform = rlScopePlatform;
    this.rlScopePlatformIcon = rlScopePlatformIcon;
    this.rlScopeSummary = rlScopeSummary;
    this.rlScopeTags = rlScopeTags;
    this.rlScopeUser = rlScopeUser;
    this.rlScopeVisible = rlScopeVisible;
    this.rlSummary = rlSummary;
    this.rlTags = rlTags;
    this.tflSchoolSection = tflSchoolSection;
    this.topMenuLeft = topMenuLeft;
    this.topMenuTitle = topMenuTitle;
    this.tvArticleAuthor = tvArticleAuthor;
    this.tvArticleSummary = tvArticleSummary;
    this.tvArticleTitle = tvArticleTitle;
    this.tvComment = tvComment;
    this.tvCoverTitle = tvCoverTitle;
    this.tvDraft = tvDraft;
    this.tvErrorContent = tvErrorContent;
    this.tvErrorCover = tvErrorCover;
    this.tvErrorSummary = tvErrorSummary;
    this.tvErrorTags = tvErrorTags;
    this.tvErrorTitle = tvErrorTitle;
    this.tvLabTitle = tvLabTitle;
    this.tvLabel = tvLabel;
    this.tvLocTitle = tvLocTitle;
    this.tvLocation = tvLocation;
    this.tvNoCover = tvNoCover;
    this.tvNoTimesCaution = tvNoTimesCaution;
    this.tvPlatformTimes = tvPlatformTimes;
    this.tvPublish = tvPublish;
    this.tvSchoolSectionTitle = tvSchoolSectionTitle;
    this.tvScope = tvScope;
    this.tvScopeTitle = tvScopeTitle;
    this.tvScopeUser = tvScopeUser;
    this.tvSendTo = tvSendTo;
    this.tvSingleCover = tvSingleCover;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvSummaryWords = tvSummaryWords;
    this.viewCommentUnclick2 = viewCommentUnclick2;
    this.viewScopeUnclick = viewScopeUnclick;
    this.viewScopeUnclick2 = viewScopeUnclick2;
    this.webView = webView;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root, for
   * example to pass straight to setContentView, without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false. The root comes back
   * unattached, and with no parent the inflater has no ViewGroup to create layout params from, so
   * the caller is responsible for placing it.
   */
  @NonNull
  public static ActivityPublishArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls must come in this order: inflate, then bind, then construct. The parent is used only for
   * layout params during inflation and, when attachToParent is true, as the target of addView.
   */
  @NonNull
  public static ActivityPublishArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With true, LayoutInflater.inflate returns the
    // parent rather than the inflated root, and bind would then search from the parent and cast it
    // to FrameLayout. Attaching by hand keeps the returned view equal to the layout's own root.
    View root = inflater.inflate(R.layout.activity_publish_article, parent, false);
    // Requires a non-null parent whenever attachToParent is true. With parent null and
    // attachToParent true, the addView call below throws NullPointerException after the layout has
    // already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the unattached or newly added root; either way, findViewById searches only that
    // root and its descendants, so attachment does not affect which views are found.
    return bind(root);
  }

  /**
   * The argument must be a FrameLayout whose subtree holds every id listed below. findViewById
   * searches the view itself and its descendants, so any root meeting both conditions works, not
   * only one produced by inflate.
   */
  @NonNull
  public static ActivityPublishArticleBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup currently in progress. After a break it still holds the id that
    // came back null, and the lines after the block read it to name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block, and the only normal way out is the
    // return at its end. Reaching the lines after the block therefore always means exactly one
    // lookup failed, the one recorded in id.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. When several ids are absent,
      // only the earliest one is reported: if both tv_draft and tv_publish were missing, the
      // message names tv_draft, because its check comes first.
      id = R.id.cb_scope_platform;
      // findViewById is generic, and assigning its result to a CheckBox local inserts a cast. A
      // view with this id but an unrelated class throws ClassCastException here instead of taking
      // the missing-id path.
      CheckBox cbScopePlatform = rootView.findViewById(id);
      if (cbScopePlatform == null) {
        break missingId;
      }

      id = R.id.cb_scope_user;
      CheckBox cbScopeUser = rootView.findViewById(id);
      if (cbScopeUser == null) {
        break missingId;
      }

      id = R.id.comment_switch;
      Switch commentSwitch = rootView.findViewById(id);
      if (commentSwitch == null) {
        break missingId;
      }

      id = R.id.et_origin_link;
      EditText etOriginLink = rootView.findViewById(id);
      if (etOriginLink == null) {
        break missingId;
      }

      id = R.id.et_summary;
      EditText etSummary = rootView.findViewById(id);
      if (etSummary == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.fl_upload_container;
      FrameLayout flUploadContainer = rootView.findViewById(id);
      if (flUploadContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = rootView.findViewById(id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = rootView.findViewById(id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_topmenu;
      RelativeLayout layoutTopmenu = rootView.findViewById(id);
      if (layoutTopmenu == null) {
        break missingId;
      }

      id = R.id.ll_article_info;
      RelativeLayout llArticleInfo = rootView.findViewById(id);
      if (llArticleInfo == null) {
        break missingId;
      }

      id = R.id.ll_common_data;
      LinearLayout llCommonData = rootView.findViewById(id);
      if (llCommonData == null) {
        break missingId;
      }

      id = R.id.ll_no_times;
      LinearLayout llNoTimes = rootView.findViewById(id);
      if (llNoTimes == null) {
        break missingId;
      }

      id = R.id.ll_scope_comment;
      LinearLayout llScopeComment = rootView.findViewById(id);
      if (llScopeComment == null) {
        break missingId;
      }

      id = R.id.ll_scope_platform;
      LinearLayout llScopePlatform = rootView.findViewById(id);
      if (llScopePlatform == null) {
        break missingId;
      }

      id = R.id.ll_scope_title;
      LinearLayout llScopeTitle = rootView.findViewById(id);
      if (llScopeTitle == null) {
        break missingId;
      }

      // The element with id nsv must be a NestedScrollView or a subclass; a plain ScrollView with
      // this id would fail the typed assignment.
      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_article_info_container;
      RelativeLayout rlArticleInfoContainer = rootView.findViewById(id);
      if (rlArticleInfoContainer == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      // Looked up as LinearLayout to match the field type, even though the id uses the rl prefix.
      id = R.id.rl_origin_link;
      LinearLayout rlOriginLink = rootView.findViewById(id);
      if (rlOriginLink == null) {
        break missingId;
      }

      id = R.id.rl_school_section;
      RelativeLayout rlSchoolSection = rootView.findViewById(id);
      if (rlSchoolSection == null) {
        break missingId;
      }

      id = R.id.rl_scope;
      RelativeLayout rlScope = rootView.findViewById(id);
      if (rlScope == null) {
        break missingId;
      }

      id = R.id.rl_scope_comment;
      RelativeLayout rlScopeComment = rootView.findViewById(id);
      if (rlScopeComment == null) {
        break missingId;
      }

      id = R.id.rl_scope_platform;
      RelativeLayout rlScopePlatform = rootView.findViewById(id);
      if (rlScopePlatform == null) {
        break missingId;
      }

      id = R.id.rl_scope_platform_icon;
      RelativeLayout rlScopePlatformIcon = rootView.findViewById(id);
      if (rlScopePlatformIcon == null) {
        break missingId;
      }

      id = R.id.rl_scope_summary;
      RelativeLayout rlScopeSummary = rootView.findViewById(id);
      if (rlScopeSummary == null) {
        break missingId;
      }

      id = R.id.rl_scope_tags;
      RelativeLayout rlScopeTags = rootView.findViewById(id);
      if (rlScopeTags == null) {
        break missingId;
      }

      id = R.id.rl_scope_user;
      RelativeLayout rlScopeUser = rootView.findViewById(id);
      if (rlScopeUser == null) {
        break missingId;
      }

      id = R.id.rl_scope_visible;
      RelativeLayout rlScopeVisible = rootView.findViewById(id);
      if (rlScopeVisible == null) {
        break missingId;
      }

      id = R.id.rl_summary;
      RelativeLayout rlSummary = rootView.findViewById(id);
      if (rlSummary == null) {
        break missingId;
      }

      id = R.id.rl_tags;
      RelativeLayout rlTags = rootView.findViewById(id);
      if (rlTags == null) {
        break missingId;
      }

      // The TagFlowLayout lookup fails on a cast, not a null, if the layout uses a different flow
      // container under this id.
      id = R.id.tfl_school_section;
      TagFlowLayout tflSchoolSection = rootView.findViewById(id);
      if (tflSchoolSection == null) {
        break missingId;
      }

      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = rootView.findViewById(id);
      if (topMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_article_author;
      TextView tvArticleAuthor = rootView.findViewById(id);
      if (tvArticleAuthor == null) {
        break missingId;
      }

      id = R.id.tv_article_summary;
      TextView tvArticleSummary = rootView.findViewById(id);
      if (tvArticleSummary == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TextView tvCoverTitle = rootView.findViewById(id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = rootView.findViewById(id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_error_content;
      TextView tvErrorContent = rootView.findViewById(id);
      if (tvErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_error_cover;
      TextView tvErrorCover = rootView.findViewById(id);
      if (tvErrorCover == null) {
        break missingId;
      }

      id = R.id.tv_error_summary;
      TextView tvErrorSummary = rootView.findViewById(id);
      if (tvErrorSummary == null) {
        break missingId;
      }

      id = R.id.tv_error_tags;
      TextView tvErrorTags = rootView.findViewById(id);
      if (tvErrorTags == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = rootView.findViewById(id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_lab_title;
      TextView tvLabTitle = rootView.findViewById(id);
      if (tvLabTitle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_loc_title;
      TextView tvLocTitle = rootView.findViewById(id);
      if (tvLocTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_cover;
      TextView tvNoCover = rootView.findViewById(id);
      if (tvNoCover == null) {
        break missingId;
      }

      id = R.id.tv_no_times_caution;
      TextView tvNoTimesCaution = rootView.findViewById(id);
      if (tvNoTimesCaution == null) {
        break missingId;
      }

      id = R.id.tv_platform_times;
      TextView tvPlatformTimes = rootView.findViewById(id);
      if (tvPlatformTimes == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_school_section_title;
      TextView tvSchoolSectionTitle = rootView.findViewById(id);
      if (tvSchoolSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      TextView tvScope = rootView.findViewById(id);
      if (tvScope == null) {
        break missingId;
      }

      id = R.id.tv_scope_title;
      TextView tvScopeTitle = rootView.findViewById(id);
      if (tvScopeTitle == null) {
        break missingId;
      }

      id = R.id.tv_scope_user;
      TextView tvScopeUser = rootView.findViewById(id);
      if (tvScopeUser == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      TextView tvSendTo = rootView.findViewById(id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tv_single_cover;
      TextView tvSingleCover = rootView.findViewById(id);
      if (tvSingleCover == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = rootView.findViewById(id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary_words;
      TextView tvSummaryWords = rootView.findViewById(id);
      if (tvSummaryWords == null) {
        break missingId;
      }

      // The plain View local accepts any view class, so for these three ids only a truly absent
      // view makes bind throw.
      id = R.id.view_comment_unclick2;
      View viewCommentUnclick2 = rootView.findViewById(id);
      if (viewCommentUnclick2 == null) {
        break missingId;
      }

      id = R.id.view_scope_unclick;
      View viewScopeUnclick = rootView.findViewById(id);
      if (viewScopeUnclick == null) {
        break missingId;
      }

      id = R.id.view_scope_unclick2;
      View viewScopeUnclick2 = rootView.findViewById(id);
      if (viewScopeUnclick2 == null) {
        break missingId;
      }

      // Last lookup; once it passes, every one of the required views has been found and none is
      // null.
      id = R.id.webView;
      BridgeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Arguments must stay in the same order as the constructor parameters. The rootView cast
      // happens only here, after all lookups, so a missing id is reported before any root-type
      // mismatch would be.
      return new ActivityPublishArticleBinding((FrameLayout) rootView, cbScopePlatform, cbScopeUser,
          commentSwitch, etOriginLink, etSummary, etTitle, flUploadContainer, ivArrow1, ivArrow2,
          ivArrow3, ivArrow4, ivCover, layoutTopmenu, llArticleInfo, llCommonData, llNoTimes,
          llScopeComment, llScopePlatform, llScopeTitle, nsv, rlArticleInfoContainer, rlComment,
          rlLocation, rlOriginLink, rlSchoolSection, rlScope, rlScopeComment, rlScopePlatform,
          rlScopePlatformIcon, rlScopeSummary, rlScopeTags, rlScopeUser, rlScopeVisible, rlSummary,
          rlTags, tflSchoolSection, topMenuLeft, topMenuTitle, tvArticleAuthor, tvArticleSummary,
          tvArticleTitle, tvComment, tvCoverTitle, tvDraft, tvErrorContent, tvErrorCover,
          tvErrorSummary, tvErrorTags, tvErrorTitle, tvLabTitle, tvLabel, tvLocTitle, tvLocation,
          tvNoCover, tvNoTimesCaution, tvPlatformTimes, tvPublish, tvSchoolSectionTitle, tvScope,
          tvScopeTitle, tvScopeUser, tvSendTo, tvSingleCover, tvSummaryTitle, tvSummaryWords,
          viewCommentUnclick2, viewScopeUnclick, viewScopeUnclick2, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example ending in
    // id/tv_draft. The message therefore names the view readably instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name. bind never returns a partly
    // filled binding; callers either get every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
