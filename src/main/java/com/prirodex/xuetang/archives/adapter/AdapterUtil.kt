/*
 * Shows action menus and delete confirmations for child archive records, and fills list-row views
 * with images, dates and manager-only controls. Each showPopWindow overload opens a popup on the
 * given anchor view and maps the tapped position to one of two actions: start an edit activity, or
 * open a confirmation dialog. Only the dialog's right button sends a POST delete request. On
 * success every delete shows a toast and posts a RefreshArchivesEvent, so list screens learn of
 * the change through EventBus rather than through a return value. The other helpers set view state
 * directly and are meant to be called while binding rows.
 */
package com.prirodex.xuetang.archives.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.prirodex.xuetang.archives.bean.ImageBean
import com.prirodex.xuetang.archives.bean.InSchoolContent
import com.prirodex.xuetang.archives.bean.Roll
import com.prirodex.xuetang.archives.bean.TrainingContent
import com.prirodex.xuetang.archives.eventbus.RefreshArchivesEvent
import com.prirodex.xuetang.archives.ui.AddAttendSchoolActivity
import com.prirodex.xuetang.archives.ui.AddSchoolRollActivity
import com.prirodex.xuetang.archives.ui.ChildRecordAllEditActivity
import com.prirodex.xuetang.archives.utils.ChildArchivesUtil
import com.prirodex.xuetang.archives.view.PopChildArchives
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.main.view.ImagePreviewActivity

import org.greenrobot.eventbus.EventBus

object AdapterUtil {

    /**
     * Shared by all callers because this is a singleton object. Only the edit branch of the school
     * popup writes it, and nothing in this object reads it back.
     */
    var stageId = ""

    /**
     * Popup for a school entry: position 1 edits the school roll, 2 opens the attend-school editor
     * with a final true flag, and 3 asks to confirm deletion. Any other position does nothing.
     */
    fun showPopWindow(mContext: Context, ivMore: View, item: InSchoolContent) {
        // No-op listener, so dismissing the popup triggers no extra work.
        val dismissListener = PopupWindow.OnDismissListener {}
        PopChildArchives(mContext, 2)
                .apply { setOnDismissListener(dismissListener) }
                .showPop(ivMore) { position ->
                    when (position) {
                        1 -> {
                            // Stored before the activity starts, so the value is already in place
                            // when the new screen opens.
                            stageId = item.stageId
                            AddSchoolRollActivity.startAct(mContext, item.childId, item.id)
                        }
                        2 -> {
                            AddAttendSchoolActivity.startAct(mContext, item.childId, item.id, item.stageId, true)
                        }
                        3 -> {
                            // Two parts of the prompt are colored, with their bounds found by
                            // indexOf on the same literal text. The first span runs from 4, after
                            // the four-character prefix, up to the separator at 10. The second
                            // runs from 11 up to the character at 17. If the text is edited, each
                            // marker must still occur, in order, for these ranges to hold.
                            val spanString = SpannableString("删除后，相关学校信息及下属学籍信息均无法找回，确认是否继续？")
                            spanString.setSpan(ForegroundColorSpan(Color.parseColor("#ff4000")), "删除后，相关学校信息及下属学籍信息均无法找回，确认是否继续？".indexOf("相关学校信息", 0, false), "删除后，相关学校信息及下属学籍信息均无法找回，确认是否继续？".indexOf("及", 0, false), 0)
                            spanString.setSpan(ForegroundColorSpan(Color.parseColor("#ff4000")), "删除后，相关学校信息及下属学籍信息均无法找回，确认是否继续？".indexOf("下属学籍信息", 0, false), "删除后，相关学校信息及下属学籍信息均无法找回，确认是否继续？".indexOf("均", 0, false), 0)
                            val publicDialog = PublicDialog.getInstance(mContext).setTitle("删除学校信息").setContent(spanString).setButtonLeftName("取消").setButtonRightName("确定").isShowClose(true)
                            // The network request is sent only when the right-hand button is
                            // pressed; cancelling or closing the dialog sends nothing.
                            publicDialog.setRightListener {
                                RequestParams()
                                        .setUrl(GlobalUrl.API_CHILD_SCHOOL_DELETE)
                                        .setMethod(RequestMethod.POST)
                                        .addParams("id", item.id)
                                        .setOnResponse(object : IResponseView<Any>() {
                                            override fun onSuccess(data: Any?) {
                                                super.onSuccess(data)
                                                ToastUtils.showShortSuccess("删除成功")
                                                // Lists refresh only through this event, so the
                                                // deleted row stays on screen until a subscriber
                                                // handles "refresh_school_list".
                                                EventBus.getDefault().post(RefreshArchivesEvent("refresh_school_list"))
                                            }

                                            override fun onFailure(code: Int, errorMsg: String?) {
                                                // Shows the server's message. No event is posted, so
                                                // lists keep their current rows.
                                                ToastUtils.showShortFailed(mContext,errorMsg)
                                            }
                                        })
                                        .request()
                            }.init()
                                    .show()
                        }
                        else -> {

                        }
                    }
                }
    }

    /**
     * Popup for a school roll entry: position 1 opens the roll editor in edit mode with the parent
     * school id, and 3 confirms deletion. Position 2 and any other value fall to the empty branch.
     */
    fun showPopWindow(mContext: Context, ivMore: View, item: Roll) {
        val dismissListener = PopupWindow.OnDismissListener {}
        PopChildArchives(mContext, 3)
                .apply { setOnDismissListener(dismissListener) }
                .showPop(ivMore) { position ->
                    when (position) {
                        1 -> {
                            AddSchoolRollActivity.startAct(mContext, item.childId, item.childSchoolId, item.id, true)
                        }
                        3 -> {
                            // Plain-text prompt, so unlike the school dialog no part of it is
                            // colored.
                            val publicDialog = PublicDialog.getInstance(mContext).setTitle("删除学籍信息").setContent("删除学籍相关信息后，相关资料无法再找回，确认是否继续？").setButtonLeftName("取消").setButtonRightName("确定").isShowClose(true)
                            publicDialog.setRightListener {
                                RequestParams()
                                        .setUrl(GlobalUrl.API_SCHOOLROLL_DELETE)
                                        .setMethod(RequestMethod.POST)
                                        .addParams("id", item.id)
                                        .setOnResponse(object : IResponseView<Any>() {
                                            override fun onSuccess(data: Any?) {
                                                super.onSuccess(data)
                                                ToastUtils.showShortSuccess("删除成功")
                                                // Roll deletion posts the same refresh key as school
                                                // deletion.
                                                EventBus.getDefault().post(RefreshArchivesEvent("refresh_school_list"))
                                            }

                                            override fun onFailure(code: Int, errorMsg: String?) {
                                                ToastUtils.showShortFailed(mContext,errorMsg)
                                            }
                                        })
                                        .request()
                            }.init()
                                    .show()
                        }
                        else -> {

                        }
                    }
                }
    }

    /**
     * Popup for a training entry: position 1 opens the combined edit screen with code 77 and the
     * whole item serialized to JSON by Gson, and 3 confirms deletion.
     */
    fun showPopWindow(mContext: Context, ivMore: View, item: TrainingContent) {
        val dismissListener = PopupWindow.OnDismissListener {}
        PopChildArchives(mContext, 4)
                .apply { setOnDismissListener(dismissListener) }
                .showPop(ivMore) { position ->
                    when (position) {
                        1 -> {
                            // A null childId is passed on as an empty string.
                            ChildRecordAllEditActivity.startAction(mContext, 77, item.childId
                                    ?: "", "", "", Gson().toJson(item))
                        }
                        3 -> {
                            // Same span technique as the school prompt. The shorter marker is
                            // found at 4 and the first separator at 9, giving span 4..9. The
                            // longer marker is found at 10 and the ending character at 19, giving
                            // 10..19. indexOf returns the first match, so the shorter marker
                            // resolves to its occurrence at 4, not the one inside the longer
                            // marker.
                            val spanString = SpannableString("删除后，相关培训班及相关培训班下属信息均无法找回，确认是否继续？")
                            spanString.setSpan(ForegroundColorSpan(Color.parseColor("#ff4000")), "删除后，相关培训班及相关培训班下属信息均无法找回，确认是否继续？".indexOf("相关培训班", 0, false), "删除后，相关培训班及相关培训班下属信息均无法找回，确认是否继续？".indexOf("及", 0, false), 0)
                            spanString.setSpan(ForegroundColorSpan(Color.parseColor("#ff4000")), "删除后，相关培训班及相关培训班下属信息均无法找回，确认是否继续？".indexOf("相关培训班下属信息", 0, false), "删除后，相关培训班及相关培训班下属信息均无法找回，确认是否继续？".indexOf("均", 0, false), 0)
                            val publicDialog = PublicDialog.getInstance(mContext).setTitle("删除培训班信息").setContent(spanString).setButtonLeftName("取消").setButtonRightName("确定").isShowClose(true)
                            publicDialog.setRightListener {
                                // Uses the extra-learning delete endpoint, so success posts
                                // "refresh_out_learning_list" rather than the school-list key. A
                                // null id is sent as an empty string.
                                deleteTrainingAgency(item.id ?: "")
                            }.init()
                                    .show()
                        }
                        else -> {

                        }
                    }
                }
    }

    /**
     * Confirms and deletes a school record, with the dialog text chosen by type. Types 1, 2 and 3
     * each have their own title and prompt; any other type still shows the dialog, with an empty
     * title and content. The type changes only the wording: every type uses the same endpoint and
     * id parameter.
     */
    fun deleteRecords(mContext: Context, id: String, type: Int) {
        val title: String
        val content: String
        when (type) {
            1 -> {
                title = "删除活动"
                content = "删除活动记录相关信息后，相关资料无法再找回，确认是否继续？"
            }
            2 -> {
                title = "删除获得奖项"
                content = "删除获得奖项相关信息后，相关资料无法再找回，确认是否继续？"
            }
            3 -> {
                title = "删除考试成绩"
                content = "删除考试成绩相关信息后，相关资料无法再找回，确认是否继续？"
            }
            else -> {
                title = ""
                content = ""
            }
        }
        PublicDialog.getInstance(mContext).setTitle(title).setContent(content).setButtonLeftName("取消").setButtonRightName("确定").isShowClose(true)
                .setRightListener {
                    RequestParams()
                            .setUrl(GlobalUrl.API_SCHOOLRECOTRD_DELETE)
                            .setMethod(RequestMethod.POST)
                            .addParams("id", id)
                            .setOnResponse(object : IResponseView<Any>() {
                                override fun onSuccess(data: Any?) {
                                    super.onSuccess(data)
                                    ToastUtils.showShortSuccess("删除成功")
                                    EventBus.getDefault().post(RefreshArchivesEvent("refresh_school_list"))
                                }

                                override fun onFailure(code: Int, errorMsg: String?) {
                                    ToastUtils.showShortFailed(mContext,errorMsg)
                                }
                            })
                            .request()
                }
                .init()
                .show()
    }


    /**
     * Confirmation for an extra-learning record. It shares the request in deleteTrainingAgency
     * with the training popup.
     */
    fun delete(mContext: Context, id: String) {
        PublicDialog.getInstance(mContext).setTitle("删除课外学习记录").setContent("删除该条课外学习记录后，相关信息无法找回，确认是否继续？").setButtonLeftName("取消").setButtonRightName("确定").isShowClose(true)
                .setRightListener {
                    deleteTrainingAgency(id)
                }
                .init()
                .show()
    }

    /**
     * Sends the POST with only the id parameter. On failure it uses the toast overload that takes
     * no context, since none is passed in.
     */
    private fun deleteTrainingAgency(id: String) {
        RequestParams()
                .setUrl(GlobalUrl.API_CHILDEXTRACLEARN_DELETE)
                .setMethod(RequestMethod.POST)
                .addParams("id", id)
                .setOnResponse(object : IResponseView<Any>() {
                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        ToastUtils.showShortSuccess("删除成功")
                        EventBus.getDefault().post(RefreshArchivesEvent("refresh_out_learning_list"))
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(errorMsg)
                    }
                })
                .request()
    }


    /**
     * 处理图片展示逻辑
     */
    fun handleImageView(mContext: Context, imageView: ImageView, images: String?) {
        // Null, empty and whitespace-only strings all hide the view.
        if (images.isNullOrBlank()) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            var image = images
            // Only the first comma-separated entry is used: "a.jpg,b.jpg" loads "a.jpg", and the
            // preview opens with just that one image at index 0.
            if (image!!.contains(",")) {
                image = image.substring(0, image.indexOf(","))
            }
            GlideUtils.loadImage(mContext, image, imageView)
            imageView.setOnClickListener {
                ImagePreviewActivity.startImagePreView(mContext, 0, arrayListOf(image))
            }
        }
    }

    /**
     * Call this during binding for each manager-only control. The flag is read at call time, so a
     * view bound earlier keeps its visibility if the flag changes later.
     */
    fun handleManager(view: View) {
        if (ChildArchivesUtil.isManager) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }


    /**
     * Passes an empty end time, which parses as 0 and selects the single-date form.
     */
    fun handleDate(textView: TextView, fromTime: String?) {
        handleDate(textView, fromTime, "")
    }

    /**
     * 处理时间展示逻辑
     */
    fun handleDate(textView: TextView, fromTime: String?, toTime: String?) {

        // Null or empty strings become 0. Any other non-numeric text makes toLong throw
        // NumberFormatException.
        val toTime1 = if (toTime.isNullOrEmpty()) 0L else toTime!!.toLong()
        val fromTime1 = if (fromTime.isNullOrEmpty()) 0L else fromTime!!.toLong()

        // An end of 0 shows only the start date; otherwise both dates are joined by a hyphen. A
        // missing start is still formatted as 0.
        textView.text = if (toTime1 == 0L) {
            DateUtil.longToDate(fromTime1)
        } else {
            "${DateUtil.longToDate(fromTime1)}-${DateUtil.longToDate(toTime1)}"
        }
    }

    /**
     * 处理时间展示逻辑
     */
    fun handleDate2(textView: TextView, fromTime: String?, toTime: String?) {
        val toTime1 = if (toTime.isNullOrEmpty()) 0L else toTime!!.toLong()
        val fromTime1 = if (fromTime.isNullOrEmpty()) 0L else fromTime!!.toLong()

        // Unlike handleDate, a missing end is shown as an open range: a fixed suffix follows the
        // start date instead of the start date standing alone.
        textView.text = if (toTime1 == 0L) {
            "${DateUtil.longToDate(fromTime1)}-至今"
        } else {
            "${DateUtil.longToDate(fromTime1)}-${DateUtil.longToDate(toTime1)}"
        }
    }

    /**
     * 处理图片展示逻辑
     */
    fun loadImageView(context: Context, recyclerView: RecyclerView, defaultWidth: Float,
                      imagesList: List<ImageBean>?,
                      imageString: String?, momentId: String, publishName: String = "") {

        // The view is hidden only when both sources are null or empty. When both are present, a
        // non-empty list wins over the string.
        if (imageString.isNullOrEmpty() && imagesList.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
            return
        }
        var width = defaultWidth.toInt()
        recyclerView.visibility = View.VISIBLE

        // From the string, each comma-separated piece becomes an ImageBean carrying the caller's
        // publishName, so "u1,u2" gives two beans. When the list is used instead, the publishName
        // argument is ignored and the name comes from the beans.
        var imageUrlList = if (!imagesList.isNullOrEmpty()) {
            imagesList
        } else {
            imageString?.split(",")?.map {
                val bean = ImageBean().apply {
                    this.url = it
                    this.publishName = publishName
                }
                bean
            }?.toMutableList()
        }

        // Layout depends on image count. One image uses a single column at screen width minus
        // 34dp. Two or four images use a two-column grid with 7dp spacing and width (screen −
        // 41dp) / 2; for example, a 1080px screen where 41dp is 123px gives 478. Any other count
        // uses a three-column grid and keeps defaultWidth.
        if (imageUrlList!!.size == 1) {
            // Existing decorations are removed first so that repeated calls on the same
            // RecyclerView do not stack extra spacing through addItemDecoration.
            if (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
            width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 34f)
            recyclerView.layoutManager = LinearLayoutManager(context)
        } else if (imageUrlList!!.size == 2 || imageUrlList!!.size == 4) {
            if (recyclerView.itemDecorationCount > 0) {
                for (i in 0 until recyclerView.itemDecorationCount) {
                    recyclerView.removeItemDecorationAt(i)
                }
            }
            width = ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 41f)) / 2f).toInt()
            recyclerView.addItemDecoration(GridSpacingItemDecoration(2, ScreenUtils.dip2px(context, 7f), false))
            recyclerView.layoutManager = GridLayoutManager(context, 2)
        } else {
            if (recyclerView.itemDecorationCount > 0) {
                for (i in 0 until recyclerView.itemDecorationCount) {
                    recyclerView.removeItemDecorationAt(i)
                }
            }
            recyclerView.addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dip2px(context, 7f), false))
            recyclerView.layoutManager = GridLayoutManager(context, 3)

        }
        // The adapter receives the computed width and takes the publisher name from the first
        // image. The list cannot be empty here, because the empty case returned early and
        // splitting a non-empty string yields at least one piece.
        recyclerView.adapter = ImageItemAdapter(context, imageUrlList, width.toFloat(), false, null, momentId, imageUrlList[0].publishName)
    }
}
