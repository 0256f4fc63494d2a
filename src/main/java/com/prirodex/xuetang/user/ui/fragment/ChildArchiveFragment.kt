/*
 * Shows a pull-to-refresh list of child archive rows and lets the user cancel a parent or teacher
 * relation on one row. initData sets up the adapter, the refresh listener and three presenter
 * LiveData observers, then asks for the first load. A cancel tap stores the row in cancelBean and,
 * after confirmation, calls the presenter method matching its relationType. The matching observer
 * later filters that row out of the list handed to the adapter, or shows a failure toast.
 */
package com.prirodex.xuetang.user.ui.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.user.adapter.ChildArchivesAdapter
import com.prirodex.xuetang.user.bean.ChildArchiveBean
import com.prirodex.xuetang.user.presenter.ChildArchivePresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_child_archive2.*

class ChildArchiveFragment : BaseKotlinFragment<ChildArchivePresenter>() {

    private var childArchivesAdapter: ChildArchivesAdapter? = null
    // Backing list handed to the adapter; it is only changed in place, then the adapter is
    // notified.
    private val childArchiveBeanList = ArrayList<ChildArchiveBean>()
    // Scratch list used only while filtering out a cancelled row, and cleared right after, so it
    // is empty between results.
    private val childArchiveBeanListTemp = ArrayList<ChildArchiveBean>()
    // Row whose relation is being cancelled, matched again when the result arrives
    private var cancelBean: ChildArchiveBean? = null

    override fun getLayout() = R.layout.fragment_child_archive2

    override fun initData(savedInstanceState: Bundle?) {
        rvContent.layoutManager = LinearLayoutManager(mContext)
        childArchivesAdapter = ChildArchivesAdapter(childArchiveBeanList)
        childArchivesAdapter?.setCancelCallback {
            // The callback argument is used as an index into the adapter's list. cancelBean is set
            // before any dialog, so it holds the row even if the user backs out.
            val archiveBean = childArchivesAdapter?.childArchiveBeanList!![it]
            cancelBean = archiveBean
            // Only "1" (parent) and "2" (teacher) open a dialog; any other type does nothing
            // further.
            if (archiveBean.relationType == "1") {
                PublicDialog(mContext!!)
                        .setTitle("取消关注您将退出对方的亲友组，是否继续该操作？")
                        .setButtonLeftName("取消")
                        .setButtonRightName("确认")
                        .setRightListener {
                            // A row with a null id is sent as an empty string.
                            mPresenter?.cancelParentRelative(archiveBean.id ?: "")
                        }.show()
            } else if (archiveBean.relationType == "2") {
                PublicDialog(mContext!!)
                        .setTitle("取消关注您将不再是该宝宝的关联教师，是否继续该操作？")
                        .setButtonLeftName("取消")
                        .setButtonRightName("确认")
                        .setRightListener {
                            mPresenter?.cancelTeacherRelative(archiveBean.id ?: "")
                        }.show()
            }
        }
        rvContent.adapter = childArchivesAdapter
        srlRefresh.setOnRefreshListener {
            mPresenter?.getChildArchiveBeanList()
        }
        // Only pull-down refresh is used; there is no paging.
        srlRefresh.setEnableLoadMore(false)
        mPresenter?.childArchiveListLD?.observe(this, Observer {
            srlRefresh.finishRefresh()
            // A null or empty result stops the spinner but keeps the old rows.
            if (it != null && it.isNotEmpty()) {
                this.childArchiveBeanList.clear()
                this.childArchiveBeanList.addAll(it)
                childArchivesAdapter?.notifyDataSetChanged()
            }
        })
        // True removes the stored row; false leaves the list as it was and shows a toast.
        mPresenter?.cancelParentLD?.observe(this, Observer {
            if (it) {
                this.childArchiveBeanListTemp.addAll(childArchiveBeanList)
                // The cancelled row is looked up again here, since a refresh may have replaced
                // the list between the tap and this removal.
                this.childArchiveBeanListTemp.removeAll { bean -> bean === cancelBean || (cancelBean?.id != null && bean.id == cancelBean?.id) }
                this.childArchiveBeanList.clear()
                this.childArchiveBeanList.addAll(childArchiveBeanListTemp)
                this.childArchiveBeanListTemp.clear()
                childArchivesAdapter?.notifyDataSetChanged()
            } else {
                Toast.makeText(mContext, "操作失败", Toast.LENGTH_SHORT).show()
            }
        })
        mPresenter?.cancelTeacherLD?.observe(this, Observer {
            if (it) {
                this.childArchiveBeanListTemp.addAll(childArchiveBeanList)
                // Same match as the parent case: the same object, or an equal non-null id, so two
                // rows sharing an id are both removed.
                this.childArchiveBeanListTemp.removeAll { bean -> bean === cancelBean || (cancelBean?.id != null && bean.id == cancelBean?.id) }
                this.childArchiveBeanList.clear()
                this.childArchiveBeanList.addAll(childArchiveBeanListTemp)
                this.childArchiveBeanListTemp.clear()
                childArchivesAdapter?.notifyDataSetChanged()
            } else {
                Toast.makeText(mContext, "操作失败", Toast.LENGTH_SHORT).show()
            }
        })
        // Called after the observers are registered, so the first result reaches them.
        mPresenter?.getChildArchiveBeanList()

    }

    override fun createPresenter(): ChildArchivePresenter? {
        // Any other context gives a null presenter, and every mPresenter?. call in initData is
        // skipped.
        if (mContext is AppCompatActivity) {
            return ChildArchivePresenter(mContext as AppCompatActivity)
        }
        return null
    }
}
