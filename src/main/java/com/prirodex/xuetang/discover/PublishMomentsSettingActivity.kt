/*
 * Screen where a user chooses how a moment is published before returning to the caller: whether it
 * goes to the recommended feed and to the personal page, one visibility scope, and optionally a
 * set of children. initData wires the views and defaults, and onClick routes taps to checkbox
 * toggles or radio selection. setVisibleScopeSelectable unlocks or locks the scope radios
 * depending on whether either destination is still ticked. requestChildrenList fetches children
 * and updateChildrenList shows them through the shared adapter, which the select-all toggle also
 * drives. Pressing publish runs collectData, which packs the choices into the result Intent and
 * finishes.
 */
package com.prirodex.xuetang.discover

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.widget.MyRadioGroup
import com.prirodex.xuetang.discover.adapter.ChildAvatarAdapter
import com.prirodex.xuetang.discover.bean.ChildInfo
import com.prirodex.xuetang.discover.bean.ChildrenBean
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.presenter.MainPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class PublishMomentsSettingActivity : BaseKotlinActivity<MainPresenter>() {

    /**
     * Set by updateChildrenList once the children request succeeds; until then it is null, so the
     * select-all branch in onClick does nothing.
     */
    var adapter: ChildAvatarAdapter? = null

    companion object {
        /**
         * Launches the screen for a result under the caller's request code; on publish the caller
         * receives RESULT_OK with the extras built in collectData.
         */
        fun startActForResult(activity: Activity, code: Int) {
            activity.startActivityForResult(Intent(activity, PublishMomentsSettingActivity::class.java), code)
        }
    }

    /**
     * Builds the screen state after the layout is set: a horizontal children list with 12dp white
     * dividers, styled destination labels, click routing to onClick, and defaults of the "all"
     * scope with both destinations ticked.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.top_menu_title).text = "发布设置"
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.rv_children).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_children).addItemDecoration(LinearLayoutDivider(mContext,
                LinearLayoutManager.HORIZONTAL, ScreenUtils.dip2px(mContext, 12f), Color.WHITE))
        val mStringBuffer = "发送该动态至发现页的推荐中（下方观看权限管控）"
        val recommendSpannableString = SpannableString(mStringBuffer)
        val myownSpannableString = SpannableString("发送动态至个人主页（下方观看权限管控)")
        // Index 13 to 23 covers the trailing parenthesised note of the 23-character recommend
        // label (13 characters of text plus 10 of note); the true argument makes the 12 a
        // density-independent size.
        recommendSpannableString.setSpan(AbsoluteSizeSpan(12, true), 13, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The personal-page label's note runs from 9 to its end at 19; changing either label text
        // means recomputing these offsets, since setSpan throws for indices past the text length.
        myownSpannableString.setSpan(AbsoluteSizeSpan(12, true), 9, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The grey colour span uses the same ranges, so the size and colour of each note change
        // together.
        recommendSpannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_aaaaaa)), 13, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        myownSpannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_aaaaaa)), 9, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_to_recommend).text = recommendSpannableString
        findViewById<TextView>(R.id.tv_to_myown).text = myownSpannableString

        findViewById<LinearLayout>(R.id.ll_to_recommend).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_to_myown).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_btn_send2children).setOnClickListener(this)
        // Each destination checkbox shows or hides its matching hint text; these listeners must be
        // attached before the isChecked defaults at the end of initData so that those defaults
        // reach the hints.
        findViewById<CheckBox>(R.id.cb_to_recommend).setOnCheckedChangeListener { _, b ->
            if (b) {
                findViewById<TextView>(R.id.tv_moments_discover).setVisibility(View.VISIBLE)
            } else {
                findViewById<TextView>(R.id.tv_moments_discover).setVisibility(View.GONE)
            }
        }
        findViewById<CheckBox>(R.id.cb_to_myown).setOnCheckedChangeListener { _, b ->
            if (b) {
                findViewById<TextView>(R.id.tv_moments_myown).setVisibility(View.VISIBLE)
            } else {
                findViewById<TextView>(R.id.tv_moments_myown).setVisibility(View.GONE)
            }
        }

        findViewById<LinearLayout>(R.id.ll_to_recommend).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_to_myown).setOnClickListener(this)
        // The four scope rows forward taps to onClick, which checks the matching radio;
        // setVisibleScopeSelectable later attaches or detaches these same listeners.
        findViewById<RelativeLayout>(R.id.rl_visible_to_all).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_visible_to_family).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_visible_to_school).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_visible_to_myown).setOnClickListener(this)
        // The default scope is everyone, which getDisplayPermission maps to 1.
        findViewById<RadioButton>(R.id.rb_visible_to_all).isChecked = true
        findViewById<Button>(R.id.btn_publish).setOnClickListener(this)
        // With role_type 2 the family section is hidden and no children are requested, so adapter
        // stays null for the whole session.
        if (UserInfoUtil.getUserInfo().role_type == 2) {
            findViewById<LinearLayout>(R.id.ll_family).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_family).visibility = View.VISIBLE
            requestChildrenList()
        }
        // Setting these last fires the listeners above and shows both hints; the scope stays
        // selectable because only onClick calls setVisibleScopeSelectable.
        findViewById<CheckBox>(R.id.cb_to_recommend).isChecked = true
        findViewById<CheckBox>(R.id.cb_to_myown).isChecked = true
    }

    /**
     * Turns the four scope radios on or off as a group. Enabling restores the normal background,
     * reattaches the row listeners and falls back to "all" if nothing is checked. Disabling swaps
     * in the unselectable image, detaches the rows so taps do nothing, and unchecks every radio so
     * getDisplayPermission returns null.
     */
    fun setVisibleScopeSelectable(selectable: Boolean) {
        if (selectable) {
            findViewById<RadioButton>(R.id.rb_visible_to_all).setBackgroundResource(R.drawable.selector_checkbox_c)
            findViewById<RadioButton>(R.id.rb_visible_to_family).setBackgroundResource(R.drawable.selector_checkbox_c)
            findViewById<RadioButton>(R.id.rb_visible_to_school).setBackgroundResource(R.drawable.selector_checkbox_c)
            findViewById<RadioButton>(R.id.rb_visible_to_myown).setBackgroundResource(R.drawable.selector_checkbox_c)
            findViewById<RelativeLayout>(R.id.rl_visible_to_all).setOnClickListener(this)
            findViewById<RelativeLayout>(R.id.rl_visible_to_family).setOnClickListener(this)
            findViewById<RelativeLayout>(R.id.rl_visible_to_school).setOnClickListener(this)
            findViewById<RelativeLayout>(R.id.rl_visible_to_myown).setOnClickListener(this)
            // Needed after a disable and re-enable cycle, because disabling cleared every radio;
            // without this fallback a publish would send a null permission.
            if (!findViewById<RadioButton>(R.id.rb_visible_to_all).isChecked && !findViewById<RadioButton>(R.id.rb_visible_to_family).isChecked
                    && !findViewById<RadioButton>(R.id.rb_visible_to_school).isChecked && !findViewById<RadioButton>(R.id.rb_visible_to_myown).isChecked) {
                findViewById<RadioButton>(R.id.rb_visible_to_all).isChecked = true
            }
        } else {
            findViewById<RadioButton>(R.id.rb_visible_to_all).setBackgroundResource(R.mipmap.rb_discover_type_unselectable)
            findViewById<RadioButton>(R.id.rb_visible_to_family).setBackgroundResource(R.mipmap.rb_discover_type_unselectable)
            findViewById<RadioButton>(R.id.rb_visible_to_school).setBackgroundResource(R.mipmap.rb_discover_type_unselectable)
            findViewById<RadioButton>(R.id.rb_visible_to_myown).setBackgroundResource(R.mipmap.rb_discover_type_unselectable)
            findViewById<RelativeLayout>(R.id.rl_visible_to_all).setOnClickListener(null)
            findViewById<RelativeLayout>(R.id.rl_visible_to_family).setOnClickListener(null)
            findViewById<RelativeLayout>(R.id.rl_visible_to_school).setOnClickListener(null)
            findViewById<RelativeLayout>(R.id.rl_visible_to_myown).setOnClickListener(null)
            findViewById<RadioButton>(R.id.rb_visible_to_all).isChecked = false
            findViewById<RadioButton>(R.id.rb_visible_to_family).isChecked = false
            findViewById<RadioButton>(R.id.rb_visible_to_school).isChecked = false
            findViewById<RadioButton>(R.id.rb_visible_to_myown).isChecked = false
            findViewById<MyRadioGroup>(R.id.rg_visible_scope).clearCheck()
        }
    }

    /**
     * Dispatches each registered click by view id; ids not listed here are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rl_visible_to_all -> {
                findViewById<RadioButton>(R.id.rb_visible_to_all).isChecked = true
            }
            R.id.rl_visible_to_family -> {
                findViewById<RadioButton>(R.id.rb_visible_to_family).isChecked = true
            }
            R.id.rl_visible_to_school -> {
                findViewById<RadioButton>(R.id.rb_visible_to_school).isChecked = true
            }
            R.id.rl_visible_to_myown -> {
                findViewById<RadioButton>(R.id.rb_visible_to_myown).isChecked = true
            }
            // The row toggles its checkbox by hand and then re-evaluates the pair. For example,
            // with recommend ticked and personal page unticked, one tap leaves both unticked and
            // locks the scope; a later tap on either row unlocks it again.
            R.id.ll_to_recommend -> {
                findViewById<CheckBox>(R.id.cb_to_recommend).isChecked = !findViewById<CheckBox>(R.id.cb_to_recommend).isChecked
                if (!findViewById<CheckBox>(R.id.cb_to_recommend).isChecked && !findViewById<CheckBox>(R.id.cb_to_myown).isChecked) {
                    setVisibleScopeSelectable(false)
                } else {
                    setVisibleScopeSelectable(true)
                }
            }
            R.id.ll_to_myown -> {
                findViewById<CheckBox>(R.id.cb_to_myown).isChecked = !findViewById<CheckBox>(R.id.cb_to_myown).isChecked
                if (!findViewById<CheckBox>(R.id.cb_to_recommend).isChecked && !findViewById<CheckBox>(R.id.cb_to_myown).isChecked) {
                    setVisibleScopeSelectable(false)
                } else {
                    setVisibleScopeSelectable(true)
                }
            }
            // Toggles the send-to-children box and applies it to every child through the adapter.
            // If no children were loaded, the box flips but no child is selected, and collectData
            // will then warn.
            R.id.cb_send2children, R.id.ll_btn_send2children -> {
                findViewById<CheckBox>(R.id.cb_send2children).isChecked = !findViewById<CheckBox>(R.id.cb_send2children).isChecked
                if (findViewById<CheckBox>(R.id.cb_send2children).isChecked) {
                    adapter?.setSelectAll(true)
                } else {
                    adapter?.setSelectAll(false)
                }
            }
            R.id.btn_publish -> {
                collectData()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_drafts_publish_setting
    }

    /**
     * Reads the current choices and returns them to the caller. If sending to children is ticked
     * but the adapter is missing or has nothing selected, it shows a warning and stays on the
     * screen without setting a result.
     */
    private fun collectData() {
        val cb_to_recommend = findViewById<CheckBox>(R.id.cb_to_recommend).isChecked
        val cb_to_myown = findViewById<CheckBox>(R.id.cb_to_myown).isChecked
        val permisson = getDisplayPermission()
        val cb_send2children = findViewById<CheckBox>(R.id.cb_send2children).isChecked
        var childrenIds: String? = null
        if (cb_send2children) {
            val childrenAdapter = findViewById<RecyclerView>(R.id.rv_children).adapter
            if (childrenAdapter == null || childrenAdapter !is ChildAvatarAdapter || childrenAdapter.getSelectedChildren().size == 0) {
                WarningUtil.showWarning("请先选择孩子")
                return
            }
            // Joins the selected ids with commas; for example ids 3 and 7 give "3,7," and then
            // "3,7". The emptiness check above ensures the buffer is never empty when its last
            // character is removed.
            val buffer = StringBuilder()
            childrenAdapter.getSelectedChildren().forEach {
                buffer.append(it.id).append(",")
            }
            //去掉最后一个","
            buffer.deleteCharAt(buffer.length - 1)
            childrenIds = buffer.toString()
        }
        val intent = Intent()
        // The permission is null when the scope was locked because both destinations were
        // unticked.
        intent.putExtra("permisson", permisson)
        // Both destinations are sent as the ints 1 or 0 rather than as booleans.
        if (cb_to_recommend) {
            intent.putExtra("share2Recommend", 1)
        } else {
            intent.putExtra("share2Recommend", 0)
        }
        if (cb_to_myown) {
            intent.putExtra("share2MyOwnPage", 1)
        } else {
            intent.putExtra("share2MyOwnPage", 0)
        }
        // Null when sending to children is off, so the extra is present but holds no string.
        intent.putExtra("childrenIds", childrenIds)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Maps the checked scope radio to the value sent back: all gives 1, family 5, school 8 and
     * personal page 4. The radios are tested in that order, and the result is null when none is
     * checked.
     */
    private fun getDisplayPermission(): Int? {
        if (findViewById<RadioButton>(R.id.rb_visible_to_all).isChecked) {
            return 1
        } else if (findViewById<RadioButton>(R.id.rb_visible_to_family).isChecked) {
            return 5
        } else if (findViewById<RadioButton>(R.id.rb_visible_to_school).isChecked) {
            return 8
        } else if (findViewById<RadioButton>(R.id.rb_visible_to_myown).isChecked) {
            return 4
        }
        return null
    }

    /**
     * Replaces the adapter with a fresh one built from the given list and attaches it to the
     * children RecyclerView.
     */
    fun updateChildrenList(list: List<ChildInfo>) {
        adapter = ChildAvatarAdapter(list)
        // A tap flips the child's isChecked flag and repaints only the tapped row's check icon and
        // background directly, without rebinding. It then keeps cb_send2children in step, ticked
        // while at least one child is selected. Setting that box here does not pass through
        // onClick, so it does not trigger setSelectAll.
        adapter?.setOnItemClickListener { adapter, v, p ->
            adapter as ChildAvatarAdapter
            val item = adapter.getItem(p)!!
            item.isChecked = !item.isChecked
            if (item.isChecked) {
                v?.findViewById<ImageView>(R.id.iv_checked)?.setImageResource(R.drawable.icon_org_type_checked_a)
                v?.findViewById<RelativeLayout>(R.id.ll_container)?.setBackgroundResource(R.drawable.shape_773085_struck_f8f3f9_c2_5)
            } else {
                v?.findViewById<ImageView>(R.id.iv_checked)?.setImageResource(R.drawable.icon_org_type_check_not_a)
                v?.findViewById<RelativeLayout>(R.id.ll_container)?.setBackgroundResource(R.drawable.shape_solid_f8f3f9_2)
            }
            if (adapter.getSelectedChildren().size > 0) {
                findViewById<CheckBox>(R.id.cb_send2children).isChecked = true
            } else {
                findViewById<CheckBox>(R.id.cb_send2children).isChecked = false
            }
        };
        findViewById<RecyclerView>(R.id.rv_children).adapter = adapter
    }

    //分享给孩子
    fun requestChildrenList() {
        // A GET request with purpose 2; the result arrives through the callbacks below.
        RequestParams()
                .setUrl(GlobalUrl.API_GET_CHILDRENLIST)
                .setMethod(RequestMethod.GET)
                .addParams("purpose", 2)
                .setOnResponseClass(ChildrenBean::class.java)
                .setOnResponse(object : IResponseView<ChildrenBean>() {
                    override fun onSuccess(data: ChildrenBean?) {
                        val childData = data?.data
                        // An empty or missing list leaves ll_send2children's visibility as the
                        // layout set it and creates no adapter.
                        if (childData != null && childData.size > 0) {
                            //显示家长分享
                            findViewById<LinearLayout>(R.id.ll_send2children).visibility = View.VISIBLE
                            updateChildrenList(childData)
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        //不显示家长分享
                        findViewById<LinearLayout>(R.id.ll_send2children).visibility = View.GONE
                        // The base failure handling still runs after the section is hidden.
                        super.onFailure(code, errorMsg)
                    }

                })
                .request()
    }
}
