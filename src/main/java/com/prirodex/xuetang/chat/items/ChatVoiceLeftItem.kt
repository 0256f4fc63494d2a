/*
 * Renders an incoming voice message in the chat list and handles its playback. When the first
 * holder is created, the item computes pixel sizes for the bubble width and obtains a shared voice
 * player, and every holder it creates reads those values. Binding sizes the bubble from the clip
 * length, shows its duration and an unlistened dot, and restores the playing animation only for
 * the message the player is currently playing. A tap stops whatever is playing, then either plays
 * the local file or starts a background attachment download, depending on message status, the
 * auto-download setting and the download state. Playing also acknowledges the message and marks it
 * listened.
 */
package com.prirodex.xuetang.chat.items

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.os.AsyncTask
import android.util.Log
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
import com.hyphenate.exceptions.HyphenateException
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ChatBaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.chat.ui.view.EaseChatRowVoicePlayer
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils

import java.io.File

class ChatVoiceLeftItem : ChatItemBase<ChatVoiceLeftItem.ChatTextViewHolder> {
    private var minVoiceLength = 0
    private var maxVoiceLength = 0
    private var progressVoiceLength = 0
    private var voicePlayer: EaseChatRowVoicePlayer? = null

    override fun getViewHolder(parent: ViewGroup): ChatTextViewHolder {
        // Zero means the sizes are not yet computed; they are derived once from the first parent's
        // context and reused for every later holder.
        if (minVoiceLength == 0) {
            minVoiceLength = ScreenUtils.dip2px(parent.context, 60F)
            maxVoiceLength = ScreenUtils.dip2px(parent.context, 210F)
            progressVoiceLength = ScreenUtils.dip2px(parent.context, 10F)
        }
        if (voicePlayer == null) {
            // Obtained from getInstance, so holders from this item share one player and can check
            // which message id it is playing.
            voicePlayer = EaseChatRowVoicePlayer.getInstance(parent.context)
        }
        return ChatTextViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat_voice_left, parent, false))
    }

    inner class ChatTextViewHolder(mView: View) : ChatBaseViewHolder(mView) {
        private val llVoiceParent: LinearLayout = mView.findViewById(R.id.llVoiceParent)
        private val ivPlaying: ImageView = mView.findViewById(R.id.ivPlaying)
        private val tvVoiceTime: TextView = mView.findViewById(R.id.tvVoiceTime)
        private val progressBar: ProgressBar = mView.findViewById(R.id.progressBar)
        private val ivUnListened: ImageView = mView.findViewById(R.id.ivUnListened)


        @SuppressLint("SetTextI18n")
        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val emMessage = chatMessageBean.emMessage
            if (emMessage == null || emMessage.body !is EMVoiceMessageBody) return
            val voiceBody = emMessage.body as EMVoiceMessageBody
            val voiceLength = voiceBody.length
            // Clips of 4 s or less get the minimum width; longer ones add one step per extra
            // second, up to the cap. In dp terms, a 10 s clip gives 60 + 6 × 10 = 120, and from 19
            // s on the width stays at 210.
            if (voiceLength <= 4) {
                llVoiceParent.layoutParams.width = minVoiceLength
            } else {
                //控制大小在最大
                val tempSize = minVoiceLength + (voiceLength - 4) * progressVoiceLength
                val realSize = if (tempSize > maxVoiceLength) maxVoiceLength else tempSize
                llVoiceParent.layoutParams.width = realSize
            }
            tvVoiceTime.text = "${voiceLength}s"
            if (voiceBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING ||
                    voiceBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
                if (EMClient.getInstance().options.autodownloadThumbnail) {
                    progressBar.visibility = View.INVISIBLE
                } else {
                    progressBar.visibility = View.INVISIBLE
                }
            } else {
                progressBar.visibility = View.INVISIBLE
            }
            // Holders are recycled, so the icon is reset first and the animation is restarted only
            // when this row's message id matches the one currently playing.
            stopVoicePlayAnimation(ivPlaying)
            if (voicePlayer != null && voicePlayer!!.isPlaying) {
                if (emMessage.msgId == voicePlayer?.currentPlayingId) {
                    startVoicePlayAnimation(ivPlaying)
                }
            }
            // Tapping the row that is already playing only stops it. Tapping another row stops the
            // current clip and goes on to start this one.
            llVoiceParent.setOnClickListener { _ ->
                val msgId = emMessage.msgId
                if (voicePlayer?.isPlaying == true) {
                    voicePlayer?.stop()
                    stopVoicePlayAnimation(ivPlaying)
                    if (msgId == voicePlayer?.currentPlayingId) {
                        return@setOnClickListener
                    }
                }
                if (emMessage.status() == EMMessage.Status.SUCCESS) {
                    // With auto-download on, play is called directly; play itself falls back to
                    // downloading when the local file is missing.
                    if (EMClient.getInstance().options.autodownloadThumbnail) {
                        play(emMessage, ivPlaying)
                    } else {
                        when (voiceBody.downloadStatus()) {
                            EMFileMessageBody.EMDownloadStatus.DOWNLOADING -> {
                                ToastUtils.showShortFailed(ivPlaying.context, "正在下载语音，请稍后再试！")
                            }
                            // A failed or not-yet-started download is started here. The clip does
                            // not play when the download finishes, so the user has to tap again.
                            EMFileMessageBody.EMDownloadStatus.FAILED, EMFileMessageBody.EMDownloadStatus.PENDING -> {
                                asyncDownloadVoice(emMessage)
                            }
                            EMFileMessageBody.EMDownloadStatus.SUCCESSED -> {
                                play(emMessage, ivPlaying)
                            }
                            else -> {
                            }
                        }
                    }
                } else if (emMessage.status() == EMMessage.Status.INPROGRESS) {
                    ToastUtils.showShortFailed(ivPlaying.context, "正在下载语音，请稍后再试！")
                } else if (emMessage.status() == EMMessage.Status.FAIL) {
                    // A failed message shows the same toast and retries the download.
                    ToastUtils.showShortFailed(ivPlaying.context, "正在下载语音，请稍后再试！")
                    asyncDownloadVoice(emMessage)
                }
            }
            if (emMessage.isListened) {
                ivUnListened.visibility = View.INVISIBLE
            } else {
                ivUnListened.visibility = View.VISIBLE
            }
        }

        /**
         * Swaps in the animated drawable and starts it; the cast requires voice_from_icon to load
         * as an AnimationDrawable.
         */
        private fun startVoicePlayAnimation(ivPlay: ImageView) {
            ivPlay.setImageResource(R.drawable.voice_from_icon)
            val anim = ivPlay.drawable as AnimationDrawable
            anim.start()
        }

        /**
         * Stops a running animation, if there is one, and shows the static icon. It is also the
         * callback handed to the player in playVoice.
         */
        private fun stopVoicePlayAnimation(ivPlay: ImageView) {
            if (ivPlay.drawable is AnimationDrawable) {
                (ivPlay.drawable as AnimationDrawable).stop()
            }
            ivPlay.setImageResource(R.drawable.ease_chatfrom_voice_playing)
        }

        /**
         * Plays only when localUrl names an existing regular file; in that case it also hides the
         * unlistened dot and sends the acknowledgement before starting. Otherwise the attachment
         * is downloaded instead.
         */
        private fun play(emMessage: EMMessage, ivPlay: ImageView) {
            val localUrl = (emMessage.body as EMVoiceMessageBody).localUrl
            val voiceFile = File(localUrl)
            Log.e("wyd", "localPath = $localUrl")
            Log.e("wyd", "exists = ${voiceFile.exists()} isFile = ${voiceFile.isFile}  isDirectory = ${voiceFile.isDirectory}")
            if (voiceFile.exists() && voiceFile.isFile) {
                ivUnListened.visibility = View.INVISIBLE
                ackMessage(emMessage)
                playVoice(emMessage, ivPlay)
                startVoicePlayAnimation(ivPlay)
            } else {
                asyncDownloadVoice(emMessage)
            }
        }

        /**
         * Shows the progress bar, downloads the attachment on a background thread and hides the
         * bar in onPostExecute on the main thread. The anonymous task refers to this holder's
         * progressBar until it finishes.
         */
        private fun asyncDownloadVoice(message: EMMessage) {
            progressBar.visibility = View.VISIBLE
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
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
         * play voice
         */
        private fun playVoice(msg: EMMessage, ivPlay: ImageView) {
            // The non-null assertion relies on getViewHolder assigning voicePlayer before any
            // holder is constructed.
            voicePlayer!!.play(msg) { stopVoicePlayAnimation(ivPlay) }
        }

        /**
         * Send ack and mark the message has been played
         */
        private fun ackMessage(emMessage: EMMessage) {
            // A read receipt is sent only for one-to-one chats and only if the message is not yet
            // acked. A failure to send it is printed, and playback still goes ahead.
            val chatType = emMessage.chatType
            if (!emMessage.isAcked
                    && chatType == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(emMessage.from, emMessage.msgId)
                } catch (e: HyphenateException) {
                    e.printStackTrace()
                }

            }
            // Marking the message listened is separate from the receipt, so voice messages in
            // other chat types are still marked.
            if (!emMessage.isListened) {
                // This message has been listened
                EMClient.getInstance().chatManager().setVoiceMessageListened(emMessage)
            }
        }
    }
}
