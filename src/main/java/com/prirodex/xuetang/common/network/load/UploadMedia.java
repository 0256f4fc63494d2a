/*
 * Tracks the upload state of one picked media item, meaning its status, its percent progress and
 * its final URL, and pushes each change to an optional status view and to a list of status
 * callbacks. The view is drawn only through a UIRefresh set by the caller. An item built from a
 * URL starts as SUC because it already has a remote address, while one built from LocalMedia
 * starts as UNSTART.
 */
package com.prirodex.xuetang.common.network.load;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class UploadMedia {
    public enum STATUS {
        UNSTART,
        UPLOADING,
        FAILED,
        SUC;
    }

    public LocalMedia localMedia;
    private UploadTask uploadTask;
    private STATUS status = STATUS.UNSTART;
    private int progress;
    private String url;

    public UploadMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public UploadMedia(String url) {
        this.url = url;
        this.status = STATUS.SUC;
    }

    private UIRefresh uiRefresh;
    private View statusView;

    /**
     * Draws the current state right away, so a view attached in the middle of an upload shows the
     * progress reached so far.
     */
    public void setStatusView(View view) {
        statusView = view;
        refreshStatusView(view, status, progress);
    }

    /**
     * Does nothing until setUiRefresh has been called, and also for a null view.
     */
    public void refreshStatusView(View view, STATUS status, int progress) {
        if (uiRefresh != null && view != null) {
            uiRefresh.refreshStatusView(view, status, progress);
        }
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public STATUS getStatus() {
        return status;
    }

    /**
     * Each change to status or progress goes to both the view and every registered callback.
     */
    public void setStatus(STATUS status) {
        this.status = status;
        refreshStatusView(statusView, status, progress);
        refreshStatusCallback();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        refreshStatusView(statusView, status, progress);
        refreshStatusCallback();
    }

    /**
     * Combines cancelUploadTask and clearStatusViewCallback: it stops the upload and removes every
     * listener, but leaves status and progress as they are.
     */
    public void cancel() {
        if (uploadTask != null) {
            uploadTask.cancel();
            uploadTask = null;
        }
        statusView = null;
        synchronized (this) {
            statusCallbackList.clear();
        }
    }

    public void cancelUploadTask() {
        if (uploadTask != null) {
            uploadTask.cancel();
            uploadTask = null;
        }
    }

    public void clearStatusViewCallback(){
        statusView = null;
        synchronized (this) {
            statusCallbackList.clear();
        }
    }

    private final List<StatusCallback> statusCallbackList = new ArrayList<>();

    /**
     * Runs under the object lock, so callbacks are invoked while the lock is held and list changes
     * from other threads wait until they return.
     */
    private synchronized void refreshStatusCallback() {
        for (StatusCallback callback : statusCallbackList) {
            callback.onStatusChanged(status, progress);
        }
    }

    /**
     * Null and duplicate callbacks are skipped, but every registered callback, not just the new
     * one, is then told the current state.
     */
    public synchronized void addStatusCallback(StatusCallback callback) {
        if (callback != null && !statusCallbackList.contains(callback)) {
            this.statusCallbackList.add(callback);
        }
        refreshStatusCallback();
    }

    public synchronized void removeStatusCallback(StatusCallback callback) {
        this.statusCallbackList.remove(callback);
    }

    public void setUiRefresh(UIRefresh uiRefresh) {
        this.uiRefresh = uiRefresh;
    }

    public interface UIRefresh {
        void refreshStatusView(View view, STATUS status, int progress);
    }

    public interface StatusCallback {
        void onStatusChanged(STATUS status, int progress);
    }

    public void setUploadTask(UploadTask task) {
        uploadTask = task;
    }
}
