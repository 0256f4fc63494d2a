/*
 * Shows a dialog listing children; rows not yet joined can be ticked, and confirm passes the
 * ticked positions plus a comma-joined id string to the caller's callback. The builder setters
 * need to run before the view is converted, because convertView reads isSchoolOrganise and
 * isSchool once. The adapter reads dataList and selectList on every bind. selectList holds adapter
 * positions, not ids. Both the row click handlers and the confirm button change or read it, and
 * that same list object is what the callback receives.
 */
package com.prirodex.xuetang.mainPage.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.ui.ChildArchivesActivity2
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.bean.SyncToChildArchivesBean
import com.prirodex.xuetang.mainPage.ui.activity.ChildRelationshipTeacherActivity

import java.util.LinkedList

/**
 * 同步给小朋友的对话框
 */
class DlgSyncToChild : BaseDlgFrag() {
    //标记点击的对象集合
    private var selectList = LinkedList<Int>()
    /**
     * Indexed by the positions stored in selectList, both when binding rows and when building the
     * id string on confirm.
     */
    private var dataList = ArrayList<SyncToChildArchivesBean>()
    /**
     * Receives the dialog's own selectList object and the joined ids; if it was never set, confirm
     * only dismisses.
     */
    private var confirmCallback: ((LinkedList<Int>, String) -> Unit)? = null
    //选中项的id，以逗号分隔
    private var selectedIds = StringBuilder()
    //是学校还是单位
    private var isSchool = true
    //是否同步学校或单位（否则为亲友）
    private var isSchoolOrganise = false
    override fun setUpLayoutId(): Int = R.layout.dialog_fragment_sync_child

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        holder.getView<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        holder.getView<TextView>(R.id.tvConfirm).setOnClickListener {
            // With nothing ticked the callback is skipped and the dialog only closes, which also
            // keeps deleteCharAt below from running on an empty builder.
            if (selectList.size > 0) {
                val confirm = confirmCallback
                if (confirm != null) {
                    selectedIds.clear()
                    selectList.forEach {
                        // School or unit syncs use the row's id, relatives use its familyId; ids
                        // follow tick order, e.g. positions [2, 0] with ids 7 and 3 give "7,3,"
                        // before the trim.
                        if (isSchoolOrganise) {
                            selectedIds.append("${dataList[it].id},")
                        } else {
                            selectedIds.append("${dataList[it].familyId},")
                        }
                    }
                    // Drops the trailing comma left by the loop; the size check above ensures at
                    // least one id was appended.
                    selectedIds.deleteCharAt(selectedIds.length - 1)
                    confirm.invoke(selectList, selectedIds.toString())
                }
            }
            // Runs whether or not the callback fired, so confirm always closes the dialog.
            dismiss()
        }
        val rv = holder.getView<RecyclerView>(R.id.rvContainer)
        rv.layoutManager = LinearLayoutManager(rv.context)
        val adapter = ChildListAdapter()
        // Passes true to the base class's bottom-display setting during view setup, independent of
        // the builder setShowBottom().
        setShowBottom(true)
        rv.adapter = adapter
        val tvTitle = holder.getView<TextView>(R.id.tvSyncTitle)
        // Only the school or unit flow rewrites the title; the relative flow keeps the layout's
        // own text.
        if (isSchoolOrganise) {
            tvTitle.text = if (isSchool) "同步该学校到孩子的学校及单位中" else "同步该单位到孩子的学校及单位中"
        }
    }

    fun confirmCallback(confirmCallback: (LinkedList<Int>, String) -> Unit): DlgSyncToChild {
        this.confirmCallback = confirmCallback
        return this
    }

    //是否同步学校或单位
    fun setIsSchoolOrganise(isSchoolOrganise: Boolean): DlgSyncToChild {
        this.isSchoolOrganise = isSchoolOrganise
        return this
    }

    //传递是学校还是单位
    fun setIsSchool(isSchool: Boolean): DlgSyncToChild {
        this.isSchool = isSchool
        return this
    }


    //设置被点击的项
    fun setSelectedItem(selected: LinkedList<Int>): DlgSyncToChild {
        // Copies the given positions, so later ticks change only this dialog's list and not the
        // caller's.
        selectList.clear()
        selectList.addAll(selected)
        return this
    }

    fun setShowBottom(): DlgSyncToChild {
        super.setShowBottom(true)
        return this
    }

    fun setDataList(arrayList: ArrayList<SyncToChildArchivesBean>): DlgSyncToChild {
        dataList.clear()
        dataList.addAll(arrayList)
        return this
    }

    inner class ChildListAdapter : RecyclerView.Adapter<ChildListVH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildListVH {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_child_list, parent, false)
            return ChildListVH(view)
        }

        override fun onBindViewHolder(holder: ChildListVH, position: Int) {
            val bean = dataList[position]
            // The check image is derived from selectList on each bind because a recycled holder
            // still shows the previous row's image.
            if (selectList.contains(position)) {
                holder.ivCheckBn.setImageResource(R.drawable.check_select_see)
            } else {
                holder.ivCheckBn.setImageResource(R.drawable.shape_bg_line_773085_c2)
            }
            // The listener captures the bound position and swaps the image directly without
            // notifying the adapter; remove takes the Int as a value, since Kotlin maps removal by
            // index to removeAt.
            holder.ivCheckBn.setOnClickListener {
                if (selectList.contains(position)) {
                    holder.ivCheckBn.setImageResource(R.drawable.shape_bg_line_773085_c2)
                    selectList.remove(position)
                } else {
                    holder.ivCheckBn.setImageResource(R.drawable.check_select_see)
                    selectList.add(position)
                }
            }
            GlideUtils.loadImage(holder.rivChildHeader.context, bean.head_image, holder.rivChildHeader, R.drawable.default_avatar, R.drawable.default_avatar, 0)
            holder.tvChildName.text = bean.name
            // Made visible first because a recycled holder may have hidden it; any sex value other
            // than the two handled codes hides it again.
            holder.ivChildSex.visibility = View.VISIBLE
            when (bean.sex) {
                "1" -> holder.ivChildSex.setImageResource(R.drawable.icon_iv_sex_nan2)
                "2" -> holder.ivChildSex.setImageResource(R.drawable.icon_iv_sex_nv2)
                else -> holder.ivChildSex.visibility = View.GONE
            }
            holder.tvSchoolName.text = bean.schoolName
            //已加入的显示查看入口，否则可以勾选
            if (bean.hasJoinDarling == "1" || bean.hasJoinChildSchoolInfo == "1") {
                // Joined rows hide the checkbox, so they cannot be ticked from the row.
                holder.llParent.visibility = View.VISIBLE
                holder.ivCheckBn.visibility = View.GONE
                if (isSchoolOrganise) {
                    holder.tvAlreadyAdd.text = if (isSchool) "该学校已在孩子的学校及单位中" else "该单位已在孩子的学校及单位中"
                } else {
                    holder.tvAlreadyAdd.text = "该亲友已在孩子亲友组中"
                }
                holder.tvClickLook.setOnClickListener {
                    // Builds the ChildBean for the next screen from this row; childName comes from
                    // nickName, not the name shown in the row.
                    val childBean = ChildBean()
                    childBean.familyId = bean.familyId
                    childBean.childId = bean.id
                    childBean.childName = bean.nickName
                    childBean.childHeadImg = bean.head_image
                    if (isSchoolOrganise) {
                        ChildArchivesActivity2.startAction(it.context, childBean, "")
                    } else {
                        ChildRelationshipTeacherActivity.startAction(it.context, childBean)
                    }
                    // Closes the dialog after starting the chosen screen.
                    dismiss()
                }
            } else {
                holder.ivCheckBn.visibility = View.VISIBLE
                holder.llParent.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int = dataList.size
    }

    /**
     * Looks up each row view once when the holder is created, so a bind only sets values.
     */
    inner class ChildListVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rivChildHeader = itemView.findViewById<RoundedImageView>(R.id.rivChildHeader)
        val tvChildName = itemView.findViewById<TextView>(R.id.tvChildName)
        val ivChildSex = itemView.findViewById<ImageView>(R.id.ivChildSex)
        val tvSchoolName = itemView.findViewById<TextView>(R.id.tvSchoolName)
        val ivCheckBn = itemView.findViewById<ImageView>(R.id.ivCheckBn)
        val llParent = itemView.findViewById<LinearLayout>(R.id.llParent)
        val tvClickLook = itemView.findViewById<TextView>(R.id.tvClickLook)
        val tvAlreadyAdd = itemView.findViewById<TextView>(R.id.tvAlreadyAdd)
    }

}
