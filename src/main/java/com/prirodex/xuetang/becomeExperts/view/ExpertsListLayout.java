/*
 * A frame view that inflates three experience lists, for career, education and project entries. It
 * sends each new entry to one of them by a numeric code and turns each list into a JSON array
 * string with its own set of keys. Both constructors inflate the binding first, so every other
 * method can rely on it being set.
 */
package com.prirodex.xuetang.becomeExperts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.prirodex.xuetang.becomeExperts.bean.ExperienceListBean;
import com.prirodex.xuetang.databinding.LayoutExpertsListBinding;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我要成为教育专家的3个列表的通用类
 */

public class ExpertsListLayout extends FrameLayout {
    /**
     * Set once by initView during construction and attached to this view; all list access goes
     * through it.
     */
    private LayoutExpertsListBinding mBinding;

    public static ExpertsListLayout getInstance(Context context) {
        return new ExpertsListLayout(context);
    }

    public ExpertsListLayout(Context context) {
        super(context);
        initView(context);
    }

    public ExpertsListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this with attachToRoot true makes the inflated layout a child of this
        // FrameLayout, so no separate addView is needed.
        mBinding = LayoutExpertsListBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * 加入数据
     * @param workState 100 职业经历, 101 教育经历, 102 项目经历
     */
    public void addExperience(int workState, ExperienceListBean bean, int position) {
        // Any code other than 100, 101 or 102 falls through every branch, and the entry is dropped
        // without error.
        if (100 == workState) {
            mBinding.eliZhiye.addExperience(bean, position);
        } else if (101 == workState) {
            mBinding.eliJiaoyu.addExperience(bean, position);
        } else if (102 == workState) {
            mBinding.eliXiangmu.addExperience(bean, position);
        }
    }

    //获取职业经历的字符串
    public String getZhiYeData() {
        List<ExperienceListBean> datas = mBinding.eliZhiye.getData();
        // No entries give an empty string, not "[]", so callers must treat "" as an empty list.
        if (datas == null || datas.size() == 0) return "";
        JSONArray jsonArray = new JSONArray();
        for (ExperienceListBean bean : datas) {
            JSONObject jObj = new JSONObject();
            // A put that throws leaves this entry out and the loop goes on, so the array can hold
            // fewer items than the list.
            try {
                jObj.put("company_name", bean.getTitle());
                jObj.put("start_time", bean.getStart_time());
                jObj.put("end_time", bean.getEnd_time());
                // The bean's desc field is written under the key position here, while the title
                // becomes company_name.
                jObj.put("position", bean.getDesc());
                jsonArray.put(jObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    //获取教育经历的字符串
    public String getJiaoYuData() {
        List<ExperienceListBean> datas = mBinding.eliJiaoyu.getData();
        if (datas == null || datas.size() == 0) return "";
        JSONArray jsonArray = new JSONArray();
        for (ExperienceListBean bean : datas) {
            JSONObject jObj = new JSONObject();
            try {
                jObj.put("school_name", bean.getTitle());
                jObj.put("start_time", bean.getStart_time());
                jObj.put("end_time", bean.getEnd_time());
                // Education stores both the qualification id and its display name, and puts
                // desc_2, not desc, under course.
                jObj.put("qualification", bean.getEduQualificationId());
                jObj.put("qualification_name", bean.getEduQualificationName());
                jObj.put("course", bean.getDesc_2());
                jsonArray.put(jObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    //获取项目经历的字符串
    public String getXiangMuData() {
        List<ExperienceListBean> datas = mBinding.eliXiangmu.getData();
        if (datas == null || datas.size() == 0) return "";
        JSONArray jsonArray = new JSONArray();
        for (ExperienceListBean bean : datas) {
            JSONObject jObj = new JSONObject();
            try {
                jObj.put("project_name", bean.getTitle());
                jObj.put("start_time", bean.getStart_time());
                jObj.put("end_time", bean.getEnd_time());
                // Projects use desc as position, like career entries, and add desc_2 as
                // project_content.
                jObj.put("position", bean.getDesc());
                jObj.put("project_content", bean.getDesc_2());
                jsonArray.put(jObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }
}
