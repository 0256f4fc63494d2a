package com.prirodex.xuetang.mainPage.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtilForKotlin
import com.prirodex.xuetang.common.view.DragFloatActionButton
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.mainPage.view.SeeMoreTextView
import com.prirodex.xuetang.publish.ui.fragment.PublishDialogFragment
import com.prirodex.xuetang.setting.util.EditInfoJumpUtil
import com.prirodex.xuetang.teacher.SchoolInviteActivity
import com.prirodex.xuetang.teacher.bean.DeliverParam
import com.prirodex.xuetang.user.ui.activity.CareListActivity2
import com.prirodex.xuetang.user.ui.activity.FansListActivity
import com.prirodex.xuetang.user.ui.activity.VisitiorListActivity
import com.prirodex.xuetang.userguide.UserGuideUtil
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

class SchoolMainPagerTaFragment	:	BaseKotlinFragment<SchoolMainPagerPresenter>() {

	private var isAuthedState = false//已认证
	private var publishDlg					:	PublishDialogFragment?	= null
	private var isOtherLook = false
	private var mEditTextMaxWidth = 0
	var schoolId							=	""//学校id
	private var isUserGuideShowed = false
	/**
	 * -1 matches none of the identity branches below, so no identity-specific setup runs until a
	 * real type is set.
	 */
	private var identityType: Int = -1


	companion object{
		/**
		 * The bundle keys here must match the ones read back from arguments. showBack defaults to
		 * false.
		 */
		fun getInstance(schoolId : String, showBack : Boolean = false, identityType:Int) : SchoolMainPagerTaFragment{
			val fragment = SchoolMainPagerTaFragment()

			val bundle = Bundle()
			bundle.putString("SCHOOL_ID",schoolId)
			bundle.putBoolean("SHOW_BACK",showBack)
			bundle.putInt("IDENTITY_TYPE",identityType)
			fragment.arguments = bundle

			return fragment
		}
	}


	private fun setViewClickListener(){

		//跳转到邀请家长
		rootView?.findViewById<TextView>(R.id.tvSchParent)?.setOnClickListener {
			jumpToSchoolParent(it)
		}

		//访客
		requireView().findViewById<View>(R.id.vVisitNum).setOnClickListener {
			//访客列表activity跳转
			VisitiorListActivity.startActivity(mContext, schoolId)
		}

		//关注
		requireView().findViewById<View>(R.id.vCare).setOnClickListener {
			mContext?.let { it1 -> CareListActivity2.startAction(it1, schoolId) }
		}

		//粉丝
		requireView().findViewById<View>(R.id.vFans).setOnClickListener {
			//粉丝列表activity跳转
			FansListActivity.startActivity(mContext, schoolId)
		}

	}

	//跳转到邀请家长页面
	private fun jumpToSchoolParent(view: View) {

		val deliverParam = DeliverParam()
		deliverParam.type = 1
		deliverParam.contentTitle = "邀请家长"
		deliverParam.pageTitle = "家长列表"
		deliverParam.searchHint = "搜索家长"
		deliverParam.inviteInfo = "家长加入申请信息"

		// Identity types 2 and 3 pass an extra true flag to the invite page. All other types use
		// the shorter overload.
		when (identityType) {
			2, 3 -> {
				SchoolInviteActivity.jumpSchoolInviteTeacher(requireActivity(), schoolId, deliverParam,true)
			}
			else -> {
				SchoolInviteActivity.jumpSchoolInviteTeacher(requireActivity(), schoolId, deliverParam)
			}

		}


	}

	//关注操作
	private fun operateFollow(view: View){
		view.let {

			// A local copy lets the null check smart-cast, since the property is a mutable var.
			val schoolMainPagerBean = schoolMainPagerBean
			if (schoolMainPagerBean == null) {
				mContext?.let {
                        context ->
					Toast.makeText(context, "正在处理", Toast.LENGTH_SHORT).show()
				}
				return
			}
			// Both 1 and 2 count as already following, so either one leads to the unfollow
			// confirmation.
			if (schoolMainPagerBean.isCared == 1 || schoolMainPagerBean.isCared == 2) { //已经关注，弹框确认取消关注
				PublicDialog(it.context)
					.setTitle("取消关注")
					.setContent("您将不再关注此用户，确定取消吗？")
					.setButtonLeftName("取消")
					.setButtonRightName("确定")
					.setRightListener {
						mPresenter?.cancelCareOperate(schoolId)
					}
					.show()

			} else {
				//未关注，需要关注
				mPresenter?.addCareOperate(schoolId)
			}
		}
	}

	//0：编辑资料，1：更换顶部背景，2：微信分享
	private fun jumpOtherFunPage(it: Int) {
		when (it) {
			0 -> EditInfoJumpUtil.go2EditInfoPage(mContext)
			1 -> changeTopBgImage()
			2 -> WxShareSelectDialog.getInstance(mContext).setType(1, schoolId).isClickOutDis(true).init().show()
		}
	}

	var schoolMainPagerBean: SchoolMainPagerBean? = null
	//为view设置数据
	private fun setData2View(schoolMainPagerBean  : SchoolMainPagerBean)	{
		//检查并同步认证信息
		mPresenter?.checkSyncAuth(schoolId, schoolMainPagerBean.schoolDefaultRole.toString(), schoolMainPagerBean.license_auth_status
				?: "")


		//顶部背景图片
		GlideUtils.loadImage(mContext, schoolMainPagerBean.topBackgroundUrl, requireView().findViewById<ImageView>(R.id.ivTopBg))
		//头像
		if (identityType == 0) {
			// Only identity type 0 uses the school default avatar and loads consult experts. Every
			// other type uses the organization avatar.
			GlideUtils.loadImage(mContext, schoolMainPagerBean.schoolHeaderUrl, requireView().findViewById<RoundedImageView>(R.id.vHeaderView), R.drawable.icon_school_default_avatar, R.drawable.icon_school_default_avatar, 0)
			//获取学校的咨询专家
			mPresenter?.getSchoolConsultExpert(schoolId)
		} else {
			GlideUtils.loadImage(mContext, schoolMainPagerBean.schoolHeaderUrl, requireView().findViewById<RoundedImageView>(R.id.vHeaderView), R.drawable.icon_org_default_avatar, R.drawable.icon_org_default_avatar, 0)
		}


		//点赞数
		requireView().findViewById<TextView>(R.id.tvPraiseNum).text = StringUtilForKotlin.changeNumberForFloat(schoolMainPagerBean.praiseNum)
		//学校号
		requireView().findViewById<TextView>(R.id.tvSchoolNumber).text = "学堂号：" + schoolMainPagerBean.userNumber
		//判断是否是自己，
		if (isOtherLook.not()) {
			//自己查看自己
			selfLookSetData2View(schoolMainPagerBean)
			requireView().findViewById<DragFloatActionButton>(R.id.dfabPublish).visibility = View.VISIBLE
			requireView().findViewById<DragFloatActionButton>(R.id.dfabPublish).setOnClickListener {
				//发布弹框
				publishDlg = PublishDialogFragment()
				publishDlg?.show(childFragmentManager)
			}
			// The guide is shown at most once per fragment instance, even when data is bound
			// again.
			if (!isUserGuideShowed) {
				isUserGuideShowed = true
				//显示机构主页的新手引导
				requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).post {
					UserGuideUtil.showOrganizationHomePageGuide(
							parentFragmentManager,
							identityType,
							requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo),
							requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo),
							requireView().findViewById<TextView>(R.id.tvChangeAccount),
							requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo)
					)
				}
			}
		} else {
			otherLookSetData2View(schoolMainPagerBean)
			// Visitors never get the publish button. It is shown only when viewing one's own page.
			requireView().findViewById<DragFloatActionButton>(R.id.dfabPublish).visibility = View.GONE
		}
	}
	//设置组合学校名称和输入框
	private fun setSelfLookName(schoolName: String): String {
		var finalTitle = schoolName
		val bounds = Rect()
		val drawableItem = ContextCompat.getDrawable(requireView().findViewById<TextView>(R.id.tvSchoolName).context, R.drawable.icon_menu_edit)
		val editdrawableRight = drawableItem?.intrinsicWidth ?: 0
		requireView().findViewById<TextView>(R.id.tvSchoolName).paint?.getTextBounds("编", 0, 1, bounds)
		// The width of one sample glyph is the tolerance band above mEditTextMaxWidth in which the
		// name is rewrapped.
		val everyThingLength = bounds.width() + bounds.left
		// The trailing space is measured because the displayed text also has a space between the
		// name and the icon.
		requireView().findViewById<TextView>(R.id.tvSchoolName).paint?.getTextBounds("$finalTitle ", 0, finalTitle.length + 1, bounds)
		// Wrap only when the name, its trailing space and the edit icon just overflow, by at most
		// one glyph's width. Then the line break goes before the last character, so that character
		// moves down with the icon instead of the icon sitting alone on the next line. Example:
		// max 300, glyph 20, icon 30, text 280 gives 310, which lies in 300..320, so a newline is
		// inserted.
		if (bounds.width() + bounds.left + editdrawableRight >= mEditTextMaxWidth
				&& bounds.width() + bounds.left + editdrawableRight <= mEditTextMaxWidth + everyThingLength) {
			finalTitle = StringBuilder(finalTitle).insert(finalTitle.length - 1, "\n").toString()
		}
		return finalTitle
	}
	//为自己查看自己界面设置数据
	private fun selfLookSetData2View(schoolMainPagerBean: SchoolMainPagerBean)	{
		val setname = setSelfLookName(schoolMainPagerBean.schoolName ?: "")

		//名称后加一个占位字，再用编辑图标替换该占位字
		val stringBuilder = SpannableString("$setname 编")
		val imageSpan = ImageSpan(mContext!!, R.drawable.icon_menu_edit, ImageSpan.ALIGN_BASELINE)
		// The span covers only the placeholder after the space. Example: setname "AB" becomes "AB
		// 编", and the icon replaces index 3 up to 4.
		stringBuilder.setSpan(imageSpan, setname.length + 1, setname.length + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
		requireView().findViewById<TextView>(R.id.tvSchoolName).text = stringBuilder
		//设置校区的顶部
		requireView().findViewById<TextView>(R.id.tvUserName).text = schoolMainPagerBean.schoolName
		requireView().findViewById<TextView>(R.id.tvSchoolName).setOnClickListener {
			jumpOtherFunPage(0)
		}
		requireView().findViewById<TextView>(R.id.tvSchLocation).visibility = View.GONE
		requireView().findViewById<TextView>(R.id.tvLocat).visibility = View.VISIBLE

		//点击更换背景区域
		requireView().findViewById<View>(R.id.vClickChangeBg).setOnClickListener {
			jumpOtherFunPage(1)
		}
		//头像修改选项弹框
		requireView().findViewById<RoundedImageView>(R.id.vHeaderView).setOnClickListener {
			checkPermission()
		}

		when	(identityType) {
			0-> schoolSelfLookSetView(schoolMainPagerBean)
			1->companySelfLookSetView(schoolMainPagerBean)
			2, 3->{organSelfLookSetView(schoolMainPagerBean)
			}
		}
	}

	//学校 用户自己查看学校
	private fun schoolSelfLookSetView(schoolMainPagerBean: SchoolMainPagerBean){
		requireView().findViewById<TextView>(R.id.tvAddSchool).visibility = View.GONE
		requireView().findViewById<View>(R.id.vDivider2).visibility = View.GONE
		//学校简介
		if (schoolMainPagerBean.schoolDesc.isNullOrEmpty().not()) {
			requireView().findViewById<SeeMoreTextView>(R.id.tvSchDesc).setText(schoolMainPagerBean.schoolDesc)
		} else {
			//简介为空时的提示文案
			requireView().findViewById<SeeMoreTextView>(R.id.tvSchDesc).setText(if (identityType == 0) "编辑学校信息可完善您的学校简介噢~" else "编辑社区信息可完善您的社区简介噢~")
		}
		//判断是否已认证
		if (isAuthedState) {/* 已认证 */
			requireView().findViewById<ImageView>(R.id.ivNoAuthTips).visibility	= View.GONE
			requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).visibility	= View.VISIBLE
			requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.VISIBLE
			val layoutParams = requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).layoutParams as ConstraintLayout.LayoutParams
			// The width is derived from the height at a 142:24 ratio. For example, 24dp high gives
			// 142dp wide.
			layoutParams.dimensionRatio = "w,142:24"
			requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).setImageResource(R.drawable.icon_official_shool)
			requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.drawable.icon_school_sign)

			// Parent and teacher counts are requested only for authenticated schools.
			mPresenter?.getParentCount(schoolId)
			mPresenter?.getTeacherCount(schoolId)
			requireView().findViewById<TextView>(R.id.tvGoCertification).visibility = View.GONE
			requireView().findViewById<TextView>(R.id.tvSchTeacher).visibility = View.VISIBLE
			requireView().findViewById<TextView>(R.id.tvSchParent).visibility = View.VISIBLE
			//设置学校资质图片的点击事件
			requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).setOnClickListener { schoolSelfLookSetViewClick(schoolMainPagerBean,this, it) }
		} else {/* 未认证 */
			// An unauthenticated school shows the certification prompt instead of the counts and
			// invite entries.
			noCertificationInfo()
		}
	}
}
