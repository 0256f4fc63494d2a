/*
 * Renders a sent voice message as a chat row whose bubble width grows with the clip length, shows
 * its duration, and plays it or downloads it on tap. getViewHolder fills the shared pixel sizes
 * and the voice player, and only then can the inner holder bind correctly. On bind, the holder
 * sizes the bubble, shows or hides the progress bar from the download status, and matches the
 * frame animation to what the player is playing. A tap stops, plays or fetches the audio, and a
 * long press offers recall while the message is under two minutes old.
 */
package com.prirodex.xuetang.chat.items

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVoiceMessageBody
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ChatBaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.chat.ui.view.EaseChatRowVoicePlayer
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.mainPage.view.PopupWindowCopyWord
import java.io.File

class ChatVoiceRightItem : ChatItemBase<ChatVoiceRightItem.ChatTextViewHolder> {
    /**
     * Zero means the sizes are not yet computed. They are filled once on the first getViewHolder
     * call, and the width formula in bindViewHolder reads them.
     */
    private var minVoiceLength: Int = 0
    private var maxVoiceLength: Int = 0
    private var progressVoiceLength: Int = 0
    /**
     * Every holder of this item uses this one player, so bind and click can both ask which message
     * is playing now.
     */
    private var voicePlayer: EaseChatRowVoicePlayer? = null

    override fun getViewHolder(parent: ViewGroup): ChatTextViewHolder {
        if (minVoiceLength == 0) {
            minVoiceLength = ScreenUtils.dip2px(parent.context, 60f)
            maxVoiceLength = ScreenUtils.dip2px(parent.context, 210f)
            progressVoiceLength = ScreenUtils.dip2px(parent.context, 10f)
        }
        if (voicePlayer == null)
            voicePlayer = EaseChatRowVoicePlayer.getInstance(parent.context)
        return ChatTextViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_voice_right, parent, false))
    }

    inner class ChatTextViewHolder(itemView: View) : ChatBaseViewHolder(itemView) {
        private val llVoiceParent: LinearLayout = itemView.findViewById(R.id.llVoiceParent)
        private val ivPlaying: ImageView = itemView.findViewById(R.id.ivPlaying)
        private val tvVoiceTime: TextView = itemView.findViewById(R.id.tvVoiceTime)
        internal val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val emMessage = chatMessageBean.emMessage
            val body = emMessage?.body
            if (emMessage != null && body is EMVoiceMessageBody) {
                val voiceLength = body.length
                // The width is computed in pixels from the dp sizes. A clip of 4 s or less gets
                // 60dp. A 10 s clip gets 60 + 6 × 10 = 120dp. A 30 s clip works out to 320dp and
                // is capped at 210dp.
                llVoiceParent.layoutParams.width = if (voiceLength <= 4)
                    minVoiceLength
                else {
                    val width = minVoiceLength + (voiceLength - 4) * progressVoiceLength
                    if (width > maxVoiceLength) maxVoiceLength else width
                }

                tvVoiceTime.text = "${voiceLength}s"
                // The bar is hidden unless the attachment is downloading or pending while
                // thumbnail auto-download is on. In that case its visibility is left as the layout
                // or an earlier bind set it.
                if (body.downloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING ||
                        body.downloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
                    if (!EMClient.getInstance().options.autodownloadThumbnail) {
                        progressBar.visibility = View.INVISIBLE
                    }
                } else {
                    progressBar.visibility = View.INVISIBLE
                }

                // Rows are recycled, so each bind restores the animation from the player's state
                // and does not rely on the view's old drawable.
                if ((voicePlayer?.isPlaying == true)&& (emMessage.msgId == voicePlayer?.currentPlayingId)) {
                    startVoicePlayAnimation(ivPlaying)
                } else {
                    stopVoicePlayAnimation(ivPlaying)
                }
                llVoiceParent.setOnClickListener {
                    val msgId = emMessage.msgId
                    // A tap on the message that is already playing only stops it, which works as a
                    // toggle. A tap on any other row stops the current clip and goes on to play
                    // this one.
                    if (voicePlayer?.isPlaying == true) {
                        voicePlayer?.stop()
                        stopVoicePlayAnimation(ivPlaying)
                        if (msgId == voicePlayer?.currentPlayingId) {
                            return@setOnClickListener
                        }
                    }
                    // Playback needs the file on disk. Otherwise the attachment is downloaded, and
                    // nothing in this handler plays it afterwards, so the user has to tap again.
                    val voiceFile = File(body.localUrl)
                    if (voiceFile.exists() && voiceFile.isFile) {
                        playVoice(emMessage, ivPlaying)
                        startVoicePlayAnimation(ivPlaying)
                    } else {
                        asyncDownloadVoice(emMessage)
                    }

                }
            }

            llVoiceParent.setOnLongClickListener { view ->
                val canRecall = System.currentTimeMillis() - chatMessageBean.msgTime < 2 * 60 * 1000
                if (canRecall)
                    PopupWindowCopyWord(view.context)
                            .setContentShow("撤回")
                            .setCallbackClick {
                                // Passes type code 4 together with the message to the listener.
                                iChatClickListener?.onClickFromType(4, chatMessageBean)
                            }
                            .showPop(llVoiceParent)
                // Returning true consumes the long press. When recall is no longer possible, false
                // lets the event pass through.
                canRecall
            }
        }

        /**
         * 开启语音播放帧动画
         */
        private fun startVoicePlayAnimation(ivPlaying: ImageView) {
            // The cast requires voice_to_icon to be an animation-list drawable; any other drawable
            // would throw here.
            ivPlaying.setImageResource(R.drawable.voice_to_icon)
            (ivPlaying.drawable as AnimationDrawable).start()
        }

        /**
         * 停止语音播放帧动画
         */
        private fun stopVoicePlayAnimation(ivPlaying: ImageView) {
            // The type check is needed because the row may still show the static icon, which has
            // no animation to stop.
            if (ivPlaying.drawable is AnimationDrawable)
                (ivPlaying.drawable as AnimationDrawable).stop()
            ivPlaying.setImageResource(R.drawable.ease_chatto_voice_playing)
        }

        @SuppressLint("StaticFieldLeak")
        private fun asyncDownloadVoice(message: EMMessage) {
            progressBar.visibility = View.VISIBLE
            // The download blocks, so it runs off the main thread. onPostExecute runs back on the
            // main thread, where the progress bar may be touched.
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void): Void? {
                    EMClient.getInstance().chatManager().downloadAttachment(message)
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)
                    progressBar.visibility = View.INVISIBLE
                }
            }.execute()
        }

        /**
         * 语音播放
         */
        private fun playVoice(msg: EMMessage, ivPlaying: ImageView) {

            // The !! depends on getViewHolder having set voicePlayer. The completion callback
            // resets this row's icon when playback ends.
            voicePlayer!!.play(msg) { stopVoicePlayAnimation(ivPlaying) }
        }
    }

}
