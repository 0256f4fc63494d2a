/*
 * Shows a unit's certification details. The caller passes a unit name and school id, and the page
 * requests the certification record for that id. The result reaches setData2View through
 * certificationInfoLD. A failed request and a response without data both post null, which the
 * observer turns into a failure toast. setData2View chooses the logo, field titles and field
 * values from role_type and certStyle.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.mainPage.bean.CertificationInfoBean
import com.prirodex.xuetang.mainPage.bean.CertificationInfoParent
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

/**
 * 认证信息查看页面
 */
class CertificationInfoActivity : BaseSimpleActivity() {

    //请求认证信息的LiveData
    private val certificationInfoLD =
        MutableLiveData<CertificationInfoBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_certification_info
    }

    override fun initData(savedInstanceState: Bundle?) {

        //设置点击监听
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }

        //传过来的数据
        val companyName  = intent?.getStringExtra(UNIT_NAME)?:""
        val authType  = intent?.getIntExtra(AUTH_TYPE,1)
        val schoolId  = intent?.getStringExtra(SCHOOL_ID)?:""

        //初始化数据
        findViewById<TextView>(R.id.tvCompanyContent).text = companyName
        // Starting the request before observing is fine. LiveData hands its latest value to an
        // observer once that observer becomes active.
        getCertificationInfo(schoolId)
        //监听认证信息
        certificationInfoLD.observe(this, Observer {
            // null comes from onFailure or from a response whose data field is absent.
            if(it == null){//请求失败
                ToastUtils.showShortFailed(this, "获取认证信息失败！")
            }else{//请求成功
                setData2View(it)
            }
        })
    }

    private fun setData2View(infoBean: CertificationInfoBean) {

        // These defaults show business-licence titles with license_name and license_number. The
        // role_type branches below override them.
        var tvTitleStr = "营业执照名称"
        var tvNumStr = "统一社会信用代码"
        var tvLicenseName = infoBean.license_name?:""
        var tvLicenseNumber = infoBean.license_number?:""

        // An unmatched role_type keeps the layout's logo and the defaults. For example, "21" with
        // certStyle 2 shows "管理员姓名" and the adminName and adminNumber values.
        when(infoBean.role_type){
            "21"->{
                findViewById<ImageView>(R.id.ivAuthLogo).
                setImageResource(R.drawable.icon_official_shool)
                // certStyle 1 keeps the licence values and only changes the title. Any other
                // certStyle switches to the administrator fields.
                if(infoBean.certStyle == 1){
                    tvTitleStr = "事业单位法人证书或办学许可证名称"
                }else{
                    tvTitleStr = "管理员姓名"
                    tvNumStr = "管理员身份证号"
                    tvLicenseName = infoBean.adminName?:""
                    tvLicenseNumber = infoBean.adminNumber?:""
                }
            }
            "22"->{
                findViewById<ImageView>(R.id.ivAuthLogo).
                setImageResource(R.mipmap.company_authentic_already_icon)
                tvTitleStr = "事业单位法人证书或社会团体法人登记证书"
            }
            "23"->{
                findViewById<ImageView>(R.id.ivAuthLogo).
                setImageResource(R.mipmap.officail_authen_business_logo_small)
                tvTitleStr = "营业执照名称"
            }
            "24"->{
                // "24" changes only the logo and keeps the default titles.
                findViewById<ImageView>(R.id.ivAuthLogo).
                setImageResource(R.mipmap.company_authentic_already_icon)
            }
            "25"->{
                findViewById<ImageView>(R.id.ivAuthLogo).
                setImageResource(R.mipmap.official_community_parent_school_logo_small)
                // Under "25", only certStyle 2 switches to the administrator fields. Other styles
                // keep the licence defaults.
                if(infoBean.certStyle == 2){
                    tvTitleStr = "管理员姓名"
                    tvNumStr = "管理员身份证号"
                    tvLicenseName = infoBean.adminName?:""
                    tvLicenseNumber = infoBean.adminNumber?:""
                }
            }
        }

        //进行数据的展示显示
        findViewById<TextView>(R.id.tvLicenseTitle).text = tvTitleStr
        findViewById<TextView>(R.id.tvLicenseNumTitle).text = tvNumStr
        findViewById<TextView>(R.id.tvLicenseContent).text = tvLicenseName
        findViewById<TextView>(R.id.tvLicenseNumContent).text = tvLicenseNumber
        // A missing updated_at is formatted as timestamp 0 instead of leaving the field blank.
        findViewById<TextView>(R.id.tvCertTimeContent).text =
            TimeUtil.getStringByFormat(infoBean.updated_at?.toLong()?:0L, "yyyy年MM月dd日")

    }

    /**
     * 获取认证信息
     */
    private fun getCertificationInfo(schoolId: String){
        RequestParams().setUrl(GlobalUrl.API_GET_UNIT_CERTIFICATION_INFO)
            .setMethod(RequestMethod.GET)
            .addParams("id", schoolId)
            .setOnResponse(object :IResponseView<CertificationInfoParent>(){
                // Posts the inner data, or null when the wrapper or its data is absent.
                override fun onSuccess(data: CertificationInfoParent?) {
                    certificationInfoLD.value = data?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    certificationInfoLD.value = null
                }
            })
            .setOnResponseClass(CertificationInfoParent::class.java)
            .request()
    }


    companion object{
        private const val UNIT_NAME = "UNIT_NAME"
        private const val AUTH_TYPE = "AUTH_TYPE"
        private const val SCHOOL_ID = "SCHOOL_ID"
        /**
         * unitName fills the company field directly, and schoolId is the id sent with the
         * certification request.
         */
        fun startAction(context:Context,unitName:String,schoolId:String,authType:Int){
            val intent = Intent(context,CertificationInfoActivity::class.java)
            intent.putExtra(UNIT_NAME,unitName)
            intent.putExtra(AUTH_TYPE,authType)
            intent.putExtra(SCHOOL_ID,schoolId)
            context.startActivity(intent)
        }
    }

}
