/*
 * Chooser dialog between image and video. Each button dismisses the dialog and reports the choice
 * to the callback, passing true for image and false for video. Label overrides set beforehand
 * replace the button texts when the view is built.
 */
package com.prirodex.xuetang.common.dialog

import androidx.appcompat.widget.AppCompatButton

import com.prirodex.xuetang.R

class DlgChoiceFile : BaseDlgFrag() {
  private var firstText :String? = null
  private var secondText :String? = null

  private var btnImg: AppCompatButton? = null
  private var btnVideo: AppCompatButton? = null

  private var callBack: ((Boolean) -> Unit?)? = null //true是图片 false视频

  init {
    setShowBottom(true)
  }

  override fun setUpLayoutId(): Int {
    return R.layout.dailog_choice_file
  }

  override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
    btnImg = holder.getView(R.id.btn_choice_image) as AppCompatButton?
    btnVideo = holder.getView(R.id.btn_choice_video) as AppCompatButton?
    btnVideo?.setOnClickListener {
      // With no callback set, the tap neither dismisses the dialog nor reports anything.
      callBack?.let {
        dismiss()
        callBack?.invoke(false)
      }
    }
    btnImg?.setOnClickListener {
      callBack?.let {
        dismiss()
        callBack?.invoke(true);
      }
    }
    // The first text labels the video button and the second text labels the image button. A null
    // or empty value keeps the layout's own text.
    if (!firstText.isNullOrEmpty()) btnVideo?.text = firstText
    if (!secondText.isNullOrEmpty())
    btnImg?.text = secondText

  }

  fun setMCallBack(callBack: ((Boolean) -> Unit)?): DlgChoiceFile {
    this.callBack = callBack
    return this
  }

  fun setFirstText(text: String): DlgChoiceFile{
    this.firstText = text
    return this
  }

  fun setSecondText(text: String): DlgChoiceFile{
    this.secondText = text
    return this
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
