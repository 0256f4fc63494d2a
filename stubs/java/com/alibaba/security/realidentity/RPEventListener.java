// Stand-in for Alibaba real-person verification's RPEventListener.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {

    public abstract void onFinish(RPResult result, String code, String msg);
}
