/*
 * Runs any number of tagged countdowns off one repeating CountDownTimer that ticks every 100 ms
 * for an effectively unlimited time. setTimerTask records a task's start time and reports the full
 * total at once. On each tick, the timer compares wall-clock time with each task's start and last
 * report. It calls back with the time left once more than interval has passed, and with 0, before
 * dropping the task, once more than total has passed. Tasks live in a map keyed by tag, so
 * stopping the timer keeps them and a later startTimer resumes checking them.
 */
package com.prirodex.xuetang.common.utils;

import android.os.CountDownTimer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 时间任务工具类
 * <p>
 * 使用步骤
 * <p>
 * 1.startTimer();
 * 2.setTimerTask();
 * 3.onDestroy时 release();
 */

public class TimerUtils {

    private HashMap<String, TimerTask> taskHashMap = new HashMap<>();

    private CountDownTimer timer;

    /**
     * 启动定时器 一个够用了
     */
    public void startTimer() {
        // The guard keeps a single timer; repeated calls leave the running one in place.
        if (timer == null) {
            // Accuracy is bounded by the 100 ms tick: with interval 1000 and total 5000, the first
            // report comes on the first tick after 1000 ms, e.g. at 1100 ms reporting 3900, and
            // completion near 5100 ms reports 0.
            timer = new CountDownTimer(Long.MAX_VALUE, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long current = System.currentTimeMillis();
                    Iterator<Map.Entry<String, TimerTask>> iterator = taskHashMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        TimerTask task = iterator.next().getValue();
                        // The strict comparison marks a task done only after more than total ms;
                        // it gets one final 0 and is removed through the iterator so the loop can
                        // go on.
                        if (current - task.startTime > task.total) {
                            //任务完成了
                            task.lastTickTime = current;
                            task.callback.onTick(0);
                            iterator.remove();
                        } else if (current - task.lastTickTime > task.interval) {
                            task.lastTickTime = current;
                            task.callback.onTick(task.total - (current - task.startTime));
                        }
                    }
                }

                @Override
                public void onFinish() {
                }
            };
            timer.start();
        }
    }

    /**
     * 关闭定时器
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Clearing the map after stopping means a later startTimer begins with no tasks.
        stopTimer();
        taskHashMap.clear();
    }

    /**
     * 添加任务到map
     *
     * @param tag      标签
     * @param interval 间隔时间
     * @param total    倒计时总时间
     * @param callback 回调函数
     */
    public void setTimerTask(String tag, long interval, long total, Callback callback) {
        long current = System.currentTimeMillis();
        TimerTask task = new TimerTask();
        task.interval = interval;
        task.total = total;
        task.startTime = current;
        task.lastTickTime = current;
        task.callback = callback;
        // A second call with the same tag replaces the earlier task, whose callback then never
        // receives its final 0.
        taskHashMap.put(tag, task);
        task.callback.onTick(total);
    }

    /**
     * 手动移除这个任务
     */
    public void removeTask(String tag) {
        taskHashMap.remove(tag);
    }

    class TimerTask {
        private long total;
        private long interval;
        private long startTime;
        private long lastTickTime;
        private Callback callback;
    }


    public interface Callback {
        void onTick(long leftTime);
    }

}
