/*
 * Hosts one MineConsultFragment in flConsult. It passes the fragment true plus two tab indexes
 * taken from the intent. The one-argument startAction sets no extras, so both tabs read as 0.
 */
package com.prirodex.xuetang.user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.databinding.ActivityMineConsultBinding
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity

/**
 * 咨询列表
 */
class MineConsultActivity : BaseBindingActivity<IBasePresenter, ActivityMineConsultBinding>() {

	companion object {

		fun startAction(context: Context) {
			val intent = Intent(context, MineConsultActivity::class.java)
			context.startActivity(intent)
		}
		
		fun startAction(context: Context ,tabClassOne:Int? ,tabClassTwo:Int?) {
			val intent = Intent(context, MineConsultActivity::class.java)
			intent.putExtra("tabClassOne",tabClassOne)
			intent.putExtra("tabClassTwo",tabClassTwo)
			context.startActivity(intent)
		}

	}

	override fun initData(savedInstanceState: Bundle?) {
		// A missing intent or a missing extra both fall back to 0.
		var mTabClassOne = intent?.getIntExtra("tabClassOne",0)?:0
		var mTabClassTwo = intent?.getIntExtra("tabClassTwo",0)?:0
		// On recreation the fragment manager restores the existing fragment, so adding another
		// would stack a duplicate. The tab values read above then go unused.
		if (savedInstanceState != null) return
		val manager = supportFragmentManager
		val transaction = manager.beginTransaction()
		transaction.add(R.id.flConsult, MineConsultFragment.newInstance(true,mTabClassOne,mTabClassTwo))
		transaction.commit()
	}
}
