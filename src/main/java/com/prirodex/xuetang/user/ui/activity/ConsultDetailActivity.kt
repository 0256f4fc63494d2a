/*
 * Hosts a consult detail screen, choosing a self-view or other-view fragment from the seeState
 * extra. startAction sets that extra alongside sourceType and consultId, and initData reads them
 * with defaults and adds the chosen fragment once.
 */
package com.prirodex.xuetang.user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.user.ui.fragment.ConsultDetailMySelfFragment
import com.prirodex.xuetang.user.ui.fragment.ConsultDetailOtherFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class ConsultDetailActivity : BaseKotlinActivity<IBasePresenter>() {

    companion object {

        const val MY_SELF = "myself"

        const val OTHER_STATE = "otherState"

        /**
         * 【咨询】根据ID查看详情 */
        fun startAction(context: Context, sourceType: Int, seeState: String, consultId: String) {
            val intent = Intent(context, ConsultDetailActivity::class.java)
            intent.putExtra("sourceType", sourceType)
            intent.putExtra("seeState", seeState)
            intent.putExtra("consultId", consultId)
            context.startActivity(intent)
        }

    }

    private var sourceType = 1

    private var seeState = ""

    private var consultId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_consult_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        val intent = intent
        sourceType = intent.getIntExtra("sourceType", 1)
        // A missing seeState falls back to MY_SELF, so the self-view fragment is chosen.
        seeState = intent.getStringExtra("seeState") ?: MY_SELF
        consultId = intent.getStringExtra("consultId") ?: ""

        // On recreation the FragmentManager restores the fragment already added, so adding only on
        // a fresh start keeps one copy in the container.
        if (savedInstanceState == null) {
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.add(R.id.teacher_school_container, createFragment()).commit()
        }

        findViewById<ImageView>(R.id.mTopBack).setOnClickListener {
            onBackPressed()
        }

    }

    override fun initListener() {

    }

    private fun createFragment(): Fragment {
        // Only an exact MY_SELF match gives the self-view fragment, which also gets sourceType;
        // OTHER_STATE or any other string gives the other-view fragment with just consultId.
        return if (seeState == MY_SELF) {
            ConsultDetailMySelfFragment.newInstance(sourceType, consultId)
        } else {
            ConsultDetailOtherFragment.newInstance(consultId)
        }

    }

}
