/*
 * Builds a course catalogue list from catalogs passed in as JSON in the fragment arguments.
 * getInstance serializes the catalogs with Gson and stores them in a Bundle, along with the day
 * count, class number, scholarship flag and jump type. initView reads these values back, fills the
 * two header texts, and flattens each catalog into one header row followed by its child rows. It
 * then hands that flat list and jumpType to VideoContentsAdapter on a vertical RecyclerView.
 */
package com.prirodex.xuetang.videoClass.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.adapter.VideoContentsAdapter
import com.prirodex.xuetang.videoClass.bean.CourseCatalogsBean
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment
import kotlinx.android.synthetic.main.fragment_video_contents.*
import java.util.ArrayList

class VideoContentsFragmentSimple : BaseSimpleKotlinFragment() {
    /**
     * Decoded catalogs; this stays null when the CATALOGS argument is missing, and then no layout
     * manager or adapter is set.
     */
    private var catalogs: ArrayList<CourseCatalogsBean>? = null
    private var jumpType: Int = 0
    /**
     * Flat list of rows given to the adapter; it is cleared before rebuilding so a repeated
     * initView does not duplicate rows.
     */
    private val catalogList = ArrayList<CourseCatalogsBean>()
    private var day = ""
    private var classNumber = ""
    private var scholarship = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_contents
    }

    override fun initView() {
        if (arguments != null) {
            val json = arguments!!.getString(CATALOGS)
            if (json != null) {
                // The TypeToken keeps the generic element type, so Gson builds CourseCatalogsBean
                // elements instead of generic maps.
                val type = object : TypeToken<ArrayList<CourseCatalogsBean>>() {
                }.type
                catalogs = Gson().fromJson<ArrayList<CourseCatalogsBean>>(json, type)
            }
        }

        if (arguments != null) {
            // getInt gives 0 when the key is absent.
            jumpType = arguments!!.getInt(JUMP_TYPE)
        }
        if (arguments != null) {
            day = arguments!!.getString(COURSE_TOTAL_DAY) ?: ""
            classNumber = arguments!!.getString(CLASS_NUMBER) ?: ""
            scholarship = arguments!!.getString(SCHOLARSHIP_TYPE) ?: ""
        }
        // A scholarship of "0" hides the day count and its divider; the day text is still assigned
        // below but stays hidden.
        if ("0" == scholarship) {
            tvContentsNum.visibility = View.GONE
            vDivider.visibility = View.GONE
        }
        tvContentsNum.text = "${day}日课"
        tvContentsSpeak.text = "共${classNumber}讲"
        if (catalogs != null) {
            catalogList.clear()
            for (course in catalogs!!) {
                // Each header is a new bean carrying only the title, with itemType 0; the children
                // are added as the decoded objects themselves, retagged as itemType 1. For
                // example, A with children a1 and a2, then B with null children, becomes A, a1,
                // a2, B.
                val courses = CourseCatalogsBean()
                courses.title = course.title
                courses.itemType = 0
                catalogList.add(courses)

                val children = course.children
                if (children != null) {
                    for (child in children) {
                        child.itemType = 1
                        catalogList.add(child)
                    }
                }
            }

            rvVideoContents.layoutManager = LinearLayoutManager(mContext)
            rvVideoContents.adapter = VideoContentsAdapter(catalogList, jumpType)
        }
    }

    companion object {
        const val CATALOGS = "CATALOGS"
        private const val JUMP_TYPE = "JUMP_TYPE"
        private const val COURSE_TOTAL_DAY = "COURSE_TOTAL_DAY"
        private const val CLASS_NUMBER = "CLASS_NUMBER"
        private const val SCHOLARSHIP_TYPE = "SCHOLARSHIP_TYPE"

        fun getInstance(catalogs: ArrayList<CourseCatalogsBean>,
                        jumpType: Int,
                        day: String,
                        classNumber: String,
                        scholarship: String): VideoContentsFragmentSimple {
            // The catalogs travel as a JSON string, which initView decodes back into a list.
            val strJson = Gson().toJson(catalogs)
            val fragment = VideoContentsFragmentSimple()
            val bundle = Bundle()
            bundle.putString(CATALOGS, strJson)
            bundle.putString(COURSE_TOTAL_DAY, day)
            bundle.putString(CLASS_NUMBER, classNumber)
            bundle.putString(SCHOLARSHIP_TYPE, scholarship)
            bundle.putInt(JUMP_TYPE, jumpType)
            fragment.arguments = bundle
            return fragment
        }
    }

}
