/*
 * Shows a swipeable preview of the mould images passed in through the intent, and lets the user
 * exchange the selected mould for 小红花 or go on to use it. Startup and the page-change callback
 * both set selPosition and mouldBean, and initMouldView turns that bean's buyStatus and
 * presentPrice into exChangeOrBuy and the button label. The button click then reads exChangeOrBuy
 * to decide what happens. An exchange goes through the presenter's convertPdf, and its result code
 * comes back through convertPdfLD. Using a mould first requests storage permissions, then opens
 * the share screen.
 */
package com.prirodex.xuetang.archives.ui

import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.MouldImagePreviewAdapter
import com.prirodex.xuetang.archives.bean.ChildArchivesMouldBean
import com.prirodex.xuetang.archives.bean.ChildArchivesPdfBuyRefresh
import com.prirodex.xuetang.archives.presenter.ChildArchivesMouldPresenter
import com.prirodex.xuetang.archives.ui.fragment.MouldExchangeFragment
import com.prirodex.xuetang.archives.utils.ViewPageTransform
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import org.greenrobot.eventbus.EventBus

class ChildArchivesMouldPreviewActivity : BaseKotlinActivity<ChildArchivesMouldPresenter>() {
    override fun createPresenter() = ChildArchivesMouldPresenter(this)
    /**
     * Stays null when the intent has no "mould" extra; pageAdapter and every bean lookup then stay
     * null too.
     */
    private var mouldBeans: ArrayList<ChildArchivesMouldBean>? = null
    private var position: Int = 0
    private var childId: String? = ""
    private var childName: String = ""
    private var childHeadImg: String = ""
    private var pageAdapter: MouldImagePreviewAdapter? = null
    private var selPosition: Int = 0
    private var mouldBean: ChildArchivesMouldBean? = null
    /**
     * 0:兑换模板
     * 1:使用模板
     */
    private var exChangeOrBuy: Int = 0
    /**
     * The "position" extra must be a valid index into the list, because get is called on it
     * directly.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mouldBeans = intent?.getParcelableArrayListExtra("mould")
        position = intent?.getIntExtra("position", 0) ?: 0
        childId = intent?.getStringExtra("childId")
        childName = intent?.getStringExtra("childName") ?: ""
        childHeadImg = intent?.getStringExtra("childHeadImg") ?: ""
        findViewById<TextView>(R.id.top_menu_title).text = "预览效果"
        addObserveListener()
        pageAdapter = mouldBeans?.let { MouldImagePreviewAdapter(this, it) }
        val vpPreview = findViewById<ViewPager2>(R.id.vpPreview)
        // ViewPager2 keeps three pages on each side of the current page laid out.
        vpPreview.offscreenPageLimit = 3
        vpPreview.setPageTransformer(ViewPageTransform(vpPreview))
        vpPreview.adapter = pageAdapter
        vpPreview.setCurrentItem(position)
        // selPosition and mouldBean are set here directly, so the button state matches the first
        // page before any page-change event arrives.
        selPosition = position
        mouldBean = mouldBeans?.get(selPosition)
        initMouldView(mouldBean)
        // For example, title "A" at position 2 of 5 beans gives "A（3/5）"; a null list shows a
        // total of 1.
        findViewById<TextView>(R.id.tvMouldNum).text = "${mouldBean?.title ?: ""}（${position + 1}/${mouldBeans?.size ?: 1}）"
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
        findViewById<ViewPager2>(R.id.vpPreview).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps selPosition in step with the visible page, so a later exchange result
            // refreshes the right adapter item.
            override fun onPageSelected(position: Int) {
                selPosition = position
                mouldBean = mouldBeans?.get(position)
                initMouldView(mouldBean)
                findViewById<TextView>(R.id.tvMouldNum).text = "${mouldBean?.title
                        ?: ""}（${position + 1}/${mouldBeans?.size ?: 1}）"
            }
        })
        findViewById<TextView>(R.id.tvExchange).setOnClickListener {
            mouldBean?.apply {

                if (exChangeOrBuy == 0) {
                    var fragment = MouldExchangeFragment(
                            presentPrice,
                            "模板兑换", "功能需要消耗一定量小红花进行兑换，兑换成功后模板有效期为1年").apply {
                        setCallback {
                            // The id is read from the activity's mouldBean field when the callback
                            // runs; an empty string is sent if that field is null.
                            mPresenter?.convertPdf(mouldBean?.id ?: "")
                        }
                    }
                    fragment.show(supportFragmentManager)
                } else {

                    grantPermissions()
                }
            }
        }
    }

    private fun grantPermissions() {
        val permissions = RxPermissions(this)
        // RxPermissions emits one combined Boolean here, true only when both permissions are
        // granted.
        permissions.request(permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE).subscribe {
            if (it) {
                ChildArchivesPdfMouldShareActivity.startAction(this,
                        childId ?: "", mouldBean?.id ?: "", childName, childHeadImg)
            } else {
                // On denial, each missing permission is checked in turn, and both cases show the
                // same message.
                if (!permissions.isGranted(permission.WRITE_EXTERNAL_STORAGE)) {
                    ToastUtils.showShortFailed(this, "设置SDCard的读写权限")
                } else if (!permissions.isGranted(permission.READ_EXTERNAL_STORAGE)) {
                    ToastUtils.showShortFailed(this, "设置SDCard的读写权限")
                }
            }
        }
    }

    /**
     * Example: buyStatus 2 with presentPrice 30 gives exChangeOrBuy 0 and "兑换该模板", while
     * presentPrice 0 gives 1 and "使用该模板". Other buyStatus values leave the flag and label as the
     * previous bean set them.
     */
    private fun initMouldView(mouldBean: ChildArchivesMouldBean?) {
        mouldBean?.apply {
            when (buyStatus) {
                0, 2 -> {
                    if (presentPrice == 0) {
                        exChangeOrBuy = 1
                        findViewById<TextView>(R.id.tvExchange).text = "使用该模板"
                    } else {
                        exChangeOrBuy = 0
                        findViewById<TextView>(R.id.tvExchange).text = "兑换该模板"
                    }
                }
                1 -> {
                    exChangeOrBuy = 1
                    findViewById<TextView>(R.id.tvExchange).text = "使用该模板"
                }

            }
        }
    }

    private fun addObserveListener() {
        mPresenter?.convertPdfLD?.observe(this, androidx.lifecycle.Observer {
            // Code 0 means success. The bean object held in mouldBeans is marked bought, its page
            // is redrawn, and the button switches to use. The refresh event is posted for EventBus
            // subscribers. Codes other than 0 and 100201 are ignored.
            if (it == 0) {
                mouldBean?.buyStatus = 1
                pageAdapter?.notifyItemChanged(selPosition)
                initMouldView(mouldBean)
                EventBus.getDefault().post(ChildArchivesPdfBuyRefresh())
            } else if (it == 100201) {
                val dlg = ConfirmDlg(this)
                // The dialog cannot be cancelled; both buttons dismiss it, and the right one also
                // opens FlowerBuyActivity.
                val mDlgParam = ConfirmDlg.DlgParamBuilder()
                        .setTitle("小红花余额不足")
                        .setDesc("")
                        .setTitleColor(resources.getColor(R.color.color_333333))
                        .setCancelable(false)
                        .setCloseBtnType(2)
                        .setRightClick("去购买") {
                            FlowerBuyActivity.startAction(this)
                            dlg.dismiss()
                        }
                        .setLeftClick("取消") {
                            dlg.dismiss()
                        }
                        .build()
                dlg.setDlgParam(mDlgParam)
                dlg.show()
            }
        })
    }

    override fun getLayoutId() = R.layout.activity_child_archives_mould_preview

    companion object {
        fun startAction(context: Context, position: Int, mouldBeans: List<ChildArchivesMouldBean>, childId: String, childName: String, childHeadImg: String) {
            val intent = Intent(context, ChildArchivesMouldPreviewActivity::class.java).apply {
                // The list is wrapped in an ArrayList because putParcelableArrayListExtra takes
                // only that type. The extra keys must match the ones read in initData.
                putParcelableArrayListExtra("mould", ArrayList(mouldBeans))
                putExtra("position", position)
                putExtra("childId", childId)
                putExtra("childName", childName)
                putExtra("childHeadImg", childHeadImg)
            }
            context.startActivity(intent)
        }
    }
}
