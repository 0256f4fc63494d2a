/*
 * Searches schools and sends enrolment invitations for a SchoolListViewInterface. The presenter
 * registers itself with ChildInfoModel as its SchoolListInterface callback, so searchSchoolList
 * only starts a request, and results arrive later through updateSchoolData, noMoreData or
 * updateGradeList, which pass them on to the view. The last school list received is kept so
 * getSchool can map a clicked position back to a SchoolBean. inviteSchool uses its own response
 * callback and sorts outcomes by result code.
 */
package com.prirodex.xuetang.user.presenter

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.TPServicesManager
import com.prirodex.xuetang.user.bean.GradeBean
import com.prirodex.xuetang.user.bean.SchoolBean
import com.prirodex.xuetang.user.model.ChildInfoModel
import com.prirodex.xuetang.user.ui.activity.SchoolListViewInterface
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class SchoolListPresenter(mView: SchoolListViewInterface)
    : BaseKotlinPresenter<SchoolListViewInterface, ChildInfoModel>(mView), ChildInfoModel.SchoolListInterface {

    /**
     * The JvmName annotations give this property the JVM accessors getMView and setMView.
     */
    @get:JvmName("getMView")
    @set:JvmName("setMView")
    var mView_2 : SchoolListViewInterface
    /**
     * Replaced by each updateSchoolData call; it stays null until the first one arrives.
     */
    private var mSchoolList : List<SchoolBean>? = null

    init {
        this.mView_2 = mView
        this.mModel.registerSchoolCallback(this)
    }

    //loadMore 默认为false，滑动加载更多列表时 为true
    fun searchSchoolList(schoolName: String?, loadMore: Boolean = false , roleType: String = "21"){
        mView?.showLoading()

        // The IP-based location from the shared location utility is passed along with the search.
        val ipLocationBean = TPServicesManager.getInstance().getLocationUtil().ipLocation
        mModel.getSchoolList(schoolName, ipLocationBean, loadMore , roleType)
    }

    fun getSchool(position: Int) : SchoolBean?{
        // Returns null before any list arrives; a position outside the stored list throws.
        return mSchoolList?.get(position)
    }

    override fun loadDataFailed() {

    }

    override fun updateSchoolData(data: MutableList<SchoolBean>, keyWord: String?) {
        mView?.hideLoading()
        mSchoolList = data
        mView?.updateSchoolView(data, keyWord)
    }

    override fun updateGradeList(data: List<GradeBean>) {
        mView?.showSelectGrade(data.toMutableList())
    }

    override fun noMoreData() {
        mView?.hideLoading()
        mView?.noMoreData()
    }

    override fun showLoading() {
        mView?.showLoading()
    }


    override fun hideLoading() {
        mView?.hideLoading()
    }

    fun onDestroy() {

    }

    override fun getModel(): ChildInfoModel {
        return ChildInfoModel()
    }


    //发送邀请入学信息
    //type  2为发往学校，否则为发往单位
    fun inviteSchool(schoolId: String, childId: String, familyId: String,  type : Int = 2) {
        mView?.showLoading()
        mModel.inviteSchool(schoolId, childId, familyId,type, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                super.onSuccess(data)
                mView?.hideLoading()
                // A null body only hides the loading state; a code of 0 counts as success, and any
                // other code shows the server message as a pending invitation.
                if (data != null){
                    if(data.code == 0){
                        mView?.inviteSuccess()
                    }else{
                        mView?.inviting(data.msg)
                    }
                }

            }

            override fun onFailure(code: Int, errorMsg: String?) {

                mView?.hideLoading()
                // Codes 100101 and 100102 each get a fallback text chosen by type when errorMsg is
                // null; any other code only hides loading.
                when(code) {
                    100101 -> mView?.inviting(errorMsg ?: if (type == 2) "正在等待学校同意邀请中， 请勿重复邀请" else "正在等待单位同意邀请中， 请勿重复邀请")
                    100102 -> mView?.inviteRepeat(schoolId, errorMsg ?: if (type == 2) "学校已同意您的邀请， 请勿重复邀请" else "单位已同意您的邀请， 请勿重复邀请")
                    else -> {
                    }
                }
            }
        })
    }
}
