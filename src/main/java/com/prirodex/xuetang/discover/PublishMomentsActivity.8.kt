package com.prirodex.xuetang.discover

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.discover.bean.MomentInfoReq
import com.prirodex.xuetang.discover.prestener.PublishMomentsPresenter
import com.prirodex.xuetang.discover.view.PublishMomentsView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

@Suppress("DEPRECATION")
class PublishMomentsActivity : BaseKotlinActivity<PublishMomentsPresenter>(), PublishMomentsView {
    private var selectedImage: ArrayList<LocalMedia2>? = null

    private var shareNewBean: ShareNewBean? = null
    private var sharedId: Long = 0
    private var sharedType = 0
    private var sharedMomentType = 0

    private var selectedTags: HashSet<String>? = null //已选的话题

    /**
     * Stays -1 until set, and -1 skips the used-up uncheck in showPlatformTimes.
     */
    private var onlineStatus = -1
    private var platformTimes = 0

    private var childId: Long = 0

    private var isOnlyChildMode = false //是否是只发布分享到孩子个人页模式

    private var momentReq: MomentInfoReq? = null
    private var lastClickedId = 0

    private var draftId: Long = 0

    // 各页面返回结果的请求码
    private val REQ_CODE_LOCATION = 1001
    private val REQ_CODE_SETTING = 1002
    private val REQ_CODE_DRAFT = 1003

    companion object {

        val TYPE_DEFAULT = 0
        val TYPE_FOR_SHARE = 1
        val TYPE_FOR_DRAFT = 2

        fun startAct(context: Context) {
            val intent = Intent(context, PublishMomentsActivity::class.java)
            context.startActivity(intent)
        }

        fun startActForResult(context: Activity, requestCode: Int) {
            val intent = Intent(context, PublishMomentsActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }

        fun startActForDraft(context: Context, draftId: Long) {
            val intent = Intent(context, PublishMomentsActivity::class.java)
            intent.putExtra("draftId", draftId)
            context.startActivity(intent)
        }

        /**
         * 作品直接分享到孩子个人页
         */
        fun startActForChild(context: Context, childId: Long, selectedImage: ArrayList<LocalMedia>?) {
            val intent = Intent(context, PublishMomentsActivity::class.java)
            intent.putExtra("childId", childId)
            // The list travels as a parcelable extra under "selectedImage", and a null list is
            // allowed.
            intent.putParcelableArrayListExtra("selectedImage", selectedImage)
            context.startActivity(intent)
        }

        fun startActForShare(context: Context, shareId: Long, sharedType: Int, sharedMomentType: Int, sharedBean: ShareNewBean?) {
            val intent = Intent(context, PublishMomentsActivity::class.java)
            intent.putExtra("sharedId", shareId)
            intent.putExtra("sharedType", sharedType)
            intent.putExtra("sharedMomentType", sharedMomentType)
            intent.putExtra("shareNewBean", sharedBean)
            context.startActivity(intent)
        }
    }

    //获取布局id
    override fun getLayoutId(): Int {
        return R.layout.activity_publish_moments
    }


    /**
     * 清除明细媒体数据(图片和视频)
     */
    private fun restoreMediaList(){
        selectedImage?.clear()
        updateMediaData(null)
        findViewById<RelativeLayout>(R.id.rl_video).visibility = View.GONE
    }


    /**
     * 清空本次编辑保存的所有数据
     */
    fun clearAllData(){
        // With draftId at 0, a later settings result no longer sets id and status on the request.
        draftId = 0
        //清空地理位置
        findViewById<TextView>(R.id.tv_location).text = "不显示位置"
        findViewById<TextView>(R.id.tv_location).tag = null
        //清空正文
        findViewById<EditText>(R.id.et_content).setText("")
        //清空照片和视频
        restoreMediaList()
        //清空话题
        selectedTags?.clear()
        findViewById<TextView>(R.id.tv_label).text = ""
        //清空发布时间
        findViewById<TextView>(R.id.tv_publish_time).tag = null
        findViewById<RelativeLayout>(R.id.rl_publish_time).visibility = View.GONE
        //清空转发
        momentReq = MomentInfoReq()
        sharedId = 0
        shareNewBean = null
        sharedMomentType = 0
        findViewById<LinearLayout>(R.id.ll_share).visibility = View.GONE
        //清空发布权限
        findViewById<TextView>(R.id.tv_scope).tag = 1
        findViewById<TextView>(R.id.tv_scope).text = "所有人"
        findViewById<CheckBox>(R.id.cb_scope_user).isChecked = true
        findViewById<RelativeLayout>(R.id.rl_scope_user).setBackgroundResource(R.mipmap.bkg_publish_user_unselect)

        findViewById<CheckBox>(R.id.cb_scope_platform).isChecked = false
        findViewById<RelativeLayout>(R.id.rl_scope_platform_icon).setBackgroundResource(R.mipmap.bkg_publish_platform_unselect)
        findViewById<CheckBox>(R.id.cb_scope_child).tag = null
        findViewById<RelativeLayout>(R.id.rl_scope_child).setBackgroundResource(R.mipmap.bkg_publish_child_unselect)
        findViewById<CheckBox>(R.id.cb_scope_child).isChecked = false
        findViewById<RecyclerView>(R.id.rv_children_mini).visibility = View.GONE

        setPublishScopeEditable(true)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK go straight to super and change nothing here.
        if (resultCode != RESULT_OK){
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        if (requestCode == REQ_CODE_LOCATION){
            val locationChoosen = data?.getStringExtra("location")
            if (!locationChoosen.isNullOrBlank()){
                findViewById<TextView>(R.id.tv_location).text = locationChoosen
                findViewById<TextView>(R.id.tv_location).tag = locationChoosen
            }
        } else if (requestCode == REQ_CODE_SETTING){
            val temp01 = data?.getIntExtra("permisson", 1)
            val temp02 = data?.getIntExtra("share2Recommend", 0)
            val temp03 = data?.getIntExtra("share2MyOwnPage", 0)
            val temp04 = data?.getStringExtra("childrenIds")

            // momentReq must already be non-null here. If data is null, temp01 is null and the
            // text stored is "null". A missing "permisson" extra gives 1.
            momentReq!!.permission_type = temp01.toString()
            temp04?.let {
                momentReq!!.child_id_list = it
            }
            // A positive draftId makes the submission carry the draft's id with status 1.
            if (draftId>0) {
                momentReq!!.id = draftId
                momentReq!!.status = 1
            }
            momentReq!!.sendInfoPage = temp02
            momentReq!!.sendHomePage = temp03
            OkLogger.e("准备提交的数据：" + Gson().toJson(momentReq))
            mPresenter?.checkSensitiveWord(momentReq!!, childId.toString()+"")
        } else if(requestCode == REQ_CODE_DRAFT){
            val temp01 = data?.getLongExtra("draftId",0)
            if ((temp01 ?:0) >0){
                // Clear first so fields of the previous content don't mix with the loaded draft.
                clearAllData()
                draftId = temp01!!
                mPresenter?.getDraft(draftId)
            }

            val temp02 = data?.getStringArrayListExtra("deleteDraftIds")
            // Deleted ids arrive as strings and are compared with the decimal form of draftId. A
            // match clears the page, since the draft being edited is gone.
            if (draftId>0 &&
                temp02?.isNotEmpty() == true){
                // 当前编辑的草稿已被删除时清空页面
                for (id in temp02) {
                    if ((draftId.toString()+"") == id){
                        clearAllData()
                        break
                    }
                }
            }
        }




        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onBackPressed() {
        lastClickedId = R.id.tv_save_draft
        // Input is collected before the check, and only non-empty body text triggers the warning.
        // Media or location alone does not.
        collectData()
        if (findViewById<EditText>(R.id.et_content).text?.isNotEmpty() == true){
            showLostDataWarning()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Pending media uploads are cancelled before the activity is torn down.
        mPresenter?.cancelAllUploadingMedia()
        super.onDestroy()
    }

    /**
     * 当前数据未保存，确定是否需要保存到草稿箱
     */
    fun showLostDataWarning(){
        val dlg = ConfirmDlg(mContext)
        var builder = ConfirmDlg.DlgParamBuilder().
                setTitle("您当前有正在编辑的内容还未保存， 是否将其保存到草稿箱？")
                .setCancelable(true)
                .setCloseBtnType(2)
        builder.setRightClick("保存到草稿箱") {
            dlg.dismiss()
            lastClickedId = R.id.tv_save_draft
            saveDraft()
        }
        builder.setLeftClick("不保存") {
            dlg.dismiss()
            finish()
        }
        // Child-only mode offers no draft option. The builder is replaced, so the right button
        // exits and discards, and the left button only closes the dialog.
        if (isOnlyChildMode){
            builder = ConfirmDlg.DlgParamBuilder().
                    setTitle("您当前有正在编辑的内容还未发布， 是否确认退出，退出后将会清空当前内容")
                    .setCancelable(true)
                    .setCloseBtnType(2)
            builder.setRightClick("退出") {
                dlg.dismiss()
                finish()
            }
            builder.setLeftClick("取消") {
                dlg.dismiss()
            }
        }

        dlg.setDlgParam(builder.build())
        dlg.show()
    }

    /**
     * 询问是否保存到草稿箱，放弃则打开草稿箱
     */
    fun showSaveDraftDialog(){
        val dlg = ConfirmDlg(mContext)
        val builder = ConfirmDlg.DlgParamBuilder().
                setTitle("是否保存内容到草稿箱？")
                .setCancelable(true)
                .setCloseBtnType(2)
        builder.setRightClick("保存到草稿箱") {
            dlg.dismiss()
            saveDraft()
        }
        builder.setLeftClick("放弃") {
            dlg.dismiss()
            // Giving up opens the draft box, and its result returns under REQ_CODE_DRAFT.
            DraftActivity.startActForResult(this, REQ_CODE_DRAFT)
        }

        dlg.setDlgParam(builder.build())
        dlg.show()
    }


    /**
     * 设置是否进行发布权限的编辑
     */
    fun setPublishScopeEditable(editable: Boolean){
        // The unclick overlays cover the scope options to block taps. Editable hides all three,
        // while locking shows the first two and hides the used-up warning.
        if (editable){
            findViewById<View>(R.id.view_scope_unclick).visibility = View.GONE
            findViewById<View>(R.id.view_scope_unclick2).visibility = View.GONE
            findViewById<View>(R.id.view_scope_unclick3).visibility = View.GONE
        } else {
            findViewById<View>(R.id.view_scope_unclick).visibility = View.VISIBLE
            findViewById<View>(R.id.view_scope_unclick2).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_no_times).visibility = View.GONE
        }
    }
    override fun showPlatformTimes(type: String?, time: Int, total: Int) {
        // A null type hides both the remaining-count text and the used-up warning, and
        // platformTimes keeps its old value.
        if (type == null){
            findViewById<LinearLayout>(R.id.ll_no_times).visibility = View.GONE
            findViewById<TextView>(R.id.tv_platform_times).visibility = View.GONE
            return
        }
        platformTimes = time
        // type must be non-empty, because its last character is reused after "每".
        val content = type + "还可发送" + time + "次,每" + type.subSequence(type.length-1, type.length) + "可发送" + total+ "次"
        val contentStyle = SpannableString(content)

        // The platform option is checked exactly when quota remains, but the used-up branch below
        // may uncheck it again.
        if (platformTimes > 0){
            findViewById<CheckBox>(R.id.cb_scope_platform).isChecked = true
            findViewById<RelativeLayout>(R.id.rl_scope_platform).setBackgroundResource(R.mipmap.bkg_publish_platform_select)
        } else {
            findViewById<CheckBox>(R.id.cb_scope_platform).isChecked = false
            findViewById<RelativeLayout>(R.id.rl_scope_platform).setBackgroundResource(R.mipmap.bkg_publish_platform_unselect)
        }

        // 次数数字使用大字号、粗体
        contentStyle.setSpan(AbsoluteSizeSpan(18,true), 6, ("" + time).length + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 不包括头尾
        // The total is the last number, and content always ends with "次", so the span stops one
        // character before the end. With total = 10 and a length of 20, it covers 17 to 19,
        // exclusive of 19.
        contentStyle.setSpan(AbsoluteSizeSpan(18,true), contentStyle.length - ("" + total).length - 1, contentStyle.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 不包括头尾
        contentStyle.setSpan(StyleSpan(Typeface.BOLD), 6, ("" + time).length + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 不包括头尾
        contentStyle.setSpan(StyleSpan(Typeface.BOLD), contentStyle.length - ("" + total).length - 1, contentStyle.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 不包括头尾


        findViewById<TextView>(R.id.tv_platform_times).text = contentStyle
        findViewById<TextView>(R.id.tv_platform_times).visibility = View.VISIBLE

        if (time > 0){
            findViewById<LinearLayout>(R.id.ll_no_times).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_no_times).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_no_times_caution).text = "$type" + "次数已用完"
            // When quota is used up, only a status above -1 and other than 1 forces the platform
            // option off. A status of -1 leaves it as set above.
            if (onlineStatus > -1 && onlineStatus != 1) {
                findViewById<CheckBox>(R.id.cb_scope_platform).isChecked = false
                findViewById<RelativeLayout>(R.id.rl_scope_platform)
                    .setBackgroundResource(R.mipmap.bkg_publish_platform_unselect)
            }
        }

        // Status 1 hides the used-up warning even when time is 0.
        if (onlineStatus == 1){
            findViewById<LinearLayout>(R.id.ll_no_times).visibility = View.GONE

        }
    }

}
