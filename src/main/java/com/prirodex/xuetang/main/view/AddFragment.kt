package com.prirodex.xuetang.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.prirodex.xuetang.databinding.FragmentAddBinding
import com.prirodex.xuetang.discover.PublishArticleActivity
import com.prirodex.xuetang.discover.PublishMomentsActivity

/**
 * The publish page: an article or a moment. Both are started for result with request code 999,
 * which the hosting activity receives.
 */
class AddFragment : Fragment() {
    companion object {
        /** The type is kept in the "type" argument. */
        fun getInstance(type: Int): AddFragment {
            val fragment = AddFragment()
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAddBinding.inflate(inflater, container, false)
        binding.vPublishArticle.setOnClickListener {
            PublishArticleActivity.startActForResult(requireActivity(), 999)
        }
        binding.vPublishDynamics.setOnClickListener {
            PublishMomentsActivity.startActForResult(requireActivity(), 999)
        }
        return binding.root
    }
}
