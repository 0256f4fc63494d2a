/*
 * Cycles a list of strings through two overlapping TextViews in a fixed-height strip, one slide-up
 * transition at a time. startAnimation puts the first string in place and posts a message to
 * mHandler. The handler loads the next string into the hidden TextView, waits animatorTime ms,
 * then startOperateAnimate slides the visible one up and out while the other rises into place.
 * When that AnimatorSet ends, exchangeUserInviteShow posts the next index back to the handler, so
 * the loop runs until cancelAnimation clears the queue and cancels the set. firstAnimatorFlag
 * picks which TextView leaves each round, and currentPosition feeds the click callback.
 */
package com.prirodex.xuetang.invite_user.ui.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

/**
 * @描述:跑马灯效果的View
 */
class HorseRaceLampView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * 定义左上右下中常量
     */
    private val LEFT = 1
    /**
     * Codes compared with the integer attribute read in init to choose text gravity; CENTER (5) is
     * that attribute's default.
     */
    private val TOP = 2
    private val RIGHT = 3
    private val BOTTOM = 4
    private val CENTER = 5
    /**
     * Both TextViews get the same size, color, drawable and gravity and sit in the same slot,
     * swapping between leaving and arriving each round.
     */
    private lateinit var textView1: TextView
    private lateinit var textView2: TextView

    //数据源
    private var mDataList = ArrayList<String>()

    //第一次切换的标志
    private var firstAnimatorFlag = 1

    //当前显示的位置
    private var currentPosition = 0

    //设置点击事件
    fun setTvClickCallBack(callBack: ((Int) -> Unit)?) {
        this.tvClickCallBack = callBack
    }

    /**
     * Receives currentPosition when the view is tapped; null means taps do nothing.
     */
    private var tvClickCallBack: ((Int) -> Unit)? = null

    /**
     * Runs on the main looper so text changes and animations happen on the UI thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper()) {
        if (it.what == 0) {
            // arg1 grows by one each round, and the remainder maps it into the list; with three
            // items, arg1 = 4 gives position 1. The list is non-empty here because startAnimation
            // posts only for a non-empty list and setDataList ignores empty ones.
            val position = it.arg1 % mDataList.size
            // 定时开启两个相同的两个动画(开启动画上移 ）
            val i = firstAnimatorFlag % 2
            // firstAnimatorFlag starts at 1, so the first round takes the else branch with
            // textView1 leaving; each branch sets the flag so the next round takes the other one.
            if (i == 0) {
                firstAnimatorFlag = 1
                // Loads the string after position into the incoming view, wrapping to index 0
                // after the last item; with three items, position 2 loads item 0.
                if (position + 1 >= mDataList.size) {
                    currentPosition = position
                    textView1.text = mDataList[0]
                } else {
                    currentPosition = position
                    textView1.text = mDataList[position + 1]
                }
                // The incoming view is hidden and the outgoing one shown before the pause, so only
                // one string is visible while waiting.
                textView1.alpha = 0f
                textView2.alpha = 1f
                // it.target is mHandler, so cancelAnimation removes this delayed runnable along
                // with pending messages.
                it.target.postDelayed({

                    // The first argument fades and slides out and the second slides in; position
                    // is passed on so the next round continues from it.
                    startOperateAnimate(textView2, textView1, position)

                }, animatorTime.toLong())
            } else {
                firstAnimatorFlag = 2
                if (position + 1 >= mDataList.size) {
                    currentPosition = position
                    textView2.text = mDataList[0]
                } else {
                    currentPosition = position
                    textView2.text = mDataList[position + 1]
                }
                textView2.alpha = 0f
                textView1.alpha = 1f
                it.target.postDelayed({

                    startOperateAnimate(textView1, textView2, position)

                }, animatorTime.toLong())
            }
        }
        // Returning false also lets the Handler's own handleMessage run, which does nothing for a
        // plain Handler.
        false
    }
    /**
     * 文字的垂直高度
     *
     */
    private var animatorHeight = 0

    /**
     * 动画的间隔时间
     *
     *
     */
    private var animatorTime = 0

    /**
     * Latest running set, kept so cancelAnimation can stop it.
     */
    private var mAnimatorSet: AnimatorSet? = null

    /**
     * 开启属性动画的方法
     *
     * @param show 展示的view
     * @param hide 隐藏的view
     * @param index 当前的position
     */
    private fun startOperateAnimate(show: TextView, hide: TextView, index: Int) {
        // show的属性动画，动画集合设置了监听用于开启下次切换
        val objectAnimator_1 = ObjectAnimator.ofFloat(show, "alpha", 1f, 0f)
        // The outgoing view rises by one strip height while fading, leaving through the top.
        val objectAnimator_2 = ObjectAnimator.ofFloat(show, "translationY", 0f, -animatorHeight.toFloat())
        objectAnimator_1.duration = 1000
        objectAnimator_2.duration = 1000
        // hide的属性动画
        val objectAnimator_3 = ObjectAnimator.ofFloat(hide, "alpha", 0f, 1f)
        // The incoming view starts one strip height below its place and ends at 0, so both views
        // move together over the same second.
        val objectAnimator_4 = ObjectAnimator.ofFloat(hide, "translationY", animatorHeight.toFloat(), 0f)
        // 设置属性动画的时间
        objectAnimator_3.duration = 1000
        objectAnimator_4.duration = 1000
        // 组合动画集合
        val animatorSet = AnimatorSet()
        mAnimatorSet = animatorSet
        // 组合动画(可以订制同步或者异步动画)此次为同步
        animatorSet.play(objectAnimator_1).with(objectAnimator_2).with(objectAnimator_3).with(objectAnimator_4)
        // 对整个组合动画设置整体时间
        animatorSet.duration = 1000
        // 加速器
        animatorSet.interpolator = AccelerateInterpolator()
        // The start callback is empty, so registering the listener after start() loses nothing;
        // the end arrives about a second later.
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            // AnimatorSet.cancel also calls onAnimationEnd, and this flag stops that end from
            // posting another round.
            private var cancelled = false
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) { cancelled = true }
            override fun onAnimationEnd(animation: Animator) {
                // 开启下次切换递增的值
                if (!cancelled) exchangeUserInviteShow(index)
            }
        })
    }

    /**
     * 属性动画完成 开启下一个视图
     *
     * @param index   当前动画播放的index
     */
    private fun exchangeUserInviteShow(index: Int) {
        // Queues the next round instead of running it inside the end callback.
        val message = mHandler.obtainMessage()
        // Adding one makes the next round load the string after the one just revealed.
        message.arg1 = index + 1
        message.what = 0
        mHandler.sendMessage(message)
    }

    /**
     * 开启视图的滚动
     *
     * @param mDataList 滚动的数据源
     */
    fun startAnimation(mDataList: ArrayList<String>) {
        // An empty list would make the handler's modulo divide by zero, so nothing starts.
        if (mDataList.size == 0) {
            return
        }
        this.mDataList = mDataList
        currentPosition = 0
        // Index 0 goes into textView1 because, with the flag at 1, the first round keeps textView1
        // visible and loads item 1 into textView2.
        textView1.text=mDataList[currentPosition]
        val message = mHandler.obtainMessage()
        // arg1 = 0 makes the first round show item 0 for animatorTime before sliding to item 1.
        message.arg1 = 0
        message.what = 0
        mHandler.sendMessage(message)
    }

    /**
     * 停止视图滚动
     *
     */
    fun cancelAnimation() {
        // A null token removes every pending message and delayed runnable on the handler, so no
        // new round starts.
        mHandler.removeCallbacksAndMessages(null)
        mAnimatorSet?.cancel()
    }

    /**
     * 数据源
     *
     * @param mDataList   数据源
     */
    fun setDataList(mDataList: ArrayList<String>) {
        // Replaces the list without restarting; the next round takes arg1 modulo the new size, and
        // an empty list is refused for the same divide-by-zero reason.
        if (mDataList.size == 0) {
            return
        }
        this.mDataList = mDataList
    }

    /**
     * 构造器
     *
     * @param context 上下文
     * @param attrs    自定义属性
     */
    init {
        // Attributes are read by index within the HorseRaceLampView styleable: 0 drawable, 1
        // gravity code, 2 color, 3 text size, 4 pause in ms.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorseRaceLampView)
        val textSize = typedArray.getDimension(3, ScreenUtils.size2sp(12f, context).toFloat())
        val textColor = typedArray.getColor(2, Color.parseColor("#333333"))
        val drawable = typedArray.getDrawable(0)
        val intFloat = typedArray.getInt(1, CENTER)
        // Defaults to a 3000 ms pause before each one-second transition, so a round lasts about
        // four seconds.
        animatorTime = typedArray.getInt(4, 3000)
        typedArray.recycle()
        // Used as both the child height and the slide distance, so one transition moves a text
        // exactly out of the strip.
        animatorHeight = ScreenUtils.dip2px(context, 31f)

        //播放动画的view
        textView1 = TextView(context)

        // The optional drawable sits at the start edge of both views, 7dp from the text.
        if (drawable != null) {
            textView1.compoundDrawablePadding = ScreenUtils.dip2px(context, 7f)
            textView1.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        }
        textView1.gravity = Gravity.CENTER_VERTICAL
        textView1.setTextColor(textColor)
        // COMPLEX_UNIT_PX because getDimension already returns pixels.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textView1.alpha = 1f


        // LEFT and CENTER keep vertical centering; RIGHT, TOP and BOTTOM replace the whole
        // gravity; any other code leaves CENTER_VERTICAL from above.
        if(intFloat==LEFT){
            textView1.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        }else if(intFloat==CENTER){
            textView1.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
        }else if(intFloat==RIGHT){
            textView1.gravity = Gravity.RIGHT
        }else if(intFloat==TOP){
            textView1.gravity = Gravity.TOP
        }else if(intFloat==BOTTOM){
            textView1.gravity = Gravity.BOTTOM
        }



        // Both children use this full-width, animatorHeight-high slot centred in the frame, so
        // they overlap exactly.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, animatorHeight)
        layoutParams.gravity = Gravity.CENTER
        addView(textView1,layoutParams)


        textView2 = TextView(context)
        textView2.setTextColor(textColor)

        if (drawable != null) {
            textView2.compoundDrawablePadding = ScreenUtils.dip2px(context, 7f)
            textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        }


        textView2.gravity = Gravity.CENTER_VERTICAL
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // Starts invisible while textView1 shows the first string.
        textView2.alpha = 0f


        if(intFloat==LEFT){
            textView2.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        }else if(intFloat==CENTER){
            textView2.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
        }else if(intFloat==RIGHT){
            textView2.gravity = Gravity.RIGHT
        }else if(intFloat==TOP){
            textView2.gravity = Gravity.TOP
        }else if(intFloat==BOTTOM){
            textView2.gravity = Gravity.BOTTOM
        }

        val layoutParams2 = LayoutParams(LayoutParams.MATCH_PARENT, animatorHeight)
        layoutParams2.gravity = Gravity.CENTER
        // Added last, so textView2 draws above textView1 where both are partly visible
        // mid-transition.
        addView(textView2,layoutParams2)

        //设置点击事件
        this.setOnClickListener{
            // Taps anywhere on the frame report currentPosition, which during the pause and the
            // slide is the index of the outgoing text, not the incoming one.
            tvClickCallBack?.invoke(currentPosition)
        }


    }
}
