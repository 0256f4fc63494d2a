/*
 * Has no screen of its own. onCreate reads the launching intent's data URI, routes it to a screen
 * and finishes at once. Exact strings are matched first, then the else branch tests prefixes for
 * links carrying an id, a web page or extra query text. startAct builds the VIEW intent these
 * links travel in.
 */
package com.prirodex.xuetang.rout

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.content.Intent
import android.util.Log

import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.discover.MomentDetailActivity
import com.prirodex.xuetang.main.adapter.VideoCourseExpertAdapter
import com.prirodex.xuetang.main.view.ExpertVideoListActivity
import com.prirodex.xuetang.main.view.OrgNewsActivity
import com.prirodex.xuetang.main.view.OrgScholarshipActivity
import com.prirodex.xuetang.main.view.OrgVideoCourseActivity
import com.prirodex.xuetang.main.view.SchoolVideoListActivity
import com.prirodex.xuetang.main.view.VideoListActivity
import com.prirodex.xuetang.main.view.WebViewActivity
import com.prirodex.xuetang.videoClass.ui.activity.VideoCourseListActivity

class NavigationActivity : AppCompatActivity() {


    companion object {
        /**
         * Builds an implicit ACTION_VIEW intent, which the system delivers to whichever activity
         * it resolves for the URI.
         */
        fun startAct(context: Context, uri: String) {
            val intent: Intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(uri)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without data the Uri is null and toString yields "null", which falls through to the
        // not-yet-open toast.
        val url = intent.data.toString()
        Log.e("wyd", "url = $url")
        when (url) {
            "1911app://videocourse/tab/0" -> {
                VideoCourseListActivity.startAction(this, 0, 0);
            }

            "1911app://videocourse/tab/1" -> {
                VideoCourseListActivity.startAction(this, 0, 1);
            }

            "1911app://videocourse/tab/2" -> {
                VideoCourseListActivity.startAction(this, 0, 2);
            }

            "1911app://videocourse/tab/3" -> {
                VideoCourseListActivity.startAction(this, 0, 3);
            }

            "1911app://videocourse/tab/4" -> {
                VideoCourseListActivity.startAction(this, 0, 4);
            }

            "1911app://school" -> { // 名校课程
                SchoolVideoListActivity.startAction(this)
            }

            "1911app://expert" -> { // 专家课程
                ExpertVideoListActivity.startAct(this, VideoCourseExpertAdapter.EXPERT_NORMAL)
            }

            "1911app://org/video" -> {  // 机构录播
                OrgVideoCourseActivity.startAction(this)
            }

            "1911app://org/live" -> {   // 机构直播列表
                VideoListActivity.startAct(this, 0, 1, "名校直播")
            }

            "1911app://org/news" -> {   // 机构资讯列表
                OrgNewsActivity.startAct(this)
            }

            "1911app://org/scholarship" -> {    // 机构奖学金卡列表
                OrgScholarshipActivity.startAction(this)
            }

            "1911app://mobPush/common" -> {
                // Passes the whole intent so MobPushRoute can read the push payload, with this
                // activity as the context.
                MobPushRoute().parseMobPushIntent(this, intent)
            }

            "1911app://mobPush/learnplan" -> {
                MobPushRoute().startPlanLearn()
            }

            else -> {
                if (url.startsWith("1911app://article/")) {
                    val id = url.replace("1911app://article/", "").substringBefore('?').trimEnd('/').toLongOrNull()
                    if (id != null) ArticleDetailActivity.startAct(this, id) else ToastUtil.showToast("该功能尚未开放")
                } else if (url.startsWith("1911app://dynamic/")) { // 跳转到空间详情
                    val id = url.replace("1911app://dynamic/", "").substringBefore('?').trimEnd('/').toLongOrNull()
                    if (id != null) MomentDetailActivity.startAct(this, id) else ToastUtil.showToast("该功能尚未开放")
                } else if (url.startsWith("1911app://web/")) { // 跳转到网页：完整地址原样打开，页面路径接在H5地址后
                    val page = url.removePrefix("1911app://web/")
                    WebViewActivity.startMe(this, if (page.startsWith("http")) page else GlobalUrl.getH5BaseUrl() + "/" + page, "")
                } else if (url.startsWith("1911app://mobPush/common")) {
                    MobPushRoute().parseMobPushIntent(this, intent)
                } else {
                    ToastUtil.showToast("该功能尚未开放")
                }

            }
        }
        // Runs after every branch, including the toast one; any screen already started keeps
        // running.
        finish()
    }
}
