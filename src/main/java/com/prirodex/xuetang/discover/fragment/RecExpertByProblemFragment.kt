/*
 * Runs a chat-like screen for finding an expert by problem. Each step appends a typed row to
 * matchingList through addRow, and the adapter draws each row by its layoutType. A problem comes
 * from the input box, from the last unbought question, or from a preset problem button;
 * commitProblem shows it, and a presenter search returns experts, which showExperts turns into a
 * reply row plus a selectable buy row. Buying runs as a chain of LiveData results: buy stores
 * pendingGoodsId and isFreeOrder, the can-buy check creates an order, the order id goes to
 * PayManager, and consultInfoLD ends the chain by opening MineConsultActivity.
 */
package com.prirodex.xuetang.discover.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.NeedRefreshChatMessage
import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.discover.adapter.ConsultProblemMatchingAdapter
import com.prirodex.xuetang.discover.bean.ConsultBuyByProblemInfo
import com.prirodex.xuetang.discover.bean.ConsultProblemMatchingBean
import com.prirodex.xuetang.discover.bean.LeftRightConsultInfo
import com.prirodex.xuetang.discover.prestener.RecExpertByProblemPresenter
import com.prirodex.xuetang.user.ui.activity.MineConsultActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_recommend_expert_by_problem.*
import org.greenrobot.eventbus.EventBus

/**
 * 按问题推荐专家：描述问题或选一个常见问题，匹配专家，免费或付费咨询后进入我的咨询
 */
class RecExpertByProblemFragment : BaseKotlinFragment<RecExpertByProblemPresenter>() {

    companion object {
        /** [isActivity] true when an activity hosts this screen alone; the back button then closes it. */
        fun newInstance(isActivity: Boolean): RecExpertByProblemFragment {
            val fragment = RecExpertByProblemFragment()
            // The flag travels in the arguments Bundle, so it survives the fragment being
            // recreated; initData reads it back under the same key, with false as the default.
            fragment.arguments = Bundle().apply { putBoolean("isActivity", isActivity) }
            return fragment
        }
    }

    /** True from a problem's commit until its first purchase is saved. */
    var isCommitState = false
    var commissionRate = ""
    var consultNumber: String? = null

    /**
     * Chat rows in display order; rows are only appended, so an adapter position is an index into
     * this list.
     */
    private val matchingList = mutableListOf<ConsultProblemMatchingBean>()
    private var adapter: ConsultProblemMatchingAdapter? = null
    private var problemContent = ""

    override fun getLayout(): Int = R.layout.fragment_recommend_expert_by_problem

    override fun createPresenter(): RecExpertByProblemPresenter =
        RecExpertByProblemPresenter(requireActivity() as AppCompatActivity)

    override fun initData(savedStatus: Bundle?) {
        val isActivity = arguments?.getBoolean("isActivity", false) ?: false
        ivBack.visibility = if (isActivity) View.VISIBLE else View.GONE
        ivBack.setOnClickListener { activity?.finish() }
        flBuy.visibility = View.GONE
        llAlreadyOrNew.visibility = View.GONE

        // The adapter must exist before initObservers, because the observers add rows through
        // addRow, which notifies the adapter and scrolls rvContent.
        adapter = ConsultProblemMatchingAdapter(matchingList)
        rvContent.layoutManager = LinearLayoutManager(mContext)
        adapter?.bindToRecyclerView(rvContent)
        adapter?.setOnItemChildClickListener { _, view, position -> onItemChildClick(view.id, position) }

        initObservers()
        initListener()
        // These results reach the screen only through the observers above; the free-consult row
        // and the problem-set row are appended in the order their LiveData fire.
        mPresenter?.getQuestionGoodsBuyStatus()
        mPresenter?.getFreeConsultList()
        mPresenter?.listConsultProblemSet()
    }

    private fun initObservers() {
        val presenter = mPresenter ?: return
        // Observing with viewLifecycleOwner drops these observers when the fragment's view is
        // destroyed, so they never touch the view fields after that.
        presenter.descProblemContentLD.observe(viewLifecycleOwner) {
            // A last question that was not bought yet can be taken up again.
            if (it != null && it.status != 1 && !StringUtil.isEmpty(it.questionContent)) {
                tvDesProblem.text = it.questionContent
                llAlreadyOrNew.visibility = View.VISIBLE
            } else {
                llAlreadyOrNew.visibility = View.GONE
            }
        }
        presenter.freeConsultListLD.observe(viewLifecycleOwner) {
            // Only the first free consult is shown; a null or empty list adds no row.
            val free = it?.firstOrNull() ?: return@observe
            addRow(ConsultProblemMatchingAdapter.CONSULT_PROBLEM_FREE) { consultFree = free }
        }
        presenter.consultProblemSetLD.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            addRow(ConsultProblemMatchingAdapter.CONSULT_PROBLEM_LIST) { problemList = it }
        }
        presenter.keywordSearchExpertLD.observe(viewLifecycleOwner) { showExperts(it) }
        presenter.problemSearchExpertLD.observe(viewLifecycleOwner) { showExperts(it) }
        // Second step of buy: a false or null answer ends the chain and hides the loading that buy
        // showed.
        presenter.getCanBuyStatusLD.observe(viewLifecycleOwner) {
            if (it != true) {
                hideLoading()
                return@observe
            }
            val params = HashMap<String, Any>()
            // pendingGoodsId is whatever buy stored last, so starting a second purchase before
            // this answer arrives orders the second goods.
            params["goodId"] = pendingGoodsId
            params["moreContent"] = problemContent
            params["childrenInfo"] = ""
            presenter.createConsultProductOrder(params)
        }
        // Third step: an order without an id ends the chain; otherwise its id becomes
        // consultNumber and payment starts, with the callback chosen by isFreeOrder from the same
        // buy call.
        presenter.consultProductOrderLD.observe(viewLifecycleOwner) {
            val id = it?.data?.id
            if (id.isNullOrEmpty()) {
                hideLoading()
                return@observe
            }
            consultNumber = id
            // 免费咨询走回调2，选中专家的咨询走回调1
            PayManager.buyFreeProduct(id, 15,
                if (isFreeOrder) AddDataObserveCallback2(this) else AddDataObserveCallback1(this))
        }
        presenter.consultInfoLD.observe(viewLifecycleOwner) {
            hideLoading()
            if (it == null) {
                ToastUtils.showShortFailed(requireContext(), "发起咨询失败，请重试！")
                return@observe
            }
            MineConsultActivity.startAction(requireContext(), 1, 0)
            //刷新聊天更新消息数
            EventBus.getDefault().post(NeedRefreshChatMessage(1))
        }
    }

    private fun initListener() {
        tvCommit.setOnClickListener {
            // The text is trimmed so that a box of only spaces counts as empty; for example, "  "
            // shows the toast and commits nothing.
            val content = etProblem.text?.toString()?.trim() ?: ""
            if (content.isEmpty()) {
                ToastUtils.showShortFailed(requireContext(), "请描述您的问题")
                return@setOnClickListener
            }
            etProblem.setText("")
            commitProblem(content)
            mPresenter?.listKeywordSearchExpert(content)
        }
        tvAlreadyProblem.setOnClickListener {
            llAlreadyOrNew.visibility = View.GONE
            val content = tvDesProblem.text?.toString() ?: ""
            commitProblem(content)
            mPresenter?.listKeywordSearchExpert(content)
        }
        tvNewProblem.setOnClickListener { llAlreadyOrNew.visibility = View.GONE }
        tvAppointment.setOnClickListener {
            // Nothing happens unless some buy row has a selected expert. The goods id falls back
            // to the expert's own id, and buy drops an empty id.
            val selected = selectedExpert() ?: return@setOnClickListener
            buy(selected.goodsInfo?.id ?: selected.id ?: "", false)
        }
    }

    private fun onItemChildClick(viewId: Int, position: Int) {
        val bean = matchingList.getOrNull(position) ?: return
        when (viewId) {
            R.id.tvProblem1, R.id.tvProblem2, R.id.tvProblem3, R.id.tvProblem4, R.id.tvProblem5 -> {
                // Maps the button to its problem by position: tvProblem3 gives index 2. A row with
                // fewer problems ignores taps on the missing ones.
                val index = listOf(R.id.tvProblem1, R.id.tvProblem2, R.id.tvProblem3,
                    R.id.tvProblem4, R.id.tvProblem5).indexOf(viewId)
                val problem = bean.problemList?.getOrNull(index) ?: return
                commitProblem(problem.problemName ?: "")
                mPresenter?.listProblemSearchExpert(problem.id ?: "")
            }
            R.id.clAll, R.id.ivAvatar -> buy(bean.consultFree?.id ?: "", true)
            R.id.ivBuySelect1, R.id.clBuy1 -> selectExpert(bean, 0, position)
            R.id.ivBuySelect2, R.id.clBuy2 -> selectExpert(bean, 1, position)
            R.id.ivBuySelect3, R.id.clBuy3 -> selectExpert(bean, 2, position)
        }
    }

    /** Shows the problem as the user's message; the next purchase saves its status. */
    private fun commitProblem(content: String) {
        // Saved for the order: the can-buy observer sends the latest committed problem as
        // moreContent.
        problemContent = content
        isCommitState = true
        addRow(ConsultProblemMatchingAdapter.CONSULT_PROBLEM_RIGHT) {
            rightConsultChat = LeftRightConsultInfo(null, null, content)
        }
    }

    private fun showExperts(list: List<ConsultBuyByProblemInfo>?) {
        // A null list means no match and adds only the apology row; an empty but non-null list
        // still gets the match row and an empty buy row.
        if (list == null) {
            addRow(ConsultProblemMatchingAdapter.CONSULT_PROBLEM_LEFT) {
                leftConsultChat = LeftRightConsultInfo(null, null, "暂未匹配到专家，换个描述试试吧")
            }
            return
        }
        addRow(ConsultProblemMatchingAdapter.CONSULT_PROBLEM_LEFT) {
            leftConsultChat = LeftRightConsultInfo(null, null, "为您匹配到以下专家")
        }
        addRow(ConsultProblemMatchingAdapter.CONSULT_PROBLEM_BUY) { buyConsultList = list }
    }

    /** Selects one expert of a row (only one across the list) and shows its price and the buy button. */
    private fun selectExpert(bean: ConsultProblemMatchingBean, index: Int, position: Int) {
        val info = bean.buyConsultList?.getOrNull(index) ?: return
        // The old state is read before the reset below, so tapping a selected expert deselects it,
        // and tapping another moves the selection.
        val select = !info.selectState
        matchingList.forEach { row -> row.buyConsultList?.forEach { it.selectState = false } }
        info.selectState = select
        adapter?.notifyDataSetChanged()
        if (!select) {
            flBuy.visibility = View.GONE
            return
        }
        flBuy.visibility = View.VISIBLE
        // Prices are divided by 100 before formatting, so 1990 becomes "19.9". The goods price is
        // used over the expert's own price when goodsInfo is present.
        val price = StringUtil.getOrdinaryIntFloatPrice(((info.goodsInfo?.price ?: info.price) / 100f).toString())
        val charity = info.goodsInfo?.isCharity == 1
        // For charity goods the payable price reads 0 and the broken-line views, which show the
        // real price, become visible; otherwise they are hidden.
        tvConsultPriceBuy.text = if (charity) "0" else price
        tvBrokenLinePriceBuy.text = price
        val brokenLine = if (charity) View.VISIBLE else View.GONE
        llBrokenLine.visibility = brokenLine
        tvBrokenLineUnit.visibility = brokenLine
        tvBrokenLinePriceBuy.visibility = brokenLine
        vBrokenLineBuy.visibility = brokenLine
    }

    private fun selectedExpert(): ConsultBuyByProblemInfo? =
        matchingList.flatMap { it.buyConsultList ?: emptyList() }.firstOrNull { it.selectState }

    /**
     * Shared between buy and the can-buy and order observers; each buy call overwrites both.
     */
    private var pendingGoodsId = ""
    private var isFreeOrder = false

    /** Checks that goods [goodsId] can be bought, then orders it (see the observers). */
    private fun buy(goodsId: String, free: Boolean) {
        if (goodsId.isEmpty()) return
        pendingGoodsId = goodsId
        isFreeOrder = free
        showLoading()
        mPresenter?.getCanBuyStatus(goodsId)
    }

    private fun addRow(layoutType: Int, fill: ConsultProblemMatchingBean.() -> Unit) {
        val bean = ConsultProblemMatchingBean()
        bean.layoutType = layoutType
        bean.fill()
        matchingList.add(bean)
        // The new row's index is size - 1; for example, a fourth row is inserted and scrolled to
        // at index 3.
        adapter?.notifyItemInserted(matchingList.size - 1)
        rvContent.scrollToPosition(matchingList.size - 1)
    }
}
