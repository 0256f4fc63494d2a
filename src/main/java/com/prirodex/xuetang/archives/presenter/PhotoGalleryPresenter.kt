/*
 * Loads the picture-repository entries into a single LiveData for an activity to observe.
 * getPictureRepository calls the model with 0 as its first argument and publishes the content of
 * the result.
 */
package com.prirodex.xuetang.archives.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.archives.bean.PhotoGalleryBean
import com.prirodex.xuetang.archives.bean.PhotoGalleryContent
import com.prirodex.xuetang.archives.model.PhotoGalleryModel
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class PhotoGalleryPresenter(mContext: AppCompatActivity) :
        BaseKotlinLiveDataPresenter<PhotoGalleryModel>(mContext) {

    val pictureRepositoryLD = MutableLiveData<List<PhotoGalleryBean>>()

    override fun getModel(): PhotoGalleryModel {
        return PhotoGalleryModel()
    }

    fun getPictureRepository() {
        // A failure, a null result and a result with null content all publish null.
        mModel.getPictureRepository(0, object : IResponseView<PhotoGalleryContent>() {
            override fun onSuccess(result: PhotoGalleryContent?) {
                pictureRepositoryLD.value = result?.content
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                pictureRepositoryLD.value = null
            }
        })
    }
}
