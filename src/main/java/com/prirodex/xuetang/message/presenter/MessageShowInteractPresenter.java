/*
 * Loads the like, comment and follower lists for one interaction screen and deletes single
 * entries. The three loaders share one accumulated list and one page counter. A fresh load clears
 * both, each successful page is appended, and the view is given the whole list. Each loader passes
 * its type code to MessageShowModel.queryMessageInteractiveList (40 likes, 20 comments, 30
 * followers). Switching lists therefore needs a fresh load, or items of both end up together.
 * Loader failures show the empty layout when nothing is loaded yet and otherwise go to the base
 * handler.
 */
package com.prirodex.xuetang.message.presenter;

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.utils.ListUtils;
import com.prirodex.xuetang.message.bean.InteractMessageBean;
import com.prirodex.xuetang.message.bean.InteractMessageListBean;
import com.prirodex.xuetang.message.iview.MessageInteractView;
import com.prirodex.xuetang.message.model.MessageShowModel;

import java.util.ArrayList;

public class MessageShowInteractPresenter extends BasePresenter<MessageInteractView, MessageShowModel> {
    /**
     * Items from every page loaded since the last fresh load; shared by all three loaders and
     * passed to setData2View as is.
     */
    private ArrayList<InteractMessageBean> mInteractMessageList = new ArrayList<>();
    /**
     * Next page to request; starts at 1 and is reset to 1 by any fresh load.
     */
    private int mInteractivePage = 1;

    public MessageShowInteractPresenter(MessageInteractView view) {
        super(view);
    }

    @Override
    public MessageShowModel getModel() {
        return new MessageShowModel();
    }

    public void queryMessageListGiveLike(boolean isLoadMore) {
        // A fresh load clears the list and page before the request, so a failing refresh leaves an
        // empty list and shows the empty layout.
        if (!isLoadMore) {
            mInteractivePage = 1;
            mInteractMessageList.clear();
        }
        mModel.queryMessageInteractiveList(40, mInteractivePage, new IResponseView<InteractMessageListBean>() {
            @Override
            public void onSuccess(InteractMessageListBean bean) {
                super.onSuccess(bean);
                if (mView == null) {
                    return;
                }
                mView.hideLoading(0);
                // For likes, the page advances only when a reply brought items, so a later
                // load-more asks for the same page again. An empty reply with items already loaded
                // ends paging via noMoreDate. For example, page 1 returns 20 items and the page
                // becomes 2; if page 2 then returns none, the page stays 2.
                if (bean != null && !ListUtils.isEmpty(bean.getContent())) {
                    if (bean == null && mInteractMessageList.size() > 0) {
                        mView.noMoreDate();
                    }else{
                        mInteractivePage++;
                        mInteractMessageList.addAll(bean.getContent());
                        mView.setData2View(mInteractMessageList, false);
                    }
                } else if (mInteractMessageList.size() > 0) {
                    mView.noMoreDate();
                } else {
                    mView.setData2View(mInteractMessageList, false);
                }
                // Checked after every branch, so a first load with no items reaches both
                // setData2View with an empty list and showEmptyView.
                if (mInteractMessageList.size() == 0) {
                    mView.showEmptyView();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading(0);
                if (mInteractMessageList.size() == 0) {
                    mView.showEmptyView();
                } else {
                    super.onFailure(code, message);
                }
            }
        });
    }

    public void queryMessageListComment(boolean isLoadMore) {
        if (!isLoadMore) {
            mInteractivePage = 1;
            mInteractMessageList.clear();
        }
        mModel.queryMessageInteractiveList(20, mInteractivePage, new IResponseView<InteractMessageListBean>() {
            @Override
            public void onSuccess(InteractMessageListBean bean) {
                super.onSuccess(bean);
                if (mView == null) {
                    return;
                }
                mView.hideLoading(0);
                // Same branching as the like list, but here the page counter moves at the end of
                // every successful reply, even an empty one.
                if (bean != null && !ListUtils.isEmpty(bean.getContent())) {
                    if (bean == null && mInteractMessageList.size() > 0) {
                        mView.noMoreDate();
                    }else{
                        mInteractMessageList.addAll(bean.getContent());
                        mView.setData2View(mInteractMessageList, false);
                    }
                } else if (mInteractMessageList.size() > 0) {
                    mView.noMoreDate();
                } else {
                    mView.setData2View(mInteractMessageList, false);
                }
                if (mInteractMessageList.size() == 0) {
                    mView.showEmptyView();
                }
                // For example, a refresh gets page 1 and leaves 2; a load-more asks for page 2 and
                // leaves 3, whatever either reply held.
                mInteractivePage++;
                // refreshFinished is called on every success, after the list and empty checks.
                mView.refreshFinished();
            }

            @Override
            public void onFailure(int code, String message) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading(0);
                if (mInteractMessageList.size() == 0) {
                    mView.showEmptyView();
                } else {
                    super.onFailure(code, message);
                }
            }
        });
    }

    public void getFansList(boolean isLoadMore) {
        if (!isLoadMore) {
            mInteractivePage = 1;
            mInteractMessageList.clear();
        }
        mModel.queryMessageInteractiveList(30, mInteractivePage, new IResponseView<InteractMessageListBean>() {
            @Override
            public void onSuccess(InteractMessageListBean bean) {
                if (mView == null){
                    return;
                }
                mView.hideLoading(0);
                // Followers use a looser check than the other two lists. A null bean or null
                // content adds nothing, while an empty content list is appended with no effect.
                // This branch has no noMoreDate call.
                if (bean == null || bean.getContent() == null ) {
                    mView.setData2View(mInteractMessageList,false);
                }else {
                    mInteractMessageList.addAll(bean.getContent());
                    mView.setData2View(mInteractMessageList,false);
                }
                if (mInteractMessageList.size() == 0) {
                    mView.showEmptyView();
                }
                // The page advances after every successful reply, as in the comment list.
                mView.refreshFinished();
                mInteractivePage++;
            }

            @Override
            public void onFailure(int code, String message) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading(0);
                // 如果当前有数据时, 用户加载刷新时发生错误, 给予弹出错误Toast提示即可
                if (mInteractMessageList.size() == 0) {
                    mView.showEmptyView();
                } else {
                    super.onFailure(code, message);
                }
            }
        });
    }

    public void deleteMessageRecord(int msgType, String id, final int position) {
        // position is captured final so the callback can hand it back to deleteSuccess; the
        // presenter's own list is left unchanged.
        mModel.deleteInteractiveRecord(msgType, id, new IResponseView() {
            @Override
            public void onSuccess(Object o) {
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
}
