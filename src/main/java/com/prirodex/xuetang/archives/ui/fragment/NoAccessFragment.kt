/*
 * Displays the child-archive "no access" empty view through its view binding. It loads no data:
 * initData is empty and newInstance only constructs the fragment.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.os.Bundle

import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.databinding.EmptyViewChildArchivesNoAccessBinding

class NoAccessFragment : BaseFragment<IBasePresenter,EmptyViewChildArchivesNoAccessBinding>() {
    companion object{
        fun newInstance(): NoAccessFragment {
            return NoAccessFragment()
        }
    }
    override fun initData(savedInstanceState: Bundle?) {

    }
}
