package com.prirodex.xuetang.main.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.main.util.TimeCountdown
import com.prirodex.xuetang.main.view.SplashView
import java.util.concurrent.atomic.AtomicInteger

/**
 * Splash flow: a countdown on the skip button, then one jump to the guide/login/home routing
 * (enterWelcome) or, for a returning user who chose a tab, straight home (enterHome).
 */
class SplashPresenter(view: SplashView) : BasePresenter<SplashView, BaseModel>(view) {

    /** The countdown's end and the skip click each take one; the jump happens when it reaches 0. */
    @JvmField
    val canJump = AtomicInteger(1)

    private var defaultPosition = 0
    private var guideSeen = false
    private var countdown: TimeCountdown? = null

    override fun getModel(): BaseModel = BaseModel()

    /** Tab that the main screen opens on. */
    fun setDefaultPosition(position: Int) {
        defaultPosition = position
    }

    fun getDefaultPosition(): Int = defaultPosition

    /** Notes whether the guide was already shown on an earlier start. */
    fun userGuide() {
        guideSeen = Preferences.getUserIsFirstEnterWel()
    }

    /** Starts the countdown shown on the skip button; the view's TimeListener gets the ticks. */
    fun initParameter() {
        val listener = mView as? TimeCountdown.TimeListener ?: return
        countdown = TimeCountdown(listener).also { it.startTime(COUNTDOWN_SECONDS) }
    }

    /** Jumps once, when both the countdown and the skip agree (canJump reached 0). */
    fun intentJudge() {
        if (canJump.get() != 0 || !isContextRun) return
        countdown?.cancel()
        // A returning user sent to a given tab (e.g. from a notification) goes straight home.
        if (guideSeen && defaultPosition != 0) mView.enterHome() else mView.enterWelcome()
    }

    override fun destroy() {
        countdown?.cancel()
        super.destroy()
    }

    companion object {
        private const val COUNTDOWN_SECONDS = 3
    }
}
