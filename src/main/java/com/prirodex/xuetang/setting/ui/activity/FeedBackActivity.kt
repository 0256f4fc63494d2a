/*
 * Runs the feedback screen: the user types a problem description, may give a phone number and
 * attaches up to MAX_IMG_NUMBER pictures, which are uploaded as soon as they are picked. initData
 * builds the views and asks the presenter for help categories, and the presenter answers through
 * the FeedBackView callbacks, which end each loading indicator and fill the tabs or show a
 * message. Picked media go through upLoadImageToServer, which replaces imageList and
 * localMediaList together. The throttled submit button runs commit, which validates the fields and
 * sends the joined upload addresses to the presenter.
 */
package com.prirodex.xuetang.setting.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.live.adapter.PublishStudyExperienceImageAdapter
import com.prirodex.xuetang.message.widget.NoScrollViewPager
import com.prirodex.xuetang.releaseDynamics.model.ReleaseDynamicsModel
import com.prirodex.xuetang.setting.bean.FeedBackChild
import com.prirodex.xuetang.setting.bean.FeedBackHelp
import com.prirodex.xuetang.setting.presenter.FeedBackPresenter
import com.prirodex.xuetang.setting.ui.fragment.FeedBackHelpFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class FeedBackActivity : BaseKotlinActivity<FeedBackPresenter>(), FeedBackView {

    /**
     * Holds the uploaded picture addresses in order, plus the "-1" marker at the end whenever
     * there are fewer than MAX_IMG_NUMBER entries. The list starts as just the marker, and
     * getImgList strips the marker before submission.
     */
    private val imageList: ArrayList<String> = arrayListOf("-1")
    var imageAdapter: PublishStudyExperienceImageAdapter? = null

    /**
     * Holds the media behind each uploaded address, at the same index as in imageList. This list
     * is handed back to the picker as the current selection.
     */
    private val localMediaList: ArrayList<LocalMedia> = ArrayList()


    private val releaseDynamicsModel: ReleaseDynamicsModel = ReleaseDynamicsModel()


    override fun isNeedTransparentBar(): Boolean? {
        return true
    }

    override fun createPresenter(): FeedBackPresenter {
        return FeedBackPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feed_back
    }


    override fun initData(savedInstanceState: Bundle?) {
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        val layoutParams = findViewById<View>(R.id.vStatusBarSpace).layoutParams
        layoutParams.height = statusBarHeight
        findViewById<View>(R.id.vStatusBarSpace).layoutParams = layoutParams
        findViewById<TextView>(R.id.top_menu_title).text = "意见反馈"
        findViewById<TextView>(R.id.top_menu_right).text = "提交"
        findViewById<TextView>(R.id.top_menu_right).setTextColor(ContextCompat.getColor(this, R.color.color_773085))
        findViewById<TextView>(R.id.top_menu_right).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        findViewById<EditText>(R.id.edtPhone).setText(UserInfoUtil.getUserInfo().user_phone)

        //选择照片
        findViewById<RecyclerView>(R.id.rvImage).layoutManager = GridLayoutManager(this, 4)
        imageAdapter = PublishStudyExperienceImageAdapter(imageList).apply {
            // Removes the same position from both lists, so the marker must never be the deleted
            // entry. If there is now room and no marker, one is appended: deleting one of 9
            // pictures gives 8 addresses plus "-1".
            setDeleteCallback { position: Int ->
                imageList.removeAt(position)
                localMediaList.removeAt(position)
                if (imageList.size < MAX_IMG_NUMBER && !imageList.contains("-1")) {
                    imageList.add("-1")
                }
                imageAdapter?.notifyDataSetChanged()
            }
            setSelectCallback {
                selectImage()
            }
        }
        findViewById<RecyclerView>(R.id.rvImage).adapter = imageAdapter

        // This loading indicator is closed by getHelpListScuessFul or getHelpListFail.
        showLoading()
        mPresenter.getFeedBackHelpList()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.top_menu_right).setOnClickListener {
            // Taps within 1000 ms of the last accepted tap are ignored. Because lastClickTime
            // starts at 0, the first tap always passes.
            if (System.currentTimeMillis() - lastClickTime > 1000) {
                lastClickTime = System.currentTimeMillis()
                commit()
            }
        }

        val edtInputMind = findViewById<EditText>(R.id.edtInputMind)
        edtInputMind.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The counter reads the length from the field itself, so 37 typed characters show
                // "37/200".
                findViewById<TextView>(R.id.tvInputNum).text = edtInputMind.text.length.toString() + "/200"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Focus swaps the background of the view behind the field between a bordered shape and a
        // plain one. The phone field below does the same with its own background view.
        edtInputMind.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                findViewById<View>(R.id.vMindBg).setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3)
            } else {
                findViewById<View>(R.id.vMindBg).setBackgroundResource(R.drawable.shape_f8f3f9_3)
            }
        }
        findViewById<EditText>(R.id.edtPhone).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                findViewById<View>(R.id.vSchoolBg).setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3)
            } else {
                findViewById<View>(R.id.vSchoolBg).setBackgroundResource(R.drawable.shape_f8f3f9_3)
            }
        }
    }

    private fun selectImage() {
        // The picker gets the limit and the current selection. A null result does nothing, while a
        // non-null one is uploaded in full and replaces the previous pictures.
        PictureSelectorUtil.get(this)
                .selectPics(MAX_IMG_NUMBER, localMediaList,
                        object : MyResultCallback() {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                if (result != null) {

                                    // Copies the result, so the selector's list and the upload
                                    // input are not the same object.
                                    val list = ArrayList<LocalMedia>()
                                    list.addAll(result)
                                    upLoadImageToServer(list)
                                    // The indicator started here is closed by hideLoading in the
                                    // upload callback, on both success and failure.
                                    showLoading()
                                }
                            }
                        }, null)
    }


    /**
     * Time in milliseconds of the last accepted submit tap, compared by the listener in
     * initListener.
     */
    private var lastClickTime: Long = 0
    /**
     * The upload result replaces imageList entirely, and the uploaded pictures replace
     * localMediaList. For example, 3 returned addresses give [a, b, c, "-1"], while 9 give nine
     * entries and no marker.
     */
    private fun upLoadImageToServer(arrayList: ArrayList<LocalMedia>) {
        releaseDynamicsModel.uploadImage(this, arrayList) { list: ArrayList<String>? ->
            hideLoading()
            // A null list means the upload failed, so imageList, localMediaList and the grid keep
            // their previous contents.
            if (list == null) {
                ToastUtil.showToast("上传失败！请重试！")
            } else {
                localMediaList.clear()
                localMediaList.addAll(arrayList)
                imageList.clear()
                imageList.addAll(list)
                if (imageList.size < MAX_IMG_NUMBER) {
                    imageList.add("-1")
                }
                imageAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The description must be non-empty, and the phone is optional. If a phone is given, it is
     * checked with spaces removed, so "138 0000 0000" is tested as "13800000000". The presenter
     * still receives the text exactly as typed.
     */
    private fun commit() {
        hideSoftKeyBoard(mContext as Activity)
        if (findViewById<EditText>(R.id.edtInputMind).text.isNullOrEmpty()) {
            WarningUtil.showWarning(mContext, "请输入您遇到的问题")
            return
        }
        if (!findViewById<EditText>(R.id.edtPhone).text.isNullOrEmpty()) {
            if (!StringUtil.isPhone(findViewById<EditText>(R.id.edtPhone).text.toString().replace(" ".toRegex(), ""))) {
                WarningUtil.showWarning(mContext, "请输入正确的手机号")
                return
            }

        }
        showLoading()
        mPresenter.commitFeedBack(findViewById<EditText>(R.id.edtInputMind).text.toString(),
                findViewById<EditText>(R.id.edtPhone).text.toString(), getImgList())

    }

    /**
     * Joins the addresses with commas, for example [a, b, "-1"] gives "a,b". A list holding only
     * the marker gives "". The marker is removed from imageList itself, so the list no longer
     * holds it after submission.
     */
    private fun getImgList(): String {
        val builder = StringBuilder()
        if (imageList.size > 1) {
            if (imageList.contains("-1")) {
                imageList.remove("-1")
            }
            imageList.forEach {
                builder.append(it).append(",")
            }
            // Drops the trailing comma left by the loop.
            if (builder.length > 1)
                builder.delete(builder.length - 1, builder.length)
        }
        return builder.toString()
    }

    private val fragments: ArrayList<Fragment> = arrayListOf()
    /**
     * A null or empty list hides the bottom area. Otherwise, each category adds a fragment built
     * from its childList to the fragments field, along with a tab title. A blank title is replaced
     * by a default label.
     */
    override fun getHelpListScuessFul(feedBackHelpList: List<FeedBackHelp>?) {
        hideLoading()
        if (feedBackHelpList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.llBottom).visibility = View.GONE
        } else {
            val tabNames = ArrayList<String?>()
            feedBackHelpList?.let {
                for (item in feedBackHelpList) {
                    fragments.add(FeedBackHelpFragment.newInstance(item?.childList as ArrayList<FeedBackChild>))
                    var name = item?.questionTypeName
                    if (TextUtils.isEmpty(name)) {
                        name = "缺省问题"
                    }
                    tabNames.add(name)
                }
            }
            // The tab layout receives the pager, the titles and the fragments in the same order,
            // so tab i shows fragment i. It then selects the first tab and bolds its title.
            findViewById<SlidingTabLayout>(R.id.mTabLayout).setViewPager(findViewById<NoScrollViewPager>(R.id.viewpager),
                    tabNames.toTypedArray(), this, fragments)
            findViewById<SlidingTabLayout>(R.id.mTabLayout).currentTab = 0
            findViewById<SlidingTabLayout>(R.id.mTabLayout).getTitleView(0).paint.isFakeBoldText = true
            findViewById<NoScrollViewPager>(R.id.viewpager).setNoScroll(true)
        }
    }

    override fun getHelpListFail() {
        hideLoading()
        ToastUtils.showShortFailed(this, "抱歉，获取意见反馈帮助数据失败！")
    }

    /**
     * The success toast is shown first, and the screen is left 500 ms later through onBackPressed
     * on the main looper.
     */
    override fun saveFeedBackScuessFul() {
        hideLoading()
        ToastUtils.showShortSuccess(this, "提交成功")
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                onBackPressed()
            }

        }, 500)
    }

    override fun saveFeedBackFail() {
        hideLoading()
        ToastUtils.showShortFailed(this, "抱歉，提交失败！")
    }


    companion object {
        /**
         * Shared by the picker limit, the delete callback and the upload handler, which all use it
         * to decide whether the "-1" marker is present.
         */
        val MAX_IMG_NUMBER = 9

        /**
         * Starts this screen with no extras, so it needs nothing from the caller.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }
}
