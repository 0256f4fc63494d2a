/*
 * One consultation entry: its ids, the user's nickname and avatar, and its text, all as strings.
 */
package com.prirodex.xuetang.main.bean

data class CharityConsult (
        val id:String,
        //用户id
        val userId:String,
        //用户昵称
        val nickName:String,
        //用户头像
        val headImg:String,
        //咨询内容
        val goodsContent:String


)
