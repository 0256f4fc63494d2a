/*
 * Opens the order payment screen for either a course or a stored card, built from query
 * parameters. A login interceptor is attached to the route.
 */
package com.prirodex.xuetang.common.router.handler.order;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.prirodex.xuetang.common.router.AUriBase;
import com.prirodex.xuetang.common.router.interceptor.IInterceptor;
import com.prirodex.xuetang.common.router.interceptor.LoginInterceptor;
import com.prirodex.xuetang.order.bean.GoodsInfo;
import com.prirodex.xuetang.order.view.OrderPayActivity;

import java.util.List;

public class AUriOrderPay extends AUriBase {

    @Override
    protected void viewRes(Context context, Uri uri) {
        String courseId = getQuery(uri, "courseId", "");
        String studyType = getQuery(uri, "studyType", "");

        String scardId = getQuery(uri, "scardId", "");
        // The card count defaults to 1 when missing or not a plain integer. For example, "2.5"
        // gives 1.
        int scardCount = getQuery(uri, "scardCount", 1);

        // courseId takes precedence, so scardId is ignored whenever courseId is present. If
        // neither is present, nothing opens.
        if(!TextUtils.isEmpty(courseId)){
            GoodsInfo.CourseParam courseParam = new GoodsInfo.CourseParam();
            courseParam.courseId = courseId;
            courseParam.study_type = studyType;

            OrderPayActivity.startMe(context, GoodsInfo.MakeCourseGoodsInfo(courseParam));
        }else if(!TextUtils.isEmpty(scardId)){
            GoodsInfo.ScardParam scardParam = new GoodsInfo.ScardParam();
            scardParam.scardId = scardId;
            scardParam.scardCount = scardCount;

            OrderPayActivity.startMe(context, GoodsInfo.MakeScardGoodsInfo(scardParam));
        }
    }
    /**
     * Appends LoginInterceptor to the base list, so getInterceptor returns it along with any base
     * interceptors.
     */
    @Override
    protected List<IInterceptor> getLocalInterceptor() {
        List<IInterceptor> list = super.getLocalInterceptor();
        list.add(new LoginInterceptor());
        return list;
    }
 }
