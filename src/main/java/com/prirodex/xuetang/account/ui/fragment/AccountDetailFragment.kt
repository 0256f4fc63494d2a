/*
 * Shows the detail of one account transaction. initData reads the order number from the fragment
 * arguments and asks the presenter to load it, and the presenter answers through updateAccount.
 * updateAccount works out the signed amount and picks labels and values from the record's source,
 * type and goods type. It fills the label column with showContentViewTitle and the value column
 * with showViewData. For withdrawals it also builds a timeline list, and showRecyclerView must run
 * before getMoneyStatus because only it creates the TimeLineDecoration that getMoneyStatus
 * configures.
 */
package com.prirodex.xuetang.account.ui.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.bean.StudentBenefit
import com.prirodex.xuetang.account.decoration.TimeLineDecoration
import com.prirodex.xuetang.account.dialog.CustomerServiceDialog
import com.prirodex.xuetang.account.presenter.AccountDetailPresenter
import com.prirodex.xuetang.account.view.AccountDetailViewInterface
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

import kotlinx.android.synthetic.main.account_detail_fragment.*

/**
 * 我的账户 详情Fragment
 */

class AccountDetailFragment : BaseKotlinFragment<AccountDetailPresenter>(), AccountDetailViewInterface {
    // Holds the argument key and the factory, so the creator and initData use the same key.
    companion object {
        const val TAG = "AccountDetailFragment"
        const val ORDER_NUMBER = "order_number"

        @JvmStatic
        fun newInstance(id: String) = AccountDetailFragment().apply {
            //存值
            var b = Bundle()
            b.putString(ORDER_NUMBER, id)
            arguments = b
        }
    }

    // Stays null until showRecyclerView runs for a withdrawal record. getMoneyStatus writes to it
    // through safe calls, so before that it has no effect.
    private var mItemDecoration: TimeLineDecoration? = null

    // The presenter is given this fragment as its view so it can call updateAccount back.
    override fun createPresenter() = AccountDetailPresenter(this)

    override fun getLayout(): Int = R.layout.account_detail_fragment

    override fun initData(savedInstanceState: Bundle?) {
        //取值
        val orderNo = arguments?.getString(ORDER_NUMBER)
        // Without an order number the fragment pops the back stack and returns before any request
        // is made or any view is wired.
        if (orderNo == null) {
            activity?.supportFragmentManager?.popBackStack()
            return
        }
        // The request is sent before the listeners are set, and its result arrives later through
        // updateAccount.
        mPresenter?.getAccountDetail(orderNo)

        account_detail_pay_money_status_rv.visibility = View.VISIBLE
        top_menu_title.text = resources.getText(R.string.trading_detail)
        // The back arrow finishes the hosting activity instead of popping this fragment.
        top_menu_left.setOnClickListener { activity?.finish() }
        account_detail_customer_service_ll.setOnClickListener { showCustomerServiceCode() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter after the base class has handled its own teardown.
        mPresenter?.destroy()
    }

    /**
     * 展示成功之后更新UI
     */
    override fun updateAccount(account: StudentBenefit) {
        //明细
        val detail = account.detail
        // The raw amount is divided by 100 and then formatted to two decimals.
        val price = Utils.formatTwoDecimal(account.amount / 100)
        val priceShowStyle: String
        // Income is shown with a plus sign and expense with a minus sign. The only exception is
        // source 1 or 2 with type 3 and goodsType 0, which flips the sign. For example, inOut
        // "in", source 2, type 3 and goodsType 0 gives "-price".
        if ("in" == account.inOut) {
            priceShowStyle = if (account.source == 2 || account.source == 1) {
                if (account.type == 3) {
                    if (detail?.goodsType == 0) {
                        "-$price"
                    } else {
                        "+$price"
                    }
                } else {
                    "+$price"
                }
            } else {
                "+$price"
            }
        } else {//支出处理
            priceShowStyle = if (account.source == 2 || account.source == 1) {
                if (account.type == 3) {
                    if (detail?.goodsType == 0) {
                        "+$price"
                    } else {
                        "-$price"
                    }
                } else {
                    "-$price"
                }
            } else {
                "-$price"
            }
        }
        // There are three branches: source 2, source 7, and every other source, which is split
        // again by goodsType.
        if (account.source == 2) {
             // Four default labels are set first. In the withdrawal sub-branch a second call
             // overwrites the first labels and can reveal labels 5 and 6.
             showContentViewTitle(getString(R.string.current_status), getString(R.string.accounting_date), getString(R.string.account_source),
                     getString(R.string.trasaction_id))
            // The source check repeats the outer one, so only goodsType 0 selects the withdrawal
            // layout here.
            if (account.source == 2 && detail?.goodsType == 0) {
                // Builds the timeline first, because getMoneyStatus needs the decoration this call
                // creates.
                showRecyclerView(detail.applyPayStatus, account.createdAt, detail.dealTime)
                getMoneyStatus(detail.applyPayStatus)
                var auditReason = detail.auditReason
                // The sixth label appears only when an audit reason exists, which matches the
                // eighth value passed below.
                showContentViewTitle("当前状态", "提现金额", "申请时间", "到账时间", "提现单号",
                        if (auditReason.isNullOrEmpty()) null else "备注")
                // The third value is empty because showRecyclerView has already hidden the status
                // text. While the withdrawal is pending (status 1), a fixed estimate replaces the
                // deal time.
                showViewData("奖学金提现", priceShowStyle, "", "¥$price",
                        if (account.createdAt == null) "" else account.createdAt,
                        if (detail.applyPayStatus == 1) "预计五个工作日内到账" else detail.dealTime
                        , account.orderNo, detail.auditReason)
            } else {
                // Six values fill the four default labels plus the type and amount rows.
                showViewData("奖学金到账-来自学习", priceShowStyle, "已成功进入我的账户", if (account.createdAt == null) "" else account.createdAt,
                        "学习", account.orderNo)
            }

        } else if (account.source == 7) {
            showContentViewTitle(getString(R.string.current_status), getString(R.string.accounting_date), getString(R.string.account_source),
                    getString(R.string.trasaction_id))
            // Same layout as the source-2 income case, with a different type text and source.
            showViewData("收益到账-来自直播赞赏", priceShowStyle, "已成功进入我的账户", if (account.createdAt == null) "" else account.createdAt,
                    "直播赞赏", account.orderNo)
        } else {

            // For other sources, goodsType 0 is treated as a withdrawal with only three labels, so
            // label 4 is hidden.
            if (detail?.goodsType == 0) {
                showRecyclerView(detail.applyPayStatus, account.createdAt, detail.dealTime)
                getMoneyStatus(detail.applyPayStatus)
                showContentViewTitle("当前状态", "支付方式", "提现单号")
                // With five values, the payment method goes into the date row, the order number
                // goes into the source row, and the row for the sixth value is hidden.
                showViewData("奖学金提现", priceShowStyle,
                        withdrawMoneyType(detail.applyPayStatus), "微信", account.orderNo)
            } else {
                var effectType: String
                // Maps goodsType to a sale category. A null detail gives a null goodsType and
                // falls through to the last case.
                if (detail?.goodsType == 1 || detail?.goodsType == 3 || detail?.goodsType == 4) {
                    effectType = "售卖课程"
                } else if (detail?.goodsType == 8) {
                    effectType = "售卖小红花"
                } else if (detail?.goodsType == 9) {
                    effectType = "售卖会员卡"
                } else if (detail?.goodsType == 10) {
                    effectType = "售卖学豆"
                } else if (detail?.goodsType == 15 || detail?.goodsType == 17 || detail?.goodsType == 18 || detail?.goodsType == 19) {
                    effectType = "售卖咨询服务"
                } else {
                    effectType = "其他"
                }

                showContentViewTitle(getString(R.string.current_status), getString(R.string.accounting_date), getString(R.string.account_source),
                        getString(R.string.trasaction_id))

                // Consultation goods (15, 17, 18, 19) get a prefix plus goodsName. Every other
                // type yields an empty string, and the source row then falls back to effectType.
                var type = if (detail !=null && detail.goodsType == 15) {
                    "图文咨询-" + detail.goodsName

                } else if (detail !=null && detail.goodsType == 17) {
                    "电话咨询-" + detail.goodsName

                } else if (detail !=null && (detail.goodsType == 18 || detail.goodsType == 19)) {
                    "线下咨询-" + detail.goodsName
                } else {
                    ""
                }

                // A null creation time becomes an empty string, which hides nothing because the
                // date row is always set.
                showViewData("收益到账-来自" + effectType, priceShowStyle, "已成功进入我的账户", account.createdAt ?: "",
                        if (type.isNullOrEmpty()) effectType else type, account.orderNo)
            }
        }
    }

    // Maps withdrawal status 1 to 3 to text, and any other value to a fixed fallback.
    private fun withdrawMoneyType(type: Int): String {
        return if (type == 1) {
            "提现中"
        } else if (type == 2) {
            getString(R.string.withdraw_success)
        } else if (type == 3) {
            getString(R.string.withdraw_failure)
        } else {
            "未知"
        }
    }
    // The first two labels are always set. Labels 3 and 4 are hidden when empty, and labels 5 and
    // 6 are shown only when non-empty. No branch makes a hidden view visible again or hides a
    // shown one.
    fun showContentViewTitle(type1: String, type2: String, type3: String? = null, type4: String? = null, type5: String? = null, type6: String? = null) {
        account_detail_1_tv.text = type1
        account_detail_2_tv.text = type2
        if (!TextUtils.isEmpty(type3)) {
            account_detail_3_tv.text = type3
        } else {
            account_detail_3_tv.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(type4)) {
            account_detail_4_tv.text = type4
        } else {
            account_detail_4_tv.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(type5)) {
            account_detail_5_tv.visibility = View.VISIBLE
            account_detail_5_tv.text = type5
        }
        if (!TextUtils.isEmpty(type6)) {
            account_detail_6_tv.visibility = View.VISIBLE
            account_detail_6_tv.text = type6
        }
    }

    // Same visibility rule as showContentViewTitle, applied to the value column. Values 5 and 6
    // can only hide their views, and values 7 and 8 can only show theirs.
    fun showViewData(typeContent1: String,typeContent2: String,typeContent3: String, typeContent4: String,
                      typeContent5: String? = null, typeContent6: String? = null, typeContent7: String? = null, typeContent8: String? = null) {
        account_detail_type_tv.text = typeContent1
        account_detail_money_tv.text = typeContent2
        account_detail_current_status_tv.text = typeContent3
        account_detail_date_tv.text = typeContent4

        if (!TextUtils.isEmpty(typeContent5)) {
            account_detail_source_tv.text = typeContent5
        } else {
            account_detail_source_tv.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(typeContent6)) {
            order_detail_trasaction_id_tv.text = typeContent6
        } else {
            order_detail_trasaction_id_tv.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(typeContent7)) {
            order_detail_seller_id_tv.visibility = View.VISIBLE
            order_detail_seller_id_tv.text = typeContent7
        }
        if (!TextUtils.isEmpty(typeContent8)) {
            account_detail_content_6_tv.visibility = View.VISIBLE
            account_detail_content_6_tv.text = typeContent8
        }
    }

    // Status 1 draws one step and status 2 draws two. Status 3 draws two and marks the decoration
    // as failed with an error icon. Any other status leaves the decoration unchanged.
    private fun getMoneyStatus(status: Int) {
        if (status == 1) {
            mItemDecoration?.mMaxLength = 1
        } else if (status == 2) {
            mItemDecoration?.mMaxLength = 2
        } else if (status == 3) {
            mItemDecoration?.mMaxLength = 2
            mItemDecoration?.mFailed = true
            mItemDecoration?.mFailedBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_error_small)
        }
    }

    private fun showRecyclerView(payStatus: Int, createTime: String, dealTime: String) {
        // requireActivity throws if the fragment is not attached at this point.
        val context: Context = requireActivity()
        mItemDecoration = TimeLineDecoration(context)
        account_detail_pay_money_status_rv.visibility = View.VISIBLE
        // Hides the plain status text, because the timeline shows the status instead.
        account_detail_current_status_tv.visibility = View.GONE
        // Each call adds a fresh decoration, so repeated calls stack decorations on the same list.
        account_detail_pay_money_status_rv.addItemDecoration(mItemDecoration!!)
        account_detail_pay_money_status_rv.layoutManager = LinearLayoutManager(this.context)
        account_detail_pay_money_status_rv.adapter = AccountDetailAdapter(payStatus, createTime, dealTime)
    }

    // Sets the first four label texts directly, without changing their visibility.
    private fun contentText(text1: String?, text2: String?, text3: String?, text4: String?) {
            account_detail_1_tv.text = text1
            account_detail_2_tv.text = text2
            account_detail_3_tv.text = text3
            account_detail_4_tv.text = text4
    }

    // The rows come from payStatus: three steps for statuses 1, 2 and 3, and an empty list, so no
    // rows, for anything else.
    class AccountDetailAdapter(payStatus: Int, createTime: String, dealTime: String) : RecyclerView.Adapter<DetailViewHolder>() {
        val payStatus: Int
        val createTime: String
        val dealTime: String
        val statusTypes: List<String>
        init {
            this.payStatus = payStatus
            this.createTime = createTime
            this.dealTime = dealTime
            statusTypes = when (payStatus) {
                1 -> listOf("发起提现", "平台处理中", "到账")
                2 -> listOf("发起提现", "已处理", "到账")
                3 -> listOf("发起提现", "已处理", "提现失败，请联系客服")
                else -> emptyList()
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.account_detail_item, parent, false)
            return DetailViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
            holder.statusTypeTv.text = statusTypes[position]
            // Only the last row of a failed withdrawal (status 3) is drawn in the highlight
            // colour, and every other row uses the default text colour.
            if (payStatus>=3 && position==2){
                holder.statusTypeTv.setTextColor(holder.statusTypeTv.context.resources.getColor(R.color.color_ff4000))
            } else{
                holder.statusTypeTv.setTextColor(holder.statusTypeTv.context.resources.getColor(R.color.color_333333))
            }
            var time = ""
            // Row 0 shows the creation time. Row 1 shows the estimate while pending and the deal
            // time otherwise. Row 2 is blank while pending.
            when (position) {
                0 -> time = createTime
                1 -> time = if (this.payStatus == 1) "预计五个工作日内到账" else this.dealTime
                2 -> time = if (this.payStatus == 1) "" else this.dealTime
            }

            holder.statusTimeTv.text = time
        }

        override fun getItemCount(): Int {
            return statusTypes.size
        }
    }

    // Looks up the two text views once per holder, so binding only sets their text.
    class DetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val statusTypeTv: TextView = itemView.findViewById(R.id.account_detail_item_tv)
        val statusTimeTv: TextView = itemView.findViewById(R.id.account_detail_item_time_tv)
    }

    /**
     * 展示客服二维码弹框
     */
    private fun showCustomerServiceCode() {
        // Without storage permission this call only requests it, with request code 1, and the
        // dialog is not shown until the user taps again after granting it.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            // If the fragment is detached, the context is null and no dialog is created.
            val dialog = context?.let { CustomerServiceDialog(it) }
            dialog?.show()
        }
    }

        // Maps a source code to a payment-source name, with any unknown code giving a fixed
        // fallback.
        fun getOrderSource(orderSource: Int): String {
        return when (orderSource) {
            1 -> "微信"
            //来自奖学金
            2 -> "奖学金"
            else -> "其他"
        }
    }


}
