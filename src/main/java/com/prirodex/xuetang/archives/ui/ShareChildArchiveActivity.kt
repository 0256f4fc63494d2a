/*
 * Screen offering two ways to share a child's archive, using the child id, name and head image
 * taken from the intent. Each option opens another screen, and isOperating stops double taps: a
 * tap sets it to 1, onPause moves it to 2, and onResume resets 2 to 0. So further taps are ignored
 * until the screen has been left and shown again. It also shows an intro text with one coloured,
 * bold range.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.FrameLayout
import android.widget.ImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.invite_user.ui.views.AlignSpanTextView
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

/**
 * 分享儿童档案
 */
class ShareChildArchiveActivity : BaseSimpleActivity() {

    /**
     * 0 means idle, 1 means a launch was tapped, and 2 means paused; onPause sets 2 whatever the
     * state was before.
     */
    private var isOperating = 0
    private var childId = ""
    private var childName = ""
    private var childHeadImg = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_share_child_archive
    }

    override fun initData(savedInstanceState: Bundle?) {
        val intent: Intent? = this.intent
        // Missing extras become empty strings, and those are passed on to the target screens.
        childId = intent?.getStringExtra("childId") ?: ""
        childName = intent?.getStringExtra("childName") ?: ""
        childHeadImg = intent?.getStringExtra("childHeadImg") ?: ""
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<FrameLayout>(R.id.flShareToTeacherParent).setOnClickListener {
            // Drops taps made before the launched screen pauses this one; without it, a quick
            // second tap could start the target twice.
            if (isOperating == 1) {
                return@setOnClickListener
            }
            isOperating = 1
            //分享
            ChildArchivesShareSearchActivity.startAction(this, childId)
        }
        //不同路径的分享
        findViewById<FrameLayout>(R.id.flShareToWX).setOnClickListener {
            // Uses the same guard as the other option, so one pending launch blocks both options.
            if (isOperating == 1) {
                return@setOnClickListener
            }
            isOperating = 1
            //微信
            ChildArchivesMouldActivity.startAction(this, childId, childName, childHeadImg)
        }
        val spannableString = SpannableString("示例教育平台可以将您记录的孩子信息、获奖记录、考试成绩、培训记录和活动记录生成孩子专属简历。您可以通过平台直接分享给入驻平台的亲友、老师或学校，也可以导出PDF文档至微信，然后进行线下投递。")
        // Characters 13 up to 37, end excluded, get the colour and bold style. These are fixed
        // offsets into the literal above, so changing the text means updating them too.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#773085")), 13, 37, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 13, 37, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<AlignSpanTextView>(R.id.astContent).setText(spannableString)
    }

    override fun onPause() {
        super.onPause()
        isOperating = 2
    }

    override fun onResume() {
        super.onResume()
        // Resets only from 2, so coming back from the launched screen makes both options usable
        // again.
        if (isOperating == 2) {
            isOperating = 0
        }
    }

    /**
     * 跳转
     */
    companion object {
        /**
         * Starts the screen with plain startActivity, so no result comes back to the caller.
         */
        fun getInstance(context: Context, childId: String, childName: String, childHeadImg: String) {
            val intent = Intent(context, ShareChildArchiveActivity::class.java)
            intent.putExtra("childId", childId)
            intent.putExtra("childName", childName)
            intent.putExtra("childHeadImg", childHeadImg)
            context.startActivity(intent)
        }

    }
}
