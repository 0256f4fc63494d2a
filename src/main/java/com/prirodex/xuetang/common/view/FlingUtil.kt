package com.prirodex.xuetang.common.view

import android.content.Context

/**
 * Static form of [FlingHelper] for the nested scroll views: fling distance from velocity and back.
 */
object FlingUtil {

    /** Distance in px that a fling at this velocity (px/s) travels, always positive. */
    fun getDistanceByVelocity(context: Context, velocity: Int): Double =
            FlingHelper(context).getSplineFlingDistance(velocity)

    /** Velocity (px/s), always positive, of a fling that travels this distance. */
    fun getVelocityByDistance(context: Context, distance: Double): Int =
            FlingHelper(context).getVelocityByDistance(distance)
}
