/*
 * Joins a live classroom as a student through LiveSDK, forwards room, chat, speak-queue and
 * broadcast events into LiveData fields for the UI, plays the first active speaker's stream, and
 * moves the video view and the PPT view between a large and a small container. Callers set the
 * containers and the start-class flag with the chained setters, then call initEnterRoom. Room
 * entry is asynchronous: the subscriptions, playback and layout switching only take effect after
 * onLaunchSuccess stores the room and sets initEnterRoomFlag. The views, the current and playing
 * media ids and the nine subscriptions are shared across methods, and closeRoom releases them and
 * leaves the room.
 */
package com.prirodex.xuetang.live.ui.manager

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.baijiahulian.common.networkv2.BJProgressCallback
import com.baijiahulian.common.networkv2.BJResponse
import com.baijiahulian.common.networkv2.HttpException
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.context.LPError
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.LPLaunchListener
import com.baijiayun.livecore.models.LPKVModel
import com.baijiayun.livecore.models.LPMessageRevoke
import com.baijiayun.livecore.models.LPRoomForbidChatResult
import com.baijiayun.livecore.models.LPSignEnterRoomModel
import com.baijiayun.livecore.models.LPUserModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.livecore.ppt.PPTView
import com.baijiayun.livecore.wrapper.LPPlayer
import com.baijiayun.livecore.wrapper.impl.LPVideoView
import com.baijiayun.livecore.wrapper.listener.LPPlayerListener
import com.baijiayun.playback.util.LPChatMessageParser
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.live.bean.BJYUploadImgResp
import com.prirodex.xuetang.live.bean.LiveRewardBean
import com.prirodex.xuetang.live.view.MyPPTView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LiveVideoManager(val mContext: Context) : LifecycleEventObserver {

    private var lPVideoView: LPVideoView? = null
    private var player: LPPlayer? = null
    private var mPPTView: PPTView? = null
    var mLiveRoom: LiveRoom? = null
    private var currentMediaModel: IMediaModel? = null
    /**
     * When true, active-user updates only record the media to play, and the caller must start
     * playback itself by calling initPlayLiveView.
     */
    private var isListenerStartClass = false
    /**
     * Each of the nine disposables holds one subscription made in initListenerCourse or
     * playAudioVideoStream, and closeRoom disposes all of them.
     */
    private var disposiable1: Disposable? = null
    private var disposiable2: Disposable? = null
    private var disposiable3: Disposable? = null
    private var disposiable4: Disposable? = null
    private var disposiable5: Disposable? = null
    private var disposiable6: Disposable? = null
    private var disposiable7: Disposable? = null
    private var disposiable8: Disposable? = null
    private var disposiable9: Disposable? = null
    /**
     * Id of the stream currently handed to the player. initPlayLiveView compares it with
     * currentMediaModel to decide whether to switch streams.
     */
    private var playingMediaId: String? = null
    /**
     * Keeps initPlayLiveView from registering a second player listener on repeated calls.
     */
    private var playerListenerAdded = false
    /**
     * Set only in onLaunchSuccess. Both layout-switching methods return early until it is true.
     */
    private var initEnterRoomFlag = false
    /**
     * Screen width, read once at construction. Every 16:9 size is derived from it: for example
     * 1080 gives 1080 * 9 / 16.0 = 607.5, truncated to 607.
     */
    private var widthTemp = ScreenUtils.getScreenWidth(mContext)
    private var parentVideoFL: FrameLayout? = null
    private var mPPTParentView: FrameLayout? = null
    /**
     * While true, active-user updates report that no teacher is speaking. A class-start event
     * resets it.
     */
    private var isTeacherLeave = false


    val startClassObserve: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val isExistTeacherSpeakObserve: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val endClassObserve: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val onlineUserObserve: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Set to false on each launch step, and to true on launch error and at the start of
     * initPlayLiveView.
     */
    val loadingFlagObserve: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val messageListLiveData: MutableLiveData<List<IMessageModel>> by lazy {
        MutableLiveData<List<IMessageModel>>()
    }

    val receiveMessageLiveData: MutableLiveData<IMessageModel> by lazy {
        MutableLiveData<IMessageModel>()
    }

    /**
     * Only null is ever written here, on every send-failure path, so observers treat any emission
     * as a failure.
     */
    val sendMessageState: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val speakControlObserve: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val startUpdateLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val receiveBroadcastLD: MutableLiveData<LiveRewardBean> by lazy {
        MutableLiveData<LiveRewardBean>()
    }

    val receiveRevokeLD: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Only stores the container that hosts the large view. It returns this so the setup calls can
     * be chained.
     */
    fun setLPVideoView(mLargeParent: FrameLayout): LiveVideoManager {
        this.parentVideoFL = mLargeParent
        return this
    }

    fun setExtraLPVideoView(mFLParentSmall: FrameLayout?): LiveVideoManager {
        this.mPPTParentView = mFLParentSmall
        return this
    }

    fun setStartClassListener(isListenerStartClass: Boolean): LiveVideoManager {
        this.isListenerStartClass = isListenerStartClass
        return this
    }

    /**
     * roomId.toLong() throws NumberFormatException for a non-numeric id. The global auto-play
     * switch is turned off so that playback starts only through playAudioVideoStream. The method
     * returns before the room is ready, and the outcome arrives through the listener.
     */
    fun initEnterRoom(roomId: String, sign: String, userNumber: String, userName: String, userAvatar: String): LiveVideoManager {

        val mUserModel = LPUserModel()
        mUserModel.name = userName
        mUserModel.number = userNumber
        mUserModel.avatar = userAvatar
        mUserModel.type = LPConstants.LPUserType.Student

        val mIntentUserModel = LPSignEnterRoomModel(roomId.toLong(), mUserModel, sign)
        LiveSDK.AUTO_PLAY_SHARING_SCREEN_AND_MEDIA = false

        LiveSDK.enterRoom(mContext, mIntentUserModel, object : LPLaunchListener {
            override fun onLaunchSteps(step: Int, totalSteps: Int) {
                loadingFlagObserve.value = false
            }

            override fun onLaunchError(error: LPError?) {
                loadingFlagObserve.value = true
            }

            override fun onLaunchSuccess(liveRoom: LiveRoom?) {
                onlineUserObserve.value = 1

                // The room must be stored before initListenerCourse, because the broadcast
                // subscription reads mLiveRoom rather than the parameter.
                mLiveRoom = liveRoom
                initEnterRoomFlag = true
                //开始监听直播课
                initListenerCourse(liveRoom)
            }
        })

        return this
    }

    /**
     * Leaves the room without closing the player or disposing subscriptions, unlike closeRoom.
     */
    fun exitRoom() {
        mLiveRoom?.quitRoom()
    }

    /**
     * Wires every room observable to its LiveData and starts listening for speakers. It runs once
     * per successful launch.
     */
    private fun initListenerCourse(liveRoom: LiveRoom?) {
        disposiable1 = liveRoom?.observableOfClassStart?.subscribe { object1: Int ->
            //课程开始
            isTeacherLeave = false
            startClassObserve.value = object1
        }
        // Switched to the main thread because setting LiveData.value off the main thread throws.
        disposiable2 = liveRoom?.observableOfForbidAllChatStatus?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ lpRoomForbidChatResult: LPRoomForbidChatResult ->
            speakControlObserve.value = lpRoomForbidChatResult.isForbid
        })
        disposiable8 = mLiveRoom?.getObservableOfBroadcast()?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ beans: LPKVModel ->
            if (beans.key == "exceptional_msg") {
                var bean:LiveRewardBean? = null
                val jsonElement: Any? = beans.value
                if (jsonElement is JsonPrimitive && jsonElement.isString) {
                    bean= Gson().fromJson(jsonElement.asString, LiveRewardBean::class.java)
                } else if (jsonElement is JsonElement) {
                    bean= Gson().fromJson(jsonElement, LiveRewardBean::class.java)
                }
                if (bean != null) {
                    receiveBroadcastLD.value = bean
                }
            }
        })
        playAudioVideoStream(liveRoom)
        liveRoom?.setOnLiveRoomListener {
            // Only codes -11, -35 and -1 show the dialog. Confirming it finishes the host screen
            // when the context is an Activity. Other codes are ignored.
            if (it.code.toInt() == -11 || it.code.toInt() == -35 || it.code.toInt() == -1) {
                PublicDialog(mContext)
                        .setTitle("网络异常请退出重试")
                        .setContent("")
                        .setButtonRightName("确认")
                        .setButtonLeftName("")
                        .setRightListener {
                            if (mContext is Activity) {
                                mContext.finish()
                            }
                        }
                        .show()
            }
        }
        //接收消息列表改变
        disposiable5 = liveRoom?.chatVM?.getObservableOfReceiveMessage()?.subscribe {
            receiveMessageLiveData.value = it
        }
        disposiable6 = liveRoom?.chatVM?.getObservableOfNotifyDataChange()?.subscribe {
            messageListLiveData.value = it
        }

        //课程结束
        disposiable7 = liveRoom?.observableOfClassEnd?.subscribe { object1: Int ->
            endClassObserve.value = object1
        }

        // Only the revoked message's id is forwarded, so observers must look the message up
        // themselves.
        disposiable9 = liveRoom?.chatVM?.observableOfMsgRevoke?.subscribe { lpMessageRevoke: LPMessageRevoke ->
                receiveRevokeLD.value = lpMessageRevoke.messageId
            }

    }

    /**
     * Only affects the next active-users update. A stream that is already playing keeps playing.
     */
    fun setTeacherState(isTeacherLeave: Boolean) {
        this.isTeacherLeave = isTeacherLeave
    }

    private fun playAudioVideoStream(liveRoom: LiveRoom?) {

        // With an empty list or a departed teacher, the UI is told no one is speaking. Otherwise
        // the first active user's media becomes current and, unless start-class listening is on,
        // playback is started or switched.
        val consumer = Consumer<MutableList<IMediaModel>> {
            if (it.isNullOrEmpty() || isTeacherLeave) {
                isExistTeacherSpeakObserve.value = false
            } else {
                isExistTeacherSpeakObserve.value = true
                currentMediaModel = it[0]
                if (!isListenerStartClass) {
                    initPlayLiveView()
                }
            }
        }

        // The subscription is made before requestActiveUsers so the response to that request
        // reaches the consumer.
        disposiable3 = liveRoom?.speakQueueVM?.getObservableOfActiveUsers()?.subscribe(consumer)
        liveRoom?.speakQueueVM?.requestActiveUsers()

        disposiable4 = liveRoom?.speakQueueVM?.getObservableOfMediaPublish()?.subscribe {
            // A newly published stream with video on that differs from the current one triggers a
            // fresh active-users request, which is then handled by the consumer above.
            if (it?.mediaId != currentMediaModel?.mediaId && it.isVideoOn) {
                isExistTeacherSpeakObserve.value = true
                liveRoom.speakQueueVM?.requestActiveUsers()
            }

        }
    }


    /**
     * The key matches the one the broadcast subscription filters on, so other clients parse the
     * payload as a reward. The success toast is shown right after sending, without waiting for any
     * confirmation, and nothing happens when there is no room.
     */
    fun sendBroadcast(rewardValue: String, type: String) {
        if (mLiveRoom != null) {
            val liveRewardBean = LiveRewardBean(UserInfoUtil.getUserInfo().nick_name, UserInfoUtil.getUserInfo().head_img, rewardValue, type)
            mLiveRoom?.sendBroadcast("exceptional_msg", liveRewardBean, false)
            ToastUtils.showShortSuccess(mContext, "打赏成功")
        }
    }

    fun sendMessageWord(message: String) {
        if (mLiveRoom == null) {
            sendMessageState.value = null
        } else {
            mLiveRoom!!.chatVM.sendMessage(message)
        }
    }

    /**
     * Uploads the image first, then sends an image message built from the returned URL, width and
     * height. A missing response, body, data or URL, a failed upload or a thrown exception each
     * post null. postValue is used because the callback thread is not known.
     */
    fun sendMessageImage(imagePath: String) {
        if (mLiveRoom == null) {
            sendMessageState.postValue(null)
        } else {
            try {
                mLiveRoom!!.chatVM.uploadImageWithProgress(imagePath, mContext, object : BJProgressCallback {
                    //上传成功的回调，需要获得返回值中的图片宽高进行sendImageMessage
                    override fun onResponse(response: BJResponse?) {
                        if (response != null) {
                            val resp = response.responseString
                            if (!resp.isNullOrEmpty()) {
                                val bjyUploadImgResp = Gson().fromJson(resp, BJYUploadImgResp::class.java)
                                val uploadImgData = bjyUploadImgResp?.data
                                if (uploadImgData != null) {
                                    val imgUrl = uploadImgData.url
                                    if (!imgUrl.isNullOrEmpty()) {
                                        var imageMessage = LPChatMessageParser.toImageMessage(imgUrl)
                                        mLiveRoom?.chatVM?.sendImageMessage(imageMessage, uploadImgData.width, uploadImgData.height)
                                        return
                                    }
                                }
                            }
                        }

                        sendMessageState.postValue(null)
                    }

                    override fun onFailure(e: HttpException?) {
                        sendMessageState.postValue(null)
                    }

                    override fun onProgress(uploadedBytes: Long, totalBytes: Long) {

                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                sendMessageState.postValue(null)
            }

        }
    }

    /**
     * The first call creates the video view and plays the current media's audio and video. A later
     * call with a different media id closes the old stream before playing the new one, and the
     * same id leaves playback untouched. It then creates the PPT view once, sizes the large
     * container to 16:9 and shows video large with PPT small.
     */
    fun initPlayLiveView() {
        loadingFlagObserve.value = true
        if (lPVideoView == null) {
            lPVideoView = LPVideoView(mContext)
            val player = mLiveRoom?.player
            player?.playAudio(currentMediaModel?.mediaId)
            player?.playVideo(currentMediaModel?.mediaId, lPVideoView)
            playingMediaId = currentMediaModel?.mediaId
            this.player = player
        } else if (playingMediaId != currentMediaModel?.mediaId) {
            player?.playAVClose(playingMediaId)
            player?.playAudio(currentMediaModel?.mediaId)
            player?.playVideo(currentMediaModel?.mediaId, lPVideoView)
            playingMediaId = currentMediaModel?.mediaId
        }

        if (!playerListenerAdded) this.player?.addPlayerListener(object : LPPlayerListener {
            override fun onReadyToPlay(mediaId: String?) {
                startUpdateLD.value = true
            }

            override fun onPlayClose(mediaId: String?) {
            }

            override fun onStreamConnectionChange(mediaId: String?, connected: Boolean) {
            }

            override fun onPlayAudioSuccess(mediaId: String?) {
            }

            override fun onPlayVideoSuccess(mediaId: String?) {
            }

        })
        // The flag is set only when a player exists, so a call made without a player tries to add
        // the listener again next time.
        if (this.player != null) playerListenerAdded = true
        if (mPPTView == null) {
            val pptView = MyPPTView(mContext)
            pptView.attachLiveRoom(mLiveRoom)
            pptView.setAnimPPTEnable(true)
            pptView.setDoubleTapScaleEnable(false)
            pptView.setFlingEnable(false)
            pptView.setZoomable(false)
            pptView.hidePageView()
            mPPTView = pptView
        }

        // Requires parentVideoFL to be set and to sit in a LinearLayout, otherwise the cast
        // throws.
        val layoutParams = parentVideoFL?.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = (widthTemp * 9 / 16.0f).toInt()
        layoutParams.width = widthTemp

        changeVideoShow(true)
    }

    /**
     * 视频前后台切换
     * @param isVideoLarge Boolean
     * @param isFullScreen Boolean
     */
    fun changeVideoShow(isVideoLarge: Boolean, isFullScreen: Boolean = false) {
        //初始化成功后方可切换
        if (!initEnterRoomFlag) return
        if (isFullScreen) {
            // In full screen, the chosen view replaces index 0 of the large container and both
            // fill it. The small container is left as it is.
            val childGroup = if (isVideoLarge) lPVideoView else mPPTView
            clearViewParent(parentVideoFL, childGroup)
            parentVideoFL?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            childGroup?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            parentVideoFL?.addView(childGroup, 0)
        } else {
            // Outside full screen, the chosen view goes into the large container at the fixed 16:9
            // size and the other view fills the small container.
            parentVideoFL?.let {
                if (isVideoLarge) {
                    changeView(it, lPVideoView, true)
                } else {
                    changeView(it, mPPTView, true)
                }
            }
            mPPTParentView?.let {
                if (isVideoLarge) {
                    changeView(it, mPPTView, false)
                } else {
                    changeView(it, lPVideoView, false)
                }
            }
        }
    }

    /**
     * 切换大小屏幕
     * @param isFullScreen Boolean
     */
    fun changeLargeSmallScreen(isFullScreen: Boolean) {
        //初始化成功后方可切换
        if (!initEnterRoomFlag) return
        // The large container and whatever view is at its index 0 both fill the available space.
        // No view is moved.
        if (isFullScreen) {
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            parentVideoFL?.layoutParams = layoutParams
            parentVideoFL?.getChildAt(0)?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            // Restores the 16:9 size, then puts into the small container whichever view is not at
            // index 0 of the large one. A full-screen swap may have emptied the small container.
            val layoutParams = parentVideoFL?.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = (widthTemp * 9 / 16.0f).toInt()
            layoutParams.width = widthTemp
            parentVideoFL?.layoutParams = layoutParams
            parentVideoFL?.getChildAt(0)?.layoutParams = FrameLayout.LayoutParams(widthTemp, (widthTemp * 9 / 16.0f).toInt())
            mPPTParentView?.let {
                val child = parentVideoFL?.getChildAt(0)
                if (child is LPVideoView) {
                    changeView(it, mPPTView, false)
                } else {
                    changeView(it, lPVideoView, false)
                }

            }
        }
    }


    /**
     * isVideoLarge here means the view goes into the large container and picks its size. It does
     * not say whether the view is the video.
     */
    private fun changeView(parentView: ViewGroup?, childView: ViewGroup?, isVideoLarge: Boolean) {
        if (childView == null) return
        clearViewParent(parentView, childView)
        childView.layoutParams = videoChangeShow(isVideoLarge)
        parentView?.addView(childView, 0)
    }

    /**
     * Removes an existing player or PPT view at index 0 of the target, then detaches the incoming
     * view from its current parent, because addView throws for a view that already has a parent.
     */
    private fun clearViewParent(parentView: ViewGroup?, childView: ViewGroup?) {
        parentView?.apply {
            if (getChildAt(0) is LPVideoView || getChildAt(0) is PPTView) {
                removeViewAt(0)
            }
            childView?.apply {
                if (parent != null)
                    (parent as ViewGroup).removeView(childView)
            }
        }
    }

    /**
     * Large placement uses screen width and 9/16 of it as the height. Small placement fills the
     * parent.
     */
    private fun videoChangeShow(isVideoLarge: Boolean): ViewGroup.LayoutParams {
        return if (isVideoLarge) {
            ViewGroup.LayoutParams(widthTemp, (widthTemp * 9 / 16.0f).toInt())
        } else {
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Stops the playing stream, destroys the PPT view, disposes all nine subscriptions and then
     * quits the room. The stream is closed using the last id recorded in playingMediaId.
     */
    fun closeRoom() {
        player?.playAVClose(playingMediaId)
        mPPTView?.destroy()
        disposiable1?.dispose()
        disposiable2?.dispose()
        disposiable3?.dispose()
        disposiable4?.dispose()
        disposiable5?.dispose()
        disposiable6?.dispose()
        disposiable7?.dispose()
        disposiable8?.dispose()
        disposiable9?.dispose()
        mLiveRoom?.quitRoom()
    }

    /**
     * No lifecycle event triggers any action, so resources are released only when closeRoom is
     * called.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {

            }
            else -> {

            }
        }

    }

}
