/*
 * Shows the family-education questionnaire for one order, where the user picks answers from option
 * grids, types two free-text answers and then submits them. The presenter holds both the option
 * lists (answerList) and the answer records sent to the server (uploadData). Option taps and the
 * two text fields write into uploadData by question index. The commit button validates uploadData,
 * serialises it with Gson and passes it with orderNo to commitEvaAnswer. A true value on
 * commitEvaAnswerLD closes the screen, and each question's error label is shown by validation and
 * hidden by a later tap or typed text.
 */
package com.prirodex.xuetang.evaluating.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.evaluating.adapter.EvaSelAnswerAdapter
import com.prirodex.xuetang.evaluating.bean.ChildEvaUploadData
import com.prirodex.xuetang.evaluating.presenter.CheckEvaEditContentPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

/**
 * Description  编辑家庭教育问卷内容
 */
class ParentEvaEditContentActivity : BaseKotlinActivity<CheckEvaEditContentPresenter>() {


    /**
     * Read from the launching intent in initData and sent unchanged with the answers; it stays
     * null if the caller passed null.
     */
    private var orderNo: String? = ""

    companion object {
        fun startAction(
                context: Context, orderNo: String?
        ) {
            val intent = Intent(context, ParentEvaEditContentActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_parent_check_eva_edit_content

    override fun createPresenter(): CheckEvaEditContentPresenter {
        return CheckEvaEditContentPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        orderNo = intent?.getStringExtra("orderNo")
        findViewById<TextView>(R.id.top_menu_title).text = "家庭教育测评"
        // Both setup calls read from mPresenter, so they do nothing if the presenter is null.
        initAnswerListData()
        addObserveListener()
    }

    override fun initListener() {
        //返回
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener {
            onBackPressed()
        }
        //提交测评
        findViewById<TextView>(R.id.tvCommit).setOnClickListener {
            // Validation must run before serialising because it is also what copies the two text
            // fields into uploadData; without it the old text answers would be sent.
            if (verificationUploadData())
                mPresenter?.commitEvaAnswer(orderNo, Gson().toJson(mPresenter?.uploadData))
            else
                ToastUtils.showShortFailed(this, "请您完整填写")
        }
        //清除第5题的错误提醒
        findViewById<EditText>(R.id.etFive).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Hides the question-five error once any text exists; clearing the field does not
            // bring the error back until the next commit attempt.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty())
                    findViewById<TextView>(R.id.tvErrorFive).visibility = View.GONE
            }
        })
        //清除第7题的错误提醒
        findViewById<EditText>(R.id.etSeven).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty())
                    findViewById<TextView>(R.id.tvErrorSeven).visibility = View.GONE
            }
        })
    }

    /**
     * 添加监听
     */
    private fun addObserveListener() {
        // Leaves the screen only on a true result; null or false keeps the user here with the
        // answers intact.
        mPresenter?.commitEvaAnswerLD?.observe(this, Observer {
            if (it != null && it) onBackPressed()
        })
    }

    /**
     * 初始化问答列表数据
     */
    private fun initAnswerListData() {
        // answerList holds option lists only for the choice questions, in order. Question five is
        // free text, so list index 4 belongs to question six, and entries past index 4 get no
        // grid.
        mPresenter?.answerList?.let {
            for ((i, value) in it.withIndex()) {
                when (i) {
                    0 -> {
                        val rvContent = findViewById<RecyclerView>(R.id.rvContentOne)
                        rvHandleData(i, rvContent, value)
                    }
                    1 -> {
                        val rvContent = findViewById<RecyclerView>(R.id.rvContentTwo)
                        rvHandleData(i, rvContent, value)
                    }
                    2 -> {
                        val rvContent = findViewById<RecyclerView>(R.id.rvContentThree)
                        rvHandleData(i, rvContent, value)
                    }
                    3 -> {
                        val rvContent = findViewById<RecyclerView>(R.id.rvContentFour)
                        rvHandleData(i, rvContent, value)
                    }
                    4 -> {
                        val rvContent = findViewById<RecyclerView>(R.id.rvContentSix)
                        // Passes i + 1 so that taps write into uploadData[5] and hide tvErrorSix:
                        // the fifth option list (i = 4) fills question six, not question five.
                        rvHandleData(i + 1, rvContent, value)
                    }
                }
            }
        }

    }

    /**
     * 处理列表数据
     *@param value 传递参数的index
     */
    private fun rvHandleData(value: Int, rv: RecyclerView, list: List<ChildEvaUploadData>) {
        rv.layoutManager = GridLayoutManager(this, 2)
        val adapter = EvaSelAnswerAdapter()
        rv.adapter = adapter
        adapter.run {
            setNewData(list)
            // updateSelPositionView decides whether the tap counts. Only then is the error hidden
            // and the answer recorded, so a rejected tap leaves uploadData unchanged.
            setOnItemClickListener { _, _, position ->
                val updateBO = updateSelPositionView(position)
                if (updateBO) {
                    when (value) {
                        0 -> findViewById<TextView>(R.id.tvErrorOne).visibility = View.GONE
                        1 -> findViewById<TextView>(R.id.tvErrorTwo).visibility = View.GONE
                        2 -> findViewById<TextView>(R.id.tvErrorThree).visibility = View.GONE
                        3 -> findViewById<TextView>(R.id.tvErrorFour).visibility = View.GONE
                        5 -> findViewById<TextView>(R.id.tvErrorSix).visibility = View.GONE
                    }
                    // For example, tapping position 1 in the question-six grid (value 5) stores
                    // list[1].answer and list[1].sign in uploadData[5].
                    mPresenter?.uploadData?.get(value)?.apply {
                        this.answer = list[position].answer
                        sign = list[position].sign
                    }
                }
            }
        }
    }

    /**
     * 校验上传的数据
     */
    private fun verificationUploadData(): Boolean {
        // Every question is checked rather than stopping at the first gap, so all missing answers
        // show their error at once.
        var verificationBO = true
        //获取编辑控件的内容
        val fiveEdi = findViewById<EditText>(R.id.etFive).text.toString()
        val sevenEdi = findViewById<EditText>(R.id.etSeven).text.toString()
        //处理编辑控件的内容
        mPresenter?.uploadData?.get(4)?.answer = if (!StringUtil.isEmpty(fiveEdi)) fiveEdi else ""
        mPresenter?.uploadData?.get(6)?.answer = if (!StringUtil.isEmpty(sevenEdi)) sevenEdi else ""
        //校验数据
        mPresenter?.uploadData?.let {
            for ((i, value) in it.withIndex()) {
                // An empty answer fails whether it comes from an untapped grid or a blank text
                // field; indices above 6 fail without showing any label.
                if (StringUtil.isEmpty(value.answer)) {
                    when (i) {
                        0 -> findViewById<TextView>(R.id.tvErrorOne).visibility = View.VISIBLE
                        1 -> findViewById<TextView>(R.id.tvErrorTwo).visibility = View.VISIBLE
                        2 -> findViewById<TextView>(R.id.tvErrorThree).visibility = View.VISIBLE
                        3 -> findViewById<TextView>(R.id.tvErrorFour).visibility = View.VISIBLE
                        4 -> findViewById<TextView>(R.id.tvErrorFive).visibility = View.VISIBLE
                        5 -> findViewById<TextView>(R.id.tvErrorSix).visibility = View.VISIBLE
                        6 -> findViewById<TextView>(R.id.tvErrorSeven).visibility = View.VISIBLE
                    }
                    verificationBO = false
                }
            }
        }


        return verificationBO
    }
}
