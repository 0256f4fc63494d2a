/*
 * Holds home-page project data as a two-level tree: a list of groups, each with an id, name,
 * order_no and its own list of entries that carry a jump link, an icon and text-valued flags.
 */
package com.prirodex.xuetang.main.bean;

import java.io.Serializable;
import java.util.List;

public class HomeProjectModule implements Serializable{

    public List<DataBean> data;

    public static class DataBean  implements Serializable{
        public String id;
        public String name;
        public String order_no;
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            public String id;
            public String name;
            public String jump_url;
            public String is_certification;
            public String visible_type;
            public String icon;
            public String publish_auth;
            public String order_no;
        }
    }
}
