/*
 * Binds a list of TrainingContent records into card rows and picks one of three layouts per row
 * from businessType. Every bind first resets the shared row, title and image-grid state in
 * updateViewStatus, then a type-specific filler sets labels, text and colours and hides the rows
 * that layout does not use. The award and activity fillers also fill a nested image grid through
 * loadImageView. When the adapter is built in manager mode, each holder shows the add area and
 * reports a tap on the card, with the bound record, to the callback set by registerCallBack. Data
 * arrives through updateTrainingData, which redraws every row.
 */
package com.prirodex.xuetang.archives.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ImageBean
import com.prirodex.xuetang.archives.bean.TrainingContent
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.databinding.ChildTrainingRecordItemBinding

/**
 * isManager is read only when a holder is created, so changing it later does not affect holders
 * that already exist.
 */
class ChildTrainingRecordAdapter(val mContext: Context, val isManager: Boolean) : RecyclerView.Adapter<ChildTrainingRecordAdapter.ChildTrainingVH>() {
    /**
     * Starts at zero and is set once by the init block at the end of the class, which runs after
     * this initializer. It is then passed as the cell width to every nested image adapter.
     */
    private var defaultImageWidth = .0f
    private var mCallBack: TrainingAdapterCallBack? = null
    /**
     * Stays null until updateTrainingData is called. The adapter keeps the caller's list reference
     * and counts and binds straight from it.
     */
    private var mTrainingList: List<TrainingContent>? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChildTrainingVH {
        val binding = ChildTrainingRecordItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChildTrainingVH(binding)
    }

    override fun onBindViewHolder(
        holder: ChildTrainingVH,
        position: Int
    ) {
        // With no list yet, the holder is left as it was.
        val content = mTrainingList?.get(position) ?: return
        // Stored so that the click listener in the holder reports whichever record was bound most
        // recently, not the one bound when the listener was created.
        holder.trainingBean = content
        // This must run before the type filler below, because it restores the visibility of rows
        // and title icons that the award and activity fillers hide. Without it, a recycled holder
        // that showed an award card would keep those rows hidden when it later shows a learning
        // card.
        updateViewStatus(holder.binding, !content.noData,
            !content.images.isNullOrEmpty()
        )
        // For example, businessType 1 gives the learning layout and 2 gives the award layout. Any
        // other value, such as 3, falls through to the activity layout.
        if (content.businessType == 1) {
            trainingLearnView(holder.binding, content)
        } else if (content.businessType == 2) {
            trainingAwardView(holder.binding, content)
        } else {
            trainingActiveView(holder.binding, content)
        }
    }

    override fun getItemCount(): Int {
        return mTrainingList?.size ?: 0
    }

    /**
     * This filler never calls loadImageView, so the image grid keeps the visibility that
     * updateViewStatus chose from the images string alone.
     */
    private fun trainingLearnView(
        binding: ChildTrainingRecordItemBinding,
        learnBean: TrainingContent
    ) {
        binding.childTrainingContentTitleTv.text = "培训内容"
        binding.childTrainingGradeTitleTv.text = "就读年级"
        binding.childTrainingTimeTitleTv.text = "培训时间"
        binding.childTrainingStatusTitleTv.text = "培训状态"
        var color: Int
        // In a placeholder record, fromTime is shown as raw text and is not parsed. The add button
        // also gets its own background, its text and no compound drawables.
        if (learnBean.noData) {
            binding.childTrainingStatusContentTv.text = "是在培训中还是已结束"
            binding.childTrainingAddTv.background = mContext.resources.getDrawable(R.drawable.shape_773085_c25)
            binding.childTrainingAddTv.text = "去完善"
            binding.childTrainingTimeContentTv.text = learnBean.fromTime
            binding.childTrainingAddTv.setCompoundDrawables(null, null, null, null)
            color = mContext.resources.getColor(R.color.color_aaaaaa)
        } else {
            binding.childTrainingStatusContentTv.text =
                if (learnBean.studyType == 1) "培训中" else "已结束"
            // fromTime is parsed with toLong, so a non-numeric value would throw here. Null or 0
            // gives an empty start text.
            val startTime = learnBean.fromTime?.toLong() ?: 0L
            val startTimeStr =
                if (startTime > 0L) TimeUtil.getStringByFormat(startTime, TimeUtil.dateFormatY) else ""
            val toTime = learnBean.toTime?.toLong() ?: 0L
            // A missing or zero end time shows the open-ended label. For example, fromTime
            // "1600000000000" with a null toTime gives the formatted start, the separator and that
            // label.
            val toTimeStr =
                if (toTime > 0L) TimeUtil.getStringByFormat(toTime, TimeUtil.dateFormatY) else "至今"
            binding.childTrainingTimeContentTv.text = "$startTimeStr -  $toTimeStr"
            color = mContext.resources.getColor(R.color.color_333333)
        }
        binding.childTrainingTitleTv.text = learnBean.schoolName
        binding.childTrainingContentTv.text = learnBean.trainingContent
        binding.childTrainingGradeContentTv.text = learnBean.className
        // All four value fields share one colour: grey for a placeholder record and dark for a
        // real one.
        binding.childTrainingContentTv.setTextColor(color)
        binding.childTrainingGradeContentTv.setTextColor(color)
        binding.childTrainingTimeContentTv.setTextColor(color)
        binding.childTrainingStatusContentTv.setTextColor(color)
    }

    private fun trainingAwardView(
        binding: ChildTrainingRecordItemBinding,
        learnBean: TrainingContent
    ) {
        // The content row and title icon are hidden for awards. updateViewStatus makes them
        // visible again on the next bind.
        binding.childTrainingContentLl.visibility = View.GONE
        binding.childTrainingTitleIv.visibility = View.GONE
        binding.childTrainingGradeTitleTv.text = "就读年级"
        binding.childTrainingTimeTitleTv.text = "所属时间"
        binding.childTrainingStatusTitleTv.text = "比赛范围"
        var color: Int
        if (learnBean.noData) {
            binding.childTrainingTimeContentTv.text = learnBean.fromTime
            color = mContext.resources.getColor(R.color.color_aaaaaa)
        } else {
            val startTime = learnBean.fromTime?.toLong() ?: 0L
            if (startTime > 0L) {
                binding.childTrainingTimeContentTv.text =
                    TimeUtil.getStringByFormat(startTime, TimeUtil.dateFormatY)
            } else {
                binding.childTrainingTimeContentTv.text = ""
            }
            // This overrides the status title set a few lines above, but only when the record has
            // data.
            binding.childTrainingStatusTitleTv.text = "  范 围  "
            color = mContext.resources.getColor(R.color.color_333333)
        }
        binding.childTrainingStatusContentTv.text = learnBean.awardRange
        binding.childTrainingTitleTv.text = learnBean.schoolName
        binding.childTrainingContentTv.text = learnBean.trainingContent
        binding.childTrainingGradeContentTv.text = learnBean.className
        binding.childTrainingContentTv.setTextColor(color)
        binding.childTrainingGradeContentTv.setTextColor(color)
        binding.childTrainingTimeContentTv.setTextColor(color)
        binding.childTrainingStatusContentTv.setTextColor(color)
        // The separator above the hidden content row is removed in both the placeholder and the
        // real case.
        binding.childTrainingLine1.visibility = View.GONE
        loadImageView(binding.childTrainingRv, learnBean.imagesList,
            learnBean.images,
            learnBean.noData,
            learnBean.defaultImgList, learnBean.id ?: "")
    }

    private fun trainingActiveView(
        binding: ChildTrainingRecordItemBinding,
        learnBean: TrainingContent
    ) {
        binding.childTrainingContentLl.visibility = View.GONE
        binding.childTrainingTitleIv.visibility = View.GONE
        binding.childTrainingGradeTitleTv.text = "就读年级"
        binding.childTrainingTimeTitleTv.text = "活动时间"
        binding.childTrainingStatusTitleTv.text = "活动备注"
        var color: Int
        if (learnBean.noData) {
            // In the placeholder case updateViewStatus has already hidden this separator, so this
            // line repeats that choice.
            binding.childTrainingLine3.visibility = View.GONE
            binding.childTrainingTimeContentTv.text = learnBean.fromTime
            color = mContext.resources.getColor(R.color.color_aaaaaa)
        } else {
            binding.childTrainingLine1.visibility = View.GONE
            val startTime = learnBean.fromTime?.toLong() ?: 0L
            if (startTime > 0L) {
                binding.childTrainingTimeContentTv.text =
                    TimeUtil.getStringByFormat(startTime, TimeUtil.dateFormatY)
            } else {
                binding.childTrainingTimeContentTv.text = ""
            }
            color = mContext.resources.getColor(R.color.color_333333)
        }
        binding.childTrainingTitleTv.text = learnBean.schoolName
        binding.childTrainingGradeContentTv.text = learnBean.className
        // An empty or null activityRecord hides the whole status row, overriding the visible state
        // that updateViewStatus set.
        if (TextUtils.isEmpty(learnBean.activityRecord)) {
            binding.childTrainingStatusLl.visibility = View.GONE
        } else {
            // The third separator comes back only for real data, so a placeholder keeps the dashed
            // look with no dividers.
            if (!learnBean.noData) binding.childTrainingLine3.visibility = View.VISIBLE
            binding.childTrainingStatusLl.visibility = View.VISIBLE
            binding.childTrainingStatusContentTv.text = learnBean.activityRecord
        }
        binding.childTrainingGradeContentTv.setTextColor(color)
        binding.childTrainingTimeContentTv.setTextColor(color)
        binding.childTrainingStatusContentTv.setTextColor(color)
        loadImageView(binding.childTrainingRv,
            learnBean.imagesList,
            learnBean.images,
            learnBean.noData, learnBean.defaultImgList, learnBean.id ?: "")
    }

    /**
     * Handles only the state that all three layouts share, switching between the solid real-data
     * look and the dashed placeholder look.
     */
    private fun updateViewStatus(
        binding: ChildTrainingRecordItemBinding,
        hasData: Boolean,
        hasImage: Boolean
    ) {
        binding.childTrainingContentLl.visibility = View.VISIBLE
        binding.childTrainingStatusLl.visibility = View.VISIBLE
        binding.childTrainingTitleIv.visibility = View.VISIBLE
        if (hasData) {
            binding.childTrainingTitleLl.background =
                mContext.resources.getDrawable(R.drawable.shape_f3f7eb_c2_5)
            val transparent = mContext.resources.getColor(R.color.transparent)
            binding.childTrainingContentLl.setBackgroundColor(transparent)
            binding.childTrainingStatusLl.setBackgroundColor(transparent)
            binding.childTrainingGradeLl.setBackgroundColor(transparent)
            binding.childTrainingTimeLl.setBackgroundColor(transparent)
            binding.childTrainingAddTv.visibility = View.GONE
            binding.childTrainingAddIv.visibility = View.VISIBLE
            binding.childTrainingLine1.visibility = View.VISIBLE
            binding.childTrainingLine2.visibility = View.VISIBLE
            binding.childTrainingLine3.visibility = View.VISIBLE
            // Only the images string is checked here. For award and activity records,
            // loadImageView later decides the grid's final visibility from both the string and the
            // list.
            if (hasImage) {
                binding.childTrainingRv.visibility = View.VISIBLE
            } else {
                binding.childTrainingRv.visibility = View.GONE
            }
            binding.childTrainingTitleTv.setTextColor(mContext.resources.getColor(R.color.color_333333))
        } else {
            binding.childTrainingTitleTv.setTextColor(mContext.resources.getColor(R.color.color_666666))
            // Each of the four field rows and the title row gets its own dashed drawable
            // instance.
            val dash: Drawable = mContext.resources.getDrawable(R.drawable.shape_bf_f5_dash_cc_c2_5)
            binding.childTrainingTitleLl.background =
                mContext.resources.getDrawable(R.drawable.shape_bf_f5_dash_cc_c2_5)
            binding.childTrainingContentLl.background = dash
            binding.childTrainingStatusLl.background = mContext.resources.getDrawable(R.drawable.shape_bf_f5_dash_cc_c2_5)
            binding.childTrainingGradeLl.background = mContext.resources.getDrawable(R.drawable.shape_bf_f5_dash_cc_c2_5)
            binding.childTrainingTimeLl.background = mContext.resources.getDrawable(R.drawable.shape_bf_f5_dash_cc_c2_5)
            binding.childTrainingAddTv.visibility = View.VISIBLE
            binding.childTrainingAddIv.visibility = View.GONE
            binding.childTrainingRv.visibility = View.GONE
            binding.childTrainingLine1.visibility = View.GONE
            binding.childTrainingLine2.visibility = View.GONE
            binding.childTrainingLine3.visibility = View.GONE
        }
    }

    /**
     * Fills the nested image grid, or shows the default images for a placeholder record, or hides
     * the grid when there is nothing to show.
     */
    private fun loadImageView(
        recyclerView: RecyclerView, imagesList: List<ImageBean>?, imageString: String?,
        noData: Boolean, defaultImgList: ArrayList<Int>? = null, momentId: String
    ) {
        // The cast requires the grid's parent to be a LinearLayout; any other parent throws
        // ClassCastException. Placeholder grids are centred and real ones are aligned left.
        val layoutParams = recyclerView.layoutParams as LinearLayout.LayoutParams
        if (noData) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            layoutParams.gravity = Gravity.LEFT
        }
        // The params are assigned back so that the gravity change triggers a new layout pass.
        recyclerView.layoutParams = layoutParams
        // A row with neither an images string nor an image list takes this branch. For example, a
        // placeholder with defaults shows the default grid, while a real row with no images hides
        // the grid.
        if (imageString.isNullOrEmpty() && (imagesList.isNullOrEmpty())) {
            if (noData && defaultImgList != null) {
                recyclerView.visibility = View.VISIBLE
                recyclerView.layoutManager = GridLayoutManager(mContext, 3)
                // Recycled grids already carry the decoration, so adding it again would stack the
                // 7dp spacing on every bind.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                        GridSpacingItemDecoration(
                            3,
                            ScreenUtils.dip2px(mContext, 7f), false
                        )
                    )
                }
                // An empty image list together with the default list lets the nested adapter show
                // only the defaults.
                recyclerView.adapter = ImageItemAdapter(
                    mContext,
                    ArrayList(),
                    defaultImageWidth, noData, defaultImgList, momentId
                )
            } else {
                recyclerView.visibility = View.GONE
            }
            return
        }
        // When any images exist, the grid setup is handed to AdapterUtil with the same cell width
        // and id.
        AdapterUtil.loadImageView(mContext, recyclerView, defaultImageWidth, imagesList, imageString, momentId)
    }

    /**
     * 数据更新
     */
    fun updateTrainingData(trainingList: List<TrainingContent>) {
        // Replaces the whole list and redraws every row. No per-item change notifications are
        // sent.
        mTrainingList = trainingList
        notifyDataSetChanged()
    }

    /**
     * This is an inner class, so it can read isManager and mCallBack from the adapter.
     */
    inner class ChildTrainingVH(val binding: ChildTrainingRecordItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var trainingBean: TrainingContent? = null

        init {
            // When not in manager mode, no click listener is attached, so taps on the card do
            // nothing.
            if (!isManager) {
                binding.childTrainingAddFl.visibility = View.GONE
            } else {
                binding.childTrainingAddFl.visibility = View.VISIBLE
                // The callback and trainingBean are both looked up at click time. As a result,
                // registerCallBack may be called after the holders have been created, and a tap
                // before any bind or before registration does nothing.
                binding.childTrainingLl.setOnClickListener {
                    trainingBean?.let {
                        mCallBack?.trainingDetail(it)
                    }
                }
            }
        }
    }

    /**
     * Only one callback is kept. Calling this again replaces the earlier one.
     */
    fun registerCallBack(callBack: TrainingAdapterCallBack) {
        mCallBack = callBack
    }

    /**
     * Implemented by the host to open the detail of the tapped record. It is called only in
     * manager mode.
     */
    interface TrainingAdapterCallBack {
        fun trainingDetail(learnBean: TrainingContent)
    }

    init {
        // The cell width is the screen width scaled by a fixed factor. For example, a
        // 1080-pixel-wide screen gives about 282.24.
        defaultImageWidth = ScreenUtils.getScreenWidth(mContext) * 0.26133335f
    }
}
