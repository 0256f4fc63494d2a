// Stand-in for Xiaomi MiPush's MiPushMessage: one push message (none arrive here).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
}
