/*
 * Shows a swipeable full-screen gallery of images given as strings. The caller passes the list as
 * a JSON string extra plus a start index. onCreate decodes them in initBundle and then builds a
 * Banner with ImagePreviewAdapter and a circle indicator in setView. setView reads imageListTemp,
 * so it only works after initBundle. initData is empty, so all setup happens in onCreate.
 */
package com.prirodex.xuetang.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.databinding.ActivityImagePreviewBinding
import com.prirodex.xuetang.main.adapter.AdImageAdapter
import com.prirodex.xuetang.main.adapter.ImagePreviewAdapter
import com.prirodex.xuetang.main.presenter.ImagePreviewPresenter
import com.youth.banner.indicator.CircleIndicator

import kotlinx.android.synthetic.main.act_image_preview_string.*

import org.json.JSONException

/**
 * 查看大图
 */
class ImagePreviewActivity : BaseActivity<ImagePreviewPresenter, ActivityImagePreviewBinding>() {

    override fun initData(savedInstanceState: Bundle?) {}
    var adImageAdapter: AdImageAdapter? = null

    companion object {
        /**
         * These extra keys are shared by startImagePreView, which writes them, and initBundle,
         * which reads them.
         */
        val IMAGE_LIST_STR: String = "IMAGE_LIST_STR"
        val IMAGE_LIST_POS: String = "IMAGE_LIST_POS"

        ///context
        ///position images的位置
        ///imageListTemp 图片列表
        fun startImagePreView(context: Context, position: Int, imageListTemp: ArrayList<String>) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putExtra(IMAGE_LIST_POS, position)
            // The list travels as a JSON string and is decoded with a TypeToken in initBundle.
            intent.putExtra(IMAGE_LIST_STR, Gson().toJson(imageListTemp))
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_image_preview_string)

        initBundle()

        setView()

        ibtn_back.setOnClickListener {
            finish()
        }
    }

    var imageListTemp: ArrayList<String>? = null
    var position = 0

    fun initBundle() {
        val intent = intent
        // Defaults to the first image when no position was sent.
        position = intent.getIntExtra(IMAGE_LIST_POS, 0)
        val temp = intent.getStringExtra(IMAGE_LIST_STR)
        val type = object : TypeToken<ArrayList<String>>() {}.type
        // If the extra is missing, Gson returns null for the null string. A parse error is caught
        // and logged. In both cases imageListTemp stays null and setView shows nothing.
        try {
            imageListTemp = Gson().fromJson(temp, type)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The adapter is given this activity-owned copy rather than the decoded list.
     */
    private val imageList = ArrayList<String>()

    fun setView() {
        if (imageListTemp != null) {
            imageList.addAll(imageListTemp!!)
            adImageAdapter = ImagePreviewAdapter(this, imageList)
            (banner_previews as com.youth.banner.Banner<String, AdImageAdapter>).setAdapter(adImageAdapter)
            banner_previews.setIndicator(CircleIndicator(this))
            banner_previews.start()
            // Both the indicator and the banner are moved to the start index, with no smooth
            // scroll, so the gallery opens on the chosen image instead of image 0.
            banner_previews.indicator.onPageSelected(position)
            banner_previews.setCurrentItem(position, false)
        }
    }
}
