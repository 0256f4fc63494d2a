package com.prirodex.xuetang.api;

import android.content.Context;

import com.prirodex.xuetang.module.entity.MyObjectBox;

import io.objectbox.BoxStore;

/**
 * The older screens' name for the running application (common.MyApplication, which sets
 * instance in onCreate) and its ObjectBox store.
 */
public class MyApplication {
    public static com.prirodex.xuetang.common.MyApplication instance;
    private static BoxStore boxStore;

    public static Context getContext() {
        return instance;
    }

    /** The store of the older screens' entities, opened on first use. */
    public static synchronized BoxStore getBoxStore() {
        if (boxStore == null) {
            boxStore = MyObjectBox.builder().androidContext(instance).build();
        }
        return boxStore;
    }
}
