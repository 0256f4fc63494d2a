/*
 * Binds moment and child-record entries into a multi-type RecyclerView list of text, picture-grid
 * and video cards. On each bind, convert turns the item into an ImageVideoBean, keeps only http
 * image URLs when the post's operate_user_id is not the current user, and fills the layout that
 * init registered for that item type. Taps on the registered child views reach the one child-click
 * listener, which plays the video or opens an image preview, and both paths report a read through
 * addReadNum, whose reply is posted on EventBus. Video covers load asynchronously and resize the
 * image view by aspect ratio, and binding close to the list end can fire the load-more callback.
 */
package com.prirodex.xuetang.discover.adapter

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.AdapterUtil
import com.prirodex.xuetang.archives.bean.ImageBean
import com.prirodex.xuetang.archives.bean.RecordMultiEntity
import com.prirodex.xuetang.archives.utils.ChildArchivesUtil
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.startImagePreView
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.common.view.GlideResTarget
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.discover.bean.ImageVideoBean
import com.prirodex.xuetang.discover.bean.ImageVideoMultiEntity
import com.prirodex.xuetang.discover.bean.MomentLayoutType
import com.prirodex.xuetang.discover.bean.MomentMultiEntity
import com.prirodex.xuetang.discover.bean.ReadNumBean
import com.prirodex.xuetang.discover.util.MomentListUtil
import com.prirodex.xuetang.discover.util.MomentUtil
import com.prirodex.xuetang.main.view.PlayVideoActivity

import org.greenrobot.eventbus.EventBus

import kotlin.math.max

/**
 * Multi-type adapter whose view type comes from each item's itemType; the type-to-layout table and
 * the click routing are set up in init, so any subclass inherits both.
 */
open class BaseImageMomentAdapter(dataList: List<ImageVideoMultiEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity?, BaseViewHolder>(dataList) {
    /**
     * Replaced with a new instance on every convert call, so it stays null until the first bind;
     * the update methods skip the text when it is null.
     */
    var momentUtil: MomentListUtil? = null
    /**
     * Bottom padding in pixels, 10dp, computed on the first bind because a Context is needed.
     */
    private var paddingValue = 0


    /**
     * Cell width for the image grid: 108/375 of the screen width, e.g. a 1125px screen gives 324.
     * It is computed lazily in convert, and 0 means not yet computed.
     */
    protected var threeImageWidth = 0f

    /**
     * Search text passed to setMomentContentWithTagsAndKeyword in the update methods.
     */
    var keywords: String? = null


    private var loadMoreDataListener: (() -> Unit)? = null
    /**
     * When false, convert hides the divider and gives the middle block a rounded bottom background
     * and bottom padding.
     */
    var isShowBottomView = true

    /**
     * Builds an ImageVideoBean from the entity, applies the bottom-view style, fills the grid or
     * video views for the item type, and then checks whether to ask for more data.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        momentUtil = MomentListUtil(mContext)
        // Null entries are skipped before any view is touched, including the preload check.
        if (item == null) {
            return
        }
        if (paddingValue == 0) {
            paddingValue = ScreenUtils.dip2px(mContext, 10f)
        }
        if (threeImageWidth == 0f) {
            threeImageWidth = (ScreenUtils.getScreenWidth(MyApplication.getContext()) * 108 / 375).toFloat()
        }

        // Any entity that is neither a record nor a moment keeps this empty bean.
        var itemData = ImageVideoBean()
        if (item is RecordMultiEntity) {
            itemData = ChildArchivesUtil.convertRecord2ImageVideo(item.record)
            val dynamic = item.record?.dynamic
            if (dynamic != null) {
                // For posts by another user, getImageUrls keeps only entries starting with http.
                if (dynamic.operate_user_id.toString() != Preferences.getUserId()) {
                    val image = getImageUrls(itemData)
                    itemData.image = image
                }
            }
        } else if (item is MomentMultiEntity) {
            val moment = item.moment
            itemData = MomentUtil.convertMoment2ImageVideo(moment)
            if (moment.operate_user_id.toString() != Preferences.getUserId()) {
                val image = getImageUrls(itemData)
                itemData.image = image
            }
        }

        if (!isShowBottomView) {
            val divider = helper.getView<View?>(R.id.divider)
            divider?.visibility = View.GONE
            val llMidContent = helper.getView<LinearLayout?>(R.id.llMidContent)
            llMidContent?.setBackgroundResource(R.drawable.shape_white_bottom_c5)
            llMidContent?.setPadding(0, 0, 0, paddingValue)
        }
        // These ids must be registered, or the child-click listener set in init never fires for
        // them.
        helper.addOnClickListener(R.id.fl_content_root, R.id.iv_pic)
        when (item.itemType) {
            MomentLayoutType.TYPE_PIC_1 -> {
                // A single picture is passed as an ImageBean carrying its stored width and height,
                // so the grid can size it; the multi-picture branch passes only the comma-joined
                // URL string.
                val imageBeans: MutableList<ImageBean> = ArrayList<ImageBean>()
                val imageBean = ImageBean()
                imageBean.url = (itemData.image)
                imageBean.width = (itemData.pictureWidth)
                imageBean.height= (itemData.pictureHeight)
                imageBean.publishName = (itemData.publishName)
                imageBeans.add(imageBean)
                AdapterUtil.loadImageView(mContext, helper.getView<RecyclerView>(R.id.recyclerView), threeImageWidth, imageBeans, null, itemData.monetId)
            }

            // The big-picture type shares the pic_9 layout, but nothing is bound here.
            MomentLayoutType.TYPE_PIC_BIG -> {}
            MomentLayoutType.TYPE_PIC_MULTI -> AdapterUtil.loadImageView(mContext, helper.getView<RecyclerView>(R.id.recyclerView), threeImageWidth, null, itemData.image, itemData.monetId, itemData.publishName)
            MomentLayoutType.TYPE_VIDEO -> {
                var url = itemData.cover_image
                // Without a cover image, use the first video frame
                if (TextUtils.isEmpty(url)) {
                    url = itemData.video + "?vframe/jpg/offset/0"
                }
                // With only the first fallback, a blank video URL still yields the suffix string.
                if (TextUtils.isEmpty(url)) {
                    url = itemData.video
                }
                // Tagging the view with the bound item lets the async Glide callback detect a
                // recycled holder: a reference check against item drops results meant for an
                // earlier row.
                helper.getView<ImageView>(R.id.iv_pic).setTag(R.id.iv_pic, item)
                Glide.with(mContext)
                    .asBitmap()
                    .load(url)
                    .into(object : GlideResTarget(url) {
                        override fun handleLoadedBitmap(compressBitmap: Bitmap, w: Int, h: Int, path: String?) {
                            if (helper.getView<ImageView>(R.id.iv_pic).getTag(R.id.iv_pic) !== item) return
                            var layoutParams = helper.getView<ImageView>(R.id.iv_pic).layoutParams
                            // Width comes from the decoded bitmap size, or from the stored picture
                            // size if the bitmap reports none.
                            layoutParams = calculateLayoutParams(itemData, layoutParams, w, h)
                            helper.getView<ImageView>(R.id.iv_pic).layoutParams = (layoutParams)
                            val imageView = helper.getView<ImageView>(R.id.iv_pic)
                            // The rounded load is posted so that it runs after the new layout
                            // params are applied.
                            imageView.post(Runnable {
                                GlideUtils.loadRoundImage(mContext, helper.getView(R.id.iv_pic), compressBitmap,
                                    R.drawable.image_loading_smaller_icon, R.mipmap.default_article_small_icon,
                                    mContext.getResources().getDimensionPixelSize(R.dimen.dp_2_5)
                                )
                            })
                        }
                    })

                helper.addOnClickListener(R.id.fl_content_root)
            }

            else -> {}
        }
        // Can be NO_POSITION (-1) while the holder is detached, and -1 never equals the clamped
        // preload index.
        val position = helper.getBindingAdapterPosition()

        checkPreload(position)
    }


    /**
     * Changing the keyword clears all data through setNewData(null), so the caller must reload;
     * the same keyword is ignored. A null current value never equals the new one, so the first
     * call always clears.
     */
    fun updateKeywords(keywords: String) {
        if (!this.keywords.equals(keywords)) {
            this.keywords = keywords
            setNewData(null)
        }
    }


    /**
     * Resets width to WRAP_CONTENT, then sizes it from the loaded size (with, height) if both are
     * positive, else from the stored picture size. If neither pair is positive, the width stays
     * WRAP_CONTENT. Height is never changed.
     */
    fun calculateLayoutParams(moment: ImageVideoBean?, layoutParams: ViewGroup.LayoutParams, with: Int, height: Int): ViewGroup.LayoutParams {
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        val pictureWidth = moment?.pictureWidth ?: 0
        val pictureHeight = moment?.pictureHeight ?: 0
        if (with > 0 && height > 0) {
            calculateLayoutParamsByWidthHeight(layoutParams, with, height)
        } else if (pictureWidth > 0 && pictureHeight > 0) {
            calculateLayoutParamsByWidthHeight(layoutParams, pictureWidth, pictureHeight)
        }
        return layoutParams
    }

    /**
     * Tall or square (height/width >= 1, e.g. 1080x1920) gives 110dp. Wide with width/height >=
     * 1.3 (e.g. 1920x1080, ratio about 1.78) gives two thirds of the screen minus 10dp. A mildly
     * wide image (e.g. 1200x1000, ratio 1.2) copies the current height into the width.
     */
    private fun calculateLayoutParamsByWidthHeight(layoutParams: ViewGroup.LayoutParams, with: Int, height: Int): ViewGroup.LayoutParams {
        if (with > 0 && height > 0) {
            if (height / with.toDouble() >= 1) {
                layoutParams.width = UtilDpOrPx.dp2px(mContext, 110f)
            } else {
                if (with / height.toDouble() >= 1.3f) {
                    layoutParams.width =
                        (ScreenUtils.getScreenWidth(mContext) * 2.0f / 3.0f).toInt() - ScreenUtils.dip2px(mContext, 10f)
                } else {
                    layoutParams.width = layoutParams.height
                }
            }
        }
        return layoutParams
    }

    /**
     * Stores the callback that checkPreload calls; passing null turns preloading off.
     */
    fun needLoadMoreListener(loadMoreDataListener: (() -> Unit)?) {
        this.loadMoreDataListener = loadMoreDataListener
    }

    private fun getImageUrls(itemData: ImageVideoBean): String {
        val image = itemData.image
        val images = image.split(",")
        val urlList: MutableList<String?> = ArrayList<String?>()
        if (images.isNotEmpty()) {
            for (item in images) {
                val activityUrl =
                    item.startsWith("http")
                if (activityUrl) {
                    urlList.add(item)
                }
            }
        }
        var url = ""
        for (item in urlList) {
            url += item
            url += ","
        }
        return if (!StringUtil.isEmpty(url)) url.substringBeforeLast(",") else url
    }

    /**
     * Counts a read before opening the player; a null bean does nothing.
     */
    private fun onVideoBtnClick(imageVideoBean: ImageVideoBean?) {
        if (imageVideoBean != null) {
            val monetId = imageVideoBean.monetId
            addReadNum(monetId)
            PlayVideoActivity.startPlayVideo(mContext, imageVideoBean.video)
        }
    }

    /**
     * Counts a read, then opens the preview at index 0 with every comma-separated URL.
     */
    private fun onPicClick(moment: ImageVideoBean?) {
        if (moment != null) {
            val monetId = moment.monetId
            addReadNum(monetId)
            startImagePreView(mContext, 0, moment.image.split(","), moment.publishName)
        }
    }

    /**
     * Fires when the bound position is four from the end, e.g. position 16 of 20 items, clamped to
     * 0 for short lists. It fires only while the list is not idle, or when no RecyclerView is
     * attached, so a bind during a still layout does not trigger a load.
     */
    private fun checkPreload(position: Int) {
        val adapter = this@BaseImageMomentAdapter
        if (position == max(adapter.itemCount - 1 - 3, 0)) {
            val mRecyclerView = adapter.recyclerView
            if (mRecyclerView?.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                loadMoreDataListener?.invoke()
            }
        }
    }


    /**
     * Binds a video card into a given layout outside convert; the cover falls back straight to the
     * video URL, with no frame suffix. Unlike convert, the callback has no tag check, so a late
     * load always resizes the view.
     */
    fun updateMomentVideo(moment: ImageVideoBean?, layout: ViewGroup) {
        if (moment == null) return
        momentUtil?.setMomentContentWithTagsAndKeyword(moment.label, moment.content, layout.findViewById(R.id.tv_content), keywords, 5)

        var fl_content_root = layout.findViewById<ConstraintLayout>(R.id.fl_content_root)
        var url = moment.cover_image
        if (TextUtils.isEmpty(url)) {
            url = moment.video
        }
        Glide.with(mContext)
            .asBitmap()
            .load(url)
            .into(object : GlideResTarget(url) {
                override fun handleLoadedBitmap(compressBitmap: Bitmap, w: Int, h: Int, path: String?) {
                    var layoutParams = layout.findViewById<ImageView>(R.id.iv_pic).layoutParams
                    layoutParams = calculateLayoutParams(moment, layoutParams, w, h)
                    layout.findViewById<ImageView>(R.id.iv_pic).layoutParams = (layoutParams)
                    val imageView = layout.findViewById<ImageView>(R.id.iv_pic)
                    imageView.post(Runnable {
                        GlideUtils.loadRoundImage(mContext, layout.findViewById(R.id.iv_pic), compressBitmap,
                            R.drawable.image_loading_smaller_icon, R.mipmap.default_article_small_icon,
                            mContext.getResources().getDimensionPixelSize(R.dimen.dp_2_5)
                        )
                    })
                }
            })

        // Replaces any earlier click listener on the root, so each call counts a read and plays
        // this moment's video.
        fl_content_root.setOnClickListener(View.OnClickListener { v: View? ->
            val monetId = moment.monetId
            addReadNum(monetId)
            PlayVideoActivity.startPlayVideo(mContext, moment.video)
        })
    }

    /**
     * Binds a picture grid into a given layout: one URL goes in as a sized ImageBean, several go
     * in as the raw comma string.
     */
    fun updateMomentPic9(moment: ImageVideoBean?, layout: ViewGroup) {
        if (moment == null) return
        momentUtil?.setMomentContentWithTagsAndKeyword(moment.label, moment.content, layout.findViewById(R.id.tv_content), keywords, 5)
        val recyclerView = layout.findViewById<RecyclerView>(R.id.recyclerView)
        val split = moment.image.split(",")
        if (split.isNotEmpty()) {
            if (split.size == 1) {
                val imageBeans: MutableList<ImageBean> = ArrayList<ImageBean>()
                val imageBean = ImageBean()
                imageBean.url = (moment.image)
                imageBean.width = (moment.pictureWidth)
                imageBean.height= (moment.pictureHeight)
                imageBean.publishName = (moment.publishName)
                imageBeans.add(imageBean)
                AdapterUtil.loadImageView(mContext, recyclerView, threeImageWidth, imageBeans, null, moment.monetId)
            } else {
                AdapterUtil.loadImageView(mContext, recyclerView, threeImageWidth, null, moment.image, moment.monetId)
            }
        }
    }

    /**
     * Removes the first entry whose moment id matches, and notifies the removal at that index.
     * Each entry checked before the match must be a MomentMultiEntity, or the cast throws.
     */
    private fun removeItemById(momentId: Long) {
        val size = data.size
        var index: Int? = null
        for (i in 0 until size) {
            val moment = data[i] as MomentMultiEntity
            if (moment.moment.id == momentId) {
                index = i
                break
            }
        }
        if (index != null) {
            data.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Sends the read to the server and, on success, posts an EBMomentArticleReadNum with the
     * returned total (0 if the reply has none) to the default EventBus for its subscribers.
     * articleId must parse as a Long, or toLong throws inside onSuccess.
     */
    private fun addReadNum(articleId: String) {
        RequestParams()
            .setUrl("/api/article/addReadNum")
            .setMethod(RequestMethod.POST)
            .addParams("id", articleId)
            .addParams("type", 3)
            .setOnResponseClass(ReadNumBean::class.java)
            .setOnResponse(object : IResponseView<ReadNumBean?>() {
                override fun onSuccess(data: ReadNumBean?) {
                    val momentReadNum = EBMomentArticleReadNum()
                    momentReadNum.setType(EBMomentArticleReadNum.TYPE_MOMENT_READ_NUM)
                    momentReadNum.setMomentId(articleId.toLong())
                    val totalNum = data?.data?.totalNum ?: 0
                    momentReadNum.setMomentReadNum(totalNum)
                    EventBus.getDefault().post(momentReadNum)
                }
            }).request()
    }

    /**
     * Three picture types share one layout, and TYPE_NONE uses the base layout.
     */
    init {
        addItemType(MomentLayoutType.TYPE_NONE, R.layout.item_moment_base)
        addItemType(MomentLayoutType.TYPE_PIC_1, R.layout.item_moment_pic_9)
        addItemType(MomentLayoutType.TYPE_PIC_BIG, R.layout.item_moment_pic_9)
        addItemType(MomentLayoutType.TYPE_PIC_MULTI, R.layout.item_moment_pic_9)
        addItemType(MomentLayoutType.TYPE_VIDEO, R.layout.item_moment_video)
        // Entries that are not ImageVideoMultiEntity reach onPicClick as null and are ignored;
        // only the video type starts playback.
        setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val multiEntity = adapter.getData()[position] as? ImageVideoMultiEntity
            if (multiEntity != null && multiEntity.itemType == MomentLayoutType.TYPE_VIDEO) {
                onVideoBtnClick(multiEntity.imageVideoBean)
            } else {
                onPicClick(multiEntity?.imageVideoBean)
            }
        })
    }
}
