package com.prirodex.xuetang.common.utils;

import android.content.Context;

import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.main.bean.UserRegionEvent;

/**
 * The user's location by IP, asked from the backend (GlobalUrl.API_GET_LOCATION). Until an
 * answer arrives, getIpLocation gives the default region.
 */
public class LocationUtil {

    /** Gets the IP location and the location the user saved before (null if none). */
    public interface LocationCallback {
        void onLocation(UserRegionEvent ipLocation, UserRegionEvent savedLocation);
    }

    private static volatile UserRegionEvent ipLocation;

    public LocationUtil(Context context) {
    }

    /** The last IP location, or the default region before one is known. Never null. */
    public UserRegionEvent getIpLocation() {
        UserRegionEvent location = ipLocation;
        return location != null ? location : Preferences.getDefaultRegionLocation();
    }

    public static void requestIpLocation() {
        requestIpLocation(null);
    }

    /**
     * Asks for the IP location. The callback runs only when the answer is a city other than the
     * one the user saved, or when none was saved.
     */
    public static void requestIpLocation(final LocationCallback callback) {
        new RequestParams().setUrl(GlobalUrl.API_GET_LOCATION)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(UserRegionEvent.class)
                .setOnResponse(new IResponseView<UserRegionEvent>() {
                    @Override
                    public void onSuccess(UserRegionEvent result) {
                        if (result == null || result.getProvince() == null || result.getCity() == null) {
                            return;
                        }
                        ipLocation = result;
                        if (callback == null) {
                            return;
                        }
                        UserRegionEvent saved = Preferences.getUserRegionLocation();
                        if (saved == null || saved.getCity() == null
                                || !String.valueOf(result.getCity().code).equals(saved.getCity().code)) {
                            callback.onLocation(result, saved);
                        }
                    }
                })
                .request();
    }
}
