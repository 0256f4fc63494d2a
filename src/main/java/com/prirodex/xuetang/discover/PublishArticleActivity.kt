/*
 * Hosts the article composer: native fields for title, summary, cover, tags, school sections,
 * location, comment and visibility settings surround a WebView rich-text editor that talks to the
 * activity through named bridge handlers. Both the draft and publish buttons first ask the editor
 * for its content with clientGetEditor. The editor answers on getEditorValToClient, and
 * mIsFromDraftBtn decides which flow continues. collectData turns the form into a SimpleArticle
 * held in mSimpleArticle, which saveDraft and the publish path hand to PublishArticlePresenter.
 * The presenter reports back through the PublishArticleView overrides, which fill the form from a
 * loaded article, deliver uploaded media paths to the editor or the cover, and react to publish
 * results. tv_scope.tag and tv_location.tag double as storage for the chosen visibility ids and
 * the location text.
 */
package com.prirodex.xuetang.discover

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.dialog.CustomerServiceDialog
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.DlgRegionSelectedNew
import com.prirodex.xuetang.common.dialog.ListDialogUtil
import com.prirodex.xuetang.common.jsbridge.CallBackFunction
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.startImagePreView
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.webview.WVWrapper
import com.prirodex.xuetang.discover.bean.ArticleConstants
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBWebViewBean
import com.prirodex.xuetang.discover.bean.PreviewImageBean
import com.prirodex.xuetang.discover.bean.TagInfo
import com.prirodex.xuetang.discover.dialog.AddTagDialog
import com.prirodex.xuetang.discover.dialog.TagSelectCallback
import com.prirodex.xuetang.discover.dialog.UploadTipDialog
import com.prirodex.xuetang.discover.dialog.selectScopeDialog.ActionSelectDialog
import com.prirodex.xuetang.discover.dialog.selectScopeDialog.ScopeBean
import com.prirodex.xuetang.discover.prestener.PublishArticlePresenter
import com.prirodex.xuetang.discover.view.PublishArticleView
import com.prirodex.xuetang.main.bean.SimpleArticle
import com.prirodex.xuetang.publish.bean.PublishDialogDismiss
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import kotlinx.android.synthetic.main.activity_publish_article.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the PublishArticleView that its own PublishArticlePresenter reports to, so each override
 * below is a presenter callback that updates the form or the editor.
 */
class PublishArticleActivity : BaseKotlinActivity<PublishArticlePresenter>(), PublishArticleView {

    /**
     * Non-zero only when the screen is opened through startActForEdit; onPublishBtnClick prefers
     * it over draftId as the id of the article being published.
     */
    private var articleId = 0L      // 文章id，用于编辑文章草稿

    /**
     * Rebuilt from scratch by every collectData call; saveDraft and onPublishBtnClick dereference
     * it with !!, so collectData must run before either of them.
     */
    var mSimpleArticle: SimpleArticle? = null     // 待发表的文章实体

    /**
     * When true, a cover image is required before publishing and the upload box is shown; when
     * false, the box is hidden and cover_image_type 0 is sent.
     */
    private var singleCoverMode = true      // 封面模式，默认单图模式

    /**
     * Path of the uploaded cover, set by updateMediaStatus or by a loaded article; empty means no
     * cover yet, which collectData reports as missing in single-cover mode.
     */
    private var mCoverImgUrl = ""

    /**
     * Editor HTML last received from getEditorValToClient or from a loaded article;
     * updateEditorValue pushes it back into the editor.
     */
    private var mArticleContent = ""        // 文章内容
    /**
     * Character count reported by onEditorChange; collectData accepts the content when either this
     * count or mArticleContent is non-empty.
     */
    private var mArticleContentLength = 0        // 文章内容长度
    /**
     * Codes from the location dialog, sent with the location text only when tv_location.tag holds
     * text.
     */
    private var provinceCode = ""
    private var cityCode = ""
    private var regionCode = ""

    /**
     * Only 1 and 4 can be picked in showCommentDialog; 5 arrives only from a loaded article in
     * bindArticle2View.
     */
    private var mCommentOption = 1      // 评论选项 1 所有人  4 不可以评论   5 亲友

    /**
     * 0 means a new article, so saveDraft creates rather than updates. It is set when a draft is
     * chosen in the draft box and reset by clearAllData.
     */
    private var draftId = 0L            // 当前文章草稿id

    /**
     * Stays -1 until bindArticle2View stores the loaded article's status; showPlatformTimes uses
     * it to decide whether to uncheck the platform scope and whether to hide the no-times notice.
     */
    private var onlineStatus = -1          // 文章初始状态

    /**
     * Set by the tv_draft and tv_publish clicks just before the editor is asked for its content,
     * and read when that answer arrives.
     */
    private var mIsFromDraftBtn = true      // 点击的是草稿，还是发布按钮

    /**
     * Created on first use in onLocationClick and then reused, so the dialog keeps its last
     * selection.
     */
    private var dlgCitySelected: DlgRegionSelectedNew? = null

    private var wvWrapper: WVWrapper? = null
    /**
     * Tag names chosen in AddTagDialog or parsed from a loaded keyword string; null or empty
     * counts as missing tags in collectData.
     */
    private var selectedTags: HashSet<String>? = null
    /**
     * Starts at 1, so bindArticle2View does not force the platform scope off before
     * showPlatformTimes has reported the real count.
     */
    private var platformTimes = 1//平台剩余发送次数
    private var mSectionAdapter: TagAdapter<TagInfo>? = null
    /**
     * Created by the first updateVideoProgress call and reused for later uploads.
     */
    private var mUploadTipDialog: UploadTipDialog? = null

    /**
     * Bridge callbacks kept between the editor's upload request and updateMediaStatus; each is
     * cleared after one use, so a result reaches only the request that asked for it.
     */
    private var mUploadVideoCallback: CallBackFunction? = null
    private var mUploadImgCallback: CallBackFunction? = null

    /**
     * Backs tfl_school_section. The first entry is the ALL_SECTION item added by
     * updateSchoolSectionList, and the ischeck flags on its entries are what collectData sends as
     * sections.
     */
    internal val mSectionList = ArrayList<TagInfo>()

    override fun createPresenter(): PublishArticlePresenter {
        return PublishArticlePresenter(this)
    }


    /**
     * Shows the loading dialog, which stays up until updateEditorValue hides it. Loads the editor
     * page and fills the author and default user scope. Then it asks the presenter for platform
     * send counts, the section list and, when editing, the article for articleId.
     */
    override fun initData(savedInstanceState: Bundle?) {
        showLoading()
        articleId = intent.getLongExtra("articleId", 0)
        initWebView()
        tv_article_author.text = UserInfoUtil.getUserInfo().nick_name
        tv_draft.text = "草稿箱"
        cb_scope_user.isChecked = true
        rl_scope_user.setBackgroundResource(R.mipmap.bkg_publish_user_select)
        // role_type 2 only relabels the user scope; the checkbox stays checked as for any other
        // role.
        if (UserInfoUtil.getUserInfo().role_type == 2)
            tv_scope_user.text = "单位主页"

        mPresenter.getPlatformTimes()
        mPresenter.getSchoolSectionList()
        if (articleId > 0) {
            mPresenter.getDraft(articleId, true)
        }
    }

    override fun initListener() {
        // Turning comments off hides the comment-option row; collectData then sends comment_status
        // 0.
        commentSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) rl_scope_comment.visibility = View.VISIBLE
            else {
                rl_scope_comment.visibility = View.GONE
            }

        }
        et_summary.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val summary: String = s.toString()
                // Over-long text is cleaned and cut to MAX_SUMMARY_LENGTH. The setText below
                // re-enters this watcher, which then sees a string within the cap. Example:
                // pasting 65 characters leaves 60 and the counter reads 60/60.
                if (summary.length > MAX_SUMMARY_LENGTH) {
                    var destStr = StringUtil.cleanName(summary, MAX_SUMMARY_LENGTH)
                    // cleanName's result may still exceed the cap, so a hard substring enforces
                    // the limit.
                    if (destStr.length > MAX_SUMMARY_LENGTH) destStr = destStr.substring(0, MAX_SUMMARY_LENGTH)
                    et_summary.setText(destStr)
                    // setText moves the cursor to the start, so it is put back at the end.
                    et_summary.setSelection(destStr.length)
                    WarningUtil.showWarning(mContext, "最多只能输入${MAX_SUMMARY_LENGTH}个字")
                }
                // Mirrors the summary into the preview text and updates the count-over-limit
                // counter on every change.
                tv_article_summary.text = et_summary.text
                tv_summary_words.text = (et_summary.text.length.toString() + "/$MAX_SUMMARY_LENGTH")

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Focusing the summary clears the red error border and message that collectData sets for
        // an empty summary.
        et_summary.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                rl_scope_summary.setBackgroundResource(R.drawable.shape_f8f3f9_3)
                tv_error_summary.visibility = View.GONE
            }
        }

        et_title.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val title: String = s.toString()
                // Same truncation as the summary, at MAX_TITLE_LENGTH; the MIN_TITLE_LENGTH lower
                // bound is checked only in collectData.
                if (title.length > MAX_TITLE_LENGTH) {
                    var destStr = StringUtil.cleanName(title, MAX_TITLE_LENGTH)
                    if (destStr.length > MAX_TITLE_LENGTH) destStr = destStr.substring(0, MAX_TITLE_LENGTH)
                    et_title.setText(destStr)
                    et_title.setSelection(destStr.length)
                    WarningUtil.showWarning(mContext, "最多只能输入${MAX_TITLE_LENGTH}个字")

                }
                tv_article_title.text = et_title.text
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Focusing the title clears the error that collectData shows when the title length is out
        // of range.
        et_title.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) tv_error_title.visibility = View.GONE
        }
        top_menu_left.setOnClickListener { onBackPressed() }
        tv_draft.setOnClickListener(this)
        rl_location.setOnClickListener(this)
        rl_tags.setOnClickListener(this)
        tv_draft.setOnClickListener(this)
        tv_publish.setOnClickListener(this)
        rl_scope_visible.setOnClickListener(this)
        rl_scope_user.setOnClickListener(this)
        rl_scope_platform_icon.setOnClickListener(this)
        view_scope_unclick.setOnClickListener(this)
        view_scope_unclick2.setOnClickListener(this)
        ll_no_times.setOnClickListener(this)
        tv_single_cover.setOnClickListener(this)
        tv_no_cover.setOnClickListener(this)
        fl_upload_container.setOnClickListener(this)
        rl_scope_comment.setOnClickListener(this)
        rl_scope_summary.setOnClickListener(this)
        // Keeps the loading dialog from being dismissed by the back key while the editor loads or
        // a request is running.
        loadingDialog.setCancelable(false)
    }

    /**
     * WVWrapper loads the editor page and runs any js tasks passed in through the intent; the
     * handlers registered below are the editor-to-native half of the bridge.
     */
    private fun initWebView() {
        wvWrapper = WVWrapper(this.mContext as Activity, webView, null)
        wvWrapper?.setLocalJsTask(intent.getStringArrayListExtra("intent_key_js_task"))
        wvWrapper?.loadUrl(GlobalUrl.API_PUBLISH_ARTICLE_EDITOR)
        // Stops the outer NestedScrollView from intercepting gestures that start on the editor, so
        // the editor scrolls its own content; returning false leaves the event to the WebView.
        webView.setOnTouchListener { _, _ ->
            nsv.requestDisallowInterceptTouchEvent(true)
            false
        }
        registerImgPreview()
        registerUploadVideo()
        registerUploadImg()
        registerEditorChange()
        registerEditorFocus()
        registerEditorValue()
    }


    /**
     * The editor answers clientGetEditor here with its HTML; a null value becomes an empty string.
     * The stored flag then routes to the draft or the publish flow.
     */
    private fun registerEditorValue() {
        webView.registerHandler("getEditorValToClient") { data, function ->
            mArticleContent = data ?: ""
            if (mIsFromDraftBtn)
                onDraftBtnClick()
            else
                onPublishBtnClick()
        }
    }

    /**
     * When the editor gains focus, the content error is cleared and the page scrolls so the editor
     * sits at the top.
     */
    private fun registerEditorFocus() {
        webView.registerHandler("onEditorFocus") { data, function ->
            tv_error_content.visibility = View.GONE
            nsv.scrollTo(0, webView.top)
        }
    }


    /**
     * data is the editor's character count as text. For example, "12" shows "12字" in the dark
     * color, while "0" shows "0字" in grey.
     */
    private fun registerEditorChange() {
        webView.registerHandler("onEditorChange") { data, function ->
            mArticleContentLength = data.toInt()
            tv_error_content.visibility = View.GONE

            top_menu_title.text = "$data" + "字"
            val color = if (data.toInt() > 0) ContextCompat.getColor(mContext, R.color.color_252627)
            else ContextCompat.getColor(mContext, R.color.color_aaaaaa)
            top_menu_title.setTextColor(color)
        }
    }

    /**
     * Keeps the editor's callback, lets the user pick one picture, and uploads it as non-cover
     * media; updateMediaStatus later returns the path through the stored callback.
     */
    private fun registerUploadImg() {
        webView.registerHandler("onUploadImg") { data, function ->
            mUploadImgCallback = function
            PictureSelectorUtil.get(mContext as Activity).selectOnePic(false, null, object : MyResultCallback() {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) return
                    val media = result[0]
                    // Picker results are wrapped into LocalMedia2 unless they already are one,
                    // since uploadMedia takes that type.
                    mPresenter.uploadMedia((media as? LocalMedia2) ?: LocalMedia2(media), false)
                }
            }, null)

        }
    }

    /**
     * Same flow as image upload, but for one video; progress arrives through updateVideoProgress
     * and the result goes back through mUploadVideoCallback.
     */
    private fun registerUploadVideo() {
        webView.registerHandler("onUploadVideo") { data, function ->
            mUploadVideoCallback = function
            PictureSelectorUtil.get(mContext as Activity).selectOneVideo(object : MyResultCallback() {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) return
                    val media = result[0]
                    mPresenter.uploadMedia((media as? LocalMedia2) ?: LocalMedia2(media), false)
                }
            }, null)

        }
    }

    /**
     * The editor sends a JSON object that is parsed into PreviewImageBean; its id and params are
     * handed to the image preview screen.
     */
    private fun registerImgPreview() {
        webView.registerHandler("openPreviewImg") { data, function ->
            val bean = Gson().fromJson(data, PreviewImageBean::class.java)
            startImagePreView(this, bean.id, bean.params)
        }
    }


    /**
     * Rebuilds the section list with the ALL_SECTION entry first and the server's sections after
     * it; a null or empty list leaves only that entry.
     */
    override fun updateSchoolSectionList(setcionList: List<TagInfo>?) {
        mSectionList.clear()
        mSectionList.add(TagInfo(false, "", true, ALL_SECTION))
        if (setcionList != null && !setcionList.isEmpty()) {
            mSectionList.addAll(setcionList)
        }
        mSectionAdapter = object : TagAdapter<TagInfo>(mSectionList) {
            override fun getView(parent: FlowLayout?, position: Int, t: TagInfo?): View {
                val tagView = TextView(this@PublishArticleActivity)
                tagView.text = t?.name
                return tagView
            }

            // Entries whose ischeck is true are shown as preselected when the adapter is bound.
            override fun setSelected(position: Int, t: TagInfo?): Boolean = t?.ischeck == true
        }
        tfl_school_section.setAdapter(mSectionAdapter)
    }

    /**
     * The dialog cannot be cancelled; confirming it closes the screen.
     */
    override fun showNoNetWorkDialog() {
        var dlg = ConfirmDlg(mContext)
        val param = ConfirmDlg.DlgParamBuilder()
                .setTitle("网络异常，请检查网络后重试")
                .setCancelable(false)
                .setRightClick("确认") {
                    dlg.dismiss()
                    finish()
                }.build()
        dlg.setDlgParam(param)
        dlg.show()
    }

    /**
     * Uses the SimpleArticle built by the preceding collectData call. An existing draft is updated
     * under draftId; otherwise a new draft is created.
     */
    private fun saveDraft() {
        if (draftId > 0) {
            mSimpleArticle!!.id = draftId
            mPresenter.updateDraft(mSimpleArticle!!)
        } else
            mPresenter.createDraft(mSimpleArticle!!)
    }

    /**
     * Tapping the summary row focuses the field, opens the keyboard and scrolls to the bottom of
     * the summary area.
     */
    private fun onSummaryScopeClick() {
        et_summary.requestFocus()
        KeyboardUtils.showKeyboard(et_summary, this)
        nsv.scrollTo(0, rl_summary.bottom)
    }


    /**
     * Offers only two choices. Picking index 1 stores option 4 (no comments), and any other index
     * stores option 1.
     */
    private fun showCommentDialog() {
        hideSoftKeyBoard(this)
        var opts = ArrayList<String>()
        opts.add(STR_COMMENT_TO_ALL)
        opts.add(STR_COMMENT_TO_NONE)
        // getCommentIndex preselects the current option, so a loaded option 5 shows index 0 as
        // selected.
        ListDialogUtil.getListDialog(mContext, "评论设置", opts, getCommentIndex(mCommentOption)) { which, _, _, _ ->
            when (which) {
                1 -> {
                    mCommentOption = 4
                    tv_comment.text = STR_COMMENT_TO_NONE
                }
                else ->  // 所有人可评论
                {
                    mCommentOption = 1;
                    tv_comment.text = STR_COMMENT_TO_ALL
                }
            }
        }.show()
    }

    /**
     * Picks one picture through the crop engine and uploads the first result as the cover (isCover
     * true). Every result is converted, but only index 0 is used.
     */
    private fun onCoverClick() {
        tv_error_cover.visibility = View.GONE
        PictureSelectorUtil.get(mContext as Activity).selectOnePic(true, ImageCropEngine.getCropOptions(false, 16, 9), object : MyResultCallback() {
            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                result?.run {
                    if (result.isEmpty()) return
                    var localMedias = ArrayList<LocalMedia2>()
                    for (media in result) {
                        localMedias.add((media as? LocalMedia2) ?: LocalMedia2(media))
                    }
                    mPresenter.uploadMedia(localMedias[0], true)
                }
            }
        }, null);
    }

    /**
     * The callback shows "province・city・region" and also stores it in tv_location.tag, which is
     * what collectData reads. The region codes are kept for the same request.
     */
    private fun onLocationClick() {
        if (dlgCitySelected == null) {
            dlgCitySelected = DlgRegionSelectedNew(this)
            dlgCitySelected?.setCallback { province, city, region ->
                val locationStr = "${province.name}・${city.name}・${region.name}"
                tv_location.text = locationStr
                tv_location.tag = locationStr
                tv_location.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                provinceCode = province.code
                cityCode = city.code
                regionCode = region.code
            }
        }
        dlgCitySelected?.show()
    }

    /**
     * Builds the article without showing any error views. If the title or the content has anything
     * in it, the user is asked whether to save; otherwise the draft box opens directly.
     */
    private fun onDraftBtnClick() {
        collectData(false)
        if (et_title.text?.trim().isNullOrEmpty().not() || mArticleContent.length > 0) {
            showSaveDraftDialog()
        } else {
            ArticleDraftActivity.startActForResult(this, REQ_CODE_DRAFT)
        }
    }

    /**
     * collectData returns true when any required item is missing, so publishing goes ahead only on
     * false.
     */
    private fun onPublishBtnClick() {
        if (!collectData(true)) {
            OkLogger.e("准备提交的数据：${Gson().toJson(mSimpleArticle)}")
            // An edited article keeps its articleId, a saved draft its draftId, and both get
            // status 1; a brand-new article gets status -1.
            if (articleId > 0) {
                mSimpleArticle?.run {
                    status = 1
                    id = articleId
                }
            } else if (draftId > 0) {
                mSimpleArticle?.run {
                    status = 1
                    id = draftId
                }
            } else mSimpleArticle?.let { it.status = -1 }
            // The presenter checks the article for sensitive words before it is published.
            mPresenter.checkSensitiveWord(mSimpleArticle!!)
        } else
            WarningUtil.showWarning(mContext, "您有必填内容未填写")
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rl_scope_visible ->
                showVisibleScopeDialog()
            // 点亮、取消平台
            R.id.rl_scope_platform_icon -> {
                if (cb_scope_platform.isChecked) {
                    cb_scope_platform.isChecked = false
                    rl_scope_platform_icon.setBackgroundResource(R.mipmap.bkg_publish_platform_unselect)
                } else {
                    cb_scope_platform.isChecked = true
                    rl_scope_platform_icon.setBackgroundResource(R.mipmap.bkg_publish_platform_select)
                }
            }
            // 点击咨询客服电话
            R.id.ll_no_times -> {
                CustomerServiceDialog(mContext).show()
            }
            // 单图封面
            R.id.tv_single_cover -> {
                singleCoverMode = true
                onCoverModeChange()
            }
            // 无封面
            R.id.tv_no_cover -> {
                singleCoverMode = false
                onCoverModeChange()
            }
            // 添加位置
            R.id.rl_location -> onLocationClick()
            //草稿箱
            R.id.tv_draft -> {
                mIsFromDraftBtn = true
                // Only asks the editor for its content; the answer arrives asynchronously in
                // getEditorValToClient, which then runs the draft flow.
                webView.callHandler("clientGetEditor", "", null)
            }
            //发表文章
            R.id.tv_publish -> {
                mIsFromDraftBtn = false
                // Same request as the draft button; the false flag makes the answer continue into
                // onPublishBtnClick.
                webView.callHandler("clientGetEditor", "", null)
            }
            R.id.rl_scope_summary -> onSummaryScopeClick()
            R.id.rl_tags -> {
                tv_error_tags.visibility = View.GONE
                rl_scope_tags.setBackgroundResource(R.drawable.shape_f8f3f9_3)
                nsv.scrollTo(0, rl_tags.bottom)
                // Clears the tag error state, then reopens the tag dialog with the current
                // selection; the returned set replaces selectedTags and redraws the label.
                AddTagDialog.show(this as AppCompatActivity, selectedTags, false, object : TagSelectCallback {
                    override fun onTagSelected(tagInfoList: HashSet<String>) {
                        selectedTags = tagInfoList
                        updateTagContainer(selectedTags)
                    }
                })
            }
            // 添加封面
            R.id.fl_upload_container -> onCoverClick()
            R.id.rl_scope_comment -> showCommentDialog()
        }
    }

    private fun showVisibleScopeDialog() {
        // tv_scope.tag holds the chosen visibility ids as a list. When it holds anything else,
        // such as the Int 1 set by clearAllData, the dialog starts with [1].
        val origin = tv_scope.tag
        var checked = arrayListOf(1)
        if (origin is ArrayList<*>) checked = origin as ArrayList<Int>
        val list = ArticleConstants.VisibleType.getPermissionList(checked)
        val dialog = ActionSelectDialog().setData_2(list)
        dialog.setOnItemConfirmListener(object : ActionSelectDialog.OnItemConfirmListener {
            override fun onConfirm(selectedItems: List<ScopeBean>) {
                if (selectedItems != null) {
                    val ids = arrayListOf<Int>()
                    for (bean in selectedItems) ids.add(bean.id)
                    // Only the ids of the confirmed items are kept, and they are passed on for
                    // storing and display.
                    updateScopePermission(ids)
                }
            }

            override fun cancel() {}
        })
        dialog.show(supportFragmentManager, null)
    }

    // 封面模式发生变化
    private fun onCoverModeChange() {
        // Swaps the highlighted button and shows the upload box in single-cover mode. No-cover
        // mode also hides the cover error, since a cover is not needed then.
        if (singleCoverMode) {
            tv_single_cover.setBackgroundResource(R.drawable.btn_773085_c25)
            tv_no_cover.setBackgroundResource(R.drawable.shape_f5f5f5_c18)
            tv_single_cover.setTextColor(ContextCompat.getColor(this, R.color.white))
            tv_no_cover.setTextColor(ContextCompat.getColor(this, R.color.color_252627))

            fl_upload_container.visibility = View.VISIBLE
        } else {
            tv_single_cover.setBackgroundResource(R.drawable.shape_f5f5f5_c18)
            tv_no_cover.setBackgroundResource(R.drawable.btn_773085_c25)
            tv_single_cover.setTextColor(ContextCompat.getColor(this, R.color.color_252627))
            tv_no_cover.setTextColor(ContextCompat.getColor(this, R.color.white))
            fl_upload_container.visibility = View.GONE
            tv_error_cover.visibility = View.GONE
        }
    }

    // 发表的权限发生了变化
    private fun updateScopePermission(ids: ArrayList<Int>?) {
        // Stores the ids in tv_scope.tag and shows the selected labels joined by " | ", with each
        // bar drawn in a light color.
        ids ?: return
        tv_scope.tag = ids
        val list = ArticleConstants.VisibleType.getPermissionList(ids)
        val highlightList = ArrayList<Int>()
        val builder = SpannableStringBuilder()
        val symbol = " | "
        for (i in list.indices) {
            if (list[i].isSelect) {
                builder.append(list[i].txt)
                builder.append(symbol)
                // Records the index of each bar. Example with labels "AB" and "CD": the text "AB |
                // CD | " has bars at 3 and 8, the trailing separator is removed, index 8 is
                // dropped, and only index 3 is colored.
                highlightList.add(builder.length - 2)
            }
        }
        // Assumes at least one selected label, so there is a trailing separator to remove.
        builder.delete(builder.length - 3, builder.length)
        highlightList.removeAt(highlightList.size - 1)
        for (n in highlightList) try {
            builder.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_eeeeee)), n, n + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (ignore: Exception) {
        }
        tv_scope.text = builder
    }


    // 收集数据，作用为维护保存的最新数据
    private fun collectData(fromPublish: Boolean): Boolean {
        // Despite its name, this flag becomes true when something required is missing. fromPublish
        // only controls whether error views are shown; the article is built either way.
        var isSomeDataValid = false      // 是否有必填内容没有填写
        var article = SimpleArticle()
        // Carries the current draft's id with status 1. onPublishBtnClick overwrites id and status
        // again for its own cases.
        if (draftId > 0)
            article.run {
                id = draftId
                status = 1
            }

        val titleTxt = et_title.text?.trim()?.toString()
        article.title = titleTxt ?: ""
        // The trimmed title must be 5 to 30 characters long; for example, a 4-character title is
        // kept in the article but still marks the form incomplete.
        if (titleTxt.isNullOrBlank() || titleTxt.length > MAX_TITLE_LENGTH || titleTxt.length < MIN_TITLE_LENGTH) {
            isSomeDataValid = true
            if (fromPublish) tv_error_title.visibility = View.VISIBLE
        } else
            if (fromPublish) tv_error_title.visibility = View.GONE

        // Either the editor's reported count or the stored HTML being non-empty counts as content.
        if (mArticleContentLength > 0 || mArticleContent.length > 0)
            article.content = mArticleContent
        else {
            isSomeDataValid = true
            if (fromPublish) tv_error_content.visibility = View.VISIBLE
        }

        // In single-cover mode, an empty cover path is missing data; in no-cover mode, the path is
        // sent as is.
        if (singleCoverMode && mCoverImgUrl.isEmpty()) {
            // 必填项为空
            isSomeDataValid = true
            if (fromPublish) tv_error_cover.visibility = View.VISIBLE
        } else article.cover_image = mCoverImgUrl

        article.cover_image_type = if (singleCoverMode) 1 else 0
        val summary = et_summary.text.toString().trim()
        if (summary.isEmpty()) {
            isSomeDataValid = true
            if (fromPublish) tv_error_summary.visibility = View.VISIBLE
            if (fromPublish) rl_scope_summary.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3)
        } else {
            article.abstract_content = summary
        }

        val location = tv_location.tag
        // The location is sent only when tv_location.tag holds non-blank text, so the "不显示位置"
        // reset with a null tag sends none.
        if (location != null && location.toString().isNotBlank()) {
            article.position = location as String
            article.province = provinceCode
            article.city = cityCode
            article.area = regionCode
        }
        if (selectedTags.isNullOrEmpty()) {
            isSomeDataValid = true
            if (fromPublish) tv_error_tags.visibility = View.VISIBLE
            if (fromPublish) rl_scope_tags.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3)
        } else {
            // Joins the tags with commas and removes the trailing comma; {"a","b"} gives "a,b" or
            // "b,a", depending on the set's iteration order.
            val sbTags = java.lang.StringBuilder()
            for (tag in selectedTags!!) sbTags.append(tag).append(",")
            sbTags.deleteCharAt(sbTags.length - 1)
            article.keyword = sbTags.toString()
        }

        // 收集学段信息
        val sbIds = java.lang.StringBuilder()
        mSectionList.forEach {
            if (it.ischeck) sbIds.append(it.id).append(",")
        }
        if (sbIds.endsWith(",")) sbIds.deleteCharAt(sbIds.length - 1)
        article.sections = sbIds.toString()

        //评论设置
        article.comment_option = mCommentOption
        // With the switch on, comment_status is left at its value from SimpleArticle().
        if (!commentSwitch.isChecked) {
            article.comment_status = 0
        }
        article.original_link = et_origin_link.text.toString().trim()

        // Having neither the user page nor the platform scope checked counts as missing data,
        // though no error view is shown for it.
        if (cb_scope_user.isChecked===false&&cb_scope_platform.isChecked===false)  isSomeDataValid = true
        article.sendHomePage = if (cb_scope_user.isChecked) 1 else 0
        article.sendInfoPage = if (cb_scope_platform.isChecked) 1 else 0
        //发表权限
        article.permission_type = "1"
        val scopePermission = tv_scope.tag
        if (scopePermission != null && scopePermission is Int)
            article.permission_type = scopePermission.toString()
        val origin = tv_scope.tag
        if (origin is java.util.ArrayList<*>) {
            if (origin.isNotEmpty()) {
                val builder2 = SpannableStringBuilder()
                val symbol2 = ","
                for (i in origin.indices) {
                    builder2.append(origin[i].toString())
                    builder2.append(symbol2)
                }
                builder2.delete(builder2.length - 1, builder2.length)
                article.permission_type = builder2.toString()
            }
        }

        OkLogger.e("收集到的数据：${Gson().toJson(article)}")

        // Replaces the previous snapshot; saveDraft and the publish path use this one.
        mSimpleArticle = article

        return isSomeDataValid
    }


    /**
     * Clears the label first, so a null set leaves it empty. It then joins the tags with " | " and
     * colors each bar, as in updateScopePermission.
     */
    private fun updateTagContainer(selectedTags: HashSet<String>?) {
        tv_label.text = ""
        selectedTags ?: return
        val highlightList = ArrayList<Int>()
        val builder = SpannableStringBuilder()
        val symbol = " | "
        for (tag in selectedTags) {
            builder.append(tag)
            builder.append(symbol)
            highlightList.add(builder.length - 2)
        }
        // The guard keeps an empty set from trimming text that isn't there.
        if (builder.length > 3) {
            builder.delete(builder.length - 3, builder.length)
            highlightList.removeAt(highlightList.size - 1)
        }
        for (n in highlightList) try {
            builder.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_eeeeee)), n, n + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (ignore: Exception) {
        }
        tv_label.text = builder
    }


    /**
     * A cover result stores its path and shows it; any other result goes back to the editor
     * callback that requested it. originalPath is used when present, else realPath.
     */
    override fun updateMediaStatus(media: LocalMedia2, isCover: Boolean) {
        if (isCover) {
            mCoverImgUrl = if (media.originalPath == null) media.realPath else media.originalPath
            GlideUtils.loadImage(mContext, mCoverImgUrl, iv_cover)
        } else {
            // The video branch dismisses the dialog created in updateVideoProgress, so that method
            // must run at least once first. It sends the editor a JSON object with videourl and
            // posterurl.
            if (media.mimeType?.contains("video")!!) {
                mUploadTipDialog!!.dismiss()
                var jsonObject = JSONObject()
                jsonObject.put("videourl", if (media.originalPath == null) media.realPath else media.originalPath)
                jsonObject.put("posterurl", media.coverUrl)
                mUploadVideoCallback?.onCallBack(jsonObject.toJSONString())
                mUploadVideoCallback = null
            } else {
                mUploadImgCallback?.onCallBack(if (media.originalPath == null) media.realPath else media.originalPath)
                mUploadImgCallback = null
            }
        }

    }

    /**
     * percent is a fraction, so 0.456 becomes 45 and the dialog stays open; only exactly 100
     * dismisses it.
     */
    override fun updateVideoProgress(media: LocalMedia2, hint: String?, percent: Double) {
        if (mUploadTipDialog == null) {
            mUploadTipDialog = UploadTipDialog(this)
        }

        val progress = (percent * 100).toInt()
        if (progress == 100) mUploadTipDialog!!.dismiss() else mUploadTipDialog!!.show()
        mUploadTipDialog!!.updateProgress(progress)
    }

    override fun onPublishSuccess(draftId: Long?) {
        EventBus.getDefault().post(PublishDialogDismiss())
        // A positive draftId means a draft was saved: the form is cleared and the draft box opens.
        // Otherwise the article was published.
        if (draftId != null && draftId > 0) {
            clearAllData()
            ArticleDraftActivity.startActForResult(this, REQ_CODE_DRAFT)
        } else {
            // After the dialog callback, a refresh event is posted, RESULT_OK is set and the
            // screen closes.
            OperationDialogUtil()
                    .registerCycleTaskDialogListener(this, 1) {
                        WarningUtil.showWarning(mContext, "发布成功", true)
                        var event = EBArticleStatus()
                        event.type = EBArticleStatus.TYPE_REFRESH
                        EventBus.getDefault().post(event)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
        }
    }

    /**
     * Fills the form from a loaded article. It ends by pushing the content into the editor, so the
     * editor shows the same text that mArticleContent holds.
     */
    override fun bindArticle2View(article: SimpleArticle) {
        onlineStatus = article.status
        if (!TextUtils.isEmpty(article.title)) {
            et_title.setText(article.title)
            et_title.setSelection(article.title.length)
        }
        if (!TextUtils.isEmpty(article.abstract_content)) {
            et_summary.setText(article.abstract_content)
            et_summary.setSelection(article.abstract_content.length)
        }
        when (article.comment_option) {
            4 -> {
                tv_comment.text = STR_COMMENT_TO_NONE
                mCommentOption = 4
            }
            // 亲友可评论
            5 -> {
                tv_comment.text = STR_COMMENT_TO_FRIENDS
                mCommentOption = 5
            }
            else -> {
                tv_comment.text = STR_COMMENT_TO_ALL
                mCommentOption = 1
            }
        }
        // Only entries already in mSectionList are updated; their ischeck flags follow the
        // article's section ids.
        if (!article.sectionIdArray.isEmpty()) {
            mSectionList.forEach { it.ischeck = article.sectionIdArray.contains(it.id) }
            mSectionAdapter?.notifyDataChanged()
        }
        // A non-empty cover switches to single-cover mode; no cover switches to no-cover mode.
        if (!TextUtils.isEmpty(article.cover_image)) {
            mCoverImgUrl = article.cover_image
            GlideUtils.loadImage(mContext, article.cover_image, iv_cover)
            singleCoverMode = true
        } else singleCoverMode = false
        onCoverModeChange()
        if (!TextUtils.isEmpty(article.original_link)) et_origin_link.setText(article.original_link)

        // The comma-separated keyword string replaces the current tag set, and the label is
        // redrawn.
        if (selectedTags == null) selectedTags = HashSet()
        val tagsTxt = article.keyword
        if (!TextUtils.isEmpty(tagsTxt)) {
            val split = tagsTxt.split(",")
            selectedTags?.clear()
            split.forEach { selectedTags!!.add(it) }
            if (selectedTags!!.size > 0) updateTagContainer(selectedTags!!)
        }
        val location = article.position
        if (!location.isNullOrBlank()) {
            tv_location.text = location
            tv_location.tag = location
            tv_location.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }
        // The permission string, for example "1,3", becomes [1, 3] and goes through
        // updateScopePermission; an empty list falls back to [1].
        if (!TextUtils.isEmpty(article.permissionTypeString)) {
            val split = article.permissionTypeString.split(",")
            val permissionList = ArrayList<Int>()
            if (split.isNotEmpty()) split.forEach { permissionList.add(it.toInt()) }
            if (permissionList.size == 0) permissionList.add(1)
            updateScopePermission(permissionList)
        }
        if (article.sendInfoPage == 1) {
            cb_scope_platform.isChecked = true
            rl_scope_platform_icon.setBackgroundResource(R.mipmap.bkg_publish_platform_select)
        }
        if (article.sendHomePage == 1) {
            cb_scope_user.isChecked = true
            rl_scope_user.setBackgroundResource(R.mipmap.bkg_publish_user_select)
        }
        // With no platform sends left, the platform scope is unchecked even if the article had it.
        if (platformTimes == 0) {
            cb_scope_platform.isChecked = false
            rl_scope_platform.setBackgroundResource(R.mipmap.bkg_publish_platform_unselect)

        }
        // A status 1 article has its publish scope locked by the overlay views.
        if (article.status == 1) {
            setPublishScopeEditable(false)
        } else {
            setPublishScopeEditable(true)
        }
        mArticleContent = article.content
        webView.callHandler("setEditorVal", mArticleContent, null)
    }

    /**
     * Resets the form and fields to a new, empty article; it is used after a draft is saved and
     * before another draft is loaded.
     */
    private fun clearAllData() {

        draftId = 0

        tv_location.text = "不显示位置"
        tv_location.tag = null
        tv_location.setTextColor(ContextCompat.getColor(this, R.color.color_aaaaaa))
        provinceCode = ""
        cityCode = ""
        regionCode = ""

        mArticleContent = ""
        mArticleContentLength = 0
        et_title.setText("")

        et_summary.setText("")
        et_origin_link.setText("")
        webView.callHandler("setEditorVal", "", null)

        mCoverImgUrl = ""
        iv_cover.setImageDrawable(null)

        // Only the ALL_SECTION entry stays checked.
        mSectionList.forEach { it.ischeck = it.name == ALL_SECTION }
        mSectionAdapter?.notifyDataChanged()

        selectedTags?.clear()
        tv_label.text = ""

        mSimpleArticle = SimpleArticle()

        tv_comment.text = STR_COMMENT_TO_ALL
        mCommentOption = 1

        // Stores the Int 1 instead of a list; collectData reads it as permission type "1".
        tv_scope.tag = 1
        tv_scope.text = "所有人"
        cb_scope_user.isChecked = true
        rl_scope_user.setBackgroundResource(R.mipmap.bkg_publish_user_select)
        cb_scope_platform.isChecked = false
        rl_scope_platform_icon.setBackgroundResource(R.mipmap.bkg_publish_platform_unselect)

        setPublishScopeEditable(true)
        hideErrorViews()
    }

    private fun hideErrorViews() {
        tv_error_content.visibility = View.GONE
        tv_error_title.visibility = View.GONE
        tv_error_cover.visibility = View.GONE
        tv_error_summary.visibility = View.GONE
        rl_scope_summary.setBackgroundResource(R.drawable.shape_f8f3f9_3)
        rl_scope_tags.setBackgroundResource(R.drawable.shape_f8f3f9_3)
        tv_error_tags.visibility = View.GONE

    }

    /**
     * Handles the draft box result: a chosen draft replaces the form and is loaded by id, and a
     * deleted current draft clears the form.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_DRAFT) {
            // 从草稿箱更换草稿
            val chooseDraftId = if (data != null) data.getLongExtra("draftId", 0L) else 0L
            if (chooseDraftId > 0) {
                clearAllData()
                draftId = chooseDraftId
                mPresenter.getDraft(chooseDraftId, false)
            }

            // 编辑的草稿被删
            val deleteDraftIdList = if (data != null) data.getStringArrayListExtra("deleteDraftIds") else null
            // Runs after any draft switch, so it checks the deleted ids, which come as strings,
            // against the newly chosen draftId.
            if (draftId > 0 && deleteDraftIdList != null && deleteDraftIdList.size > 0) {
                for (idTxt in deleteDraftIdList)
                    if (draftId.toString() == idTxt) {
                        clearAllData()
                        break
                    }

            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_publish_article;
    }

    override fun onDestroy() {
        // Running uploads are cancelled before the activity is torn down.
        mPresenter.cancelAllUploadingMedia()
        super.onDestroy()
    }

    /**
     * Saving goes through saveDraft with the article just collected. Discarding leaves the form as
     * it is and opens the draft box.
     */
    private fun showSaveDraftDialog() {
        var dlg = ConfirmDlg(mContext)
        val param = ConfirmDlg.DlgParamBuilder()
                .setTitle("是否保存内容到草稿箱？")
                .setCancelable(true)
                .setCloseBtnType(2)
                .setRightClick("保存到草稿箱") {
                    dlg.dismiss()
                    saveDraft()
                }.setLeftClick("放弃") {
                    dlg.dismiss()
                    ArticleDraftActivity.startActForResult(this, REQ_CODE_DRAFT)
                }.build()
        dlg.setDlgParam(param)
        dlg.show()
    }

    /**
     * Visible overlay views block taps on the scope rows; locking also hides the no-times notice.
     */
    private fun setPublishScopeEditable(editable: Boolean) {
        if (editable) {
            view_scope_unclick.visibility = View.GONE
            view_scope_unclick2.visibility = View.GONE
        } else {
            view_scope_unclick.visibility = View.VISIBLE
            view_scope_unclick2.visibility = View.VISIBLE
            ll_no_times.visibility = View.GONE
        }
    }

    /**
     * A null type hides both the count and the notice. Otherwise it stores times and shows a
     * message with the count and the total enlarged and the text bolded.
     */
    override fun showPlatformTimes(type: String?, times: Int, total: Int) {
        if (type == null) {
            ll_no_times.visibility = View.GONE
            tv_platform_times.visibility = View.GONE
        } else {
            platformTimes = times
            val txt = "$type" + "还可发送" + times + "次,每" + type.subSequence(type.length - 1, type.length) + "可发送" + total + "次"
            val spannableString = SpannableString(txt)
            spannableString.setSpan(AbsoluteSizeSpan(18, true), 6, times.toString().length + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // This span covers the digits of total, ending before the final "次" character.
            spannableString.setSpan(
                    AbsoluteSizeSpan(18, true),
                    spannableString.length - total.toString().length - 1,
                    spannableString.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    6, spannableString.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_platform_times.text = spannableString
            tv_platform_times.visibility = View.VISIBLE
            if (times > 0) {
                ll_no_times.visibility = View.GONE
            } else {
                ll_no_times.visibility = View.VISIBLE
                tv_no_times_caution.text = type + "次数已用完"
                // Only a loaded article that isn't status 1 has its platform scope unchecked; a
                // new article stays at onlineStatus -1.
                if (onlineStatus > -1 && onlineStatus != 1) {
                    cb_scope_platform.isChecked = false
                    rl_scope_platform.setBackgroundResource(R.mipmap.bkg_publish_platform_unselect)
                }

            }
            // For an article with status 1, the no-times notice is hidden.
            if(onlineStatus == 1){
                ll_no_times.visibility = View.GONE
            }
        }


    }

    /**
     * EventBus subscriber on the main thread; it re-sends the stored content to the editor and
     * ends the loading state begun in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateEditorValue(momentStatus: EBWebViewBean) {
        webView.callHandler("setEditorVal", mArticleContent, null)
        hideLoading()
    }

    /**
     * Maps a comment option to its row in showCommentDialog: 4 maps to 1, and every other value
     * maps to 0.
     */
    private fun getCommentIndex(opt: Int): Int {
        return when (opt) {
            4 -> 1
            else -> 0
        }
    }

    companion object {

        const val STR_COMMENT_TO_ALL = "所有人可评论"
        const val STR_COMMENT_TO_FRIENDS = "亲友可评论"
        const val STR_COMMENT_TO_NONE = "不可评论"

        /**
         * Request code for the draft box; onActivityResult only handles results with this code.
         */
        const val REQ_CODE_DRAFT = 103
        const val MAX_TITLE_LENGTH = 30
        const val MIN_TITLE_LENGTH = 5
        const val MAX_SUMMARY_LENGTH = 60
        const val ALL_SECTION = "全学段"
        /**
         * Opens a blank composer with no article id.
         */
        fun startAct(context: Context) {
            context.startActivity(Intent(context, PublishArticleActivity::class.java))
        }

        fun startActForResult(context: Activity, requestCode: Int) {
            context.startActivityForResult(Intent(context, PublishArticleActivity::class.java), requestCode)
        }

        // 携带文章id打开界面进行编辑
        fun startActForEdit(context: Activity, articleId: Long, requestCode: Int) {
            val intent = Intent(context, PublishArticleActivity::class.java)
            intent.putExtra("articleId", articleId)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
