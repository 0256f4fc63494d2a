package com.prirodex.xuetang.message.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prirodex.xuetang.R

/**
 * 消息页（从首页、机构我的页进入），内容即 HomeMessageFragment
 */
class HomeMessageActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun actionStart(context: Context?) {
            context?.startActivity(Intent(context, HomeMessageActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_message)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.flHomeMessage, HomeMessageFragment.getInstance()).commit()
        }
    }
}
