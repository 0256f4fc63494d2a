package com.prirodex.xuetang.common.utils;

import com.prirodex.xuetang.utils.MessageJumpUtils;

/**
 * The in-app address a banner opens.
 */
public class JumpRouter {

    private JumpRouter() {
    }

    /** The page a banner's jump type, url, id and title lead to; null when it leads nowhere. */
    public static String bannerRouterUri(String jumpType, String jumpUrl, String jumpId, String title) {
        return MessageJumpUtils.resolveJumpUrl(jumpType, jumpUrl, jumpId, title);
    }
}
