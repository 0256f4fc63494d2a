/*
 * Holds one live session as returned by the server, including sign data for joining and the
 * organiser's details. Besides the raw fields, it derives a VIP flag from a private type value, a
 * time-based status from begin_time, duration and last_time, and a short view-count label.
 */
package com.prirodex.xuetang.ugc.live.bean;

import com.prirodex.xuetang.common.utils.BigDecimalUtils;
import com.prirodex.xuetang.user.bean.UserBean;

import java.io.Serializable;

public class LiveBean implements Serializable {
    public static final int STATUS_UNSTART = 0;//未开播
    public static final int STATUS_LIVING = 1;//正在直播
    public static final int STATUS_LIVE_PLAY_BACK = -2;//回放
    public static final int STATUS_LIVE_OVER = -1;//直播结束

    //直播模式
    public static final int LIVE_MODEL_MEET = 1;
    public static final int LIVE_MODEL_CLASS = 2;

    /**
     * Returned by getLiveTimeStatus and kept apart from the STATUS_ values, which mirror
     * room_status.
     */
    public static final int LIVE_TIME_OVER = -1;
    public static final int LIVE_TIME_ING = 1;
    public static final int LIVE_TIME_UNSTART = 0;

    /**
     * id : 268
     * title : 国际奥林匹克日
     * content : 简介信息切简介信息切简介信息切简介信息切
     * intro : 课程介绍
     * teacher_intro : 详细的讲师介绍
     * begin_time : 1559880000
     * start_time : 12点50分45秒
     * room_no : slfdsji23oiqewlkfdsaf
     * last_time : 1559880000
     * duration : 1800
     * version : 1
     * is_back : 1(是否支持直播回放：0=否，1=是)
     * pre_video_url : 直播预告视频(地址)
     * pre_video_begin_time : 试看开始时间
     * pre_video_end_time ：试看结束时间
     * room_status : 0(-2：回放，-1：已结束，0：未开播，1：直播中)
     * is_appointment : true(当前用户是否预约过直播)
     * <p>
     * apply_user : 发起人信息(account:用户账号,name:用户名称,avatar:用户头像,user_number:用户编号)
     * appointment_count : 1
     */

    public String id;
    public String title;
    public String content;
    public String intro;
    public String teacher;
    public String teacher_intro;
    public String teacher_head_url;
    public long begin_time;
    public String start_time;
    public String image_url_start;
    public String room_no;
    public long last_time;
    public long duration;
    public int is_back;
    public String pre_video_url;
    public String pre_video_begin_time;
    public String pre_video_end_time;
    public int room_status;
    public boolean is_appointment;
    public int version;

    public UserBean apply_user;
    public int appointment_count;

    /**
     * total_user_view : 625814
     */

    public long total_user_view;
    public boolean is_playback;
    public int model;//1:会议模式,2:互动教室 1:可发X消息,2:禁言模式
    public String live_notice;//公告文本(若空则后台默认值)

    public String playback_token;//回放临时token

    public String shareUrl;
    public SignData signData;

    private int type;

    public static class SignData implements Serializable {
        public UserData data;
        public String sign;
    }

    public static class UserData implements Serializable {
        public String user_name;
        public int user_role;
        public String user_number;
        public String user_avatar;
    }

    /**
     * True only when the private type field equals 1.
     */
    public boolean is_vip() {

        return  type == 1;
    }

  /**
   * Any positive last_time yields LIVE_TIME_UNSTART whatever the clock says. Otherwise begin_time
   * is taken as seconds and duration as minutes. With begin_time 1000 and duration 30 the end is
   * 1,000,000 + 1,800,000 = 2,800,000 ms. The result is LIVE_TIME_ING while the current
   * millisecond time is below that, and LIVE_TIME_OVER after it.
   */
  public  int getLiveTimeStatus(){
                if (last_time > 0 ){
                  return LIVE_TIME_UNSTART;
                }else if ((begin_time * 1000) + (duration * 60 * 1000) > System.currentTimeMillis()){
                    return  LIVE_TIME_ING;
                }else{
                    return  LIVE_TIME_OVER;
                }
    }
    /**
     * Counts above 9999 are divided by 10000 to one decimal place and suffixed with 万, so 15000
     * gives 1.5万. Counts of 9999 and below are shown as plain digits.
     */
    public String getViewCountText() {
        if (total_user_view > 9999) {
            return BigDecimalUtils.divideToStr(String.valueOf(total_user_view), "10000", 1) + "万";
        } else {
            return total_user_view + "";
        }
    }
}
