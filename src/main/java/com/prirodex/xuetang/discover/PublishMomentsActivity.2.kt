package com.prirodex.xuetang.discover

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.ui.fragment.PictureAndCameraDialogFragment
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.cycletask.bean.ConfigData
import com.prirodex.xuetang.discover.adapter.MomentsImageAdapter
import com.prirodex.xuetang.discover.prestener.PublishMomentsPresenter
import com.prirodex.xuetang.discover.view.PublishMomentsView
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActivity
import com.prirodex.xuetang.invite_user.ui.views.HorseRaceLampLayout
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class PublishMomentsActivity : BaseKotlinActivity<PublishMomentsPresenter>(), PublishMomentsView {

    private var operatingCareState: Boolean = false
    private var selectedImage: ArrayList<LocalMedia2> = ArrayList()
    private lateinit var adapter: MomentsImageAdapter
    private var mChoiceDynamicsTip: String? = null
    private var mSwitchState: Boolean = true
    private var mChoiceDynamicsList: ArrayList<TextView> = ArrayList()
    private var isUserOperatingCareState = false

    /**
     * Shows the award banner for the flower tasks, if there are any.
     */
    private fun onAwardFlowerTaskList(activity: PublishMomentsActivity, list: ArrayList<ConfigData>?) {
        // A null or empty list leaves the banner untouched.
        if (list.isNullOrEmpty()) return
        activity.findViewById<HorseRaceLampLayout>(R.id.horseRaceLampLayout)?.visibility = View.VISIBLE
        val headerView = LayoutInflater.from(activity).inflate(R.layout.cycle_task_horse_race_layout, null, false)
        val footView = LayoutInflater.from(activity).inflate(R.layout.cycle_task_horse_race_layout, null, false)
        activity.findViewById<HorseRaceLampLayout>(R.id.horseRaceLampLayout)?.addLayoutView(headerView, footView) { v, i ->
            val tv=v.findViewById<TextView>(R.id.tvPosterContent)
            val iv=v.findViewById<ImageView>(R.id.ivPosterLogo)
            val tvTitle=v.findViewById<TextView>(R.id.tvPosterTitle)
            // Shows the reward for item i with a leading plus, e.g. flowersGive 5 shows "+5".
            tv.text = "+${list[i].flowersGive}"
            tvTitle.text = "发布孩子动态赢奖励"
            tv.requestLayout()
            iv.setImageResource(R.mipmap.finished_dynamic_get_flower_logo)
        }
        activity.findViewById<HorseRaceLampLayout>(R.id.horseRaceLampLayout)?.startAnimation(list.size)
        activity.findViewById<HorseRaceLampLayout>(R.id.horseRaceLampLayout)?.setOnClickListener { v -> FlowerTaskActivity.startAction(v.context) }

    }

    private fun initSelectedImage(localMediaList: ArrayList<LocalMedia>) {
        val mediaList = ArrayList<LocalMedia2>().apply {
            localMediaList.forEach {
                // Items that are already LocalMedia2 are reused as they are. Any other LocalMedia
                // is wrapped in a new LocalMedia2.
                add(it as? LocalMedia2 ?: LocalMedia2(it))
            }
        }
        selectedImage.clear()
        selectedImage.addAll(mediaList)
        // A large video waits for the user's choice before anything is uploaded. "放弃" drops the
        // whole selection, and "继续" compresses only the first item.
        if (mPresenter.isNeedCompress(selectedImage)) {
            PublicDialog.getInstance(mContext).setTitle("提示")
                    .setContent("您上传的视频文件过大，压缩会比较耗时，是否继续上传？")
                    .setButtonLeftName("放弃").setButtonRightName("继续")
                    .isShowClose(true)
                    .setRightListener {
                        if (updateMediaData(selectedImage)) {
                            mPresenter.compressVideo(mContext, selectedImage[0])
                        }
                    }
                    .setLeftListener {
                        selectedImage.clear()
                    }.init().show()
        } else {
            if (updateMediaData(selectedImage)) {
                // The first item is marked uploading with progress 0.0 before the request starts,
                // so the grid shows it at once.
                selectedImage[0].uploadStatus = MomentsImageAdapter.STATUS_UPLOADING
                updateVideoProgress(selectedImage[0], null, 0.0)
            }
            // The full list is uploaded whatever updateMediaData returned.
            mPresenter.uploadMedia2Server(mediaList)
        }
    }

    private fun operateTipEvent() {
        mChoiceDynamicsList.add(findViewById<TextView>(R.id.tvGrowRecord))
        mChoiceDynamicsList.add(findViewById<TextView>(R.id.tvChildAward))
        mChoiceDynamicsList.add(findViewById<TextView>(R.id.tvChildScore))
        mChoiceDynamicsList.add(findViewById<TextView>(R.id.tvChildTraining))
        mChoiceDynamicsList.add(findViewById<TextView>(R.id.tvChildActive))
        mChoiceDynamicsList.forEach {
            it.setOnClickListener { view ->
                view as TextView
                // Tapping the tip that is already selected does nothing.
                if (mChoiceDynamicsTip == view.text) return@setOnClickListener
                setViewShow(view)
            }
        }
        findViewById<Switch>(R.id.switchView).setOnCheckedChangeListener { _, isChecked ->
            if (!isUserOperatingCareState) {
                // The first checked-change event is swallowed and only arms this flag, so the
                // switch's initial state never reaches the presenter or opens the dialog.
                isUserOperatingCareState = true
                return@setOnCheckedChangeListener
            }
            // Further toggles are ignored while a change is in progress. When the cancel button
            // below sets the switch back to checked, that event returns here, so no care setting
            // is sent.
            if (operatingCareState) {
                return@setOnCheckedChangeListener
            }
            operatingCareState = true
            // The switch stays disabled from this point, so the user cannot toggle again while the
            // dialog is open.
            findViewById<Switch>(R.id.switchView).isEnabled = false

            if (!isChecked) {
                PublicDialog(this).setTitle("确定要关闭该功能？")
                        .setContent("关闭后，关注孩子的学校、老师和亲友可能无法及时了解孩子成长动态")
                        .setButtonLeftName("取消")
                        .setButtonRightName("关闭")
                        .setRightListener {
                            // mSwitchState follows the switch only after the user confirms turning
                            // it off. Cancelling leaves it unchanged.
                            mSwitchState = isChecked
                            mPresenter?.setSendDynamicCareSet(0)
                        }
                        .setLeftListener {
                            // Cancelling puts the switch back to checked, because it has already
                            // turned off.
                            findViewById<Switch>(R.id.switchView).isChecked = true
                        }
                        .setCancelOnTouchOutside(false)
                        .show()
            } else {
                mSwitchState = isChecked
                mPresenter?.setSendDynamicCareSet(1)

            }
        }
    }

    /**
     * Tip 选择显示
     */
    private fun setViewShow(textView: TextView) {
        // Restores the default style on the previously selected tip before highlighting the new
        // one.
        mChoiceDynamicsList.forEach {
            if (mChoiceDynamicsTip == it.text) {
                it.setTextColor(Color.parseColor("#252627"))
                it.setBackgroundResource(R.drawable.shape_f5f5f5_c25)
            }
        }
        textView.setTextColor(Color.parseColor("#ffffff"))
        textView.setBackgroundResource(R.drawable.shape_773085_c25)
        mChoiceDynamicsTip = textView.text.toString()
    }


    override fun showNoNetWorkDialog() {
        val confirmDlg = ConfirmDlg(mContext)
        val builder = ConfirmDlg.DlgParamBuilder().setTitle("网络异常，请检查网络后重试").setCancelable(false)
        // The dialog cannot be cancelled, so confirming is the only way out, and it closes the
        // page.
        builder.setRightClick("确认") {
            confirmDlg.dismiss()
            finish()
        }
        confirmDlg.setDlgParam(builder.build())
        confirmDlg.show()
    }


    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_image_list).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rv_image_list).addItemDecoration(SpacesItemDecoration(ScreenUtils.dip2px(mContext, 4f)))
        // The saved media list is restored only after the image grid has its 4-column layout and
        // spacing.
        restoreMediaList()
        findViewById<RecyclerView>(R.id.rv_children_big).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_children_big).addItemDecoration(SpacesItemDecoration(ScreenUtils.dip2px(mContext, 4f)))
    }

    /**
     * 设置 图片 Item 点击回调
     */
    fun setItemClickListener() {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                //重新上传
                R.id.iv_reupload -> {
                    val localMedia = adapter?.data?.get(position)
                    (localMedia as? LocalMedia2)?.let {
                        // Only the failed item is marked uploading and sent again.
                        uploadingMedia(it)
                        mPresenter?.uploadMedia2Server(arrayListOf(it))
                    }
                }

                //作废按钮
                R.id.iv_delete_item -> {
                    val o = adapter?.data?.get(position)
                    (o as? LocalMedia2)?.let {
                        adapter?.data?.removeAt(position)
                        selectedImage.remove(it)
                    }
                    adapter?.notifyItemRemoved(position)
                    //判断当前文本输入框是否为空
                    if (selectedImage.size == 0 && findViewById<EditText>(R.id.et_content).text?.toString()?.trim().isNullOrBlank()) {
                        // Publishing is disabled only when no media is left and the text is empty
                        // or whitespace, e.g. "  ".
                        findViewById<TextView>(R.id.tv_publish).setTextColor(Color.parseColor("#aaaaaa"))
                        findViewById<TextView>(R.id.tv_publish).isClickable = false
                    }
                    (adapter as? MomentsImageAdapter)?.checkItemSize()
                }

                //添加按钮
                else -> {
                    // Only the last cell, the add button, opens the picker.
                    if (position == adapter.data.lastIndex) {
                        // With nothing selected yet, the picker is opened in single-type mode.
                        val singleType = selectedImage.size == 0
                        val fragment = PictureAndCameraDialogFragment.getInstance(singleType)
                                .setSelectClickListener(PublishMomentsSelectClickListener(this))
                        fragment.show(supportFragmentManager)
                    }
                }
            }
        }
    }
}
