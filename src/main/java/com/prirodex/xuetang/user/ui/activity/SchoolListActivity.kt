/*
 * Lets the user search for and pick a school or, when the organise flag is set, a unit, from a
 * paged list fetched through SchoolListPresenter. Launch options arrive as intent extras written
 * by the companion's startAction helpers. initData reads them once, sets up the adapter and fires
 * the first search with a null keyword. Results come back through the SchoolListViewInterface
 * callbacks, which replace the adapter data or mark the end of paging. Tapping an item either
 * posts the presenter's school over EventBus and closes, or, in invite mode, sends an invitation
 * whose outcome arrives as inviteSuccess, inviteRepeat or inviting.
 */
package com.prirodex.xuetang.user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.user.adapter.SchoolAdapter
import com.prirodex.xuetang.user.bean.GradeBean
import com.prirodex.xuetang.user.bean.SchoolBean
import com.prirodex.xuetang.user.dialog.SchoolExistDialog
import com.prirodex.xuetang.user.presenter.SchoolListPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_school_list.*

import org.greenrobot.eventbus.EventBus

class SchoolListActivity : BaseKotlinActivity<SchoolListPresenter>(), SchoolListViewInterface {

    override fun createPresenter(): SchoolListPresenter {
        return SchoolListPresenter(this)
    }

    /**
     * Name already chosen by the caller; it is shown as the current selection and handed to the
     * adapter.
     */
    private var mSchoolName: String? = null
    private var mShowAddSchool: Boolean = false
    private var mSchoolAdapter: SchoolAdapter? = null
    /**
     * Launch origin from the FROM extra, -1 when absent; only enableLoadMore reads it, and every
     * enter-key search resets it to -1.
     */
    private var mFrom = -1
    private var isOrganise = false//单位（区别于学校的标记）

    private var isInvite = false//邀请模式：选中学校后弹出邀请对话框
    private var childId: String? = null
    private var familyId: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_school_list

    override fun initData(savedInstanceState: Bundle?) {
        mSchoolName = intent?.getStringExtra(SCHOOL_NAME)
        isOrganise = intent?.getBooleanExtra(IS_ORGANISE, false) ?: false
        mFrom = intent.getIntExtra(FROM, -1)
        val hintContext=intent?.getStringExtra(HINT)
        // A non-blank HINT extra wins; an absent, empty or whitespace-only hint falls through, and
        // then only organise mode replaces the layout's default hint.
        if(null!=hintContext&&!hintContext.isBlank()){
            school_list_search_et.hint=hintContext
        }else{
            if(isOrganise) school_list_search_et.hint = "请输入单位名称"
        }
        mShowAddSchool = intent.getBooleanExtra(SHOW_ADD_SCHOOL, false)
        isInvite = intent.getBooleanExtra(IS_INVITE, false)
        childId = intent?.getStringExtra(CHILD_ID)
        familyId = intent?.getStringExtra(FAMILY_ID)

        school_list_rv.layoutManager = LinearLayoutManager(this)
        // The adapter gets the current name and organise flag once here; later results only
        // replace its data and keyword.
        mSchoolAdapter = SchoolAdapter(mSchoolName, isOrganise)
        school_list_rv.adapter = mSchoolAdapter

        if (mSchoolName.isNullOrEmpty()) {
            school_list_current_school_tv.visibility = View.GONE
        } else {
            school_list_current_school_tv.visibility = View.VISIBLE
            school_list_current_school_tv.text = "当前选择：$mSchoolName"
        }


        // The add-school button appears only when the caller asked for it; when it is hidden, the
        // content container's padding is removed as well.
        if (!mShowAddSchool) {
            school_not_found_bt.visibility = View.GONE
            school_list_content_ll.setPadding(0, 0, 0, 0)
        } else {
            school_not_found_bt.visibility = View.VISIBLE
        }

        //网络请求，加载学校列表
        if (isOrganise) {
            school_not_found_bt.text = "未找到孩子的单位? 点击添加"
            // Organise mode passes false for the paging argument plus the type string "23", the
            // same string the enter and load-more handlers send.
            mPresenter?.searchSchoolList(null, false, "23")
        } else {
            mPresenter?.searchSchoolList(null)
        }

    }

    override fun initListener() {

        school_not_found_bt.setOnClickListener {
            // Forwards the launch origin, which is -1 when the extra was absent.
            AddNewSchoolActivity.startAction(this, intent.getIntExtra(FROM, -1))
        }

        //搜索框回车监听
        school_list_search_et.setOnKeyListener { _, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_ENTER) {
                // Requiring a non-null event skips enter presses delivered without a KeyEvent, and
                // acting only on ACTION_UP sends one search per press instead of one for down and
                // one for up.
                if (null != keyEvent && keyEvent.action == KeyEvent.ACTION_UP) {
                    // A search resets mFrom to -1; the add-school button reads the launch value
                    // from the intent instead. Clearing the no-more-data flag
                    // lets paging restart for the new keyword.
                    mFrom = -1
                    enableLoadMore()
                    school_list_smart_refreshLayout.setNoMoreData(false)
            //搜索关键字（code判断了enter key的action up）
                    if (isOrganise)
                        // This differs from the load-more request only in the paging argument:
                        // false here, true there.
                        mPresenter?.searchSchoolList(school_list_search_et.text.toString(), false, "23")
                    else
                        mPresenter?.searchSchoolList(school_list_search_et.text.toString())
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles it
            // normally.
            false
        }

        //Item选择监听
        mSchoolAdapter?.setOnItemChildClickListener { adapter, _, position ->
            hideSoftKeyBoard(this)
            // Invite mode takes the tapped SchoolBean straight from the adapter data. The normal
            // path asks the presenter for the item at that position, posts it on EventBus to
            // whoever subscribes, and closes the screen.
            if (isInvite) {
                val schoolItem = adapter.data.get(position) as SchoolBean
                showInviteDialog(schoolItem)
            } else {
                EventBus.getDefault().post(mPresenter?.getSchool(position))
                finish()
            }
        }

        school_list_cancel_tv.setOnClickListener {
            finish()
        }

        school_list_smart_refreshLayout.setOnLoadMoreListener {
            if (isOrganise)
                // Load-more sends whatever text is in the search box now, so editing the box
                // without pressing enter changes the keyword of the next page.
                mPresenter?.searchSchoolList(school_list_search_et.text.toString(), true, "23")
            else
                mPresenter?.searchSchoolList(school_list_search_et.text.toString(), true)
        }

        enableLoadMore()
    }

    /**
     * Turns load-more on for the refresh layout; it runs at setup and before each new search.
     */
    private fun enableLoadMore() {
        if (mFrom < 1) {
            school_list_smart_refreshLayout.setEnableLoadMore(true)
        } else {
            school_list_smart_refreshLayout.setEnableLoadMore(true)
        }
    }

    private fun showInviteDialog(schoolItem: SchoolBean) {
        // The parts are joined with hyphens; for example, province A, city B and area C give
        // "A-B-C".
        val location = schoolItem.province_name + "-" + schoolItem.city_name + "-" + schoolItem.area_name
        SchoolExistDialog(mContext)
                .setLocation(location)
                .setSchoolName(schoolItem.schoolName)
                .setTitle("邀请学校信息")
                .setContent("学校接受邀请后可查看孩子的相关档案信息，您也可以单独为学校设置相关权限，确认邀请当前学校？")
                .setCancelTxt("取消")
                .setConfirmTxt("确认邀请")
                .setPositiveListener {
                    // The access level sent with the invite is 3 in organise mode and 2 for
                    // schools; a missing child or family id is sent as an empty string.
                    val access = if (isOrganise) 3 else 2
                    mPresenter.inviteSchool(schoolItem.schoolId!!, childId ?: "", familyId
                            ?: "", access)
                }
                .show()
    }


    override fun updateSchoolView(data: MutableList<SchoolBean>, keyWord: String?) {
        // Swaps in the list and keyword given by the presenter, then ends the load-more spinner so
        // the refresh layout can trigger the next page.
        mSchoolAdapter?.setNewData(data)
        mSchoolAdapter?.updateKeyWord(keyWord)
        mSchoolAdapter?.notifyDataSetChanged()
        school_list_smart_refreshLayout.finishLoadMore()
    }

    override fun loadDataFailed() {

    }

    override fun noMoreData() {
        // Blocks further load-more triggers until a new enter-key search clears the flag again.
        school_list_smart_refreshLayout.setNoMoreData(true)
    }

    override fun showSelectGrade(data: MutableList<GradeBean>) {

    }

    override fun showAddGrade() {

    }

    override fun inviteSuccess() {
        // On success the picker closes without posting anything on EventBus.
        ToastUtils.showShortSuccess(MyApplication.appContext, "邀请成功")
        finish()
    }

    override fun inviteRepeat(id: String, msg: String) {
        // The wording and the target depend on isOrganise. The right button opens the homepage for
        // the given id, passing 21 for schools or 23 for units, then dismisses the dialog.
        val title = if (!isOrganise) "学校已同意邀请" else "单位已同意邀请"
        val rightBtnText = if (!isOrganise) "前往学校主页" else "前往单位主页"
        val dlg = ConfirmDlg(this)
        dlg.setDlgParam(
                ConfirmDlg.DlgParamBuilder()
                        .setTitle(title)
                        .setTitleColor(resources.getColor(R.color.color_333333))
                        .setDesc(msg)
                        .setLeftClick("知道了") { dlg.dismiss() }
                        .setRightClick(rightBtnText) {
                            // 跳转对应单位主页
                            val from = if (!isOrganise) 21 else 23
                            Jump2Homepage.toHomepage(this, from, id)
                            dlg.dismiss()
                        }
                        .build()
        )
        dlg.show()
    }

    override fun inviting(msg: String) {
        // Shows the presenter's message as the title of a one-button dialog; the activity stays
        // open, so another entry can be picked.
        val dlg = ConfirmDlg(this)
        dlg.setDlgParam(
                ConfirmDlg.DlgParamBuilder()
                        .setTitle(msg)
                        .setTitleColor(resources.getColor(R.color.color_333333))
                        .setRightClick("知道了") { dlg.dismiss() }
                        .build()
        )
        dlg.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.onDestroy()
    }

    companion object {
        const val SCHOOL_NAME = "schoolName"
        /**
         * FROM is private, so outside callers can set it only through the overloads that take a
         * from argument or through startActionForInvite.
         */
        private const val FROM = "from"
        const val HINT = "hint"
        const val IS_ORGANISE = "IS_ORGANISE"
        const val SHOW_ADD_SCHOOL = "show"
        const val IS_INVITE = "isInvite"
        const val CHILD_ID = "childId"
        const val FAMILY_ID = "familyId"

        @JvmStatic
        fun startAction(context: Context, schoolName: String? = null, showAddSchool: Boolean = false) {
            val intent = Intent(context, SchoolListActivity::class.java)
            intent.putExtra(SCHOOL_NAME, schoolName)
            intent.putExtra(SHOW_ADD_SCHOOL, showAddSchool)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startAction(context: Context, schoolName: String? = null, showAddSchool: Boolean = false, from: Int) {
            val intent = Intent(context, SchoolListActivity::class.java)
            intent.putExtra(SCHOOL_NAME, schoolName)
            intent.putExtra(SHOW_ADD_SCHOOL, showAddSchool)
            intent.putExtra(FROM, from)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startAction(context: Context, schoolName: String? = null, showAddSchool: Boolean = false, hint:String?) {
            val intent = Intent(context, SchoolListActivity::class.java)
            intent.putExtra(SCHOOL_NAME, schoolName)
            intent.putExtra(HINT, hint)
            intent.putExtra(SHOW_ADD_SCHOOL, showAddSchool)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startAction(context: Context, schoolName: String? = null, showAddSchool: Boolean = false, hint: String?, isOrganise: Boolean = false, from: Int) {
            val intent = Intent(context, SchoolListActivity::class.java)
            intent.putExtra(SCHOOL_NAME, schoolName)
            intent.putExtra(SHOW_ADD_SCHOOL, showAddSchool)
            intent.putExtra(IS_ORGANISE, isOrganise)
            intent.putExtra(HINT, hint)
            intent.putExtra(FROM, from)
            context.startActivity(intent)
        }

        /**
         * Invite launches always set IS_INVITE to true and FROM to 1, the FROM_ADD_CHILD value.
         * They also carry the child and family ids that inviteSchool later sends.
         */
        @JvmStatic
        fun startActionForInvite(context: Context, schoolName: String? = null, showAddSchool: Boolean = false, childId: String, familyId: String, isOrganise: Boolean = false) {
            val intent = Intent(context, SchoolListActivity::class.java)
            intent.putExtra(SCHOOL_NAME, schoolName)
            intent.putExtra(SHOW_ADD_SCHOOL, showAddSchool)
            intent.putExtra(IS_ORGANISE, isOrganise)
            intent.putExtra(IS_INVITE, true)
            intent.putExtra(CHILD_ID, childId)
            intent.putExtra(FAMILY_ID, familyId)
            intent.putExtra(FROM, 1)
            context.startActivity(intent)
        }

        /**
         * Values that callers pass as from; startActionForInvite always writes FROM_ADD_CHILD's
         * value of 1.
         */
        const val FROM_ADD_CHILD = 1
        const val FROM_EDIT_CHILD = 2
        const val FROM_ADD_SCHOOL = 3
    }

}
