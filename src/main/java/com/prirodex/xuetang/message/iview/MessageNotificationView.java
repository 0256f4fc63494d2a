/*
 * Callbacks a paged notification list screen implements. A presenter hands it list pages, end of
 * data, refresh completion, empty state and delete results. It also receives certification review
 * status as either a unit bean or a teacher bean, matching the two status queries in
 * MessageShowModel.
 */
package com.prirodex.xuetang.message.iview;

import com.prirodex.xuetang.certification.bean.CertifiTeacherData;
import com.prirodex.xuetang.certification.bean.UnitCertificationBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;

import java.util.List;

public interface MessageNotificationView<T> extends BaseView {
    void setData2View(List<T> list, boolean isLoadMore);

    void noMoreData();

    void refreshFinished();

    /**
     * 删除项成功
     */
    void deleteSuccess(int position);

    /**
     * 删除项失败
     */
    void deleteFailed(String message);

    /**
     * 展示空布局
     */
    void showEmptyView();

    /**
     * 单位用户审核状态
     */
    void updateUnitCheckIdentityStatus(UnitCertificationBean data);

    /**
     * 教师用户审核状态
     */
    void updateTeacherCheckIdentityStatus(CertifiTeacherData data);

}
