/*
 * Shows a full-screen pager over allImageList where the user marks images as selected, up to
 * maxSelected, starting from the ids passed in selectedDataList. Selection lives only in
 * selPositionMap, keyed by image id: the page-change callback records the current page in
 * selPosition and refreshes the date and icon, and a tap on llSelect toggles that page's id.
 * Finishing posts a PhotoGalleryPreviewRefresh carrying labelType and the chosen beans, then
 * closes. When seeImg is true, the finish and select controls are hidden, so the pager is
 * view-only.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.GalleryImagePreviewAdapter
import com.prirodex.xuetang.archives.bean.PhotoGalleryBean
import com.prirodex.xuetang.archives.bean.PhotoGalleryPreviewRefresh
import com.prirodex.xuetang.archives.utils.ViewPageTransform
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import kotlinx.android.synthetic.main.activity_photo_gallery_preview.*

import org.greenrobot.eventbus.EventBus

class GalleryPreviewActivity : BaseKotlinActivity<IBasePresenter>() {
    companion object {
        /**
         * The extra keys here must match the ones read in initData. labelType is not used for
         * display and only travels back in the posted event.
         */
        fun startAction(context: Context, selectedDataList: ArrayList<PhotoGalleryBean>?, allImageList: ArrayList<PhotoGalleryBean>?, maxSelected: Int, labelType: Int?, seeImg: Boolean? = false) {
            val intent = Intent(context, GalleryPreviewActivity::class.java).apply {
                putExtra("selectedDataList", selectedDataList)
                putExtra("allImageList", allImageList)
                putExtra("maxSelected", maxSelected)
                putExtra("labelType", labelType)
                putExtra("seeImg", seeImg)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Works as a set of selected ids, since the key and the value are the same id. Only whether a
     * key is present matters, and the map's size is the count compared with maxSelected.
     */
    private val selPositionMap = mutableMapOf<String, String>()

    //选择的数据集合
    private var mSelectedImageList: ArrayList<PhotoGalleryBean>? = null

    //所有图片的数据集合
    private var allImageList: ArrayList<PhotoGalleryBean>? = null

    private var previewAdapter: GalleryImagePreviewAdapter? = null
    private var maxSelected: Int? = 0
    private var labelType: Int? = 0
    private var seeImg: Boolean? = false

    override fun getLayoutId(): Int {
        return R.layout.activity_photo_gallery_preview
    }

    override fun isNeedTransparentBar(): Boolean {
        return true
    }

    override fun isNeedBarTextDark(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Sizes the spacer to the status bar height so that the content starts below the
        // transparent bar.
        val barHeight = ScreenUtils.getStatusBarHeight(mContext)
        vStatusBarSpace.apply {
            val params = layoutParams
            params.height = barHeight
            layoutParams = params
        }

        mSelectedImageList = intent?.getParcelableArrayListExtra<PhotoGalleryBean>("selectedDataList")
        allImageList = intent?.getParcelableArrayListExtra<PhotoGalleryBean>("allImageList")
        maxSelected = intent?.getIntExtra("maxSelected", 0) ?: 0
        labelType = intent?.getIntExtra("labelType", 0) ?: 0
        seeImg = intent?.getBooleanExtra("seeImg", false) ?: false

        // If no image list was passed, the adapter stays null and the pager shows nothing.
        allImageList?.let {
            previewAdapter = GalleryImagePreviewAdapter(this@GalleryPreviewActivity, it)
        }
        vpPreview.offscreenPageLimit = 3
        vpPreview.setPageTransformer(ViewPageTransform(vpPreview))
        vpPreview.adapter = previewAdapter
        // Starting on the first page is why initViewBySeeImg checks index 0 for the initial
        // selected icon.
        vpPreview.currentItem = 0
        initViewBySeeImg()
    }

    private fun initViewBySeeImg() {
        if (seeImg == true) {
            tvFinished.visibility = View.GONE
            llSelect.visibility = View.GONE
        } else {
            tvFinished.visibility = View.VISIBLE
            llSelect.visibility = View.VISIBLE
            // The counter starts from the size of the passed list. For example, 2 preselected with
            // a max of 9 shows "完成 2/9".
            tvFinished.text = "完成 ${mSelectedImageList?.size ?: 0}/$maxSelected"

            // Must run before the check below, because that check reads the map this call fills.
            initSelectData()
            if (!ListUtils.isEmpty(allImageList) && selPositionMap[allImageList?.get(0)?.id] != null) {
                ivSelectedState.setImageResource(R.mipmap.photo_gallery_choice_img)
            }
        }
    }

    override fun initListener() {
        ivBack.setOnClickListener { onBackPressed() }

        vpPreview.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The toggle handler reads this page index, so it always acts on the page
                // currently shown.
                selPosition = position
                slideSelectState()
            }
        })

        llSelect.setOnClickListener {
            clickSelectState()
        }

        tvFinished.setOnClickListener {
            // Tapping finish with nothing selected does nothing and keeps the screen open.
            if (selPositionMap.isNotEmpty()) {
                //当前选择的照片数据
                val list = mutableListOf<PhotoGalleryBean>()
                // The result follows the order of allImageList, not the order in which images were
                // tapped.
                allImageList?.forEach {
                    if (selPositionMap[it.id ?: ""] != null) {
                        list.add(it)
                    }
                }

                EventBus.getDefault().post(PhotoGalleryPreviewRefresh(labelType, list))
                onBackPressed()
            }

        }
    }

    private var selPosition = -1
    /**
     * Toggles the current page's id. Adding is refused once the map size equals maxSelected: with
     * a max of 9 and 9 chosen, a toast appears instead. The id is stored via toString(), so a null
     * id is stored as "null".
     */
    private fun clickSelectState() {
        val baseBean = allImageList?.get(selPosition)
        baseBean?.let {
            val obj = selPositionMap[it.id]
            if (obj == null) {
                if (selPositionMap.size != maxSelected) {
                    selPositionMap[it.id.toString()] = it.id.toString()
                    tvFinished.text = "完成 ${selPositionMap.size}/$maxSelected"
                    ivSelectedState.setImageResource(R.mipmap.photo_gallery_choice_img)
                } else {
                    ToastUtils.showShortFailed(this@GalleryPreviewActivity, "已达到最大数量")
                }
            } else {
                selPositionMap.remove(it.id)
                tvFinished.text = "完成 ${selPositionMap.size}/$maxSelected"
                ivSelectedState.setImageResource(R.mipmap.photo_gallery_no_choice_img)
            }
        }
    }

    private fun slideSelectState() {
        // Runs on every page change. It shows the page's creation time, or empty text, and sets
        // the icon from map membership.
        val baseBean = allImageList?.get(selPosition)
        tvDate.text = baseBean?.createdTime ?: ""

        baseBean?.let {
            if (selPositionMap[it.id] == null) {
                ivSelectedState.setImageResource(R.mipmap.photo_gallery_no_choice_img)
            } else {
                ivSelectedState.setImageResource(R.mipmap.photo_gallery_choice_img)
            }
        }
    }

    private fun initSelectData() {
        // Seeds the map from the preselected beans, storing a null id under the empty string.
        // Duplicate ids collapse into one entry.
        mSelectedImageList?.forEach {
            selPositionMap[it.id ?: ""] = it.id ?: ""
        }
    }
}
