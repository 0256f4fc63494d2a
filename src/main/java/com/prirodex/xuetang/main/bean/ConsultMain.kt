package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.user.bean.AskerInfoBean
import com.prirodex.xuetang.user.bean.ExpertInfoBean

/**
 * 求助 - 首页的bean
 */
data class ConsultMain(val id:String,val orderNo:String,val type:Int,val isOpen:Int,val askerId:String,val askerInfo:AskerInfoBean,val expertId:String,val expertInfo:ExpertInfoBean,
               val status:Int,val amount:Double,val payAmount:Double,val payType:Int,val roundNum:Int,val evaluateStatus:Int,
               val content:String,val flowerNum:Int,val startTime:String,val startTimeStamp:Long,val endDate:String,val isSatisfied:Int,
                  val endDateStamp:Long, val acceptTime:String,val acceptTimeStamp:Long,val gradeNum:String, val evaluateNum:String,
               val askContent:String,val answerContent:String,val answerMsgType:Int,val consultId:String)
