/*
 * Bottom dialog that shows example images for one consult type in a ViewPager2 with a matching
 * title. The ivKnow button reports the type to a callback and closes the dialog. The type must be
 * set with setConsultType before convertView runs, because the image list and the title are built
 * from it there.
 */
package com.prirodex.xuetang.chat.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ExampleImageAdapter
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder

class ImgTxtConsultServiceExampleDialog : BaseDlgFrag() {
    private var knowClickCallback: ((consultType: Int) -> Unit)? = null
    private val imgList = arrayListOf<Int>()
    /**
     * Defaults to 1, the image-and-text examples, when setConsultType is never called.
     */
    private var consultType: Int = 1

    init {
        setShowBottom(true)
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        getImageDataList(consultType)
        // The adapter receives imgList only after getImageDataList has filled it for the current
        // type.
        holder.getView<ViewPager2>(R.id.viewPager2).adapter = ExampleImageAdapter(imgList)
        holder.getView<ImageView>(R.id.ivKnow).setOnClickListener {
            // Reports the type the dialog was shown for, then closes it.
            knowClickCallback?.invoke(consultType)
            dismiss()
        }
        setOutCancel(false)
        val title = holder.getView<TextView>(R.id.title)
        // Types outside 1 to 3 leave the title as the layout sets it.
        when (consultType) {
            1 -> title.text = "图文咨询服务设置示例"
            2 -> title.text = "电话咨询服务设置示例"
            3 -> title.text = "线下咨询服务设置示例"
        }

    }

    /**
     * @param type 1：图文咨询，2：电话咨询，3：线下咨询
     */
    fun setConsultType(type: Int): ImgTxtConsultServiceExampleDialog {
        consultType = type
        return this
    }

    /**
     * Chainable; the callback is read only when ivKnow is tapped.
     */
    fun setKnowCallback(knowClickCallback: ((consultType: Int) -> Unit)?): ImgTxtConsultServiceExampleDialog {
        this.knowClickCallback = knowClickCallback
        return this
    }

    private fun getImageDataList(type: Int) {
        // Clears first so that a second convertView does not append duplicates. A type other than
        // 1, 2 or 3 leaves the list empty.
        imgList.clear()
        when (type) {
            1 -> {
                imgList.add(R.mipmap.img_txt_consult_example_1)
                imgList.add(R.mipmap.img_txt_consult_example_2)
                imgList.add(R.mipmap.img_txt_consult_example_3)
                imgList.add(R.mipmap.img_txt_consult_example_4)
                imgList.add(R.mipmap.img_txt_consult_example_5)
            }
            2 -> {
                imgList.add(R.mipmap.phone_consult_example_1)
                imgList.add(R.mipmap.phone_consult_example_2)
                imgList.add(R.mipmap.phone_consult_example_3)
                imgList.add(R.mipmap.phone_consult_example_4)
            }
            3 -> {
                imgList.add(R.mipmap.offline_consult_example_1)
                imgList.add(R.mipmap.offline_consult_example_2)
                imgList.add(R.mipmap.offline_consult_example_3)
                imgList.add(R.mipmap.offline_consult_example_4)
                imgList.add(R.mipmap.offline_consult_example_5)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_img_txt_consult_service_example
    }


}
