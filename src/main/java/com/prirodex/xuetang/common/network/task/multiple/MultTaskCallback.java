/*
 * Collects results from several keyed requests and calls the IMultTaskResult once no key is
 * pending. Each callback registers its key with addTask, then onSuc or onError stores the outcome
 * in resultMap or errorMap, removes the key and rechecks; getResult sets the listener and also
 * rechecks, so it can be called before or after the requests finish.
 */
package com.prirodex.xuetang.common.network.task.multiple;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MultTaskCallback implements IMultTaskCallback {

    private Set<String> task = new HashSet<>();
    private Map<String, Object> resultMap = new HashMap<>();
    private Map<String, Object> errorMap = new HashMap<>();
    private IMultTaskResult iMultTaskResult;
    private Object tag;

    public synchronized void onSuc(String key, Object o) {
        resultMap.put(key, o);
        task.remove(key);
        checkResult();
    }

    public synchronized void onError(String key, Object o) {
        errorMap.put(key, o);
        task.remove(key);
        checkResult();
    }

    public synchronized void addTask(String key) {
        task.add(key);
    }

    public MultTaskCallback setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public void getResult(IMultTaskResult iMultTaskResult) {

        this.iMultTaskResult = iMultTaskResult;

        checkResult();

    }

    private synchronized void checkResult() {
        // Example: keys a and b added, a succeeds, then b fails; the first check sees b pending,
        // the second fires with a in resultMap and b in errorMap. With no keys added it fires at
        // once with empty maps, and a closed tag suppresses it.
        if (task.size() == 0 && iMultTaskResult != null && !isTagHasFinished()) {
            iMultTaskResult.onResult(resultMap, errorMap);
        }
    }

    private boolean isTagHasFinished() {
        if (tag != null) {
            if (tag instanceof Fragment) {
                Activity sinkActivity = ((Fragment) tag).getActivity();
                if (sinkActivity == null || sinkActivity.isFinishing() || sinkActivity.isDestroyed()) {
                    return true;
                }
            } else if (tag instanceof Activity) {
                Activity sinkActivity = (Activity) tag;
                if (sinkActivity == null || sinkActivity.isFinishing() || sinkActivity.isDestroyed()) {
                    return true;
                }
            }
        }
        return false;
    }
}
