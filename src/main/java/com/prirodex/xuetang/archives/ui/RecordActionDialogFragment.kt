/*
 * Bottom dialog that lets the user pick one of five kinds of record to publish for one child.
 * convertView looks up the option rows and the scroll-close container, makes the container's close
 * callback dismiss the dialog, sets the bottom-in/bottom-out animation and bottom placement, then
 * attaches the click handlers. Each option opens the publish page with its own type code and the
 * child id and name, then closes the dialog.
 */
package com.prirodex.xuetang.archives.ui

import android.widget.LinearLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.utils.ChildArchivesUtil
import com.prirodex.xuetang.archives.view.ScrollCloseNoTitleLayout
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder

/**
 * Description : 孩子动态记录方式选择
 */
class RecordActionDialogFragment(private val mChildId: String?,
                                 private val mChildName: String?) : BaseDlgFrag() {

  private var llPublishMoment: LinearLayout? = null
  private var scrollCloseLayout: ScrollCloseNoTitleLayout? = null
  private var llPublishAward: LinearLayout? = null
  private var llPublishScore: LinearLayout? = null
  private var llPublishTraining: LinearLayout? = null
  private var llPublishActivity: LinearLayout? = null


  override fun setUpLayoutId(): Int {
    return R.layout.fragment_record_action
  }

  /**
   * Each view is cast as nullable, so a row missing from the layout leaves its field null and the
   * safe calls in addListener attach no handler to it.
   */
  override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
    scrollCloseLayout = holder.getView(R.id.scroll_close_no_title_layout) as ScrollCloseNoTitleLayout?
    llPublishMoment = holder.getView(R.id.llPublishMoment) as LinearLayout?
    llPublishAward = holder.getView(R.id.llPublishAward) as LinearLayout?
    llPublishScore = holder.getView(R.id.llPublishScore) as LinearLayout?
    llPublishTraining = holder.getView(R.id.llPublishTraining) as LinearLayout?
    llPublishActivity = holder.getView(R.id.llPublishActivity) as LinearLayout?

    scrollCloseLayout?.closeDialogCallback { this@RecordActionDialogFragment.dismiss() }
    setMAnimStyle(R.style.bottom_in_bottom_out)
    setShowBottom(true)
    addListener()
  }

  /**
   * 添加监听
   */
  private fun addListener() {
    // The type codes run 1 to 5: moment, award, score, training, activity, the same numbering
    // RecordListActivity uses to pick its title. A null child id or name is passed on as an empty
    // string.
    llPublishMoment?.setOnClickListener {
      // requireActivity runs before dismiss, while the fragment is still attached; it throws if
      // there is no activity.
      ChildArchivesUtil.toPublishRecordPage(requireActivity(), 1, mChildId ?: "", mChildName ?: "")
      dismiss()
    }
    llPublishAward?.setOnClickListener {
      ChildArchivesUtil.toPublishRecordPage(requireActivity(), 2, mChildId ?: "", mChildName ?: "")
      dismiss()
    }
    llPublishScore?.setOnClickListener {
      ChildArchivesUtil.toPublishRecordPage(requireActivity(), 3, mChildId ?: "", mChildName ?: "")
      dismiss()
    }
    llPublishTraining?.setOnClickListener {
      ChildArchivesUtil.toPublishRecordPage(requireActivity(), 4, mChildId ?: "", mChildName ?: "")
      dismiss()
    }
    llPublishActivity?.setOnClickListener {
      ChildArchivesUtil.toPublishRecordPage(requireActivity(), 5, mChildId ?: "", mChildName ?: "")
      dismiss()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
