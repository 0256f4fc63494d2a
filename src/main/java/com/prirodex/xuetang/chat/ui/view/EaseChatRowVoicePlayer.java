/*
 * Keeps one MediaPlayer, shared app-wide through getInstance, that plays the local file of one
 * voice message at a time. play stops whatever is running, remembers the message id and the
 * caller's listener, then prepares and starts the file on the calling thread. When playback ends
 * or fails, stop resets the player and hands the completion to that listener once.
 * getCurrentPlayingId lets a row check whether its message is the one playing.
 */
package com.prirodex.xuetang.chat.ui.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.io.IOException;

/**
 * One shared player for the voice messages of a chat: starting a message stops the one playing.
 * The listener given to play hears when that message ends or is stopped.
 */
public class EaseChatRowVoicePlayer {

    /**
     * Built from the application context, so the shared instance holds no activity. Creation is
     * synchronized, so callers on two threads still get one player.
     */
    private static EaseChatRowVoicePlayer instance;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final AudioManager audioManager;
    private String playingId;
    private MediaPlayer.OnCompletionListener onCompletionListener;

    public static synchronized EaseChatRowVoicePlayer getInstance(Context context) {
        if (instance == null) {
            instance = new EaseChatRowVoicePlayer(context.getApplicationContext());
        }
        return instance;
    }

    private EaseChatRowVoicePlayer(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public String getCurrentPlayingId() {
        return playingId;
    }

    public void play(EMMessage msg, MediaPlayer.OnCompletionListener listener) {
        // A non-voice message is ignored and leaves the current playback running.
        if (!(msg.getBody() instanceof EMVoiceMessageBody)) return;
        // Stopping first gives the previous row its completion callback before the new listener
        // replaces it.
        if (mediaPlayer.isPlaying()) {
            stop();
        }
        playingId = msg.getMsgId();
        onCompletionListener = listener;
        try {
            // reset returns the player to idle, which setDataSource needs after an earlier play.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (audioManager != null) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
            }
            mediaPlayer.setDataSource(((EMVoiceMessageBody) msg.getBody()).getLocalUrl());
            // prepare blocks until the file is ready to play.
            mediaPlayer.prepare();
            // At the natural end, stop fires the listener, and the id is cleared so no row still
            // counts as playing.
            mediaPlayer.setOnCompletionListener(mp -> {
                stop();
                playingId = null;
            });
            mediaPlayer.start();
        } catch (IOException | IllegalStateException e) {
            // On a missing file or a bad player state, stop still calls the listener so the row
            // can reset.
            stop();
        }
    }

    /**
     * Stops playback and tells the current listener, so its row can reset its animation.
     */
    public void stop() {
        mediaPlayer.stop();
        mediaPlayer.reset();
        // Clearing the field before the call makes the listener run once, even if it calls stop or
        // play itself.
        if (onCompletionListener != null) {
            MediaPlayer.OnCompletionListener listener = onCompletionListener;
            onCompletionListener = null;
            listener.onCompletion(mediaPlayer);
        }
    }
}
