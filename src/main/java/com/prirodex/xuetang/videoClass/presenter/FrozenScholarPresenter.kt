/*
 * Pages through a user's frozen scholarship records and fetches the scholarship money summary.
 * getFrozenScholarList restarts from page 1 and publishes to mFrozenScholarLD.
 * getFrozenScholarListMore asks for the current nextPage and publishes to mFrozenScholarMoreLD, so
 * an observer can tell a fresh list from an appended page. Both share nextPage, so the first-page
 * call is expected before any load-more; otherwise load-more asks for page 1.
 */
package com.prirodex.xuetang.videoClass.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.main.bean.ScholarshipInfoMoney
import com.prirodex.xuetang.main.bean.ScholarshipInfoResultBean
import com.prirodex.xuetang.videoClass.bean.FrozenScholarshipBean
import com.prirodex.xuetang.videoClass.bean.FrozenScholarshipParent
import com.prirodex.xuetang.videoClass.bean.FrozenScholarshipParentChild
import com.prirodex.xuetang.videoClass.model.FrozenScholarshipModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class FrozenScholarPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<FrozenScholarshipModel>(mContext) {
    /**
     * The page number the next request will ask for; it advances only after a non-empty page
     * arrives.
     */
    private var nextPage = 1
    var mFrozenScholarLD = MutableLiveData<ArrayList<FrozenScholarshipBean>>()
    var mFrozenScholarMoreLD = MutableLiveData<ArrayList<FrozenScholarshipBean>>()
    var mScholarshipMoneyLD = MutableLiveData<ScholarshipInfoMoney>()

    override fun getModel(): FrozenScholarshipModel {
        return FrozenScholarshipModel()
    }


    fun getFrozenScholarList(userId:String) {
        // Reset before the request so a refresh always starts at page 1: after pages 1 to 3 were
        // loaded nextPage is 4, this sets it back to 1, and a successful response moves it to 2.
        nextPage = 1
        mModel.getFrozenScholarList(nextPage, userId,object : IResponseView<FrozenScholarshipParent>() {
            override fun onSuccess(data: FrozenScholarshipParent?) {
                val pageData: FrozenScholarshipParentChild? = data?.data
                val content: ArrayList<FrozenScholarshipBean>? = pageData?.content
                // An empty or missing page, like a failure, posts null and leaves nextPage as it
                // is, so a later call asks for the same page again.
                if (content.isNullOrEmpty()) {
                    mFrozenScholarLD.value = null
                    return
                }
                mFrozenScholarLD.value = content
                nextPage += 1
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mFrozenScholarLD.value = null
            }
        })
    }

    fun getFrozenScholarListMore(userId: String) {
        mModel.getFrozenScholarList(nextPage, userId,object : IResponseView<FrozenScholarshipParent>() {
            override fun onSuccess(data: FrozenScholarshipParent?) {
                val pageData: FrozenScholarshipParentChild? = data?.data
                val content: ArrayList<FrozenScholarshipBean>? = pageData?.content
                if (content.isNullOrEmpty()) {
                    mFrozenScholarMoreLD.value = null
                    return
                }
                mFrozenScholarMoreLD.value = content
                nextPage += 1
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mFrozenScholarMoreLD.value = null
            }
        })
    }

    fun getMoneyInfo() {
        mModel.getScholarshipMoneyInfo(object :IResponseView<ScholarshipInfoResultBean>(){
            override fun onSuccess(data: ScholarshipInfoResultBean?) {
                // Null when the wrapper or its data is absent, which is the same value posted on
                // failure.
                mScholarshipMoneyLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mScholarshipMoneyLD.value = null
            }

        })
    }
}
