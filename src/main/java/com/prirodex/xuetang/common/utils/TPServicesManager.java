/*
 * Single shared holder for third-party services: the nested Holder builds the instance on the
 * first getInstance call, creating LocationUtil from the application context. init is a separate
 * call that starts the IP location request and initializes RPVerify.
 */
package com.prirodex.xuetang.common.utils;

import com.alibaba.security.realidentity.RPVerify;
import com.prirodex.xuetang.common.MyApplication;

/**
 * description ：第三方的服务
 */
public class TPServicesManager {
    private LocationUtil locationUtil;

    public static TPServicesManager getInstance() {
        return Holder.INSTANCE;
    }

    private TPServicesManager() {
        locationUtil = new LocationUtil(MyApplication.getContext());
    }

    public void init() {
        LocationUtil.requestIpLocation();
        RPVerify.init(MyApplication.getContext());
    }

    public LocationUtil getLocationUtil() {
        return locationUtil;
    }

    private static class Holder {
        private static final TPServicesManager INSTANCE = new TPServicesManager();
    }
}
