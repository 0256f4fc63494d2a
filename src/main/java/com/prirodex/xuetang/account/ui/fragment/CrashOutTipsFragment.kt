/*
 * Shows a scrollable tips screen whose title can be replaced by a string given when the fragment
 * is created. The factory stores that string in the arguments bundle, and initView reads it back
 * once the view exists.
 */
package com.prirodex.xuetang.account.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

class CrashOutTipsFragment : BaseSimpleKotlinFragment(){

    companion object{
        fun getFragmentInstance(contentKey :String):CrashOutTipsFragment{
            return CrashOutTipsFragment().apply {
                val bundle = Bundle()
                bundle.putString("contentKey",contentKey)
                arguments = bundle
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_crash_out_tips
    }

    override fun initView() {
        canScrollViewCallback?.invoke(requireView().findViewById<NestedScrollView>(R.id.canScrollView))
        (arguments?.getString("contentKey")?:"").apply {
            // An empty or missing key leaves the title text from the layout unchanged.
            if (this.isNotEmpty()){
                requireView().findViewById<TextView>(R.id.tvTitle1).text = this
            }
        }
    }


}
