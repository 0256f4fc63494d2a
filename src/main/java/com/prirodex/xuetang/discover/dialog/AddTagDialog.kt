/*
 * Shows a bottom-anchored dialog for picking up to 3 or 5 tags, depending on isDynamic, from a
 * recommended list and a user-defined list, and hands the chosen names to a callback on confirm.
 * onViewCreated creates an AddTagPresenter and asks it for all tags; the presenter answers through
 * the TagsView methods refreshTagsList, onAdd, onDelete and the loading hooks. refreshTagsList
 * splits the tags by can_delete, and refreshTags2UI binds each list to a TagFlowLayout whose
 * adapter keeps selectedTagSet in step with taps. A layout listener on the scroll view moves it up
 * by heightBuffer while the keyboard is open and back when it closes, tracked by the shared flag
 * isSoftShowing.
 */
package com.prirodex.xuetang.discover.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.bean.TagInfo
import com.prirodex.xuetang.discover.prestener.AddTagPresenter
import com.prirodex.xuetang.discover.view.TagsView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.zhy.view.flowlayout.TagView

/**
 * selectedTags are copied into selectedTagSet so those names come back checked; isDynamic sets the
 * limit (3 or 5), the wording held in keyName, and which presenter call the delete icon makes.
 */
class AddTagDialog(selectedTags: java.util.HashSet<String>? = null, val isDynamic: Boolean = false) : DialogFragment(), TagsView,
    View.OnClickListener {

    /**
     * Both stay null until onCreateView; tag_recommend shows the non-deletable tags and tag_mine
     * the deletable ones with a close icon.
     */
    private var tag_recommend: TagFlowLayout? = null
    private var tag_mine: TagFlowLayout? = null

    companion object {
        /**
         * Lives in the companion so the static MyTask can set it; it is shared by every instance.
         * True after the layout was shifted up, false after it was shifted back, so each shift
         * happens once per keyboard show or hide.
         */
        var isSoftShowing = false

        /**
         * Pixel distance the scroll view is raised while the keyboard shows; the same amount is
         * added back on hide, so the net offset returns to zero.
         */
        const val heightBuffer = 75

        /**
         * The callback is set before the fragment is shown so that the confirm button can reach
         * it.
         */
        fun show(
            activity: AppCompatActivity,
            selectedTags: HashSet<String>?,
            isDynamic: Boolean,
            selectCallback: TagSelectCallback
        ) {
            val addTagDialog = AddTagDialog(selectedTags, isDynamic)
            addTagDialog.setCallBack(selectCallback)
            addTagDialog.show(activity.supportFragmentManager, null)
        }
    }

    var presenter: AddTagPresenter? = null
        //已选择的
    var selectedTagSet = HashSet<String>()
    /**
     * Names from the latest presenter load only; used to reject duplicate input and to decide
     * whether deleting a tag needs the presenter.
     */
    var allTagStringList = HashSet<String>()
    private var callback: TagSelectCallback? = null

    //最多选择个数
    val MAXSIZE = if (isDynamic) 3 else 5

    /**
     * Main-thread handler used to delay MyTask after a layout change.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val keyName = if (isDynamic) "标签" else "关键词"

    var systemTagList = ArrayList<TagInfo>()
    /**
     * Deletable tags from the load, plus any preselected names that the load did not contain.
     */
    var myTagList = ArrayList<TagInfo>()

    init {
        //回显已选择的标签
        selectedTags?.let {
            // A fresh set is filled, so later checking and unchecking edit this set rather than
            // the caller's.
            selectedTagSet = HashSet<String>()
            for (tagName in it) {
                selectedTagSet.add(tagName)
            }
        }

    }

    fun setCallBack(cb: TagSelectCallback) {
        callback = cb
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_add_tag, null)
        view.findViewById<TextView>(R.id.dialogCancel).setOnClickListener {
            dialog?.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_title).text = "选择" + keyName
        view.findViewById<TextView>(R.id.tvRecommendTags).text = "推荐" + keyName
        view.findViewById<TextView>(R.id.tvMyTags).text = "自定义" + keyName
        view.findViewById<TextView>(R.id.et_add_tag).hint = "添加" + keyName
        view.findViewById<TextView>(R.id.dialogConfirm).setOnClickListener(this)
        view.findViewById<Button>(R.id.btn_add_tag).setOnClickListener(this)

        tag_recommend = view.findViewById(R.id.tag_recommend)
        tag_mine = view.findViewById(R.id.tag_mine)

        view.findViewById<TextView>(R.id.tv_choose_tip).text = ("（最多选择" + MAXSIZE + "个）")

        // Read once; each layout pass compares it with the current visible frame height.
        val screenHeight: Int = ScreenUtils.getScreenHeight(context)

        val inputLayout = view.findViewById<ScrollView>(R.id.scrollView)

        //注册布局变化监听
        inputLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                val r = Rect()
                inputLayout.getWindowVisibleDisplayFrame(r)
                // Example: screen 2000 and a visible frame of 1200 give 800, which is above 300,
                // so the keyboard counts as open.
                val heightDifference: Int = screenHeight - r.height()
                //布局的变化就是键盘的高度，大于300则键盘弹出了
                if (heightDifference > 300 && !isSoftShowing) {
                    // A pending task is cancelled first, so several layout passes inside the 100
                    // ms delay still raise the view only once.
                    if (myTask != null) {
                        mainHandler.removeCallbacks(myTask!!)
                        myTask = null
                    }

                    myTask = MyTask(inputLayout)
                    mainHandler.postDelayed(myTask!!, 100)
                } else if (isSoftShowing && heightDifference == 0) {
                    isSoftShowing = false
                    //当键盘隐藏时
                    inputLayout.y = inputLayout.y + heightBuffer
                    inputLayout.requestLayout()
                }
            }
        })
        return view
    }

    /**
     * The raise that is waiting to run, kept so a newer layout pass can cancel it.
     */
    var myTask: MyTask? = null

    /**
     * A nested class, not inner, so it reaches the companion's flag and buffer but not the dialog;
     * it marks the keyboard as shown and raises root.
     */
    class MyTask(private val root: ScrollView) : Runnable {
        override fun run() {
            isSoftShowing = true
            //当键盘弹出时,上移布局
            root.y = root.y - heightBuffer
            root.requestLayout()
        }

    }

    /**
     * The window exists only once the dialog has started; it gets a transparent background, bottom
     * gravity, full width and wrapped height.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        val params = window.attributes
        params.gravity = Gravity.BOTTOM //对齐方式
        // The dialog spans the full width and sits at the bottom.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        with(params) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Writing the attributes back is what applies the gravity and size changes to the
            // window.
            window.attributes = this
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created after the view exists, because its results lead to
        // refreshTagsList, which calls requireView.
        presenter = AddTagPresenter(this, isDynamic)
        presenter?.getAllTags()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialogConfirm -> {
                // An empty selection only shows a warning. Otherwise the dialog is dismissed and
                // the live selectedTagSet is passed to the callback.
                if (selectedTagSet.size == 0) {
                    WarningUtil.showWarning("请先选择$keyName")
                } else {
                    dismiss()
                    callback?.onTagSelected(selectedTagSet)
                }
            }

            R.id.btn_add_tag -> {
                // Input is trimmed and then checked in order: blank, longer than 7 characters,
                // already among the loaded names. Only input that passes all three reaches
                // presenter.addTag. Example: "  abc  " becomes "abc" with length 3 and is sent on.
                val tag = requireView().findViewById<EditText>(R.id.et_add_tag).text.toString().trim()
                if (tag.isBlank()) {
                    context?.let {
                        WarningUtil.showWarning(it, "请输入$keyName")
                    }
                } else if (tag.length > 7) {
                    context?.let {
                        WarningUtil.showWarning(it, "您输入的${keyName}字数超过7个字符，请重新输入~", false)
                    }
                } else if (allTagStringList.contains(tag)) {
                    context?.let {
                        WarningUtil.showWarning(it, "您输入的${keyName}已存在，请重新输入", false)
                    }
                } else {
                    presenter?.addTag(tag)
                }
            }

        }
    }

    /**
     * Rebuilds all three collections from the load. Example: data [A system, B deletable] and
     * selection {B, X} give systemTagList [A], myTagList [B, X] and allTagStringList {A, B}.
     */
    override fun refreshTagsList(data: List<TagInfo>) {
        systemTagList.clear()
        myTagList.clear()
        allTagStringList.clear()

        data.forEach {
            if (it.can_delete) {
                myTagList.add(it)
            } else {
                systemTagList.add(it)
            }
            allTagStringList.add(it.name)
        }

        if (selectedTagSet.isNotEmpty()) {
            selectedTagSet.forEach {
                if (!allTagStringList.contains(it)) {
                    // Selected names missing from the load get a TagInfo built with that name, so
                    // they stay visible and checked under the user's tags.
                    myTagList.add(TagInfo(true, "", true, it))
                }
            }
        }
        refreshTags2UI()
    }


    /**
     * Removes the first entry with that name from myTagList, the selection and the known names,
     * then rebinds tag_mine and hides that section once it is empty. The close icon calls it
     * directly for names the load did not contain.
     */
    override fun onDelete(tag: String) {
        for (i in 0 until myTagList.size) {
            if (myTagList[i].name == tag) {
                myTagList.removeAt(i)
                break
            }
        }
        selectedTagSet.remove(tag)
        allTagStringList.remove(tag)

        tag_mine?.let {
            bindData2TagContainer(it, myTagList, true)
        }

        if (myTagList.size == 0) {
            requireView().findViewById<TextView>(R.id.tv_title_mytag)?.let {
                it.visibility = View.GONE
            }

            tag_mine?.let {
                it.visibility = View.GONE
            }
        }

    }

    /**
     * Binds tag_mine if it has no adapter yet. Otherwise it notifies the adapter and re-applies
     * the checked positions by matching names against selectedTagSet.
     */
    fun notifyMyTagContainer() {
        if (tag_mine?.adapter == null) {
            tag_mine?.let {
                bindData2TagContainer(it, myTagList, true)
            }
        } else {
            tag_mine?.adapter?.notifyDataChanged()
            val set = HashSet<Int>()
            for (i in 0 until myTagList.size) {
                if (selectedTagSet.contains(myTagList[i].name)) {
                    set.add(i)
                }
            }
            if (set.size > 0) {
                tag_mine?.adapter?.setSelectedList(set)
            }
        }
    }

    /**
     * After an add, the keyboard is hidden and the whole list is reloaded instead of inserting
     * locally, so both lists and allTagStringList come from the new load.
     */
    override fun onAdd(tag: String) {
        KeyboardUtils.hideKeyboard(context, requireView().findViewById<EditText>(R.id.et_add_tag))
        //刷新我的标签
        presenter?.getAllTags()
    }

    /**
     * The recommended layout is always rebound. The user's section is bound and shown only when
     * myTagList has entries; otherwise it is hidden.
     */
    private fun refreshTags2UI() {

        tag_recommend?.let {
            bindData2TagContainer(it, systemTagList)
        }
        if (myTagList.size > 0) {
            requireView().findViewById<TextView>(R.id.tv_title_mytag)?.let {
                it.visibility = View.VISIBLE
            }

            tag_mine?.let {
                it.visibility = View.VISIBLE
                if (myTagList.size > 0) {
                    bindData2TagContainer(it, myTagList, true)
                }
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_title_mytag).let {
                it.visibility = View.GONE
            }
            tag_mine?.let {
                it.visibility = View.GONE
            }
        }

        // The input field is cleared on every refresh, including the reload that follows a
        // successful add.
        requireView().findViewById<EditText>(R.id.et_add_tag).setText("")
        if (myTagList.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_title_mytag)?.let {
                it.visibility = View.GONE
            }

            tag_mine?.let {
                it.visibility = View.GONE
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_title_mytag)?.let {
                it.visibility = View.VISIBLE
            }

            tag_mine?.let {
                it.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Shows the loader only when the host is a BaseKotlinActivity; with any other host nothing
     * happens.
     */
    override fun showLoading() {
        if (activity is BaseKotlinActivity<*>) {
            (activity as BaseKotlinActivity<*>).showLoadingDialog()
        }
    }

    override fun hideLoading() {
        if (activity is BaseKotlinActivity<*>) {
            (activity as BaseKotlinActivity<*>).closeLoadingView()
        }
    }

    override fun provideActivity(): Activity {
        return requireActivity()
    }


    /**
     * Each call installs a new adapter over the given list, then pre-checks the positions whose
     * names are in selectedTagSet. Example: list [A, B, C] with selection {C} pre-checks position
     * 2.
     */
    private fun bindData2TagContainer(
        flowlayout: TagFlowLayout,
        list: ArrayList<TagInfo>,
        isEdit: Boolean = false
    ) {
        flowlayout.adapter = object : TagAdapter<TagInfo>(list) {
            override fun getView(parent: FlowLayout, position: Int, bean: TagInfo): View {
                val view = layoutInflater.inflate(R.layout.item_option_and_delete, parent, false)
                view.findViewById<TextView>(R.id.tvContent).text = bean.name
                val ivClose = view.findViewById<ImageView>(R.id.ivClose)
                // Rules for the close icon: a checked tag only shows a warning. A name missing
                // from the loaded names is removed locally. Otherwise, dynamic mode sends the
                // presenter the user's loaded tags with the name and position, and other modes ask
                // it to delete the bean.
                if (isEdit) {
                    ivClose.visibility = View.VISIBLE
                    ivClose.setOnClickListener {
                        // The item view is wrapped by the library in a TagView, which holds the
                        // checked state.
                        if (view.parent is TagView) {
                            val tagView = view.parent as TagView
                            if (tagView.isChecked) {
                                //已选中的标签 不能删除
                                context?.let {
                                    WarningUtil.showWarning(it, "当前$keyName" + "已被选中，请取消选中后再进行删除")
                                }
                            } else if (!allTagStringList.contains(bean.name)) {
                                //不在标签列表中的，直接删除就好
                                onDelete(bean.name)
                            } else {
                                if (isDynamic) {
                                    // Collects the user's tags whose names came from the load,
                                    // leaving out selected names that were only added locally.
                                    val myTagNotInputList = ArrayList<TagInfo>()
                                    myTagList.forEach {
                                        if (allTagStringList.contains(it.name)) {
                                            myTagNotInputList.add(it)
                                        }
                                    }
                                    presenter?.saveMyTags(myTagNotInputList, bean.name, position)
                                } else {
                                    presenter?.deleteTag(bean)
                                }
                            }
                        }
                    }
                } else {
                    ivClose.visibility = View.GONE
                }
                return view
            }

            // The name is added first and rolled back if the size then exceeds MAXSIZE. Example:
            // with MAXSIZE 3 and three names checked, a fourth makes the size 4, so a warning
            // shows and the wrapper is unchecked. Re-adding a name already in the set does not
            // grow it.
            override fun onSelected(position: Int, tagview: View?) {
                super.onSelected(position, tagview)
                val tvContent = tagview?.findViewById<TextView>(R.id.tvContent)
                val str = tvContent?.text.toString()
                selectedTagSet.add(str)
                if (selectedTagSet.size > MAXSIZE) {
                    WarningUtil.showWarning(requireActivity(), "最多选择" + MAXSIZE + "个" + keyName)
                    selectedTagSet.remove(str)
                    if (tagview?.parent is TagView) {
                        (tagview?.parent as TagView).isChecked = false
                    }
                } else {
                    tvContent?.setTextColor(resources.getColor(R.color.white))
                    tvContent?.background = resources.getDrawable(R.drawable.shape_773085_c22)
                }
            }

            // Removes the name shown in the item and restores the grey unchecked style.
            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
                val tvContent = view?.findViewById<TextView>(R.id.tvContent)
                selectedTagSet.remove(tvContent?.text.toString())

                tvContent?.setTextColor(resources.getColor(R.color.color_aaaaaa))
                tvContent?.background = resources.getDrawable(R.drawable.shape_f5f5f5_c22)
            }
        }

        val set = HashSet<Int>()
        for (i in 0 until list.size) {
            if (selectedTagSet.contains(list[i].name)) {
                set.add(i)
            }
        }
        if (set.size > 0) {
            flowlayout.adapter.setSelectedList(set)
        }
        // The click listener only writes a log line.
        flowlayout.setOnTagClickListener { view, position, parent ->
            OkLogger.e("点击了")
            true
        }
    }
}
