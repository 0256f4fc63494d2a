/*
 * Connects the consult-product settings screen to ImgTxtConsultServiceSetModel. Each public method
 * passes a request to the model with an IResponseView callback and turns the outcome into a
 * LiveData value that the screen observes. Most operations post true on success and false on
 * failure, while the product list posts the returned list or null. The guide check maps
 * consultType 1, 2 or 3 to a guide index and posts whether that guide should be shown.
 * setConsultExampleHide passes no callback, so it changes no LiveData.
 */
package com.prirodex.xuetang.chat.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.chat.bean.ConsultProductBean
import com.prirodex.xuetang.chat.bean.ConsultProductParent
import com.prirodex.xuetang.chat.model.ImgTxtConsultServiceSetModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.userguide.UserGuideBean
import com.prirodex.xuetang.userguide.UserGuideContent
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class ImgTxtConsultServiceSetPresenter(mContext: AppCompatActivity?) :
    BaseKotlinLiveDataPresenter<ImgTxtConsultServiceSetModel>(mContext) {
    /**
     * Holds null both on failure and when the response or its inner data is null, so observers
     * cannot tell those cases apart.
     */
    val consultProductListLD = MutableLiveData<ArrayList<ConsultProductBean>?>()
    val deleteConsultProductLD = MutableLiveData<Boolean>()
    val setConsultShowMainPagerLD = MutableLiveData<Boolean>()
    val toppingConsultProductLD = MutableLiveData<Boolean>()
    val setConsultSetLD = MutableLiveData<Boolean>()
    private var consultType = -1 //添加商品说明页面：1：图文，2电话，3到店
    /**
     * True means the guide for the requested consult type should be shown, which happens only when
     * the server status for its index is 0.
     */
    val guideStateLD = MutableLiveData<Boolean>()
    //设置拖动排序的结果
    val mSetDragMoveLD = MutableLiveData<Boolean>()

    override fun getModel(): ImgTxtConsultServiceSetModel {
        return ImgTxtConsultServiceSetModel()
    }

    /**
     * 获取已添加的商品
     */
    fun getConsultProductList(consultType: Int) {
        mModel.getConsultProductList(
            consultType,
            object : IResponseView<ConsultProductParent>() {
                override fun onSuccess(data: ConsultProductParent?) {
                    // The safe call means a null response also posts null, the same as a failed
                    // request.
                    consultProductListLD.setValue(data?.data)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    consultProductListLD.setValue(null)
                }
            })
    }

    fun deleteConsultProduct(id: String) {
        mModel.deleteConsultProduct(id, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // The ResultData body is not inspected, so any success callback counts as a
                // deletion.
                deleteConsultProductLD.setValue(true)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                deleteConsultProductLD.setValue(false)
            }
        })
    }

    fun setShowMainPager(goodsId: String, showStatus: Int) {
        // showStatus is forwarded unchanged, and the screen only learns whether the request
        // succeeded.
        mModel.setShowMainPager(goodsId, showStatus, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                setConsultShowMainPagerLD.setValue(true)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                setConsultShowMainPagerLD.setValue(false)
            }
        })
    }

    fun toppingConsultProduct(id: String) {
        mModel.toppingConsultProduct(id, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                toppingConsultProductLD.setValue(true)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                toppingConsultProductLD.setValue(false)
            }
        })
    }

    fun setConsultStatus(consultType: Int, isOpen: Int) {
        // isOpen is an Int flag passed through as-is, and setConsultSetLD reports only success or
        // failure, not the new state.
        mModel.setConsultStatus(consultType, isOpen, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                setConsultSetLD.setValue(true)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                setConsultSetLD.setValue(false)
            }
        })
    }

    /**
     * 获取添加商品说明的导航图
     * 当status为0时，需要显示导航，
     */

    fun getConsultExampleList(consultType: Int) {
        // Stored before the asynchronous request starts, while the callback below branches on the
        // parameter itself.
        this.consultType = consultType
        // No type is sent to the model, so the whole guide list comes back and is filtered here by
        // index.
        mModel.getConsultExampleList(object : IResponseView<UserGuideBean>() {
            override fun onSuccess(data: UserGuideBean?) {
                // True when data is null, content is null or content is empty. For example,
                // content = [] gives isEmpty() = true, so the comparison with false is true and
                // false is posted.
                if (data?.content?.isEmpty() != false) {
                    guideStateLD.setValue(false)
                } else {
                    when (consultType) {
                        1 -> {//添加商品说明页面：1：图文
                            // This line is reached only when content is non-null and non-empty. If
                            // several entries share the index the last one wins, and if none match
                            // nothing is posted.
                            for (bean in data.content!!) {
                                if ("add_consult_good_image_use_guide" == bean.index) {
                                    // Status 0 posts true to show the guide, and any other status
                                    // posts false.
                                    guideStateLD.setValue(bean.status == 0)
                                }
                            }
                        }
                        2 -> {//添加商品说明页面：2电话，
                            for (bean in data.content!!) {
                                if ("add_consult_good_phone_use_guide" == bean.index) {
                                    guideStateLD.setValue(bean.status == 0)
                                }
                            }
                        }
                        3 -> {//添加商品说明页面：到店。
                            for (bean in data.content!!) {
                                if ("add_consult_good_offline_use_guide" == bean.index) {
                                    guideStateLD.setValue(bean.status == 0)
                                }
                            }
                        }
                        else -> {
                            guideStateLD.setValue(false)
                        }
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                guideStateLD.setValue(false)
            }
        })
    }

    fun setConsultExampleHide(consultType: Int) {
        // Types other than 1, 2 and 3 send nothing. With no callback, the result of hiding is
        // never reported.
        when (consultType) {
            1 -> mModel.setConsultExampleHide("add_consult_good_image_use_guide")
            2 -> mModel.setConsultExampleHide("add_consult_good_phone_use_guide")
            3 -> mModel.setConsultExampleHide("add_consult_good_offline_use_guide")
        }
    }

    /**
     * 商品拖动排序
     */
    fun setDragSort(consultType: String, goodsIds: String) {
        // Here consultType is a String, unlike the Int used elsewhere, and goodsIds travels as a
        // single string built by the caller.
        mModel.setDragSort(consultType, goodsIds, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                mSetDragMoveLD.setValue(true)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mSetDragMoveLD.setValue(false)
            }
        })
    }
}
