package com.prirodex.xuetang.teacher.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.widget.CircleImageView
import com.prirodex.xuetang.databinding.FragWaitExamineBinding
import com.prirodex.xuetang.main.view.ImagePreviewActivity
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.teacher.RefuseConfirmActivity
import com.prirodex.xuetang.teacher.bean.DeliverRefuseConfirm
import com.prirodex.xuetang.teacher.bean.ParentJoinSchBean
import com.prirodex.xuetang.teacher.bean.TeacherJoinSchBean
import com.prirodex.xuetang.teacher.presenter.ExaminePresenter

import java.util.ArrayList
import java.util.Date

class ExamineFragment : BaseFragment<ExaminePresenter, FragWaitExamineBinding>(), ExamineView {
    private var teacherExamineAdapter: TeacherExamineAdapter? = null
    private var parentExamineAdapter: ParentExamineAdapter? = null
    var type = 0
    private var isOrganise = false
    private var teacherJoinSchBeans = ArrayList<TeacherJoinSchBean>()
    private val parentJoinSchBeans = ArrayList<ParentJoinSchBean>()
    private val teacherJoinSchBeansTemp = ArrayList<TeacherJoinSchBean>()
    private val parentJoinSchBeansTemp = ArrayList<ParentJoinSchBean>()
    private var nextPage = 1



    override fun initData(savedInstanceState: Bundle?) {
        type = arguments?.getInt(EXAMINE_TYPE)!!
        isOrganise = arguments?.getBoolean(IS_ORGANISE) ?: false
        setRecyclerView()
        loadDataFromType(type)
    }

    private fun setRecyclerView() {
        mBinding.rvContent.layoutManager = LinearLayoutManager(context)
        when (type) {
            0, 1 -> {
                teacherExamineAdapter = TeacherExamineAdapter()
                mBinding.rvContent.adapter = teacherExamineAdapter
            }
            2, 3 -> {
                parentExamineAdapter = ParentExamineAdapter()
                mBinding.rvContent.adapter = parentExamineAdapter
            }
        }

        mBinding.srlRefresh.run {
            setOnRefreshListener {
                when (type) {
                    0 -> mPresenter.getTeacherWaitExamine()
                    1 -> mPresenter.getTeacherRefuseExamine()
                    2 -> mPresenter.getParentWaitExamine()
                    3 -> mPresenter.getParentRefuseExamine()
                }
            }
            setOnLoadMoreListener {
                when (type) {
                    0 -> mPresenter.getTeacherWaitExamineMore(nextPage)
                    1 -> mPresenter.getTeacherRefuseExamineMore(nextPage)
                    2 -> mPresenter.getParentWaitExamineMore(nextPage)
                    3 -> mPresenter.getParentRefuseExamineMore(nextPage)
                }
            }
        }
    }

    override fun createPresenter() = ExaminePresenter(this)

    fun loadDataFromType(type: Int) {
        when (type) {
            0 -> mPresenter.getTeacherWaitExamine()
            1 -> mPresenter.getTeacherRefuseExamine()
            2 -> mPresenter.getParentWaitExamine()
            3 -> mPresenter.getParentRefuseExamine()
        }
    }

    override fun getTeacherExamineSuccess(mTeacherJoinSchBeans: ArrayList<TeacherJoinSchBean>) {
        mBinding.llNoData.visibility = View.GONE
        mBinding.srlRefresh.visibility = View.VISIBLE
        teacherJoinSchBeans.clear()
        teacherJoinSchBeans.addAll(mTeacherJoinSchBeans)
        teacherExamineAdapter?.notifyDataSetChanged()
    }

    override fun getTeacherExamineMoreSuccess(mTeacherJoinSchBeans: ArrayList<TeacherJoinSchBean>) {
        teacherJoinSchBeans.addAll(mTeacherJoinSchBeans)
        teacherExamineAdapter?.notifyDataSetChanged()
        nextPage += 1
    }

    override fun getParentExamineSuccess(data: ArrayList<ParentJoinSchBean>) {
        mBinding.llNoData.visibility = View.GONE
        mBinding.srlRefresh.visibility = View.VISIBLE
        parentJoinSchBeans.clear()
        parentJoinSchBeans.addAll(data)
        parentExamineAdapter?.notifyDataSetChanged()
    }

    override fun getParentExamineMoreSuccess(data: ArrayList<ParentJoinSchBean>) {
        parentJoinSchBeans.addAll(data)
        parentExamineAdapter?.notifyDataSetChanged()
        nextPage += 1
    }

    override fun loadFinished() {
        mBinding.srlRefresh.finishLoadMore()
    }

    override fun refreshFinished() {
        mBinding.srlRefresh.finishRefresh()
    }

    override fun hasNoData() {
        if (mBinding == null) return
        when (type) {
            0 -> {
                mBinding.llNoData.visibility = View.VISIBLE
                mBinding.srlRefresh.visibility = View.GONE
                mBinding.tvNoData.text = "暂无待审核教师，快去邀请教师入驻吧！"
            }
            1, 3 -> {
                mBinding.llNoData.visibility = View.VISIBLE
                mBinding.srlRefresh.visibility = View.GONE
                mBinding.tvNoData.text = "暂无相关申请信息！"
            }
            2 -> {
                mBinding.llNoData.visibility = View.VISIBLE
                mBinding.srlRefresh.visibility = View.GONE
                mBinding.tvNoData.text = "暂无待审核家长，快去邀请家长入驻吧！"
            }
        }
    }

    override fun hasNoMoreData() {
        ToastUtil.showToast("已加载全部数据")
    }

    override fun accessOperateSuccessful(position: Int) {
        ToastUtil.showToast("通过申请！")
        if (type == 0) {
            teacherJoinSchBeansTemp.clear()
            teacherJoinSchBeansTemp.addAll(teacherJoinSchBeans)
            if (teacherJoinSchBeans.size > position) {
                teacherJoinSchBeansTemp.removeAt(position)
                teacherJoinSchBeans.clear()
                teacherJoinSchBeans.addAll(teacherJoinSchBeansTemp)
                teacherExamineAdapter?.notifyItemRemoved(position)
                teacherExamineAdapter?.notifyItemChanged(position)
            }
            if (teacherJoinSchBeans.size == 0) hasNoData()
        } else if (type == 2) {
            parentJoinSchBeansTemp.clear()
            parentJoinSchBeansTemp.addAll(parentJoinSchBeans)
            parentJoinSchBeansTemp.removeAt(position)
            parentJoinSchBeans.clear()
            parentJoinSchBeans.addAll(parentJoinSchBeansTemp)
            parentExamineAdapter?.notifyItemRemoved(position)
            parentExamineAdapter?.notifyItemChanged(position)
            if (parentJoinSchBeans.size == 0) hasNoData()
        }
    }

    override fun deleteRefuseSuccess(position: Int) {
        ToastUtil.showToast("删除成功")
        if (type == 1) {
            teacherJoinSchBeans.removeAt(position)
            teacherExamineAdapter?.notifyItemRemoved(position)
            teacherExamineAdapter?.notifyItemChanged(position)
            if (teacherJoinSchBeans.isEmpty()) {
                hasNoData()
            }
        } else if (type == 3) {
            parentJoinSchBeans.removeAt(position)
            parentExamineAdapter?.notifyItemRemoved(position)
            parentExamineAdapter?.notifyItemChanged(position)
            if (parentJoinSchBeans.isEmpty()) {
                hasNoData()
            }
        }
    }

    inner class TeacherExamineAdapter : RecyclerView.Adapter<TeacherExamineAdapter.TeacherExamineViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherExamineViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_teacher_examine, parent, false)
            return TeacherExamineViewHolder(view)
        }

        override fun onBindViewHolder(holder: TeacherExamineViewHolder, position: Int) {
            val bean = teacherJoinSchBeans[position]
            holder.tvName?.text = bean.teacher_name
            holder.tvPhone?.text = "${bean.telephone}"
            Glide.with(holder.circleImageView!!).load(bean.head_img).into(holder.circleImageView!!)
            holder.tvPosition?.text = "${bean.school_posts_names}"
            holder.tvSubject?.text = "${bean.teach_subject_names}"
            holder.tvApplyTime?.text = "${TimeUtil.getStringByFormat(Date(bean.created_at!!.toLong()), "yyyy-MM-dd HH:mm:ss")}"
            holder.circleImageView?.setOnClickListener {
                Jump2Homepage.toHomepage(it.context, bean.role_type_default, bean.teacher_user_id)
            }
            if (isOrganise) {
                holder.tvSchoolPositionTitle?.text = "担任职务"
            } else {
                holder.tvSchoolPositionTitle?.text = "校内职务"
            }

            holder.itemView.setOnClickListener {
                Jump2Homepage.toHomepage(it.context, bean.role_type_default, bean.teacher_user_id)
            }

            when (type) {
                0 -> {//待审核
                    holder.btnAgree?.visibility = View.VISIBLE
                    holder.llRefuseInfo?.visibility = View.GONE
                    holder.btnAgree?.setOnClickListener {
                        mPresenter.teacherApplyAccess(position, bean.id!!)
                    }
                    holder.btnRefuse?.text = "拒绝"
                    holder.btnRefuse?.setOnClickListener {
                        val confirm = DeliverRefuseConfirm(bean, null, 0)
                        RefuseConfirmActivity.startRefuseConfirm(context!!, confirm, isOrganise)
                    }
                    holder.tvState?.text = "审核中"
                    holder.tvState?.setTextColor(resources.getColor(R.color.color_4cba97))
                }
                1 -> {//已拒绝
                    holder.btnAgree?.visibility = View.GONE
                    holder.llRefuseInfo?.visibility = View.VISIBLE
                    holder.tvRefuseInfo?.text = "${bean.reason_reason}"
                    holder.btnRefuse?.text = "删除"
                    holder.btnRefuse?.setOnClickListener {
                        mPresenter.deleteTeacherRefuse(bean.id!!, position)
                    }
                    holder.tvState?.text = "已拒绝"
                    holder.tvState?.setTextColor(resources.getColor(R.color.color_ff4000))
                }
            }
        }

        override fun getItemCount() = teacherJoinSchBeans.size

        inner class TeacherExamineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var circleImageView: CircleImageView? = null
            var tvName: TextView? = null
            var tvState: TextView? = null
            var tvPhone: TextView? = null
            var tvPosition: TextView? = null
            var tvSubject: TextView? = null
            var tvApplyTime: TextView? = null
            var tvSchoolPositionTitle: TextView? = null
            var btnRefuse: AppCompatButton? = null
            var btnAgree: AppCompatButton? = null
            var tvRefuseInfo: TextView? = null
            var llRefuseInfo: LinearLayout? = null

            init {
                circleImageView = itemView.findViewById(R.id.iv_icon)
                tvName = itemView.findViewById(R.id.tv_name)
                tvState = itemView.findViewById(R.id.tv_state)
                tvPhone = itemView.findViewById(R.id.tv_phone)
                tvPosition = itemView.findViewById(R.id.tv_school_position)
                tvSubject = itemView.findViewById(R.id.tv_school_subject)
                tvApplyTime = itemView.findViewById(R.id.tv_apply_time)
                tvSchoolPositionTitle = itemView.findViewById(R.id.tvSchoolPositionTitle)
                btnRefuse = itemView.findViewById(R.id.btn_refuse)
                btnAgree = itemView.findViewById(R.id.btn_agree)
                tvRefuseInfo = itemView.findViewById(R.id.tv_school_refuse_info)
                llRefuseInfo = itemView.findViewById(R.id.llRefuseInfo)
            }
        }
    }

    inner class ParentExamineAdapter : RecyclerView.Adapter<ParentExamineAdapter.ParentExamineViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentExamineViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_parent_examine, parent, false)
            return ParentExamineViewHolder(view)
        }

        override fun onBindViewHolder(holder: ParentExamineViewHolder, position: Int) {
            val bean = parentJoinSchBeans[position]
            holder.tvName?.text = bean.parent_name
            holder.tvPhone?.text = "${bean.parent_telephone}"
            Glide.with(holder.circleImageView!!).load(bean.head_img).into(holder.circleImageView!!)

            holder.itemView.setOnClickListener {
                Jump2Homepage.toHomepage(it.context, bean.role_type_default, bean.parent_user_id)
            }

            if (isOrganise) {
                holder.tvClassTitle?.text = "培训课程名称"
                holder.tvChildClass?.text = "${bean.trainingCourseTitle}"
            } else {
                holder.tvClassTitle?.text = "所在班级"
                holder.tvChildClass?.text = "${bean.class_name}"
            }

            holder.tvChildName?.text = "${bean.child_name}"
            holder.tvChildTeacher?.text = "${bean.teacher_name}"

            holder.tvApplyTime?.text = "${TimeUtil.getStringByFormat(Date(bean.created_at?.toLong() ?: 0L), "yyyy-MM-dd HH:mm:ss")}"
            if (bean.image.isNullOrEmpty()) {
                holder.tvMaterial?.visibility = View.GONE
                holder.ivMaterial?.visibility = View.GONE
            } else {
                holder.tvMaterial?.visibility = View.VISIBLE
                holder.ivMaterial?.visibility = View.VISIBLE
                holder.tvMaterial?.text = "证明材料"
                Glide.with(holder.ivMaterial!!).load(bean.image).into(holder.ivMaterial!!)
                holder.ivMaterial?.setOnClickListener {
                    val imageList = arrayListOf<String>()
                    imageList.add(bean.image!!)
                    ImagePreviewActivity.startImagePreView(mContext, 0, imageList)
                }
            }


            when (type) {
                2 -> {//待审核
                    holder.btnAgree?.visibility = View.VISIBLE
                    holder.llRefuseInfo?.visibility = View.GONE
                    holder.btnAgree?.setOnClickListener {
                        mPresenter.parentApplyAccess(position, bean.id!!)
                    }
                    holder.btnRefuse?.text = "拒绝"
                    holder.btnRefuse?.setOnClickListener {
                        val confirm = DeliverRefuseConfirm(null, bean, 2)
                        RefuseConfirmActivity.startRefuseConfirm(context!!, confirm, isOrganise)
                    }
                    holder.tvState?.text = "审核中"
                    holder.tvState?.setTextColor(resources.getColor(R.color.color_4cba97))
                }
                3 -> {//已拒绝
                    holder.btnAgree?.visibility = View.GONE
                    holder.btnRefuse?.text = "删除"
                    holder.llRefuseInfo?.visibility = View.VISIBLE
                    holder.tvRefuseInfo?.text = "${bean.reason_reason}"
                    holder.btnRefuse?.setOnClickListener {
                        mPresenter.deleteParentRefuse(bean.id!!, position)
                    }
                    holder.tvState?.text = "已拒绝"
                    holder.tvState?.setTextColor(resources.getColor(R.color.color_ff4000))
                }
            }
        }

        override fun getItemCount() = parentJoinSchBeans.size


        inner class ParentExamineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var circleImageView: CircleImageView? = null
            var tvName: TextView? = null
            var tvState: TextView? = null
            var tvPhone: TextView? = null
            var tvChildName: TextView? = null
            var tvChildClass: TextView? = null
            var tvClassTitle: TextView? = null
            var tvChildTeacher: TextView? = null
            var tvMaterial: TextView? = null
            var ivMaterial: ImageView? = null
            var tvApplyTime: TextView? = null
            var btnRefuse: AppCompatButton? = null
            var btnAgree: AppCompatButton? = null
            var tvRefuseInfo: TextView? = null
            var llRefuseInfo: LinearLayout? = null

            init {
                circleImageView = itemView.findViewById(R.id.iv_icon)
                tvName = itemView.findViewById(R.id.tv_name)
                tvState = itemView.findViewById(R.id.tv_state)
                tvPhone = itemView.findViewById(R.id.tv_phone)
                tvChildName = itemView.findViewById(R.id.tv_child_name)
                tvChildClass = itemView.findViewById(R.id.tv_child_class)
                tvClassTitle = itemView.findViewById(R.id.tvClassTitle)
                tvChildTeacher = itemView.findViewById(R.id.tv_child_teacher)
                tvMaterial = itemView.findViewById(R.id.tv_material)
                ivMaterial = itemView.findViewById(R.id.iv_material)
                tvApplyTime = itemView.findViewById(R.id.tv_apply_time)
                btnRefuse = itemView.findViewById(R.id.btn_refuse)
                btnAgree = itemView.findViewById(R.id.btn_agree)
                tvRefuseInfo = itemView.findViewById(R.id.tv_school_refuse_info)
                llRefuseInfo = itemView.findViewById(R.id.llRefuseInfo)
            }
        }
    }

    companion object {
        const val EXAMINE_TYPE = "EXAMINE_TYPE"
        const val IS_ORGANISE = "IS_ORGANISE"
        /**
         * @param type "EXAMINE_TYPE"  0:教师待审核 1:教师拒绝 2:家长待审核 3:家长拒绝
         */
        fun getInstance(type: Int, isOrganise: Boolean): ExamineFragment {
            val examineFragment = ExamineFragment()
            val bundle = Bundle()
            bundle.putInt(EXAMINE_TYPE, type)
            bundle.putBoolean(IS_ORGANISE, isOrganise)
            examineFragment.arguments = bundle
            return examineFragment
        }
    }
}
