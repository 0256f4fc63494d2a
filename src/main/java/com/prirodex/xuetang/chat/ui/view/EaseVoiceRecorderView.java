/*
 * A frame view laid over a chat that records voice while a button is held. The owner forwards that
 * button's touch events to onPressToSpeakBtnTouch. A press starts a MediaRecorder writing a new
 * AMR file in the cache and shows the hint. A move swaps the hint depending on whether the finger
 * is above the button. A release either discards the file or stops the recording and reports it.
 * recorder, voiceFile and startTime carry the state between these events, and releaseRecorder
 * nulls recorder, so a second stop returns 0 and does nothing more.
 */
package com.prirodex.xuetang.chat.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * Hold-to-talk recorder. While the speak button is held it records an AMR file and shows a hint;
 * releasing sends the file to the callback, sliding up before releasing discards it.
 */
public class EaseVoiceRecorderView extends FrameLayout {

    /**
     * Called only for recordings of at least one whole second, and the view leaves that file in
     * place.
     */
    public interface EaseVoiceRecorderCallback {
        /**
         * @param voiceFilePath   the recorded file
         * @param voiceTimeLength its length in seconds
         */
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    private final TextView tvHint;
    private MediaRecorder recorder;
    private File voiceFile;
    /**
     * elapsedRealtime at the start, which changes to the wall clock do not affect.
     */
    private long startTime;

    public EaseVoiceRecorderView(Context context) {
        this(context, null);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvHint = new TextView(context);
        tvHint.setTextColor(Color.WHITE);
        tvHint.setGravity(Gravity.CENTER);
        tvHint.setBackgroundColor(Color.parseColor("#99000000"));
        // 16 dp of padding converted to pixels, so at density 2.0 this is 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tvHint.setPadding(padding, padding, padding, padding);
        addView(tvHint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Handles the touches of the speak button. Always consumes the event.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The y value is relative to the button's top, so a negative value means the
                // finger has slid up off the button.
                tvHint.setText(event.getY() < 0 ? "松开手指，取消发送" : "手指上滑，取消发送");
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                // Releasing above the button cancels, which stops the recorder and deletes the
                // file.
                if (event.getY() < 0) {
                    discardRecording();
                } else {
                    // Whole seconds, truncated. For example 1999 ms gives 1 and is sent, while 999
                    // ms gives 0 and the file is deleted as too short.
                    int seconds = stopRecording();
                    if (seconds < 1) {
                        Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
                        deleteFile();
                    } else if (callback != null) {
                        callback.onVoiceRecordComplete(voiceFile.getAbsolutePath(), seconds);
                    }
                }
                return true;
            // Any other action, such as a cancel, stops and deletes the recording and does not
            // consume the event.
            default:
                v.setPressed(false);
                discardRecording();
                return false;
        }
    }

    private void startRecording() {
        // The millisecond timestamp in the name gives each recording its own file in the app
        // cache.
        voiceFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, format, encoder and output file, then
            // prepare and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            Toast.makeText(getContext(), "录音失败，请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        // Timing and the overlay begin only once recording has really started.
        startTime = SystemClock.elapsedRealtime();
        tvHint.setText("手指上滑，取消发送");
        setVisibility(View.VISIBLE);
    }

    /**
     * @return the recorded length in seconds, 0 when nothing was recorded
     */
    private int stopRecording() {
        // The overlay is hidden even when nothing was recorded.
        setVisibility(View.INVISIBLE);
        if (recorder == null) return 0;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            releaseRecorder();
            return 0;
        }
        // Released after a successful stop as well, so each press builds a new MediaRecorder.
        releaseRecorder();
        return (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
    }

    private void discardRecording() {
        stopRecording();
        deleteFile();
    }

    private void deleteFile() {
        // Skipped when no recording was ever started or the file was never written.
        if (voiceFile != null && voiceFile.exists()) {
            voiceFile.delete();
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            // Nulling recorder marks the view as not recording for the next stopRecording.
            recorder.release();
            recorder = null;
        }
    }
}
