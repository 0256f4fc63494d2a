/*
 * Shows a photo archive in a 4-column grid split into five categories, each led by a header row,
 * with a tab strip that follows the scroll position and can jump to a category. initData reads the
 * intent extras and asks the presenter to load the pictures. The LiveData observer then flattens
 * them into mutableList and builds the adapter over it. mSelectedDataList is handed to the adapter
 * and to the preview screen, and it grows from preview events. Finishing posts the selection over
 * EventBus and closes the screen.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.PhotoGalleryAdapter
import com.prirodex.xuetang.archives.bean.PhotoGalleryBean
import com.prirodex.xuetang.archives.bean.PhotoGalleryContent
import com.prirodex.xuetang.archives.bean.PhotoGalleryPreviewRefresh
import com.prirodex.xuetang.archives.presenter.PhotoGalleryPresenter
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_photo_gallery.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhotoGalleryActivity : BaseKotlinActivity<PhotoGalleryPresenter>() {

    private var maxSelected = 0// 最大选择数
    private var seeImg = false// 是否仅仅展示图片
    private var mSelectedDataList: ArrayList<PhotoGalleryBean>? = null
    private val mutableList = mutableListOf<PhotoGalleryBean>()
    private var photoGalleryAdapter: PhotoGalleryAdapter? = null

    private var mCurrentTabContent = "成长瞬间"

    /**
     * Index i matches labelType i + 1, and both lists are indexed the same way.
     */
    private val mTabTextList = arrayListOf("成长瞬间", "获奖", "成绩", "培训", "活动")// 跟实际对应(0,1,2,3,4)
    /**
     * Adapter index of each category's header row, filled by initShowData and used as the target
     * of tab jumps.
     */
    private val mTabPosList = arrayListOf(0, 0, 0, 0, 0)// 跟实际对应(0,1,2,3,4)
    /**
     * Photos grouped by labelType, where a null labelType counts as 1; stays null when the load
     * returned no photos.
     */
    private var labelTypeMap: Map<Int, List<PhotoGalleryBean>>? = null
    /**
     * Set once the grid is posted, so a jump can leave room for the floating top title.
     */
    private var topTitleHeight = 0 // 顶部浮层高度
    /**
     * True from a tab click until its posted scroll finishes, so the adapter's scroll-driven tab
     * callback cannot override the tab the user picked.
     */
    private var isOperateScrolling = false
    private val mRect = Rect()

    /**
     * The observer only fires after loading, so calling getPictureRepository before
     * addObserveListener still delivers the result.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initParam()
        mPresenter?.getPictureRepository()
        setViewClickListener()
        addObserveListener()
    }

    override fun createPresenter(): PhotoGalleryPresenter {
        return PhotoGalleryPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_photo_gallery
    }

    /**
     * A missing list is replaced with an empty one, so later size checks and adds have a list to
     * work on. In view-only mode the tab title and finish button are hidden and a plain title is
     * shown.
     */
    private fun initParam() {
        mSelectedDataList = intent?.getParcelableArrayListExtra("selectedDataList")
        if (mSelectedDataList == null) {
            mSelectedDataList = ArrayList()
        }
        maxSelected = intent?.getIntExtra("maxSelected", 0) ?: 0
        seeImg = intent?.getBooleanExtra("seeImg", false) ?: false
        if (seeImg) {
            llTitle.visibility = View.GONE
            tvFinished.visibility = View.GONE
            tvSeeTitle.visibility = View.VISIBLE
        } else {
            llTitle.visibility = View.VISIBLE
            tvFinished.visibility = View.VISIBLE
            tvSeeTitle.visibility = View.GONE
        }
    }

    /**
     * initShowData must run before initRecyclerView, because the adapter is built over mutableList
     * and mTabPosList as that step leaves them.
     */
    private fun addObserveListener() {
        mPresenter?.pictureRepositoryLD?.observe(this,
            Observer {
                hideLoading()
                initShowData(it)
                initRecyclerView()
            }
        )
    }

    private fun setViewClickListener() {
        ivBack.setOnClickListener {
            onBackPressed()
        }
        // Clicking the current tab does nothing. Otherwise scrollToPosition brings the header into
        // the layout, and setScrollToPosition then lines it up under the top title.
        tvGrowMoment.setOnClickListener {
            if (mCurrentTabContent == mTabTextList[0]) return@setOnClickListener
            isOperateScrolling = true
            setSelectedOneTab()
            rvContent.scrollToPosition(mTabPosList[0])
            setScrollToPosition(mTabPosList[0])
        }
        tvChildAward.setOnClickListener {
            if (mCurrentTabContent == mTabTextList[1]) return@setOnClickListener
            isOperateScrolling = true
            setSelectedTwoTab()
            rvContent.scrollToPosition(mTabPosList[1])
            setScrollToPosition(mTabPosList[1])
        }
        tvChildScore.setOnClickListener {
            if (mCurrentTabContent == mTabTextList[2]) return@setOnClickListener
            isOperateScrolling = true
            setSelectedThreeTab()
            rvContent.scrollToPosition(mTabPosList[2])
            setScrollToPosition(mTabPosList[2])
        }
        tvChildTraining.setOnClickListener {
            if (mCurrentTabContent == mTabTextList[3]) return@setOnClickListener
            isOperateScrolling = true
            setSelectedFourTab()
            rvContent.scrollToPosition(mTabPosList[3])
            setScrollToPosition(mTabPosList[3])
        }
        tvChildActive.setOnClickListener {
            if (mCurrentTabContent == mTabTextList[4]) return@setOnClickListener
            isOperateScrolling = true
            setSelectedFiveTab()
            rvContent.scrollToPosition(mTabPosList[4])
            setScrollToPosition(mTabPosList[4])
        }
        // Sends the current selection to whoever listens for PhotoGalleryContent, then closes.
        tvFinished.setOnClickListener {
            val finishedBean = PhotoGalleryContent(mSelectedDataList)
            EventBus.getDefault().post(finishedBean)
            onBackPressed()
        }
    }

    /**
     * Wires the adapter to the shared selection list and the selection limit. Its callbacks update
     * the tab strip, the finish counter, and the preview launch.
     */
    private fun initRecyclerView() {
        tvFinished.text = "完成 ${mSelectedDataList?.size ?: 0}/$maxSelected"
        rvContent.layoutManager = GridLayoutManager(this, 4)
        photoGalleryAdapter = PhotoGalleryAdapter(mutableList, seeImg)
        photoGalleryAdapter?.setSelectedImageList(mSelectedDataList)
        photoGalleryAdapter?.setMaxSelectedNum(maxSelected)
        // The adapter reports the category text of the rows being scrolled through; it is ignored
        // during a tab-triggered jump.
        photoGalleryAdapter?.setTabSelectedPosCallback { position: String ->
            if (!isOperateScrolling) {
                setTabSelectState(position)
            }
        }
        photoGalleryAdapter?.setSelectedDataCallback { selectedImageList: ArrayList<PhotoGalleryBean>? ->
            if (selectedImageList == null || selectedImageList.isEmpty()) {
                tvFinished.text = "完成 0/$maxSelected"
            } else {
                tvFinished.text = "完成 ${selectedImageList.size}/$maxSelected"
            }
        }
        // Only rows with a nonzero layoutType open the preview, and it shows every photo of that
        // category. The preview may select up to maxSelected minus what other categories already
        // hold. For example, with a limit of 9 and 5 selected, 2 of them in this category, the
        // preview allows 6.
        photoGalleryAdapter?.setClickPositionListener { position: Int ->
            val photoBean = mutableList[position]
            if (photoBean.layoutType != 0 && labelTypeMap != null) {
                val bigDataList = labelTypeMap?.get(photoBean.layoutType)
                val labelItemDataList = ArrayList<PhotoGalleryBean>()
                mSelectedDataList?.forEach {
                    if (it.labelType == photoBean.labelType) labelItemDataList.add(it)
                }
                // 其他分类中已选中的数量
                val otherItemCount = (mSelectedDataList?.size ?: 0) - labelItemDataList.size
                GalleryPreviewActivity.startAction(
                    this@PhotoGalleryActivity,
                    labelItemDataList,
                    ArrayList(bigDataList!!),
                    maxSelected - otherItemCount,
                    photoBean.labelType,
                    true
                )
            }
        }
        rvContent.adapter = photoGalleryAdapter
        // Posted so the height is computed after the grid is attached: 86dp plus the status bar
        // height.
        rvContent.post(Runnable {
            val title_l = flTopTitle.layoutParams
            Log.e("wyd", "flTopHeight = " + (title_l as LinearLayout.LayoutParams).height)
            topTitleHeight = ScreenUtils.dip2px(this, 86f) + ScreenUtils.getStatusBarHeight(this)
        })
    }

    /**
     * Runs after the pending scrollToPosition has laid out. It measures where the target row sits
     * on screen and scrolls by its top minus topTitleHeight, so the row ends up just below the
     * floating title. Nothing moves when the target is already first or the list cannot scroll
     * further down. The flag is cleared in both cases.
     */
    private fun setScrollToPosition(position: Int) {
        rvContent.post(Runnable {
            val layoutManager = rvContent.layoutManager as GridLayoutManager
            //获取可见第一条的position
            val firstItem = layoutManager.findFirstVisibleItemPosition()
            //判断要跳转的position与第一条的position的关系
            if (position != firstItem) {
                if (rvContent.canScrollVertically(1)) {
                    val layoutManager = rvContent.layoutManager
                    val childView: View? = layoutManager?.findViewByPosition(position)
                    childView?.getGlobalVisibleRect(mRect)
                    rvContent.scrollBy(0, mRect.top - topTitleHeight)
                }
            }
            isOperateScrolling = false
        })
    }

    /**
     * Unknown text matches no branch and leaves the tabs as they are.
     */
    private fun setTabSelectState(tabText: String?) {
        if (mCurrentTabContent == tabText) return
        if (tabText == mTabTextList[0]) {
            setSelectedOneTab()
        } else if (tabText == mTabTextList[1]) {
            setSelectedTwoTab()
        } else if (tabText == mTabTextList[2]) {
            setSelectedThreeTab()
        } else if (tabText == mTabTextList[3]) {
            setSelectedFourTab()
        } else if (tabText == mTabTextList[4]) {
            setSelectedFiveTab()
        }
    }

    /**
     * Each setSelected* call clears all five tabs first, so exactly one tab is bold, dark and
     * underlined.
     */
    private fun setSelectedOneTab() {
        resetTabState()
        tvGrowMoment.typeface = Typeface.DEFAULT_BOLD
        tvGrowMoment.setTextColor(Color.parseColor("#333333"))
        tvGrowMomentLine.visibility = View.VISIBLE
        mCurrentTabContent = mTabTextList[0]
    }

    private fun setSelectedTwoTab() {
        resetTabState()
        tvChildAward.typeface = Typeface.DEFAULT_BOLD
        tvChildAward.setTextColor(Color.parseColor("#333333"))
        tvChildAwardLine.visibility = View.VISIBLE
        mCurrentTabContent = mTabTextList[1]
    }

    private fun setSelectedThreeTab() {
        resetTabState()
        tvChildScore.typeface = Typeface.DEFAULT_BOLD
        tvChildScore.setTextColor(Color.parseColor("#333333"))
        tvChildScoreLine.visibility = View.VISIBLE
        mCurrentTabContent = mTabTextList[2]
    }

    private fun setSelectedFourTab() {
        resetTabState()
        tvChildTraining.typeface = Typeface.DEFAULT_BOLD
        tvChildTraining.setTextColor(Color.parseColor("#333333"))
        tvChildTrainingLine.visibility = View.VISIBLE
        mCurrentTabContent = mTabTextList[3]
    }

    private fun setSelectedFiveTab() {
        resetTabState()
        tvChildActive.typeface = Typeface.DEFAULT_BOLD
        tvChildActive.setTextColor(Color.parseColor("#333333"))
        tvChildActiveLine.visibility = View.VISIBLE
        mCurrentTabContent = mTabTextList[4]
    }

    private fun resetTabState() {
        tvGrowMoment.typeface = Typeface.DEFAULT
        tvGrowMoment.setTextColor(Color.parseColor("#666666"))
        tvGrowMomentLine.visibility = View.INVISIBLE
        tvChildAward.typeface = Typeface.DEFAULT
        tvChildAward.setTextColor(Color.parseColor("#666666"))
        tvChildAwardLine.visibility = View.INVISIBLE
        tvChildScore.typeface = Typeface.DEFAULT
        tvChildScore.setTextColor(Color.parseColor("#666666"))
        tvChildScoreLine.visibility = View.INVISIBLE
        tvChildTraining.typeface = Typeface.DEFAULT
        tvChildTraining.setTextColor(Color.parseColor("#666666"))
        tvChildTrainingLine.visibility = View.INVISIBLE
        tvChildActive.typeface = Typeface.DEFAULT
        tvChildActive.setTextColor(Color.parseColor("#666666"))
        tvChildActiveLine.visibility = View.INVISIBLE
    }

    /**
     * Builds the flat adapter list: for each category, one header row followed by its photos, in
     * labelType order 1 to 5.
     */
    private fun initShowData(data: List<PhotoGalleryBean>?) {
        var scrollPosition = 0
        // With no photos, one entry per category is shown, each with a zero count. Each one is
        // appended, so the list keeps insertion order.
        if (ListUtils.isEmpty(data)) {
            mutableList.add(
                mutableList.size,
                PhotoGalleryBean(
                    "1",
                    0,
                    "",
                    1,
                    "",
                    0,
                    0,
                    0,
                    "成长瞬间"
                )
            )
            // Records where each placeholder header lands, at indices 0 to 4.
            mTabPosList[0] = scrollPosition
            scrollPosition++

            mutableList.add(
                mutableList.size,
                PhotoGalleryBean(
                    "1",
                    0,
                    "",
                    2,
                    "",
                    0,
                    0,
                    0,
                    "获奖"
                )
            )
            mTabPosList[1] = scrollPosition
            scrollPosition++

            mutableList.add(
                mutableList.size,
                PhotoGalleryBean(
                    "1",
                    0,
                    "",
                    3,
                    "",
                    0,
                    0,
                    0,
                    "成绩"
                )
            )
            mTabPosList[2] = scrollPosition
            scrollPosition++

            mutableList.add(
                mutableList.size,
                PhotoGalleryBean(
                    "1",
                    0,
                    "",
                    4,
                    "",
                    0,
                    0,
                    0,
                    "培训"
                )
            )
            mTabPosList[3] = scrollPosition
            scrollPosition++

            mutableList.add(
                mutableList.size,
                PhotoGalleryBean(
                    "1",
                    0,
                    "",
                    5,
                    "",
                    0,
                    0,
                    0,
                    "活动"
                )
            )
            mTabPosList[4] = scrollPosition
        } else {
            // Photos without a labelType go into the first category.
            labelTypeMap = data?.let { dataList ->
                dataList.groupBy {
                    it.labelType ?: 1
                }
            }
            var scrollIndex = scrollPosition
            scrollIndex += scrollPosition
            // 1成长瞬间
            // 2获奖
            // 3成绩
            // 4培训
            // 5活动
            scrollIndex += initItemData(labelTypeMap?.get(1), 1, scrollIndex, "成长瞬间")
            // Each returned count covers photos only, so the header position adds one row for
            // every earlier header. For example, with 3 photos in group 1 and 2 in group 2, the
            // headers sit at 0, 4 and 7.
            scrollIndex += initItemData(labelTypeMap?.get(2), 2, scrollIndex + 1, "获奖")
            scrollIndex += initItemData(labelTypeMap?.get(3), 3, scrollIndex + 2, "成绩")
            scrollIndex += initItemData(labelTypeMap?.get(4), 4, scrollIndex + 3, "培训")
            scrollIndex += initItemData(labelTypeMap?.get(5), 5, scrollIndex + 4, "活动")
        }
    }

    /**
     * Tags every photo with its category, appends a header carrying the photo count, records the
     * header index passed in, and then appends the photos. It returns the photo count, which is 0
     * for a null list, so the caller can advance the position.
     */
    private fun initItemData(
        valueList: List<PhotoGalleryBean>?,
        type: Int,
        position: Int,
        name: String
    ): Int {
        if (valueList != null) {
            for (bean in valueList) {
                // Setting layoutType here is what lets the click handler find the group again in
                // labelTypeMap and open the preview.
                bean.layoutType = type
                bean.photoName = name
            }
        }
        mutableList.add(
            PhotoGalleryBean(
                "-1",
                0,
                "",
                type,
                "",
                0,
                0,
                valueList?.size ?: 0,
                name
            )
        )
        // type must be 1..5, or this index falls outside mTabPosList.
        mTabPosList[type - 1] = position
        if (valueList != null) {
            mutableList.addAll(valueList)
        }
        return valueList?.size ?: 0
    }

    /**
     * Delivered on the main thread, so the views can be touched directly. Items from the preview
     * are added only when no equal item is already selected. Nothing is removed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshGalleryPreviewRefresh(refreshBean: PhotoGalleryPreviewRefresh) {
        refreshBean.list?.forEach {
            if (mSelectedDataList?.contains(it) == false) {
                mSelectedDataList?.add(it)
            }
        }
        photoGalleryAdapter?.notifyDataSetChanged()
        tvFinished.text = "完成 ${mSelectedDataList?.size ?: 0}/$maxSelected"
    }

    companion object {
        /**
         * The seeImg argument defaults to false. It is written as a nullable Serializable, and
         * initParam reads it back with getBooleanExtra.
         */
        fun startAct(context: Context, maxSelected: Int, selectedDataList: ArrayList<PhotoGalleryBean>, seeImg: Boolean? = false) {
            val intent = Intent(context, PhotoGalleryActivity::class.java)
            intent.putExtra("maxSelected", maxSelected)
            intent.putExtra("selectedDataList", selectedDataList as Serializable)
            intent.putExtra("seeImg", seeImg as Serializable?)
            context.startActivity(intent)
        }
    }
}
