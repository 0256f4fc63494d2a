/*
 * Presenter for a tag screen: it loads the tag list, adds a tag, deletes a tag by id, and saves
 * the user's tag set with one tag removed. Each action hands the model an anonymous IResponseView
 * callback, then reports back through view callbacks and WarningUtil messages. A response counts
 * as success only when it is non-null and its code is 0 or 200. The view's loading indicator is
 * shown before a request and hidden on both success and failure, except in deleteTag, which shows
 * none.
 */
package com.prirodex.xuetang.discover.prestener

import android.text.TextUtils
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.bean.TagInfo
import com.prirodex.xuetang.discover.bean.TagResultBean
import com.prirodex.xuetang.discover.model.TagsModel
import com.prirodex.xuetang.discover.view.TagsView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class AddTagPresenter(mView: TagsView, private val isDynamic: Boolean) : BaseKotlinPresenter<TagsView, TagsModel>(mView) {

    /**
     * The isDynamic flag reaches the model only through this constructor argument.
     */
    override fun getModel(): TagsModel = TagsModel(isDynamic)

    //获取所有标签列表
    fun getAllTags() {
        view?.showLoading()
        model.getAllTags(object : IResponseView<TagResultBean>(){
            override fun onSuccess(data: TagResultBean?) {
                view?.hideLoading()
                data?.data?.let {
                    // A null or empty list leaves the view unchanged. Failures here show no
                    // warning, unlike the other actions.
                    if (it.isNotEmpty()) view?.refreshTagsList(it)
                }
                super.onSuccess(data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                view?.hideLoading()
                super.onFailure(code, errorMsg)
            }

        })
    }

    //添加标签
    fun addTag(tag: String) {
        view?.showLoading()
        model.addTag(tag, object : IResponseView<TagResultBean>(){
            override fun onSuccess(data: TagResultBean?) {
                super.onSuccess(data)
                view?.hideLoading()
                // Null data or any other code falls to the failure message, which appends the
                // server's message.
                if (data != null && (data.code == 0 || data.code == 200)) {
                    WarningUtil.showWarning(mContext, "添加成功", true)
                    view?.onAdd(tag)
                } else {
                    WarningUtil.showWarning(mContext, "标签添加失败，" + data?.message, false)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                view?.hideLoading()
                // The warning appears only for a non-empty errorMsg, but the loading indicator is
                // hidden either way.
                if (!TextUtils.isEmpty(errorMsg)) {
                    WarningUtil.showWarning(mContext, "标签添加失败，" + errorMsg, false)
                }
                super.onFailure(code, errorMsg)
            }

        })
    }


    /**删除标签*/
    fun deleteTag(tagInfo: TagInfo) {
        // The view is never told to show loading here, so neither callback hides it.
        model.deleteTag(tagInfo.id.toLong(), object : IResponseView<TagResultBean>(){
            override fun onSuccess(data: TagResultBean?) {
                super.onSuccess(data)
                if (data != null && (data.code == 0 || data.code == 200)) {
                    // The view is notified by tag name, not by id.
                    view?.onDelete(tagInfo.name)
                    WarningUtil.showWarning(mContext, "标签删除成功", true)
                } else {
                    WarningUtil.showWarning(mContext, "标签删除失败，" + data?.message, false)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    WarningUtil.showWarning(mContext, "标签删除失败，" + errorMsg, false)
                }
                super.onFailure(code, errorMsg)
            }

        })
    }

    /**删除使用中的标签*/
    fun saveMyTags(tags: List<TagInfo>, tag: String, deleteItemPosition: Int) {
        view?.showLoading()
        // Names go into a set, so duplicates collapse; for example, tags [a, b, a] with tag "b"
        // save {a}. If tag is absent, the full set is saved unchanged.
        val mTags = HashSet<String>()
        tags.forEach {
            mTags.add(it.name)
        }
        mTags.remove(tag)
        model.saveSelfTag(mTags, object : IResponseView<TagResultBean>(){
            override fun onSuccess(data: TagResultBean?) {
                super.onSuccess(data)
                view?.hideLoading()
                if (data != null && (data.code == 0 || data.code == 200)) {
                    WarningUtil.showWarning(mContext, "删除成功", true)
                    view?.onDelete(tag)
                } else {
                    WarningUtil.showWarning(mContext, "标签删除失败，" + data?.message, false)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                view?.hideLoading()
                if (!TextUtils.isEmpty(errorMsg)) {
                    WarningUtil.showWarning(mContext, "标签删除失败，" + errorMsg, false)
                }
                super.onFailure(code, errorMsg)
            }

        })
    }

}
