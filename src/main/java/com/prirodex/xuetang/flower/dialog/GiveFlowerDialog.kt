/*
 * Bottom-sheet dialog that lets the user pick one flower option from a three-column grid and
 * reports that option's count through a callback. On creation it wires the views, then sends two
 * independent GET requests: one fills the option list for the configured type, the other reads the
 * user's remaining flower total. The responses can arrive in either order, and each only updates
 * the UI if the dialog is still showing. Callers configure it with the chained setters before
 * showing it; the confirm button hands the selected count to the callback and closes the dialog.
 */
package com.prirodex.xuetang.flower.dialog

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.databinding.GiveFlowerDialogBinding
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.live.adapter.RedFlowerAdapter
import com.prirodex.xuetang.live.bean.RedFlowerBean
import com.prirodex.xuetang.user.bean.UserFlowersNumberBean

class GiveFlowerDialog constructor(context: Context, private val getFlowerType: Int = GiveFlowerDialog.getFlowerTypeMainPage) :
    BottomSheetDialog(context, R.style.BottomSheetDialog) {
    /**
     * These values are sent as the "type" query parameter of the option-list request; the
     * constructor defaults to 4.
     */
    companion object {
        const val getFlowerTypeMainPage = 4

        const val getFlowerChildMoment = 5
    }

    /**
     * Inflated during construction through the dialog's layoutInflater, so init can attach it
     * before onCreate runs.
     */
    private val mBinding = GiveFlowerDialogBinding.inflate(layoutInflater)
    private var titleString:String? = null
    private var buttonString:String? = null
    private val giveFlowerBeanList = ArrayList<RedFlowerBean>()
    private var giveFlowerAdapter:RedFlowerAdapter? = null
    private var totalFlowerCount = 0

    private var giveFlowerCallback:((Int) ->Unit)? = null

    init {

        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before the requests so the adapter already exists when a list response
        // calls notifyDataSetChanged.
        initView()

        getFlowerList()

        getFlowerNumber()

    }

    private fun initView(){
        mBinding.giveFlowerRv.layoutManager = GridLayoutManager(context,3)
        giveFlowerAdapter = RedFlowerAdapter(giveFlowerBeanList)
        mBinding.giveFlowerRv.adapter = giveFlowerAdapter

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // 赠送小红花
        mBinding.giveFlowerSureTv.setOnClickListener {
            // With no options loaded, because the request failed or returned nothing, the tap is
            // ignored and the dialog stays open.
            if (giveFlowerBeanList.isEmpty()) return@setOnClickListener
            var giveFlowerCount = 0
            giveFlowerAdapter?.also {
                // The index comes from the adapter's own selection. An option whose flowerCount
                // converts to 9 sends 9 to the callback, and a null flowerCount sends 0.
                val selectedFlower = giveFlowerBeanList[it.getSelectedPos()]
                giveFlowerCount = selectedFlower.flowerCount?.toInt()?:0

            }
            giveFlowerCallback?.invoke(giveFlowerCount)
            dismiss()
        }
    }

    /**
     * 获取小红花列表
     */
    private fun getFlowerList(){
        RequestParams().setUrl(GlobalUrl.API_GOOD_GIVE_FLOWER_LIST)
            .addParams("type", getFlowerType)
            .setMethod(RequestMethod.GET)
            .setOnResponseList(Array<RedFlowerBean>::class.java)
            .setOnResponse(object :IResponseView<List<RedFlowerBean>>(){
                override fun onFailure(code: Int, errorMsg: String?) {

                }

                override fun onSuccess(data: List<RedFlowerBean>?) {
                    data?.also {
                        if (it.isNotEmpty()){
                            updateFlowerList(it)

                        }
                    }
                }

            }).request()
    }

    /**
     * 获取剩余小红花价值
     */
    private fun getFlowerNumber(){
        RequestParams().setUrl(GlobalUrl.API_FLOWER_USER_USERFLOWERSNUMBER)
            .setMethod(RequestMethod.GET)
            .addParams("time",System.currentTimeMillis())
            .setOnResponseClass(UserFlowersNumberBean::class.java)
            .setOnResponse(object : IResponseView<UserFlowersNumberBean>(){
                override fun onSuccess(data: UserFlowersNumberBean?) {
                    // A null body or a null total is shown as 0.
                    updateFlowerCount(data?.flowerAllCount?:0)
                }
            }).request()
    }

    private fun updateFlowerList(data:List<RedFlowerBean>){
        // Results that arrive after dismissal are dropped, and repeated calls append to the list
        // rather than replace it.
        if (isShowing){
            giveFlowerBeanList.addAll(data)
            giveFlowerAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 更新小红花数量
     */
    private fun updateFlowerCount(count:Int){
        // The total is stored even while hidden; only the label update depends on isShowing. For
        // example, 12 renders as "12朵".
        totalFlowerCount = count
        if (isShowing){
            mBinding.giveFlowerTotalTv.text =String.format("%d朵",count)
        }
    }

    /**
     * The right button opens FlowerBuyActivity. Both buttons close only this confirmation, not the
     * bottom sheet.
     */
    private fun showNoMoreFlowerDialog(){
        val dlg = ConfirmDlg(context)
        val builder = ConfirmDlg.DlgParamBuilder()
            .setTitle("小红花余额不足")
            .setCancelable(true)
            .setCloseBtnType(2)
        builder.setRightClick("去购买"){

            FlowerBuyActivity.startAction(this.context)
            dlg.dismiss()
        }
        builder.setLeftClick("取消"){
            dlg.dismiss()
        }
        dlg.setDlgParam(builder.build())
        dlg.show()
    }

    /**
     * 赠送小红花后的回调
     */
    fun giveFlowerCallback(callback:(Int) ->Unit):GiveFlowerDialog{
        giveFlowerCallback = callback
        return this
    }

    fun setTitleText(titleString:String):GiveFlowerDialog{
        this.titleString = titleString
        return this
    }

    fun setButtonText(text:String):GiveFlowerDialog{
        this.buttonString = text
        return this
    }

}
