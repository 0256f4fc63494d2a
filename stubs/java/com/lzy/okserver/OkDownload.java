// Stand-in for OkServer 3's OkDownload (com.lzy.net:okserver, not served): the download folder and
// one task per tag. Tasks run one at a time on a background thread.
package com.lzy.okserver;

import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OkDownload {

    private static final OkDownload INSTANCE = new OkDownload();

    private String folder;
    private final Map<String, DownloadTask> taskMap = new HashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** The task for this tag: the existing one, or a new one for the request. */
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        synchronized (INSTANCE.taskMap) {
            DownloadTask task = INSTANCE.taskMap.get(tag);
            if (task == null) {
                task = new DownloadTask(tag, request);
                INSTANCE.taskMap.put(tag, task);
            }
            return task;
        }
    }

    /** The task for this tag, or null. */
    public DownloadTask getTask(String tag) {
        synchronized (taskMap) {
            return taskMap.get(tag);
        }
    }

    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public String getFolder() {
        return folder;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
