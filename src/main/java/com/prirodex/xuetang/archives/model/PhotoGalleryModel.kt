/*
 * Fetches the photo repository for one label category in a single POST.
 */
package com.prirodex.xuetang.archives.model

import com.prirodex.xuetang.archives.bean.PhotoGalleryContent
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

class PhotoGalleryModel : BaseModel() {
    /**
     * @param labelType 0综合，1学生作品，2智能神经，3人物，4异常表现，5亲子交流照片，6与学校配合，7天气与自然环境，8睡眠与饮食照片，9天天好心情，10学习数据，11社会交往，12其它
     */
    fun getPictureRepository(labelType: Int, iResponse: IResponseView<PhotoGalleryContent>) {
        // limit 100000 with page 1 asks for all pictures of the label in one go, so callers never
        // page; labelType takes one of the codes listed in the KDoc.
        RequestParams().setUrl(GlobalUrl.API_DYNAMIC_GET_PICTURE_REPOSITORY)
            .setMethod(RequestMethod.POST)
            .addParams("labelType", labelType)
            .addParams("limit",100000)
            .addParams("page", 1)
            .setOnResponseClass(PhotoGalleryContent::class.java)
            .setOnResponse(iResponse).request()
    }
}
