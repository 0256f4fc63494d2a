/*
 * Shows a full-screen dialog with a flower count and an optional description, then dismisses
 * itself two seconds after its view is created. Callers chain setFlowerNum and
 * setFlowerDescription and then call show. The values sit in plain fields that onViewCreated
 * reads, so they must be set before the view is built.
 */
package com.prirodex.xuetang.flower.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.databinding.DialogFlowerShowBinding

class FlowerDialog: DialogFragment() {
    private lateinit var binding: DialogFlowerShowBinding
    private var mFlowerNum: Int = 0
    private var mFlowerDescription: String? = null
    private var fragmentTag: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFlowerShowBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swallow the back key so the dialog only closes on its own
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }

        // Closes after 2000 ms, but only if the dialog is still visible by then; any exception
        // from dismiss is dropped.
        binding.giveFlowerNumTv.postDelayed({
            if (isVisible) {
                try {
                    dismiss()
                } catch (e: Exception) {

                }
            }
        }, 2000)
        binding.giveFlowerNumTv.text = mFlowerNum.toString()
        mFlowerDescription?.let {
            binding.giveFlowerDescriptionTv.text = it
        }
    }

    fun show(fragmentManager: FragmentManager) {
        try {
            // The tag is made once from the current time in milliseconds, so repeated calls on one
            // instance reuse it.
            if (fragmentTag.isNullOrEmpty()) {
                fragmentTag = System.currentTimeMillis().toString()
            }
            val dialog = fragmentManager.findFragmentByTag(fragmentTag)
            // Returns without showing when a fragment with this tag is already added, so a second
            // call cannot stack a copy.
            if (dialog != null && dialog.isAdded) {
                return
            }
            super.show(fragmentManager, fragmentTag)
        } catch (_: IllegalStateException) {

        }
    }

    fun setFlowerNum(num: Int): FlowerDialog {
        mFlowerNum = num
        return this
    }

    fun setFlowerDescription(description: String): FlowerDialog {
        mFlowerDescription = description
        return this
    }
}
