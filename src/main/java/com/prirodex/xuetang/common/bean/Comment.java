/*
 * Holds one comment with its id, creation time, text and publisher, which Gson reads from the
 * get_user_info key.
 */
package com.prirodex.xuetang.common.bean;

import com.google.gson.annotations.SerializedName;
import com.prirodex.xuetang.user.bean.UserBean;

import java.io.Serializable;

/**
 * 评论实体
 */
public class Comment implements Serializable {
    public String id;
    public String created_at;
    public String details;  // 内容

    @SerializedName("get_user_info")
    public UserBean publisher;      //  发布人信息
}
