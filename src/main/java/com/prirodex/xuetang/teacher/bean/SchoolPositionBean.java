/*
 * Holds one school position or taught subject as an id and a name, plus a select flag for the
 * picking screen; the nested list type carries the list endpoint's rows in data next to
 * ResultData's own fields.
 */
package com.prirodex.xuetang.teacher.bean;

import com.prirodex.xuetang.common.bean.ResultData;

import java.io.Serializable;
import java.util.List;

/**
 * 学校职务/任教学科，select 为选择页中的选中状态
 */
public class SchoolPositionBean implements Serializable {

    private String id;
    private String name;
    /**
     * False until set; the getter is named getSelect rather than isSelect.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * 职务/学科列表接口返回
     */
    public static class SchoolPostionListBean extends ResultData {
        /**
         * Null when never set, which is not the same as an empty list.
         */
        private List<SchoolPositionBean> data;

        public List<SchoolPositionBean> getData() {
            return data;
        }

        public void setData(List<SchoolPositionBean> data) {
            this.data = data;
        }
    }
}
