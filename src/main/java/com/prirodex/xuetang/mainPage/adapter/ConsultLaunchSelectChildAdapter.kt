/*
 * Shows the child picker of the consultation form as a multi-type list. Type 0 is an "add child"
 * card and type 1 is an existing child's card. Both only register item-child clicks, so the host's
 * child-click listener handles adding, editing and selecting. Selection is a single index,
 * selectPosition, which the host sets and then refreshes the list so cards restyle. Empty fields
 * show "-" instead of blank.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.mainPage.bean.ConsultSelectChild

/**
 * 填写咨询--选择孩子多Item适配器
 * */
class ConsultLaunchSelectChildAdapter(dataList:MutableList<ConsultSelectChild>): BaseMultiItemQuickAdapter<ConsultSelectChild,BaseViewHolder>(dataList) {

    /**
     * -1 means nothing is selected. The value is compared against each card's layoutPosition
     * during binding.
     */
    var selectPosition = -1

    /**
     * The item type carried by each ConsultSelectChild picks the layout: 0 for the add card and 1
     * for a child card.
     */
    init {
        addItemType(0, R.layout.adapter_consult_launch_add_child)
        addItemType(1, R.layout.adapter_consult_launch_edit_child)
    }

    override fun convert(helper: BaseViewHolder, bean: ConsultSelectChild?) {
        if (bean == null) return


        when(helper.itemViewType){
            0->{
                // The add card binds no data and only forwards its click.
                helper.addOnClickListener(R.id.llAddChild)
            }

            1->{
                // Besides the card, the edit icon also raises item-child clicks.
                helper.addOnClickListener(R.id.llEditChild,R.id.ivEditChild)
                var llEditChild = helper.getView<RelativeLayout>(R.id.llEditChild)//选中框

                var ivSelectState = helper.getView<ImageView>(R.id.ivSelectState)//选中状态

                var tvName = helper.getView<TextView>(R.id.tvName)//姓名


                var tvAge = helper.getView<TextView>(R.id.tvAge)//出生年月

                var ivSex = helper.getView<ImageView>(R.id.ivSex)
                // After binding, exactly one of ivSex and tvNullSex is visible. Sex "1" and "2"
                // show the boy or girl icon, and anything else shows the text placeholder.
                var tvNullSex = helper.getView<TextView>(R.id.tvNullSex)

                //姓名
                when{
                    // Name priority runs nickName, then name, then "-". For example, an empty
                    // nickName with name "Tom" shows "Tom", and both empty shows "-".
                    !StringUtil.isEmpty(bean.nickName)-> tvName.text = bean.nickName
                    StringUtil.isEmpty(bean.name)-> tvName.text = "-"
                    else-> tvName.text = bean.name ?: ""
                }
                //年龄
                when{
                    // A missing birthday description shows "-".
                    StringUtil.isEmpty(bean.birthdayDesc)-> tvAge.text = "-"
                    else->tvAge.text = bean.birthdayDesc ?: ""
                }

                //性别
                when(bean.sex){
                    "1"->{
                        tvNullSex.visibility = View.GONE
                        ivSex.visibility =View.VISIBLE
                        ivSex.setImageResource(R.mipmap.child_boy_sex_logo)
                    }
                    "2"->{
                        tvNullSex.visibility = View.GONE
                        ivSex.visibility =View.VISIBLE
                        ivSex.setImageResource(R.mipmap.child_girl_sex_logo)
                    }
                    else->{
                        tvNullSex.visibility = View.VISIBLE
                        ivSex.visibility =View.GONE
                    }
                }
                //图标 选中状态
                when(helper.layoutPosition){
                    selectPosition-> {
                        // The card whose layoutPosition equals selectPosition gets the selected
                        // icon and outlined background. All others revert to the unselected pair,
                        // so recycled cards never keep a stale highlight.
                        ivSelectState.setImageResource(R.mipmap.ic_select_pay)
                        llEditChild.setBackgroundResource(R.drawable.shape_773085_stroke_f8f3f9_c8)
                    }

                    else-> {
                        ivSelectState.setImageResource(R.mipmap.ic_unselect_pay)
                        llEditChild.setBackgroundResource(R.drawable.shape_f8f3f9_8)
                    }
                }
            }

        }


    }

}
