/*
 * Shows three entry points: the growth archive, red flower tasks and scholarship courses. For
 * users whose default role type is 11 or less, the archive entry is shown and the user's child
 * list is fetched at once. A tap on that entry then depends on the last fetch result. The fields
 * childBean, isNoChild and isOperating are shared between the click handler and the request
 * callbacks, and onStop resets the first two.
 */
package com.prirodex.xuetang.live.ui.fragment

import android.view.View
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.ui.ChildListActivity
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActivity
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.bean.ChildRelativeFriendParent
import com.prirodex.xuetang.user.ui.activity.AddChildActivity
import com.prirodex.xuetang.videoClass.ui.activity.ScholarCourseListActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment
import kotlinx.android.synthetic.main.fragment_live_recommend.*

class LiveRecommendFragment : BaseSimpleKotlinFragment() {

    companion object {
        fun getInstance(): LiveRecommendFragment {
            return LiveRecommendFragment()
        }
    }

    // First child from the last successful fetch; when non-null, a tap on the archive entry opens
    // the child list.
    private var childBean: ChildBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_recommend
    }

    // Set when the fetch succeeded with a null or empty list, so a tap leads to adding a child
    // instead.
    private var isNoChild: Boolean = false

    // True while a child-list request is in flight; taps on the archive entry are ignored
    // meanwhile, and both request callbacks clear it.
    private var isOperating: Boolean = false

    override fun initView() {
        // Only roles up to 11 get the growth archive entry
        if (UserInfoUtil.getUserInfo().role_type_default <= 11) {
            llGrowUpArchives.visibility = View.VISIBLE
            isOperating = true
            getChildList()
        } else {
            llGrowUpArchives.visibility = View.GONE
        }
        // A loaded child is checked first, then a known empty list. With neither, as after a
        // failed fetch or after onStop, the tap only starts a new fetch and does not navigate.
        llGrowUpArchives.setOnClickListener {
            if (childBean != null) {
                ChildListActivity.startAction(it.context)
            } else if (isNoChild) {
                AddChildActivity.actionStart(it.context)
            } else {
                if (isOperating) return@setOnClickListener
                else {
                    isOperating = true
                    getChildList()
                }
            }
        }
        llRedFlower.setOnClickListener {
            FlowerTaskActivity.startAction(it.context)
        }
        llScholarship.setOnClickListener {
            ScholarCourseListActivity.startAct(it.context)
        }
        canScrollViewCallback?.invoke(canScrollView)
    }

    override fun onStop() {
        super.onStop()
        // After returning to this screen, the next tap on the archive entry refetches instead of
        // acting on the old result.
        childBean = null
        isNoChild = false
    }

    fun getChildList() {
        val parentId = UserInfoUtil.getUserId()
        getChildList(parentId, object : IResponseView<ChildRelativeFriendParent>() {
            override fun onSuccess(data: ChildRelativeFriendParent?) {
                isOperating = false
                val values = data?.data
                if (!values.isNullOrEmpty()) {
                    // Only the first entry is used, and name fills two of the constructor
                    // positions.
                    values[0].run {
                        childBean = ChildBean(
                            id,
                            familyId,
                            name,
                            head_image,
                            name,
                            type
                        )
                    }
                } else {
                    isNoChild = true

                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Neither childBean nor isNoChild is set here, so the next tap retries the
                // request.
                isOperating = false
                ToastUtils.showShortFailed(mContext, "网络请求失败，请重试！")
            }

        })
    }

    fun getChildList(
        parentId: String,
        iResponseView: IResponseView<ChildRelativeFriendParent>
    ) {
        // Sends a GET with the parent id, parses the body into ChildRelativeFriendParent and
        // passes it to the given callback.
        RequestParams().apply {
            setUrl(GlobalUrl.API_CHILD_TEACHER_CHILD_LIST)
                .addParams("parent_id", parentId)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ChildRelativeFriendParent::class.java)
                .setOnResponse(iResponseView)
        }.request()
    }
}
