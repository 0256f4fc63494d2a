/*
 * Shows a grid of photos grouped under title rows: items whose layoutType is 0 or null become
 * full-width titles, and all other items become image cells with an optional selection mark.
 * Selection state lives in a list the caller hands in through setSelectedImageList. Tapping a mark
 * adds or removes the bean in that list, checks the count against maxSelectedNum, and passes the
 * list to the selected-data callback. Once attached to a GridLayoutManager, the adapter sets the
 * span for each row type and reports the photoName of the first visible item as the list scrolls.
 */
package com.prirodex.xuetang.archives.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.PhotoGalleryBean
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ToastUtils

class PhotoGalleryAdapter(private val mDataList: List<PhotoGalleryBean>,
                          private val seeImg: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mClickPositionListener: ((pos: Int) -> Unit)? = null
    private var mSelectedDataCallback: ((mSelectedImageList: ArrayList<PhotoGalleryBean>?) -> Unit)? =
        null
    private var mTabSelectedPosCallback: ((tabPhotoName: String) -> Unit)? = null

    /**
     * Owned by the caller and changed in place by the click handler. It is null until
     * setSelectedImageList is called, and while it is null taps add nothing and the callback
     * receives null.
     */
    private var mSelectedImageList: ArrayList<PhotoGalleryBean>? = null
    private var maxSelectedNum: Int = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.photo_gallery_title, parent, false)
            PhotoGalleryTitleVH(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.photo_gallery_content_img, parent, false)
            PhotoGalleryImageVH(view)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val galleryBean = mDataList[position]
        if (holder is PhotoGalleryTitleVH) {
            holder.tvPhotoTitle.text = galleryBean.photoName
            // typeSize 0 shows the empty-group notice; any other value hides it, which also clears
            // it on a reused holder.
            if (galleryBean.typeSize == 0) {
                holder.tvPhotoEmpty.visibility = View.VISIBLE
            } else {
                holder.tvPhotoEmpty.visibility = View.GONE
            }
        } else {
            holder as PhotoGalleryImageVH
            GlideUtils.loadImage(holder.ivContent.context, galleryBean.pictureUrl, holder.ivContent
            )
            if (seeImg) {
                holder.ivSelectedState.visibility = View.GONE
            } else {
                holder.ivSelectedState.visibility = View.VISIBLE
            }
            // Membership is checked with contains, so it relies on PhotoGalleryBean equality. The
            // icon is set on every bind, whether the bean is selected or not.
            if (mSelectedImageList?.contains(galleryBean) == true) {
                holder.ivSelectedState.setImageResource(R.mipmap.photo_gallery_choice_img)
            } else {
                holder.ivSelectedState
                    .setImageResource(R.mipmap.photo_gallery_no_choice_img)
            }
            holder.tvPhotoTime.text = galleryBean.createdTime ?: ""
            holder.ivSelectedState.setOnClickListener {
                if (mSelectedImageList?.contains(galleryBean) == true) {
                    holder.ivSelectedState.setImageResource(R.mipmap.photo_gallery_no_choice_img)
                    mSelectedImageList?.remove(galleryBean)
                } else {
                    // The limit applies only once the list already holds an item. With
                    // maxSelectedNum 9 and nine items selected, the tap shows a toast and returns
                    // before the list or the callback change. An empty list always accepts its
                    // first item, even with the default limit of 0.
                    if (mSelectedImageList?.isNotEmpty() == true
                        && mSelectedImageList?.size!! >= maxSelectedNum
                    ) {
                        ToastUtils.showShortFailed(
                            holder.ivSelectedState.context,
                            "已达到最大数量"
                        )
                        return@setOnClickListener
                    }
                    holder.ivSelectedState.setImageResource(R.mipmap.photo_gallery_choice_img)
                    mSelectedImageList?.add(galleryBean)
                }
                // Reached after an add or a remove, so the caller gets the list after the change;
                // the over-limit path skips it.
                mSelectedDataCallback?.invoke(mSelectedImageList)
            }
            holder.itemView.setOnClickListener {
                // Passes the position captured at bind time, not the adapter position at the
                // moment of the click.
                mClickPositionListener?.invoke(position)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // Spans are set only for a GridLayoutManager: titles take 4 and image cells 1, so in a
        // four-column grid a title fills its row.
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = getItemViewType(position)
                    // 标题占满一整行
                    return if (type == 0) {
                        4
                    } else {
                        1
                    }
                }
            }
        }
        // On each scroll the first visible item's photoName, or an empty string, goes to the tab
        // callback; the cast requires a GridLayoutManager.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val tmpLayoutManager = recyclerView.layoutManager as GridLayoutManager
                val firstPos = tmpLayoutManager.findFirstVisibleItemPosition()
                mTabSelectedPosCallback?.invoke(mDataList[firstPos].photoName ?: "")
            }
        })
    }

    fun setSelectedDataCallback(mSelectedDataCallback: ((mSelectedImageList: ArrayList<PhotoGalleryBean>?) -> Unit)?) {
        this.mSelectedDataCallback = mSelectedDataCallback
    }

    fun setTabSelectedPosCallback(mTabSelectedPosCallback: ((tabPhotoName: String) -> Unit)?) {
        this.mTabSelectedPosCallback = mTabSelectedPosCallback
    }

    fun setSelectedImageList(mSelectedImageList: ArrayList<PhotoGalleryBean>?) {
        this.mSelectedImageList = mSelectedImageList
    }

    fun setClickPositionListener(mClickPositionListener: ((pos: Int) -> Unit)?) {
        this.mClickPositionListener = mClickPositionListener
    }

    fun setMaxSelectedNum(maxSelectedNum: Int) {
        this.maxSelectedNum = maxSelectedNum
    }

    override fun getItemCount() = mDataList.size

    override fun getItemViewType(position: Int): Int {
        // A null layoutType counts as 0, so that item is bound and spanned as a title.
        return mDataList[position].layoutType ?: 0
    }

    inner class PhotoGalleryTitleVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPhotoTitle: TextView = itemView.findViewById(R.id.tvPhotoTitle)
        val tvPhotoEmpty: TextView = itemView.findViewById(R.id.tvPhotoEmpty)
    }

    inner class PhotoGalleryImageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivContent: ImageView = itemView.findViewById(R.id.ivContent)
        val ivSelectedState: ImageView = itemView.findViewById(R.id.ivSelectedState)
        val tvPhotoTime: TextView = itemView.findViewById(R.id.tvPhotoTime)
    }
}
