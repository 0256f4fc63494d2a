/*
 * Holds province, city and area codes and names as separate strings, plus three StudyStage slots.
 */
package com.prirodex.xuetang.user.bean;

import com.prirodex.xuetang.common.bean.StudyStage;

import java.io.Serializable;

/**
 * 解析地区&学段解析
 */
public class UserRegionStageResp implements Serializable {

    public String province_code;
    public String province_name;
    public String city_code;
    public String city_name;
    public String area_code;
    public String area_name;
    public StudyStage stage_one;
    public StudyStage stage_two;
    public StudyStage stage_three;
}
