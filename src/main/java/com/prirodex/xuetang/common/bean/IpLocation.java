/*
 * Holds the device's IP address with its province, city and district names and codes, plus a
 * location string for coordinates.
 */
package com.prirodex.xuetang.common.bean;

import java.io.Serializable;

/**
 * 本机IP地址 ， 对应的地理位置（经纬度） 所在区域
 */
public class IpLocation implements Serializable {

    public String ip;

    public String province;

    public String province_code;

    public String city;

    public String city_code;

    public String district;

    public String district_code;

    public String location; //经纬度
}
