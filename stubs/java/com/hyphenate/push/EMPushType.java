// Stand-in for Easemob's EMPushType: the device push services the chat SDK can use.
package com.hyphenate.push;

public enum EMPushType {
    NORMAL, MIPUSH, HMSPUSH, OPPOPUSH, VIVOPUSH
}
