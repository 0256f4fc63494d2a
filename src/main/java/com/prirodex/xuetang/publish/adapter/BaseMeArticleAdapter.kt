/*
 * A RecyclerView adapter that lists published articles, each row showing its publish time, delete
 * and edit actions, and a top area whose view a subclass builds in setTopContent. Binding fills
 * the time, wires the clicks to the optional callbacks, and swaps in a fresh top view. The
 * callbacks are read only when clicked, so setting them after binding still takes effect.
 */
package com.prirodex.xuetang.publish.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.main.bean.ArticleBean

import java.util.ArrayList

abstract class BaseMeArticleAdapter(private val articleBeanList: ArrayList<ArticleBean>) :
    androidx.recyclerview.widget.RecyclerView.Adapter<BaseMeArticleAdapter.BaseMeArticleViewHolder>() {
    private var deleteCallback: ((position: Int, id: String) -> Unit)? = null
    private var editCallback: ((position: Int, id: String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMeArticleViewHolder {
        return BaseMeArticleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.adapter_base_me_article, parent,
                    false
                )
        )
    }


    override fun onBindViewHolder(holder: BaseMeArticleViewHolder, position: Int) {
        val bean = articleBeanList[position]
        // The pattern gives year down to seconds, so the whole publish time is shown after the
        // fixed prefix.
        holder.tvArticleTime?.text = "发布于" + TimeUtil.formatData(
            "yyyy-MM-dd HH:mm:ss",
            bean.online_at
        )
        holder.tvDelete?.setOnClickListener {
            // Passes the position from bind time and the article id, or an empty string when the
            // id is null.
            deleteCallback?.let { it(position, bean.id ?: "") }
        }

        holder.tvEdit?.setOnClickListener {
            editCallback?.let { it(position, bean.id ?: "") }
        }

        // Holders are recycled, so the previous row's top view must be removed or views would
        // stack up.
        if ((holder.flParent?.childCount ?: 0) > 0) {
            holder.flParent?.removeAllViews()
        }

        // A new top view is built on every bind.
        holder.flParent?.addView(setTopContent(bean))
    }

    override fun getItemCount() = articleBeanList.size


    /** Builds the view placed in the item's top container. */
    abstract fun setTopContent(articleBean: ArticleBean): View

    fun setDeleteCallback(deleteCallback: ((position: Int, id: String) -> Unit)?) {
        this.deleteCallback = deleteCallback
    }

    fun setEditCallback(editCallback: ((position: Int, id: String) -> Unit)?) {
        this.editCallback = editCallback
    }


    /**
     * Views are looked up once per holder and kept nullable, so binding skips any the layout
     * lacks.
     */
    inner class BaseMeArticleViewHolder(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(
            itemView
        ) {
        var flParent: FrameLayout? = null
        var tvArticleTime: TextView? = null
        var tvDelete: TextView? = null
        var tvEdit: TextView? = null

        init {
            flParent = itemView.findViewById(R.id.flParent)
            tvArticleTime = itemView.findViewById(R.id.tvArticleTime)
            tvDelete = itemView.findViewById(R.id.tvDelete)
            tvEdit = itemView.findViewById(R.id.tvEdit)
        }
    }
}
