/*
 * Presents a course detail page's data and actions. Each request goes through a model and
 * publishes its result on its own MutableLiveData, which the page observes. Purchases chain
 * requests: a free purchase runs a pre-search and then creates an order; a flower payment checks
 * the balance, creates an order and pays unless the price is "0"; a gift bag runs a pre-pay check
 * and then creates the order. buyFreeCourse stores organiseId, retailLogId and retailRoleType in
 * fields that the later order step reads. assumeRoleLiveData also serves as the cache that
 * setupStrategy checks before fetching playback credentials. Every result is published with
 * setValue, which LiveData only allows on the main thread.
 */
package com.prirodex.xuetang.videoClass.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.flower.bean.FlowerMarketUserFlowerNumBean
import com.prirodex.xuetang.live.bean.CheckSyncAuthBean
import com.prirodex.xuetang.live.bean.CheckSyncAuthParent
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import com.prirodex.xuetang.scholarshipCard.bean.CourseCardCountBean
import com.prirodex.xuetang.videoClass.bean.AssumeRoleBean
import com.prirodex.xuetang.videoClass.bean.AssumeRoleParentBean
import com.prirodex.xuetang.videoClass.bean.CollectionInfoParentBean
import com.prirodex.xuetang.videoClass.bean.CreateOrderParentBean
import com.prirodex.xuetang.videoClass.bean.FlowerPayBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseDetailBean
import com.prirodex.xuetang.videoClass.bean.OrderPreSearchParentBean
import com.prirodex.xuetang.videoClass.bean.PurchaseInfoBean
import com.prirodex.xuetang.videoClass.bean.PurchaseInfoParentBean
import com.prirodex.xuetang.videoClass.bean.StudySummaryInfoBean
import com.prirodex.xuetang.videoClass.bean.StudySummaryInfoParentBean
import com.prirodex.xuetang.videoClass.model.PurchaseCourseDetailModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

import java.util.HashMap

class PurchaseCourseDetailPresenter(mContext: AppCompatActivity) :
    BaseKotlinLiveDataPresenter<PurchaseCourseDetailModel>(mContext) {

    /**
     * Builds a new PurchaseCourseDetailModel on every call, so getAssumeRole and setupStrategy
     * each get a fresh model, while the other methods use mModel.
     */
    override fun getModel(): PurchaseCourseDetailModel = PurchaseCourseDetailModel()

    /**
     * Holds the latest playback credential and doubles as the cache for setupStrategy; a null
     * value makes setupStrategy fetch again.
     */
    val assumeRoleLiveData: MutableLiveData<AssumeRoleBean> by lazy {
        MutableLiveData<AssumeRoleBean>()
    }

    /**
     * If the response wrapper arrives but its inner data is null, null is posted. That clears the
     * cache, so the next setupStrategy call refetches. A null wrapper leaves the old value in
     * place.
     */
    fun getAssumeRole() {
        getModel().getVideoAssumeRole(object : IResponseView<AssumeRoleParentBean>() {
            override fun onSuccess(data: AssumeRoleParentBean?) {
                data?.run {
                    assumeRoleLiveData.value = this.data
                }
            }
        })
    }

    /** 播放凭证就绪，页面据此按播放状态开始播放 */
    val playStrategyLiveData: MutableLiveData<AssumeRoleBean> by lazy {
        MutableLiveData<AssumeRoleBean>()
    }

    /**
     * 播放按钮：已有播放凭证时直接通知页面播放，否则先取凭证，取到后再通知
     */
    fun setupStrategy() {
        // When a credential is already cached, it is emitted at once and no request is made.
        assumeRoleLiveData.value?.let {
            playStrategyLiveData.value = it
            return
        }
        getModel().getVideoAssumeRole(object : IResponseView<AssumeRoleParentBean>() {
            override fun onSuccess(data: AssumeRoleParentBean?) {
                // A null wrapper or inner data posts nothing, so the page gets no play signal for
                // that press.
                data?.data?.let {
                    // The credential is cached first, so later presses take the fast path above.
                    assumeRoleLiveData.value = it
                    playStrategyLiveData.value = it
                }
            }
        })
    }

    /**
     * Holds the course detail; it is set to null when the detail response has no data.
     */
    val homeVideoCourseLiveData: MutableLiveData<HomeVideoCourseBean> by lazy {
        MutableLiveData<HomeVideoCourseBean>()
    }

    val purchaseInfoLiveData: MutableLiveData<PurchaseInfoBean> by lazy {
        MutableLiveData<PurchaseInfoBean>()
    }
    /**
     * Carries every outcome of the flower payment flow, not only failures: status true means the
     * course was obtained, false means it was not. Code -1 marks an insufficient balance.
     */
    val flowerBuyFail: MutableLiveData<FlowerPayBean> by lazy {
        MutableLiveData<FlowerPayBean>()
    }

    /**
     * Only ever set to true, by a card exchange order that returns data; failures show a toast
     * instead.
     */
    val cardExchangeCourseState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val studySummaryInfoLiveData: MutableLiveData<StudySummaryInfoBean> by lazy {
        MutableLiveData<StudySummaryInfoBean>()
    }
    /**
     * Posts only when the inner summary is non-null; on failure nothing is posted.
     */
    fun getUserCourseHourMoney() {
        mModel.getUserCourseHourMoney(object : IResponseView<StudySummaryInfoParentBean>(){
            override fun onSuccess(data: StudySummaryInfoParentBean?) {
                data?.data?.run {
                    studySummaryInfoLiveData.value=this
                }
            }
        })
    }

    fun getVideoCourseDetail(courseId: String, organiseId: String) {
        mModel.getVideoCourseDetail(courseId, organiseId, object : IResponseView<HomeVideoCourseDetailBean>() {
            override fun onSuccess(detailBean: HomeVideoCourseDetailBean?) {
                homeVideoCourseLiveData.value = detailBean?.data
            }

            // The third argument to showShortFailed is false only for code 400.
            override fun onFailure(code: Int, errorMsg: String?) {
                ToastUtils.showShortFailed(mContext, errorMsg, code != 400)
            }

        })
    }

    fun getCoursePurchaseInfo(courseId: String) {
        mModel.isBuyThisCourse(courseId, object : IResponseView<PurchaseInfoParentBean>() {
            override fun onSuccess(data: PurchaseInfoParentBean?) {
                purchaseInfoLiveData.value = data?.data
            }

            // A failed lookup posts null, the same as a response without data, so observers cannot
            // tell the two apart.
            override fun onFailure(code: Int, errorMsg: String?) {
                purchaseInfoLiveData.value = null
            }

        })
    }

    /**
     * Set by buyFreeCourse before its request starts and read later in buyFreeCourseCreateOrder.
     * Because they are shared fields, a second purchase started before the first finishes
     * overwrites them.
     */
    private var organiseId = ""
    private var retailLogId = ""
    private var retailRoleType = ""

    val buyCourseLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Runs the pre-search first and creates the order only once it succeeds. If the pre-search
     * fails, only the base failure handling runs and buyCourseLiveData is not updated.
     */
    fun buyFreeCourse(
        commodityId: String,
        scholarshipId: String?,
        organiseId: String,
        retailLogId: String,
        retailRoleType: String
    ) {
        // These must be stored before the request, because the create-order callback reads them
        // from the fields rather than from arguments.
        this.organiseId = organiseId
        this.retailLogId = retailLogId
        this.retailRoleType = retailRoleType

        val params = RequestParams()
            .setUrl(GlobalUrl.API_PAY_PRE_SEAERCH)
            .setMethod(RequestMethod.GET)
            .addParams("commodityId", commodityId)
            .addParams("commodityType", 1)
            .addParams("commodityNum", 1)
            .setOnResponseClass(OrderPreSearchParentBean::class.java)
            .setOnResponse(object : IResponseView<OrderPreSearchParentBean>() {
                override fun onSuccess(data: OrderPreSearchParentBean?) {
                    buyFreeCourseCreateOrder(scholarshipId, commodityId)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)

                }

            })
        // orgId is sent only for a non-empty organiseId; an empty string omits it.
        if (organiseId.isNotEmpty()) {
            params.addParams("orgId", organiseId)
        }
        params.request()
    }

    /**
     * A null or empty scholarshipId sends retailType 7 with no commoditySubId. Any other value
     * sends retailType 8 and adds the scholarship as commoditySubId. Both branches post true on
     * success and false on failure to buyCourseLiveData.
     */
    private fun buyFreeCourseCreateOrder(scholarshipId: String?, commodityId: String) {
        if (scholarshipId.isNullOrEmpty()) {
            val params = RequestParams()
                .setUrl(GlobalUrl.API_CREATE_ORDER)
                .addParams("commodityId", commodityId)
                .addParams("commodityType", 1)
                .addParams("commodityNum", 1)
                .addParams("retailUserId", retailLogId)
                .addParams("retailType", 7)
                .addParams("retailRoleType", retailRoleType)
                .addParams("retailLogId", commodityId)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(CreateOrderParentBean::class.java)
                .setOnResponse(object : IResponseView<CreateOrderParentBean>() {
                    override fun onSuccess(data: CreateOrderParentBean?) {
                        buyCourseLiveData.value = true
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        buyCourseLiveData.value = false
                    }
                })
            // Reads the field stored by buyFreeCourse, not a parameter.
            if (organiseId.isNotEmpty()) {
                params.addParams("orgId", organiseId)
            }
            params.request()
        } else {
            val params = RequestParams()
                .setUrl(GlobalUrl.API_CREATE_ORDER)
                .addParams("commodityId", commodityId)
                .addParams("commodityType", 1)
                .addParams("commodityNum", 1)
                .addParams("commoditySubId", scholarshipId)
                .addParams("retailUserId", retailLogId)
                .addParams("retailType", 8)
                .addParams("retailRoleType", retailRoleType)
                .addParams("retailLogId", commodityId)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(CreateOrderParentBean::class.java)
                .setOnResponse(object : IResponseView<CreateOrderParentBean>() {
                    override fun onSuccess(data: CreateOrderParentBean?) {
                        buyCourseLiveData.value = true
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        buyCourseLiveData.value = false
                    }
                })
            if (organiseId.isNotEmpty()) {
                params.addParams("orgId", organiseId)
            }
            params.request()
        }
    }

    /**
     * Holds 0 or 1 for the course's collection state.
     */
    val collectionLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    fun getCollectionInfo(courseId: String) {
        mModel.getCollectionInfo(courseId, object : IResponseView<CollectionInfoParentBean>() {
            override fun onSuccess(data: CollectionInfoParentBean?) {
                data?.data?.run {
                    // Only the string "0" maps to 0; "1", any other string or a null isCollection
                    // all map to 1.
                    collectionLiveData.value = if (this.isCollection == "0") 0 else 1
                }
            }

            // A failure posts nothing, so the previous collection state stays.
            override fun onFailure(code: Int, errorMsg: String?) {
            }
        })
    }

    /**
     * -1 取消收藏成功
     * -2 取消收藏失败
     *  1 收藏成功
     *  2 收藏失败
     */
    val addOrCancelCollectionLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    fun cancelCollectionOperate(courseId: String) {
        mModel.cancelCollectionOperate(courseId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // Success requires code 0. A null body or any other code reports failure (-2), the
                // same as a network failure.
                if (data?.code == 0) {
                    addOrCancelCollectionLiveData.value = -1
                } else {
                    addOrCancelCollectionLiveData.value = -2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelCollectionLiveData.value = -2
            }

        })
    }

    fun addCollectionOperate(courseId: String) {
        mModel.addCollectionOperate(courseId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // Same rule as cancelling: only code 0 gives 1, everything else gives 2.
                if (data?.code == 0) {
                    addOrCancelCollectionLiveData.value = 1
                } else {
                    addOrCancelCollectionLiveData.value = 2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelCollectionLiveData.value = 2
            }

        })
    }

    /**
     * Holds the whole follow response, or null when the request fails.
     */
    val addCareLD: MutableLiveData<AddFollowResultParentBean> by lazy {
        MutableLiveData<AddFollowResultParentBean>()
    }
    val cancelCareLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun addCareOperate(userId: String) {
        mModel.operateAddFollowed(userId, object : IResponseView<AddFollowResultParentBean>() {
            override fun onSuccess(data: AddFollowResultParentBean?) {
                addCareLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addCareLD.value = null
            }

        })
    }

    /**
     * 关注按钮：careState 1 关注，其他值取消关注；结果分别回到 addCareLD、cancelCareLD
     */
    fun dealCareMethod(userId: String, careState: Int) {
        if (careState == 1) addCareOperate(userId) else cancelCareOperate(userId)
    }

    fun cancelCareOperate(userId: String) {
        mModel.operateCancelFollowed(userId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // Posts true only for code 0; a null body posts false.
                cancelCareLD.value = data?.code == 0
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                cancelCareLD.value = false
            }

        })
    }

    /**
     * Fetches the balance first and creates the order only when flowerAllCount is at least
     * payFlower. For example, a balance of 30 with payFlower 20 proceeds, while a balance of 10
     * posts status false with code -1 and stops.
     */
    fun getUserFlowerCount(courseId: String, payFlower: Int) {
        mModel.getUserFlowerCount(object : IResponseView<FlowerMarketUserFlowerNumBean>() {
            override fun onSuccess(data: FlowerMarketUserFlowerNumBean) {
                if (data.flowerAllCount >= payFlower)
                    flowerPayCreateOrder(courseId)
                else {
                    flowerBuyFail.value = FlowerPayBean().run {
                        status = false//花朵在缺失
                        msg = ""
                        code = -1
                        return@run this
                    }
                }
            }

            // On a failed balance lookup, status false is posted without setting code, so it keeps
            // FlowerPayBean's default; only the insufficient-balance branch sets -1.
            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                flowerBuyFail.value = FlowerPayBean().run {
                    status = false
                    msg = ""
                    return@run this
                }
            }
        })
    }

    fun flowerPayCreateOrder(courseId: String) {
        mModel?.flowerPayCreateOrder(courseId, object : IResponseView<CreateOrderParentBean>() {
            override fun onSuccess(data: CreateOrderParentBean?) {
                data?.data?.run {
                    // An order priced "0" needs no payment, so success is posted right away and
                    // flowerPay is skipped. Any other price string goes on to payment. A null
                    // wrapper or null order data posts nothing.
                    if ("0" == price) {
                        flowerBuyFail.value = FlowerPayBean().run {
                            status = true
                            return@run this
                        }
                    } else {
                        // A null orderNo is passed as an empty string rather than stopping the
                        // flow.
                        flowerPay(orderNo ?: "")
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                flowerBuyFail.value = FlowerPayBean().run {
                    status = false
                    msg = errorMsg ?: ""
                    return@run this
                }
            }
        })
    }

    /**
     * The last step of the flower flow. Success posts status true, and failure posts the server's
     * code and message so the page can tell the failure cases apart.
     */
    fun flowerPay(orderId: String) {
        mModel.flowerPay(orderId, object : IResponseView<Any>() {
            override fun onSuccess(data: Any?) {
                flowerBuyFail.value = FlowerPayBean().run {
                    status = true
                    return@run this
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                flowerBuyFail.value = FlowerPayBean().run {
                    status = false
                    msg = errorMsg ?: ""
                    this.code = code
                    return@run this
                }
            }
        })
    }

    /**
     * The params map is passed to the model as given. Success is reported only when the order data
     * is non-null; a response without data posts nothing.
     */
    fun cardExchangeCourseCreateOrder(params: HashMap<String, Any>) {
        mModel?.cardExchangeCourseCreateOrder(params, object : IResponseView<CreateOrderParentBean>() {
            override fun onSuccess(data: CreateOrderParentBean?) {
                if (data?.data != null) {
                    cardExchangeCourseState.value = true
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                // Returns early when isContextRun() is false, so no toast is shown for that case.
                if (!isContextRun()) return
                ToastUtils.showShortFailed(mContext, errorMsg ?: "请求失败")
            }
        })
    }

    val courseGiftBagOrderLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Posts true with a success toast, or false with a failure toast. Both are skipped when
     * isContextRun() is false.
     */
    fun courseGiftBagCreateOrder(params: HashMap<String, Any>) {
        mModel?.courseGiftBagCreateOrder(params, object : IResponseView<CreateOrderParentBean>() {
            override fun onSuccess(data: CreateOrderParentBean?) {
                if (!isContextRun()) return
                courseGiftBagOrderLD.value = true
                ToastUtils.showShortSuccess(mContext, "领取成功")
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                if (!isContextRun()) return
                courseGiftBagOrderLD.value = false
                ToastUtils.showShortFailed(mContext, errorMsg ?: "领取失败")
            }
        })
    }

    /**
     * 课程礼包领取前检查
     */
    fun courseGiftBagPrePay(params: HashMap<String, Any>) {
        // On success, passes the same params map on to courseGiftBagCreateOrder, so any change
        // made to the map between the two calls is sent with the order.
        mModel?.courseGiftBagPrePay(params, object : IResponseView<OrderPreSearchParentBean>() {
            override fun onSuccess(data: OrderPreSearchParentBean?) {
                if (!isContextRun()) return
                courseGiftBagCreateOrder(params)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                if (!isContextRun()) return
                ToastUtils.showShortFailed(mContext, errorMsg ?: "请求失败")
            }
        })
    }

    /**
     * 通知服务器当前课程的播放进度
     */
    fun upLoadVideoProgress(
        videoCourseId: String,
        catalogId: String,
        seeSpot: String,
        durationTime: String,
        videoTime: String
    ) {
        // Passes no callback, so this presenter exposes no result or error for the progress
        // upload.
        mModel.upLoadVideoProgress(videoCourseId, catalogId, seeSpot, durationTime, videoTime)
    }

    fun studyCourseFinished(
        videoCourseId: String,
        catalogId: String
    ) {
        // Like the progress upload, this passes no callback and exposes no result.
        mModel.playerVideoFinished(videoCourseId, catalogId)
    }

    /**
     * Created eagerly, unlike the lazy holders above. It holds the auth check result, or null when
     * the request fails or returns no data.
     */
    val checkSyncAuthLD: MutableLiveData<CheckSyncAuthBean> = MutableLiveData<CheckSyncAuthBean>()

    fun checkSyncAuth(userId: String, businessId: String, businessType: String, identity: String, isAuth: String) {
        mModel.checkSyncAuth(userId, businessId, businessType, identity, isAuth, object : IResponseView<CheckSyncAuthParent>() {
            override fun onSuccess(data: CheckSyncAuthParent?) {
                checkSyncAuthLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                checkSyncAuthLD.value = null
            }
        })
    }

    val onClickToSyncLD: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun onClickToSync(businessId: String, businessType: String, identity: String) {
        mModel.oneClickSyncCourse(businessId, businessType, identity, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // Posts true only for code 0; a null body or a failure posts false.
                onClickToSyncLD.value = data?.code == 0
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                onClickToSyncLD.value = false
            }
        })
    }

    val courseCardCount: MutableLiveData<Int> = MutableLiveData<Int>()

    //获取当前用户课程中的卡券张数
    fun getCountOfMyCardByCourseId(videoCourseId: String) {
        mModel.getCountOfMyCardByCourseId(videoCourseId, object : IResponseView<CourseCardCountBean>() {
            override fun onSuccess(data: CourseCardCountBean?) {
                // A missing wrapper, missing data or missing count all post 0.
                courseCardCount.value = data?.data?.count ?: 0
            }

            // A failure only shows a toast; courseCardCount keeps its previous value.
            override fun onFailure(code: Int, errorMsg: String?) {
                ToastUtils.showShortFailed(mContext, errorMsg ?: "请求失败")
            }
        })
    }
}
