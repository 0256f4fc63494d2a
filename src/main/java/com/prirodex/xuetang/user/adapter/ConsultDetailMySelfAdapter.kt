/*
 * Binds each MessageVoBean of a consultation conversation into one row of
 * adapter_mine_consult_detail, for a viewer who is either the asker or the expert. An item with
 * isOne == 1 is drawn as the order header card: consult kind, price, appointment details and
 * optional child details. Any other item is drawn as a chat bubble, which may be text, voice or an
 * image. The constructor fixes per-conversation values (viewer role, both parties' names and
 * avatars, price, rating, flower count, goods type) that convert reads for every row. Rows whose
 * lastPositionState is true also show the end marker, and bubbles show the rating strip.
 */
package com.prirodex.xuetang.user.adapter

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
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
import com.prirodex.xuetang.common.view.CircleImageView
import com.prirodex.xuetang.user.bean.ConsultChildInfo
import com.prirodex.xuetang.user.bean.MessageVoBean

/**
 * The constructor arguments are copied into the private fields below in init, so every row of one
 * adapter instance shares the same roles, names, price and rating.
 */
class ConsultDetailMySelfAdapter(type:Int,askerName:String,askerHead:String,expertName:String,headImgExpert:String,num:Int?,isSatisfiedState:Int?,priceStr:String?,goodsType:Int?)
    : BaseQuickAdapter<MessageVoBean, BaseViewHolder> (R.layout.adapter_mine_consult_detail){

    /**
     * convert tests only for 1; any other value, including the 2 checked in the text branch, takes
     * the asker-side styling where the viewer wrote the answers.
     */
    private var sourceType:Int = 1 //1:对方为回答者（专家）；其他:对方为咨询者
    private var askerNickName:String = ""
    private var askerHeadImg:String = ""
    private var expertNickName:String = ""
    private var expertHeadImg:String = ""
    /**
     * 0 or null hides the rating, 1 shows the positive label, and any other non-zero value shows
     * the negative label.
     */
    private var isSatisfied:Int? = 0
    /**
     * Kept non-null so convert can test it with StringUtil.isEmpty and wrap it in parentheses
     * without null checks.
     */
    private var priceStrNew:String = ""
    /**
     * convert also treats 4 like 2 and 3 when it picks the system text for text messages.
     */
    private var goodType:Int? = 1 //1.图文，2.电话，3.线下
    /**
     * Null and 0 both hide the flower label; any other count is printed inside it.
     */
    private var flowerNum:Int? = null

    init {
        this.sourceType = type
        this.askerNickName = askerName
        this.askerHeadImg = askerHead
        this.expertNickName = expertName
        this.expertHeadImg = headImgExpert
        this.flowerNum = num
        this.isSatisfied = isSatisfiedState
        // A null price becomes "", so the header title gets no "(...)" suffix.
        this.priceStrNew = priceStr ?: ""
        this.goodType = goodsType
    }

    /**
     * Every branch sets the visibility of each view it uses, because RecyclerView reuses holders
     * and a row would otherwise keep views shown by an earlier item. The header branch styles its
     * card from the item's own goodsType. The bubble branch reads the adapter-wide goodType field.
     */
    override fun convert(helper: BaseViewHolder, item: MessageVoBean?) {
        // Null items leave the recycled holder exactly as the previous binding left it.
        if (item == null)return

        val tvTaContent = helper.getView<TextView>(R.id.tvReplyContent)
        val llOneTaContent = helper.getView<LinearLayout>(R.id.llOneContent)
        val tvSatisfied = helper.getView<TextView>(R.id.tvSatisfied)
        val tvGiveFlower = helper.getView<TextView>(R.id.tvGiveFlower)
        val llIsEnd = helper.getView<LinearLayout>(R.id.llEnd)
        val rvPicList = helper.getView<RecyclerView>(R.id.rvPicList)
        val tvTypeTitle = helper.getView<TextView>(R.id.tvTypeTitle)
        val tvTypeTime = helper.getView<TextView>(R.id.tvTypeTime)
        val tvSubscribe = helper.getView<TextView>(R.id.tvSubscribe)
        val tvSubscribeInfo = helper.getView<TextView>(R.id.tvSubscribeInfo)
        val tvChildInfo = helper.getView<TextView>(R.id.tvChildInfo)
        val tvChildVisible = helper.getView<TextView>(R.id.tvChild)
        val vChild = helper.getView<View>(R.id.vChild)
        val llSatisfied = helper.getView<LinearLayout>(R.id.llSatisfied)
        val tvMyQuestionTime = helper.getView<TextView>(R.id.tvMyQuestionTime)

        // Both branches show the send time, so it is set before they split.
        tvMyQuestionTime.text = DateUtil.longToMMDDMinuteDate(item.sendTimeStamp)

        // The header card replaces the bubble text, the image list, the rating strip and the end
        // marker. The end marker is switched back on further down for the last row.
        if (item.isOne == 1){//咨询单信息
            tvTaContent.visibility = View.GONE
            llOneTaContent.visibility = View.VISIBLE
            llSatisfied.visibility = View.GONE
            llIsEnd.visibility = View.GONE
            rvPicList.visibility = View.GONE

            // goodsType 1 is image-text, 2 is phone, and any other value, including null, falls
            // through to the offline layout.
            when(item.goodsType){
                1 -> { //图文
                    tvSubscribe.text = "咨询内容"
                    // Example: with priceStrNew "99" and goodsContent "A", the title becomes
                    // "图文咨询-A(99)"; an empty price gives "图文咨询-A".
                    val priceStr = if (StringUtil.isEmpty(priceStrNew))"" else "(" + priceStrNew + ")"
                    tvTypeTitle.text = "图文咨询-" + (item.goodsContent ?: "") + priceStr
                    tvSubscribeInfo.text = item.content ?: ""
                }
                2 -> { //电话
                    tvSubscribe.text = "预约情况"
                    val priceStr = if (StringUtil.isEmpty(priceStrNew))"" else "(" + priceStrNew + ")"
                    tvTypeTitle.text = "电话咨询-" + (item.goodsContent ?: "") + priceStr
                    // Null appointment fields become empty strings, so the labels still print with
                    // nothing after them.
                    tvSubscribeInfo.text = "预约时间：" + (item.meetStartTime ?: "") + "\n接听电话：" + (item.userPhone ?: "")
                }
                else -> { //线下
                    tvSubscribe.text = "预约情况"
                    val priceStr = if (StringUtil.isEmpty(priceStrNew))"" else "(" + priceStrNew + ")"
                    tvTypeTitle.text = "线下咨询-" + (item.goodsContent ?: "") + priceStr
                    tvSubscribeInfo.text = "希望见面日期：" + (item.meetStartTime ?: "") + "\n希望见面地点：" + (item.meetPlace ?: "") + "\n联系电话：" + (item.userPhone ?: "")
                }
            }
            // Child details are hidden when the JSON string is empty. After parsing they are also
            // hidden when Gson returns null or when any of name, age or sex is empty.
            if (StringUtil.isEmpty(item.childInfo)){
                tvChildInfo.visibility = View.GONE
                tvChildVisible.visibility = View.GONE
                vChild.visibility = View.GONE
            }else{
                tvChildInfo.visibility = View.VISIBLE
                tvChildVisible.visibility = View.VISIBLE
                vChild.visibility = View.VISIBLE

                // A new Gson is built on every bind of a header row. Text that is not valid JSON
                // for ConsultChildInfo makes fromJson throw, and nothing here catches it.
                val child = Gson().fromJson(item.childInfo, ConsultChildInfo::class.java)
                if (child == null){
                    tvChildVisible.visibility = View.GONE
                    tvChildInfo.visibility = View.GONE
                    vChild.visibility = View.GONE
                }else{
                    // Only when name, age and sex are all present does the code reach the builder,
                    // so all three lines are always written there.
                    if (StringUtil.isEmpty(child.childName) || StringUtil.isEmpty(child.childAge) || StringUtil.isEmpty(child.childSex)){
                        tvChildVisible.visibility = View.GONE
                        tvChildInfo.visibility = View.GONE
                        vChild.visibility = View.GONE
                    }else{
                        // Example: name "A", age "5", sex "男" gives "孩子名字：A\n孩子年龄：5\n孩子性别：男孩". The
                        // sex value gets "孩" appended.
                        val sb = StringBuffer()
                        if (!StringUtil.isEmpty(child.childName))
                            sb.append("孩子名字：" + child.childName)
                        if (sb.isNotEmpty() && !StringUtil.isEmpty(child.childAge))
                            sb.append("\n孩子年龄：" + child.childAge)
                        if (sb.isNotEmpty() && !StringUtil.isEmpty(child.childSex))
                            sb.append("\n孩子性别：" + child.childSex + "孩")
                        tvChildInfo.text = sb.toString()
                    }
                }
            }

            // msgSource 0 marks the asker's message and any other value the expert's. The viewer's
            // own side gets the plain "me" label and the lighter grey text. The other side gets an
            // avatar loaded with Glide and a role-prefixed name.
            when(sourceType){
                1->{
                    if (item.msgSource == 0){
                        helper.getView<TextView>(R.id.tvMe).text = ("我")
                        helper.getView<CircleImageView>(R.id.ivHead).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvTaNickName).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvMe).visibility = View.VISIBLE
                        tvTaContent.setTextColor(Color.parseColor("#666666"))
                        helper.getView<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.shape_fff9f9_c5)
                    }else{
                        GlideUtils.loadImage(mContext,expertHeadImg,helper.getView(R.id.ivHead))
                        helper.getView<CircleImageView>(R.id.ivHead).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tvTaNickName).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tvMe).visibility = View.GONE
                        tvTaContent.setTextColor(Color.parseColor("#333333"))
                        helper.getView<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.shape_fcf9ff_c5)
                        helper.getView<TextView>(R.id.tvTaNickName).text = ("回答者：" + expertNickName)
                    }
                }
                else->{
                    if (item.msgSource == 0){
                        GlideUtils.loadImage(mContext,askerHeadImg,helper.getView(R.id.ivHead))
                        helper.getView<CircleImageView>(R.id.ivHead).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tvTaNickName).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tvMe).visibility = View.GONE
                        tvTaContent.setTextColor(Color.parseColor("#333333"))
                        helper.getView<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.shape_fcf9ff_c5)
                        helper.getView<TextView>(R.id.tvTaNickName).text = ("咨询者：" + askerNickName)
                    }else{
                        helper.getView<TextView>(R.id.tvMe).text = ("我的回答")
                        helper.getView<CircleImageView>(R.id.ivHead).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvTaNickName).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvMe).visibility = View.VISIBLE
                        tvTaContent.setTextColor(Color.parseColor("#666666"))
                        helper.getView<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.shape_fff9f9_c5)
                    }
                }
            }

            // The last item in the list shows the end marker even when it is the header card.
            if (item.lastPositionState){
                llIsEnd.visibility = View.VISIBLE
            }else{
                llIsEnd.visibility = View.GONE
            }
        }else{ //普通消息
            // The rating strip starts visible here and is hidden again further down for rows that
            // are not last or have nothing to show.
            tvTaContent.visibility = View.VISIBLE
            llOneTaContent.visibility = View.GONE
            llSatisfied.visibility = View.VISIBLE
            llIsEnd.visibility = View.GONE
            rvPicList.visibility = View.GONE

            // A null msgType matches no branch and is drawn as an image whose URL is the content.
            when(item.msgType){ // 0：文本; 2：语音; 其他：图片(content为图片地址)
                0 -> { //文本
                    tvTaContent.visibility = View.VISIBLE
                    rvPicList.visibility = View.GONE

                    // For phone, offline and type-4 consults, a text message from msgSource 1 is
                    // replaced by fixed system wording instead of its own content.
                    if(goodType?:0 == 2 || goodType?:0 == 3 || goodType?:0 == 4){
                        // With sourceType 2 the viewer is the expert, so the expert's message
                        // reads as their acceptance of the consult.
                        if(sourceType == 2){
                            if (item.msgSource == 1){
                                tvTaContent.text = "我已接受该咨询"
                            }else{
                                if (StringUtil.isEmpty(item.content ?: ""))
                                    tvTaContent.visibility = View.GONE
                                else{
                                    tvTaContent.text = (item.content ?: "")
                                    tvTaContent.visibility = View.VISIBLE
                                }
                            }
                        }else{
                            // For the asker, a goodType of 2 yields the phone-finished text, and 3
                            // or 4 yield the offline-finished text.
                            if (item.msgSource == 1){
                                if (goodType?:0 == 2)
                                    tvTaContent.text = "该教育专家已完成与您的本次电话咨询"
                                else
                                    tvTaContent.text = "该教育专家已完成与您的本次线下咨询"
                            }else{
                                if (StringUtil.isEmpty(item.content ?: ""))
                                    tvTaContent.visibility = View.GONE
                                else{
                                    tvTaContent.text = (item.content ?: "")
                                    tvTaContent.visibility = View.VISIBLE
                                }
                            }
                        }
                    }else{
                        // Empty content hides the text view, so the bubble keeps only its header
                        // and background.
                        if (StringUtil.isEmpty(item.content ?: ""))
                            tvTaContent.visibility = View.GONE
                        else{
                            tvTaContent.text = (item.content ?: "")
                            tvTaContent.visibility = View.VISIBLE
                        }
                    }
                }
                2 -> { //语音
                    tvTaContent.visibility = View.VISIBLE
                    rvPicList.visibility = View.GONE
                    tvTaContent.text = "此内容为一条语音消息"
                }
                else -> { //图片
                    tvTaContent.visibility = View.GONE
                    rvPicList.visibility = View.VISIBLE
                    // The image URL comes from the message content and is wrapped as a one-element
                    // list for the shared image-grid loader. The loader is keyed by the message
                    // id.
                    var list = ArrayList<ImageBean>()
                    list.add(ImageBean().apply { this.url = item.content ?: "" })
                    AdapterUtil.loadImageView(mContext,rvPicList,500f,list,null,item.id)
                }
            }

            // Rating and flowers describe the whole consult, so they are shown only under the last
            // message.
            if (item.lastPositionState){
                llIsEnd.visibility = View.VISIBLE
                // The rating branches set text, icon and colour every time, because a reused
                // holder may still carry the other label's drawable.
                if (isSatisfied == null || isSatisfied == 0){
                    tvSatisfied.visibility = View.GONE
                }else if (isSatisfied == 1){
                    tvSatisfied.visibility = View.VISIBLE
                    tvSatisfied.text = "满意"
                    tvSatisfied.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_mine_consult_thumbs_up,0,0,0)
                    tvSatisfied.setTextColor(Color.parseColor("#ee5151"))
                }else{
                    tvSatisfied.visibility = View.VISIBLE
                    tvSatisfied.text = "不满意"
                    tvSatisfied.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_mine_consult_not_thumbs_up,0,0,0)
                    tvSatisfied.setTextColor(Color.parseColor("#666666"))
                }
                if (flowerNum == null || flowerNum == 0){
                    tvGiveFlower.visibility = View.GONE
                }else{
                    tvGiveFlower.text = ("送花" + flowerNum + "朵")
                    tvGiveFlower.visibility = View.VISIBLE
                }
                // Example: flowerNum 0 and isSatisfied null hide the whole strip, but flowerNum 3
                // with isSatisfied 0 keeps the strip and shows only "送花3朵".
                if ((flowerNum == null || flowerNum == 0) && (isSatisfied == null || isSatisfied == 0))
                    llSatisfied.visibility = View.GONE
            }else{
                // Rows that are not last hide the parent strip. The rating and flower labels
                // inside it keep whatever state a previous binding gave them.
                llIsEnd.visibility = View.GONE
                llSatisfied.visibility = View.GONE
            }

            // This is the same role styling as in the header branch. In bubbles it also decides
            // the text colour the reader sees, since tvTaContent is visible here.
            when(sourceType){
                1->{
                    if (item.msgSource == 0){
                        helper.getView<TextView>(R.id.tvMe).text = ("我")
                        helper.getView<CircleImageView>(R.id.ivHead).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvTaNickName).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvMe).visibility = View.VISIBLE
                        tvTaContent.setTextColor(Color.parseColor("#666666"))
                        helper.getView<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.shape_fff9f9_c5)
                    }else{
                        GlideUtils.loadImage(mContext,expertHeadImg,helper.getView(R.id.ivHead))
                        helper.getView<CircleImageView>(R.id.ivHead).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tvTaNickName).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tvMe).visibility = View.GONE
                        tvTaContent.setTextColor(Color.parseColor("#333333"))
                        helper.getView<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.shape_fcf9ff_c5)
                        helper.getView<TextView>(R.id.tvTaNickName).text = ("回答者：" + expertNickName)
                    }
                }
                else->{
                    if (item.msgSource == 0){
                        GlideUtils.loadImage(mContext,askerHeadImg,helper.getView(R.id.ivHead))
                        helper.getView<CircleImageView>(R.id.ivHead).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tvTaNickName).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tvMe).visibility = View.GONE
                        tvTaContent.setTextColor(Color.parseColor("#333333"))
                        helper.getView<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.shape_fcf9ff_c5)
                        helper.getView<TextView>(R.id.tvTaNickName).text = ("咨询者：" + askerNickName)
                    }else{
                        helper.getView<TextView>(R.id.tvMe).text = ("我的回答")
                        helper.getView<CircleImageView>(R.id.ivHead).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvTaNickName).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvMe).visibility = View.VISIBLE
                        tvTaContent.setTextColor(Color.parseColor("#666666"))
                        helper.getView<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.shape_fff9f9_c5)
                    }
                }
            }
        }
    }

    /**
     * Wraps contentStr in StringFormatUtil, colours the matches of colorStr with #EE5151, and sets
     * LinkMovementMethod on the TextView before it assigns the resulting text.
     */
    private fun setTextViewColor(tv: TextView,colorStr:String,contentStr:String){
        val util = StringFormatUtil(contentStr)
        util.fillColor(colorStr, Color.parseColor("#EE5151"))
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = util.result
    }
}
