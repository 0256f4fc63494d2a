/*
 * Shows one-time onboarding overlays on the home, discovery, learning and parent-management
 * screens, and records for each user whether each overlay has been seen. Each overlay is
 * identified by a string index. Most show methods first call getStoredGuideInfo, which checks an
 * in-memory map keyed by user id and then SharedPreferences named after the user id. They then
 * build image lists with inset arrays derived from on-screen view positions and decoded image
 * bounds, and open one of the guide dialogs. Six of them then call the private getGuideInfoRemote,
 * whose server response reveals or dismisses the dialog and refreshes the cache and preferences.
 * On dismissal, postUserGuideStatus marks the index as 1 locally before sending a confirmation
 * request, and some dismissals chain into the next guide, while EventBus carries parent-rank
 * status and a sticky parent-list event.
 */
package com.prirodex.xuetang.userguide

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.utils.titlebar.StatusBarUtil
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmap
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.teacher.SchoolInviteActivity
import com.prirodex.xuetang.teacher.bean.DeliverParam
import org.greenrobot.eventbus.EventBus

/**
 * All behaviour lives in the companion object, so callers invoke the methods without an instance,
 * and the status cache in mUserGuide is shared by every caller in the process.
 */
class UserGuideUtil {

    companion object {
        /**
         * Status values are strings because they go straight into UserGuideEventBusBean.status;
         * they are converted with toInt() wherever they are written to or compared with
         * SharedPreferences, where 1 means the guide was seen and 0 means it is still due.
         */
        const val GUIDE_SUCCESS_FULL = "1"
        const val GUIDE_NO = "0"
        /**
         * The string constants from here down are guide indexes: they serve as SharedPreferences
         * keys, keys of the inner maps of mUserGuide, the index parameter of the confirm request
         * and the index matched in the server's status list.
         */
        const val ORG_HOME = "organizationHome"//機構
        const val HOME = "home"
        const val CHILD_HOME = "childHome" //學生
        const val SCHOOL_HOME = "schoolHome"
        const val UNIT_HOME = "unitHome"
        const val EXPERT_HOME = "expertHome"
        const val TEACHER_HOME = "teacherHome"
        const val PERSON_HOME = "personHome"
        const val DISCOVERY = "discovery"
        const val MINE_ORG_PARENT = "mineOrgParentLead"
        const val MINE_SCHOOL_PARENT = "mineSchoolParentLead"
        const val LEARN_PENDING = "study" //學習-待學習
        const val PARENT_RANK = "chartsListHome"//家长榜
        private const val TAG="UserGuideUtil"
        /**
         * The outer key is the user id and the inner map goes from guide index to status. It is
         * filled only by a successful status response in getGuideInfoRemote and is checked before
         * SharedPreferences, but only a cached 1 short-circuits that lookup.
         */
        var mUserGuide : MutableMap<String,MutableMap<String,Int>> = mutableMapOf()

        /**
         * 显示首页引导
         */
        fun showRecommendPageGuide(fragmentManager: FragmentManager) {
            // This is a local guard only: any non-zero stored status skips the guide, and the
            // server answer requested below can still dismiss a dialog that passed this check.
            if (getStoredGuideInfo(HOME)!= 0) return
            LogUtil.LogD(TAG, "showRecommendPageGuide")

            val imageInsetMap = mutableMapOf<Int, Array<Int>>()
            val dp3 =
                UtilDpOrPx.dp2px(MyApplication.appContext, MyApplication.appContext.resources.getDimension(R.dimen.dp_3))
            imageInsetMap[R.drawable.ic_user_guide_recommend] = arrayOf(0, dp3, 0, 0)
            val dialog = UserGuideDialog(
                imageIds = arrayOf(
                    R.drawable.ic_user_guide_recommend
                ),
                positionMap = imageInsetMap,
                gravity = arrayOf(Gravity.BOTTOM)
                    )
            // The dialog is shown before the status request so that the callback in
            // getGuideInfoRemote has a live dialog to reveal with setDialogViewVisible or to
            // dismiss.
            dialog.show(fragmentManager, "")
            getGuideInfoRemote(HOME,dialog)
            dialog.registerOnDismissListener(object : UserGuideDialog.OnDismissListener{
                override fun onDismiss() {
                    // Only non-school, non-unit logins whose parent-rank guide is still at 0 chain
                    // into it. The event with status GUIDE_NO is posted first so subscribers learn
                    // that guide is pending, and showParentRankGuide then re-checks the same
                    // conditions itself.
                    if(!UserInfoUtil.getLoginTypeIsSchool()&&!UserInfoUtil.getLoginTypeIsUnit()
                        &&getStoredGuideInfo(PARENT_RANK)==0){
                        val bean = UserGuideEventBusBean()
                        bean.type = PARENT_RANK
                        bean.status = GUIDE_NO
                        EventBus.getDefault().post(bean)
                        showParentRankGuide(fragmentManager)
                    }

                    // This runs after the optional chaining, so the home guide is marked as seen
                    // after the parent-rank dialog, if any, has been opened.
                    postUserGuideStatus(HOME)
                }

            })
        }

        /**
         * 显示发现页引导
         */
        fun showFindPageGuide(fragmentManager: FragmentManager){
            // Follows the same flow as showRecommendPageGuide without chaining: local guard,
            // dialog shown, remote check, and DISCOVERY confirmed on dismissal.
            val type = DISCOVERY
            if (getStoredGuideInfo(type)!= 0) return
            LogUtil.LogD(TAG, "showFindPageGuide")

            val imageInsetMap = mutableMapOf<Int, Array<Int>>()
            val dp3 =
                UtilDpOrPx.dp2px(MyApplication.appContext, MyApplication.appContext.resources.getDimension(R.dimen.dp_3))
            imageInsetMap[R.drawable.ic_user_guide_find] = arrayOf(0,dp3,0,0)
            val dialog = UserGuideDialog(
                imageIds = arrayOf(
                    R.drawable.ic_user_guide_find
                ),
                positionMap = imageInsetMap,
                gravity = arrayOf(Gravity.BOTTOM)
            )
            dialog.show(fragmentManager,"")
            getGuideInfoRemote(type,dialog)
            dialog.registerOnDismissListener(object :UserGuideDialog.OnDismissListener{
                override fun onDismiss() {
                    postUserGuideStatus(type)
                }
            })
        }

        /**
         * @param mViews 需要进行位置定位的View，由上到下的顺序
         */
        fun showHomePageGuide(fragmentManager: FragmentManager, mViews: Array<View>, type: Int = 1) {
            // The guide index depends on the role; for example, role 12 maps to TEACHER_HOME, so a
            // teacher with 1 stored under that key returns here. Unit logins never get this guide.
            val index = getUserHomePageType()
            if (getStoredGuideInfo(index) != 0 || UserInfoUtil.getLoginTypeIsUnit()) return
            LogUtil.LogD(TAG, "showHomePageGuide")
            var tipTopBgImageId: Int

            //准备图片及形变信息
            var imageInsetMap = mutableMapOf<Int, Array<Int>>()
            val context = MyApplication.appContext
            // mViews needs at least four entries when type is 1, because indexes 1 to 3 are read,
            // and at least three otherwise; index 0 is never read here.
            val dp24 = context.resources.getDimension(R.dimen.dp_24).toInt()
            val screenWidth = ScreenUtils.getScreenWidth(context)
            val tempLoc = IntArray(2)
            // tempLoc is reused: it holds the screen position of mViews[1] until mViews[2] or
            // mViews[3] overwrites it, so the first top in the else branch still refers to
            // mViews[1].
            mViews[1].getLocationOnScreen(tempLoc)
            imageInsetMap[R.mipmap.ic_user_guide_home_parent_01] = arrayOf(0, 0, 0, 0)
            // A type of 1 selects the parent artwork; any other value takes the teacher-style
            // branch.
            if (type == 1) {
                // These gravities are listed in the same order as drawableIdArr below (btn, top1,
                // bottom1, bottom2), so the two arrays must keep matching order and length.
                val svgTypeArr = arrayOf(
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, //btn
                    Gravity.LEFT, //top1
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL, //bottom1
                    Gravity.RIGHT //bottom2
                )

                //第二个ImageView距顶部-20px
                imageInsetMap[R.mipmap.ic_user_guide_home_parent_02] = arrayOf(
                    tempLoc[1] - 20, 0, 0, dp24 * 7 / 6
                )
                // With inJustDecodeBounds set, decodeResource fills only outWidth and outHeight
                // and allocates no pixels, which is all the offset maths needs.
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_user_guide_home_parent_03,
                    options
                )
                mViews[2].getLocationOnScreen(tempLoc)
                // Lifts the third image so that 230/325 of its height sits above mViews[2]; for
                // example, an outHeight of 325 with the view at screen Y 1000 gives a top of 1000
                // - 230 = 770.
                val top =
                    tempLoc[1] - options.outHeight * 230 / 325.0f //第3个ImageView按图片高度的230/325上移
                options.inJustDecodeBounds = false
                imageInsetMap[R.mipmap.ic_user_guide_home_parent_03] = arrayOf(
                    top.toInt(), 0, 0, 0
                )
                mViews[3].getLocationOnScreen(tempLoc)
                // The fourth image starts a third of dp24 above the top of mViews[3], with dp24 as
                // its last inset value.
                imageInsetMap[R.mipmap.ic_user_guide_home_parent_04] = arrayOf(
                    tempLoc[1] - dp24 / 3, 0, 0, dp24
                )

                val btnBgId = R.mipmap.ic_user_guide_home_parent_01
                val svgId2 = R.mipmap.ic_user_guide_home_parent_02
                val svgId4 = R.mipmap.ic_user_guide_home_parent_03
                val svgId5 = R.mipmap.ic_user_guide_home_parent_04
                val drawableIdArr = arrayOf(
                    btnBgId, //btn
                    svgId2, //top1
                    svgId4, //bottom1
                    svgId5 //bottom2
                )
                val dialog = UserGuideDialog(
                    imageIds = drawableIdArr,
                    positionMap = imageInsetMap,
                    gravity = svgTypeArr
                )
                dialog.showStatusBar = true
                dialog.show(fragmentManager, "")
                // Passing index rather than HOME ties the server check to the role-specific home
                // key.
                getGuideInfoRemote(index, dialog)
                // The guide is confirmed as shown once the dialog is dismissed.
                dialog.registerOnDismissListener(object : UserGuideDialog.OnDismissListener{
                    override fun onDismiss() {
                        postUserGuideStatus(index)
                    }
                })
            } else {
                // A type of 2 gives the teacher second image; 3, or any other value except 1,
                // gives the expert one.
                tipTopBgImageId = if(type==2)R.mipmap.ic_user_guide_home_teacher_02 else R.mipmap.ic_user_guide_home_expert_02
                val btnSvgTypeOptions = BitmapFactory.Options()
                btnSvgTypeOptions.inJustDecodeBounds = true
                BitmapFactory.decodeResource(context.resources, tipTopBgImageId, btnSvgTypeOptions)
                // Uses the mViews[1] position still held in tempLoc; for example, Y 800, an
                // outHeight of 500 and dp24 of 72 give 800 - 426 + 72 = 446.
                val top =
                    tempLoc[1] - .852f * btnSvgTypeOptions.outHeight + dp24
                btnSvgTypeOptions.inJustDecodeBounds = false
                imageInsetMap[tipTopBgImageId] = arrayOf(
                    top.toInt(), 0, 0, 0
                )
                mViews[2].getLocationOnScreen(tempLoc)
                val top1 = tempLoc[1] - 20
                imageInsetMap[R.mipmap.ic_user_guide_home_teacher_03] = arrayOf(
                    top1, 0, 0, dp24 * 7 / 6
                )
                // This image gets no top offset; its values are 23/3 × dp24 and dp24/3 in the
                // third and fourth slots, and it is paired with BOTTOM|RIGHT gravity below.
                imageInsetMap[R.drawable.ic_user_guide_school_home_04] = arrayOf(
                    0, 0, 23 * dp24 / 3, dp24 / 3
                )
                val svgTypeArr = arrayOf(
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                    Gravity.LEFT,
                    Gravity.BOTTOM or Gravity.RIGHT
                )
                val drawableId = R.mipmap.ic_user_guide_home_teacher_01
                val drawableIdArr = arrayOf(
                    drawableId, //btn
                    tipTopBgImageId, //top1
                    R.mipmap.ic_user_guide_home_teacher_03, //bottom1
                    R.drawable.ic_user_guide_school_home_04 //bottom2
                )
                val dialog = UserGuideDialog(
                    imageIds = drawableIdArr,
                    positionMap = imageInsetMap,
                    gravity = svgTypeArr
                )
                dialog.showStatusBar = true
                dialog.show(fragmentManager, "")
                getGuideInfoRemote(index, dialog)
                dialog.registerOnDismissListener(object : UserGuideDialog.OnDismissListener{
                    override fun onDismiss() {
                        postUserGuideStatus(index)
                    }
                })
            }
        }

        /**
         * 机构入口引导页
         * @param type 小于0不显示；1、2、3使用企业引导图，其余使用学校引导图
         */
        fun showOrganizationHomePageGuide(fragmentManager: FragmentManager,type:Int, mViews: Array<View>){
            // Unlike showHomePageGuide, there is no unit-login exclusion; a negative type is the
            // only extra reason to skip.
            val index = getUserHomePageType()
            if (getStoredGuideInfo(index) != 0 || type<0) return
            // Types 1 to 3 swap only the first two images for the company set, and images 3 and 4
            // are shared with the school set. Because bgIds supplies both the imageInsetMap keys
            // and imageIds, the four entries must stay distinct or one inset would overwrite
            // another.
            val bgIds = if(type==1||type==2||type==3) arrayOf(
                R.drawable.ic_user_guide_company_home_01,
                R.drawable.ic_user_guide_company_home_02,
                R.drawable.ic_user_guide_school_home_03,
                R.drawable.ic_user_guide_school_home_04
            )  else arrayOf(
                R.drawable.ic_user_guide_school_home_01,
                R.drawable.ic_user_guide_school_home_02,
                R.drawable.ic_user_guide_school_home_03,
                R.drawable.ic_user_guide_school_home_04
            )
            LogUtil.LogD(TAG, "showHomePageGuide")

            //准备图片及形变信息
            var imageInsetMap = mutableMapOf<Int, Array<Int>>()
            val context = MyApplication.appContext
            val dp8 = context.resources.getDimension(R.dimen.dp_8).toInt()
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(context)
            val tempLoc = IntArray(2)
            mViews[1].getLocationOnScreen(tempLoc)
            imageInsetMap[bgIds[0]] = arrayOf(0, 0, 0, 0)
            // Aligns the second image with mViews[1] measured below the status bar and 5 px
            // higher; for example, Y 300 with a 60 px status bar gives 235.
            imageInsetMap[bgIds[1]] = arrayOf(
                tempLoc[1] - statusBarHeight-5, dp8, 0, 0
            )
            imageInsetMap[bgIds[2]]= arrayOf(0, 0, 0, dp8)
            imageInsetMap[bgIds[3]] = arrayOf(0, 0, 25*dp8, dp8)
            val svgTypeArr = arrayOf(
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                Gravity.LEFT,
                Gravity.LEFT,
                Gravity.BOTTOM or Gravity.RIGHT
            )
            val dialog = UserGuideDialog(
                imageIds = bgIds,
                positionMap = imageInsetMap,
                gravity = svgTypeArr
            )
            dialog.show(fragmentManager, "")
            getGuideInfoRemote(index, dialog)
            dialog.registerOnDismissListener(object :UserGuideDialog.OnDismissListener{
                override fun onDismiss() {
                    postUserGuideStatus(index)
                }

            })

        }

        /**
         * 引导页-家长榜
         */
        fun showParentRankGuide(fragmentManager: FragmentManager){
            // Skips school and unit logins as well as an already-seen guide, matching the
            // condition that the home-guide dismissal checks before chaining here.
            if(getStoredGuideInfo(PARENT_RANK)!=0||UserInfoUtil.getLoginTypeIsSchool()||UserInfoUtil.getLoginTypeIsUnit()){
                return
            }
            LogUtil.LogD(TAG, "showRecommendPageGuide")
            val context = MyApplication.appContext
            val imageInsetMap2 = mutableMapOf<Int, Array<Int>>()
            val dp3 =
                UtilDpOrPx.dp2px(MyApplication.appContext, MyApplication.appContext.resources.getDimension(R.dimen.dp_3))
            // There are six steps, each matched by position with a gravity in svgTypeArr2 and a
            // background in insertArr. The first and last steps use the black30 colour, while the
            // middle four use their own bitmaps.
            val guideIdArr= arrayOf(
                R.mipmap.ic_guide_parent_rank_flower,
                R.mipmap.ic_guide_parent_main,
                R.mipmap.ic_guide_parent_join_school,
                R.mipmap.ic_guide_parent_addchild_school,
                R.mipmap.ic_guide_parent_home,
                R.mipmap.ic_guide_rank_end_flower
            )
            imageInsetMap2[R.mipmap.ic_guide_parent_rank_flower] = arrayOf(0, dp3, 0, 0)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.ic_guide_parent_main_bg,
                options
            )
            // Places the main image at 45.2% of its background's height once that background is
            // scaled to the screen width; a 750×1334 background on a 1080 px screen scales to
            // about 1921 px, so top ≈ 868.
            val top =
                0.452 * options.outHeight* ScreenUtils.getScreenWidth(context)/options.outWidth.toFloat()
            options.inJustDecodeBounds = false
            imageInsetMap2[R.mipmap.ic_guide_parent_main] = arrayOf(
                top.toInt(), 0, 0, 0)

            val options2 = BitmapFactory.Options()
            options2.inJustDecodeBounds = true
            BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.ic_guide_parent_join_school_bg,
                options2
            )
            // Applies the same scaling with a 34% ratio against the join-school background.
            val top1 =
                0.34 * options2.outHeight* ScreenUtils.getScreenWidth(context)/options2.outWidth.toFloat()
            options2.inJustDecodeBounds = false
            imageInsetMap2[R.mipmap.ic_guide_parent_join_school] = arrayOf(top1.toInt(), 0, 0, 0)

            imageInsetMap2[R.mipmap.ic_guide_parent_addchild_school] = arrayOf(0, 0, 0, 0)

            val options3 = BitmapFactory.Options()
            options3.inJustDecodeBounds = true
            BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.ic_guide_parent_home_bg,
                options3
            )
            // A 9% ratio of the scaled home background becomes the first inset, and 2.63% of the
            // screen width becomes the fourth, about 28 px on a 1080 px screen.
            val bottom1 =0.09 * options3.outHeight* ScreenUtils.getScreenWidth(context)/options3.outWidth.toFloat()
            val left =
                0.0263* ScreenUtils.getScreenWidth(context)
            options3.inJustDecodeBounds = false
            imageInsetMap2[R.mipmap.ic_guide_parent_home] = arrayOf(
                bottom1.toInt(), 0, 0,left.toInt()
            )
            imageInsetMap2[R.mipmap.ic_guide_rank_end_flower] = arrayOf(0, dp3, 0, 0)

            val svgTypeArr2 = arrayOf(
                Gravity.CENTER,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                Gravity.BOTTOM,
                Gravity.TOP or Gravity.RIGHT,
                Gravity.CENTER,
            )
            val insertArr=arrayOf(
                R.color.black30,
                R.mipmap.ic_guide_parent_main_bg,
                R.mipmap.ic_guide_parent_join_school_bg,
                R.mipmap.ic_guide_parent_addchild_school_bg,
                R.mipmap.ic_guide_parent_home_bg,
                R.color.black30
            )
            // This dialog gets no server check, so only the local guard above decides whether it
            // appears. Its dismissal still confirms PARENT_RANK, which also broadcasts
            // GUIDE_SUCCESS_FULL once the server accepts it.
            val dialog = UserGuideParentRankDialog(
                mImageIds = guideIdArr,
                mPositionMap = imageInsetMap2,
                mGravity = svgTypeArr2,
                background = insertArr

            )
            dialog.show(fragmentManager, "")
            dialog.registerOnDismissListener(object : UserGuideParentRankDialog.OnDismissListener{
                override fun onDismiss() {
                  postUserGuideStatus(PARENT_RANK)
                }

            })

        }

        //引导页-学校/机构的我的家长
        fun showSchoolParentPageGuide(context: Context, fragmentManager: FragmentManager, view:View){
            // The same index is confirmed only after the follow-up dialog from showParentGuide is
            // dismissed.
            val index = getMineSchoolOrgType()
            if (getStoredGuideInfo(index) != 0) return
            val locate = IntArray(2)
            view.getLocationOnScreen(locate)
            // The offset is measured below the status bar, and the image starts one twelfth of the
            // view's height above the view.
            val top = locate[1] - StatusBarUtil.getStatusBarHeight(MyApplication.appContext) - view.height/12
            // This is the distance from the view's left edge to the screen's right edge, minus
            // 1.25 view widths; for example, a screen width of 1080, view x of 900 and width of 80
            // give 1080 - 900 - 100 = 80.
            val left = ScreenUtils.getScreenWidth(MyApplication.appContext)- locate[0] -view.width*5/4
            val imageInsetMap = mutableMapOf<Int, Array<Int>>()
            val firstStepImage = if (UserInfoUtil.getUserInfo().role_type_default == 21) R.drawable.ic_user_guide_school_parent_01 else R.drawable.ic_user_guide_org_parent_01
            val first = arrayOf(top,0,0,left)
            imageInsetMap[firstStepImage] = first
            val dialog = UserGuideDialog(
                imageIds = arrayOf(
                    firstStepImage
                ),
                positionMap = imageInsetMap,
                gravity = arrayOf(Gravity.TOP or Gravity.RIGHT)
            )
            dialog.show(fragmentManager, "")
            getGuideInfoRemote(index,dialog)

            dialog.registerOnDismissListener(object : UserGuideDialog.OnDismissListener{
                override fun onDismiss() {
                    // This first step does not confirm the index, so its status stays at 0 until
                    // the second dialog is dismissed.
                    showParentGuide(fragmentManager)
                }

            })

        }

        //学校我的家长页，第一个step后
        fun showParentGuide(fragmentManager: FragmentManager){
            // There is no stored-status check here; it relies on showSchoolParentPageGuide having
            // made that check before the first step.
            val context = MyApplication.appContext
            val imageInsetMap3 = mutableMapOf<Int, Array<Int>>()
            val imageBg = if (UserInfoUtil.getUserInfo().role_type_default == 21) R.drawable.ic_user_guide_school_parent_bg_01 else R.drawable.ic_user_guide_org_parent_bg_01
            val image2 = if (UserInfoUtil.getUserInfo().role_type_default == 21) R.drawable.ic_user_guide_school_parent_02 else R.drawable.ic_user_guide_org_parent_02
            val imgBtn = if (UserInfoUtil.getUserInfo().role_type_default == 21) R.drawable.ic_user_guide_school_parent_04 else R.drawable.ic_user_guide_org_parent_04
            val screenWidth = ScreenUtils.getScreenWidth(context)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeResource(
                context.resources,
                imageBg,
                options
            )

            // 17.35% of imageBg's height, scaled to the screen width, becomes the first step's
            // top; a 750×1268 background on a 1080 px screen scales to about 1826 px, giving a top
            // of 316.
            val top =
                0.17350158f * options.outHeight * screenWidth / options.outWidth
            val options2 = BitmapFactory.Options()
            options2.inJustDecodeBounds = true
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_user_guide_org_parent_bg_02,
                options2
            )
            options.inJustDecodeBounds = false
            // This is also derived from imageBg's bounds in options, using a 32.9% ratio, for the
            // second step.
            val bottom =
                0.32912722f * options.outHeight * screenWidth / options.outWidth
            imageInsetMap3[image2] = arrayOf(top.toInt(), 0, 0, 0)
            imageInsetMap3[R.drawable.ic_user_guide_school_parent_03] = arrayOf(bottom.toInt(), 0, 0, 0)
            options2.inJustDecodeBounds = false
            val options3 = BitmapFactory.Options()
            options3.inJustDecodeBounds = true
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_user_guide_org_parent_bg_02,
                options3
            )
            // The third step's top uses the bounds of ic_user_guide_org_parent_bg_02 decoded into
            // options2, which is also that step's background in insertArr2.
            val top2 =
                0.23764458f * options2.outHeight * screenWidth / options2.outWidth
            options3.inJustDecodeBounds = false
            imageInsetMap3[imgBtn] = arrayOf(top2.toInt(), 0, 0, 0)
            val svgTypeArr2 = arrayOf(
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL
            )
            // The first two steps share imageBg as their background and the third uses the bg_02
            // bitmap, in the same order as mImageIds.
            val insertArr2=arrayOf(
                imageBg,
                imageBg,
                R.drawable.ic_user_guide_org_parent_bg_02
            )

            val dialog2 = UserGuideUnitParentDialog(
                mImageIds = arrayOf(image2,R.drawable.ic_user_guide_school_parent_03,imgBtn),
                mPositionMap = imageInsetMap3,
                mGravity = svgTypeArr2,
                backgroundArray = insertArr2
            )
            dialog2.show(fragmentManager, "")
            dialog2.registerOnDismissListener(object :UserGuideUnitParentDialog.OnDismissListener{
                override fun onDismiss() {
                    postUserGuideStatus(getMineSchoolOrgType())
                }

            })
        }

        //学校/机构我的家长列表页的引导页 hasParent是否已有家长
        fun showSchoolParentListPageGuide(context: Context, fragmentManager: FragmentManager, views: Array<View>,
                                          userId:String, hasParent:Boolean,childId:String? = null){
            // There is no stored-status or server check here: callers decide when to show it, and
            // the post call below reveals the dialog directly.
            val locate1 = IntArray(2)
            views[0].getLocationOnScreen(locate1)
            val top = locate1[1] - StatusBarUtil.getStatusBarHeight(MyApplication.appContext)
            val dialog: UserGuideDialog
            val svgMap = mutableMapOf<Drawable, Array<Int>>()
            val parentDraw: Drawable
            // There are four artworks: hasParent chooses the with-parent or no-parent set, and
            // role 21 chooses the school variant within it.
            val parentResId = if(hasParent){
                if (UserInfoUtil.getUserInfo().role_type_default == 21) R.drawable.ic_user_guide_school_parent_02 else R.drawable.ic_user_guide_org_parent_02
            }else{
                if (UserInfoUtil.getUserInfo().role_type_default == 21) R.drawable.ic_user_guide_school_no_parent_02 else R.drawable.ic_user_guide_org_no_parent_02
            }

            parentDraw = context.resources.getDrawable(parentResId)
            // Inset arrays here are keyed by Drawable instances rather than resource ids, so each
            // key must be the same object that is passed in imageIds.
            svgMap[parentDraw] = arrayOf(top,0,0,0)
            val index = getMineSchoolOrgType()
            // When a parent exists, views[1] is captured on a white background so the dialog can
            // display a copy of that row at its own position.
            if(hasParent){
                //设置添加家长页的快照背景以及步骤标识
                val bitmap = ViewToBitmap.convertViewToBitmap(
                    views[1],
                    context.resources.getColor(R.color.white)
                )
                views[1].getLocationOnScreen(locate1)
                val top1 = locate1[1] - StatusBarUtil.getStatusBarHeight(MyApplication.appContext)
                val snapshotDraw = BitmapDrawable(bitmap)
                // The fifth and sixth values carry the snapshot's width and height.
                svgMap[snapshotDraw] = arrayOf(top1,0,0,0,views[1].width,views[1].height)
                // The second-image arrays line up with imageIds, and 0 and null fill the first
                // image's slots. The companion image sits 30 px below the snapshot; for example, a
                // top1 of 400 and a height of 200 give 630.
                dialog = UserGuideDialog(imageIds = arrayOf(parentDraw, snapshotDraw),
                    positionMap = svgMap,
                    gravity = arrayOf(1, 1),
                    secondImageIds = arrayOf(0, R.drawable.ic_user_guide_school_parent_03),
                    secondImageGravitys = arrayOf(1, 1),
                    secondPosition = arrayOf(null, arrayOf(top1 + views[1].height + 30, 0, 0, 0))
                )
            }else{
                //设置添加家长的background
                dialog= UserGuideDialog(
                    imageIds = arrayOf(parentDraw),
                    positionMap = svgMap,
                    gravity = arrayOf(1)
                )

            }

            dialog.show(fragmentManager, "")
            // The post call defers the reveal until the work already queued for views[0], such as
            // a pending layout, has run.
            views[0].post {
                dialog.setDialogViewVisible()
            }
            dialog.registerOnDismissListener(object : UserGuideDialog.OnDismissListener {
                override fun onDismiss() {
                    // With a parent, dismissal opens the homepage for userId and posts a sticky
                    // event carrying the index and childId, so a subscriber that registers after
                    // the navigation still receives it; the status is not confirmed on this path.
                    if(hasParent){
                        Jump2Homepage.toHomepage(context, 0, userId)
                        val bean = UserGuideEventBusBean()
                        bean.type = index
                        bean.childId = childId
                        EventBus.getDefault().postSticky(bean)
                    }else{
                        // Without a parent, the index is confirmed as soon as the dialog closes.
                        postUserGuideStatus(index)
                    }
                }

            })
        }

        /**
         * 引导页-机构的我的家长-机构外的家长
         */
        fun showOtherParentPageGuide(context: Context, fragmentManager: FragmentManager, view:View) {
            val locate = IntArray(2)
            view.getLocationOnScreen(locate)
            // The snapshot lets the dialog show a copy of the view at the view's position, with
            // its size carried as the fifth and sixth values below.
            val bitmap = ViewToBitmap.convertViewToBitmap(view)
            val drawable = BitmapDrawable(bitmap)
            val top = locate[1] - StatusBarUtil.getStatusBarHeight(MyApplication.appContext)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_user_guide_org_parent_bg_02,
                options
            )
            // Places the second image one full image-height above the snapshot's top; for example,
            // a top of 500 with an outHeight of 300 gives 200.
            val topH = top-options.outHeight
            options.inJustDecodeBounds = false
            val svgMap4 = mutableMapOf<Drawable, Array<Int>>()
            svgMap4[drawable] = arrayOf(top,0,0,0,view.width,view.height)
            val index = getMineSchoolOrgType()

            val dialog = UserGuideDialog(
                imageIds = arrayOf<Drawable>(drawable),
                positionMap = svgMap4,
                gravity = arrayOf(1),
                secondImageIds = arrayOf(R.drawable.ic_user_guide_org_parent_bg_02),
                secondImageGravitys = arrayOf(Gravity.TOP or Gravity.CENTER_HORIZONTAL),
                secondPosition = arrayOf(arrayOf(topH, 0, 0, 0),null)
            )
            dialog.show(fragmentManager, "")
            getGuideInfoRemote(index,dialog)
            dialog.registerOnDismissListener(object : UserGuideDialog.OnDismissListener {
                override fun onDismiss() {
                    postUserGuideStatus(index)
                }

            })
        }

        /**
         *跳转邀请名单列表
         */
        private fun jumpParentList(mContext: Context,isOrganise:Boolean){
            // Builds type-1 parameters with parent-oriented titles, then opens the invite activity
            // for the stored user id, passing isOrganise through.
            val params = DeliverParam().apply {
                type = 1
                contentTitle = "邀请家长"
                pageTitle = "家长列表"
                searchHint = "搜索家长"
                inviteInfo = "家长加入申请信息"
            }
            //进家长列表
            SchoolInviteActivity.jumpSchoolInviteTeacher(mContext,Preferences.getUserId(),params,isOrganise)
        }

        //学习-待学习 预约时间引导
        fun showPendingLearnGuide(context: Activity, fragmentManager: FragmentManager, view:View,time:String){
            // This guide is guarded only locally; its dialog is not checked against the server.
            if (getStoredGuideInfo(LEARN_PENDING) != 0) return
            val dp20 = MyApplication.appContext.resources.getDimension(R.dimen.dp_20).toInt()
            val locate = IntArray(2)
            view.getLocationOnScreen(locate)
            val top = locate[1]
            val svgMap4 = mutableMapOf<Int, Array<Int>>()
            // The last inset value is dp20 with RIGHT gravity, and the text below reuses dp20 and
            // RIGHT gravity.
            svgMap4[R.drawable.ic_user_guide_pending_learn] = arrayOf(top, 0, 0, dp20)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_user_guide_pending_learn,
                options
            )
            // The text starts 57.5% of the image's height below the image's top and is given the
            // image's width; for example, an outHeight of 400 moves it 230 px lower.
            val bottom =
                0.575 * options.outHeight
            val width = options.outWidth
            options.inJustDecodeBounds = false
            val dialog = UserGuidePendingLearnDialog(mImageIds = arrayOf(R.drawable.ic_user_guide_pending_learn),
                mPositionMap = svgMap4,
                mGravity = arrayOf(Gravity.RIGHT),
                mTextArray = arrayOf("您预约的直播课将在${time}开播，请您记得及时观看哦~"),
                mTextPosition = arrayOf(arrayOf(top + bottom.toInt(), 0,0,dp20,width)),
                mTextGravity = arrayOf(Gravity.RIGHT)
            )
            dialog.show(fragmentManager, "")
            dialog.registerOnDismissListener(object : UserGuidePendingLearnDialog.OnDismissListener{
                override fun onDismiss() {
                    postUserGuideStatus(LEARN_PENDING)
                }
            })

        }

        /**
         * 存储用户引导信息
         */
        fun  storeUserGuideInfo(data : List<UserGuideContent>){
            // Uses one SharedPreferences file per user, named after the user id and keyed by guide
            // index.
            val userId = UserInfoUtil.getUserId()
            val preferences = MyApplication.appContext.getSharedPreferences(userId, Context.MODE_PRIVATE)
            val editor = preferences.edit()
            for(it in data){
                // A status of 0 is written only when the stored value is already 0 or absent, so a
                // remote 0 never replaces a stored non-zero value such as the 1 set by
                // hasShowUserGuide. Any other status is written as received, and apply() saves
                // asynchronously.
                if (it.status == 0){
                    if (preferences.getInt(it.index, GUIDE_NO.toInt()) == GUIDE_NO.toInt()) {
                        editor.putInt(it.index, it.status)
                    }
                } else
                    editor.putInt(it.index,it.status)
            }
            editor.apply()
        }

        /**
         * Returns 1 straight from mUserGuide when the user's cached map holds 1 for the key;
         * otherwise it reads the user's preferences with a default of 0, so an unknown key counts
         * as not yet shown.
         */
        fun getStoredGuideInfo(key :String): Int {
            val userId = UserInfoUtil.getUserId()
            if(mUserGuide[userId]?.isNotEmpty() == true){
                if(mUserGuide[userId]?.get(key)?:0 ==1) return 1
            }
            return MyApplication.appContext.getSharedPreferences(userId, Context.MODE_PRIVATE).getInt(key, GUIDE_NO.toInt())

        }

        /**
         * Role 21 maps to MINE_ORG_PARENT; every other role maps to MINE_SCHOOL_PARENT.
         */
        internal fun getMineSchoolOrgType() : String {
            return if(UserInfoUtil.getUserInfo().role_type_default == 21) MINE_ORG_PARENT else MINE_SCHOOL_PARENT
        }

        /**
         * Role codes 21, 22/24, 23/25, 10/11 and 12/13 map to the school, unit, organization,
         * person and teacher home keys, and any other code falls to EXPERT_HOME. HOME and
         * CHILD_HOME are never returned here.
         */
        fun getUserHomePageType() : String{
            return when(UserInfoUtil.getUserInfo().role_type_default){
                21->{
                    SCHOOL_HOME
                }
                22,24->{
                    UNIT_HOME
                }
                23,25->{
                    ORG_HOME
                }
                10, 11->{
                    PERSON_HOME
                }
                12,13->{
                    TEACHER_HOME
                }
                else->EXPERT_HOME
            }

        }


        /**
         * Fetches every status for the user, and the entry whose index equals type decides the
         * dialog: 0 reveals it and any other value dismisses it. Empty content reveals it; content
         * with entries but none for type leads to neither call.
         */
        private fun getGuideInfoRemote(type:String,dialog: UserGuideDialog){
            val userId=UserInfoUtil.getUserId()
            getGuideInfoRemote(object : IResponseView<UserGuideBean>() {
                override fun onSuccess(data: UserGuideBean?) {
                    if(data!=null){
                        val map = mutableMapOf<String,Int>()
                        for(it in data.content){
                            map[it.index]=it.status
                            if(it.index==type){
                                if(it.status==0){
                                    dialog.setDialogViewVisible()
                                }else{
                                    dialog.dismiss()
                                }

                            } else if (it.index == PARENT_RANK){
                                // Parent-rank status is broadcast whenever the response contains
                                // it, except when PARENT_RANK is itself the type being checked.
                                val bean = UserGuideEventBusBean()
                                bean.type = PARENT_RANK
                                bean.status = it.status.toString()
                                EventBus.getDefault().post(bean)
                            }
                        }
                        if (data.content.isNullOrEmpty()){
                            dialog.setDialogViewVisible()
                        }
                        // Replaces the user's cache wholesale with the server's statuses, then
                        // persists them under storeUserGuideInfo's rule for 0.
                        mUserGuide[userId] = map
                        storeUserGuideInfo(data.content)
                    }

                }

                // A failed request closes the dialog only if it is currently visible, leaving
                // every stored status unchanged.
                override fun onFailure(code: Int, errorMsg: String?) {
                    if(dialog.isVisible)
                    dialog.dismiss()
                }


            })
        }

        /**
         * Marks the index as 1 in the cache and preferences before the network call, so the guide
         * is not shown again even if the confirm request fails.
         */
        internal fun postUserGuideStatus(index: String){
            val userId = UserInfoUtil.getUserId()
            hasShowUserGuide(userId, index)
            val params = RequestParams()
            // The confirm request sends the user id, the guide index and a limit of 1000 as GET
            // parameters and expects no typed body.
            params.setUrl(GlobalUrl.API_USER_GUIDE_CONFIRM)
                .setMethod(RequestMethod.GET)
                .addParams("uId", userId)
                .addParams("index", index)
                .addParams("limit", 1000)
                .setOnResponseClass(Any::class.java)
                .setOnResponse(object : IResponseView<Any>() {
                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        // Only PARENT_RANK confirmations are broadcast, and only after the server
                        // accepts them, with status GUIDE_SUCCESS_FULL.
                        if (index == PARENT_RANK){
                            val bean = UserGuideEventBusBean()
                            bean.type = PARENT_RANK
                            bean.status = GUIDE_SUCCESS_FULL
                            EventBus.getDefault().post(bean)
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                    }
                }).request()
        }

        private fun hasShowUserGuide(userId:String, index: String){
            // Because of the ?. call, the cache is updated only when a map for this user already
            // exists; the preferences write below happens either way.
            mUserGuide[userId]?.put(index,GUIDE_SUCCESS_FULL.toInt())
            val editor = MyApplication.appContext.getSharedPreferences(userId, Context.MODE_PRIVATE).edit()
            editor.putInt(index, GUIDE_SUCCESS_FULL.toInt())
            editor.apply()
        }


        /**
         * Requests the user's statuses with a limit of 1000, and the result arrives asynchronously
         * in the given IResponseView, parsed as UserGuideBean.
         */
        fun getGuideInfoRemote(response: IResponseView<UserGuideBean>) {
            val userId = UserInfoUtil.getUserId()
            val params = RequestParams()
            params.setUrl(GlobalUrl.API_USER_GUIDE_STATUS)
                .setMethod(RequestMethod.GET)
                .addParams("uId", userId)
                .addParams("limit", 1000)
                .setOnResponseClass(UserGuideBean::class.java)
                .setOnResponse(response).request()
        }



        /**
         * Returns a resource's decoded height in pixels by decoding its bounds only, without
         * allocating its pixels.
         */
        private fun getImageHeight(imageId: Int) : Int{
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeResource(
                MyApplication.appContext.resources,
                imageId,
                options
            )
            options.inJustDecodeBounds = false
            return options.outHeight
        }
    }

    interface ChildArchivesGuideInterface{
        fun scrollToTop(top:Int)

        fun scrollToLeft(postion:Int,scroll:Boolean)

    }
}
