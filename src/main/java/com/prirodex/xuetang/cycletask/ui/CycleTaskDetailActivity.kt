/*
 * Renders the detail screen for one cycle task. It reads an activity id from the launching Intent
 * and asks the presenter to load that task. It then observes the presenter's LiveData: each result
 * fills the header texts, rebuilds the requirement rows and sets up the action button according to
 * the task type code. The rows live in cycleTaskDetailList, which is handed to the RecyclerView
 * adapter once and afterwards only mutated in place, followed by notifyDataSetChanged. A flag set
 * in onPause makes the next onResume request the task again, so progress is reloaded after the
 * user comes back from another screen.
 */
package com.prirodex.xuetang.cycletask.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.cycletask.adapter.CycleTaskDetailAdapter
import com.prirodex.xuetang.cycletask.bean.CycleTaskDetailItem
import com.prirodex.xuetang.cycletask.presenter.CycleTaskDetailPresenter
import com.prirodex.xuetang.discover.PublishArticleActivity
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.prirodex.xuetang.invite_user.ui.views.AlignTextView
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.user.minepage.MinePageUtil
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

/**
 * Screen controller built on BaseKotlinActivity. The presenter is reached through mPresenter, and
 * mContext is used as the launch context in userIdentityJump.
 */
class CycleTaskDetailActivity : BaseKotlinActivity<CycleTaskDetailPresenter>() {

    companion object {
        /**
         * Builds the Intent with the id stored under the key "activeId". initDeliverParam reads
         * the same key back, so the two literals have to stay identical.
         */
        fun startAct(context: Context, activeId: String) {
            val intent = Intent(context, CycleTaskDetailActivity::class.java)
            intent.putExtra("activeId", activeId)
            context.startActivity(intent)
        }

    }

    /**
     * Starts false, so the first onResume after creation does not repeat the request initData
     * already makes. Every onPause sets it to true.
     */
    private var isNeedRefresh = false

    /**
     * Falls back to an empty string when the extra is absent, and that empty value is still passed
     * to getCycleTaskDetail.
     */
    private var activeId: String = "";
    /**
     * This list is cleared and then refilled for each result in this file.
     */
    private var cycleTaskDetailList: ArrayList<CycleTaskDetailItem> = arrayListOf()
    /**
     * Every findViewById call in this class uses an id from this layout. Each lookup assumes the
     * view exists and dereferences the result directly.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_cycle_task_detail;
    }

    /**
     * Order matters here. initDeliverParam must run before the first getCycleTaskDetail call so
     * activeId is set. initRecyclerView installs the adapter that the observer later notifies.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initDeliverParam()
        assignment2View()
        initRecyclerView()
        // The when has only a non-null branch. A null value posted to the LiveData is therefore
        // ignored, and the screen keeps whatever the previous result drew.
        mPresenter.mCycleTaskDetailLD.observe(this, Observer {
            when {
                it != null -> {

                    // Kotlin string templates print null as the text "null". If configData or
                    // flowersGive is missing, the label reads "null朵小红花" instead of being blank.
                    // tvFinishedTask below repeats the same flowersGive value.
                    findViewById<TextView>(R.id.tvFlowerNum).text =
                        "${it?.configData?.flowersGive}朵小红花"
                    // Shows the range as "start至end", built from taskStartTime and taskEndDate.
                    // Each side follows the same null-to-"null" rule.
                    findViewById<TextView>(R.id.tvActiveTime).text =
                        "${it?.configData?.taskStartTime}至${it?.configData?.taskEndDate}"
                    findViewById<TextView>(R.id.tvFinishedTask).text =
                        "${it?.configData?.flowersGive}朵小红花"
                    findViewById<TextView>(R.id.tvTitle).text = it?.configData?.title

                    // The list is emptied before the type switch. A taskType matching no branch
                    // below therefore ends with zero rows and an unchanged logo.
                    cycleTaskDetailList.clear()
                    // taskType is compared as a string code. Each branch sets the logo and appends
                    // rows. Most branches add one unconditional main row, then optional sub-rows
                    // that appear only when their configured target is above zero.
                    when (it?.configData?.taskType) {
                        "1" -> { //发布资讯
                            findViewById<ImageView>(R.id.ivTaskLogo).setImageResource(R.mipmap.cycle_task_release_article_logo)
                            // Main row for type "1". A row counts as finished when done minus
                            // target is at least zero: done 3, target 5 gives -2, which is not
                            // finished. A null count is treated as 0, so with both values missing
                            // the row shows as finished.
                            cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                item.name = "活动期间发布公开头条数"
                                // The progress text interpolates the raw done and target values,
                                // not the 0 defaults used for isFinished. A missing done value
                                // therefore reads "进度 null/5".
                                item.progress =
                                    "进度 ${it.doneData?.taskMinNum}/${it.configData?.taskMinNum}"
                                item.isFinished =
                                    (it.doneData?.taskMinNum?.toInt() ?: 0) - (it.configData?.taskMinNum?.toInt() ?: 0) >= 0
                            })
                            // Share sub-row. Both sides are converted once into locals so that the
                            // visibility test and the finished test use the same numbers.
                            val doneShareNum = it.doneData?.subTaskMinShareNum?.toInt() ?: 0
                            val configShareNum = it.configData?.subTaskMinShareNum?.toInt() ?: 0
                            // A target of 0, or a missing one, means the sub-task is not
                            // configured, so no row is added. A target of 2 with 2 done adds a
                            // finished row.
                            if (configShareNum > 0) {
                                cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                    item.name = "活动期间发布的头条被分享数"
                                    item.progress =
                                        "进度 ${it.doneData?.subTaskMinShareNum}/${it.configData?.subTaskMinShareNum}"
                                    item.isFinished = doneShareNum - configShareNum >= 0
                                })
                            }
                            // Comment-count sub-row, using the same skip-when-zero and
                            // done-minus-target logic as the share row.
                            val doneRecommendNum = it.doneData?.subTaskMinRecommendNum?.toInt() ?: 0
                            val configRecommendNum = it.configData?.subTaskMinRecommendNum?.toInt() ?: 0
                            if (configRecommendNum > 0) {
                                cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                    item.name = "活动期间发布的头条被评论数"
                                    item.progress =
                                        "进度 ${it.doneData?.subTaskMinRecommendNum}/${it.configData?.subTaskMinRecommendNum}"
                                    item.isFinished = doneRecommendNum - configRecommendNum >= 0
                                })
                            }
                            // Read-count sub-row, with the same pattern. Type "1" thus yields
                            // between one and four rows.
                            val doneReadNum = it.doneData?.subTaskMinReadNum?.toInt() ?: 0
                            val configReadNum = it.configData?.subTaskMinReadNum?.toInt() ?: 0
                            if (configReadNum > 0) {
                                cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                    item.name = "活动期间发布的头条被阅读数"
                                    item.progress =
                                        "进度 ${it.doneData?.subTaskMinReadNum}/${it.configData?.subTaskMinReadNum}"
                                    item.isFinished = doneReadNum - configReadNum >= 0
                                })
                            }
                        }
                        "2" -> { //发布动态

                            // Type "2" mirrors type "1" row for row: the same fields and
                            // thresholds, with labels worded for dynamic posts and a different
                            // logo.
                            findViewById<ImageView>(R.id.ivTaskLogo).setImageResource(R.mipmap.cycle_task_release_dynamic_logo)

                            cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                item.name = "活动期间发布公开动态数"
                                item.progress =
                                    "进度 ${it.doneData?.taskMinNum}/${it.configData?.taskMinNum}"
                                item.isFinished =
                                    (it.doneData?.taskMinNum?.toInt() ?: 0) - (it.configData?.taskMinNum?.toInt() ?: 0) >= 0
                            })

                            // Share, comment and read sub-rows for type "2". Each appears only
                            // when its configured target is positive.
                            val doneShareNum = it.doneData?.subTaskMinShareNum?.toInt() ?: 0
                            val configShareNum = it.configData?.subTaskMinShareNum?.toInt() ?: 0
                            if (configShareNum > 0) {
                                cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                    item.name = "活动期间发布的动态被分享数"
                                    item.progress =
                                        "进度 ${it.doneData?.subTaskMinShareNum}/${it.configData?.subTaskMinShareNum}"
                                    item.isFinished = doneShareNum - configShareNum >= 0
                                })
                            }
                            val doneRecommendNum = it.doneData?.subTaskMinRecommendNum?.toInt() ?: 0
                            val configRecommendNum = it.configData?.subTaskMinRecommendNum?.toInt() ?: 0
                            if (configRecommendNum > 0) {
                                cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                    item.name = "活动期间发布的动态被评论数"
                                    item.progress =
                                        "进度 ${it.doneData?.subTaskMinRecommendNum}/${it.configData?.subTaskMinRecommendNum}"
                                    item.isFinished = doneRecommendNum - configRecommendNum >= 0
                                })
                            }
                            val doneReadNum = it.doneData?.subTaskMinReadNum?.toInt() ?: 0
                            val configReadNum = it.configData?.subTaskMinReadNum?.toInt() ?: 0
                            if (configReadNum > 0) {
                                cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                    item.name = "活动期间发布的动态被阅读数"
                                    item.progress =
                                        "进度 ${it.doneData?.subTaskMinReadNum}/${it.configData?.subTaskMinReadNum}"
                                    item.isFinished = doneReadNum - configReadNum >= 0
                                })
                            }

                        }
                        "3" -> { //点播

                            // Type "3" has one main row plus an optional buyer-count row.
                            findViewById<ImageView>(R.id.ivTaskLogo).setImageResource(R.mipmap.cycle_task_release_video_logo)

                            // taskMinDuration is embedded in the row label. If it is missing, the
                            // label contains "null" where the minute count would be.
                            cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                item.name =
                                    "活动期间发布的单门时长达到${it.configData?.taskMinDuration}分钟的视频课数量"
                                item.progress =
                                    "进度 ${it.doneData?.taskMinNum}/${it.configData?.taskMinNum}"
                                item.isFinished =
                                    (it.doneData?.taskMinNum?.toInt() ?: 0) - (it.configData?.taskMinNum?.toInt() ?: 0) >= 0
                            })
                            // Buyer-count sub-row, skipped when subTaskMinBuyNum is 0 or missing
                            // in the config.
                            val doneBuyNum = it.doneData?.subTaskMinBuyNum?.toInt() ?: 0
                            val configBuyNum = it.configData?.subTaskMinBuyNum?.toInt() ?: 0
                            if (configBuyNum > 0) {
                                cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                    item.name = "活动期间发布视频课的购课人数"
                                    item.progress =
                                        "进度 ${it.doneData?.subTaskMinBuyNum}/${it.configData?.subTaskMinBuyNum}"
                                    item.isFinished = doneBuyNum - configBuyNum >= 0
                                })
                            }

                        }
                        "4" -> { //直播

                            // Type "4" follows type "3" (main row with a duration in its label,
                            // optional buyer row) and adds an optional viewer-count row.
                            findViewById<ImageView>(R.id.ivTaskLogo).setImageResource(R.mipmap.cycle_task_release_live_logo)

                            cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                item.name =
                                    "活动时间内发布的单场时长达到${it.configData?.taskMinDuration}分钟的直播课数量"
                                item.progress =
                                    "进度 ${it.doneData?.taskMinNum}/${it.configData?.taskMinNum}"
                                item.isFinished =
                                    (it.doneData?.taskMinNum?.toInt() ?: 0) - (it.configData?.taskMinNum?.toInt() ?: 0) >= 0
                            })
                            val doneBuyNum = it.doneData?.subTaskMinBuyNum?.toInt() ?: 0
                            val configBuyNum = it.configData?.subTaskMinBuyNum?.toInt() ?: 0
                            if (configBuyNum > 0) {
                                cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                    item.name = "活动期间发布的直播的购课人数"
                                    item.progress =
                                        "进度 ${it.doneData?.subTaskMinBuyNum}/${it.configData?.subTaskMinBuyNum}"
                                    item.isFinished = doneBuyNum - configBuyNum >= 0
                                })
                            }
                            // Viewer-count sub-row, shown only for a positive subTaskMinSeeNum
                            // target. It is finished when done reaches or passes that target.
                            val doneSeeNum = it.doneData?.subTaskMinSeeNum?.toInt() ?: 0
                            val configSeeNum = it.configData?.subTaskMinSeeNum?.toInt() ?: 0
                            if (configSeeNum > 0) {
                                cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                    item.name = "活动期间发布的直播的观看人次"
                                    item.progress =
                                        "进度 ${it.doneData?.subTaskMinSeeNum}/${it.configData?.subTaskMinSeeNum}"
                                    item.isFinished = doneSeeNum - configSeeNum >= 0
                                })
                            }

                        }
                        "5", "6", "7" -> { //图文 ,电话 ,线下
                            // Types "5", "6" and "7" share their row logic. The inner when only
                            // picks the logo and the consultation-way word that is spliced into
                            // the row labels.
                            var consultWay = ""

                            when (it?.configData?.taskType) {
                                "5" -> {
                                    consultWay = "图文"
                                    findViewById<ImageView>(R.id.ivTaskLogo).setImageResource(R.mipmap.cycle_task_release_img_consult_logo)
                                }
                                "6" -> {
                                    consultWay = "电话"

                                    findViewById<ImageView>(R.id.ivTaskLogo).setImageResource(R.mipmap.cycle_task_release_phone_consult_logo)
                                }
                                "7" -> {
                                    consultWay = "线下"

                                    findViewById<ImageView>(R.id.ivTaskLogo).setImageResource(R.mipmap.cycle_task_release_offline_consult_logo)
                                }
                            }
                            cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                val minPriceNum = it.configData?.taskMinPriceNum?.toInt() ?: 0
                                if (minPriceNum <= 0) {
                                    item.name = "活动期间完成${consultWay}咨询订单数"
                                } else {
                                    item.name =
                                        "活动期间完成客单价不低于${StringUtil.getTwoPointNumber(minPriceNum)}元的${consultWay}咨询订单数"
                                }
                                item.progress =
                                    "进度 ${it.doneData?.taskMinNum}/${it.configData?.taskMinNum}"
                                item.isFinished =
                                    (it.doneData?.taskMinNum?.toInt() ?: 0) - (it.configData?.taskMinNum?.toInt() ?: 0) >= 0
                            })

                            // Rate sub-rows differ from count rows. The target percentage goes
                            // into the label, and the progress text shows only the current rate,
                            // as "当前 N%". For example, done 92 against target 95 gives -3, which
                            // is not finished.
                            val doneOrderTakingRate = it?.doneData?.subTaskMinOrderTakingRate?.toInt() ?: 0
                            val configOrderTakingRate = it?.configData?.subTaskMinOrderTakingRate?.toInt() ?: 0
                            if (configOrderTakingRate > 0) {
                                cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                    item.name = "活动期间${consultWay}咨询接单率${configOrderTakingRate}%"
                                    item.progress = "当前 ${doneOrderTakingRate}%"
                                    item.isFinished = doneOrderTakingRate - configOrderTakingRate >= 0
                                })
                            }
                            // Positive-comment rate row, using the same rules as the order-taking
                            // rate row: shown only for a positive target, and finished at or above
                            // that target.
                            val donePositiveCommentRate = it?.doneData?.subTaskMinPositiveCommentRate?.toInt() ?: 0
                            val configPositiveCommentRate = it?.configData?.subTaskMinPositiveCommentRate?.toInt() ?: 0
                            if (configPositiveCommentRate > 0) {
                                cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                    item.name = "活动期间${consultWay}咨询好评率${configPositiveCommentRate}%"
                                    item.progress = "当前 ${donePositiveCommentRate}%"
                                    item.isFinished =
                                        donePositiveCommentRate - configPositiveCommentRate >= 0
                                })
                            }
                        }
                        "9" -> { //活动期间配置的育儿类任务

                            // Type "9" has no unconditional main row. All five child-record rows
                            // depend on positive targets, so a config with every target at 0
                            // produces an empty list.
                            findViewById<ImageView>(R.id.ivTaskLogo).setImageResource(R.mipmap.cycle_task_release_child_dynamic_logo)

                            val doneChildDynamicNum = it?.doneData?.subTaskMinChildDynamicNum?.toInt() ?: 0
                            val configChildDynamicNum = it?.configData?.subTaskMinChildDynamicNum?.toInt() ?: 0
                            if (configChildDynamicNum > 0) {
                                cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                    item.name = "发布孩子动态数量"
                                    item.progress =
                                        "进度 ${it.doneData?.subTaskMinChildDynamicNum}/${it.configData?.subTaskMinChildDynamicNum}"
                                    item.isFinished = doneChildDynamicNum - configChildDynamicNum >= 0
                                })
                            }

                            // Award-record row, with the same skip-when-zero and done-minus-target
                            // logic as the other child rows.
                            val doneChildAwardNum = it?.doneData?.subTaskMinChildAwardNum?.toInt() ?: 0
                            val configChildAwardNum = it?.configData?.subTaskMinChildAwardNum?.toInt() ?: 0
                            if (configChildAwardNum > 0) {
                                cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                    item.name = "发布获奖记录数量"
                                    item.progress =
                                        "进度 ${it.doneData?.subTaskMinChildAwardNum}/${it.configData?.subTaskMinChildAwardNum}"
                                    item.isFinished = doneChildAwardNum - configChildAwardNum >= 0
                                })
                            }

                            // Score-record row, built the same way.
                            val doneChildScoreNum = it?.doneData?.subTaskMinChildScoreNum?.toInt() ?: 0
                            val configChildScoreNum = it?.configData?.subTaskMinChildScoreNum?.toInt() ?: 0
                            if (configChildScoreNum > 0) {
                                cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                    item.name = "发布成绩记录数量"
                                    item.progress =
                                        "进度 ${it.doneData?.subTaskMinChildScoreNum}/${it.configData?.subTaskMinChildScoreNum}"
                                    item.isFinished = doneChildScoreNum - configChildScoreNum >= 0
                                })
                            }

                            // Training-record row, built the same way.
                            val doneChildTrainingNum = it?.doneData?.subTaskMinChildTrainingNum?.toInt() ?: 0
                            val configChildTrainingNum = it?.configData?.subTaskMinChildTrainingNum?.toInt() ?: 0
                            if (configChildTrainingNum > 0) {
                                cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                    item.name = "发布培训记录数量"
                                    item.progress =
                                        "进度 ${it.doneData?.subTaskMinChildTrainingNum}/${it.configData?.subTaskMinChildTrainingNum}"
                                    item.isFinished = doneChildTrainingNum - configChildTrainingNum >= 0
                                })
                            }

                            // Activity-record row, the last of the five optional child rows.
                            val doneChildActivityNum = it?.doneData?.subTaskMinChildActivityNum?.toInt() ?: 0
                            val configChildActivityNum = it?.configData?.subTaskMinChildActivityNum?.toInt() ?: 0
                            if (configChildActivityNum > 0) {
                                cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                    item.name = "发布活动记录数量"
                                    item.progress =
                                        "进度 ${it.doneData?.subTaskMinChildActivityNum}/${it.configData?.subTaskMinChildActivityNum}"
                                    item.isFinished = doneChildActivityNum - configChildActivityNum >= 0
                                })
                            }

                        }

                        "10" -> { //完成咨询订单并完成订单评价

                            // Type "10" produces exactly one row, with no sub-tasks.
                            findViewById<ImageView>(R.id.ivTaskLogo).setImageResource(R.mipmap.cycle_task_release_user_consult_logo)

                            cycleTaskDetailList.add(CycleTaskDetailItem().also { item ->
                                item.name = "完成咨询订单并完成订单评价"
                                item.progress =
                                    "进度 ${it?.doneData?.taskMinNum}/${it.configData?.taskMinNum}"

                                item.isFinished =
                                    (it?.doneData?.taskMinNum?.toInt() ?: 0) - (it.configData?.taskMinNum?.toInt() ?: 0) >= 0
                            })
                        }
                    }
                    // The adapter was created in initRecyclerView with cycleTaskDetailList. The
                    // list was just cleared and refilled in place, so a full data-set refresh
                    // redraws it. The safe call makes this a no-op if no adapter is set.
                    findViewById<RecyclerView>(R.id.rvTaskContent).adapter?.notifyDataSetChanged()

                    // Rule text comes straight from the config. It is set after the rows, but it
                    // does not depend on them.
                    findViewById<AlignTextView>(R.id.tvRuleDetail).text = it.configData?.rule

                    // 发布按钮
                    when (it?.configData?.taskType) {
                        //动态
                        "2" -> {
                            // Button setup by type. "1" and "2" show tvPublish wired to
                            // userIdentityJump. "3" and "4" swap it for tvPlatformPublish, which
                            // gets no listener here. "5", "6", "7", "10" and "9" open
                            // NewMainActivity. Any other code leaves both views as they were.
                            findViewById<TextView>(R.id.tvPlatformPublish).visibility = View.GONE
                            findViewById<TextView>(R.id.tvPublish).run {
                                visibility = View.VISIBLE
                                text = "去发布动态"
                                setOnClickListener {
                                    // Argument 0 makes userIdentityJump open
                                    // PublishMomentsActivity; 1, used for headlines below, opens
                                    // PublishArticleActivity.
                                    userIdentityJump(0)
                                }
                            }
                        }
                        //头条
                        "1" -> {
                            findViewById<TextView>(R.id.tvPlatformPublish).visibility = View.GONE
                            findViewById<TextView>(R.id.tvPublish).run {
                                visibility = View.VISIBLE
                                text = "去发布头条"
                                setOnClickListener {
                                    userIdentityJump(1)

                                }
                            }
                        }
                        //点播
                        "3" -> {
                            // Only visibility is switched for "3" and "4". Any click behaviour of
                            // tvPlatformPublish is not set in this method.
                            findViewById<TextView>(R.id.tvPlatformPublish).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvPublish).visibility = View.GONE

                        }
                        //直播
                        "4" -> {
                            findViewById<TextView>(R.id.tvPlatformPublish).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvPublish).visibility = View.GONE

                        }
                        //图文 ,电话 ,线下
                        "5", "6", "7","10" -> {
                            findViewById<TextView>(R.id.tvPlatformPublish).visibility = View.GONE
                            findViewById<TextView>(R.id.tvPublish).run {
                                visibility = View.VISIBLE
                                val userInfo = UserInfoUtil.getUserInfo()
                                // Label choice: when all four auth statuses equal -1 the button
                                // reads "去咨询", otherwise "去\"我的咨询\"". The listener below is the
                                // same in both cases.
                                if (userInfo.user_role.license_auth_status == -1 &&
                                    userInfo.user_role.teach_expert_auth_status == -1 &&
                                    userInfo.user_role.teacher_school_auth_status == -1 &&
                                    userInfo.user_role.teacher_auth_status == -1
                                ) {
                                    text = "去咨询"
                                } else {
                                    text = "去\"我的咨询\""
                                }
                                // Looks up the same tvPublish view again. Inside run, the lambda's
                                // it is the clicked view, and its context is used to start
                                // NewMainActivity with 1.
                                findViewById<TextView>(R.id.tvPublish).setOnClickListener {
                                    NewMainActivity.StartNewTask(it.context, 1);
                                }
                            }
                        }
                        "9" -> {
                            findViewById<TextView>(R.id.tvPlatformPublish).visibility = View.GONE
                            findViewById<TextView>(R.id.tvPublish).run {
                                visibility = View.VISIBLE
                                // Type "9" routes to NewMainActivity with 2 instead of 1, under a
                                // different label.
                                text = "去\"我的孩子\""
                                setOnClickListener {
                                    NewMainActivity.StartNewTask(it.context, 2);
                                }
                            }
                        }

                    }

                }

            }
        })

        // First load. Later loads come only from onResume once isNeedRefresh is set.
        mPresenter.getCycleTaskDetail(activeId)
    }

    /**
     * A null userInfo or role_type_default falls to the else branch and publishes without a check.
     * Roles 21 to 25 inclusive must also have license_auth_status equal to 1; otherwise
     * showIdentityAuthentication runs and nothing is opened. A publishType of 0 opens moments and
     * any other value opens articles.
     */
    private fun userIdentityJump(publishType: Int) {
        val userInfo = UserInfoUtil.getUserInfo()
        val roleType = userInfo?.role_type_default
        if (roleType != null && roleType >= 21 && roleType <= 25) {
            if (userInfo.user_role.license_auth_status == 1) {
                if (publishType == 0) {
                    PublishMomentsActivity.startAct(mContext)
                } else {
                    PublishArticleActivity.startAct(mContext)
                }
            } else {
                //身份认证
                showIdentityAuthentication()
            }

        } else {
            if (publishType == 0) {
                PublishMomentsActivity.startAct(mContext)
            } else {
                PublishArticleActivity.startAct(mContext)
            }
        }
    }

    private fun showDialog() {
        PublicDialog(this).isShowClose(false)
            .setTitle(null)
            .setContent("到开放平台发布，体验更佳\nhttps://kf.example")
            .setButtonLeftName("取消")
            .setButtonRightName("确定")
            .setTitleColor(Color.parseColor("#333333"), Typeface.DEFAULT_BOLD)
            .show()
    }

    private fun showAuthDialog(authStr: String) {
        PublicDialog(this)
            .isShowClose(false)
            .setTitle(null)
            .setContent(authStr)
            .setButtonLeftName("再看看")
            .setButtonRightName("去认证")
            .setRightListener {
                MinePageUtil.checkQualificationStatus(3, this@CycleTaskDetailActivity)
            }
            .setTitleColor(Color.parseColor("#333333"), Typeface.DEFAULT_BOLD)
            .show()
    }

    /**
     * 身份认证
     */
    private fun showIdentityAuthentication() {
        // Hands the check to MinePageUtil with the fixed argument 3 and this activity. Whatever
        // happens next is decided there, not here.
        MinePageUtil.checkQualificationStatus(3, this@CycleTaskDetailActivity)
    }

    /**
     * Every pause sets the flag, including the one caused by opening a publish screen or
     * NewMainActivity from the button.
     */
    override fun onPause() {
        super.onPause()
        isNeedRefresh = true
    }

    /**
     * Example: tapping publish pauses this screen and sets the flag. Returning resumes it, clears
     * the flag and reloads once. A second resume without a pause in between makes no request.
     */
    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            isNeedRefresh = false
            mPresenter.getCycleTaskDetail(activeId)
        }
    }

    /**
     * 初始化 传递的参数
     */
    private fun initDeliverParam() {
        // intent is read through a safe call. A missing "activeId" extra leaves activeId as an
        // empty string rather than null.
        intent?.run {
            activeId = getStringExtra("activeId") ?: ""
        }

    }

    private fun assignment2View() {
        // The back icon runs the same path as the system back action.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Runs before any result arrives, so the first notifyDataSetChanged already has an adapter to
     * notify. cycleTaskDetailList is never reassigned, only cleared and refilled.
     */
    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rvTaskContent).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvTaskContent).adapter = CycleTaskDetailAdapter(cycleTaskDetailList)
    }

    /**
     * Builds the presenter with this activity as its constructor argument.
     */
    override fun createPresenter(): CycleTaskDetailPresenter {
        return CycleTaskDetailPresenter(this)
    }
}
