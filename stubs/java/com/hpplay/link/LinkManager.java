// Stand-in for the Lebo cast SDK's LinkManager: the cast SDK's context, which only the SDK's own
// start-up (not available here) would set.
package com.hpplay.link;

import android.content.Context;

public class LinkManager {

    private static final LinkManager INSTANCE = new LinkManager();

    private Context context;

    public static LinkManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }
}
