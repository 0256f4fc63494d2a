package com.prirodex.xuetang.discover

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.RegionNew
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.adapter.ChildAvatarAdapter
import com.prirodex.xuetang.discover.adapter.ChildMiniAvatarAdapter
import com.prirodex.xuetang.discover.bean.ChildInfo
import com.prirodex.xuetang.discover.bean.MomentInfoReq
import com.prirodex.xuetang.discover.bean.MomentPermissionType
import com.prirodex.xuetang.discover.dialog.OnChildrenSelectCallback
import com.prirodex.xuetang.discover.dialog.SelectChildrenDialog
import com.prirodex.xuetang.discover.prestener.PublishMomentsPresenter
import com.prirodex.xuetang.discover.view.PublishMomentsView
import com.prirodex.xuetang.main.bean.UserRegionEvent
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class PublishMomentsActivity : BaseKotlinActivity<PublishMomentsPresenter>(), PublishMomentsView {
    private var areaLocation: RegionNew? = null
    private var cityLocation: RegionNew? = null
    private var provinceLocation: RegionNew? = null
    private var childId: Long = 0

    private var childInfoList: List<ChildInfo>? = null

    /** 家长订阅的孩子列表 */
    var childAvatarAdapter: ChildAvatarAdapter? = null


    /**
     * 清空位置
     */
    private fun clearLocation() {
        findViewById<TextView>(R.id.tv_location).text = "不显示位置"
        // A null tag marks that no location is chosen. setLocation stores the text there instead.
        findViewById<TextView>(R.id.tv_location).tag = null
        provinceLocation = null
        cityLocation = null
        areaLocation = null
        // Clears the saved location so that a later publish does not pick it up again.
        Preferences.saveUserPublishMomentLocation(null)
    }

    /**
     * 设置位置
     *
     * @param province 省
     * @param city 市
     * @param region 区县
     */
    private fun setLocation(province: RegionNew, city: RegionNew, region: RegionNew) {
        val locationTxt = province.name + "・" + city.name + "・" + region.name
        findViewById<TextView>(R.id.tv_location).text = locationTxt
        findViewById<TextView>(R.id.tv_location).tag = locationTxt
        provinceLocation = province
        cityLocation = city
        areaLocation = region
        // Saves the chosen region triple as the last-used publish location. cityLocation and
        // areaLocation were assigned just above, so they are non-null here.
        Preferences.saveUserPublishMomentLocation(UserRegionEvent(province, cityLocation!!, areaLocation!!))
    }

    /**
     * 回显权限范围选择结果
     *
     * @param scopeArr 发送权限范围数组
     */
    private fun updateScopePermission(scopeArr: ArrayList<Int>?) {
        scopeArr?.let {
            // Keeps the raw scope array on the view alongside the rendered text.
            findViewById<TextView>(R.id.tv_scope).tag = scopeArr
            var permissionsList = MomentPermissionType.getPermissionList(scopeArr)
            // For role_type 2, role_type_default 21 selects the school permission list and any
            // other value selects the organisation list. All other roles keep the default list.
            if (UserInfoUtil.getUserInfo().role_type == 2) {
                permissionsList =
                    if (UserInfoUtil.getUserInfo().role_type_default == 21) {
                        MomentPermissionType.getSchoolPermissionList(scopeArr)
                    } else {
                        MomentPermissionType.getOrgPermissionList(scopeArr)
                    }
            }
            val delArr = arrayListOf<Int>()
            val ssb = SpannableStringBuilder()
            for (i in permissionsList.indices) {
                if (permissionsList[i].isSelect) {
                    ssb.append(permissionsList[i].txt)
                    ssb.append(" | ")
                    // Records the index of the "|" just appended: " | " ends at length-1, so
                    // length-2 is the bar, not a space.
                    delArr.add(ssb.length - 2)
                }
            }
            // Drops the trailing " | " after the last selected item.
            ssb.delete(ssb.length - 3, ssb.length)
            // The last recorded bar was just deleted, so its index is dropped. For "A | B | " the
            // indices are [2, 6]; after the delete the text is "A | B" and only index 2 keeps a
            // colour span.
            delArr.removeLast()
            for (i in delArr) {
                try {
                    // Tints only the one-character bar so that the separators look lighter than
                    // the labels.
                    ssb.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_eeeeee)), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                }

            }
            findViewById<TextView>(R.id.tv_scope).text = ssb
        }

    }

    /**
     * 将已选择的孩子信息绑定至展示View
     */
    private fun bindChildren2Rv(selectedIdList: ArrayList<Long>?) {
        //更新已选孩子头像
        childInfoList?.let {
            if (it.isNotEmpty()) {
                // With more than one child the mini avatar row is used. With exactly one child the
                // single-child layout is used instead.
                if (it.size > 1) {
                    findViewById<LinearLayout>(R.id.ll_single_child).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rv_children_mini).visibility = View.VISIBLE
                    val selectedChildren: ArrayList<ChildInfo> = ArrayList()
                    var tooMuch = false
                    selectedIdList?.apply {
                        for (id in selectedIdList) {
                            for (child in childInfoList!!) {
                                if (child.id == id) {
                                    selectedChildren.add(child)
                                    break
                                }
                            }
                            // At most 4 children are shown. A fifth match is added, then removed,
                            // and tooMuch is set so that the adapter can show an overflow marker.
                            // Ids with no matching child are skipped and do not count.
                            if (selectedChildren.size > 4) {
                                selectedChildren.removeLast()
                                tooMuch = true
                                break
                            }
                        }
                    }

                    findViewById<RecyclerView>(R.id.rv_children_mini).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    findViewById<RecyclerView>(R.id.rv_children_mini).adapter = ChildMiniAvatarAdapter(selectedChildren, tooMuch)
                } else {
                    findViewById<LinearLayout>(R.id.ll_single_child).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rv_children_mini).visibility = View.GONE
                    var childIvUrl = childInfoList!![0].headImage
                    // Falls back to head_image when headImage is null or empty.
                    if (TextUtils.isEmpty(childIvUrl)) {
                        childIvUrl = childInfoList!![0].head_image
                    }
                    var childName = childInfoList!![0].name
                    GlideUtils.loadCircleImg(
                        mContext,
                        childIvUrl,
                        findViewById<RelativeLayout>(R.id.rl_scope_child).findViewById<ImageView>(R.id.iv_child_avator),
                        R.drawable.default_child_avatar)
                    findViewById<RelativeLayout>(R.id.rl_scope_child).findViewById<TextView>(R.id.tv_child_name).text = childName
                }
            }
        }
    }

    /**
     * 将已选择的孩子信息绑定至展示View
     */
    private fun bindChildren2RvBig(selectedIdList: ArrayList<Long>?) {
        //更新已选孩子头像
        childInfoList?.let {
            if (it.isNotEmpty()) {
                for (child in childInfoList!!) {
                    // Pre-checks the children whose ids were passed in. selectedIdList must be
                    // non-null whenever the child list is non-empty.
                    if (selectedIdList!!.contains(child.id)) {
                        child.isChecked = true
                    }
                }

                // 当前孩子的位置（取最后一个匹配项，未找到时为0）
                var mIndex = 0
                childInfoList?.forEachIndexed { index, e ->
                    if (e.id == childId) {
                        mIndex = index
                    }
                }

                // Moves the current child to the front of the list. If childId matches nothing,
                // mIndex stays 0 and the order does not change.
                val selfInfo: ChildInfo? = childInfoList?.get(mIndex)
                var changeList = childInfoList?.toMutableList()
                changeList?.removeAt(mIndex)
                if (selfInfo != null && changeList != null) {
                    changeList.add(0, selfInfo)
                }
                //发表动态 孩子list
                childAvatarAdapter = ChildAvatarAdapter(changeList!!).apply {
                    // The current child is shown as fixed. The click handler below also refuses to
                    // toggle it.
                    setUncheckableChildId(childId)
                }
                childAvatarAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                        val child = adapter?.getItem(position) as? ChildInfo ?: return
                        // 当前孩子不可取消选择
                        if (child.id == childId) {
                            return
                        }
                        child.isChecked = !child.isChecked
                        adapter.notifyItemChanged(position)
                    }
                })
                childAvatarAdapter?.bindToRecyclerView(findViewById<RecyclerView>(R.id.rv_children_big))
            }

        }

    }

    /**
     * 选择孩子弹窗
     */
    private fun showSelectChildrenDialog() {
        // The checkbox tag holds the ids from the last selection, or null when no child scope is
        // chosen.
        val selectedChildren: ArrayList<Long>? = if (findViewById<CheckBox>(R.id.cb_scope_child).tag != null && findViewById<CheckBox>(R.id.cb_scope_child).tag is ArrayList<*>) findViewById<CheckBox>(R.id.cb_scope_child).tag as ArrayList<Long> else null
        SelectChildrenDialog.show(this, childInfoList, selectedChildren,
            object : OnChildrenSelectCallback {
                override fun onSelected(childIdList: ArrayList<Long>) {
                    // An empty selection is accepted only when the user or platform scope is still
                    // checked. In that case the child scope is cleared and its avatars are hidden.
                    // Otherwise a warning is shown and the previous child selection stays as it
                    // was.
                    if (childIdList.size == 0) {
                        if (findViewById<CheckBox>(R.id.cb_scope_user).isChecked || findViewById<CheckBox>(R.id.cb_scope_platform).isChecked) {
                            findViewById<CheckBox>(R.id.cb_scope_child).tag = null
                            findViewById<CheckBox>(R.id.cb_scope_child).isChecked = false
                            findViewById<RelativeLayout>(R.id.rl_scope_child).setBackgroundResource(R.mipmap.bkg_publish_child_unselect)
                            findViewById<LinearLayout>(R.id.ll_single_child).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.rv_children_mini).visibility = View.GONE
                        } else {
                            WarningUtil.showWarning(mContext, "至少选择一个发送位置")
                        }
                    } else {
                        findViewById<CheckBox>(R.id.cb_scope_child).tag = childIdList
                        findViewById<CheckBox>(R.id.cb_scope_child).isChecked = true
                        findViewById<RelativeLayout>(R.id.rl_scope_child).setBackgroundResource(R.mipmap.bkg_publish_child_select)
                        bindChildren2Rv(childIdList)
                    }
                }
            })
    }

    /**
     * 页面输入是否需要保存
     *
     * @return true:需要保存
     */
    private fun isNeedSave(momentReq: MomentInfoReq): Boolean {
        // Saving is needed if any of position, label, content, image or video is non-empty.
        var needSave = !TextUtils.isEmpty(momentReq.position)
        if (!TextUtils.isEmpty(momentReq.label)) {
            needSave = true
        }
        if (!TextUtils.isEmpty(momentReq.content)) {
            needSave = true
        }
        if (!TextUtils.isEmpty(momentReq.image)) {
            needSave = true
        }
        if (!TextUtils.isEmpty(momentReq.video)) {
            needSave = true
        }
        // A sendInfoPage of 0 is the only value treated as unchanged. Null or any other value
        // requires a save.
        if (momentReq.sendInfoPage == null || momentReq.sendInfoPage != 0) {
            needSave = true
        }
        return needSave
    }

}
