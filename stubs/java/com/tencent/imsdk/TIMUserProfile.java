// Stand-in for Tencent IM's TIMUserProfile (imsdk is native): the app only keeps a list of them.
package com.tencent.imsdk;

public class TIMUserProfile {
}
