/*
 * Wraps the fan list. getList hands back the stored reference itself, and null if none was set.
 */
package com.prirodex.xuetang.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：粉丝列表
 */

public class FansListBean implements Serializable {

    private List<FansUserBean> list;

    public List<FansUserBean> getList() {
        return list;
    }

    public void setList(List<FansUserBean> list) {
        this.list = list;
    }

}
