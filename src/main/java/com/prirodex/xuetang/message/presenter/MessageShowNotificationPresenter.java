/*
 * Drives the notification list screen: it pages system notices and activity notices into two
 * separate accumulated lists and hands each whole list to the view after every page. Both paging
 * methods share one noMoreData flag, so a refresh of either type clears it for both, and an empty
 * page from either stops further load-more calls for both. The presenter also forwards row
 * deletion, certification status lookups that use loading slot 1, marking a notice as read, and
 * counting opens. Every callback that touches the view first checks that the view is still
 * attached.
 */
package com.prirodex.xuetang.message.presenter;

import com.prirodex.xuetang.certification.bean.CertifiTeacherData;
import com.prirodex.xuetang.certification.bean.UnitCertificationBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.utils.ListUtils;
import com.prirodex.xuetang.message.bean.MessageActNotificationBean;
import com.prirodex.xuetang.message.bean.MessageSettingHandleBean;
import com.prirodex.xuetang.message.bean.MessageSysNotificationBean;
import com.prirodex.xuetang.message.iview.MessageNotificationView;
import com.prirodex.xuetang.message.model.MessageShowModel;

import java.util.ArrayList;
import java.util.List;

public class MessageShowNotificationPresenter extends BasePresenter<MessageNotificationView, MessageShowModel> {

    /**
     * Holds every system notice page fetched since the last refresh, in arrival order; cleared
     * only when queryMessageListSys runs with isLoadMore false.
     */
    private List<MessageSysNotificationBean.DataBean> mSysMessageList = new ArrayList<>();
    /**
     * Same accumulating role as mSysMessageList, but for activity notices and cleared only by
     * queryMessageListAct.
     */
    private List<MessageActNotificationBean.DataBean> mActMessageList = new ArrayList<>();
    /**
     * Set when a page comes back empty and cleared on a refresh of either list, because both
     * queries read and write this one flag.
     */
    private boolean noMoreData = false;


    public MessageShowNotificationPresenter(MessageNotificationView view) {
        super(view);
    }

    @Override
    public MessageShowModel getModel() {
        return new MessageShowModel();
    }

    /**
     * 查询系统通知
     */
    public void queryMessageListSys(final boolean isLoadMore) {

        // A refresh starts from page one, so the old rows and the end-of-data marker are dropped
        // before the request is sent.
        if(!isLoadMore) {
            noMoreData = false;
            mSysMessageList.clear();
        }

        // Once an empty page has been seen, load-more calls return here without a request until a
        // refresh resets the flag.
        if (noMoreData) {
            return;
        }

        mModel.queryMessageListSys(isLoadMore, new IResponseView<MessageSysNotificationBean>() {
            @Override
            public void onSuccess(MessageSysNotificationBean bean) {
                super.onSuccess(bean);

                if(mView == null) {
                    return;
                }

                // An empty page marks the end of the data; for a refresh that returns nothing, the
                // list stays at size 0, so the empty view below is also shown.
                if(ListUtils.isEmpty(bean.getData())) {
                    mView.noMoreData();
                    noMoreData = true;
                }else {
                    mSysMessageList.addAll(bean.getData());
                    // The view always receives the full accumulated list, not just the new page,
                    // with isLoadMore telling it whether this is an append or a first page.
                    mView.setData2View(mSysMessageList, isLoadMore);
                }

                if(mSysMessageList.size() == 0) {
                    mView.showEmptyView();
                }

                // Slot 0 is the list's loading indicator; the certification lookups use slot 1, so
                // the two can be shown and hidden independently.
                mView.hideLoading(0);

            }

            @Override
            public void onFailure(int code, String message) {

                if(mView == null) {
                    return;
                }

                mView.hideLoading(0);

                // With nothing on screen, the failure becomes the empty view; the base failure
                // handling runs only when earlier rows are already shown.
                if(mSysMessageList.size() == 0) {
                    mView.showEmptyView();
                }else {
                    super.onFailure(code, message);
                }
            }
        });

    }

    /**
     * 查询活动通知
     */
    public void queryMessageListAct(final boolean isLoadMore) {

        if(!isLoadMore) {
            noMoreData = false;
            mActMessageList.clear();
        }

        if (noMoreData) {
            return;
        }
        mModel.queryMessageListAct(isLoadMore, new IResponseView<MessageActNotificationBean>() {
            @Override
            public void onSuccess(MessageActNotificationBean bean) {
                super.onSuccess(bean);

                if(mView == null) {
                    return;
                }
                if(ListUtils.isEmpty(bean.getData())) {
                    mView.noMoreData();
                    noMoreData = true;
                }else {
                    mActMessageList.addAll(bean.getData());
                    mView.setData2View(mActMessageList, isLoadMore);
                }
                if(mActMessageList.size() == 0) {
                    mView.showEmptyView();
                }

                mView.hideLoading(0);

            }

            @Override
            public void onFailure(int code, String message) {
                // Unlike the system list, an activity failure never reaches the base onFailure, so
                // only the loading indicator and the empty view react.
                if(mView != null) {
                    mView.hideLoading(0);
                }
                if(mActMessageList.size() == 0 && mView != null) {
                    mView.showEmptyView();
                }
            }
        });
    }

    /**
     * 删除通知记录
     */
    public void deleteMessageRecord(int messageType, String messageId, int position) {

        // The adapter position is not sent to the model; it is kept in this closure and echoed
        // back to the view on success so the view can remove that row.
        mModel.deleteNotificationRecord(messageType, messageId, new IResponseView() {
            @Override
            public void onSuccess(Object data) {
                if(mView != null) {
                    mView.deleteSuccess(position);
                }
            }
            @Override
            public void onFailure(int code, String message) {
               if(mView != null) {
                   mView.deleteFailed(message);
               }
            }

        });

    }

    /**
     * 查询认证的状态
     */
    public void getUnitStatus() {

        // The request is sent even if no view is attached; showLoading(1) is paired with
        // hideLoading(1) on both success and failure.
        if (mView != null) {
            mView.showLoading(1);
        }
        mModel.findCertApplyStatus(new IResponseView<UnitCertificationBean>() {
            @Override
            public void onSuccess(UnitCertificationBean baseParent) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading(1);
                mView.updateUnitCheckIdentityStatus(baseParent);
            }

            @Override
            public void onFailure(int code, String message) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading(1);
            }
        });
    }

    /**教师认证状态*/
    public void teacherOwnIdentification() {

        if(mView != null) {
            mView.showLoading(1);
        }

        // Same loading-slot-1 pairing as getUnitStatus, but the result goes to the teacher status
        // update.
        mModel.teacherOwnIdentification(new IResponseView<CertifiTeacherData>() {
            @Override
            public void onSuccess(CertifiTeacherData data) {
                if(mView == null) {
                    return;
                }
                mView.hideLoading(1);
                mView.updateTeacherCheckIdentityStatus(data);
            }

            @Override
            public void onFailure(int code, String message) {
                if(mView == null) {
                    return;
                }
                mView.hideLoading(1);
            }
        });
    }

    /**
     * 消息通知已读
     */
    public void handleMessageRead(String messageId, String messageType, final CallBackData callBackData) {
        // Goes through the static model method, not mModel. Success reaches callBackData always
        // with 0, and a failure calls onError.
        MessageShowModel.handleMessageRead(messageId, messageType, new IResponseView<MessageSettingHandleBean>() {
            @Override
            public void onSuccess(MessageSettingHandleBean bean) {
               super.onSuccess(bean);
               // callBackData is called without a null check, so callers must pass a non-null
               // callback.
               callBackData.onSuccessData(0);
            }

            @Override
            public void onFailure(int code, String message) {
               callBackData.onError();
            }
        });
    }

    /**
     * 统计打开数
     */
    public void calOpenNum(String id, String messageType) {
        // The default IResponseView ignores the result, so the open count is sent and nothing here
        // reacts to the outcome.
        MessageShowModel.calOpenNum(id, messageType, new IResponseView<>());
    }


    /**
     * Lets the caller of handleMessageRead learn the outcome without going through the presenter's
     * view.
     */
    public interface CallBackData {
        void onSuccessData(int number);

        void onError();
    }

}
