/*
 * Screen that lists one category of a child's records. startAct packs the child id, name, record
 * type and manager flag into intent extras. initData reads those extras back and hands them to a
 * RecordListFragment placed in fl_container. It then sets the title from the record type and makes
 * the top-left arrow go back.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.ui.fragment.RecordListFragment
import com.prirodex.xuetang.main.presenter.MainPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class RecordListActivity : BaseKotlinActivity<MainPresenter>() {
  companion object {
    /**
     * The extra keys must match the ones read in initData.
     */
    fun startAct(context: Context, childId: String, childName: String, recordType: Int, isManager: Boolean) {
      val intent = Intent(context, RecordListActivity::class.java)
      intent.putExtra("childId", childId)
      intent.putExtra("childName", childName)
      intent.putExtra("recordType", recordType)
      intent.putExtra("isManager", isManager)
      context.startActivity(intent)
    }
  }

  override fun initData(savedInstanceState: Bundle?) {
    val childId = intent.getStringExtra("childId")
    val childName = intent.getStringExtra("childName")
    val isManager = intent.getBooleanExtra("isManager", false)
    // A missing type defaults to 1, which takes the else branch of the title below.
    val recordType = intent.getIntExtra("recordType", 1)
    val fragment = RecordListFragment().newInstance(
      childId ?: "",
      childName ?: "",
      recordType,
      isManager
    )
    // After recreation the fragment manager restores the earlier fragment, so adding it again
    // would stack a second copy. The fragment built above is then unused.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment).commit()
    }

    val titleTv = findViewById<TextView>(R.id.top_menu_title)
    // For example, recordType 3 gives "在校成绩"; 1 or any code outside 2 to 5 gives "孩子成长动态".
    val title = when (recordType) {
      2 -> "获奖或证书"
      3 -> "在校成绩"
      4 -> "培训记录"
      5 -> "活动记录"
      else -> "孩子成长动态"
    }
    titleTv.text = title

    findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_record_list
  }
}
