/*
 * Shows a follow list for a user inside a ViewPager2 whose TabLayout is hidden. For another user,
 * initData builds the single page at once. For the logged-in user, it first requests the child
 * archive list and builds the page when hasChildArchiveLD receives the answer. initTabLayout wires
 * the fragments and tabList lists, which must stay the same length, into the pager and a
 * TabLayoutMediator, and onDestroy detaches that mediator.
 */
package com.prirodex.xuetang.user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.user.bean.ChildArchiveParent
import com.prirodex.xuetang.user.ui.fragment.CareListFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

import java.util.ArrayList

import androidx.viewpager2.adapter.FragmentStateAdapter

class CareListActivity2 : BaseSimpleActivity() {

    companion object {
        private const val USER_ID = "USER_ID"
        private const val SELF_MAIN = "SELF_MAIN"

        fun startAction(context: Context, userId: String, selfMain: Boolean = false) {
            val intent = Intent(context, CareListActivity2::class.java)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(SELF_MAIN, selfMain)
            context.startActivity(intent)
        }
    }

    private var userId = ""

    private var selfMain = false

    /**
     * Pages backing the pager adapter, kept in step with tabList: the mediator reads
     * tabList[position] for every fragment position, so each add here needs a matching label add.
     */
    val fragments = ArrayList<Fragment>()

    private val tabList = ArrayList<String>()

    private var mediator: TabLayoutMediator? = null

    /**
     * getChildArchiveList sets this to true or false. The observer in initData reacts to any
     * value, so it acts as the finished signal for the own-user path.
     */
    val hasChildArchiveLD = MutableLiveData<Boolean>()

    override fun initData(savedInstanceState: Bundle?) {
        userId = intent?.getStringExtra(USER_ID) ?: ""

        selfMain = intent?.getBooleanExtra(SELF_MAIN, false) ?: false

        // Matching the stored login id decides the path: the own account waits on the archive
        // request, while anyone else gets the page right away with a fixed title.
        if (userId == Preferences.getUserId()) {
            getChildArchiveList()
        } else {
            findViewById<TextView>(R.id.tvTitle).text = "关注"
            tabList.add("关注的人")
            findViewById<TabLayout>(R.id.mTabLayout).visibility = View.GONE
            fragments.add(CareListFragment.getInstance(userId))
            initTabLayout()
        }

        // The lambda never reads the Boolean, so success, an empty list and failure all build the
        // same page. Registering after the request started loses nothing, since LiveData hands its
        // latest value to an observer once the activity is started.
        hasChildArchiveLD.observe(this, Observer {
            tabList.add("关注的人")
            findViewById<TabLayout>(R.id.mTabLayout).visibility = View.GONE
            fragments.add(CareListFragment.getInstance(userId))
            initTabLayout()
        })

        findViewById<ImageView>(R.id.mBackIcon).setOnClickListener {
            finish()
        }
    }

    private fun initTabLayout() {
        // Returns the stored instances, so each position shows the fragment added in initData; the
        // count follows the list size at call time.
        findViewById<ViewPager2>(R.id.mViewPager2).adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        // Built after the adapter is set, because attach() requires the ViewPager2 to already have
        // an adapter.
        mediator = TabLayoutMediator(findViewById(R.id.mTabLayout), findViewById(R.id.mViewPager2), { tab, position ->
            tab.text = tabList[position]
        })

        findViewById<TabLayout>(R.id.mTabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs start without a custom view; tab_text_layout is inflated on first use so
                // its android.R.id.text1 TextView can take the style.
                if (tab?.customView == null) {
                    tab?.setCustomView(R.layout.tab_text_layout)
                }
                val customView = tab?.customView
                // setTextAppearance(int) exists from API 23; older devices need the overload
                // taking a Context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    customView?.findViewById<TextView>(android.R.id.text1)?.setTextAppearance(R.style.TabLayoutTextSelected2)
                } else {
                    customView?.findViewById<TextView>(android.R.id.text1)?.setTextAppearance(mContext, R.style.TabLayoutTextSelected2)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView == null) {
                    tab?.setCustomView(R.layout.tab_text_layout)
                }
                val customView = tab?.customView
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    customView?.findViewById<TextView>(android.R.id.text1)?.setTextAppearance(R.style.TabLayoutTextUnSelected2)
                } else {
                    customView?.findViewById<TextView>(android.R.id.text1)?.setTextAppearance(mContext, R.style.TabLayoutTextUnSelected2)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        mediator?.attach()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_care_list2
    }

    override fun onDestroy() {
        super.onDestroy()
        // mediator stays null if initTabLayout never ran, for example when the activity closes
        // before the archive request answers, hence the ?. call.
        mediator?.detach()
    }

    private fun getChildArchiveList() {
        val requestMainParams = RequestParams()
                .setUrl(GlobalUrl.API_GET_CHILD_ARCHIVES_LIST)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ChildArchiveParent::class.java)
                .setOnResponse(object : IResponseView<ChildArchiveParent>() {
                    override fun onSuccess(data: ChildArchiveParent?) {
                        // True only for a non-empty list; a null response, a null list or an empty
                        // list all give false.
                        hasChildArchiveLD.value = data?.data != null && !data.data.isNullOrEmpty()
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        // A failed request still posts a value so the page gets built.
                        hasChildArchiveLD.value = false
                    }
                })
        requestMainParams.request()
    }
}
