/*
 * Groups a chosen province, city and region into one serializable value.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.RegionNew

import java.io.Serializable

data class UserRegionEvent(
    var province:RegionNew,
    var city:RegionNew,
    var region:RegionNew
):Serializable
