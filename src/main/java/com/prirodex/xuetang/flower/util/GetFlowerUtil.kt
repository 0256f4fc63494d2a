/*
 * Asks the server to award flowers after a share, forward or like, and shows a reward dialog when
 * the reply grants any. Each request posts businessId, businessType and operType "1".
 * shareGetFlower and giveLikeGetFlower use the same URL, and forwardGetFlower uses its own. The
 * forward and like replies both go to showFlowerDialog, which shows the dialog only when the
 * passed context is a resumed host with a FragmentManager.
 */
package com.prirodex.xuetang.flower.util

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.flower.dialog.FlowerDialog
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean

class GetFlowerUtil {
    companion object {
        /**
         * 获取花朵方法
         * @param context
         * @param businessId
         * @param businessType
         * @param manager
         */
        fun shareGetFlower(
            context: Context,
            businessId: String,
            businessType: Int,
            manager: FragmentManager,
        ) {
            val params = RequestParams()
            params.setUrl(GlobalUrl.API_DO_SHARE_GIVE_FLOWER) // 设置请求链接
                .setMethod(RequestMethod.POST) // 设置请求方法
                .addParams("businessId", businessId) // 设置请求参数
                .addParams("businessType", businessType) // 设置请求参数
                .addParams("operType", "1") // 设置请求参数
                .setOnResponseClass(GiveFlowerBean::class.java) // 设置响应类
                .setOnResponse(object : IResponseView<GiveFlowerBean?>() {
                    override fun onSuccess(data: GiveFlowerBean?) {
                    }
                }).request()
        }

        fun forwardGetFlower(
            context: Context,
            businessId: String,
            businessType: Int,
        ) {
            val params = RequestParams()
            // Only the URL differs from the like request; the body fields are the same.
            params.setUrl(GlobalUrl.API_DO_FORWARD_GIVE_FLOWER) // 设置请求链接
                .setMethod(RequestMethod.POST) // 设置请求方法
                .addParams("businessId", businessId) // 设置请求参数
                .addParams("businessType", businessType) // 设置请求参数
                .addParams("operType", "1") // 设置请求参数
                .setOnResponseClass(GiveFlowerBean::class.java) // 设置响应类
                .setOnResponse(object : IResponseView<GiveFlowerBean?>() {
                    override fun onSuccess(data: GiveFlowerBean?) {
                        // A null reply or a count of 0 or below shows nothing. For example,
                        // flowersCount 3 opens the dialog with 3.
                        if (data != null) {
                            val flowersCount = data.flowersCount
                            if (flowersCount > 0) {
                                showFlowerDialog(context, flowersCount)
                            }
                        }
                    }
                }).request()
        }

        /**
         * 点赞后获取鲜花
         * @param context
         * @param businessId
         * @param businessType
         */
        fun giveLikeGetFlower(context: Context, businessId: String, businessType: Int) {
            val params = RequestParams()
            // Same endpoint as shareGetFlower, but here the reply can open the reward dialog.
            params.setUrl(GlobalUrl.API_DO_SHARE_GIVE_FLOWER) // 设置请求链接
                .setMethod(RequestMethod.POST) // 设置请求方法
                .addParams("businessId", businessId) // 设置请求参数
                .addParams("businessType", businessType) // 设置请求参数
                .addParams("operType", "1") // 设置请求参数
                .setOnResponseClass(GiveFlowerBean::class.java) // 设置响应类
                .setOnResponse(object : IResponseView<GiveFlowerBean?>() {
                    override fun onSuccess(data: GiveFlowerBean?) {
                        // The context is captured in the callback and checked only when the reply
                        // arrives, so a host that has paused by then shows no dialog.
                        if (data != null) {
                            val flowersCount = data.flowersCount
                            if (flowersCount > 0) {
                                showFlowerDialog(context, flowersCount)
                            }
                        }
                    }
                }).request()
        }


        /**
         * 显示获取鲜花弹窗
         * @param context
         * @param num
         */
        fun showFlowerDialog(context: Context, num: Int) {
            // Both start at their defaults, so any other context, such as an application context,
            // leaves manager null and no dialog is shown.
            var isShow = false
            var manager: FragmentManager? = null
            if (context is AppCompatActivity) {
                val activity = context
                isShow =
                    activity.lifecycle.currentState == Lifecycle.State.RESUMED // 判断当前Activity是否展示
                manager = activity.supportFragmentManager // 获取FragmentManager
            } else if ((context as Any) is Fragment) {
                val activity: Fragment = (context as Any) as Fragment
                // This branch reads the fragment's own lifecycle and uses parentFragmentManager,
                // the manager that holds the fragment.
                isShow = activity.lifecycle.currentState == Lifecycle.State.RESUMED // 判断当前Fragment是否展示
                manager = activity.parentFragmentManager // 获取FragmentManager
            }
            // Both checks must pass. Nothing is retried later, so a dialog missed here is never
            // shown.
            if (manager != null && isShow) {
                // A new dialog is made for each reward, with the count and the fixed completion
                // text set before show.
                FlowerDialog()
                    .setFlowerNum(num)
                    .setFlowerDescription("任务完成！恭喜您获得")
                    .show(manager)
            }
        }
    }
}
