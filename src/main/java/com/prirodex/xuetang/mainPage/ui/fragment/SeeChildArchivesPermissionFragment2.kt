/*
 * Provides an embedded fragment with two permission switches: whether teachers may view the
 * child's archive, and whether they may get the archive from the child's current school. Each
 * change is reported as (index, checked), with 0 for swFriendSee and 1 for swCurrentRead. After
 * each change, closeCallback runs.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.widget.Switch

import androidx.core.widget.NestedScrollView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

class SeeChildArchivesPermissionFragment2(
        val seeChildDoc: Int,//是否允许老师查看孩子档案
        val isCurrentSch: Boolean//是否允许老师获取孩子当学校时代的档案
) : BaseSimpleKotlinFragment() {

    private var setChildArchiveCB: ((Int, Boolean) -> Unit)? = null

    override fun initView() {
        // Passes the NestedScrollView to the base class's canScrollViewCallback, if one is set.
        canScrollViewCallback?.invoke(requireView().findViewById<NestedScrollView>(R.id.scrollCloseLayout))

        // Both switches get their states before any listener is attached, so the initial values do
        // not trigger setChildArchiveCB or closeCallback.
        requireView().findViewById<Switch>(R.id.swFriendSee).isChecked = seeChildDoc == 1
        requireView().findViewById<Switch>(R.id.swCurrentRead).isChecked = isCurrentSch

        requireView().findViewById<Switch>(R.id.swFriendSee).setOnCheckedChangeListener { _, isChecked ->
            setChildArchiveCB?.invoke(0, isChecked)
            closeCallback?.invoke()
        }
        requireView().findViewById<Switch>(R.id.swCurrentRead).setOnCheckedChangeListener { _, isChecked ->
            setChildArchiveCB?.invoke(1, isChecked)
            closeCallback?.invoke()
        }
    }

    /**
     * This must be set before the user toggles a switch. Otherwise the change is lost, although
     * closeCallback still runs.
     */
    fun setSetChildArchive(setChildArchiveCB: ((Int, Boolean) -> Unit)?) {
        this.setChildArchiveCB = setChildArchiveCB
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_see_child_archive_permission2
    }

}
