/*
 * Dialog that lets the user pick up to three labels from seven text views and returns them through
 * a callback. convertView binds the views, maps each label text to its view, then wires clicks and
 * highlights labels already selected. That order matters: initData dereferences the views with !!,
 * and highlighting needs the filled map. The selection set is the same object handed to
 * setSelectedItem, so taps change the caller's own set.
 */
package com.prirodex.xuetang.releaseDynamics.view

import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.aliyun.vodplayer.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder

class DialogChoiceMark : BaseDlgFrag(){
    /**
     * setSelectedItem replaces this by reference; it is not copied. If the caller never sets one,
     * an empty set is used.
     */
    private var hashSet=HashSet<String>()
    /**
     * Maps label text to its view. It is filled only once the view exists, so lookups made before
     * convertView find nothing.
     */
    private val hashMap=HashMap<String,TextView>()
    private var callBack:((HashSet<String>) -> Unit)?=null
    var tvCancel:TextView?=null
    var tvFinish:TextView?=null
    var tvMind:TextView?=null
    var tvEdu:TextView?=null
    var tvLove:TextView?=null
    var tvParentChild:TextView?=null
    var tvChild:TextView?=null
    var tvBeforeEdu:TextView?=null
    var tvCartoon:TextView?=null

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        initView(holder)
        initData()
        initEvent()
    }

    private fun initView(holder: DialogFragmentViewHolder){
        tvCancel=holder.getView(R.id.ivCancel) as TextView
        tvFinish=holder.getView(com.prirodex.xuetang.R.id.tv_finish) as TextView
        tvMind=holder.getView(com.prirodex.xuetang.R.id.tv_mind) as TextView
        tvEdu=holder.getView(com.prirodex.xuetang.R.id.tv_edu) as TextView
        tvLove=holder.getView(com.prirodex.xuetang.R.id.tv_love) as TextView
        tvParentChild=holder.getView(com.prirodex.xuetang.R.id.tv_parent_child) as TextView
        tvChild=holder.getView(com.prirodex.xuetang.R.id.tv_child) as TextView
        tvBeforeEdu=holder.getView(com.prirodex.xuetang.R.id.tv_before_edu) as TextView
        tvCartoon=holder.getView(com.prirodex.xuetang.R.id.tv_cartoon) as TextView
    }

    private fun initData(){
        hashMap.put("心理",tvMind!!)
        hashMap.put("教育",tvEdu!!)
        hashMap.put("绘画爱好者",tvLove!!)
        hashMap.put("亲子",tvParentChild!!)
        hashMap.put("幼儿",tvChild!!)
        hashMap.put("早教",tvBeforeEdu!!)
        hashMap.put("卡通",tvCartoon!!)
    }

    private fun initEvent(){
        // Runs again here because a setSelectedItem call made before the view exists finds an
        // empty hashMap and highlights nothing.
        setSelectedItem(hashSet)
        hashMap.entries.forEach { u ->
            setListener(u.value)
        }
        // Cancel does not undo taps, since they have already changed the shared set.
        tvCancel?.setOnClickListener { dismiss() }
        tvFinish?.setOnClickListener {
            // Hands over the same set object that the taps mutated.
            callBack?.invoke(hashSet)
            dismiss()
        }
    }

    private fun setListener(view:TextView){
        view.setOnClickListener {
            // Selection is tracked by the view's displayed text, not by a map key.
            if (hashSet.contains(view.text.toString())){
                hashSet.remove(view.text.toString())
                setTextViewBg(view,false)
            }else{
                // With three labels already chosen, a fourth tap shows a toast and changes
                // nothing. Deselecting is always allowed.
                if (hashSet.size>2){
                    Toast.makeText(context,"标签最多选三个！",Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                hashSet.add(view.text.toString())
                setTextViewBg(view,true)
            }
        }
    }

    fun setCallBack(callBack: (HashSet<String>) -> Unit):DialogChoiceMark{
        this.callBack=callBack
        return this
    }

    override fun setUpLayoutId(): Int = com.prirodex.xuetang.R.layout.dailog_choice_mark

    /**
     * Highlights only labels present in hashMap. Unknown strings stay in the set but have no view
     * to style.
     */
    fun setSelectedItem(hashSet: HashSet<String>):DialogChoiceMark{
        this.hashSet=hashSet
        for (item in hashSet){
            if (hashMap.containsKey(item)){
                hashMap[item]?.let {
                    setTextViewBg(it,true)
                }
            }
        }
        return this
    }

    fun setBottomShow(isBottom: Boolean):DialogChoiceMark{
        setShowBottom(isBottom)
        return this
    }

    /**
     * true applies the selected text color and background; false restores the unselected pair.
     */
    private fun setTextViewBg(textView: TextView,isClicked:Boolean){
        if (isClicked){
            textView.setTextColor(textView.context.resources.getColor(com.prirodex.xuetang.R.color.white))
            textView.setBackgroundResource(com.prirodex.xuetang.R.drawable.shape_773085_c20)
        }else{
            textView.setTextColor(textView.context.resources.getColor(com.prirodex.xuetang.R.color.color_999999))
            textView.setBackgroundResource(com.prirodex.xuetang.R.drawable.shape_f5f5f5_c20)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
