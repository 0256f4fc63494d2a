/*
 * A centred dialog that shows children as a horizontal list of avatars, from which several can be
 * chosen. The list comes from the constructor or, if that is null or empty, from a GET request,
 * and updateChildrenList renders it either way. onCreateView must run first, because it sets
 * rv_children, and only then can updateChildrenList attach an adapter to it. Any IDs passed in
 * selectedIdList are pre-checked. Tapping an item flips its isChecked flag. Confirm reads the
 * checked items back through getSelectIdList, sends their IDs to OnChildrenSelectCallback and
 * dismisses; cancel dismisses with no callback.
 */
package com.prirodex.xuetang.discover.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.discover.adapter.ChildAvatarAdapter
import com.prirodex.xuetang.discover.bean.ChildInfo
import com.prirodex.xuetang.discover.bean.ChildrenBean
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider

/**
 * Both arguments default to null, so an instance built without arguments fetches the list itself
 * and pre-checks nothing.
 */
class SelectChildrenDialog(
    private var childInfoList: List<ChildInfo>? = null,
    private var selectedIdList: ArrayList<Long>? = null
) : DialogFragment(),View.OnClickListener{

    var rv_children: RecyclerView? = null
    private var callback: OnChildrenSelectCallback? = null

    var adapter: ChildAvatarAdapter? = null

    fun setCallback(callback: OnChildrenSelectCallback) {
        this.callback = callback
    }


    /**
     * Sets isChecked on the ChildInfo objects it is given and never clears a flag that is already
     * true. For example, with selectedIdList [3, 7] and items with IDs 3 and 5, only item 3
     * becomes checked. Each call builds a new adapter that replaces the previous one.
     */
    fun updateChildrenList(list: List<ChildInfo>) {
        if (selectedIdList != null) {
            if (selectedIdList!!.size > 0) {
                for (item in list) {
                    if (selectedIdList!!.contains(item.id)) {
                        item.isChecked = true
                    }
                }
            }
        }
        adapter = ChildAvatarAdapter(list)
        // A click flips the item's flag and restyles that row's check icon and background in
        // place, instead of rebinding the row through the adapter.
        adapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val childInfo = (adapter as ChildAvatarAdapter).getItem(position)
            childInfo!!.isChecked = !childInfo.isChecked
            if (childInfo.isChecked) {
                view?.findViewById<ImageView?>(R.id.iv_checked)?.setImageResource(R.drawable.icon_org_type_checked_a)
                view?.findViewById<RelativeLayout?>(R.id.ll_container)?.setBackgroundResource(R.drawable.shape_773085_struck_f8f3f9_c2_5)
            } else {
                view?.findViewById<ImageView?>(R.id.iv_checked)?.setImageResource(R.drawable.icon_org_type_check_not_a)
                view?.findViewById<RelativeLayout?>(R.id.ll_container)?.setBackgroundResource(R.drawable.shape_solid_f8f3f9_2)
            }
            adapter.getSelectedChildren().size
        })

        rv_children?.adapter = adapter
    }

    /**
     * Cancel closes the dialog without calling the callback; confirm is handled in onClick.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val view = inflater.inflate(R.layout.dialog_select_children, null)
        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dialog?.dismiss()
        }

        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener (this)

        rv_children = view.findViewById<RecyclerView>(R.id.rv_children_list) as RecyclerView
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv_children?.layoutManager = linearLayoutManager
        // Adds a 12dp white gap between the horizontal items.
        rv_children?.addItemDecoration(LinearLayoutDivider(requireContext(),LinearLayoutManager.HORIZONTAL,ScreenUtils.dip2px(context, 12f), Color.WHITE))
        return view
    }

    override fun onStart() {
        super.onStart()
        val dlg = dialog!!
        val window = dlg.window
        // A transparent background lets the layout's own shape show. The window is centred and
        // wraps its content's height, and its width is left as it was.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        val params = window.attributes
        params.gravity = Gravity.CENTER
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the supplied list when it has items; otherwise it fetches the list, and the
        // RecyclerView stays without an adapter until a non-empty response arrives.
        if (childInfoList == null || childInfoList!!.isEmpty()) {
            this.requestChildrenList()
        } else {
            updateChildrenList(childInfoList!!)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_confirm->{
                // Without a callback, confirm does nothing and the dialog stays open.
                if (callback != null) {
                    val selectIds = getSelectIdList()
                    // With no selection the callback gets an empty list rather than null, so
                    // receivers never need a null check.
                    if (selectIds != null && selectIds.size > 0) {
                        callback!!.onSelected(selectIds!!)
                        this.dismiss()
                    } else {
                        callback!!.onSelected(ArrayList<Long>())
                        this.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Returns null both when no adapter is set and when nothing is checked, never an empty list.
     * The IDs follow the order of getSelectedChildren.
     */
    fun getSelectIdList(): ArrayList<Long>? {
        val adapter = rv_children?.adapter as? ChildAvatarAdapter
        if (adapter != null && adapter.getSelectedChildren().size != 0) {
            val ids = ArrayList<Long>()
            val list = adapter.getSelectedChildren()!!
            for (item in list) {
                ids.add(item.id)
            }
            return ids
        }
        return null
    }

    /**
     * Asks for children with purpose=2. A null or empty data list is ignored, so the dialog stays
     * empty, and failures go to the base IResponseView handling.
     */
    fun requestChildrenList() {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_CHILDRENLIST)
            .setMethod(RequestMethod.GET)
            .addParams("purpose", 2)
            .setOnResponseClass(ChildrenBean::class.java)
            .setOnResponse(object : IResponseView<ChildrenBean>() {
                override fun onSuccess(data: ChildrenBean?) {
                    val infoList = data?.data
                    if (infoList != null && infoList.size > 0) {
                        updateChildrenList(infoList)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                }
            }).request()
    }

    companion object {
        /**
         * A null callback is allowed, but then the confirm button will not close the dialog.
         */
        fun show(
            activity: AppCompatActivity,
            childInfoList: List<ChildInfo>?,
            selectedIdList: ArrayList<Long>?,
            callback: OnChildrenSelectCallback?
        ) {
            val dialog = SelectChildrenDialog(childInfoList, selectedIdList)
            if (callback != null) {
                dialog.setCallback(callback)
            }
            dialog.show(activity.supportFragmentManager, null)

        }
    }


}
