/*
 * Callback handing implementers the new AliyunScreenMode when the player's screen orientation
 * changes.
 */
package com.prirodex.xuetang.videoClass.manager

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode

/**
 * @Description:
 *
 *  播放器横竖屏变化监听
 */
interface OnVideoOrientationChange {

    fun screenOrientationChange(aliyunScreenMode: AliyunScreenMode)


}
