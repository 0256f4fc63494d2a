/*
 * Shows one user's moment list. startAct puts the user id into the intent, and initData passes it
 * to a MomentListFragment in fl_container. initData also compares the id with the signed-in user's
 * id to choose the top bar title.
 */
package com.prirodex.xuetang.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.main.presenter.MainPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class UsersMomentListActivity : BaseKotlinActivity<MainPresenter>(){
    override fun getLayoutId(): Int {
        return R.layout.activity_user_momentlist
    }

    override fun initData(savedInstanceState: Bundle?) {
         // A missing extra yields 0, which is still passed on to the fragment.
         val userId = intent.getLongExtra("userId",0)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the earlier one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container, MomentListFragment.getInstanceByUserId(userId,false)).commit()
        }
        // The Long id is compared as text, e.g. 42 becomes "42". On a match the first title is
        // used, otherwise the second.
        if (userId.toString() == UserInfoUtil.getUserId()){
            findViewById<TextView>(R.id.top_menu_title).text = "我的动态"
        }else{
            findViewById<TextView>(R.id.top_menu_title).text = "动态列表"
        }
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener {
            onBackPressed()
        }
    }

    companion object {
        fun startAct(context: Context, userId: Long){
            val intent = Intent(context,UsersMomentListActivity::class.java)
            intent.putExtra("userId",userId)
            context.startActivity(intent)
        }
    }
}
