package com.prirodex.xuetang.live.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.live.bean.LiveRewardBean
import com.prirodex.xuetang.live.presenter.LiveCoursePresenter
import com.prirodex.xuetang.live.ui.fragment.LiveCourseDetailFragment
import com.prirodex.xuetang.live.ui.fragment.LiveInteractFragment
import com.prirodex.xuetang.live.ui.fragment.LiveNoticeDetailFragment
import com.prirodex.xuetang.live.ui.fragment.LiveRecommendFragment
import com.prirodex.xuetang.live.ui.fragment.StudyExperienceFragment
import com.prirodex.xuetang.live.view.LiveBackMountingLayout
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * MainScope gives launch a main-thread dispatcher with a SupervisorJob. Launched jobs run until
 * that scope or the job itself is cancelled.
 */
class LiveCourseActivity : BaseKotlinActivity<LiveCoursePresenter>(), HeightListener,CoroutineScope by MainScope() {


    private var messageQueue = LinkedList<LiveRewardBean>()
    private var rewardTimingJb: Job? = null
    /**
     * Must be true before startTimingShowReward, otherwise the loop exits at once and the job
     * ends.
     */
    private var timingOperateFlag = false

    //是否需要付费
    private var isNeed2PayMoney = false
    //软键盘初始高度
    private var softInitHeight=0
    /**
     * 开启打赏计时
     */
    private fun startTimingShowReward() {

        // Runs on MainScope's main dispatcher, so rewardRedFlower and every queue access inside
        // this loop happen on the UI thread. The flag is checked only at the top of each pass, so
        // setting it false stops the loop up to 1600 ms later unless the job is cancelled.
        rewardTimingJb = launch {
            while (timingOperateFlag) {
                // Shows the newest queued reward first. When the queue is not empty but the
                // interact tab is not active, the whole backlog is dropped rather than kept for
                // later.
                if (!messageQueue.isEmpty() && (currentFragment == 1)) {
                    rewardRedFlower(messageQueue.removeLast())
                } else {
                    messageQueue.clear()
                }
                // Shows at most one reward per 1.6 s. Five rewards already queued on the interact
                // tab take about 8 s to drain.
                delay(1600)
            }
        }
    }
    /**
     * 底部tab切换
     */
    private fun initTabChange() {
        // Without payment the screen opens on the interact tab and lets the bottom layout measure.
        // With payment the initial tab is not chosen here.
        if (!isNeed2PayMoney){
            findViewById<LiveBackMountingLayout>(R.id.llBottom).setNoNeedMeasure(false)
            change2MiddleFragment()
        }
        findViewById<LinearLayout>(R.id.llDetail).setOnClickListener {
            // A click on the tab that is already active does nothing, so no keyboard hide and no
            // transaction runs.
            if (currentFragment == 0) return@setOnClickListener
            findViewById<LiveBackMountingLayout>(R.id.llBottom).setNoNeedMeasure(false)
            // softInitHeight above zero is used as the sign that the soft keyboard was shown. The
            // keyboard is closed before the fragment changes.
            if (softInitHeight>0) {
                KeyboardUtils.hideKeyboard(it.context,findViewById<EditText>(R.id.edtInteract))
                closeSoftware()
            }
            change2LeftFragment()
            if (!isNeed2PayMoney){
                // The detail and notice tabs have no message input. Without payment the send bar,
                // vPosition and reward row are hidden, and with payment they are left as they are.
                findViewById<LinearLayout>(R.id.llBottomSend).setVisibility(View.GONE)
                findViewById<View>(R.id.vPosition).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.llRewardParent).setVisibility(View.GONE)
            }
        }
        findViewById<LinearLayout>(R.id.llInteract).setOnClickListener {
            if (currentFragment == 1) return@setOnClickListener
            findViewById<LiveBackMountingLayout>(R.id.llBottom).setNoNeedMeasure(false)
            if (softInitHeight>0) {
                KeyboardUtils.hideKeyboard(it.context,findViewById<EditText>(R.id.edtInteract))
                closeSoftware()
            }
            change2MiddleFragment()
        }
        findViewById<LinearLayout>(R.id.llNotice).setOnClickListener {
            if (currentFragment == 2) return@setOnClickListener
            findViewById<LiveBackMountingLayout>(R.id.llBottom).setNoNeedMeasure(false)
            if (softInitHeight>0) {
                KeyboardUtils.hideKeyboard(it.context,findViewById<EditText>(R.id.edtInteract))
                closeSoftware()
            }
            change2RightFragment()
            if (!isNeed2PayMoney){
                findViewById<LinearLayout>(R.id.llBottomSend).setVisibility(View.GONE)
                findViewById<View>(R.id.vPosition).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.llRewardParent).setVisibility(View.GONE)
            }
        }
    }

    private fun change2LeftFragment() {
        findViewById<TextView>(R.id.tvDetail).setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        findViewById<TextView>(R.id.tvNotice).setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        findViewById<TextView>(R.id.tvInteract).setTextColor(ContextCompat.getColor(this, R.color.color_666666))

        findViewById<TextView>(R.id.tvDetail).paint.isFakeBoldText = true
        findViewById<TextView>(R.id.tvNotice).paint.isFakeBoldText = false
        findViewById<TextView>(R.id.tvInteract).paint.isFakeBoldText = false
        findViewById<View>(R.id.vDetail).visibility = View.VISIBLE
        findViewById<View>(R.id.vNotice).visibility = View.INVISIBLE
        findViewById<View>(R.id.vInteract).visibility = View.INVISIBLE


        currentFragment = 0
        val transaction = supportFragmentManager.beginTransaction()
        // All fragments must be created before any tab switch, because the !! operators throw on
        // null.
        transaction.hide(liveInteractFragment!!)
        transaction.hide(liveNoticeDetailFragment!!)
        transaction.hide(studyExperienceFragment!!)
        transaction.show(liveCourseDetailFragment!!)
        transaction.commit()
    }

    private fun change2RightFragment() {
        findViewById<TextView>(R.id.tvDetail).setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        findViewById<TextView>(R.id.tvNotice).setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        findViewById<TextView>(R.id.tvInteract).setTextColor(ContextCompat.getColor(this, R.color.color_666666))

        findViewById<TextView>(R.id.tvDetail).paint.isFakeBoldText = false
        findViewById<TextView>(R.id.tvNotice).paint.isFakeBoldText = true
        findViewById<TextView>(R.id.tvInteract).paint.isFakeBoldText = false
        findViewById<View>(R.id.vDetail).visibility = View.INVISIBLE
        findViewById<View>(R.id.vNotice).visibility = View.VISIBLE
        findViewById<View>(R.id.vInteract).visibility = View.INVISIBLE


        currentFragment = 2
        // The notice tab's label picks the fragment. "预告" shows liveNoticeDetailFragment2, and any
        // other label shows liveNoticeDetailFragment. Each branch hides the other one.
        if (findViewById<TextView>(R.id.tvNotice).text.equals("预告")){
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(liveCourseDetailFragment!!)
            transaction.hide(liveInteractFragment!!)
            transaction.hide(studyExperienceFragment!!)
            transaction.hide(liveNoticeDetailFragment!!)
            transaction.show(liveNoticeDetailFragment2!!)
            transaction.commit()
        }else {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(liveCourseDetailFragment!!)
            transaction.hide(liveInteractFragment!!)
            transaction.hide(studyExperienceFragment!!)
            transaction.hide(liveNoticeDetailFragment2!!)
            transaction.show(liveNoticeDetailFragment!!)
            transaction.commit()
        }
    }
    private fun change2MiddleFragment() {
        findViewById<TextView>(R.id.tvDetail).setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        findViewById<TextView>(R.id.tvNotice).setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        findViewById<TextView>(R.id.tvInteract).setTextColor(ContextCompat.getColor(this, R.color.color_333333))

        findViewById<TextView>(R.id.tvDetail).paint.isFakeBoldText = false
        findViewById<TextView>(R.id.tvNotice).paint.isFakeBoldText = false
        findViewById<TextView>(R.id.tvInteract).paint.isFakeBoldText = true
        findViewById<View>(R.id.vDetail).visibility = View.INVISIBLE
        findViewById<View>(R.id.vNotice).visibility = View.INVISIBLE
        findViewById<View>(R.id.vInteract).visibility = View.VISIBLE


        currentFragment = 1
        // With the "学习心得" label, the interact tab shows StudyExperienceFragment and a publish
        // button instead of the message input and send button.
        if (findViewById<TextView>(R.id.tvInteract).text.equals("学习心得")){
            if (!isNeed2PayMoney){
                findViewById<LinearLayout>(R.id.llRewardParent).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llBottomSend).setVisibility(View.VISIBLE)
                findViewById<View>(R.id.vPosition).setVisibility(View.GONE)
            }
            findViewById<EditText>(R.id.edtInteract).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvSendMessage).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvPublishExperience).setVisibility(View.VISIBLE)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(liveCourseDetailFragment!!)
            transaction.hide(liveNoticeDetailFragment!!)
            transaction.hide(liveInteractFragment!!)
            transaction.hide(liveNoticeDetailFragment2!!)
            transaction.show(studyExperienceFragment!!)
            transaction.commit()
        }else {
            // Without payment the chat variant restores the reward row, send bar and vPosition
            // that the other tabs hid.
            if (!isNeed2PayMoney){
                findViewById<LinearLayout>(R.id.llRewardParent).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.llBottomSend).setVisibility(View.VISIBLE)
                findViewById<View>(R.id.vPosition).setVisibility(View.VISIBLE)
            }
            findViewById<EditText>(R.id.edtInteract).setVisibility(View.VISIBLE)
            findViewById<EditText>(R.id.edtInteract).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The send button's enabled state and style follow the text only while it is
                    // visible. Null or empty text disables it and dims it.
                    if (findViewById<TextView>(R.id.tvSendMessage).visibility==View.VISIBLE) {
                        if (s.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvSendMessage).isEnabled = false
                        findViewById<TextView>(R.id.tvSendMessage).setBackgroundResource(R.drawable.shape_773085_c25_alpha50_2)
                        findViewById<TextView>(R.id.tvSendMessage).setTextColor(ContextCompat.getColor(mContext, R.color.white50))
                    } else {
                        findViewById<TextView>(R.id.tvSendMessage).isEnabled = true
                        findViewById<TextView>(R.id.tvSendMessage).setBackgroundResource(R.drawable.shape_773085_c25)
                        findViewById<TextView>(R.id.tvSendMessage).setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    }
                }
                }
            })
            findViewById<TextView>(R.id.tvPublishExperience).setVisibility(View.GONE)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(liveCourseDetailFragment!!)
            transaction.hide(liveNoticeDetailFragment!!)
            transaction.hide(studyExperienceFragment!!)
            transaction.hide(liveNoticeDetailFragment2!!)
            transaction.show(liveInteractFragment!!)
            transaction.commit()
        }
    }

    /**
     * Tab index read by the reward loop: 0 is detail, 1 is interact, 2 is notice. Each
     * change2*Fragment method sets it before committing its transaction.
     */
    private var currentFragment = 0
    private var liveCourseDetailFragment: LiveCourseDetailFragment? = null
    private var liveInteractFragment: LiveInteractFragment? = null
    private var liveNoticeDetailFragment: LiveRecommendFragment? = null
    private var liveNoticeDetailFragment2: LiveNoticeDetailFragment? = null
    private var studyExperienceFragment: StudyExperienceFragment? = null

}
