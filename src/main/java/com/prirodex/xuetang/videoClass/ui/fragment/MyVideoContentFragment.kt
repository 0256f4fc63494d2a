/*
 * Shows a course's catalog as one flat list rebuilt from JSON held in the fragment arguments.
 * getInstance serializes the catalog tree, today's lesson and the course id into a Bundle.
 * initView parses them back and flattens the tree into catalogList, tagging each entry with
 * itemType: -1 for today's lesson, 0 for a section header and 1 for a lesson.
 */
package com.prirodex.xuetang.videoClass.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.bean.CourseCatalogsBean
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

/**
 * 我的Video课目录
 */
class MyVideoContentFragment : BaseSimpleKotlinFragment() {

    private var catalogs: ArrayList<CourseCatalogsBean>? = null
    private var todayCourse : CourseCatalogsBean? = null

    private val catalogList = ArrayList<CourseCatalogsBean>()

    private var courseId = ""

    companion object {
        const val CATALOGS = "CATALOGS"
        private const val TODAY_COURSE = "TODAY_COURSE"
        private const val COURSE_ID = "COURSE_ID"
        private const val CLASS_NUMBER = "CLASS_NUMBER"
        private const val DAY_TOTAL = "DAY_TOTAL"
        /**
         * The beans travel as JSON strings under CATALOGS and TODAY_COURSE, so initView parses
         * fresh objects that it can modify without touching the caller's beans.
         */
        fun getInstance(courseId : String,catalogs: ArrayList<CourseCatalogsBean>?, todayCatalogsBean: CourseCatalogsBean?): MyVideoContentFragment {
            val catalogsJson = Gson().toJson(catalogs)
            val todayCourseJson = Gson().toJson(todayCatalogsBean)
            val fragment = MyVideoContentFragment()
            val bundle = Bundle()
            bundle.putString(CATALOGS, catalogsJson)
            bundle.putString(TODAY_COURSE,todayCourseJson)
            bundle.putString(COURSE_ID,courseId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        val string = arguments?.getString(CATALOGS)
        if (string != null) {
            // A TypeToken keeps the generic element type, so Gson builds CourseCatalogsBean items
            // instead of untyped maps.
            val type = object : TypeToken<ArrayList<CourseCatalogsBean>>() {}.type
            catalogs = Gson().fromJson<ArrayList<CourseCatalogsBean>>(string, type)
        }

        val todayString = arguments?.getString(TODAY_COURSE)
        if (todayString != null) {
            todayCourse = Gson().fromJson(todayString,CourseCatalogsBean::class.java)
        }

        arguments?.getString(COURSE_ID)?.let {
            courseId = it
        }


        requireView().findViewById<LinearLayout>(R.id.llTopInfo).visibility = View.GONE

        // Today's lesson goes at the head of the list only when it has an id.
        todayCourse?.let {
            if(it.id != null) {

                todayCourse?.itemType = -1

                catalogList.add(todayCourse!!)
            }
        }

        // Each section adds a new header bean that carries only its title, followed by its
        // children marked 1. For example, two sections with 3 and 2 lessons give 7 entries after
        // any today item.
        catalogs?.forEach {
            val parent = CourseCatalogsBean()
            parent.title = it.title
            parent.itemType = 0
            catalogList.add(parent)
            val childrens = it.children
            childrens?.forEach {
                it.itemType = 1
                catalogList.add(it)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_video_contents

}
