/*
 * Collects a written study experience, optional school, class and nickname, and up to three
 * images, posts them to the server, and hands the filled bean back to the caller. Picked images
 * are uploaded at once, and the returned paths replace imageList, which the grid adapter shows
 * with a trailing "-1" add-image tile while fewer than three images exist. localMediaList keeps
 * the picked media in the same order, so a deletion can drop the same index from both lists. The
 * outcome of the POST is routed through two LiveData fields: one returns the bean and finishes,
 * the other shows a retry toast.
 */
package com.prirodex.xuetang.live.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.live.adapter.PublishStudyExperienceImageAdapter
import com.prirodex.xuetang.live.bean.StudyExperienceBean
import com.prirodex.xuetang.releaseDynamics.model.ReleaseDynamicsModel
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity
import kotlinx.android.synthetic.main.activity_publish_study_experience.*

class PublishStudyExperienceActivity : BaseSimpleActivity() {

    private var imageAdapter: PublishStudyExperienceImageAdapter? = null
    // Starts with only the "-1" marker, so the grid first shows just the add tile.
    private val imageList = arrayListOf("-1")
    private val tempImageList = arrayListOf<String>()
    // Media behind the uploaded paths, index for index, passed back to the selector as the current
    // selection.
    private val localMediaList = arrayListOf<LocalMedia>()
    private val tempMediaList = arrayListOf<LocalMedia>()
    private val releaseDynamicsModel = ReleaseDynamicsModel()
    private val requestServerSuccess = MutableLiveData<ResultData>()
    private val requestServerFailed = MutableLiveData<Int>()//-1:请求出错,-2:有异常
    // Filled in publish2Server from the values actually sent, then returned as the activity
    // result.
    private val studyExperienceBean = StudyExperienceBean()
    private var businessId = ""

    companion object {
        const val BUSINESS_ID = "BUSINESS_ID"
        const val RESULT_STUDY_BEAN = "RESULT_STUDY_BEAN"
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty id rather than null.
        businessId = intent.getStringExtra(BUSINESS_ID) ?: ""
        setEvent2View()
        setLiveDataObserve()
    }

    private fun setLiveDataObserve() {
        // Fires only when the server answers with code 0; the bean goes to the caller under
        // RESULT_STUDY_BEAN.
        requestServerSuccess.observe(this) {
            val intent = Intent()
            intent.putExtra(RESULT_STUDY_BEAN, studyExperienceBean)
            setResult(RESULT_OK, intent)
            finish()
        }
        // Both the -1 and -2 outcomes show the same toast and leave the screen open for another
        // try.
        requestServerFailed.observe(this) {
            Toast.makeText(this, "操作失败，请重试！", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setEvent2View() {
        ivCancel.setOnClickListener {
            finish()
        }
        tvPublish.setOnClickListener {
            // Only an empty remark is rejected; a remark of spaces passes and is sent.
            if (edtInputMind.text.isNullOrEmpty()) {
                Toast.makeText(this@PublishStudyExperienceActivity, "请输入学习心得", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            publish2Server(businessId, edtInputMind.text.toString())
        }
        edtInputMind.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 200, e.g. "37/200"; the count itself caps
                // nothing.
                tvInputNum.text = "${edtInputMind.text.length}/200"
            }
        })
        edtInputMind.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) vMindBg.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3)
            else vMindBg.setBackgroundResource(R.drawable.shape_f8f3f9_3)
        }
        edtSchool.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) vSchoolBg.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3)
            else vSchoolBg.setBackgroundResource(R.drawable.shape_f8f3f9_3)
        }
        edtClass.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) vClassBg.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3)
            else vClassBg.setBackgroundResource(R.drawable.shape_f8f3f9_3)
        }
        edtNick.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) vNickBg.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3)
            else vNickBg.setBackgroundResource(R.drawable.shape_f8f3f9_3)
        }
        rvImage.layoutManager = GridLayoutManager(this, 4)
        imageAdapter = PublishStudyExperienceImageAdapter(imageList)
        // Removes position pos from the adapter's list and from localMediaList together,
        // rebuilding both through temporary lists that are cleared afterwards so the next deletion
        // starts empty.
        imageAdapter!!.setDeleteCallback { pos: Int ->
            tempImageList.addAll(imageAdapter!!.imageList)
            tempImageList.removeAt(pos)
            tempMediaList.addAll(localMediaList)
            tempMediaList.removeAt(pos)
            localMediaList.clear()
            localMediaList.addAll(tempMediaList)
            tempMediaList.clear()

            imageAdapter!!.imageList.clear()
            imageAdapter!!.imageList.addAll(tempImageList)
            // Restores the add tile once a slot frees up, e.g. three images minus one leaves two
            // entries, so "-1" is appended to give three; the contains check stops a second
            // marker.
            if (imageAdapter!!.imageList.size < 3 && !imageAdapter!!.imageList.contains("-1")) {
                imageAdapter!!.imageList.add("-1")
            }
            tempImageList.clear()

            imageAdapter?.notifyDataSetChanged()
        }
        imageAdapter!!.setSelectCallback {
            selectImage()
        }
        rvImage.adapter = imageAdapter
    }

    private fun selectImage() {
        PictureSelectorUtil.get(this)
            .selectPics(3, localMediaList, object : MyResultCallback() {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result changes nothing; otherwise the whole selection is uploaded
                    // again as a copy.
                    if (result != null) {
                        val temp = arrayListOf<LocalMedia>()
                        temp.addAll(result)
                        updateImage2Server(temp)
                        showLoading()
                    }
                }
            }, null)
    }

    fun updateImage2Server(arrayList: ArrayList<LocalMedia>) {
        releaseDynamicsModel.uploadImage(this,
            arrayList) {
            hideLoading()
            // On a failed upload the previous images and media stay as they were.
            if (it == null) {
                Toast.makeText(mContext, "上传失败！请重试！", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // Both lists are replaced, not appended, so they stay aligned with each other.
                localMediaList.clear()
                localMediaList.addAll(arrayList)
                imageList.clear()
                imageList.addAll(it)
                // With 2 uploads the list becomes [path1, path2, "-1"]; with 3 no tile is added.
                if (imageList.size < 3) imageList.add("-1")
                imageAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun publish2Server(businessId: String, remark: String) {
        showLoading()
        // The request is only configured here and is sent by the final request() call, after all
        // optional fields have been added.
        val request = RequestParams().setUrl(GlobalUrl.API_PUBLISH_STUDY_EXPERIENCE)
            .setMethod(RequestMethod.POST)
            .setOnResponse(object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData?) {
                    hideLoading()
                    // A null body or any nonzero code counts as a server-side failure (-1), unlike
                    // a transport failure (-2).
                    if (data != null && data.code == 0) {
                        requestServerSuccess.value = data
                    } else {
                        requestServerFailed.value = -1
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    hideLoading()
                    requestServerFailed.value = -2
                }
            }).setOnResponseClass(ResultData::class.java)
            .addParams("businessId", businessId).addParams("remark", remark)
        // The bean is filled alongside the params, so it mirrors what was sent rather than
        // anything the server returns.
        studyExperienceBean.remark = remark
        // A single entry can only be the "-1" marker, so images are sent only when there are at
        // least 2 entries. The marker is stripped from a copy of the shared list before it is
        // serialized as a JSON array.
        if (imageList.size > 1) {
            val paths = ArrayList(imageList)
            if (paths.contains("-1")) {
                paths.remove("-1")
            }
            request.addParams("remarkImgPath", Gson().toJson(paths))
            // The returned bean holds this copy, not the shared list.
            studyExperienceBean.remarkImgPathList = paths
        }
        // The school, class and nickname params are added only when their fields are non-empty;
        // otherwise those bean fields keep their defaults.
        if (!edtSchool.text.isNullOrEmpty()) {
            request.addParams("childSchoolName", edtSchool.text.toString())
            studyExperienceBean.childSchoolName = edtSchool.text.toString()
        }
        if (!edtClass.text.isNullOrEmpty()) {
            request.addParams("childClass", edtClass.text.toString())
            studyExperienceBean.childClass = edtClass.text.toString()
        }
        if (!edtNick.text.isNullOrEmpty()) {
            request.addParams("nickName", edtNick.text.toString())
            studyExperienceBean.nickName = edtNick.text.toString()
        }
        // Uses the device clock in milliseconds as a string, e.g. "1700000000000".
        studyExperienceBean.createdAt = System.currentTimeMillis().toString()
        request.request()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_publish_study_experience
    }
}
