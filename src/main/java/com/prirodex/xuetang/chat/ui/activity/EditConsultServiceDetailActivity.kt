/*
 * Lets the user edit a consult goods description and a single image, then returns both to the
 * caller. The incoming extras detail, detailImage and goodsType prefill the text field, the image
 * grid and the template dialog. Callbacks from the image manager update isUploadImgFinish and the
 * image counter. The save handler checks that flag and the image URL before finishing with
 * RESULT_OK and the extras introduce, an empty serviceObject and detailImage.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.GridLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.utils.ImageAdapterConsultManager
import com.prirodex.xuetang.chat.ui.fragment.DialogConsultModelFragment
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity
import kotlinx.android.synthetic.main.activity_edit_consult_service_detail.*

/**
 * 编辑咨询服务详情
 */
class EditConsultServiceDetailActivity : BaseSimpleActivity() {
    //图片管理类
    private var mImgManager: ImageAdapterConsultManager? = null

    private var screenWidth = 0
    private var width = 0//图片宽度 列数：4

    // Cleared when the album opens and set again after all uploads succeed or the image is
    // deleted; save is refused while it is false.
    private var isUploadImgFinish = true//是否图片上传完成

    // Passed to DialogConsultModelFragment.getInstance and falls back to 1 when absent.
    private var goodsType: Int? = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_consult_service_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        ivBack.setOnClickListener { finish() }


        intent?.getStringExtra("targetUser")
        val introduce=intent?.getStringExtra("detail")
        val imagesUrl=intent?.getStringExtra("detailImage")
        // getIntExtra already defaults to 1; the elvis operator only covers a null intent.
        goodsType=intent?.getIntExtra("goodsType",1)?:1

        screenWidth = ScreenUtils.getScreenWidth(this)

        // Integer division: with a screen width of 1080 and dip2px returning 174, width = (1080 -
        // 174) / 4 = 226.
        width = (screenWidth - ScreenUtils.dip2px(this, 58f)) / 4

        initImgSelectView(imagesUrl)




        // The counter shows the current length against 2000, and null or empty text shows 0.
        editInputIntroduce.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty())
                    tvDescNum.text="咨询商品描述0/2000"
                else
                    tvDescNum.text="咨询商品描述${s.length}/2000"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })


        // The text is set after the watcher is registered, so the counter reflects the prefilled
        // length.
        if (!introduce.isNullOrEmpty())
            editInputIntroduce.setText(introduce)




        tvSave.setOnClickListener {
            //保存
            if (!isUploadImgFinish) { //正在上传图片不能点击创建
                ToastUtils.showShortFailed(this, "正在上传图片")
                return@setOnClickListener
            } else {
                // An image reference that still starts with "content" (a local content URI rather
                // than an uploaded one) counts as a failed upload and blocks saving.
                if (!StringUtil.isEmpty(mImgManager?.getImageUrl()) && mImgManager!!.getImageUrl()!!.startsWith("content")) {
                    ToastUtils.showShortFailed(this, "图片上传失败，请重新上传")
                    return@setOnClickListener
                }
            }
            val intent = Intent()
            intent.putExtra("introduce", editInputIntroduce?.text?.toString()?:"")
            // serviceObject is always returned as an empty string from this screen.
            intent.putExtra("serviceObject", "")
            // If there is no manager or no URL, the result carries an empty string.
            intent.putExtra("detailImage", mImgManager?.getImageUrl () ?: "")
            setResult(Activity.RESULT_OK,intent)
            finish()
        }

        tvModel.setOnClickListener {
            // An empty field is filled directly with the chosen text; otherwise a confirmation
            // dialog must be accepted before the text is overwritten.
            DialogConsultModelFragment.getInstance(goodsType?:1).setExampleModelCallBack { type: Int, exampleOrModelStr: String ->
                    if (StringUtil.isEmpty(editInputIntroduce.text.toString()))
                        editInputIntroduce.setText(exampleOrModelStr)
                    else{
                        // Type 1 gets the example-case wording; any other type gets the template
                        // wording.
                        val content=if (type==1)  "确定要将此优秀案例内容直接覆盖已填写的内容吗" else "确定要使用该模版结构直接覆盖已填写的内容吗"
                        PublicDialog.getInstance(mContext)
                            .setTitle("温馨提示")
                            .setContent(content)
                            .isShowClose(true)
                            .setButtonLeftName("取消")
                            .setButtonRightName("确定")
                            .setRightListener {
                                editInputIntroduce.setText(exampleOrModelStr)
                            }
                            .isClickOutDis(true)
                            .init().show()
                    }

            }.show(supportFragmentManager)

        }

    }

    private fun initImgSelectView(imagesUrl: String?) {
        //初始化图片选择显示控件
        mImgManager = ImageAdapterConsultManager(this, supportFragmentManager, 1)
        rvGoodsImg.adapter = mImgManager!!.getAdapter()
        // Four columns, which matches the divisor used for width.
        rvGoodsImg.layoutManager = GridLayoutManager(this, 4)
        rvGoodsImg.addItemDecoration(SpacesItemDecoration(ScreenUtils.dip2px(mContext, 4f)))
        mImgManager!!.registerCallBack(object : ImageAdapterConsultManager.ImageAdapterCallBack{
            override fun uploadAllImageSuccess() {
                isUploadImgFinish = true
                tvImgNum.text = "咨询商品图片1/1"
            }

            override fun openAlbums() {
                isUploadImgFinish = false
            }

            override fun deleteImage() {
                isUploadImgFinish = true
                tvImgNum.text = "咨询商品图片0/1"
            }
        })
        // A non-empty detailImage is loaded into the grid with the counter set to 1/1;
        // isUploadImgFinish stays true because nothing is uploading.
        if (!StringUtil.isEmpty(imagesUrl)) {
            if (mImgManager != null) {
                mImgManager!!.setImageStrings(imagesUrl!!)
            }
            tvImgNum.text = "咨询商品图片1/1"
        }
    }

    // These constants hold the same keys that the save handler writes as string literals.
    companion object {
        const val SERVICE_OBJECT = "serviceObject"
        const val INTRODUCE = "introduce"
        const val DETAIL_IMAGE = "detailImage"
    }
}
