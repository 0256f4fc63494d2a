/*
 * Shows and edits what a school or unit teacher linked to a child may see, and lets the user
 * remove that link. On start, initData reads the relation id and type from the intent, registers
 * the observer, sends a GET for the current rights and fills mSwitchMap. The GET result goes into
 * schoolTeacherRightLD, whose observer copies it into currentRightBean, sets the two switches and
 * only then attaches the listeners. Each switch change first edits currentRightBean and then posts
 * the changed field, whose name comes from mSwitchMap, so the bean must be changed before
 * updateCurrentUserRight reads it. Removal goes through a confirmation dialog and, on success,
 * posts the bean on EventBus and closes the screen.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.mainPage.bean.SchoolTeacherRightBean
import com.prirodex.xuetang.mainPage.bean.SchoolTeacherRightParent
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

import org.greenrobot.eventbus.EventBus

class SetChildSchoolOrgRightActivity :BaseSimpleActivity(){


    /**学校老师/机构老师id**/
    private var relativeId = ""

    /**2 为学校，其他为单位**/
    private var userType = 2

    /**
     * Holds the fetched rights; a null value means the request failed, and every non-null value
     * makes the observer rebuild the switch states and listeners.
     */
    private var schoolTeacherRightLD = MutableLiveData<SchoolTeacherRightBean>()

    /**
     * Keys are the Switch views themselves; the values must match declared field names of
     * SchoolTeacherRightBean exactly, since updateCurrentUserRight reads the field by reflection
     * and uses the same name as the POST parameter.
     */
    private val mSwitchMap = mutableMapOf<View,String>() //用于存放switch和对应权限值不同命名的对应关系

    override fun getLayoutId(): Int {
        return R.layout.activity_set_child_teacher_school_right
    }

    /**
     * Null until the first successful load; the setters below use ?. so changes made before then
     * are dropped.
     */
    private var currentRightBean : SchoolTeacherRightBean? = null  //当前用户的权限设置情况

    private var isUpdatingRight = false  //是否正在更新权限

    /**
     * Set while a removal request is in flight, so a second confirm tap sends nothing; both
     * request callbacks clear it again.
     */
    private var isDeleteUser = false

    private var setRightTips = ""
    private var deleteUserTips = "" //移除确认提示

    companion object{

        const val RELATIVE_ID = "RELATIVE_ID"
        const val USER_TYPE = "USER_TYPE"

        /**
         * A userType of 2 labels the screen as school, any other value as unit.
         */
        fun startAction(context: Context,relativeId:String,userType:Int){
            val intent = Intent(context,
                SetChildSchoolOrgRightActivity::class.java)
            intent.putExtra(RELATIVE_ID,relativeId)
            intent.putExtra(USER_TYPE,userType)
            context.startActivity(intent)
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        initDeliverParam()
        addObserveListener()
        loadDataForServer()
        // The map is read only inside switch listeners, which fire on taps after initData has
        // returned, so filling it last is enough.
        initSwitchMap()
    }

    private fun initSwitchMap() {
        val switch1 = findViewById<Switch>(R.id.switchView1)
        mSwitchMap[switch1] = "seeDynamicDoc"
        val switch5 = findViewById<Switch>(R.id.switchView5)
        mSwitchMap[switch5] = "seeSchoolOrg"
    }

    private fun initDeliverParam() {
        relativeId = intent.getStringExtra(RELATIVE_ID) ?: ""
        // A missing extra gives 0, not the field default of 2, so the screen then reads as unit,
        // e.g. the delete label becomes 移除单位.
        userType = intent.getIntExtra(USER_TYPE,0)
        val schoolOrgOrganization = if (userType == 2) "学校" else "单位"
        deleteUserTips = "您确定在孩子学校及单位分组中移除该$schoolOrgOrganization？"
        findViewById<TextView>(R.id.tvDelTeacher).text = "移除$schoolOrgOrganization"
    }

    private fun addObserveListener() {
        schoolTeacherRightLD.observe(this, Observer {
            // Null comes from onFailure in getCurrentUserRight; the switches keep their previous
            // state and no listeners are attached in this branch.
            if (it == null){
                Toast.makeText(this,"获取当前用户权限失败，请重试！",Toast.LENGTH_SHORT).show()

            }else{
                currentRightBean = it

                findViewById<Switch>(R.id.switchView1).setOnCheckedChangeListener(null)
                findViewById<Switch>(R.id.switchView5).setOnCheckedChangeListener(null)
                // Any value other than "0" shows the switch as on. The listeners are removed above
                // and attached again by addClickListener, so showing the loaded state sends no
                // update.
                findViewById<Switch>(R.id.switchView1).isChecked = it.seeDynamicDoc != "0"  //查看动态
                findViewById<Switch>(R.id.switchView5).isChecked = it.seeSchoolOrg != "0"  //可见学校公告和通知
                // Announcements can be changed only while the dynamics permission is on.
                findViewById<Switch>(R.id.switchView5).isEnabled = it.seeDynamicDoc != "0"


                findViewById<TextView>(R.id.tvSetRightTitle).text = "${if(userType == 2) "" else ""}${it.teacherName}的权限"

                // Runs on every successful load; each call replaces the earlier listeners instead
                // of adding more, since a view keeps only one checked-change or click listener.
                addClickListener()

            }
        })
    }

    private fun loadDataForServer() {

        getCurrentUserRight()
    }


    /**设置点击事件**/
    private fun addClickListener() {

        // Turning dynamics on or off always resets announcements to off in both the UI and the
        // bean before the dynamics value is posted.
        findViewById<Switch>(R.id.switchView1).setOnCheckedChangeListener { buttonView, isChecked ->
            setSeeChildDynamicChange(isChecked)
            updateCurrentUserRight(findViewById<Switch>(R.id.switchView1),isChecked)
        }

        findViewById<Switch>(R.id.switchView5).setOnCheckedChangeListener { buttonView, isChecked ->
            setSwitchChecked(findViewById<Switch>(R.id.switchView5),isChecked,5)



        }

        findViewById<ImageView>(R.id.ivBackIcon).setOnClickListener {
            finish()
        }



        //移除老师
        findViewById<TextView>(R.id.tvDelTeacher).setOnClickListener {

            // Only the right button starts the removal; the left button just closes the dialog.
            PublicDialog(this)
                .setButtonLeftName("取消")
                .setButtonRightName("确定")
                .setTitle("提示")
                .setContent(deleteUserTips)
                .setRightListener(object : PublicDialog.OnItemsRightClickListener{
                    override fun rightListener() {
                        if (isDeleteUser){
                            return
                        }
                        isDeleteUser = true

                        cancelTeacherFollow(relativeId)
                    }
                })
                .show()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The bean is changed first because updateCurrentUserRight posts the value read back from the
     * bean, not isChecked itself.
     */
    private fun setSwitchChecked(switchView: Switch,isChecked: Boolean,switchType: Int) {
        setRequestParamData(switchType,isChecked)
        updateCurrentUserRight(switchView,isChecked)
    }

    private fun showCanNotCancel(){
        PublicDialog(this)
            .setButtonLeftName("")
            .setButtonRightName("确定")
            .setTitle("提示")
            .setContent(setRightTips)
            .show()
    }

    private fun showToast(isOn: Boolean){
        if (isOn){
            ToastUtils.showShortSuccess(this,"权限已打开")
        }else{
            ToastUtils.showShortSuccess(this,"权限已关闭")
        }
    }


    /**设置查看动态被改变
     * @param isOpen 是否被打开
     */
    private fun setSeeChildDynamicChange(isOpen: Boolean) {
        // Both branches set seeSchoolOrg to "0"; when switchView5 was checked, unchecking it here
        // fires its own listener, which posts that value as a separate request next to the
        // seeDynamicDoc request made by the caller.
        if (isOpen){
            findViewById<Switch>(R.id.switchView5).isEnabled = true
            findViewById<Switch>(R.id.switchView1).isChecked = true
            findViewById<Switch>(R.id.switchView5).isChecked = false
            currentRightBean?.seeDynamicDoc = "1"
            currentRightBean?.seeSchoolOrg = "0"
        }else{

            findViewById<Switch>(R.id.switchView1).isChecked = false  //查看动态
            findViewById<Switch>(R.id.switchView5).isChecked = false  //可见学校公告和通知

            //禁用可见学校公告和通知
            findViewById<Switch>(R.id.switchView5).isEnabled = false
            currentRightBean?.seeDynamicDoc = "0"
            currentRightBean?.seeSchoolOrg = "0"
        }

    }

    /**设置请求的权限值**/
    private fun setRequestParamData(key: Int,isChecked: Boolean) {
        // Writes "1" for on and "0" for off; number 1 writes both seeDynamicDoc and seeChildInfo,
        // and any number other than 1 or 5 changes nothing.
        when(key){
            1->{
                currentRightBean?.seeDynamicDoc = if (isChecked) "1" else "0"
                currentRightBean?.seeChildInfo = if (isChecked) "1" else "0"
            }

            5->currentRightBean?.seeSchoolOrg = if (isChecked) "1" else "0"


        }
    }

    /**请求当前老师权限**/
    private fun getCurrentUserRight() {
        RequestParams().setUrl(GlobalUrl.API_GET_TEACHER_SCHOOL_RIGHT)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(SchoolTeacherRightParent::class.java)
            .setOnResponse(object :IResponseView<SchoolTeacherRightParent>(){
                override fun onSuccess(data: SchoolTeacherRightParent?) {
                    // A successful response without inner data also arrives as null and shows the
                    // failure toast.
                    schoolTeacherRightLD.value = data?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {

                    schoolTeacherRightLD.value = null
                }
            })
            .addParams("id",relativeId)
            .request()
    }


    /**
     * 更新当前用户权限
     * @param isChecked 当前的开关状态
     */
    private fun updateCurrentUserRight(view: View,isChecked: Boolean) {

        // Throws at the key!! below if the view was never added to mSwitchMap.
        val key = mSwitchMap[view]
        var currentRight = ""
        if (currentRightBean != null){

            // Reads the value the bean holds after the listener changed it, e.g. "1" once
            // switchView1 is turned on; if the bean is still null, currentRight stays empty and is
            // posted with a null id.
            val declaredField = currentRightBean!!.javaClass.getDeclaredField(key!!)
            declaredField.isAccessible = true
            currentRight = declaredField.get(currentRightBean) as String
        }

        RequestParams().setUrl(GlobalUrl.API_SET_TEACHER_SCHOOL_RIGHT)
            .setOnResponseClass(ResultData::class.java)
            .setMethod(RequestMethod.POST)
            .addParams("id",currentRightBean?.id)
            .addParams(key!!,currentRight!!)
            .setOnResponse(object : IResponseView<ResultData>(){
                override fun onSuccess(data: ResultData?) {
                    isUpdatingRight = false
                    // Sets updateType to 2 after a change; removal sets 1 instead before the bean
                    // goes out on EventBus.
                    currentRightBean?.updateType = 2

                    showToast(isChecked)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    isUpdatingRight = false
                    ToastUtils.showShortFailed(this@SetChildSchoolOrgRightActivity,"设置权限失败")
                    // Reloading sends the server state through the observer, which unhooks the
                    // listeners, resets both switches and hooks them up again, so the failed
                    // toggle is undone without another request.
                    getCurrentUserRight()
                }

            }).request()
    }

    /**
     * Posts the relation id with action "2"; on success the bean, marked with updateType 1, goes
     * to EventBus subscribers before the screen closes, and on failure the screen stays open so
     * the user can retry.
     */
    private fun cancelTeacherFollow(relativeTeacherId: String) {
        RequestParams().setUrl(GlobalUrl.API_SWITCH_TEACHER_RELATION)
                .addParams("id",relativeTeacherId)
                .addParams("action","2")
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(object : IResponseView<ResultData>(){
                    override fun onSuccess(data: ResultData?) {
                        isDeleteUser = false
                        currentRightBean?.updateType = 1

                        EventBus.getDefault().post(currentRightBean)
                        ToastUtils.showShortSuccess(this@SetChildSchoolOrgRightActivity,"移除成功")
                        finish()
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        isDeleteUser = false
                        ToastUtils.showShortFailed(this@SetChildSchoolOrgRightActivity,"移除失败")
                    }

                })
                .request()
    }

}
