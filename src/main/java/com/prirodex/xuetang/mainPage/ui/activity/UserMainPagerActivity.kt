/*
 * Opens a user's home page by placing one profile fragment into the flParent container, chosen
 * from the launch extras. Callers start it through the companion's start methods, which write the
 * user id, a page type, a role value and optional flags. initData reads these back, adds the
 * matching fragment and keeps it in mCurrentFragment. On back, unless LiveCourseActivity still has
 * entries in PAGER_LIST, the kept fragment is asked for a refresh position. When that position is
 * not -1, an EBMomentStatus is posted on the default EventBus before the activity finishes.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity
import com.prirodex.xuetang.mainPage.ui.fragment.MainPagerParentFragment
import com.prirodex.xuetang.mainPage.ui.fragment.MainPagerTaParentFragment
import com.prirodex.xuetang.mainPage.ui.fragment.MainPagerTaTeacherExpertFragment
import com.prirodex.xuetang.mainPage.ui.fragment.MainPagerTeacherExpertFragment
import com.prirodex.xuetang.mainPage.ui.fragment.SchoolMainPagerTaFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

import org.greenrobot.eventbus.EventBus

class UserMainPagerActivity : BaseSimpleActivity() {


    /**
     * Extra keys shared by the start methods and initData; if a key is changed on one side only,
     * initData falls back to its defaults.
     */
    companion object {
        private const val USER_ID = "userId"
        private const val JUMP_TYPE = "userType"
        private const val ROLE_TYPE_DEFAULT = "roleTypeDefault"
        private const val IS_CONSULT = "isConsult"
        private const val IS_DIALOG = "isDialog"

        /**
         * Writes the same extras as startAction plus IS_CONSULT, which initData only uses on the
         * visitor teacher-expert path when neither the school-parent nor the dialog flag is set.
         */
        fun startActionConsult(context: Context, userId: String, isConsult: Boolean, type: String,roleTypeDefault: String) {
            val intent = Intent(context, UserMainPagerActivity::class.java)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(JUMP_TYPE, type)
            intent.putExtra(ROLE_TYPE_DEFAULT, roleTypeDefault)
            intent.putExtra(IS_CONSULT, isConsult)
            context.startActivity(intent)
        }

        /**
         * Adds IS_DIALOG; on a page that is not the caller's own and without the school-parent
         * flag, this makes role "14" use getInstanceDialog.
         */
        fun startActionByDialog(context: Context, userId: String, isDialog: Boolean, type: String,roleTypeDefault: String) {
            val intent = Intent(context, UserMainPagerActivity::class.java)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(JUMP_TYPE, type)
            intent.putExtra(ROLE_TYPE_DEFAULT, roleTypeDefault)
            intent.putExtra(IS_DIALOG, isDialog)
            context.startActivity(intent)
        }

        /**
         * Sends no flags, so initData reads isConsult, isDialog and isSchoolParent as false.
         */
        fun startAction(context: Context, userId: String, type: String,roleTypeDefault: String) {

            val intent = Intent(context, UserMainPagerActivity::class.java)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(JUMP_TYPE, type)
            intent.putExtra(ROLE_TYPE_DEFAULT, roleTypeDefault)
            context.startActivity(intent)

        }

        /**
         * A four-argument call with roleTypeDefault given by position matches the overload above,
         * so this overload's default for isSchoolParent only applies when roleTypeDefault is
         * passed by name.
         */
        fun startAction(context: Context, userId: String, type: String, isSchoolParent: Boolean = false,roleTypeDefault: String) {

            val intent = Intent(context, UserMainPagerActivity::class.java)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(JUMP_TYPE, type)
            intent.putExtra(ROLE_TYPE_DEFAULT, roleTypeDefault)
            // Written with a literal key instead of a companion constant; initData reads the same
            // literal, so both must be changed together.
            intent.putExtra("isSchoolParent", isSchoolParent)
            context.startActivity(intent)

        }


    }

    private var userId: String = ""
    private var type: String = ""
    private var roleTypeDefault: String = "11"  //默认11，如果老师14
    private var isConsult: Boolean = false
    private var isDialog: Boolean = false
    private var isSchoolParent: Boolean = false
    /**
     * The single fragment added by initData, kept so onBackPressed can read its refresh position;
     * it stays null when type matches no branch.
     */
    private var mCurrentFragment: Fragment? = null


    override fun isNeedTransparentBar(): Boolean? {
        return true
    }

    override fun getLayoutId(): Int {

        return R.layout.activity_user_main_pager

    }

    /**
     * Missing extras become "", "11" and false. The fragment chosen then depends only on the type
     * string, whether the id equals the logged-in user's id, the role value and the flags.
     */
    override fun initData(savedInstanceState: Bundle?) {

        userId = intent.getStringExtra(USER_ID) ?: ""
        type = intent.getStringExtra(JUMP_TYPE) ?: ""
        roleTypeDefault = intent.getStringExtra(ROLE_TYPE_DEFAULT) ?: "11"
        isConsult = intent.getBooleanExtra(IS_CONSULT, false)
        isDialog = intent.getBooleanExtra(IS_DIALOG, false)
        isSchoolParent = intent.getBooleanExtra("isSchoolParent", false)

        // Any type outside "0" to "4" adds no fragment, leaving the container empty.
        when (type) {

            "0" -> {

                // Own page: role "14" picks MainPagerTeacherExpertFragment and any other role
                // picks MainPagerParentFragment. The school-parent flag only decides whether it is
                // passed to getInstance.
                if (UserInfoUtil.getUserId() == userId) { //自己的主页


                    if (roleTypeDefault=="14"){

                        if (isSchoolParent) {
                            mCurrentFragment = MainPagerTeacherExpertFragment.getInstance(userId, isSchoolParent)
                            supportFragmentManager.beginTransaction().add(R.id.flParent, mCurrentFragment as MainPagerTeacherExpertFragment).commit()
                        } else {
                            mCurrentFragment = MainPagerTeacherExpertFragment.getInstance(userId)
                            supportFragmentManager.beginTransaction().add(R.id.flParent, mCurrentFragment as MainPagerTeacherExpertFragment).commit()
                        }


                    }else{


                        if (isSchoolParent) {
                            mCurrentFragment = MainPagerParentFragment.getInstance(userId, isSchoolParent)
                            supportFragmentManager.beginTransaction().add(R.id.flParent, mCurrentFragment as MainPagerParentFragment).commit()
                        } else {
                            mCurrentFragment = MainPagerParentFragment.getInstance(userId)
                            supportFragmentManager.beginTransaction().add(R.id.flParent, mCurrentFragment as MainPagerParentFragment).commit()
                        }


                    }




                } else {

                    // Someone else's page: isSchoolParent is tested before isDialog, so with both
                    // set the school-parent path wins. Each branch then splits on role "14".
                    if (isSchoolParent) {

                        if (roleTypeDefault=="14"){  //老师专家

                            mCurrentFragment = MainPagerTaTeacherExpertFragment.getInstance(userId, isSchoolParent)
                            supportFragmentManager.beginTransaction().add(R.id.flParent, mCurrentFragment as MainPagerTaTeacherExpertFragment).commit()

                        }else{ //家长
                            mCurrentFragment = MainPagerTaParentFragment.getInstance(userId, isSchoolParent)
                            supportFragmentManager.beginTransaction().add(R.id.flParent, mCurrentFragment as MainPagerTaParentFragment).commit()
                        }


                    }else if (isDialog) {



                        if (roleTypeDefault=="14"){  //老师专家

                            mCurrentFragment = MainPagerTaTeacherExpertFragment.getInstanceDialog(userId, isDialog)
                            supportFragmentManager.beginTransaction().add(R.id.flParent, mCurrentFragment as MainPagerTaTeacherExpertFragment).commit()

                        }else{ //家长
                            // For a role other than "14", the dialog path builds the parent
                            // fragment with the same call as the other visitor paths, so isDialog
                            // is not passed to it.
                            mCurrentFragment = MainPagerTaParentFragment.getInstance(userId, isSchoolParent)
                            supportFragmentManager.beginTransaction().add(R.id.flParent, mCurrentFragment as MainPagerTaParentFragment).commit()
                        }




                    } else {


                        if (roleTypeDefault=="14"){  //老师专家

                            mCurrentFragment = MainPagerTaTeacherExpertFragment.getInstanceNomal(userId, isConsult)
                            supportFragmentManager.beginTransaction().add(R.id.flParent, mCurrentFragment as MainPagerTaTeacherExpertFragment).commit()

                        }else{ //家长
                            mCurrentFragment = MainPagerTaParentFragment.getInstance(userId, isSchoolParent)
                            supportFragmentManager.beginTransaction().add(R.id.flParent, mCurrentFragment as MainPagerTaParentFragment).commit()
                        }




                    }

                }

            }
            "1" -> {


                // Types "1" to "4" map to the third getInstance argument as the type minus one.
                // For example, "3" gives SchoolMainPagerTaFragment.getInstance(userId, true, 2).
                mCurrentFragment = SchoolMainPagerTaFragment.getInstance(userId, true, 0)
                supportFragmentManager.beginTransaction().add(R.id.flParent, mCurrentFragment as SchoolMainPagerTaFragment)
                        .commit()


            }
            "2" -> {

                mCurrentFragment = SchoolMainPagerTaFragment.getInstance(userId, true, 1)
                supportFragmentManager.beginTransaction().add(R.id.flParent, mCurrentFragment as SchoolMainPagerTaFragment)
                        .commit()


            }
            "3" -> {

                mCurrentFragment = SchoolMainPagerTaFragment.getInstance(userId, true, 2)
                supportFragmentManager.beginTransaction().add(R.id.flParent, mCurrentFragment as SchoolMainPagerTaFragment)
                        .commit()
            }
            "4" -> {

                mCurrentFragment = SchoolMainPagerTaFragment.getInstance(userId, true, 3)
                supportFragmentManager.beginTransaction().add(R.id.flParent, mCurrentFragment as SchoolMainPagerTaFragment)
                        .commit()
            }

        }

    }

    /**
     * While LiveCourseActivity.PAGER_LIST is non-empty, back is handed to
     * LiveCourseActivity.operateBackAction, and this method does not call finish() itself.
     */
    override fun onBackPressed() {
        if (LiveCourseActivity.PAGER_LIST.size>0)
            LiveCourseActivity.operateBackAction(this)
        else {

            mCurrentFragment?.let {

                // -1 means nothing to report; it comes from a type outside "0" to "4" or from a
                // fragment that is none of the listed classes.
                val needRefreshPosition = when (type) {
                    "0" -> {

                        // Repeats initData's own-page test so the is-checks line up with the
                        // fragment classes that branch can have added.
                        if (UserInfoUtil.getUserId() == userId) {

                            when (it) {

                                is MainPagerTeacherExpertFragment -> it.getNeedRefreshPosition()
                                is MainPagerParentFragment -> it.getNeedRefreshPosition()
                                else -> -1
                            }

                        } else {

                            when (it) {

                                is MainPagerTaTeacherExpertFragment -> it.getNeedRefreshPosition()
                                is MainPagerTaParentFragment -> it.getNeedRefreshPosition()
                                else -> -1

                            }

                        }

                    }
                    "1", "2", "3", "4" -> (mCurrentFragment as SchoolMainPagerTaFragment).getNeedRefreshPosition()
                    else -> -1

                }

                // Posts type 0, the viewed user's id and the position as focusStatus. The id
                // string is parsed with toLong, which throws NumberFormatException unless it is
                // numeric.
                if (needRefreshPosition != -1) {
                    val ebMomentStatus = EBMomentStatus()
                    ebMomentStatus.type = 0
                    ebMomentStatus.userId = userId.toLong()
                    ebMomentStatus.focusStatus = needRefreshPosition
                    EventBus.getDefault().post(ebMomentStatus)
                }

            }

            // Runs whether or not an event was posted, including when mCurrentFragment is null.
            finish()
        }
    }
}
