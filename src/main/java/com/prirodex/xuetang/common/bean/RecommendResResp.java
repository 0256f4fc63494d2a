/*
 * Holds one recommendation group with its id, code and name, and the list of resources parsed as
 * BannerBean items.
 */
package com.prirodex.xuetang.common.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendResResp implements Serializable {
    public String id;
    public String recommended_code;
    public String recommended_name;
    public List<BannerBean> get_recommended_resources;
}
