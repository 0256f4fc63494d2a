/*
 * Vertical ticker that cycles through a list of items using two stacked child views that take
 * turns. addLayoutView must run first to attach the pair and the binder callback. startAnimation
 * then binds item 0 and, for more than one item, starts a loop on the main-thread handler. Each
 * handler message binds the next item into the hidden view, waits animatorTime, then slides the
 * visible view up and out while the other slides up and in. The animation's end posts the next
 * message, and currentPosition tracks the item on show so a click can report it.
 */
package com.prirodex.xuetang.invite_user.ui.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import com.prirodex.xuetang.common.utils.ScreenUtils

class HorseRaceLampLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var tvClickCallBack: ((Int) -> Unit)? = null
    private var currentPosition:Int = 0
    //动画效果高度
    private var animatorHeight = ScreenUtils.dip2px(context, 70f)
    //第一次开启动画
    private var firstAnimatorFlag = 1

    private lateinit var layoutView1: View
    private lateinit var layoutView2: View
    private var viewDataCallback:  ((view: View, position: Int) -> Unit)? = null

    private var  mDataListSize : Int =  0

    /**
     * arg1 is the index of the item now showing, and the modulo keeps it in range as the loop
     * repeats. With 3 items: arg1 0 binds item 1 into layoutView2, arg1 1 binds item 2 into
     * layoutView1, and arg1 2 wraps to bind item 0 into layoutView2.
     */
    private val mHandler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == 0) {
            val msgFlag = msg.arg1 % mDataListSize
            // firstAnimatorFlag alternates between 1 and 2 to choose which child is hidden and
            // gets the next item. An even value means layoutView2 is showing and layoutView1
            // receives the data; an odd value means the reverse.
            if (firstAnimatorFlag % 2 == 0){
                firstAnimatorFlag = 1
                if ((msgFlag + 1) >= mDataListSize) {
                    currentPosition = msgFlag
                    viewDataCallback?.invoke(layoutView1,0)
                } else {
                    currentPosition = msgFlag
                    viewDataCallback?.invoke(layoutView1,msgFlag + 1)
                }
                // Alphas are reset because the previous slide left the outgoing view faded and
                // shifted up; the newly bound view stays invisible until its slide starts.
                layoutView1.alpha = 0f
                layoutView2.alpha = 1f
                // msg.target is mHandler, so cancelAnimation's removeCallbacksAndMessages also
                // drops this pending slide.
                msg.target.postDelayed({
                    startOperateAnimate(layoutView2, layoutView1,msgFlag)
                }, animatorTime.toLong())
            }else{
                firstAnimatorFlag = 2
                if ((msgFlag + 1) >= mDataListSize) {
                    currentPosition = msgFlag
                    viewDataCallback?.invoke(layoutView2,0)
                } else {
                    currentPosition = msgFlag
                    viewDataCallback?.invoke(layoutView2,msgFlag + 1)
                }
                layoutView2.alpha = 0f
                layoutView1.alpha = 1f
                msg.target.postDelayed({
                    startOperateAnimate(layoutView1, layoutView2,msgFlag)
                }, animatorTime.toLong())
            }
        }
        // Returning false lets Handler.handleMessage run as well, which does nothing by default.
        false
    })

    //两条文本切换的时间间隔，单位ms
    private var animatorTime = 3000

    private var runningAnimator: AnimatorSet? = null

    /**
     * Fades out the visible view and lifts it by animatorHeight, while the other view rises from
     * animatorHeight below into place, over one second with acceleration. position is the index
     * being left, passed on so the next step advances from it.
     */
    private fun startOperateAnimate(showTextView: View, hideTextView: View, position: Int) {
        // 把旧的框隐藏
        val oldAlpha = ObjectAnimator.ofFloat(showTextView, "alpha", 1.0f, 0f)
        val oldTranslationY = ObjectAnimator.ofFloat(showTextView, "translationY", 0.0f, -animatorHeight.toFloat())
        oldAlpha.duration = 1000
        oldTranslationY.duration = 1000

        // 把新的框显示
        val newAlpha = ObjectAnimator.ofFloat(hideTextView, "alpha", 0f, 1.0f)
        val newTranslationY = ObjectAnimator.ofFloat(hideTextView, "translationY", animatorHeight.toFloat(), 0.0f)
        newAlpha.duration = 1000
        newTranslationY.duration = 1000

        // 组合动画
        val operatingAnim = AnimatorSet()
        operatingAnim.play(oldAlpha).with(oldTranslationY).with(newAlpha).with(newTranslationY)
        operatingAnim.duration = 1000
        operatingAnim.interpolator = AccelerateInterpolator()
        operatingAnim.start()
        runningAnimator = operatingAnim
        // onAnimationEnd is what keeps the loop going; cancelAnimation breaks the loop by removing
        // this listener.
        operatingAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                exchangeUserInviteShow(position)
            }

            override fun onAnimationCancel(animation: Animator?) {


            }

            override fun onAnimationStart(animation: Animator?) {


            }
        })
    }


    /**
     * Queues the next step with arg1 one past the item just shown; the handler wraps it with the
     * modulo.
     */
    private fun exchangeUserInviteShow(position: Int) {
        val msg = mHandler.obtainMessage()
        msg.arg1 = position + 1
        msg.what = 0
        mHandler.sendMessage(msg)
    }


    /**
     * 开始播放
     */
    fun startAnimation(mDataSize : Int) {
        // Zero or negative sizes do nothing, which also keeps the handler's modulo from dividing
        // by zero.
        if (mDataSize <= 0) return
        mDataListSize = mDataSize
        // With one item, only the first view is bound and no loop starts, so nothing moves.
        if (mDataSize == 1){
            viewDataCallback?.invoke(layoutView1,0) //第一次加载第一条数据
        } else {
            currentPosition = 0
            viewDataCallback?.invoke(layoutView1,0)
            val msg = mHandler.obtainMessage()
            msg.arg1 = 0
            msg.what = 0
            mHandler.sendMessage(msg)
        }
    }

    /**
     * Stacks both children at full width and animatorHeight (70dp) tall, with layoutView2 hidden
     * by alpha 0. Must run before startAnimation, since both fields are lateinit.
     */
    fun addLayoutView(layoutView1: View, layoutView2: View, viewDataCallback: ((View, Int) -> Unit)?)  {
        this.layoutView1 = layoutView1
        this.layoutView2 = layoutView2
        this.viewDataCallback = viewDataCallback
        layoutView1.alpha = 1f
        layoutView2.alpha = 0.0f
        val layoutParamsFP = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, animatorHeight)
        addView(layoutView1, layoutParamsFP)
        addView(layoutView2, layoutParamsFP)
    }

    /**
     * 结束播放
     */
    fun cancelAnimation() {
        // Removes pending messages and delayed slides. An animation already running finishes
        // visually, but its end no longer posts the next step.
        mHandler.removeCallbacksAndMessages(null)
        runningAnimator?.removeAllListeners()
    }

    init {
        // Clicking anywhere on the layout reports the index of the item currently on show.
        setOnClickListener {
            tvClickCallBack?.invoke(currentPosition)
        }
    }

}
