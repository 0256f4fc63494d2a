/*
 * Shows one user's article and moment feed in a RecyclerView with pull-to-refresh and load-more.
 * The presenter calls back into the view methods here, and those replace, append to or remove from
 * articleDynamicsBeanList, the one list the adapter reads. Each row's layout is chosen from its
 * business_type or cover_image_type, which picks one of six view holders. initHeaderAndData must
 * run before any row is bound, because binding reads the userId and the width fields it fills from
 * the screen width. Moment rows get a delete button only when the feed being shown belongs to the
 * logged-in user; a confirmed delete goes through the presenter and comes back as a list position.
 */
package com.prirodex.xuetang.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.common.widget.CircleImageView
import com.prirodex.xuetang.databinding.FragmentArticleDynamicsBinding
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.discover.MomentDetailActivity
import com.prirodex.xuetang.main.bean.ArticleDynamicsBean
import com.prirodex.xuetang.main.bean.FindModelBean
import com.prirodex.xuetang.main.presenter.ArticleDynamicsPresenter
import com.prirodex.xuetang.setting.util.Jump2Homepage
import java.util.Date

/**
 * 描述:文章动态页面
 */
class ArticleDynamicsFragment : BaseFragment<ArticleDynamicsPresenter, FragmentArticleDynamicsBinding>(),
    ArticleDynamicsView {

    /**
     * Created once in initRecyclerView; it is null before that, which is why the callbacks reach
     * it through safe calls.
     */
    private var findArticleAdapter: FindArticleFragmentAdapter? = null
    /**
     * Inflated lazily from the view stub on the first hasNoData call; refreshDataSuccess hides it
     * again when data arrives.
     */
    private var hasNoDataView: View? = null
    private var tvHasNoData: TextView? = null
    /**
     * Backing list for the adapter: every position the adapter binds indexes into it, so each
     * change here is followed by a notify call on findArticleAdapter.
     */
    private var articleDynamicsBeanList: ArrayList<ArticleDynamicsBean> = ArrayList()//添加文章动态数据
    /**
     * Scratch list used only inside deleteDynamicsSuccess, which leaves it empty again before
     * returning.
     */
    private var articleDynamicsBeanListDelete: ArrayList<ArticleDynamicsBean> = ArrayList()//删除文章动态数据
    /**
     * Owner of the feed being shown, read from the arguments; compared with myUserId to decide
     * whether moment rows offer deletion.
     */
    private var userId: String = ""
    private var myUserId: String = ""
    /**
     * Shared holder for the single-image preview; it is cleared and refilled on every tap.
     */
    private val imageListJump = ArrayList<String>()
    private var screenWidth = 0//屏幕宽度
    private var itemDivider = 0//分割符

    private var itemImageWidth = 0//图片宽度

    private var leftRightWidth = 0
    private var bigImageMaxWidth = 0//Three类型作者名最大宽度
    private var smallImageMaxWidth = 0
    private var middleImageMaxWidth = 0
    private var oneTextWidth = 0f//One类型文字宽度
    private var twoTextWidth = 0f//Three、Four类型文字宽度

    /**
     * Header setup comes first because the presenter requests and the row binding both use userId
     * and the computed widths.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initHeaderAndData()
        initRecyclerView()
        loadFindData()
    }

    private fun initHeaderAndData() {
        // The !! requires the fragment to be created through getInstance, or with FIND_USER_ID in
        // its arguments; without it this throws a NullPointerException.
        userId = arguments?.getString(FIND_USER_ID)!!
        myUserId = Preferences.getUserId()

        screenWidth = ScreenUtils.getScreenWidth(mContext)
        // One third of the screen width minus 50 dp, used as the grid cell width in ImageAdapter;
        // for example, if dip2px(50f) returns 150 on a 1080 px screen, each cell is (1080 - 150) /
        // 3 = 310 px.
        itemImageWidth = ((screenWidth - ScreenUtils.dip2px(mContext, 50f)) / 3f).toInt()
        itemDivider = ScreenUtils.dip2px(mContext, 8f)
        leftRightWidth = ScreenUtils.dip2px(mContext, 17f)
        bigImageMaxWidth = screenWidth - ScreenUtils.dip2px(mContext, 150f)
        smallImageMaxWidth = screenWidth - ScreenUtils.dip2px(mContext, 300f)
        middleImageMaxWidth = screenWidth - ScreenUtils.dip2px(mContext, 200f)
        // Room left for the One-type nickname, time and read count together; if dip2px(168f)
        // returns 504 on a 1080 px screen, this is 576 px.
        oneTextWidth = (screenWidth - ScreenUtils.dip2px(mContext, 168f)).toFloat()
        // Text row width for Three and Four types, the screen width minus 34 dp of margins.
        twoTextWidth = (screenWidth - ScreenUtils.dip2px(mContext, 34f)).toFloat()
    }

    /**
     * Pull-to-refresh reloads the first page, while load-more asks the presenter for the next page
     * of the same userId.
     */
    private fun initRecyclerView() {
        mBinding.rvContent.layoutManager = LinearLayoutManager(activity)
        findArticleAdapter = FindArticleFragmentAdapter()
        mBinding.rvContent.adapter = findArticleAdapter
        mBinding.srlParent.setOnRefreshListener { loadFindData() }
        mBinding.srlParent.setOnLoadMoreListener { mPresenter.articleDynamicsMoreList(userId) }
        loadFindData()
    }

    /**
     * The result comes back through refreshDataSuccess or hasNoData, and refreshFinished stops the
     * refresh spinner.
     */
    private fun loadFindData() {
        mPresenter.articleDynamicsList(userId)
    }

    override fun refreshFinished() {
        mBinding.srlParent.finishRefresh()
    }

    /**
     * Replaces the whole list, so a refresh drops any pages loaded earlier, and makes the list
     * visible again over a possible empty view.
     */
    override fun refreshDataSuccess(articleDynamicsBeans: ArrayList<ArticleDynamicsBean>) {
        mBinding.srlParent.visibility = View.VISIBLE
        hasNoDataView?.visibility = View.GONE
        articleDynamicsBeanList.clear()
        articleDynamicsBeanList.addAll(articleDynamicsBeans)
        findArticleAdapter?.notifyDataSetChanged()
    }

    override fun loadMoreFinished() {
        mBinding.srlParent.finishLoadMore()
    }

    /**
     * Appends a further page; the empty view is left as it is.
     */
    override fun loadMoreDataSuccess(articleDynamicsBeans: ArrayList<ArticleDynamicsBean>) {
        articleDynamicsBeanList.addAll(articleDynamicsBeans)
        findArticleAdapter?.notifyDataSetChanged()
    }

    /**
     * Rebuilds the list without the item at position, which must index the current list or
     * removeAt throws. For example, with rows A, B, C and position 1, the list becomes A, C and
     * row 1 is announced as removed. An emptied list switches to the no-data view.
     */
    override fun deleteDynamicsSuccess(position: Int) {
        articleDynamicsBeanListDelete.addAll(articleDynamicsBeanList)
        articleDynamicsBeanListDelete.removeAt(position)
        articleDynamicsBeanList.clear()
        articleDynamicsBeanList.addAll(articleDynamicsBeanListDelete)
        articleDynamicsBeanListDelete.clear()
        findArticleAdapter?.notifyItemRemoved(position)
        findArticleAdapter?.notifyItemChanged(position)
        if (articleDynamicsBeanList.size == 0) {
            hasNoData()
        }
    }

    /**
     * A ViewStub can be inflated only once, so the inflated view is kept and later calls only
     * reset its text and visibility.
     */
    override fun hasNoData() {
        if (hasNoDataView == null) {
            hasNoDataView = mBinding.viewStubNoData.inflate()
            tvHasNoData = hasNoDataView?.findViewById(R.id.tv_no_data)
            tvHasNoData?.text = "暂无数据"
            hasNoDataView?.visibility = View.VISIBLE
        } else {
            tvHasNoData?.text = "暂无数据"
            hasNoDataView?.visibility = View.VISIBLE
        }
    }

    /**
     * Called by BaseFragment to build the presenter that receives this fragment as its view.
     */
    override fun createPresenter(): ArticleDynamicsPresenter {
        return ArticleDynamicsPresenter(this)
    }

    /**
     * Inner class so the adapter reads the fragment's list, width fields and presenter directly.
     */
    inner class FindArticleFragmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * View type -1 is a moment row and 1, 3, 4 and 5 are article layouts; any other value,
         * such as 0 or 2, falls through to the no-image article layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                -1 -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_find, parent, false)
                    FindFragmentViewHolder(view)
                }
                1 -> {
                    val view = inflater.inflate(R.layout.adapter_article_one_left_image_1, parent, false)
                    OneTypeViewHolder(view)
                }
                3 -> {
                    val view = inflater.inflate(R.layout.adapter_article_three_image_temp, parent, false)
                    ThreeTypeViewHolder(view)
                }
                4 -> {
                    val view = inflater.inflate(R.layout.adapter_article_1_image_temp, parent, false)
                    FourTypeViewHolder(view)
                }
                5 -> {
                    val view = inflater.inflate(R.layout.adapter_article_one_image_temp, parent, false)
                    FiveTypeViewHolder(view)
                }
                else -> {
                    val view = inflater.inflate(R.layout.adapter_article_no_image_temp, parent, false)
                    ZeroTypeViewHolder(view)
                }
            }
        }

        /**
         * Dispatches on the holder class instead of the view type; each class was created for
         * exactly one branch in onCreateViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is FindFragmentViewHolder) {
                bindFindData2View(holder, position)
            } else if (holder is ZeroTypeViewHolder) {
                bindZeroTypeData2View(holder, position)
            } else if (holder is OneTypeViewHolder) {
                bindOneTypeData2View(holder, position)
            } else if (holder is ThreeTypeViewHolder) {
                bindThreeTypeData2View(holder, position)
            } else if (holder is FourTypeViewHolder) {
                bindFourTypeData2View(holder, position)
            } else if (holder is FiveTypeViewHolder) {
                bindFiveTypeData2View(holder, position)
            }
        }

        //One类型
        private fun bindOneTypeData2View(holder: OneTypeViewHolder, position: Int) {
            val bean = articleDynamicsBeanList[position]
            // Only this type strips spaces from the title; the other article types show it
            // unchanged.
            val title = bean.title?.replace(" ", "")
            holder.tvTitle?.text = title
            holder.tvCenter?.text = bean.abstract_content
            holder.tvAddrTimer?.text = bean.nick_name
            val time = StringUtil.timeLogicFit24(bean.online_at)
            holder.tvTimer?.text = time
            // read_num must be non-null here, or the !! throws while binding.
            holder.tvReadNum?.text = StringUtil.readNumTransform(bean.read_num!!)
            holder.itemView.setOnClickListener {
                //跳转到文章详情
                ArticleDetailActivity.startAct(mContext, bean.id?.toLong())
            }
            // Each text is measured with its own TextView's paint. If all three exceed
            // oneTextWidth, the nickname is capped to what is left, so the time and read count
            // stay fully shown; with oneTextWidth 576, a time of 150 and a read count of 100, the
            // cap is 326 px.
            val tvUserWidth = holder.tvAddrTimer?.paint?.measureText(bean.nick_name)
            val tvTimerWidth = holder.tvTimer?.paint?.measureText(time)
            val tvReadWidth = holder.tvReadNum?.paint?.measureText(StringUtil.readNumTransform(bean.read_num!!))
            if (tvUserWidth!! + tvTimerWidth!! + tvReadWidth!! > oneTextWidth) {
                (holder.tvAddrTimer?.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth =
                    (oneTextWidth - tvTimerWidth - tvReadWidth).toInt()
            }
            GlideUtils.loadImage(
                holder.imageIcon!!.context, bean.cover_image,
                holder.imageIcon, R.drawable.image_loading_square_icon, R.mipmap.default_article_small_icon, 0
            )
            // Passes the row's id and position, but showDelete hides the button on every article
            // row.
            showDelete(holder.ivDelete, bean.id!!, position)
        }

        //Three类型
        private fun bindThreeTypeData2View(holder: ThreeTypeViewHolder, position: Int) {
            val bean = articleDynamicsBeanList[position]
            holder.tvTitle?.text = bean.title
            holder.tvAddrTime?.text = bean.nick_name
            // After the texts are set, the nickname gets bigImageMaxWidth as its default maximum
            // width.
            holder.tvTime?.text = StringUtil.timeLogicFit24(bean.online_at)
            (holder.tvAddrTime?.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth =
                bigImageMaxWidth
            holder.tvReadNum?.text = StringUtil.readNumTransform(bean.read_num!!)
            holder.itemView.setOnClickListener {
                //跳转到文章详情
                ArticleDetailActivity.startAct(mContext, bean.id?.toLong())
            }
            // When the three measured texts exceed twoTextWidth, the default cap is replaced by
            // twoTextWidth minus the time and read widths. The time width is measured on
            // bean.online_at as stored, not on the formatted text shown.
            val tvUserWidth = holder.tvAddrTime?.paint?.measureText(bean.nick_name)
            val tvTimerWidth = holder.tvTime?.paint?.measureText(bean.online_at)
            val tvReadWidth = holder.tvReadNum?.paint?.measureText(StringUtil.readNumTransform(bean.read_num!!))
            if (tvUserWidth!! + tvTimerWidth!! + tvReadWidth!! > twoTextWidth) {
                (holder.tvAddrTime?.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth =
                    (twoTextWidth - tvTimerWidth - tvReadWidth).toInt()
            }
            // cover_image is a comma-separated list whose first three entries fill the three
            // icons; a row of this type needs at least three entries, or get(1) or get(2) throws
            // IndexOutOfBoundsException.
            val substring = bean.cover_image?.split(",")
            GlideUtils.loadImage(
                holder.ivIcon1!!.context, substring?.get(0),
                holder.ivIcon1, R.drawable.image_loading_smaller_icon, R.mipmap.default_article_small_icon, 0
            )
            GlideUtils.loadImage(
                holder.ivIcon2!!.context, substring?.get(1),
                holder.ivIcon2, R.drawable.image_loading_smaller_icon, R.mipmap.default_article_small_icon, 0
            )
            GlideUtils.loadImage(
                holder.ivIcon3!!.context, substring?.get(2),
                holder.ivIcon3, R.drawable.image_loading_smaller_icon, R.mipmap.default_article_small_icon, 0
            )
            showDelete(holder.ivDelete, bean.id!!, position)
        }

        //Four类型
        private fun bindFourTypeData2View(holder: FourTypeViewHolder, position: Int) {
            // Same nickname capping as Three, but without a read count, so only the time width is
            // subtracted from twoTextWidth.
            val bean = articleDynamicsBeanList[position]
            holder.tvTitle?.text = bean.title
            holder.tvAddrTime?.text = bean.nick_name
            holder.itemView.setOnClickListener {
                //跳转到文章详情
                ArticleDetailActivity.startAct(mContext, bean.id?.toLong())
            }
            val tvUserWidth = holder.tvAddrTime?.paint?.measureText(bean.nick_name)
            val tvTimerWidth = holder.tvTime?.paint?.measureText(bean.online_at)
            // The widths are measured before tvTime gets its formatted text, and the time is again
            // measured on the raw online_at string.
            if (tvUserWidth!! + tvTimerWidth!! > twoTextWidth) {
                (holder.tvAddrTime?.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth =
                    (twoTextWidth - tvTimerWidth).toInt()
            }
            holder.tvTime?.text = StringUtil.timeLogicFit24(bean.online_at)
            GlideUtils.loadImage(
                holder.ivIcon!!.context, bean.cover_image, holder.ivIcon,
                R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0
            )
            showDelete(holder.ivDelete, bean.id!!, position)
        }

        //Five类型
        private fun bindFiveTypeData2View(holder: FiveTypeViewHolder, position: Int) {
            // The nickname is shown as the second title; both the whole row and the detail button
            // open the same article.
            val bean = articleDynamicsBeanList[position]
            holder.tvTitle?.text = bean.title
            holder.tvSecondTitle?.text = bean.nick_name
            GlideUtils.loadImage(
                holder.ivIcon!!.context, bean.cover_image, holder.ivIcon,
                R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0
            )
            holder.itemView.setOnClickListener {
                //跳转到文章详情
                ArticleDetailActivity.startAct(mContext, bean.id?.toLong())
            }
            holder.btnDetail?.setOnClickListener {
                //跳转到文章详情
                ArticleDetailActivity.startAct(mContext, bean.id?.toLong())
            }
            showDelete(holder.ivDelete, bean.id!!, position)
        }

        //Zero类型
        private fun bindZeroTypeData2View(holder: ZeroTypeViewHolder, position: Int) {
            // The no-image layout shows the abstract and applies no width cap to the nickname.
            val bean = articleDynamicsBeanList[position]
            holder.tvTitle?.text = bean.title
            holder.tvContent?.text = bean.abstract_content
            holder.tvAddr?.text = bean.nick_name
            val time = StringUtil.timeLogicFit24(bean.online_at)
            holder.tvTimer?.text = time
            holder.tvReadNum?.text = StringUtil.readNumTransform(bean.read_num!!)
            holder.itemView.setOnClickListener {
                //跳转到文章详情
                ArticleDetailActivity.startAct(mContext, bean.id?.toLong())
            }
            showDelete(holder.ivDelete, bean.id!!, position)
        }

        //文章类型不显示删除按钮
        private fun showDelete(ivDelete: ImageView?, id: String, position: Int) {
            ivDelete?.visibility = View.GONE
        }

        //Find类型
        private fun bindFindData2View(holder: FindFragmentViewHolder, position: Int) {
            val bean = articleDynamicsBeanList[position]
            GlideUtils.loadCircleImg(mContext, bean.head_img, holder.ivIcon)
            // Tapping the avatar opens the author's homepage using role_type_default and user_id.
            holder.ivIcon?.setOnClickListener {
                if (mContext != null) {
                    Jump2Homepage.toHomepage(mContext,bean.role_type_default, bean.user_id)
                }
            }
            holder.tvName?.text = bean.nick_name
            // Moments from today show a relative time. Older ones parse online_at as epoch
            // milliseconds for Date(Long) and format it as year-month-day; a null online_at throws
            // at the !!, and non-numeric text throws NumberFormatException.
            if (StringUtil.isToDay(bean.online_at)) {
                holder.tvTime?.text = StringUtil.timeLogic(bean.online_at)
            } else {
                holder.tvTime?.text = TimeUtil.getStringByFormat(
                    Date(bean.online_at?.toLong()!!),
                    TimeUtil.dateFormatYMD
                )
            }
            holder.tvContent?.text = bean.content
            holder.tvFollow?.visibility = View.GONE

            // Every auth entry is checked and later matches override earlier ones: 14 picks the
            // teacher icon, 21 the school icon and anything above 21 the organisation icon. For
            // example, role types [21, 14] end with roleType 0 and the teacher icon.
            val userList = bean.userAuthList
            if (userList.isNullOrEmpty()) {
                holder.ivAuthIcon?.visibility = View.GONE
            } else {
                holder.ivAuthIcon?.visibility = View.VISIBLE
                // Stays -1 when no entry matches; then none of the three branches below loads an
                // image.
                var roleType = -1
                for (i in userList.indices) {
                    val authBean = userList[i]
                    if (authBean.role_type == 14) {
                        roleType = 0
                    }
                    if (authBean.role_type == 21) {
                        roleType = 1
                    }
                    if (authBean.role_type > 21) {
                        roleType = 2
                    }
                }
                if (roleType == 0) {
                    holder.ivAuthIcon?.visibility = View.VISIBLE
                    GlideUtils.loadImage(
                        mContext,
                        R.drawable.icon_teacher_renzheng_old,
                        holder.ivAuthIcon
                    )
                } else if (roleType == 1) {
                    holder.ivAuthIcon?.visibility = View.VISIBLE
                    GlideUtils.loadImage(
                        mContext,
                        R.drawable.icon_school_authed_mark,
                        holder.ivAuthIcon
                    )
                } else if (roleType == 2) {
                    holder.ivAuthIcon?.visibility = View.VISIBLE
                    GlideUtils.loadImage(
                        mContext,
                        R.drawable.icon_org_authed,
                        holder.ivAuthIcon
                    )
                }
            }

            // The delete button appears only when the shown feed's userId equals the logged-in
            // user's id.
            if (userId != myUserId) {
                holder.ivDelete?.visibility = View.GONE
            } else {
                holder.ivDelete?.visibility = View.VISIBLE
                holder.ivDelete?.setOnClickListener {
                    // The dialog's left button does nothing besides closing; only the right button
                    // sends the delete request.
                    PublicDialog.getInstance(mContext)
                        .setTitle("删除确认")
                        .setContent("确认删除此条动态吗？")
                        .setButtonLeftName("取消")
                        .setButtonRightName("确认")
                        .isShowClose(true)
                        .setLeftListener(object : PublicDialog.OnItemsLeftClickListener {
                            override fun leftListener() {
                            }
                        })
                        .setRightListener(object : PublicDialog.OnItemsRightClickListener {
                            override fun rightListener() {
                                // The row's position is read at confirm time, as an earlier deletion
                                // moves the rows below it, and passed back to deleteDynamicsSuccess.
                                mPresenter.deleteDynamicsData(bean.id, holder.bindingAdapterPosition)
                            }
                        })
                        .init()
                        .show()
                }
            }

            // Media layout is chosen in order: several images when there is no video and image
            // contains a comma, then video, then a single image, then none. Each branch shows
            // exactly one of the four dividers. For example, image "a,b" with an empty video gives
            // the grid, while the same image with a video URL gives the video branch.
            val videoUrl = bean.video
            val imageUrl = bean.image
            if (videoUrl.isNullOrEmpty() && imageUrl != null && imageUrl.contains(",")) {//多图
                holder.rvImage?.visibility = View.VISIBLE
                holder.ivImage?.visibility = View.GONE
                holder.ibtnPlay?.visibility = View.GONE
                holder.ivVideo?.visibility = View.GONE
                holder.vDivider1?.visibility = View.VISIBLE
                holder.vDivider2?.visibility = View.GONE
                holder.vDivider3?.visibility = View.GONE
                holder.vDivider4?.visibility = View.GONE
                // A new grid manager and ImageAdapter are set on every bind; the 3 columns match
                // itemImageWidth, a third of the usable width.
                val layoutManager = GridLayoutManager(mContext, 3)
                holder.rvImage?.layoutManager = layoutManager
                holder.rvImage?.isNestedScrollingEnabled = false
                val imageList = ArrayList<String>()
                // Each comma-separated entry becomes one grid cell, and the preview gets this
                // post's own list.
                val substring = bean.image?.split(",")
                substring?.forEach {
                    imageList.add(it)
                }
                holder.rvImage?.adapter = ImageAdapter(imageList)
            } else {
                holder.rvImage?.visibility = View.GONE
                holder.vDivider1?.visibility = View.GONE
                if (!videoUrl.isNullOrEmpty()) {//视频
                    holder.ivVideo?.visibility = View.VISIBLE
                    holder.ivImage?.visibility = View.GONE
                    holder.vDivider2?.visibility = View.GONE
                    holder.vDivider3?.visibility = View.VISIBLE
                    holder.vDivider4?.visibility = View.GONE
                    // The video branch shows cover_image as the still frame; the play button opens
                    // the player with bean.video, which is non-empty here.
                    GlideUtils.loadImage(mContext, bean.cover_image, holder.ivVideo)
                    holder.ibtnPlay?.visibility = View.VISIBLE
                    holder.ibtnPlay?.setOnClickListener {
                        PlayVideoActivity.startPlayVideo(
                            mContext,
                            bean.video!!
                        )
                    }
                } else if (!imageUrl.isNullOrEmpty()) {//一张图
                    holder.ibtnPlay?.visibility = View.GONE
                    holder.ivVideo?.visibility = View.GONE
                    holder.ivImage?.visibility = View.VISIBLE
                    holder.vDivider2?.visibility = View.VISIBLE
                    holder.vDivider3?.visibility = View.GONE
                    holder.vDivider4?.visibility = View.GONE
                    // The single image is loaded from bean.image itself rather than from
                    // cover_image.
                    GlideUtils.loadImage(mContext, bean.image, holder.ivImage)
                    holder.ivImage?.setOnClickListener {
                        // The shared list is cleared on every tap so it holds only this item's
                        // single image, which the preview opens at index 0.
                        imageListJump.clear()
                        imageListJump.add(bean.image!!)
                        ImagePreviewActivity.startImagePreView(mContext, 0, imageListJump)
                    }
                } else {
                    holder.ivImage?.visibility = View.GONE
                    holder.ibtnPlay?.visibility = View.GONE
                    holder.ivVideo?.visibility = View.GONE
                    holder.vDivider2?.visibility = View.GONE
                    holder.vDivider3?.visibility = View.GONE
                    holder.vDivider4?.visibility = View.VISIBLE
                }
            }

            // A row tap copies the moment's fields into a FindModelBean, then opens the moment
            // detail screen with that bean's id converted to Long.
            holder.itemView.setOnClickListener {
                val findBean =
                    FindModelBean().apply {
                        head_img = bean.head_img
                        online_at = bean.online_at
                        user_id = bean.user_id
                        id = bean.id
                        video = bean.video
                        image = bean.image
                        cover_image = bean.cover_image
                        role_type_default = bean.role_type_default
                        userAuthList = bean.userAuthList
                        nick_name = bean.nick_name
                        content = bean.content
                    }
                MomentDetailActivity.startAct(it.context, findBean.id?.toLong())
            }
        }

        /**
         * business_type 3 always selects the moment layout (-1), whatever cover_image_type holds.
         * Otherwise cover_image_type decides the layout and must be non-null, or the !! throws.
         */
        override fun getItemViewType(position: Int): Int {
            if (articleDynamicsBeanList[position].business_type != null
                && articleDynamicsBeanList[position].business_type == 3
            ) {
                return -1
            }
            return articleDynamicsBeanList[position].cover_image_type!!
        }

        override fun getItemCount(): Int {
            return articleDynamicsBeanList.size
        }

        //Find类型
        inner class FindFragmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Views are looked up once per holder and kept nullable, so binding uses safe calls
             * when a view is missing from the layout.
             */
            var ivIcon: CircleImageView? = itemView.findViewById(R.id.iv_person_icon)

            var tvName: TextView? = itemView.findViewById(R.id.tv_person_name)

            var tvTime: TextView? = itemView.findViewById(R.id.tv_find_time)

            var tvFollow: TextView? = itemView.findViewById(R.id.tv_follow)

            var tvContent: TextView? = itemView.findViewById(R.id.tv_content)

            var rvImage: RecyclerView? = itemView.findViewById(R.id.rv_image_show)

            var ivVideo: RoundedImageView? = itemView.findViewById(R.id.iv_find_video)

            var ivDelete: ImageView? = itemView.findViewById(R.id.iv_delete)//动态删除

            var ivImage: RoundedImageView? = itemView.findViewById(R.id.iv_find_image)

            var ibtnPlay: ImageButton? = itemView.findViewById(R.id.ibtn_play_video)

            /**
             * The four dividers below are toggled so that exactly one shows for each media case:
             * grid, single image, video, or none.
             */
            var vDivider1: View? = itemView.findViewById(R.id.v_divider)

            var vDivider2: View? = itemView.findViewById(R.id.v_divider2)

            var vDivider3: View? = itemView.findViewById(R.id.v_divider3)

            var vDivider4: View? = itemView.findViewById(R.id.v_divider4)

            var ivAuthIcon: ImageView? = itemView.findViewById(R.id.id_find_auth_icon)
        }

        //Zero类型
        inner class ZeroTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Holder for the no-image article layout, used for every cover_image_type not handled
             * explicitly.
             */
            var tvTitle: TextView? = itemView.findViewById(R.id.tv_zero_title)

            var tvAddr: TextView? = itemView.findViewById(R.id.tv_addr_timer)

            var tvTimer: TextView? = itemView.findViewById(R.id.tv_timer)

            var tvReadNum: TextView? = itemView.findViewById(R.id.tv_read_num)

            var tvContent: TextView? = itemView.findViewById(R.id.tv_content)

            var ivDelete: ImageView? = itemView.findViewById(R.id.iv_delete)//动态删除
        }

        //One类型
        inner class OneTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Holder for the One-type article layout: cover image, title, abstract, nickname, time
             * and read count.
             */
            var imageIcon: RoundedImageView? = itemView.findViewById(R.id.iv_one_left_icon)

            var tvTitle: TextView? = itemView.findViewById(R.id.tv_one_left_title)

            var tvCenter: TextView? = itemView.findViewById(R.id.tv_one_left_center)

            var tvAddrTimer: TextView? = itemView.findViewById(R.id.tv_one_left_addr_timer)

            var tvTimer: TextView? = itemView.findViewById(R.id.tv_one_left_timer)

            var tvReadNum: TextView? = itemView.findViewById(R.id.tv_one_left_read_num)

            var ivDelete: ImageView? = itemView.findViewById(R.id.iv_delete)//动态删除
        }

        //Three类型
        inner class ThreeTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Holder for the Three-type article layout, with three cover images filled from the
             * comma-separated cover_image.
             */
            var tvTitle: TextView? = itemView.findViewById(R.id.tv_three_title)

            var tvAddrTime: TextView? = itemView.findViewById(R.id.tv_three_addr_timer)

            var tvTime: TextView? = itemView.findViewById(R.id.tv_three_timer)

            var tvReadNum: TextView? = itemView.findViewById(R.id.tv_three_read_num)

            var ivIcon1: RoundedImageView? = itemView.findViewById(R.id.iv_three_icon1)

            var ivIcon2: RoundedImageView? = itemView.findViewById(R.id.iv_three_icon2)

            var ivIcon3: RoundedImageView? = itemView.findViewById(R.id.iv_three_icon3)

            var ivDelete: ImageView? = itemView.findViewById(R.id.iv_delete)//动态删除
        }

        //four类型
        inner class FourTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Holder for the Four-type article layout, with a single large cover image.
             */
            var tvTitle: TextView? = itemView.findViewById(R.id.tv_1_title)

            var tvAddrTime: TextView? = itemView.findViewById(R.id.tv_1_addr_timer)

            var tvTime: TextView? = itemView.findViewById(R.id.tv_1_timer)

            var ivIcon: RoundedImageView? = itemView.findViewById(R.id.iv_1_icon)

            var ivDelete: ImageView? = itemView.findViewById(R.id.iv_delete)//动态删除
        }

        //five类型
        inner class FiveTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Holder for the Five-type article layout, with a large cover image and a detail
             * button.
             */
            var tvTitle: TextView? = itemView.findViewById(R.id.tv_one_title)

            var tvSecondTitle: TextView? = itemView.findViewById(R.id.tv_one_title2)

            var tvTimer: TextView? = itemView.findViewById(R.id.tv_one_timer)

            var btnDetail: AppCompatButton? = itemView.findViewById(R.id.btn_one_detail)

            var ivIcon: RoundedImageView? = itemView.findViewById(R.id.iv_one_icon)

            var ivDelete: ImageView? = itemView.findViewById(R.id.iv_delete)//动态删除
        }
    }

    //图片Adapter
    inner class ImageAdapter(val imageList: ArrayList<String>) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_image_find, parent, false)
            // Each cell's width is forced to itemImageWidth so three cells fill one row of the
            // three-column grid.
            val params = view.layoutParams as RecyclerView.LayoutParams
            params.width = itemImageWidth
            view.layoutParams = params
            return ImageViewHolder(view)
        }

        /**
         * Tapping a cell opens the preview at that cell's index, with the whole image list of the
         * post.
         */
        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            GlideUtils.loadImage(mContext, imageList[position], holder.imageContent)
            holder.itemView.setOnClickListener {
                ImagePreviewActivity.startImagePreView(mContext, position, imageList)
            }
        }

        override fun getItemCount(): Int {
            return imageList.size
        }

        inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var imageContent: ImageView? = itemView.findViewById(R.id.iv_content)
        }
    }

    /**
     * getInstance stores userId under FIND_USER_ID, the key initHeaderAndData reads with !!.
     */
    companion object {
        const val FIND_USER_ID = "FIND_USER_ID"
        fun getInstance(userId: String): ArticleDynamicsFragment {
            val fragment = ArticleDynamicsFragment()
            val bundle = Bundle()
            bundle.putString(FIND_USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
