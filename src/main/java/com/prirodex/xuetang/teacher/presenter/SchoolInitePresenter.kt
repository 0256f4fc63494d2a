/*
 * Presenter for the invite-management screen: it asks SchoolIniteModel for a school's teachers or
 * parents, copies each item's raw fields into the shared name, headerIcon and baseId fields, and
 * hands the list to SchoolInviteParentView. Paging is tracked through setNextPage: a first load
 * leaves the view expecting page 2, and each load-more call is given the page to fetch and
 * advances it by one when data comes back. It also fetches pending-review counts, deletes teachers
 * or parents, opens the search, WeChat share, QR code and review screens, and publishes archive
 * red-point info through a LiveData.
 */
package com.prirodex.xuetang.teacher.presenter

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.archives.bean.ChildArchiveRedPointInfo
import com.prirodex.xuetang.archives.bean.ChildArchiveRedPointRes
import com.prirodex.xuetang.archives.ui.SelectSchoolActivity
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.qrcode.QrcodeActivity
import com.prirodex.xuetang.teacher.JoinSchExamineActivity
import com.prirodex.xuetang.teacher.SchoolEnterTeacherActivity
import com.prirodex.xuetang.teacher.SchoolInviteParentView
import com.prirodex.xuetang.teacher.bean.FamilyParentData
import com.prirodex.xuetang.teacher.bean.TeacherParentData
import com.prirodex.xuetang.teacher.bean.WaitExamineNumBean
import com.prirodex.xuetang.teacher.model.SchoolIniteModel

//邀请管理页面
class SchoolInitePresenter(mView:SchoolInviteParentView):BasePresenter<SchoolInviteParentView,SchoolIniteModel>(mView){

    /**
     * Builds a fresh model instance each time it is called.
     */
    override fun getModel(): SchoolIniteModel {
        return SchoolIniteModel()
    }

    //获取学校老师
    fun getTeacherList(schoolId:String){
        mModel.getSchoolTeacherList(schoolId,object :IResponseView<TeacherParentData>(){
            override fun onSuccess(teacherParentData: TeacherParentData) {
                // A null or empty list shows the no-data state instead; refreshFinished runs in
                // both branches so the refresh indicator stops either way.
                if (null != teacherParentData.data && teacherParentData.data!!.isNotEmpty()){
                    // Copies teacher_name, head_img and id into the shared display fields so the
                    // same view code can render teachers and parents.
                    teacherParentData.data?.forEach {
                        it.name = it.teacher_name
                        it.headerIcon = it.head_img
                        it.baseId = it.id
                    }
                    // false marks a first-page load; the load-more path passes true.
                    mView?.setData2View(teacherParentData.data,false)
                    mView?.setNextPage(2)
                }else{
                    mView?.hasNoData()
                }
                mView?.refreshFinished()
            }
        })

    }

    /**
     * Example: called with nextPage 2, a non-empty result sets the next page to 3; an empty result
     * only shows the toast and leaves the next page unchanged, so the same page is requested again
     * next time.
     */
    fun loadTeacherMoreData(schoolId:String,nextPage:Int){
        mModel.getSchoolTeacherList(schoolId,object :IResponseView<TeacherParentData>(){
            override fun onSuccess(teacherParentData: TeacherParentData) {
                if (null != teacherParentData.data && teacherParentData.data!!.isNotEmpty()){
                    teacherParentData.data?.forEach {
                        it.name = it.teacher_name
                        it.headerIcon = it.head_img
                        it.baseId = it.id
                    }
                    mView?.setData2View(teacherParentData.data,true)
                    mView?.setNextPage(nextPage+1)
                }else{
                    ToastUtil.showToast("没有更多数据了！")
                }
                // Runs after both branches so the load-more indicator is always released on
                // success.
                mView?.loadMoreFinished()
            }

        },nextPage)
    }

    //获取学校家长
    fun getParentList(schoolId:String){
        mModel.getSchoolParentList(schoolId,object :IResponseView<FamilyParentData>(){
            override fun onSuccess(familyParentData: FamilyParentData) {
                // Parents also carry child_name into childName, which the teacher mapping has no
                // counterpart for.
                if (null != familyParentData.data &&familyParentData.data!!.isNotEmpty()){
                    familyParentData.data?.forEach {
                        it.name = it.parent_name
                        it.headerIcon = it.head_img
                        it.childName  = it.child_name
                        it.baseId = it.id
                    }
                    mView?.setData2View(familyParentData.data,false)
                    mView?.setNextPage(2)
                }else{
                    mView?.hasNoData()
                }
                mView?.refreshFinished()
            }
        })
    }
    /**
     * Same paging rules as loadTeacherMoreData, applied to the parent list.
     */
    fun loadParentMoreData(schoolId:String,nextPage:Int){
        mModel.getSchoolParentList(schoolId,object :IResponseView<FamilyParentData>(){
            override fun onSuccess(familyParentData: FamilyParentData) {
                if (null != familyParentData.data &&familyParentData.data!!.isNotEmpty()){
                    familyParentData.data?.forEach {
                        it.name = it.parent_name
                        it.headerIcon = it.head_img
                        it.childName  = it.child_name
                        it.baseId = it.id
                    }
                    mView?.setData2View(familyParentData.data,true)
                    mView?.setNextPage(nextPage+1)
                }else{
                    ToastUtil.showToast("没有更多数据了！")
                }
                mView?.loadMoreFinished()
            }
        },nextPage)
    }
    //获取待审核
    fun waitExamineNum(schoolId:String){
        mModel.getWaitExamineNum(schoolId,object :IResponseView<WaitExamineNumBean>(){
            override fun onSuccess(numBean: WaitExamineNumBean) {
                // A null or empty map shows a failure toast and the view is not updated; otherwise
                // only the apply_teacher_count entry is forwarded.
                if (null != numBean.data &&numBean.data!!.size>0){
                    val num = numBean.data!!["apply_teacher_count"]
                    mView?.waitExamineNumSuccess(num)
                }else{
                    ToastUtil.showToast("获取待审核数据失败")
                }
            }

            // Only delegates to the base handling; nothing is shown to the view here.
            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }

        })
    }
    /**
     * Mirrors waitExamineNum but reads apply_parent_count and reports through the same
     * waitExamineNumSuccess, so the view has to know which count it asked for.
     */
    fun waitExamineParentNum(schoolId: String){
        mModel.getWaitExamineParentNum(schoolId,object :IResponseView<WaitExamineNumBean>(){
            override fun onSuccess(numBean: WaitExamineNumBean) {
                if (null != numBean.data &&numBean.data!!.size>0){
                    val num = numBean.data!!["apply_parent_count"]
                    mView?.waitExamineNumSuccess(num)
                }else{
                    ToastUtil.showToast("获取待审核数据失败")
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }

    //删除老师
    fun deleteTeacher(id:String){
        mModel.deleteTeacher(id,object :IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                if (null != data){
                    // Both 0 and 200 count as success; any other code, or a null result, is
                    // ignored without telling the view.
                    if (data.code == 0||data.code == 200){
                        mView?.deleteTeacherSuccess()
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }
 //删除家长
    fun deleteParent(id:String){
        // Same success rule as deleteTeacher, reported through deleteParentSuccess.
        mModel.deleteParent(id,object :IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                if (null != data){
                    if (data.code == 0||data.code == 200){
                        mView?.deleteParentSuccess()
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }


    /**
     * 跳转搜索页
     */
    fun jumpSearchPage(context:Context,type:Int,schoolId:String){
        // Type 0 opens the search in mode 1, types 1 and 3 in mode 2, and any other type does
        // nothing; the context is cast to Activity, so a non-Activity context throws.
        when(type){
            0 -> SelectSchoolActivity.startAct(context as Activity,"",false,schoolId,1)
            1,3 -> SelectSchoolActivity.startAct(context as Activity,"",false,schoolId,2)
        }
    }

    /**
     * 跳转微信邀请
     */
    fun jumpWechatInvite(type:Int,schoolUserId:String,isOrganise:Boolean){
        // Share type is picked from page type and isOrganise: type 0 gives 10 when isOrganise and
        // 6 otherwise; types 1 and 3 give 11 or 8; other types show no dialog.
        when(type){
            0 -> if (isOrganise){
                WxShareSelectDialog.getInstance(mContext).setType(10, schoolUserId).init().show()
            }else{
                WxShareSelectDialog.getInstance(mContext).setType(6, schoolUserId).init().show()
            }
            1,3 -> if (isOrganise){
                WxShareSelectDialog.getInstance(mContext).setType(11, schoolUserId).init().show()
            }else{
                WxShareSelectDialog.getInstance(mContext).setType(8, schoolUserId).init().show()
            }
        }

    }

    fun jumpQRCode(type:Int,schoolId:String,isOrganise:Boolean = false){
        when(type){
            // Type 0 passes "200" and types 1 and 3 pass "100"; other types open nothing.
            0 -> QrcodeActivity.actionStart(mContext,"200",schoolId,isOrganise)
            1,3-> QrcodeActivity.actionStart(mContext,"100", schoolId,isOrganise)
        }

    }

    fun jumpSingle(context: Context,isOrganise: Boolean){
        SchoolEnterTeacherActivity.startMe(context,isOrganise)
    }

    /**
     * 跳转审核页面
     */
    fun jumpExamine(type:Int,isOrganise: Boolean = false){
        // The type is passed through unchanged, with no mapping like the other jump methods.
        JoinSchExamineActivity.startSchExamine(mContext,type,isOrganise)
    }

    /**
     * Holds the first red-point record; observers read it through getRedPointDetail.
     */
    private val redPointDetail = MutableLiveData<ChildArchiveRedPointInfo>()

    fun getRedPointDetail(): MutableLiveData<ChildArchiveRedPointInfo> {
        return redPointDetail
    }

    /**
     * 获取档案红点
     */
    fun getRedPointDetail_2(){
        mModel.getRedPointDetail(object : IResponseView<ChildArchiveRedPointRes>(){
            override fun onSuccess(data: ChildArchiveRedPointRes?) {
                // Only a non-empty list updates the value, using its first element; a null or
                // empty response keeps whatever value was there before.
                if (data?.data?.isEmpty() == false){
                    redPointDetail.value = data?.data!![0]
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Failure clears the value to null so observers see no red-point info.
                redPointDetail.value = null
            }
        })
    }

    fun reportHideRedPoint(userId:String){
        // Both callbacks are empty, so the report's outcome never reaches the view.
        mModel.reportHideRedPoint(userId,object : IResponseView<ResultData>(){
            override fun onFailure(code: Int, errorMsg: String?) {
            }

            override fun onSuccess(data: ResultData?) {
            }

        })

    }
}
