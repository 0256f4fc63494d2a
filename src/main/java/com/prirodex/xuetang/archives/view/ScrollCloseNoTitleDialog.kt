/*
 * A bottom-sliding dialog that offers publishing choices and shows the user's avatar and how many
 * days they have been a member. When the view is built, convertView loads the avatar URL from the
 * arguments and wires the layout's pull-down close to dismiss. It also binds the four entry clicks
 * and starts a GET request whose result flows through userJoinDaysLD to the join text. Callers
 * must call setHeaderAndJoinTime before showing.
 */
package com.prirodex.xuetang.archives.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.discover.PublishArticleActivity
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.prirodex.xuetang.publish.bean.UserJoinDaysBean
import android.widget.TextView

class ScrollCloseNoTitleDialog() : BaseDlgFrag() {

    /**
     * The activity is not kept; the dialog takes its own when needed, so one the system recreates
     * works.
     */
    constructor(activityContext: Activity) : this()


    private var scrollCloseLayout: ScrollCloseNoTitleLayout? = null

    private var tvJoinInfo: TextView? = null

    private var rivUserHeader: RoundedImageView? = null

    /**
     * Holds the latest join-days response, or null after a failed request; the observer skips
     * null, so the text keeps the layout's default.
     */
    val userJoinDaysLD = MutableLiveData<UserJoinDaysBean>()

    /**
     * convertView reads this once when the view is built, so setHeaderAndJoinTime must be called
     * before showing; later calls do not reload the avatar. It is kept in the arguments, so a
     * recreated dialog shows it again.
     */
    private val headImg: String
        get() = arguments?.getString("headImg") ?: ""


    override fun setUpLayoutId(): Int {
        return R.layout.scroll_close_no_title_dialog
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(true)
        rivUserHeader = holder.getView(R.id.rivUserHeader)
        GlideUtils.loadImage(rivUserHeader?.context, headImg, rivUserHeader)
        tvJoinInfo = holder.getView(R.id.tvJoinInfo)
        scrollCloseLayout = holder.getView(R.id.scrollCloseLayout)
        // Runs when ScrollCloseNoTitleLayout is dragged or flung far enough down, so a pull-down
        // closes the dialog like the other entries do.
        scrollCloseLayout?.closeDialogCallback {
            dismiss()
        }

        holder.getView<View>(R.id.vPublishDynamics).setOnClickListener {
            // Both publish entries use request code 999, so a result handler can't tell them apart
            // by code alone.
            PublishMomentsActivity.startActForResult(requireActivity(), 999)
            dismiss()
        }

        holder.getView<View>(R.id.vPublishTopNew).setOnClickListener {
            // getActivity() with let skips the launch if the fragment is detached, whereas
            // requireActivity() above would throw in that case.
            getActivity()?.let { it1 ->
                PublishArticleActivity.startActForResult(
                    it1,
                    999
                )
            }
            dismiss()
        }

        holder.getView<View>(R.id.vPublishLive).setOnClickListener {
            // Live and video only show the prompt; it is built on the clicked view's context
            // rather than this fragment, which is dismissed right after.
            showDialog(it.context)
            dismiss()
        }
        holder.getView<View>(R.id.vPublishVideo).setOnClickListener {
            showDialog(it.context)
            dismiss()
        }
        // The day count is put into the text as is; for example, days = 12 yields the sentence
        // ending in "12天".
        userJoinDaysLD.observe(this) {
            it?.data?.days?.let {
                tvJoinInfo?.text = "您已加入示例学院APP${it ?: 0}天"
            }
        }


        // The request is sent each time the view is built, so a recreated dialog fetches again.
        loadDataUserJoinDays()
    }

    /**
     * Only labels are set on the buttons, so what they do on click is left to PublicDialog's
     * defaults.
     */
    private fun showDialog(context: Context) {
        PublicDialog(context)
            .isShowClose(false)
            .setTitle(null)
            .setContent("到开放平台发布，体验更佳\nhttps://kf.example")
            .setButtonLeftName("取消")
            .setButtonRightName("确定")
            .setTitleColor(Color.parseColor("#333333"), Typeface.DEFAULT_BOLD)
            .show()
    }


    /**
     * 设置头像加入时间
     */
    fun setHeaderAndJoinTime(headImg: String): ScrollCloseNoTitleDialog {
        // Replaces the whole arguments bundle, so any earlier arguments are dropped;
        // Fragment.setArguments throws once the fragment is added and its state saved.
        arguments = Bundle().apply { putString("headImg", headImg) }
        return this
    }

    /**
     * 加载信息
     */
    fun loadDataUserJoinDays() {
        // setValue in the callbacks needs them to run on the main thread, as LiveData requires.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_USER_JOIN_DAYS)
            .setOnResponse(object : IResponseView<UserJoinDaysBean>() {
                override fun onSuccess(data: UserJoinDaysBean?) {
                    userJoinDaysLD.value = data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    userJoinDaysLD.value = null
                }
            })
            .setOnResponseClass(UserJoinDaysBean::class.java)
            .setMethod(RequestMethod.GET)
            .request()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
