/*
 * Tracks the player's current state, starting at Idle, and answers whether an action is allowed in
 * it, logging each refusal and each acceptance. canPerform only reads the state and setState only
 * writes it, with no check that the new state is reachable, so callers check first, then act, then
 * record the new state.
 */
package com.aliyun.vodplayer.core;

import com.alivc.player.PlayerLog;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

public class PlayerStateMachine {

    private static final String TAG = "b";

    /**
     * NoLimit is allowed in any state but Error; the other values map to the state lists in
     * canPerform.
     */
    enum Action {
        Prepare, Start, Pause, Release, Stop, Seek, ChangeQuality, NoLimit,
    }

    private IAliyunVodPlayer.PlayerState state = IAliyunVodPlayer.PlayerState.Idle;

    /**
     * Stop and Release pass in every state, Pause only from Started, and Start also from Started.
     * For example, in Error only ChangeQuality, Stop and Release pass, and Prepare is refused.
     */
    public boolean canPerform(Action action) {
        boolean can = false;
        if (action == Action.Prepare) {
            if (state == IAliyunVodPlayer.PlayerState.Idle
                    || state == IAliyunVodPlayer.PlayerState.Stopped || state == IAliyunVodPlayer.PlayerState.Replay
                    || state == IAliyunVodPlayer.PlayerState.ChangeQuality
                    || state == IAliyunVodPlayer.PlayerState.Completed
                    || state == IAliyunVodPlayer.PlayerState.SeekLive) {
                can = true;
            }
        } else if (action == Action.Start) {
            if (state == IAliyunVodPlayer.PlayerState.Prepared || state == IAliyunVodPlayer.PlayerState.Paused
                    || state == IAliyunVodPlayer.PlayerState.Started) {
                can = true;
            }
        } else if (action == Action.Seek) {
            if (state == IAliyunVodPlayer.PlayerState.Started || state == IAliyunVodPlayer.PlayerState.Paused
                    || state == IAliyunVodPlayer.PlayerState.Prepared) {
                can = true;
            }
        } else if (action == Action.ChangeQuality) {
            if (state == IAliyunVodPlayer.PlayerState.Prepared || state == IAliyunVodPlayer.PlayerState.Started
                    || state == IAliyunVodPlayer.PlayerState.Paused || state == IAliyunVodPlayer.PlayerState.Stopped
                    || state == IAliyunVodPlayer.PlayerState.Error) {
                can = true;
            }
        } else if (action == Action.Pause) {
            if (state == IAliyunVodPlayer.PlayerState.Started) {
                can = true;
            }
        } else if (action == Action.Stop) {
            can = true;
        } else if (action == Action.Release) {
            can = true;
        } else if (action == Action.NoLimit) {
            if (state != IAliyunVodPlayer.PlayerState.Error) {
                can = true;
            }
        }

        // Every call logs once, at debug level on refusal and info level on acceptance.
        if (!can) {
            PlayerLog.d(TAG, "播放器无法在" + state + "状态下进行" + action + "的操作");
        } else {
            PlayerLog.info(TAG, "播放器进行" + action);
        }

        return can;
    }

    /**
     * Package-visible and unchecked: any state may follow any other, so transitions are kept only
     * by callers that consult canPerform first.
     */
    void setState(IAliyunVodPlayer.PlayerState newState) {
        state = newState;
        PlayerLog.info(TAG, "播放器状态" + state);
    }

    public IAliyunVodPlayer.PlayerState getState() {
        return state;
    }
}
