/*
 * A bottom-anchored dialog shows a sample consultation description and image chosen by goods type,
 * with two tabs that swap between an example pane and a template pane. getInstance stores the type
 * in the arguments, convertView binds the views, reads the type back, fills the text and image,
 * then calls addListener to wire the clicks. Picking a template sends code 2 with its text through
 * the callback set by setExampleModelCallBack, and using the example sends code 1 with the type's
 * text. Every pick closes the dialog. currentPosition records the active tab so that tapping it
 * again does nothing.
 */
package com.prirodex.xuetang.chat.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.publish.view.TextViewBottomAddBgLine

class DialogConsultModelFragment : BaseDlgFrag() {

    /**
     * These view references are filled in convertView and cast to nullable types. Every later use
     * goes through ?., so a null view just skips its setup or listener.
     */
    private var llExample: LinearLayout? = null
    private var llModel: LinearLayout? = null
    private var tvExampleChange: TextViewBottomAddBgLine? = null
    private var tvModelChange: TextViewBottomAddBgLine? = null
    private var tvUserModel1: TextView? = null
    private var tvUserModel2: TextView? = null
    private var tvExampleContent: TextView? = null
    private var tvUseExample: TextView? = null
    private var btnClose: ImageView? = null
    private var ivType: ImageView? = null

    //0 查看示例内容 1 查看模板内容
    private var currentPosition = 0
    /**
     * The default of 1 applies only when arguments are null. If a Bundle exists without the key,
     * getInt gives 0, and no branch below matches that value.
     */
    private var goodsType: Int? = 1

    /**
     * The callback receives a kind code and a text: 1 for the example content and 2 for a
     * template.
     */
    private var exampleModelCallBack: ((Int, String) -> Unit)? = null

    /**
     * It returns this so the call can be chained straight after getInstance.
     */
    fun setExampleModelCallBack(callBack: ((Int, String) -> Unit)?): DialogConsultModelFragment {
        this.exampleModelCallBack = callBack
        return this
    }

    companion object {
        /**
         * goodsType goes into the Fragment arguments rather than a field, so it is still readable
         * when the framework recreates the fragment.
         */
        fun getInstance(goodsType: Int): DialogConsultModelFragment {
            val mFragment = DialogConsultModelFragment()
            val bundle = Bundle()
            bundle.putInt("goodsType", goodsType)
            mFragment.arguments = bundle
            return mFragment
        }
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_consult_service_model
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        // Binding has to run before addListener, because the listeners are attached only to views
        // that are non-null at this point.
        llExample = holder.getView(R.id.llExample) as LinearLayout?
        llModel = holder.getView(R.id.llModel) as LinearLayout?
        tvExampleChange = holder.getView(R.id.tvExampleChange) as TextViewBottomAddBgLine?
        tvModelChange = holder.getView(R.id.tvModelChange) as TextViewBottomAddBgLine?
        tvUserModel1 = holder.getView(R.id.tvUserModel1) as TextView?
        tvUserModel2 = holder.getView(R.id.tvUserModel2) as TextView?
        tvExampleContent = holder.getView(R.id.tvExampleContent) as TextView?
        tvUseExample = holder.getView(R.id.tvUseExample) as TextView?
        btnClose = holder.getView(R.id.btnClose) as ImageView?
        ivType = holder.getView(R.id.ivType) as ImageView?

        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(true)

        arguments?.let {
            goodsType = it.getInt("goodsType")
        }

        // Types 3 and 4 share the in-person text. Any other value leaves the text view and image
        // as they were inflated from the layout.
        when (goodsType) {
            1 -> {
                tvExampleContent?.text = "高中生家长您好！我擅长的咨询内容是高考报名指导：\n" +
                        "如何通过高考报考实现压线录取，低分高就！\n" +
                        "通过专业的生涯规划及孩子特长测试，帮您的孩子真正了解自己的职业特质，从而选择正确的专业避免盲目跟风 ！\n" +
                        "如何通过自主招生、各类加分进入名校！\n" +
                        "如何避开高考志愿填报中的误区、雷区！\n" +
                        "请您在咨询下单时，书写孩子的基本信息，提升我们本次咨询的效率。期待您向我发起咨询！"
                ivType?.setImageResource(R.mipmap.ic_picture_consult_detail)
            }
            2 -> {
                tvExampleContent?.text = "主要话题大纲为：\n" +
                        "孩子习惯不好，拒绝吼叫方式，这三招轻松帮您搞定孩子好习惯\n" +
                        "好方法各式各样，这三招将根据您孩子具体情况进行匹配方法，做到真实落地有效。\n" +
                        "面向的咨询对象：幼升小和小学生家长\n" +
                        "PS：您在选择与我进行电话咨询前，请提前根据以上话题做好准备，这样也能提升电话沟通的效率。期待着您向我发起电话咨询。"
                ivType?.setImageResource(R.mipmap.ic_phone_consult_detail)
            }
            3,4 -> {
                tvExampleContent?.text = "深耕生涯规划20余年，清晰高校以及专业的动态及特点，对高考志愿填报有着上万实操案例。 \n" +
                        "根据孩子的情况，帮家长和孩子避开志愿填报误区：如选专业还是选学校？选理科就比文科易就业？\n" +
                        "让家长和孩子清晰了解高校优劣及特点、以及掌握最新高校招生情况。\n" +
                        "请注意：在选择与我见面前，请把你的问题更具体化。由于见面谈话的时间有限，请把您的问题提前发给我，方便我做更\n" +
                        "确的准备，提升见面效率。期待与您的见面。"
                ivType?.setImageResource(R.mipmap.ic_offline_consult_detail)
            }
        }

        // At startup currentPosition is 0, so only the template tab is put into the unselected
        // style: transparent background, normal weight, 15sp. The example tab keeps whatever look
        // the layout gives it.
        tvModelChange?.setBgPaint(Color.parseColor("#00000000"))
        tvModelChange?.setTypeface(Typeface.DEFAULT)
        tvModelChange?.setTextSize(15f)

        addListener()
    }

    private fun addListener() {

        // The guard makes a tap on the tab that is already active a no-op. A switch gives the
        // chosen tab the #26773085 background, bold and 18sp, resets the other tab to transparent,
        // normal and 15sp, and shows only the matching pane.
        tvExampleChange?.setOnClickListener {
            if (currentPosition != 0) {
                currentPosition = 0
                tvExampleChange?.setBgPaint(Color.parseColor("#26773085"))
                tvExampleChange?.setTypeface(Typeface.DEFAULT_BOLD)
                tvExampleChange?.setTextSize(18f)
                tvModelChange?.setBgPaint(Color.parseColor("#00000000"))
                tvModelChange?.setTypeface(Typeface.DEFAULT)
                tvModelChange?.setTextSize(15f)
                llExample?.visibility = View.VISIBLE
                llModel?.visibility = View.GONE
            }

        }

        // This mirrors the example tab with the roles swapped, setting currentPosition to 1 and
        // showing llModel.
        tvModelChange?.setOnClickListener {
            if (currentPosition != 1) {
                currentPosition = 1
                tvModelChange?.setBgPaint(Color.parseColor("#26773085"))
                tvModelChange?.setTypeface(Typeface.DEFAULT_BOLD)
                tvModelChange?.setTextSize(18f)
                tvExampleChange?.setBgPaint(Color.parseColor("#00000000"))
                tvExampleChange?.setTypeface(Typeface.DEFAULT)
                tvExampleChange?.setTextSize(15f)
                llExample?.visibility = View.GONE
                llModel?.visibility = View.VISIBLE
            }

        }

        btnClose?.setOnClickListener {
            this.dismiss()
        }

        // Both template texts carry *** placeholders for the user to fill in. The dialog is
        // dismissed even when no callback was set, in which case the choice is dropped.
        tvUserModel1?.setOnClickListener {
            exampleModelCallBack?.invoke(2, "我是***，取得了***的证书，在***领域积累了丰富的咨询经验。我在***个案咨询达***小时以上，曾帮助过***位家长解决自己的子女养育困惑和家庭矛盾困扰。当您遇到这些问题时，请来找我咨询：\n" +
                    "在***出现***等问题\n" +
                    "有些***困惑\n" +
                    "遇到***问题\n" +
                    "我擅长的领域：\n" +
                    "擅于运用***，帮助您解决***的问题。\n" +
                    "在我们的咨询交流中，您将：\n" +
                    "1.如何解决***\n" +
                    "2.如何面对***\n" +
                    "3.在我们的咨询中，您将以轻松愉快的方式，获得***")
            this.dismiss()
        }

        tvUserModel2?.setOnClickListener {
            exampleModelCallBack?.invoke(2, "您好！我是***，您是否在***方面有****的困惑？我能帮到您！\n" +
                    "我的简介：\n" +
                    "我从事教育行业***年以上，熟悉***，曾就职于***。相信能在***方面能为您提供切实的帮助。\n" +
                    "欢迎您和我交流：\n" +
                    "根据您的家庭、孩子的实际情况，为您量身定制****的方案。提供****的推荐和***方案。\n" +
                    "咨询注意事项：\n" +
                    "在咨询时，请您简单描述您目前在***上遇到的问题，可以简要填写孩子的基本情况哦~")
            this.dismiss()
        }

        // content starts as the type 1 text, so any unmatched goodsType still sends something. For
        // example, goodsType 0 sends the type 1 text even though convertView displayed only the
        // layout's default.
        tvUseExample?.setOnClickListener {
            //点击使用示例，更新内容直接返回
            var content = "高中生家长您好！我擅长的咨询内容是高考报名指导：\n" +
                    "如何通过高考报考实现压线录取，低分高就！\n" +
                    "通过专业的生涯规划及孩子特长测试，帮您的孩子真正了解自己的职业特质，从而选择正确的专业避免盲目跟风 ！\n" +
                    "如何通过自主招生、各类加分进入名校！\n" +
                    "如何避开高考志愿填报中的误区、雷区！\n" +
                    "请您在咨询下单时，书写孩子的基本信息，提升我们本次咨询的效率。期待您向我发起咨询！"
            // The branches repeat the texts that convertView displays for each type. If one is
            // edited, the other must be edited too, or the sent text will differ from what was
            // shown.
            when (goodsType) {
                1 -> {
                    content = "高中生家长您好！我擅长的咨询内容是高考报名指导：\n" +
                            "如何通过高考报考实现压线录取，低分高就！\n" +
                            "通过专业的生涯规划及孩子特长测试，帮您的孩子真正了解自己的职业特质，从而选择正确的专业避免盲目跟风 ！\n" +
                            "如何通过自主招生、各类加分进入名校！\n" +
                            "如何避开高考志愿填报中的误区、雷区！\n" +
                            "请您在咨询下单时，书写孩子的基本信息，提升我们本次咨询的效率。期待您向我发起咨询！"
                }
                2 -> {
                    content = "主要话题大纲为：\n" +
                            "孩子习惯不好，拒绝吼叫方式，这三招轻松帮您搞定孩子好习惯\n" +
                            "好方法各式各样，这三招将根据您孩子具体情况进行匹配方法，做到真实落地有效。\n" +
                            "面向的咨询对象：幼升小和小学生家长\n" +
                            "PS：您在选择与我进行电话咨询前，请提前根据以上话题做好准备，这样也能提升电话沟通的效率。期待着您向我发起电话咨询。"
                }
                3,4 -> {
                    content = "深耕生涯规划20余年，清晰高校以及专业的动态及特点，对高考志愿填报有着上万实操案例。 \n" +
                            "根据孩子的情况，帮家长和孩子避开志愿填报误区：如选专业还是选学校？选理科就比文科易就业？\n" +
                            "让家长和孩子清晰了解高校优劣及特点、以及掌握最新高校招生情况。\n" +
                            "请注意：在选择与我见面前，请把你的问题更具体化。由于见面谈话的时间有限，请把您的问题提前发给我，方便我做更\n" +
                            "确的准备，提升见面效率。期待与您的见面。"
                }
            }

            // Kind 1 tells the receiver that this is the example text, not a template.
            exampleModelCallBack?.invoke(1, content)

            this.dismiss()
        }
    }

    /**
     * It only delegates to the base class and adds no cleanup of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
