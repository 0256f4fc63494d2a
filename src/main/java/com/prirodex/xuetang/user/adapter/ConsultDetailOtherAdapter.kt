/*
 * Renders each message of one consultation thread as a list row, and every row uses the same
 * consultation-wide data that the constructor copies into private fields in init. convert splits
 * on isOne. The opening item shows a summary: a type title with an optional price, the question or
 * appointment details, and child details parsed from JSON. Every other item shows a reply as text,
 * a voice placeholder or a single image, and the last item adds the satisfaction rating and flower
 * count. Both paths label the sender and load the avatar from msgSource, checking whether the
 * current user is the asker or the expert, and they set every view's visibility each time because
 * rows are recycled.
 */
package com.prirodex.xuetang.user.adapter

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.AdapterUtil
import com.prirodex.xuetang.archives.bean.ImageBean
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.view.CircleImageView
import com.prirodex.xuetang.user.bean.ConsultChildInfo
import com.prirodex.xuetang.user.bean.MessageVoBean

/**
 * description: 咨询详情的adapter
 */
class ConsultDetailOtherAdapter(
    askerName: String,
    headImgAcker: String,
    expertName: String,
    headImgExpert: String,
    gradeNum: Int?,
    askerId: String,
    expertId: String,
    isSatisfiedState: Int?,
    priceStr: String?,
    goodsType: Int?
) :
    BaseQuickAdapter<MessageVoBean, BaseViewHolder>(R.layout.adapter_mine_consult_detail) {


    /**
     * 询问者昵称
     */
    private var askerNickName = ""

    /**
     * 回答者昵称
     */
    private var expertNickName = ""

    /**
     * 询问者头像
     */
    private var ackHeadImg = ""

    /**
     * 询问者id
     */
    private var askerUserId = ""


    /**
     * 回答者id
     */
    private var expertUserId = ""

    /**
     * 回答者头像
     */
    private var expertHeadImg = ""

    /**
     * 是否满意
     * 0 未评价
     * 1 满意
     */
    private var isSatisfied: Int? = 0

    /**
     * 价格拼接
     */
    private var priceStrNew = ""

    /**
     * 商品类型
     */
    private var goodType: Int? = 1


    /**
     * 赠送的花的数量
     */
    private var flowerNum: Int? = null

    /**
     * Called by BaseQuickAdapter for each bound row; a null bean returns at once and leaves the
     * row showing whatever it was last bound to.
     */
    override fun convert(helper: BaseViewHolder, bean: MessageVoBean?) {
        if (bean == null) return
        val tvReplyContent = helper.getView<TextView>(R.id.tvReplyContent)
        val llOneContent = helper.getView<LinearLayout>(R.id.llOneContent)
        val tvSatisfied = helper.getView<TextView>(R.id.tvSatisfied)
        val tvGiveFlower = helper.getView<TextView>(R.id.tvGiveFlower)
        val llEnd = helper.getView<LinearLayout>(R.id.llEnd)
        val rvPicList = helper.getView<RecyclerView>(R.id.rvPicList)
        val tvTypeTitle = helper.getView<TextView>(R.id.tvTypeTitle)
        val tvTypeTime = helper.getView<TextView>(R.id.tvTypeTime)
        val tvSubscribeInfo = helper.getView<TextView>(R.id.tvSubscribeInfo)
        val tvChildInfo = helper.getView<TextView>(R.id.tvChildInfo)
        val tvChild = helper.getView<TextView>(R.id.tvChild)
        val vChild = helper.getView<View>(R.id.vChild)
        val tvSubscribe = helper.getView<TextView>(R.id.tvSubscribe)
        val llSatisfied = helper.getView<LinearLayout>(R.id.llSatisfied)
        // isOne == 1 marks the opening summary item; any other value takes the reply branch below.
        if (bean.isOne == 1) {
            tvReplyContent.setVisibility(View.GONE)
            llOneContent.setVisibility(View.VISIBLE)
            llSatisfied.setVisibility(View.GONE)
            llEnd.setVisibility(View.GONE)
            rvPicList.setVisibility(View.GONE)
            //显示最开始的信息
            when (bean.goodsType) {
                1 -> {
                    tvSubscribe.setText("咨询内容")
                    // An empty priceStrNew adds nothing to the title; for example priceStrNew
                    // "50元" becomes the suffix "(50元)".
                    val price =
                        if (StringUtil.isEmpty(priceStrNew)) "" else "(${priceStrNew})"
                    tvTypeTitle.setText("图文咨询-${bean.goodsContent ?: ""}${price}")
                    tvSubscribeInfo.setText(bean.content ?: "")
                }
                2 -> {
                    tvSubscribe.setText("预约情况")
                    val price =
                        if (StringUtil.isEmpty(priceStrNew)) "" else "(${priceStrNew})"
                    tvTypeTitle.setText("电话咨询-${bean.goodsContent ?: ""}${price}")
                    tvSubscribeInfo.setText(
                        "预约时间：${bean.meetStartTime ?: ""}\n接听电话：${bean.userPhone ?: ""}"
                    )
                }
                else -> {
                    tvSubscribe.setText("预约情况")
                    val price =
                        if (StringUtil.isEmpty(priceStrNew)) "" else "(${priceStrNew})"
                    tvTypeTitle.setText("线下咨询-${bean.goodsContent ?: ""}${price}")
                    tvSubscribeInfo.setText(
                        "希望见面日期：${bean.meetStartTime ?: ""}\n希望见面地点：${bean.meetPlace ?: ""}\n联系电话：${bean.userPhone ?: ""}"
                    )
                }
            }

            //加载孩子信息
            if (StringUtil.isEmpty(bean.childInfo)) {
                tvChildInfo.setVisibility(View.GONE)
                tvChild.setVisibility(View.GONE)
                vChild.setVisibility(View.GONE)
            } else {
                tvChildInfo.setVisibility(View.VISIBLE)
                tvChild.setVisibility(View.VISIBLE)
                vChild.setVisibility(View.VISIBLE)
                val bean1 = Gson().fromJson(
                    bean.childInfo,
                    ConsultChildInfo::class.java
                )
                // Gson returns null here when childInfo holds a JSON null literal.
                if (bean1 == null) {
                    tvChild.setVisibility(View.GONE)
                    tvChildInfo.setVisibility(View.GONE)
                    vChild.setVisibility(View.GONE)
                } else {
                    if (StringUtil.isEmpty(bean1.childName)
                        || StringUtil.isEmpty(bean1.childAge)
                        || StringUtil.isEmpty(bean1.childSex)
                    ) {
                        tvChild.setVisibility(View.GONE)
                        tvChildInfo.setVisibility(View.GONE)
                        vChild.setVisibility(View.GONE)
                    } else {
                        // All three fields are non-empty at this point, so the text has three
                        // lines; for example childSex "男" is shown as "男孩" because "孩" is
                        // appended.
                        val buffer = StringBuffer()
                        if (!StringUtil.isEmpty(bean1.childName)) {
                            buffer.append("孩子名字：" + bean1.childName)
                        }
                        if (buffer.isNotEmpty() && !StringUtil.isEmpty(bean1.childAge)) {
                            buffer.append("\n孩子年龄：" + bean1.childAge)
                        }
                        if (buffer.isNotEmpty() && !StringUtil.isEmpty(bean1.childSex)) {
                            buffer.append("\n孩子性别：" + bean1.childSex + "孩")
                        }
                        tvChildInfo.setText(buffer.toString())
                    }
                }
            }


            //显示日期
            helper.getView<TextView>(R.id.tvTime)
                .setText(DateUtil.longToMMDDMinuteDate(bean.sendTimeStamp))
            //显示头像信息
            helper.getView<CircleImageView>(R.id.mIvHead).setVisibility(View.VISIBLE)
            // tvMe is always hidden in this adapter; the sender is shown only through tvTaNickName
            // and the avatar.
            helper.getView<TextView>(R.id.tvTaNickName).setVisibility(View.VISIBLE)

            helper.getView<TextView>(R.id.tvMe).setVisibility(View.GONE)
            // msgSource 0 is the asker's side and any other value the expert's. The avatar is
            // loaded first, and then hidden and the label set to "我" when that side is the
            // logged-in user.
            if (bean.msgSource == 0) {
                GlideUtils.loadImage(mContext, ackHeadImg, helper.getView<ImageView>(R.id.mIvHead))
                //如果是自己
                if (askerUserId == UserInfoUtil.getUserId()) {
                    helper.getView<TextView>(R.id.tvTaNickName).setText("我")
                    helper.getView<CircleImageView>(R.id.mIvHead).setVisibility(View.GONE)
                } else {
                    helper.getView<TextView>(R.id.tvTaNickName).setText("咨询者: ${askerNickName}")
                    helper.getView<CircleImageView>(R.id.mIvHead).setVisibility(View.VISIBLE)
                }
            } else {
                GlideUtils.loadImage(
                    mContext,
                    expertHeadImg,
                    helper.getView<ImageView>(R.id.mIvHead)
                )
                //如果是自己
                if (expertUserId == UserInfoUtil.getUserId()) {
                    helper.getView<TextView>(R.id.tvTaNickName).setText("我的回答")
                    helper.getView<CircleImageView>(R.id.mIvHead).setVisibility(View.GONE)
                } else {
                    helper.getView<TextView>(R.id.tvTaNickName).setText("回答者: ${expertNickName}")
                    helper.getView<CircleImageView>(R.id.mIvHead).setVisibility(View.VISIBLE)
                }
            }
            // lastPositionState is set on the bean outside this adapter; only the flagged item
            // shows the llEnd footer.
            if (bean.lastPositionState) {
                llEnd.setVisibility(View.VISIBLE)
            } else {
                llEnd.setVisibility(View.GONE)
            }

        } else {
            // Reply branch: this first resets the common views, and each msgType case then picks
            // text or image.
            tvReplyContent.setVisibility(View.VISIBLE)
            llOneContent.setVisibility(View.GONE)
            llSatisfied.setVisibility(View.VISIBLE)
            llEnd.setVisibility(View.GONE)
            rvPicList.setVisibility(View.GONE)
            // msgType 0 is text, 2 is voice (shown only as a fixed notice), and any other value
            // treats content as one image URL.
            when (bean.msgType) {
                0 -> {
                    tvReplyContent.setVisibility(View.VISIBLE)
                    rvPicList.setVisibility(View.GONE)
                    // Uses the adapter-level goodType. For 1, the content is shown and the view
                    // hidden when it is empty. For other types the content is replaced by a fixed
                    // notice: the expert sees that the consultation was accepted, and anyone else
                    // sees a completion message, where 2 is phone and any other value, null
                    // included, is offline.
                    if (goodType == 1) {
                        if (StringUtil.isEmpty(bean.content ?: "")) {
                            tvReplyContent.setVisibility(View.GONE)
                        } else {
                            tvReplyContent.setText(bean.content ?: "")
                            tvReplyContent.setVisibility(View.VISIBLE)
                        }
                    } else if (expertUserId == UserInfoUtil.getUserId()) {
                        tvReplyContent.setText("已接受该咨询")
                    } else {
                        if (goodType == 2) {
                            tvReplyContent.setText("该教育专家已完成与您的本次电话咨询")
                        } else {
                            tvReplyContent.setText("该教育专家已完成与您的本次线下咨询")
                        }
                    }
                }
                2 -> {
                    tvReplyContent.setVisibility(View.VISIBLE)
                    rvPicList.setVisibility(View.GONE)
                    tvReplyContent.setText("此内容为一条语音消息")
                }
                else -> {
                    tvReplyContent.setVisibility(View.GONE)
                    rvPicList.setVisibility(View.VISIBLE)
                    //设置图片显示
                    val list = ArrayList<ImageBean>()
                    val imageBean = ImageBean()
                    imageBean.url = bean.content ?: ""
                    list.add(imageBean)
                    AdapterUtil.loadImageView(
                        mContext,
                        rvPicList,
                        500f,
                        list,
                        null,
                        bean.id
                    )
                }
            }
            // The footer is shown only on the last item. isSatisfied 1 shows "满意" with a thumbs-up
            // and red text, any other non-zero value shows "不满意" in grey, and null or 0 hides the
            // rating.
            if (bean.lastPositionState) {
                llEnd.setVisibility(View.VISIBLE)
                if (isSatisfied != null && this.isSatisfied != 0) {
                    if (isSatisfied == 1) {
                        tvSatisfied.setVisibility(View.VISIBLE)
                        tvSatisfied.setText("满意")
                        tvSatisfied.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.mipmap.icon_mine_consult_thumbs_up,
                            0,
                            0,
                            0
                        )
                        tvSatisfied.setTextColor(Color.parseColor("#ee5151"))
                    } else {
                        tvSatisfied.setVisibility(View.VISIBLE)
                        tvSatisfied.setText("不满意")
                        tvSatisfied.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.mipmap.icon_mine_consult_not_thumbs_up,
                            0,
                            0,
                            0
                        )
                        tvSatisfied.setTextColor(Color.parseColor("#666666"))
                    }
                } else {
                    tvSatisfied.setVisibility(View.GONE)
                }
                // The llSatisfied row is hidden only when there are neither flowers nor a rating;
                // for example flowerNum 3 with isSatisfied 0 keeps the row and shows "送花3朵".
                if (flowerNum == null || flowerNum == 0) {
                    tvGiveFlower.setVisibility(View.GONE)
                    if (isSatisfied == null || isSatisfied == 0) {
                        llSatisfied.setVisibility(View.GONE)
                    }
                } else {
                    tvGiveFlower.setText("送花${flowerNum}朵")
                    tvGiveFlower.setVisibility(View.VISIBLE)
                }
            } else {
                // Rows that are not last hide both the footer and llSatisfied, undoing the VISIBLE
                // set at the start of this branch.
                llEnd.setVisibility(View.GONE)
                llSatisfied.setVisibility(View.GONE)
            }
            //显示日期
            helper.getView<TextView>(R.id.tvTime)
                .setText(DateUtil.longToMMDDMinuteDate(bean.sendTimeStamp))
            //显示头像信息
            helper.getView<CircleImageView>(R.id.mIvHead).setVisibility(View.VISIBLE)
            helper.getView<TextView>(R.id.tvTaNickName).setVisibility(View.VISIBLE)
            helper.getView<TextView>(R.id.tvMe).setVisibility(View.GONE)
            if (bean.msgSource == 0) {
                GlideUtils.loadImage(mContext, ackHeadImg, helper.getView<ImageView>(R.id.mIvHead))
                //如果是自己
                if (askerUserId == UserInfoUtil.getUserId()) {
                    helper.getView<TextView>(R.id.tvTaNickName).setText("我")
                    // Text colour separates the viewer's own replies (#666666) from the other
                    // party's (#333333), and the clContent background separates asker from expert.
                    tvReplyContent.setTextColor(Color.parseColor("#666666"))
                    helper.getView<CircleImageView>(R.id.mIvHead).setVisibility(View.GONE)
                } else {
                    tvReplyContent.setTextColor(Color.parseColor("#333333"))
                    helper.getView<TextView>(R.id.tvTaNickName).setText("咨询者: ${askerNickName}")
                    helper.getView<CircleImageView>(R.id.mIvHead).setVisibility(View.VISIBLE)
                }
                helper.getView<ConstraintLayout>(R.id.clContent)
                    .setBackgroundResource(R.drawable.shape_fff9f9_c5)
            } else {
                GlideUtils.loadImage(
                    mContext,
                    expertHeadImg,
                    helper.getView<ImageView>(R.id.mIvHead)
                )
                helper.getView<ConstraintLayout>(R.id.clContent)
                    .setBackgroundResource(R.drawable.shape_fcf9ff_c5)
                //如果是自己
                if (expertUserId == UserInfoUtil.getUserId()) {
                    helper.getView<TextView>(R.id.tvTaNickName).setText("我的回答")
                    tvReplyContent.setTextColor(Color.parseColor("#666666"))
                    helper.getView<CircleImageView>(R.id.mIvHead).setVisibility(View.GONE)
                } else {
                    tvReplyContent.setTextColor(Color.parseColor("#333333"))
                    helper.getView<TextView>(R.id.tvTaNickName).setText("回答者: ${expertNickName}")
                    helper.getView<CircleImageView>(R.id.mIvHead).setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Wraps contentStr in StringFormatUtil, colours the colorStr part with #EE5151, and sets
     * LinkMovementMethod so any clickable spans in the result react to touches.
     */
    private fun setTextViewColor(tv: TextView, colorStr: String, contentStr: String) {
        val format = StringFormatUtil(contentStr)
        //设置颜色
        format.fillColor(colorStr, Color.parseColor("#EE5151"))
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = format.result
    }

    /**
     * Kotlin runs property initializers and init blocks in the order they appear, so this block
     * must stay below the field declarations; otherwise their defaults would overwrite these
     * values. A null priceStr is stored as "".
     */
    init {
        this.askerNickName = askerName
        this.expertNickName = expertName
        this.ackHeadImg = headImgAcker
        this.expertHeadImg = headImgExpert
        this.askerUserId = askerId
        this.expertUserId = expertId
        this.flowerNum = gradeNum
        this.isSatisfied = isSatisfiedState
        this.priceStrNew = priceStr ?: ""
        this.goodType = goodsType
    }
}
