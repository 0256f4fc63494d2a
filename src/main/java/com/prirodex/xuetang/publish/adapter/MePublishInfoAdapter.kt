/*
 * Renders a list of FindModelBean posts as RecyclerView rows, each showing the author, post time,
 * text, counters and optional media. onBindViewHolder fills each row and wires its clicks. Forward
 * opens a share dialog, and comment or the row itself opens the detail screen. Collect and praise
 * pass the requested toggled state to the callbacks registered through clickCollectionCallback and
 * clickPraiseCallback. Delete, available only when type is 0, asks for confirmation and then calls
 * the setCallback callback. Media sits in two ViewStubs that are inflated lazily, at most once per
 * holder, and multi-image posts get a nested ImageAdapter grid; the adapter never edits
 * findModelBeanList itself.
 */
package com.prirodex.xuetang.publish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.widget.CircleHeadView
import com.prirodex.xuetang.discover.MomentDetailActivity
import com.prirodex.xuetang.main.bean.FindModelBean
import com.prirodex.xuetang.main.view.ImagePreviewActivity
import com.prirodex.xuetang.main.view.PlayVideoActivity
import com.prirodex.xuetang.setting.util.Jump2Homepage
import java.util.ArrayList
import java.util.Date

/**
 * @Description 发布
 */
class MePublishInfoAdapter(
    private val mContext: Context,
    private val findModelBeanList: ArrayList<FindModelBean>,
    private var type: Int = 0
) :
    RecyclerView.Adapter<MePublishInfoAdapter.MePublishInfoViewHolder>() {

    /**
     * Delete callback, called only after the confirm button is pressed, with the position captured
     * when the row was bound and the post id; while it is null, confirming does nothing.
     */
    private var callback: ((position: Int, id: String) -> Unit)? = null

    /**
     * Collect callback taking the requested new state, the bound position and the post id; while
     * it is null, tapping collect has no effect.
     */
    private var collectionCallback: ((flag: Boolean, position: Int, id: String) -> Unit)? = null

    /**
     * Praise callback with the same arguments and the same null rule as collectionCallback.
     */
    private var praiseCallback: ((flag: Boolean, position: Int, id: String) -> Unit)? = null

    /**
     * 图片 item 宽度
     */
    private var itemImageWidth =
        ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(
            mContext,
            50f
        )) / 3f).toInt()


    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the holder caches the
     * row's views once here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MePublishInfoViewHolder {
        return MePublishInfoViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_publish_me, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MePublishInfoViewHolder, position: Int) {
        val findModelBean = findModelBeanList[position]

        // Tapping the avatar opens the author's homepage using the post's role_type_default and
        // user_id.
        holder.civHeader?.let {
            it.setHeadUrl(findModelBean.head_img, findModelBean)
            it.setOnClickListener {
                Jump2Homepage.toHomepage(mContext,findModelBean.role_type_default,findModelBean.user_id)
            }
        }

        holder.tvUserName?.text = findModelBean.nick_name
        holder.tvPublishTime?.text = if (StringUtil.isToDay(findModelBean.online_at)) {
            StringUtil.timeLogic(findModelBean.online_at)
        } else {
            // Posts not from today show a date in dateFormatYMD, built from online_at read as
            // epoch milliseconds; a null online_at throws here, and a non-numeric one makes toLong
            // throw.
            TimeUtil.getStringByFormat(Date(findModelBean.online_at!!.toLong()), TimeUtil.dateFormatYMD)
        }
        holder.tvDesc?.text = findModelBean.content

        // 转发、评论、收藏、点赞
        holder.tvForward?.text = "${findModelBean.share_num}"
        holder.tvComment?.text = "${findModelBean.comment_num}"
        holder.tvCollection?.text = "${findModelBean.collection_num}"
        holder.tvPraise?.text = "${findModelBean.thumb_up_num}"

        // Only an explicit true counts as collected, so null shows the uncollected icon. Both
        // branches set an icon so a recycled row never keeps the previous post's state.
        if (findModelBean.has_collect == true) {
            val drawable =
                ResourcesCompat.getDrawable(mContext.resources, R.mipmap.collected_dynamics_icon, null)
            // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the
            // icon would have zero size and not appear.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            holder.tvCollection?.setCompoundDrawables(drawable, null, null, null)
        } else {
            val drawable =
                ResourcesCompat.getDrawable(mContext.resources, R.mipmap.collection_dynamics_icon, null)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            holder.tvCollection?.setCompoundDrawables(drawable, null, null, null)
        }

        // Praise icon follows the same rule as collect: only has_thumb_up == true shows the
        // praised icon.
        if (findModelBean.has_thumb_up == true) {
            val drawable =
                ResourcesCompat.getDrawable(mContext.resources, R.mipmap.user_praised, null)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            holder.tvPraise?.setCompoundDrawables(drawable, null, null, null)
        } else {
            val drawable =
                ResourcesCompat.getDrawable(mContext.resources, R.mipmap.user_praise, null)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            holder.tvPraise?.setCompoundDrawables(drawable, null, null, null)
        }


        // 转发
        holder.mVForwardBg?.setOnClickListener {
            // The share dialog gets the post id, the author's avatar, a title made of the nickname
            // plus a fixed suffix, and an empty description.
            WxShareSelectDialog.getInstance(mContext)
                .setType(3, findModelBean.id)
                .setIcon(findModelBean.head_img)
                .setShareTitle(findModelBean.nick_name + "发布了一条动态")
                .setShareDesc("").init().show()
        }

        //评论
        holder.mVCommentBg?.setOnClickListener {
            // A null id passes null to the detail screen; an id that is not numeric makes toLong
            // throw.
            MomentDetailActivity.startAct(it.context, findModelBean.id?.toLong())
        }

        //收藏
        holder.mVCollectBg?.setOnClickListener {
            // id!! throws if the post has no id, but only when a callback is registered.
            collectionCallback?.let {
                // The callback gets the requested new state, the opposite of the current one. A
                // null has_collect counts as not collected, so the flag is true.
                it(findModelBean.has_collect != true, position, findModelBean.id!!)
            }
        }

        //点赞
        holder.mVPraiseBg?.setOnClickListener {
            praiseCallback?.let {
                // Same rule as collect: true unless has_thumb_up is explicitly true.
                it(findModelBean.has_thumb_up != true, position, findModelBean.id!!)
            }
        }

        // 删除
        if (type == 0) {
            // The delete icon appears only when type is 0; the else branch hides it so a recycled
            // row cannot keep it visible.
            holder.ivDelete?.visibility = View.VISIBLE
            holder.ivDelete?.setOnClickListener {
                // The cancel listener is empty, so only the confirm button reaches the delete
                // callback.
                PublicDialog.getInstance(mContext)
                    .setTitle("删除动态")
                    .setContent("确定要删除此条动态吗？\n删除后不可恢复")
                    .setButtonLeftName("取消")
                    .setButtonRightName("确认")
                    .isShowClose(true)
                    .setLeftListener { }
                    .setRightListener {
                        callback?.let {
                            it(position, findModelBean.id!!)
                        }
                    }
                    .init().show()
            }
        } else {
            holder.ivDelete?.visibility = View.GONE
        }

        // 图片或视频
        if (findModelBean.video.isNullOrEmpty() && findModelBean.image != null &&
            findModelBean.image!!.contains(",")
        ) {  // 多张图片
            // Multi-image branch: there is no video and image contains a comma, so "a.jpg,b.jpg"
            // shows a grid of two cells.
            holder.flContainer?.visibility = View.VISIBLE
            // A ViewStub can be inflated only once, so the inflated view is cached in the holder
            // and later binds reuse it.
            if (holder.viewImage == null) {
                holder.viewImage = holder.viewStubImage?.inflate()
            }
            holder.viewStubVideo?.visibility = View.GONE
            // Once the stub has been inflated, setting its visibility changes the inflated view
            // instead. Setting VISIBLE on a stub that was never inflated would inflate it.
            holder.viewStubImage?.visibility = View.VISIBLE
            holder.viewImage?.findViewById<ImageView>(R.id.ivFindImage)?.visibility = View.GONE
            val recyclerViewImage: RecyclerView? = holder.viewImage?.findViewById(R.id.ryImageDynamic)
            // A new three-column GridLayoutManager and a new adapter are built on every bind of a
            // multi-image row.
            val manager = GridLayoutManager(mContext, 3)
            recyclerViewImage?.layoutManager = manager
            recyclerViewImage?.visibility = View.VISIBLE
            //图片
            val images: ArrayList<String> = ArrayList()
            // split keeps empty pieces, so "a.jpg,,b.jpg" or a trailing comma gives an empty URL
            // cell.
            findModelBean.image?.split(",")?.forEach {
                images.add(it)
            }
            recyclerViewImage?.adapter = ImageAdapter(images)
        } else if (findModelBean.video.isNullOrEmpty() && findModelBean
                .image != null && findModelBean.image!!.isNotEmpty()
        ) {  //单图片
            // Single-image branch: there is no video and image is non-empty without a comma.
            holder.flContainer?.visibility = View.VISIBLE
            if (holder.viewImage == null) {
                holder.viewImage = holder.viewStubImage?.inflate()
            }
            holder.viewStubVideo?.visibility = View.GONE
            holder.viewStubImage?.visibility = View.VISIBLE
            val ivImage: ImageView? = holder.viewImage?.findViewById(R.id.ivFindImage)
            // The image stub's view serves both image branches, so the grid is hidden here and the
            // single ImageView is hidden in the multi-image branch.
            holder.viewImage?.findViewById<RecyclerView>(R.id.ryImageDynamic)?.visibility = View.GONE
            ivImage?.visibility = View.VISIBLE
            GlideUtils.loadImage(
                mContext,
                findModelBean.image,
                ivImage
            )
            ivImage?.setOnClickListener {
                val imageList = ArrayList<String>()
                // The preview receives a one-item list and opens it at index 0.
                imageList.add(findModelBean.image ?: "")
                ImagePreviewActivity.startImagePreView(
                    mContext,
                    0, imageList
                )
            }
        } else if (!findModelBean.video.isNullOrEmpty()) {  //视频处理
            // Any non-empty video takes this branch even if images are present, because both image
            // branches require an empty video.
            holder.flContainer?.visibility = View.VISIBLE
            if (holder.viewVideo == null) {
                holder.viewVideo = holder.viewStubVideo?.inflate()
            }
            holder.viewStubVideo?.visibility = View.VISIBLE
            holder.viewStubImage?.visibility = View.GONE

            // The cover comes from cover_image, not from image.
            val ivVideoCover: ImageView? = holder.viewVideo?.findViewById(R.id.rivVideoCover)
            GlideUtils.loadImage(
                mContext,
                findModelBean.cover_image ,
                ivVideoCover
            )
            // Tapping anywhere on the inflated video view starts playback; video!! is safe here
            // because this branch requires a non-empty video.
            holder.viewVideo?.setOnClickListener {
                PlayVideoActivity.startPlayVideo(
                    mContext,
                    findModelBean.video!!
                )
            }
        } else {  //既无图片也无视频
            // With no media, the container and any inflated media views are hidden, so a recycled
            // row shows none of the previous post's media.
            holder.flContainer?.visibility = View.GONE
            holder.viewStubVideo?.visibility = View.GONE
            holder.viewStubImage?.visibility = View.GONE
        }
        // A tap on the row opens the same detail screen as the comment button.
        holder.itemView.setOnClickListener {
            MomentDetailActivity.startAct(
                it.context,
                findModelBean.id?.toLong()
            )
        }
    }

    override fun getItemCount(): Int {
        return findModelBeanList.size
    }

    /**
     * Passing null turns off the delete callback.
     */
    fun setCallback(callback: ((position: Int, id: String) -> Unit)?) {
        this.callback = callback
    }

    /**
     * Passing null makes collect taps do nothing.
     */
    fun clickCollectionCallback(callback: ((flag: Boolean, position: Int, id: String) -> Unit)?) {
        this.collectionCallback = callback
    }

    /**
     * Passing null makes praise taps do nothing.
     */
    fun clickPraiseCallback(callback: ((flag: Boolean, position: Int, id: String) -> Unit)?) {
        this.praiseCallback = callback
    }

    /**
     * Every field is nullable and looked up once in init. An id missing from the layout leaves its
     * field null, and onBindViewHolder then skips it through ?. calls.
     */
    inner class MePublishInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var civHeader: CircleHeadView? = null
        var tvUserName: TextView? = null
        var tvPublishTime: TextView? = null
        var tvDesc: TextView? = null
        var viewStubImage: ViewStub? = null
        var viewStubVideo: ViewStub? = null
        /**
         * viewImage and viewVideo stay null until their stub is first inflated in
         * onBindViewHolder, which is how that method knows whether to inflate.
         */
        var viewImage: View? = null
        var viewVideo: View? = null
        var mVForwardBg: Button? = null
        var mVCommentBg: Button? = null
        var mVCollectBg: Button? = null
        var mVPraiseBg: Button? = null
        var tvForward: TextView? = null
        var tvComment: TextView? = null
        var tvCollection: TextView? = null
        var tvPraise: TextView? = null
        var ivDelete: ImageView? = null
        var flContainer: FrameLayout? = null

        init {
            civHeader = itemView.findViewById(R.id.civHeader)
            tvUserName = itemView.findViewById(R.id.tvUserName)
            tvPublishTime = itemView.findViewById(R.id.tvPublishTime)
            viewStubImage = itemView.findViewById(R.id.viewStubImage)
            viewStubVideo = itemView.findViewById(R.id.viewStubVideo)
            tvDesc = itemView.findViewById(R.id.tvDesc)

            mVForwardBg = itemView.findViewById(R.id.mVForwardBg)
            mVCommentBg = itemView.findViewById(R.id.mVCommentBg)
            mVCollectBg = itemView.findViewById(R.id.mVCollectBg)
            mVPraiseBg = itemView.findViewById(R.id.mVPraiseBg)

            tvForward = itemView.findViewById(R.id.tvForward)
            tvComment = itemView.findViewById(R.id.tvComment)
            tvCollection = itemView.findViewById(R.id.tvCollection)
            tvPraise = itemView.findViewById(R.id.tvPraise)
            ivDelete = itemView.findViewById(R.id.ivDelete)
            flContainer = itemView.findViewById(R.id.flFindContainer)
        }

    }

    /**
     * It is an inner class so it can read the outer mContext and itemImageWidth.
     */
    inner class ImageAdapter(val imageList: ArrayList<String>) :
        RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            return ImageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_image_find, parent, false)
            ).apply {
                // Each cell is set to itemImageWidth: the screen width minus ScreenUtils.dip2px of
                // 50, divided by 3 and truncated. For example, 1080 and 150 give 310.
                val params = itemView.layoutParams as RecyclerView.LayoutParams
                params.width = itemImageWidth
                itemView.layoutParams = params
            }

        }

        override fun getItemCount(): Int = imageList.size


        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // Each cell loads its URL into the rounded image together with two resource ids and 0;
            // a null imageContent is passed through as it is.
            GlideUtils.loadImage(
                mContext,
                imageList[position],
                holder.imageContent,
                R.drawable.image_loading_smaller_icon,
                R.mipmap.default_article_small_icon,
                0
            )

            holder.itemView.setOnClickListener {

                // The preview opens at the tapped cell, with the post's whole image list so the
                // user can move between the images.
                ImagePreviewActivity.startImagePreView(
                    mContext,
                    position,
                    imageList
                )
            }

        }

        inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var imageContent: RoundedImageView? = null

            /**
             * iv_content must exist in adapter_image_find; otherwise imageContent stays null.
             */
            init {
                imageContent = itemView.findViewById(R.id.iv_content)
            }
        }
    }
}
