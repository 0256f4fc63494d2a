/*
 * Holds a region with its own name and code, the names and codes of its city and province, and an
 * optional parent. getRegionName picks a display name and puts the city or province in place of
 * the generic district name 市辖区. UserRegion builds the user's region from the first source that
 * has data: the stored region-stage response in UriConstant, then the IP location from
 * TPServicesManager, then a fixed default.
 */
package com.prirodex.xuetang.common.bean;

import android.content.Context;
import android.text.TextUtils;

import com.prirodex.xuetang.common.constant.UriConstant;
import com.prirodex.xuetang.common.utils.TPServicesManager;

import java.io.Serializable;

/**
 * 所在区域
 */
public class Region implements Serializable {

    public String name;
    public String region_code;

    public int id;
    public Region parent;
    public String py;

    public String city;
    public String cityCode;

    public String province;
    public String provinceCode;

    public Region() {
    }

    public Region(String regionCode, String name) {
        this.region_code = regionCode;
        this.name = name;
    }

    public String getRegionName() {
        // Returned when name is 市辖区 and both city and province are empty; this local shadows the
        // city field, hence the this. prefix below.
        String city = "市辖区";

        // With no name, the city is used, then the province, then an empty string.
        if (TextUtils.isEmpty(name)) {
            if (TextUtils.isEmpty(this.city)) {
                return TextUtils.isEmpty(this.province) ? "" : this.province;
            } else {
                return this.city;
            }
        }


        // Example: name 市辖区, city empty and province 北京市 give 北京市; any other name is returned
        // unchanged.
        if ("市辖区".equals(name)) {
            if (!TextUtils.isEmpty(this.city)) {
                city = this.city;
            } else if (!TextUtils.isEmpty(this.province)) {
                city = this.province;
            }

            return city;
        }else {
            return name;
        }
    }

    /**
     * 获取用户登录所在区域
     */
    public static Region UserRegion(Context context) {
        Region region = null;
        if (UriConstant.userRegionStageResp != null) {
            // A stage response whose area_code is null or empty counts as absent and falls through
            // to the IP location.
            if (!TextUtils.isEmpty(UriConstant.userRegionStageResp.area_code)) {

                region = new Region();

                region.name = UriConstant.userRegionStageResp.area_name;
                region.region_code = UriConstant.userRegionStageResp.area_code;
                region.city = UriConstant.userRegionStageResp.city_name;
                region.cityCode = UriConstant.userRegionStageResp.city_code;
                region.province = UriConstant.userRegionStageResp.province_name;
                region.provinceCode = UriConstant.userRegionStageResp.province_code;
            }
        }

        if (region == null) {
            // Each field below is read from the IP location's region, city and province parts in
            // turn.
            if (TPServicesManager.getInstance().getLocationUtil().getIpLocation() != null) {

                region = new Region();

                region.name = TPServicesManager.getInstance().getLocationUtil().getIpLocation().getRegion().name;
                region.region_code = TPServicesManager.getInstance().getLocationUtil().getIpLocation().getRegion().code;
                region.city = TPServicesManager.getInstance().getLocationUtil().getIpLocation().getCity().name;
                region.cityCode = TPServicesManager.getInstance().getLocationUtil().getIpLocation().getCity().code;
                region.province = TPServicesManager.getInstance().getLocationUtil().getIpLocation().getProvince().name;
                region.provinceCode = TPServicesManager.getInstance().getLocationUtil().getIpLocation().getProvince().code;
            }
        }

        // Reached when neither source gave data; the same code and name fill the district, city
        // and province fields.
        if (region == null) {
            //  如果用户没有设置区域，默认 北京
            region = new Region();

            region.region_code = "110100";
            region.name = "北京市";
            region.city = "北京市";
            region.cityCode = "110100";
            region.province = "北京市";
            region.provinceCode = "110100";
        }

        return region;
    }
}
