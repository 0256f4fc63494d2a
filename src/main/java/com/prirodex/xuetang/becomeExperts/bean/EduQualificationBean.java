package com.prirodex.xuetang.becomeExperts.bean;

import com.prirodex.xuetang.common.bean.ResultData;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of the education level list. getData never returns null.
 */
public class EduQualificationBean extends ResultData {

    private List<EduQualification> data;

    public List<EduQualification> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<EduQualification> data) {
        this.data = data;
    }
}
