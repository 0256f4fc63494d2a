/*
 * Receives a type code plus child, school and school-roll identifiers through an Intent and keeps
 * them on the activity. startAction packs these extras and initData reads them back under the same
 * keys, so the two must stay in step.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.databinding.ActivityChildRecordAllEditBinding

/**
 * 模块：孩子增加基本信息编辑
 */
class ChildRecordAllEditActivity : BaseActivity<IBasePresenter, ActivityChildRecordAllEditBinding>() {
    /**
     * Each of these stays null until initData runs, and stays null afterwards if the launching
     * Intent lacked the matching extra.
     */
    private var mChildId: String? = null
    private var mChildSchoolId: String? = null
    private var mChildSchRollId: String? = null
    private var itemString: String? = null

    companion object {

        /**
         * Extra key for the integer type code; the Type_ constants are the values sent under it.
         */
        const val TYPE = "type"
        const val Type_11 = 11

        const val Type_12 = 12

        const val Type_21 = 21

        const val Type_22 = 22

        const val Type_31 = 31

        const val Type_32 = 32

        const val Type_66 = 66
        const val Type_77 = 77

        const val CHILD_ID = "childId"
        const val CHILD_SCHOOL_ID = "childSchoolId"
        const val CHILD_SCHOOL_ROLL_ID = "childSchRollId"

        fun startAction(
            context: Context,
            type: Int,
            childId: String,
            childSchoolId: String,
            childSchRollId: String,
            itemString: String? = null
        ) {
            val intent = Intent()
            intent.putExtra(TYPE, type)
            intent.putExtra(CHILD_ID, childId)
            intent.putExtra(CHILD_SCHOOL_ID, childSchoolId)
            intent.putExtra(CHILD_SCHOOL_ROLL_ID, childSchRollId)
            // This key is a string literal rather than a companion constant, and initData reads
            // the same literal, so a rename must change both places.
            intent.putExtra("itemString", itemString)
            intent.setClass(context, ChildRecordAllEditActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing type extra reads as 0, which matches none of the Type_ constants.
        val type = intent.getIntExtra(TYPE, 0)
        mChildId = intent.getStringExtra(CHILD_ID)
        mChildSchoolId = intent.getStringExtra(CHILD_SCHOOL_ID)
        mChildSchRollId = intent.getStringExtra(CHILD_SCHOOL_ROLL_ID)
        itemString = intent.getStringExtra("itemString")
    }


}
