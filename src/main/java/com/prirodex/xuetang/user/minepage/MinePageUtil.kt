/*
 * Builds parts of the user's profile page from the cached user info returned by
 * UserInfoUtil.getUserInfo(): a certification badge row, an authed mark, and a list of service
 * entries in a RecyclerView. It also routes taps into the certification and invite screens. Which
 * views appear depends on role_type, role_type_default and the status fields of user_role.
 * checkQualificationStatus fetches the certification application, then checkStatus maps its
 * auth_status, together with the caller's type, to one of the go2* navigation helpers. The object
 * keeps no state of its own, and each call reads the user info again.
 */
package com.prirodex.xuetang.user.minepage

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.QualificationStatusActivity
import com.prirodex.xuetang.certification.UnitCertificationActivity
import com.prirodex.xuetang.certification.bean.UnitCertificationBean
import com.prirodex.xuetang.certification.enter.QualificationCertifiActivity
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskRefresh
import com.prirodex.xuetang.invite_user.ui.activity.InviteFriendRegisterActivity
import com.prirodex.xuetang.live.bean.CheckSyncAuthParent
import com.prirodex.xuetang.main.view.LearnOrConsultActivity
import com.prirodex.xuetang.order.orderList.OrderListActivity
import com.prirodex.xuetang.publish.ui.activity.MeCollectionActivity
import com.prirodex.xuetang.scholarshipCard.activity.MineCardActivity
import com.prirodex.xuetang.teacher.SchoolInviteActivity
import com.prirodex.xuetang.teacher.bean.DeliverParam
import com.prirodex.xuetang.user.adapter.MinePageServerAdapter
import com.prirodex.xuetang.user.bean.MinePageServerBean
import com.prirodex.xuetang.user.model.MineModel
import com.prirodex.xuetang.user.ui.activity.MineConsultActivity
import com.prirodex.xuetang.user.ui.activity.MinelSynchroActivity
import com.prirodex.xuetang.user.ui.activity.ParentJoinSchoolListActivity

import org.greenrobot.eventbus.EventBus

object MinePageUtil {

    /**
     * Rebuilds the certificate container from scratch. It first removes the children and the click
     * listener, so repeated calls do not stack badges or keep an old tap handler. When user_role
     * is null it returns before clearing anything, so the earlier content stays.
     */
    fun initAuthCertification(mContext: Context, llCertificateAuth: LinearLayout) {

        val userInfo = UserInfoUtil.getUserInfo()
        if (userInfo.user_role == null) {
            return
        }
        llCertificateAuth.removeAllViews()
        llCertificateAuth.setOnClickListener(null)
        // With role_type 2, license_auth_status 1 picks a badge by role_type_default. Any other
        // status shows the uncertified icon and makes the container tappable. With status 1 and a
        // role_type_default outside 21–25, the container is left empty.
        if (userInfo.role_type == 2) {
            if (userInfo.user_role.license_auth_status == 1) {
                var view: View
                when (userInfo.role_type_default) {
                    21 -> {
                        //校长
                        view = LayoutInflater.from(mContext).inflate(R.layout.layout_mine_page_certificate, llCertificateAuth, false)
                        view.findViewById<ImageView>(R.id.iv_item_icon).setImageResource(R.mipmap.icon_mine_auth_school)
                        llCertificateAuth.addView(view)
                    }
                    22 -> {
                        //教育机构机构
                        view = LayoutInflater.from(mContext).inflate(R.layout.layout_mine_page_certificate, llCertificateAuth, false)
                        view.findViewById<ImageView>(R.id.iv_item_icon).setImageResource(R.mipmap.icon_mine_auth_company)
                        llCertificateAuth.addView(view)
                    }
                    23 -> {
                        //商家
                        view = LayoutInflater.from(mContext).inflate(R.layout.layout_mine_page_certificate, llCertificateAuth, false)
                        view.findViewById<ImageView>(R.id.iv_item_icon).setImageResource(R.mipmap.officail_authen_business_logo_small)
                        llCertificateAuth.addView(view)
                    }
                    24 -> {
                        //机构
                        view = LayoutInflater.from(mContext).inflate(R.layout.layout_mine_page_certificate, llCertificateAuth, false)
                        view.findViewById<ImageView>(R.id.iv_item_icon).setImageResource(R.mipmap.icon_mine_auth_company)
                        llCertificateAuth.addView(view)
                    }
                    25 -> {
                        //幼儿园管理员
                        view = LayoutInflater.from(mContext).inflate(R.layout.layout_mine_page_certificate, llCertificateAuth, false)
                        view.findViewById<ImageView>(R.id.iv_item_icon).setImageResource(R.mipmap.official_community_parent_school_logo_small)
                        llCertificateAuth.addView(view)
                    }
                    else -> {
                    }
                }
            } else {
                //去认证
                val view = LayoutInflater.from(mContext).inflate(R.layout.layout_mine_page_certificate, llCertificateAuth, false)
                view.findViewById<ImageView>(R.id.iv_item_icon).setImageResource(R.mipmap.icon_mine_noauth_company)
                llCertificateAuth.addView(view)
                // The listener sits on the container, not on the icon. It is cleared at the start of
                // each call, so it applies only while the account is not certified.
                llCertificateAuth.setOnClickListener {
                    // Type 3 makes checkStatus open QualificationCertifiActivity directly for
                    // auth_status -1, 4 or 5. For status 1 it makes go2UnitCertification open
                    // UnitCertificationActivity rather than the teacher list.
                    checkQualificationStatus(3, mContext)
                }
            }
        } else {
            // For other role types, only role_type_default 14 gets an icon that depends on status.
            // It counts as certified when any one of the three teacher status fields equals 1.
            // Every other role gets the same fixed icon whatever its status.
            if (userInfo.role_type_default == 14) {
                val view = LayoutInflater.from(mContext).inflate(R.layout.layout_mine_page_certificate, llCertificateAuth, false)
                val imageView = view.findViewById<ImageView>(R.id.iv_item_icon)
                val userRole = userInfo.user_role
                if (userRole != null) {
                    if (userRole.teacher_school_auth_status == 1 || userRole.teacher_auth_status == 1
                            || userRole.teach_expert_auth_status == 1) {
                        //已认证
                        imageView.setImageResource(R.mipmap.icon_auth_teahcer_edu_expert)
                    } else {
                        imageView.setImageResource(R.mipmap.user_teacher_not_authen_logo)
                    }
                } else {
                    //未认证
                    imageView.setImageResource(R.mipmap.user_teacher_not_authen_logo)
                }
                llCertificateAuth.addView(view)
            } else {
                val view = LayoutInflater.from(mContext).inflate(R.layout.layout_mine_page_certificate, llCertificateAuth, false)
                view.findViewById<ImageView>(R.id.iv_item_icon).setImageResource(R.mipmap.icon_mine_auth_parent)
                llCertificateAuth.addView(view)
            }
        }

    }

    /**
     * Shows or hides the authed mark using the same status fields as initAuthCertification. When
     * user_role is null it returns without touching the view, so the view keeps its current
     * visibility.
     */
    fun initAuthIcon(ivAuthedMark: ImageView) {
        val userInfo = UserInfoUtil.getUserInfo()
        if (userInfo.user_role == null) {
            return
        }
        if (userInfo.role_type == 2) {
            if (userInfo.user_role.license_auth_status == 1) {
                ivAuthedMark.visibility = View.VISIBLE
                // Role 21 gets the school mark. Every other role_type_default, including values
                // outside 21–25, gets the org mark.
                if (userInfo.role_type_default == 21) {
                    ivAuthedMark.setImageResource(R.drawable.icon_school_authed_mark)
                } else {
                    ivAuthedMark.setImageResource(R.drawable.icon_org_authed)
                }
            } else {
                ivAuthedMark.visibility = View.GONE
            }
        } else {
            // This branch only toggles visibility and never sets an image, so the view shows
            // whatever image it already has.
            if (userInfo.user_role.teacher_auth_status == 1
                    || userInfo.user_role.teacher_school_auth_status == 1
                    || userInfo.user_role.teach_expert_auth_status == 1) {
                //已认证
                ivAuthedMark.visibility = View.VISIBLE
            } else {
                ivAuthedMark.visibility = View.GONE
            }
        }
    }

    /**
     * Creates and attaches a new adapter on every call, so items from an earlier call are not
     * kept. The order is fixed: 咨询, 收藏, 订单, then the role-specific entries, then 卡包. For example,
     * role_type_default 21 gives six items: 咨询, 收藏, 订单, 本校教师, 本校家长, 卡包. Role 14 gives five, with
     * 学习 placed before 卡包.
     */
    fun initMyServer(mContext: Context, rlServer: RecyclerView) {
        val userInfo = UserInfoUtil.getUserInfo()
        val list = ArrayList<MinePageServerBean>()
        val adapter = MinePageServerAdapter()
        rlServer.adapter = adapter
        var intro: String

        // Only the subtitle of the first entry depends on the role. Roles 21–25 share one text, 14
        // has its own, and every other value gets the third.
        when (UserInfoUtil.getUserInfo().role_type_default) {
            21, 22, 23, 24, 25 -> intro = "与全国教育专家交流互动"
            14 -> intro = "为家长咨询，将知识和经验变现"
            else -> intro = "去咨询，找到孩子成长的答案"
        }
        list.add(MinePageServerBean(R.mipmap.icon_mine_consult, "咨询", intro))


        list.add(MinePageServerBean(R.mipmap.my_collection_data, "收藏"))


        list.add(MinePageServerBean(R.mipmap.icon_mine_order, "订单", "每笔收益、支出皆可查"))

        // Roles 22 and 24 fall into the else branch and get no extra entries between 订单 and 卡包.
        when (userInfo.role_type_default) {
            11, 10, 14 -> {
                list.add(MinePageServerBean(R.mipmap.icon_mine_study, "学习"))
            }
            21 -> {
                list.add(MinePageServerBean(R.mipmap.icon_mine_teacher, "本校教师"))
                list.add(MinePageServerBean(R.mipmap.icon_mine_parent, "本校家长"))
            }
            23,25 -> {
                list.add(MinePageServerBean(R.mipmap.icon_mine_teacher, "单位教师"))
                list.add(MinePageServerBean(R.mipmap.icon_mine_parent, "单位家长"))
            }
            else -> {

            }
        }
        list.add(MinePageServerBean(R.mipmap.icon_mine_card, "卡包"))

        adapter.setNewData(list)

        // The status sent to the server is license_auth_status for roles 21–25 and 0 for any other
        // role. If user_role is null, the ?. call yields null, and status.toString() below then
        // sends the text "null".
        val status = when (UserInfoUtil.getUserInfo().role_type_default) {
            21, 22, 23, 24, 25 -> UserInfoUtil.getUserInfo().user_role?.license_auth_status
            else -> 0
        }

        val model = MineModel()
        // The request is asynchronous, and the list has already been handed to the adapter. So
        // when the server answers with result 1, 同步 shows up after the first render, placed after
        // 卡包.
        model.checkSyncAuth(UserInfoUtil.getUserId(),
                UserInfoUtil.getUserInfo().role_type_default.toString(),
                status.toString(),
                object : IResponseView<CheckSyncAuthParent>() {
                    override fun onSuccess(data: CheckSyncAuthParent?) {
                        super.onSuccess(data)
                        data?.data?.let {
                            if (it.result == 1) {
                                // Guards against adding 同步 twice by reading the last element of
                                // the local list.
                                if (list[list.size - 1].itemName != "同步") {
                                    adapter.addData(arrayListOf(MinePageServerBean(R.mipmap.icon_mine_synchro, "同步", "同步好内容还能得分佣")))
                                }
                            }
                        }
                    }

                    // On failure nothing is added, so the list stays without 同步.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                    }
                })


    }


    /**
     * Adds one tile to a GridLayout, with a click action chosen by its label. Every label except
     * 同步 is appended at the end. 同步 is inserted three positions before the end and skipped if the
     * child already at that position reads 同步. For example, with 8 children the check reads index
     * 5, and the new tile goes in at index 5, leaving the last three tiles after it.
     */
    private fun glServerAddChildView(mContext: Context, glServer: GridLayout, itemName: String, resId: Int) {

        var idx = glServer.childCount
        if (itemName == "同步") {
            val tvItemName = (glServer.getChildAt(idx - 3).findViewById<TextView>(R.id.tv_item_name) as TextView)
            if (tvItemName.text == "同步") {
                return
            }
        }

        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_mine_page_item, glServer, false)
        view.findViewById<ImageView>(R.id.iv_item_icon).setImageResource(resId)
        view.findViewById<TextView>(R.id.tv_item_name).text = itemName
        view.setOnClickListener {
            // The label text is the dispatch key. A label with no branch here only shows a toast
            // with its own text.
            when (itemName) {

                "咨询" -> {
                    MineConsultActivity.startAction(mContext)
                }
                "收藏" -> {
                    MeCollectionActivity.startAction(mContext)
                }
                "订单" -> {
                    OrderListActivity.startAction(mContext)
                }

                "卡包" -> {
                    MineCardActivity.startAction(mContext)
                }

                "学习" -> {
                    LearnOrConsultActivity.startAction(mContext, "TYPE_LEARN")
                }

                "单位教师" -> {
                    // Unlike 本校教师, which goes through jumpTeacherList, this passes isOrganise =
                    // true.
                    SchoolInviteActivity.jumpSchoolInviteTeacher(mContext, Preferences.getUserId(), isOrganise = true)
                }

                "本校教师" -> {
                    jumpTeacherList(mContext)
                }
                "同步" -> {
                    MinelSynchroActivity.startAction(mContext)
                }

                "邀请赚钱" -> {
                    InviteFriendRegisterActivity.startAct(it.context)
                }
                "单位家长" -> {
                    jumpParentList(mContext, true)
                }
                "本校家长" -> {
                    jumpParentList(mContext, false)
                }
                "家长学校" -> {
                    ParentJoinSchoolListActivity.startActivity(mContext)
                }
                else -> {
                    ToastUtils.showShort(itemName)
                }
            }
        }
        if (itemName == "同步") {
            idx -= 3

            glServer.addView(view, idx)
        } else {
            glServer.addView(view)
        }
    }

    /**
     * Fetches the current user's certification application and passes it to checkStatus. The type
     * argument is only passed along, and it decides the destination in checkStatus and
     * go2UnitCertification. Nothing here opens a screen when the request fails.
     */
    fun checkQualificationStatus(type: Int, mContext: Context) {
        val model = MineModel()
        model.findCertApplyInfo(Preferences.getUserId(), object : IResponseView<UnitCertificationBean>() {
            override fun onSuccess(data: UnitCertificationBean) {
                super.onSuccess(data)
                checkStatus(data, type, mContext)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                super.onFailure(code, errorMsg)
            }
        })
    }

    private fun checkStatus(data: UnitCertificationBean, type: Int, context: Context) {
        // The !! throws when auth_status is null. A value that matches no branch, such as 6, opens
        // nothing. Statuses 0, 2 and 3 all lead to the same status screen with the bean attached.
        when (data.auth_status!!.toInt()) {
            -1, 4, 5 -> {
                //未申请过单位认证
                if (type == 3) {
                    //我的页面点进来时
                    context.startActivity(Intent(context, QualificationCertifiActivity::class.java))
                } else {
                    // Any type other than 3 goes through go2Qualification, which opens the same
                    // QualificationCertifiActivity without extras.
                    go2Qualification(context)
                }
            }
            2 -> {
                //审核失败
                go2QualificationStatus(context, data)
            }
            3 -> {
                //资质
                go2QualificationStatus(context, data)
            }
            // Status 1 first posts FlowerLimitTimeTaskRefresh on the default EventBus, so
            // subscribers get it whichever screen opens next. It then navigates according to type.
            1 -> {
                //已认证
                EventBus.getDefault().post(FlowerLimitTimeTaskRefresh())
                go2UnitCertification(context, data, type)
            }
            0 -> {
                //审核中
                go2QualificationStatus(context, data)
            }
        }
    }


    fun go2Qualification(mContext: Context) {
        mContext.startActivity(Intent(mContext, QualificationCertifiActivity::class.java))

    }

    /**
     * Attaches the bean under the key unit_data, the same key go2UnitCertification uses.
     */
    fun go2QualificationStatus(mContext: Context, bean: UnitCertificationBean?) {
        val intent = Intent(mContext, QualificationStatusActivity::class.java)
        intent.putExtra("unit_data", bean)
        mContext.startActivity(intent)
    }

    fun go2UnitCertification(mContext: Context, bean: UnitCertificationBean?, type: Int) {
        // Type 1 or 2 goes to the teacher list, and the bean is not used. Any other value,
        // including 3 from the profile badge, opens UnitCertificationActivity with the bean under
        // unit_data.
        when (type) {
            1, 2 -> {
                jumpTeacherList(mContext)
            }
            else -> {
                val intent = Intent(mContext, UnitCertificationActivity::class.java)
                intent.putExtra("unit_data", bean)
                mContext.startActivity(intent)
            }
        }

    }

    /**
     * 教师
     */
    fun jumpTeacherList(mContext: Context) {
        // Opens SchoolInviteActivity for the current user id with no DeliverParam and without
        // isOrganise. The 本校教师 tile and go2UnitCertification for types 1 and 2 both come here.
        SchoolInviteActivity.jumpSchoolInviteTeacher(mContext, Preferences.getUserId())
    }

    /**
     * 家长
     * @param mContext
     */
    fun jumpParentList(mContext: Context, isOrganise: Boolean) {
        // Every label is fixed. The only difference between the two branches is the trailing true
        // argument passed when isOrganise is set: 单位家长 passes true and 本校家长 passes false.
        val deliverParam = DeliverParam()
        deliverParam.type = 1
        deliverParam.contentTitle = "邀请家长"
        deliverParam.pageTitle = "家长列表"
        deliverParam.searchHint = "搜索家长"
        deliverParam.inviteInfo = "家长加入申请信息"
        if (isOrganise) {
            SchoolInviteActivity.jumpSchoolInviteTeacher(mContext, Preferences.getUserId(), deliverParam, true)
        } else {
            SchoolInviteActivity.jumpSchoolInviteTeacher(mContext, Preferences.getUserId(), deliverParam)
        }
    }
}
