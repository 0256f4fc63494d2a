/*
 * Shows a grid of image cells for one post, and reports a read count when any cell is tapped.
 * RecyclerView asks getItemCount and getItemViewType first; the view type picks the cell size in
 * ImageRoundVH's init. onBindViewHolder then loads either a bundled drawable or a network URL,
 * appending a watermark query for URLs on the matched host. A tap calls addReadNum, which posts a
 * request and publishes the new count on the default EventBus. It then opens the image preview
 * over the full URL list.
 */
package com.prirodex.xuetang.archives.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.qiniu.android.utils.UrlSafeBase64
import com.prirodex.xuetang.archives.bean.ImageBean
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.startImagePreView
import com.prirodex.xuetang.databinding.ChildRecordImageRoundItemBinding
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.discover.bean.ReadNumBean
import org.greenrobot.eventbus.EventBus

/**
 * When hasDefault is true and mDefaultList is given, cells show drawable resource ids from
 * mDefaultList in place of mList URLs. momentId is the id sent by addReadNum, and publishName goes
 * into both the watermark text and the preview.
 */
class ImageItemAdapter(val mContext: Context, private val mList: List<ImageBean>, private val imgDefaultWidth: Float,
                       private val hasDefault: Boolean = false, private val mDefaultList: ArrayList<Int>? = null, private val momentId: String = "", private val publishName: String? = "") : RecyclerView.Adapter<ImageItemAdapter.ImageRoundVH>() {


    private var oneImageWidth = 0

    inner class ImageRoundVH(val binding: ChildRecordImageRoundItemBinding, val viewType: Int) : RecyclerView.ViewHolder(binding.root) {

        init {
            val mLayoutParams = binding.childRecordImageIv.layoutParams
            // A type 1 cell fills its parent only until onBindViewHolder sets its computed size.
            // Type 2 cells stay fixed squares of imgDefaultWidth pixels.
            if (viewType == 1) {
                mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                mLayoutParams.width = imgDefaultWidth.toInt()
                mLayoutParams.height = imgDefaultWidth.toInt()
            }
            binding.childRecordImageIv.layoutParams = mLayoutParams

            // A tap reports a read and opens the preview at this cell's layoutPosition over every
            // non-null URL. With an empty mList, the tap does nothing.
            binding.childRecordImageIv.setOnClickListener {
                if (mList.isNotEmpty()) {
                    addReadNum(momentId)
                    val list = arrayListOf<String>()
                    mList.forEach {
                        it.url?.let { it1 -> list.add(it1) }
                    }
                    startImagePreView(mContext, layoutPosition, list, publishName)
                }

            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageRoundVH {

        if (oneImageWidth == 0) {
            oneImageWidth = ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 34F)) / 2F).toInt()
        }

        val inflate = ChildRecordImageRoundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageRoundVH(inflate, viewType)
    }

    override fun onBindViewHolder(holder: ImageRoundVH, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == 1) {
            var url = mList[position].url
            // For URLs on the matched host, a watermark query is appended. Its text and fill
            // colour are URL-safe Base64 encoded, and publishName is part of the watermark text.
            if (url?.contains("sampleedu.example") == true) {
                url = "${mList[position].url}?watermark/2/text/" + UrlSafeBase64.encodeToString("ExampleSchool@" + publishName) + "/font/U291cmNlIEhhbiBTYW5zIFND/fontsize/420/fill/" + UrlSafeBase64.encodeToString("#FFFFFF") + "/dx/20/dy/20"
            }
            val imageWidth = mList[position].width
            val imageHeight = mList[position].height
            // This is the width-to-height ratio. With imgDefaultWidth 300, a 600x1200 image gives
            // ratio 0.5, so it is treated as portrait: width is 225 and height is 225*1200/600 =
            // 450.
            val showImageWidth = imageWidth.toFloat() / imageHeight
            var width = 0f
            var height = 0f
            if (showImageWidth < 1f) {
                //竖图
                width = imgDefaultWidth * 3 / 4
                var newHeight = width * imageHeight / imageWidth
                // Tall images are capped at three times imgDefaultWidth. With imgDefaultWidth 300,
                // a 100x2000 image would be 4500 high, and it is cut to 900.
                if (newHeight > imgDefaultWidth * 3) {
                    newHeight = imgDefaultWidth * 3f
                }
                height = newHeight
            } else if (showImageWidth == 1f) {
                //正方形
                width = imgDefaultWidth
                height = width
            } else {
                //横图
                width = imgDefaultWidth
                // A 1200x600 image with imgDefaultWidth 300 gives a 300x150 cell.
                height = width * imageHeight / imageWidth
            }

            // The cell gets the computed size, and Glide decodes the bitmap at that same size via
            // override.
            val mLayoutParams = holder.binding.childRecordImageIv.layoutParams
            mLayoutParams.width = width.toInt()
            mLayoutParams.height = height.toInt()
            holder.binding.childRecordImageIv.layoutParams = mLayoutParams

            mContext.let { it1 ->
                Glide.with(it1).asBitmap().load(url).override(width.toInt(), height.toInt())
                        .into(holder.binding.childRecordImageIv)
            }
        } else {
            // The else branch also runs when hasDefault is true but mDefaultList is null. In that
            // case getItemCount returns 0, so nothing is bound.
            if (hasDefault && mDefaultList != null) {
                //默认图
                GlideUtils.loadImage(mContext, mDefaultList[position], holder.binding.childRecordImageIv)
            } else {
                var url = mList[position].url
                if (url?.contains("sampleedu.example") == true) {
                    url = "${mList[position].url}?watermark/2/text/" + UrlSafeBase64.encodeToString("ExampleSchool@" + publishName) + "/font/U291cmNlIEhhbiBTYW5zIFND/fontsize/420/fill/" + UrlSafeBase64.encodeToString("#FFFFFF") + "/dx/20/dy/20"
                }
                GlideUtils.loadImage(mContext, url, holder.binding.childRecordImageIv)
            }
        }

    }

    override fun getItemCount(): Int {
        // With hasDefault set, the count comes from mDefaultList (0 when it is null), so the size
        // of mList does not matter.
        return if (!hasDefault) mList.size else mDefaultList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 (the single large, ratio-sized image) is used only when there is no default list
        // and exactly one image. Every other case uses square type 2 cells.
        return if (hasDefault || mList.size != 1) 2 else 1
    }

    private fun addReadNum(articleId: String) {
        // Sends the id and type as POST parameters. On success, an EBMomentArticleReadNum carrying
        // the server's total is posted on the default EventBus for any subscriber to update its
        // count.
        RequestParams().setUrl("/api/article/addReadNum").setMethod(RequestMethod.POST).addParams("id", articleId).addParams("type", 3).setOnResponseClass(ReadNumBean::class.java)
                .setOnResponse(object : IResponseView<ReadNumBean>() {
                    override fun onSuccess(data: ReadNumBean?) {
                        val num = EBMomentArticleReadNum()
                        num.type = 11
                        num.momentId = articleId.toLong()
                        // If the response or its inner data is null, the posted count is 0.
                        num.momentReadNum = data?.data?.totalNum ?: 0
                        EventBus.getDefault().post(num)
                    }
                }).request()
    }
}
